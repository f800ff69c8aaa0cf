/*
 * Takes batches sent by sales reps' devices and writes them into the sales tables, then serves the
 * data those devices read back. inserePedidos is the main path: it registers new customers, then
 * handles each order in one of four ways. An order priced below the rep's discount margin is kept
 * for approval as a PedcFV. Other orders go through the inserircabpedfv, inseriritempedidofv and
 * liberarbloquearpedidofv procedures, with stock split across branches, exchange items and gift
 * orders. Type 8 orders become return records. Replies are left as Retorno rows, which
 * getListaResultados hands out once and then deletes. Most database helpers take a pooled JDBC
 * connection from Hibernate's connection provider and close it through fechaObjetosBanco.
 */
package rest;

import bean.Agendarca;
import bean.Agendarcasemanal;
import bean.Cliente;
import bean.ItemDoPedido;
import bean.ItemDoPedidoBrinde;
import bean.ItemDoPedidoFaturado;
import bean.ItemTroca;
import bean.LocalizacaoCliente;
import bean.Localizacaorca;
import bean.Logs;
import bean.Mensdeptorca;
import bean.Mensrca;
import bean.Motivoatendimento;
import bean.ObjetoEnvio;
import bean.ObjetoItensFaturado;
import bean.ObjetoTitulos;
import bean.PedcFV;
import bean.PedcFVPK;
import bean.PediFV;
import bean.PediFVPK;
import bean.PedidoBrinde;
import bean.PedidoEnvio;
import bean.Pedidofvenviado;
import bean.PreCadastro;
import bean.Prevdevol;
import bean.ProdutoIndeniz;
import bean.Regiaofv;
import bean.Retorno;
import bean.RetornoItem;
import bean.Retornocli;
import bean.Setor;
import bean.TitulosBaixados;
import bean.Vendedor;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.RollbackException;

import org.hibernate.Session;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.TransactionSystemException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import util.Utils;

/**
 * Spring repository bean. The noRollbackFor lists on its transactional methods include
 * RuntimeException, so an unchecked exception leaving one of them does not by itself mark that
 * transaction for rollback.
 */
@Repository
public class EnvioService {

	/**
	 * Container-injected EntityManager shared by all methods. It is used for JPA work and is
	 * unwrapped to a Hibernate Session to reach the connection provider for raw JDBC.
	 */
	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * Keeps only the time-of-day part of d by formatting it and parsing it back, so two results
	 * can be compared with after() regardless of calendar day. Returns null if formatting or
	 * parsing throws, for example when d is null.
	 */
	private Date formataHora(Date d) {
		Date dt = null;
		try {
			// A new SimpleDateFormat on every call, because SimpleDateFormat instances are not
			// thread-safe and this bean is shared.
			SimpleDateFormat hrI = new SimpleDateFormat("HH:mm aa");
			String formatada = hrI.format(d);
			dt = hrI.parse(formatada);
		} catch (Exception e) {
		}
		return dt;
	}

	/**
	 * Day comes before month, so a date with month 03 and day 15 prints as the year followed by
	 * -15-03. This is the date text passed to inserircabpedfv.
	 */
	public static String formata_yyyy_dd_MM(Date data) {
		return new SimpleDateFormat("yyyy-dd-MM").format(data);
	}

	/**
	 * ISO order. Later code splits this text on "-" and rebuilds it as dd/MM/yyyy for duplicate
	 * checks.
	 */
	public static String formata_yyyy_MM_dd(Date data) {
		return new SimpleDateFormat("yyyy-MM-dd").format(data);
	}

	/**
	 * Stamps each settled title with the current send time and persists it. The same object goes
	 * back to the caller in every case. An empty list writes nothing. A null list or a persistence
	 * error is caught and printed, and obj is still returned.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	public ObjetoTitulos enviarTitulos(ObjetoTitulos obj) {
		try {
			if (!obj.getListaTitulos().isEmpty()) {
				for (TitulosBaixados titulosBaixados : obj.getListaTitulos()) {
					titulosBaixados.setDtenvio(new Date());
					entityManager.persist(titulosBaixados);
				}
				// Flushing inside the try makes insert errors surface here, where they are
				// printed, instead of at commit time.
				entityManager.flush();
				return obj;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * Processes one device batch in a fixed order: pre-registered customers, then orders (blocked,
	 * normal, type 8), then visit reasons, then customer coordinates. Per-item results go back on
	 * objetoEnvio: Retornocli per customer, statusEnvio, pedidosBloqueados and each location's
	 * status. Order replies are stored as Retorno rows for a later getListaResultados call. Most
	 * failures are caught per record, so one bad record does not stop the rest.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	public ObjetoEnvio inserePedidos(ObjetoEnvio objetoEnvio) {

		// One Retornocli per PreCadastro, in input order. Status is "E" when the customer row was
		// inserted and "P" when it already existed or the insert failed.
		List<Retornocli> listrcli = new ArrayList<Retornocli>();

		List<PreCadastro> listaClientes = objetoEnvio.getListaPrecaCadastros();
		for (PreCadastro p : listaClientes) {
			Retornocli rcli = new Retornocli();
			Connection conn = null;
			try {
				// The device's customer id must be a numeric string. Otherwise parseLong throws,
				// the generic catch records "P", and the loop moves on to the next customer.
				rcli.setCodcliandroid(Long.parseLong(p.getId().toString()));
				Session hibernateSession = entityManager.unwrap(Session.class);

				// Each customer gets its own pooled connection, released in the finally block
				// below whether or not the insert succeeded.
				conn = ((SessionFactoryImplementor) hibernateSession.getSessionFactory())
						.getConnectionProvider().getConnection();
				Statement st = conn.createStatement();

				// The next customer code comes from PARAMETRO.proxcodcli. If that table has no
				// row, cod stays 0 and 0 is used as CODCLI.
				String sqlparametro = "SELECT PARAMETRO.proxcodcli as prox FROM PARAMETRO";
				long cod = 0;
				ResultSet rs = st.executeQuery(sqlparametro);
				if (rs.next()) {
					cod = rs.getLong("prox");
				}
				// The duplicate test compares digits only, so a document already on file with
				// different punctuation still counts as existing.
				boolean temcliente = getExisteCliente(p.getCpfcnpj(), conn);
				if (!temcliente) {

					// A document string of exactly 14 characters, punctuation included, is typed
					// "F". Any other length is typed "J".
					String tipofj = "J";
					if (p.getCpfcnpj().length() == 14) {
						tipofj = "F";
					}

					String codmunicipio = "";
					String codmunicipioent = "";
					// A positive city code is mapped to CODMUNICIPIO directly. Otherwise the
					// accent-stripped city name plus state is matched. An empty string is stored
					// when nothing matches.
					if (p.getCodcidade() != null && p.getCodcidade() > 0) {
						codmunicipio = retornarCodmunicipio(null, null, String.valueOf(p.getCodcidade()), true, conn);
					} else {
						codmunicipio = retornarCodmunicipio(removerAcentos(p.getCidade()), p.getUf(), "", false, conn);
					}

					// Same lookup for the delivery city, which may differ from the main address.
					if (p.getCodcidadeent() != null && p.getCodcidadeent() > 0) {
						codmunicipioent = retornarCodmunicipio(null, null, String.valueOf(p.getCodcidadeent()), true,
								conn);
					} else {
						codmunicipioent = retornarCodmunicipio(removerAcentos(p.getCidadeEnt()), p.getUfEnt(), "",
								false, conn);
					}

					// 35 placeholders. BLOQ 'S', SYSDATE, country 1058/'BRASIL' and the fixed OBS
					// text are literals. The billing columns (ENDERCOB to TELCOB) reuse the main
					// address values bound at 28 to 33. COMPLEMENTO receives the reference point.
					String sqlinsertCliente = "INSERT INTO Cliente(CODCLI ,CLIENTE ,BLOQ ,FANTASIA ,CPFCNPJ ,CODPRACA ,IE ,TIPOFJ ,DTCADASTRO ,ENDERECO ,BAIRRO ,CIDADE ,ESTADO ,CEP ,TELEFONE ,EMAIL ,CONTATO ,TELEFONE2 ,CONTATO2 ,TELCONTATO2 ,CODPAIS ,DESCPAIS ,OBS ,OBS2 ,CODVEND ,ENDERENT ,BAIRROENT ,CIDADEENT ,ESTADOENT ,CEPENT ,CODMUNICIPIO ,TELENT ,ENDERCOB ,BAIRROCOB ,CIDADECOB ,ESTADOCOB ,CEPCOB ,TELCOB ,CODMUNICIPIOENT ,COMPLEMENTO)"
							+ "VALUES(?,?,'S',?,?,?,?,?,SYSDATE,?,?,?,?,?,?,?,?,?,?,?,"
							+ "1058,'BRASIL','BLOQ.AUTOMATICO CADASTRO',"
							+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
					PreparedStatement psCliente = conn.prepareStatement(sqlinsertCliente);
					psCliente.setLong(1, cod);
					// String.valueOf turns a null field into the text "null", so missing optional
					// fields are stored as that word rather than as SQL NULL.
					psCliente.setString(2, String.valueOf(p.getCliente()));
					psCliente.setString(3, String.valueOf(p.getFantasia()));
					psCliente.setString(4, String.valueOf(p.getCpfcnpj()));
					psCliente.setObject(5, p.getCodpraca());
					// IE is trimmed without a null check. A null IE throws, and that customer is
					// reported "P" with the exception message.
					psCliente.setString(6, p.getIe().trim());
					psCliente.setString(7, tipofj);
					psCliente.setString(8, String.valueOf(p.getEnd()));
					psCliente.setString(9, String.valueOf(p.getBairro()));
					psCliente.setString(10, removerAcentos(p.getCidade()));
					psCliente.setString(11, String.valueOf(p.getUf()));
					psCliente.setString(12, String.valueOf(p.getCep()));
					psCliente.setString(13, String.valueOf(p.getTelefone()));
					psCliente.setString(14, String.valueOf(p.getEmail()));
					psCliente.setString(15, String.valueOf(p.getContato1()));
					psCliente.setString(16, String.valueOf(p.getTelefone1()));
					psCliente.setString(17, String.valueOf(p.getContato2()));
					psCliente.setString(18, String.valueOf(p.getTelefone2()));
					psCliente.setString(19, String.valueOf(p.getObs2()));
					// CODVEND comes from the batch's RCA, so every customer in one batch gets the
					// same seller.
					psCliente.setString(20, String.valueOf(objetoEnvio.getCodRCA()));
					psCliente.setString(21, String.valueOf(p.getEndEnt()));
					psCliente.setString(22, String.valueOf(p.getBairroEnt()));
					psCliente.setString(23, removerAcentos(p.getCidadeEnt()));
					psCliente.setString(24, String.valueOf(p.getUfEnt()));
					psCliente.setString(25, String.valueOf(p.getCepEnt()));
					psCliente.setString(26, String.valueOf(codmunicipio));
					psCliente.setString(27, String.valueOf(p.getTelEnt()));
					psCliente.setString(28, String.valueOf(p.getEnd()));
					psCliente.setString(29, String.valueOf(p.getBairro()));
					psCliente.setString(30, removerAcentos(p.getCidade()));
					psCliente.setString(31, String.valueOf(p.getUf()));
					psCliente.setString(32, String.valueOf(p.getCep()));
					psCliente.setString(33, String.valueOf(p.getTelefone()));
					psCliente.setString(34, String.valueOf(codmunicipioent));
					psCliente.setString(35, String.valueOf(p.getPontoReferencia()));
					psCliente.executeUpdate();
					rcli.setStatus("E");
					rcli.setCodcli(cod);
					rcli.setRetorno("CLIENTE CADASTRADO");
					// Advances the counter only after a successful insert. Example: cod 500
					// inserts customer 500 and stores 501 for the next one.
					String sqlupdate = "UPDATE PARAMETRO SET proxcodcli = " + (cod + 1);
					Statement st2 = conn.createStatement();
					st2.executeQuery(sqlupdate);
				} else {
					rcli.setStatus("P");
					rcli.setRetorno("CLIENTE COM CPF/CNPJ JÁ CADASTRADO");
				}
				entityManager.flush();
			} catch (SQLException e) {
				e.printStackTrace();
				rcli.setStatus("P");
				rcli.setRetorno("ERRO AO CADASTRAR CLIENTE! " + e.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
				rcli.setStatus("P");
				rcli.setRetorno("ERRO AO CADASTRAR CLIENTE! " + e.getMessage());
			} finally {
				fechaObjetosBanco(conn, null, null);
			}
			listrcli.add(rcli);
		}

		objetoEnvio.setListaRetornoscli(listrcli);

		// The whole order section, including pedidosBloqueados, is skipped when the batch carries
		// no orders.
		List<PedidoEnvio> listaPedidos = objetoEnvio.getListaDePedidos();
		List<PedidoBrinde> listaBrindes = objetoEnvio.getListaBrindes();
		if (listaPedidos.size() > 0) {

			// The seller record is read once, from the first order's RCA, and its settings govern
			// every order in the batch. If the lookup fails, an empty Vendedor remains and its
			// getters supply the defaults used below.
			Vendedor v = new Vendedor();
			try {
				v = entityManager
						.createQuery("select v from " + Vendedor.class.getName() + " v where codvend = ?1",
								Vendedor.class)
						.setParameter(1, Long.parseLong(String.valueOf(listaPedidos.get(0).getPedidoRca())))
						.getSingleResult();
			} catch (Exception e) {
			}
			// dtenvio and dtenviopedido are built from the same instant, so the send cut-off below
			// depends on the time comparison.
			Date d = new Date();
			String dtenvio = formata_yyyy_dd_MM(d);
			String dtenviopedido = formata_yyyy_dd_MM(d);
			Date h1 = formataHora(d);
			// h2 is the seller's send-time limit. When none is set, it falls back to now.
			Date h2 = formataHora(v.getHoraenvioped() == null ? new Date() : v.getHoraenvioped());
			// Space-separated numbers of orders refused by the time limit. It is returned through
			// setPedidosBloqueados.
			String pedidoBloqueados = "";
			// Shared by all orders in the batch. Once any order fails, it stays true, so every
			// later statusEnvio is "P".
			boolean falhou = false;
			// Seller's maximum discount percentage. It stays 0 when the seller or perdesc is
			// missing, so any item below its table price then counts as outside the margin.
			double perdescvend = 0;
			try {
				perdescvend = v.getPerdesc().doubleValue();
			} catch (Exception e) {
			}
			for (PedidoEnvio pedido : listaPedidos) {
				String dataorigpedido = "";
				String dataentrega = "";
				try {
					// The device date is expected as yyyy-MM-dd and is converted to
					// year-day-month. A null date throws on trim, and both dates then fall back to
					// today.
					dataorigpedido = formataData_yyyy_dd_MM(pedido.getPedidoData().trim());
					if (pedido.getPedidoDtEntrega() != null && !pedido.getPedidoDtEntrega().equals("")) {
						dataentrega = formataData_yyyy_dd_MM(pedido.getPedidoDtEntrega().trim());
					} else {
						dataentrega = dataorigpedido;
					}
				} catch (Exception e) {
					dataorigpedido = dtenviopedido;
					dataentrega = dtenviopedido;
				}

				double vltotalpedido = 0.0;
				double vltotaltabela = 0.0;

				// Blocked path: the order is saved as PedcFV with status "B" only when some item
				// is below the margin and the seller's flag is "SIM". Example: with perdesc 10 and
				// table price 100 the floor is 90, so an item at 89.5 blocks the order. This runs
				// before the duplicate checks.
				if (pedidoBloqueia(pedido, perdescvend) && "SIM".equals(v.getUsapedidoforamargem())) {
					PedcFV ped = new PedcFV();

					ped.setCodcob(pedido.getPedidoCodCob());
					ped.setCodfilial(pedido.getPedidoCodFilial());
					// Fixed employee code 8888, the same value passed literally to inserircabpedfv
					// below.
					ped.setCodfunc(8888L);
					ped.setCodplpag(pedido.getPedidoCondPagto());
					ped.setObs1(pedido.getPedidoObs());
					ped.setObs2("FORCA DE VENDAS");
					ped.setTipovenda(pedido.getPedidoTp());
					ped.setStatus("B");
					ped.setCliente(getNomecliente(Long.parseLong(String.valueOf(pedido.getPedidoCliente()))));

					PedcFVPK pk = new PedcFVPK();
					pk.setCodcli(Long.parseLong(String.valueOf(pedido.getPedidoCliente())));
					pk.setCodrca(Long.parseLong(String.valueOf(pedido.getPedidoRca())));
					// The timestamp in this key is copied into every item key, so header and items
					// share the same dthorapedido.
					pk.setDthorapedido(new Date());
					pk.setNumpedrca(pedido.getPedidoNumero());

					ped.setPedcFVPK(pk);

					List<PediFV> listaitens = new ArrayList<PediFV>();

					for (ItemDoPedido it : pedido.getListaItensDoPedido()) {

						PediFV pi = new PediFV();
						// The barcode must be numeric text. This branch is outside the per-order
						// try, so a NumberFormatException here leaves inserePedidos.
						pi.setCodbarra(Long.valueOf(it.getPedidoCodbarra()));
						pi.setCodfilial(pedido.getPedidoCodFilial());
						// ptabela receives the item's VlTabela and pvenda its PTabela, the same
						// pair that pedidoBloqueia compares.
						pi.setPtabela(it.getPedidoItemVlTabela());
						pi.setPvenda(it.getPedidoItemPTabela());
						pi.setQtd(it.getPedidoItemQtd());
						pi.setDescricao(it.getPedidoItemProdutoDescricao());
						// Running totals. Example: two items of qty 3, each at 10 charged and 12
						// listed, give vltotalped 60 and vltotaltabela 72.
						vltotalpedido += pi.getPvenda() * pi.getQtd();
						vltotaltabela += pi.getPtabela() * pi.getQtd();
						PediFVPK pki = new PediFVPK();
						pki.setCodprod((long) it.getPedidoItemProduto());
						pki.setCodrca(Long.parseLong(String.valueOf(pedido.getPedidoRca())));
						pki.setDthorapedido(pk.getDthorapedido());
						pki.setNumpedrca(pedido.getPedidoNumero());
						pi.setPediFVPK(pki);

						listaitens.add(pi);

					}
					ped.setListaItens(listaitens);
					ped.setVltotalped(vltotalpedido);
					ped.setVltotaltabela(vltotaltabela);
					entityManager.persist(ped);
					entityManager.flush();

					// Reply for the device with id 1 and numped set to the device's own order
					// number, since no sales order exists yet.
					Retorno retorno = new Retorno();

					retorno.setMensagem("PEDIDO ESPERANDO LIBERAÇÃO");
					retorno.setNumpedandroid(pedido.getPedidoNumero());
					retorno.setRca(pedido.getPedidoRca());
					retorno.setItensmsg("ITEM(NS) FORA DA MARGEM DE " + perdescvend + " % ");
					retorno.setId(1L);
					retorno.setNumped(pedido.getPedidoNumero());

					entityManager.persist(retorno);
					entityManager.flush();
					// Skips normal insertion, so a blocked order never reaches the stored
					// procedures in this call.
					continue;
				}
				// Empty or missing order dates become today's yyyy-MM-dd, because the duplicate
				// checks below split this text on "-".
				try {
					if (pedido.getPedidoData() == null || pedido.getPedidoData().equals("")) {
						pedido.setPedidoData(formata_yyyy_MM_dd(new Date()));
					}
				} catch (Exception e) {
				}

				// Already-sent orders are skipped silently. One check looks in Pedidofvenviado,
				// the other in CABPED. Neither writes a reply or changes the status.
				if (pedidofvenviadoExiste(pedido) || pedidoExiste(pedido)) {
					continue;
				}
				// Sellers with permiteenvioped "N" cannot send after their hour limit. Example:
				// limit 17:00 and now 17:30 makes h1.after(h2) true, so the order is listed as
				// blocked.
				if (v != null && "N".equals(v.getPermiteenvioped())) {
					if (!dtenviopedido.equals(dtenvio) || h1.after(h2)) {
						pedidoBloqueados = pedidoBloqueados + " " + pedido.getPedidoNumero();
						continue;
					}
				}
				try {
					// Sale type 8 takes the else branch further down. Every other type goes
					// through the full header/item procedure path.
					if (pedido.getPedidoTp() != 8) {

						Session hibernateSession = entityManager.unwrap(Session.class);
						Connection conn = ((SessionFactoryImplementor) hibernateSession.getSessionFactory())
								.getConnectionProvider().getConnection();
						Statement st = conn.createStatement();
						ResultSet rs = null;

						try {

							// Anonymous PL/SQL block calling inserircabpedfv in the schema named
							// by Utils.b.getBase(), with 13 binds. The v1 and v2 outputs stay
							// inside the block. Sale type 0 is sent as "1".
							String sqlcabped = "DECLARE v1 NUMBER; v2 VARCHAR2(250); BEGIN "
									+ Utils.b.getBase().toUpperCase()
									+ ".inserircabpedfv(?,?,?,?,?,?,'android',8888,?,?,?,?,?,?,?,v1,v2);END;";

							rs = executarComParametros(conn, sqlcabped, pedido.getPedidoNumero(),
									String.valueOf(pedido.getPedidoTp() == 0 ? 1 : pedido.getPedidoTp()),
									String.valueOf(pedido.getPedidoCodFilial()), pedido.getPedidoCliente(),
									pedido.getPedidoCondPagto(), String.valueOf(pedido.getPedidoObs()),
									String.valueOf(pedido.getPedidoCodCob()), pedido.getPedidoRca(),
									String.valueOf(dataorigpedido), String.valueOf(dataentrega), pedido.getNumcar(),
									String.valueOf(pedido.getPedidoInformaNota()), pedido.getNumnotatp12());

							entityManager.flush();

							// The Retorno row keyed by the device order number supplies the sales
							// order number (numped) used for every later step. If it is absent,
							// the null access is caught below and the order is marked "P".
							Retorno retorno = entityManager.find(Retorno.class, pedido.getPedidoNumero());
							// From here the order number is the one stored in Retorno. Gift
							// matching and the Pedidofvenviado record use this value.
							pedido.setPedidoNumero(retorno.getNumpedandroid());

							Boolean usaTroca = usaProdutoTroca();

							List<ItemTroca> listaTroca = new ArrayList<ItemTroca>();

							// POSICAO of the new header decides whether stock is reserved in
							// QTESTTEMP. USACODBARRA "3" selects region-based packaging factors.
							String posicaopedido = retornarPosicaoCabPed(conn, String.valueOf(retorno.getNumped()));
							String usacodbarra = retornarCodBarra(conn);

							// With unified stock, QTESTTEMP is zeroed for every product of the
							// order before any item is checked. The same is done again after all
							// items are inserted.
							if (objetoEnvio.getEstoqueunificado() != null
									&& objetoEnvio.getEstoqueunificado().equals("S")) {
								limparEstoqueTemporario(conn, pedido.getListaItensDoPedido());
								entityManager.flush();
							}

							for (ItemDoPedido it : pedido.getListaItensDoPedido()) {
								// Units returned for exchange are the moldy plus expired
								// quantities. They are counted only when CONFIGURACAOFV enables
								// exchanges.
								Double qtRetirados = 0.0;
								if (usaTroca) {
									qtRetirados = it.getPedidoItemQtMofados() + it.getPedidoItemQtVencidos();
								}
								// Re-reads the Retorno row so the itensmsg passed to each item
								// call is the value currently stored, not the one loaded before
								// the previous item.
								entityManager.refresh(retorno);
								String itensmsg = retorno.getItensmsg() == null ? "RETORNO ITENS:"
										: retorno.getItensmsg();
								String obs = it.getOBS() == null ? "android" : it.getOBS();
								
								String sqlitemped = "";
								if (objetoEnvio.getEstoqueunificado() != null
										&& objetoEnvio.getEstoqueunificado().equals("S")) {
									// Availability at the item's branch, net of QTESTTEMP. It is
									// compared against the requested quantity converted to units.
									Double qtdisp = verificaEstoqueFilial(conn, it.getPedidoItemCodFilial(),
											String.valueOf(it.getPedidoItemProduto()));
									// Converts packages to units. Example: 2 boxes with qtunit 12
									// are tested as 24 units. A missing or zero factor counts as
									// 1.
									Double qtunit = 1.0;
									Double qt = it.getPedidoItemQtd();
									if (usacodbarra != null && usacodbarra.equals("3")) {
										qtunit = retornarQtunitEmbalagemRegiao(conn,
												String.valueOf(it.getPedidoItemProduto()), it.getPedidoCodbarra(),
												it.getPedidoItemCodFilial(), String.valueOf(retorno.getNumped()));
										if (qtunit == null || qtunit == 0) {
											qtunit = 1.0;
										}
										qt = qt * qtunit;
									} else {
										if (it.getPedidoItemUsaFatorMaster() != null
												&& it.getPedidoItemUsaFatorMaster().equals("S")) {
											qtunit = retornarQtunit(conn,
													String.valueOf(it.getPedidoItemProduto()));
											if (qtunit == null || qtunit == 0) {
												qtunit = 1.0;
											}

											qt = qt * qtunit;
										}
									}
									// Enough stock means one insert in the requested branch, with
									// the original package quantity. A units reservation is added
									// to QTESTTEMP unless the header position is "O" or "L".
									if (qtdisp >= qt) {
										sqlitemped = "DECLARE v1 VARCHAR2(250); BEGIN "
												+ Utils.b.getBase().toUpperCase()
												+ ".inseriritempedidofv(?,?,?,?,?,?,?,?,?,?,?,v1);END;";

										rs = executarComParametros(conn, sqlitemped, retorno.getNumped(),
												it.getPedidoItemProduto(), String.valueOf(it.getPedidoItemCodFilial()),
												it.getPedidoItemQtd(), it.getPedidoItemPTabela(), obs, itensmsg,
												retorno.getRca(), retorno.getNumpedandroid(), it.getPedidoCodbarra(),
												String.valueOf(it.getPedidoItemUsaFatorMaster()));
										if (posicaopedido != null && !posicaopedido.equals("O")
												&& !posicaopedido.equals("L")) {
											estoqueTemporario(conn, String.valueOf(it.getPedidoItemProduto()),
													it.getPedidoItemCodFilial(), qt, false);
										}

									} else {
										// Not enough stock at the requested branch: the quantity
										// is split across branches in separaItensFiliais and each
										// part is inserted separately.
										List<ItemDoPedido> itens = separaItensFiliais(conn,
												String.valueOf(it.getPedidoItemProduto()),
												it.getPedidoItemCodFilial(), it.getPedidoItemQtd(), it,
												objetoEnvio.getFiliais(), posicaopedido, usacodbarra,
												String.valueOf(retorno.getNumped()));
										if (itens != null && !itens.isEmpty()) {
											for (ItemDoPedido itemDoPedido : itens) {
												sqlitemped = "DECLARE v1 VARCHAR2(250); BEGIN "
														+ Utils.b.getBase().toUpperCase()
														+ ".inseriritempedidofv(?,?,?,?,?,?,?,?,?,?,?,v1);END;";

												rs = executarComParametros(conn, sqlitemped, retorno.getNumped(),
														itemDoPedido.getPedidoItemProduto(),
														String.valueOf(itemDoPedido.getPedidoItemCodFilial()),
														itemDoPedido.getPedidoItemQtd(), itemDoPedido.getPedidoItemPTabela(), obs,
														itensmsg, retorno.getRca(), retorno.getNumpedandroid(),
														itemDoPedido.getPedidoCodbarra(),
														String.valueOf(itemDoPedido.getPedidoItemUsaFatorMaster()));
												entityManager.flush();
												if (posicaopedido != null && !posicaopedido.equals("O")
														&& !posicaopedido.equals("L")) {
													// The reservation is in units. It multiplies the
													// split's package quantity by the qtunit computed
													// for this item above.
													estoqueTemporario(conn, String.valueOf(itemDoPedido.getPedidoItemProduto()),
															itemDoPedido.getPedidoItemCodFilial(), itemDoPedido.getPedidoItemQtd() * qtunit, false);
													
												}
											}
										}
									}
								} else {
									// Without unified stock, the item is inserted as received,
									// with no availability check or reservation.
									sqlitemped = "DECLARE v1 VARCHAR2(250); BEGIN " + Utils.b.getBase().toUpperCase()
											+ ".inseriritempedidofv(?,?,?,?,?,?,?,?,?,?,?,v1);END;";

									rs = executarComParametros(conn, sqlitemped, retorno.getNumped(),
											it.getPedidoItemProduto(), String.valueOf(it.getPedidoItemCodFilial()),
											it.getPedidoItemQtd(), it.getPedidoItemPTabela(), obs, itensmsg,
											retorno.getRca(), retorno.getNumpedandroid(), it.getPedidoCodbarra(),
											String.valueOf(it.getPedidoItemUsaFatorMaster()));
								}
								
								
								String sqlitempedTroca = "";
								// The exchange call fixes 'TROCA PROD' as the observation and
								// binds 10 values. Its quantity is negative, so it offsets the
								// sale.
								if(usaTroca && qtRetirados > 0) {
									sqlitempedTroca = "DECLARE v1 VARCHAR2(250); BEGIN "
											+ Utils.b.getBase().toUpperCase()
											+ ".inseriritempedidofv(?,?,?,?,?,'TROCA PROD',?,?,?,?,?,v1);END;";
								}
								try {
									if(usaTroca && qtRetirados > 0) {
										rs = executarComParametros(conn, sqlitempedTroca, retorno.getNumped(),
												it.getPedidoItemProdutoTroca(), String.valueOf(it.getPedidoItemCodFilial()),
												qtRetirados * -1, it.getPedidoItemPTabelaTroca(), itensmsg, retorno.getRca(),
												retorno.getNumpedandroid(), it.getPedidoItemCodBarraProdTroca(),
												String.valueOf(it.getPedidoItemUsaFatorMaster()));
									}

									entityManager.flush();
									// An ItemTroca is queued for every item when exchanges are
									// enabled, even with zero units. atualizaTroca later acts only
									// on positive quantities.
									if (usaTroca) {
										ItemTroca troca = new ItemTroca();
										troca.setCodfilial(it.getPedidoItemCodFilial());
										troca.setIt(it);
										troca.setNumped(retorno.getNumped());
										troca.setQtitem(qtRetirados);
										listaTroca.add(troca);
									}

								} catch (Exception e) {
									e.printStackTrace();
								}
							}

							try {
								// The order number and series are concatenated into the block.
								// Errors from this call are ignored, and processing continues.
								String sqlliberar = "DECLARE v1 VARCHAR2(1000);  BEGIN "
										+ Utils.b.getBase().toUpperCase() + ".liberarbloquearpedidofv("
										+ retorno.getNumped() + ",'" + pedido.getNumserie() + "',v1);END;";
								rs = st.executeQuery(sqlliberar);
								entityManager.flush();
							} catch (Exception e) {
							}

							
							try {
								if (objetoEnvio.getEstoqueunificado() != null
										&& objetoEnvio.getEstoqueunificado().equals("S")) {
									limparEstoqueTemporario(conn, pedido.getListaItensDoPedido());
									entityManager.flush();
								}
							} catch (Exception e1) {
							}					

							// The final Retorno is fetched by sales order number. getSingleResult
							// throws on zero or several rows, which marks the order "P".
							entityManager.refresh(retorno);
							retorno = entityManager
									.createQuery("select r from " + Retorno.class.getName() + " r where numped = "
											+ retorno.getNumped(), Retorno.class)
									.getSingleResult();

							try {

								// valor stays -1 when no non-BNF header row exists, so that case
								// is not treated as a zero-value order.
								String sqlverificacao = "SELECT VLTOTAL, VLTABELA FROM CABPED WHERE NUMPED = "
										+ retorno.getNumped() + " AND TIPO <> 'BNF'";

								rs = st.executeQuery(sqlverificacao);
								double valor = -1;
								double valortabela = -1;
								if (rs.next()) {
									valor = rs.getDouble("VLTOTAL");
									valortabela = rs.getDouble("VLTABELA");
								}
								// A zero-total order is deleted together with its reply when
								// exchanges are off and the message lacks "Qtde Disponível".
								// itensmsg must be non-null here, or the check throws and the
								// batch is marked failed.
								if (!usaTroca && valor == 0 && !retorno.getItensmsg().contains("Qtde Disponível")) {
									String sqldelete = "DELETE FROM CABPED WHERE NUMPED = " + retorno.getNumped();
									rs = st.executeQuery(sqldelete);
									entityManager.flush();
									String sqldelete2 = "DELETE FROM RETORNO WHERE NUMPED = " + retorno.getNumped()
											+ " AND NUMPEDANDROID = " + retorno.getNumpedandroid() + " AND RCA = "
											+ retorno.getRca();
									rs = st.executeQuery(sqldelete2);
									entityManager.flush();
								} else {
									try {
										// yyyy-MM-dd becomes dd/MM/yyyy, the form
										// pedidofvenviadoExiste queries, so this record blocks a
										// resend of the same order.
										String[] str = pedido.getPedidoData().split("-");
										String datapedido = str[2] + "/" + str[1] + "/" + str[0];
										Pedidofvenviado pfv = new Pedidofvenviado();
										pfv.setNumped(retorno.getNumped());
										pfv.setNumpedandroid(retorno.getNumpedandroid());
										pfv.setRca(Long.parseLong(String.valueOf(pedido.getPedidoRca())));
										pfv.setDataenvio(datapedido);
										pfv.setCodcli(Long.parseLong(String.valueOf(pedido.getPedidoCliente())));
										pfv.setVltabela(valortabela);
										inserePedidoexistente(pfv);	
										// Stock moves for exchanges run only after the order has
										// been recorded as sent.
										for (ItemTroca tr : listaTroca) {
											atualizaTroca(tr.getNumped(), tr.getIt(), tr.getQtitem(), tr.getCodfilial(), pedido.getPedidoTp());
										}
									} catch (Exception e) {
										falhou = true;
									}
								}
								
								// At most one gift order per order. The first PedidoBrinde with
								// the same number is used and becomes a separate order in
								// tratarBrindes.
								PedidoBrinde brinde = null;

								if (listaBrindes != null && listaBrindes.size() > 0) {
									for (PedidoBrinde b : listaBrindes) {
										if (b.getPedidoNumero().equals(pedido.getPedidoNumero())) {
											brinde = b;
											break;
										}
									}
								}
								if (brinde != null) {
									tratarBrindes(brinde, conn, pedido);
								}
								
								// Bonus order: the total moves to VLTOTCONT and VLTOTAL becomes 0.
								// The RCA is recorded as CODDIG and NUMCX is set to 1. Only the
								// exact value "S" qualifies.
								if(pedido.getPedidoBonificacao() != null && !pedido.getPedidoBonificacao().equals("") && pedido.getPedidoBonificacao().equals("S")) {
									
									StringBuffer sqlUpdateCabPed = new StringBuffer();
									sqlUpdateCabPed.append("  UPDATE CABPED SET  \n ");
									sqlUpdateCabPed.append("     VLTOTCONT = VLTOTAL, \n ");
									sqlUpdateCabPed.append("     VLTOTAL = 0, \n ");
									sqlUpdateCabPed.append("     CODFILIALRETIRA = " + pedido.getPedidoCodFilial()
											+ ", \n ");
									sqlUpdateCabPed.append("     CODDIG = " + pedido.getPedidoRca() + ", \n ");
									sqlUpdateCabPed.append("     NUMCX = 1 \n ");
									sqlUpdateCabPed.append("   WHERE NUMPED = " + retorno.getNumped() + " \n ");  
									st.executeUpdate(sqlUpdateCabPed.toString());
									
								}
								
								entityManager.flush();

								} catch (Exception e) {
									falhou = true;
							}

						} finally {
							// Closes the connection and the last result set in all cases.
							fechaObjetosBanco(conn, rs, null);

						}

					} else {

						Session hibernateSession = entityManager.unwrap(Session.class);
						Connection conn = ((SessionFactoryImplementor) hibernateSession.getSessionFactory())
								.getConnectionProvider().getConnection();
						Statement st = conn.createStatement();
						ResultSet rs = null;
						try {
							// Type 8 orders containing an exchange item get a header with type '4'
							// and 12 binds. Orders without one produce only return records.
							if (containsTroca(pedido)) {
								String sqlcabped = "DECLARE v1 NUMBER; v2 VARCHAR2(250); BEGIN "
										+ Utils.b.getBase().toUpperCase()
										+ ".inserircabpedfv(?,'4',?,?,?,?,'android',8888,?,?,?,?,?,?,?,v1,v2);END;";
								rs = executarComParametros(conn, sqlcabped, pedido.getPedidoNumero(),
										String.valueOf(pedido.getPedidoCodFilial()), pedido.getPedidoCliente(),
										pedido.getPedidoCondPagto(), String.valueOf(pedido.getPedidoObs()),
										String.valueOf(pedido.getPedidoCodCob()), pedido.getPedidoRca(),
										String.valueOf(dataorigpedido), String.valueOf(dataentrega), pedido.getNumcar(),
										String.valueOf(pedido.getPedidoInformaNota()), pedido.getNumnotatp12());
								entityManager.flush();
								Retorno retorno = entityManager.find(Retorno.class, pedido.getPedidoNumero());
								pedido.setPedidoNumero(retorno.getNumpedandroid());
								Boolean usaTroca = usaProdutoTroca();
								List<ItemTroca> listaTroca = new ArrayList<ItemTroca>();
								for (ItemDoPedido it : pedido.getListaItensDoPedido()) {
									// Exchange items are those whose description has "troca" after
									// the first ">". A description without ">" throws, and the
									// order is marked "P".
									String[] str = it.getPedidoItemProdutoDescricao().split(">");
									if (str[1].equalsIgnoreCase("troca")) {
										Double qtRetirados = 0.0;
										if (usaTroca) {
											qtRetirados = it.getPedidoItemQtMofados()
													+ it.getPedidoItemQtVencidos();
										}
										entityManager.refresh(retorno);
										String itensmsg = retorno.getItensmsg() == null ? "RETORNO ITENS:"
												: retorno.getItensmsg();
										String obs = it.getOBS() == null ? "android" : it.getOBS();
										String sqlitemped = "DECLARE v1 VARCHAR2(250); BEGIN "
												+ Utils.b.getBase().toUpperCase()
												+ ".inseriritempedidofv(?,?,?,?,?,?,?,?,?,?,?,v1);END;";

										String sqlitempedTroca = "";
										if (usaTroca && qtRetirados > 0) {
											sqlitempedTroca = "DECLARE v1 VARCHAR2(250); BEGIN "
													+ Utils.b.getBase().toUpperCase()
													+ ".inseriritempedidofv(?,?,?,?,?,'TROCA PROD',?,?,?,?,?,v1);END;";
										}
										try {
											// Here the negative exchange line uses the item's own
											// product, price and barcode, not the separate
											// exchange fields used for other sale types.
											rs = executarComParametros(conn, sqlitemped, retorno.getNumped(),
													it.getPedidoItemProduto(), String.valueOf(it.getPedidoItemCodFilial()),
													it.getPedidoItemQtd(), it.getPedidoItemPTabela(), obs, itensmsg,
													retorno.getRca(), retorno.getNumpedandroid(), it.getPedidoCodbarra(),
													String.valueOf(it.getPedidoItemUsaFatorMaster()));
											if (usaTroca) {
												if (qtRetirados > 0) {
													rs = executarComParametros(conn, sqlitempedTroca, retorno.getNumped(),
															it.getPedidoItemProduto(), String.valueOf(it.getPedidoItemCodFilial()),
															qtRetirados * -1, it.getPedidoItemPTabela(), itensmsg, retorno.getRca(),
															retorno.getNumpedandroid(), it.getPedidoCodbarra(),
															String.valueOf(it.getPedidoItemUsaFatorMaster()));
												}

												ItemTroca troca = new ItemTroca();
												troca.setCodfilial(it.getPedidoItemCodFilial());
												troca.setIt(it);
												troca.setNumped(retorno.getNumped());
												troca.setQtitem(qtRetirados);
												listaTroca.add(troca);
											}
										} catch (Exception e) {
										}
										// Every item of a type 8 order with exchanges also gets a
										// Prevdevol record. In this branch a persist error is
										// printed, while in the else branch it propagates.
										try {
											Prevdevol p = new Prevdevol();
											p.setCodcli(pedido.getPedidoCliente());
											p.setQt(it.getPedidoItemQtd());
											p.setCodprod(it.getPedidoItemProduto());
											p.setRca(pedido.getPedidoRca());
											p.setDataenvio(new Date());
											entityManager.persist(p);
										} catch (Exception e) {
											System.out.println("Erro troca: " + e.toString());
										}
									} else {
										Prevdevol p = new Prevdevol();
										p.setCodcli(pedido.getPedidoCliente());
										p.setQt(it.getPedidoItemQtd());
										p.setCodprod(it.getPedidoItemProduto());
										p.setRca(pedido.getPedidoRca());
										p.setDataenvio(new Date());
										entityManager.persist(p);
									}
								}
								try {
									String sqlliberar = "DECLARE v1 VARCHAR2(1000);  BEGIN "
											+ Utils.b.getBase().toUpperCase() + ".liberarbloquearpedidofv("
											+ retorno.getNumped() + ",'" + pedido.getNumserie() + "',v1);END;";
									rs = st.executeQuery(sqlliberar);
									entityManager.flush();
								} catch (Exception e) {
								}
								entityManager.refresh(retorno);
								retorno = entityManager
										.createQuery("select r from " + Retorno.class.getName() + " r where numped = "
												+ retorno.getNumped(), Retorno.class)
										.getSingleResult();
								try {
									String sqlverificacao = "SELECT VLTOTAL, VLTABELA FROM CABPED WHERE NUMPED = "
											+ retorno.getNumped() + " AND TIPO <> 'BNF'";
									rs = st.executeQuery(sqlverificacao);
									double valor = -1;
									double valortabela = -1;
									if (rs.next()) {
										valor = rs.getDouble("VLTOTAL");
										valortabela = rs.getDouble("VLTABELA");
									}
									if (!usaTroca && valor == 0
											&& !retorno.getItensmsg().contains("Qtde Disponível")) {
										String sqldelete = "DELETE FROM CABPED WHERE NUMPED = " + retorno.getNumped();
										rs = st.executeQuery(sqldelete);
										entityManager.flush();
										String sqldelete2 = "DELETE FROM RETORNO WHERE NUMPED = " + retorno.getNumped()
												+ " AND NUMPEDANDROID = " + retorno.getNumpedandroid() + " AND RCA = "
												+ retorno.getRca();
										rs = st.executeQuery(sqldelete2);
										entityManager.flush();
									} else {
										try {
											String[] str = pedido.getPedidoData().split("-");
											String datapedido = str[2] + "/" + str[1] + "/" + str[0];
											Pedidofvenviado pfv = new Pedidofvenviado();
											pfv.setNumped(retorno.getNumped());
											pfv.setNumpedandroid(retorno.getNumpedandroid());
											pfv.setRca(Long.parseLong(String.valueOf(pedido.getPedidoRca())));
											pfv.setDataenvio(datapedido);
											pfv.setCodcli(
													Long.parseLong(String.valueOf(pedido.getPedidoCliente())));
											pfv.setVltabela(valortabela);
											inserePedidoexistente(pfv);
											
											for (ItemTroca tr : listaTroca) {
												atualizaTroca(tr.getNumped(), tr.getIt(), tr.getQtitem(), tr.getCodfilial(), pedido.getPedidoTp());
											}
											
										} catch (Exception e) {
											falhou = true;
										}
									}
									entityManager.flush();
								} catch (Exception e) {
									falhou = true;
								}

							} else {

								// Only items whose description contains "devolução" become
								// Prevdevol rows. No sales order is created.
								List<ItemDoPedido> list = returnListDevol(pedido);
								// proxnumped is never assigned, so the reply row below is inserted
								// with NUMPED NULL.
								Long proxnumped = null;
								ResultSet rs2 = null;
								String itens = "";
								for (ItemDoPedido it : list) {
									itens = itens + " >> Produto: " + it.getPedidoItemProduto();
									Prevdevol p = new Prevdevol();
									p.setCodcli(pedido.getPedidoCliente());
									p.setQt(it.getPedidoItemQtd());
									p.setCodprod(it.getPedidoItemProduto());
									p.setRca(pedido.getPedidoRca());
									p.setDataenvio(new Date());
									entityManager.persist(p);
								}
								try {
									Long id = null;
									try {
										// Next reply id is MAX(ID)+1. An empty table returns NULL,
										// which getLong reads as 0, giving id 1.
										String sqlMAX = "SELECT MAX(ID) AS MAXIMO FROM RETORNO";
										rs2 = st.executeQuery(sqlMAX);
										if (rs2.next()) {
											id = rs2.getLong("MAXIMO") + 1;
										}
										if (id == null || id == 0) {
											id = 1L;
										}
									} catch (Exception e) {
										System.out.println("Erro nextval: " + e.toString());
									}
									// The reply lists each returned product as " >> Produto:
									// <code>". Insert errors are ignored.
									String sqlinsprev = "INSERT INTO RETORNO (NUMPED, MENSAGEM, ID, RCA, ITENSMSG, NUMPEDANDROID) VALUES ("
											+ proxnumped
											+ ",'Gerado(s) registro(s) de devolução na PREVDEVOL para ser utilizado pela rotina 86',"
											+ id + "," + pedido.getPedidoRca() + ",'" + itens + "',"
											+ pedido.getPedidoNumero() + ")";
									rs = st.executeQuery(sqlinsprev);
									entityManager.flush();

								} catch (Exception e) {

								}
							}
						} finally {
							fechaObjetosBanco(conn, rs, null);
						}
					}
					// Written after every order. Because falhou persists, the last value reflects
					// all orders processed so far.
					objetoEnvio.setStatusEnvio(falhou ? "P" : "E");
				} catch (RollbackException e) {
					System.out.println("Erro: " + e.toString());
					objetoEnvio.setStatusEnvio("P");
					falhou = true;
				} catch (Exception ex) {
					System.out.println("Erro: " + ex.toString());
					objetoEnvio.setStatusEnvio("P");
					falhou = true;
				}
			}
			objetoEnvio.setPedidosBloqueados(pedidoBloqueados);
		}

		Connection con = null;
		try {
			Session hibernateSession = entityManager.unwrap(Session.class);
			con = ((SessionFactoryImplementor) hibernateSession.getSessionFactory()).getConnectionProvider()
					.getConnection();
			// A merged reason takes the sales order number when its device order has a Retorno. A
			// reason marked "ATENDIDO" without such a match is not saved. Any error skips just
			// that reason.
			for (Motivoatendimento m : objetoEnvio.getListaMotivos()) {
				Retorno retorno = new Retorno();

				try {
					try {
						retorno = entityManager.find(Retorno.class, m.getNumpedrca());
						if (retorno != null && retorno.getNumped() != null) {
							m.setNumpedrca(retorno.getNumped());
						}
					} catch (Exception e) {
					}
					if ((retorno != null && retorno.getNumped() != null) || !m.getObservacao().equals("ATENDIDO")) {
						entityManager.merge(m);
					}
					entityManager.flush();
				} catch (Exception e) {

				}
			}
			// Salvar localizacao
			if (objetoEnvio.getListaLocalizacaoCliente() != null) {
				// Coordinates are filled only when the stored ones are missing or zero, so
				// existing positions are never overwritten. Those updated get status "OK".
				// retornarCliente reads NULL as 0, so the zero test covers empty columns too.
				for (LocalizacaoCliente loc : objetoEnvio.getListaLocalizacaoCliente()) {
					Cliente cli = retornarCliente(con, loc.getCodcli());
					if (cli != null && ((cli.getLatitudeLocalizacao() == null && cli.getLongitudeLocalizacao() == null)
							|| cli.getLatitudeLocalizacao() == 0 || cli.getLongitudeLocalizacao() == 0)) {
						cli.setLongitudeLocalizacao(loc.getLongitude());
						cli.setLatitudeLocalizacao(loc.getLatitude());
						atualizarCliente(con, cli);
						loc.setStatus("OK");
					}
				}
				entityManager.flush();
				// Both exits return the same object. Exceptions in this last stage are swallowed,
				// and work already flushed stays.
				return objetoEnvio;
			}
		} catch (Exception e) {
		} finally {
			fechaObjetosBanco(con, null, null);
		}

		return objetoEnvio;
	}

	/**
	 * For a positive exchange quantity, records a ProdutoIndeniz and moves the moldy plus expired
	 * units from QTESTGER to QTINDENIZ. Example: 100 and 5 with 2 moldy and 1 expired become 97
	 * and 8. For sale type 41 only QTINDENIZ increases. SQL errors are printed, not rethrown.
	 */
	private void atualizaTroca(Long numPed, ItemDoPedido it, Double qtItem, String codfilial, Integer tpVenda) throws SQLException {
		try {

			Session hibernateSession = entityManager.unwrap(Session.class);
			Connection con = ((SessionFactoryImplementor) hibernateSession.getSessionFactory()).getConnectionProvider()
					.getConnection();

			PreparedStatement pstmt = null;
			PreparedStatement pstmtUp = null;

			ResultSet rs = null;

			try {
				if (qtItem > 0) {
					ProdutoIndeniz p = new ProdutoIndeniz();

					p.setNumped(numPed);
					p.setNumprod(Long.parseLong(String.valueOf(it.getPedidoItemProdutoTroca())));
					p.setQtmofados(new BigDecimal(it.getPedidoItemQtMofados()));
					p.setQtvencidos(new BigDecimal(it.getPedidoItemQtVencidos()));
					entityManager.merge(p);

					// Stock is read for the exchange product at the item's branch. The update uses
					// the codfilial argument, which callers pass from the same item.
					StringBuffer sqlEst = new StringBuffer();
					Double qtestger = 0.0;
					Double qtindeniz = 0.0;
					sqlEst.append("SELECT QTESTGER, QTINDENIZ FROM ESTOQUE WHERE CODPROD = "
							+ it.getPedidoItemProdutoTroca() + " AND CODFILIAL = '" + it.getPedidoItemCodFilial()
							+ "' \n");
					pstmt = con.prepareStatement(sqlEst.toString());
					rs = pstmt.executeQuery();
					if (rs.next()) {
						qtestger = rs.getDouble("QTESTGER");
						qtindeniz = rs.getDouble("QTINDENIZ");
					}

					StringBuffer sqlEstUp = new StringBuffer();
					if (tpVenda != 41) {
						sqlEstUp.append("UPDATE ESTOQUE SET QTESTGER = ? , QTINDENIZ = ? WHERE CODPROD = ? AND CODFILIAL = ? \n");
						pstmtUp = con.prepareStatement(sqlEstUp.toString());
						pstmtUp.setDouble(1,
								qtestger - p.getQtmofados().doubleValue() - p.getQtvencidos().doubleValue());
						pstmtUp.setDouble(2,
								qtindeniz + p.getQtmofados().doubleValue() + p.getQtvencidos().doubleValue());
						pstmtUp.setLong(3, p.getNumprod());
						pstmtUp.setString(4, codfilial);
					} else {
						sqlEstUp.append("UPDATE ESTOQUE SET QTINDENIZ = ? WHERE CODPROD = ? AND CODFILIAL = ? \n");
						pstmtUp = con.prepareStatement(sqlEstUp.toString());
						pstmtUp.setDouble(1,
								qtindeniz + p.getQtmofados().doubleValue() + p.getQtvencidos().doubleValue());
						pstmtUp.setLong(2, p.getNumprod());
						pstmtUp.setString(3, codfilial);
					}
					pstmtUp.executeUpdate();
				}
			} finally {
				fechaObjetosBanco(con, rs, pstmt);
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * In add mode, adds qt to QTESTTEMP of the stock row for the product's main product
	 * (CODPRODPRINC, or the product itself when that is 0) in one branch. Example: 4 plus 24
	 * stores 28. Clear mode zeros QTESTTEMP for codprod in every branch.
	 */
	private void estoqueTemporario(Connection conn, String codprod, String codfilial, Double qt, boolean islimpar)
			throws SQLException {
		try {

			PreparedStatement pstmt = null;
			PreparedStatement pstmtUp = null;

			ResultSet rs = null;

			try {

				StringBuffer sqlEst = new StringBuffer();
				Double qtesttemp = 0.0;
				Long codprodprinc = 0L;
				// If the product or stock row is missing, qtesttemp and codprodprinc stay 0, and
				// the update then targets product code 0.
				if (!islimpar) {
					sqlEst.append("SELECT QTESTTEMP, ESTOQUE.CODPROD FROM ESTOQUE, PRODUTO \n");
					sqlEst.append(
							"WHERE DECODE(PRODUTO.CODPRODPRINC, 0, PRODUTO.CODPROD, PRODUTO.CODPRODPRINC) = ESTOQUE.CODPROD \n");
					sqlEst.append("AND PRODUTO.CODPROD = " + codprod + " \n");
					sqlEst.append("AND ESTOQUE.CODFILIAL = '" + codfilial + "' \n");
					pstmt = conn.prepareStatement(sqlEst.toString());
					rs = pstmt.executeQuery();
					if (rs.next()) {
						qtesttemp = rs.getDouble("QTESTTEMP");
						codprodprinc = rs.getLong("CODPROD");
					}
				}

				StringBuffer sqlEstUp = new StringBuffer();
				if (!islimpar) {
					sqlEstUp.append("UPDATE ESTOQUE SET QTESTTEMP = ? WHERE CODPROD = ? AND CODFILIAL = ? \n");
					pstmtUp = conn.prepareStatement(sqlEstUp.toString());
					pstmtUp.setDouble(1, qtesttemp + qt);
					pstmtUp.setLong(2, codprodprinc);
					pstmtUp.setString(3, codfilial);
				} else {
					sqlEstUp.append("UPDATE ESTOQUE SET QTESTTEMP = ? WHERE CODPROD = ? \n");
					pstmtUp = conn.prepareStatement(sqlEstUp.toString());
					pstmtUp.setDouble(1, 0);
					pstmtUp.setLong(2, Long.valueOf(codprod));
				}
				pstmtUp.executeUpdate();
			} finally {
				// The connection belongs to the caller and stays open. Only the result set and
				// query statement are closed here.
				fechaObjetosBanco(null, rs, pstmt);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Hands a rep the pending Retorno rows and deletes them, so each reply is delivered once,
	 * along with the rep's balance from getFlex. A non-numeric rca throws from the first query.
	 * Errors in the delete are ignored and leave the rows in place.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	public ObjetoEnvio getListaResultados(String rca) {
		ObjetoEnvio objeto = new ObjetoEnvio();
		List<Retorno> listaResultados = entityManager
				.createQuery("SELECT r FROM Retorno r WHERE r.rca = :rca", Retorno.class)
				.setParameter("rca", Integer.parseInt(rca)).getResultList();

		try {
			Query q = entityManager.createQuery("DELETE FROM Retorno r WHERE r.rca = :rca")
					.setParameter("rca", Integer.parseInt(rca));
			int result = q.executeUpdate();
			if (result > 0) {
				entityManager.flush();
			}
		} catch (Exception e) {
		}
		objeto.setListaDeRetornos(listaResultados);
		objeto.setSaldorca(getFlex(Long.valueOf(rca)));

		return objeto;
	}

	/**
	 * Closes the result set, then the statement, then the connection. Null arguments are skipped
	 * and close errors are swallowed, so it can be called from any finally block.
	 */
	public void fechaObjetosBanco(Connection con, ResultSet rs, PreparedStatement pstmt) {
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException | RuntimeException sqlEx) {
			}
		}
		if (pstmt != null) {
			try {
				pstmt.close();
			} catch (SQLException | RuntimeException sqlEx) {
			}
		}
		if (con != null) {
			try {
				con.close();
			} catch (SQLException | RuntimeException sqlEx) {
			}
		}
	}

	/**
	 * Binds values by position with setObject, starting at index 1, and executes. The caller
	 * receives the result set, and the statement is reachable only through it.
	 */
	private ResultSet executarComParametros(Connection conn, String sql, Object... valores) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < valores.length; i++) {
			ps.setObject(i + 1, valores[i]);
		}
		return ps.executeQuery();
	}

	/**
	 * Looks for a CABPED header with the same emission date, device order number, customer and
	 * payment plan. Returns true only for a nonzero numped. SQL errors are printed and give false.
	 * The order date must be yyyy-MM-dd text.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	private boolean pedidoExiste(PedidoEnvio p) {
		boolean bok = false;
		try {
			Session hibernateSession = entityManager.unwrap(Session.class);
			Connection con = ((SessionFactoryImplementor) hibernateSession.getSessionFactory()).getConnectionProvider()
					.getConnection();

			PreparedStatement pstmt = null;
			ResultSet rs = null;

			try {
				String[] str = p.getPedidoData().split("-");
				String datapedido = str[2] + "/" + str[1] + "/" + str[0];
				String sql = "select numped from cabped where dtemissao = TO_DATE('" + datapedido
						+ "', 'DD/MM/YYYY') and numpedrca = " + p.getPedidoNumero() + " and codcli = "
						+ p.getPedidoCliente() + " and codplpag = " + p.getPedidoCondPagto();
				
				pstmt = con.prepareStatement(sql);
				rs = pstmt.executeQuery();
				Long numped = 0L;
				if (rs.next()) {
					try {
						numped = rs.getLong("numped");
						if (numped != 0) {
							bok = true;
						}
					} catch (Exception e) {
					}

				}

			} finally {
				fechaObjetosBanco(con, rs, pstmt);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return bok;
	}

	/**
	 * True only when the first CONFIGURACAOFV row has USAPRODUTOTROCA equal to "S". A missing row,
	 * NULL, other values or an error all give false.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	private boolean usaProdutoTroca() {
		boolean resultado = false;
		try {
			Session hibernateSession = entityManager.unwrap(Session.class);
			Connection con = ((SessionFactoryImplementor) hibernateSession.getSessionFactory()).getConnectionProvider()
					.getConnection();

			PreparedStatement pstmt = null;
			ResultSet rs = null;

			try {
				StringBuffer sql = new StringBuffer();

				sql.append("SELECT USAPRODUTOTROCA FROM CONFIGURACAOFV ");
				pstmt = con.prepareStatement(sql.toString());
				rs = pstmt.executeQuery();
				String usatroca = "";

				if (rs.next()) {
					try {
						usatroca = rs.getString("USAPRODUTOTROCA");

						if (usatroca == null) {
							resultado = false;
						} else {
							if (usatroca.equals("S")) {
								resultado = true;
							} else {
								resultado = false;
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			} finally {
				fechaObjetosBanco(con, rs, pstmt);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return resultado;
	}

	/**
	 * Merges and flushes the sent-order record, which later duplicate checks rely on. Failures are
	 * printed and not rethrown.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	private void inserePedidoexistente(Pedidofvenviado pedidofvenviado) {
		try {
			entityManager.merge(pedidofvenviado);
			entityManager.flush();
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	/**
	 * Copies a reply into a Logs entity, storing the RCA as text and the current time as send
	 * date.
	 */
	private Logs populaLogs(Retorno r) {
		Logs l = new Logs();
		l.setItensmsg(r.getItensmsg());
		l.setMensagem(r.getMensagem());
		l.setNumped(r.getNumped());
		l.setNumpedandroid(r.getNumpedandroid());
		l.setRca(String.valueOf(r.getRca()));
		l.setDataenvio(new Date());
		return l;
	}

	/**
	 * Returns all RetornoItem rows for the rep. Unlike Retorno, these are not deleted after
	 * reading, and rca is bound as text.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	public ObjetoEnvio getTodosItens(String rca) {
		ObjetoEnvio obj = new ObjetoEnvio();
		List<RetornoItem> listaRetornoItem = entityManager
				.createQuery("SELECT ri FROM RetornoItem ri WHERE ri.rca = :rca", RetornoItem.class)
				.setParameter("rca", rca).getResultList();
		obj.setListaItensAux(listaRetornoItem);

		return obj;
	}

	/**
	 * Returns the rep's messages of type "N" and switches them to "L", so each is delivered once.
	 * A failing merge skips that message's update, though it is still returned.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	public List<Mensrca> getMensagens(Long rca) {
		List<Mensrca> lista = new ArrayList<Mensrca>();
		try {
			lista = entityManager
					.createQuery("SELECT m FROM " + Mensrca.class.getName()
							+ " m WHERE m.codvend = :codvend AND m.tipo = :tipo", Mensrca.class)
					.setParameter("codvend", rca).setParameter("tipo", "N").getResultList();
			if (lista != null && lista.size() > 0) {
				for (Mensrca m : lista) {
					m.setTipo("L");
					try {
						entityManager.merge(m);
					} catch (Exception e) {

					}
				}
				entityManager.flush();
				return lista;
			}

		} catch (Exception e) {
			System.out.println("Passei aqui na EXCEÇÃO DO  ws list :" + e.toString());
		}
		return lista;
	}

	/**
	 * Inserts a department message with id MAX(ID)+1, or 1 when the table is empty. Null text
	 * fields are stored as "null" and a null codmensdeptorca as 0. Errors are printed and the
	 * connection is always closed.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	public void insereMensagem(Mensdeptorca mens) {
		Connection conn = null;
		try {
			Session hibernateSession = entityManager.unwrap(Session.class);
			conn = ((SessionFactoryImplementor) hibernateSession.getSessionFactory()).getConnectionProvider()
					.getConnection();
			Statement st = conn.createStatement();

			Long id = null;
			try {
				String sqlMAX = "SELECT MAX(ID) AS MAXIMO FROM MENSDEPTORCA";
				ResultSet rs2 = st.executeQuery(sqlMAX);
				if (rs2.next()) {
					id = rs2.getLong("MAXIMO") + 1;
				}
				if (id == null || id == 0) {
					id = 1L;
				}
			} catch (Exception e) {
				System.out.println("Erro nextval: " + e.toString());
			}

			String sqlinsmens = "INSERT INTO MENSDEPTORCA (id, codsetor, codvend, data, assunto, mens1, mens2, mens3, mens4, mens5, mens6, tipo, codmensdeptorca) VALUES ("
					+ "?,?,?,sysdate,?,?,?,?,?,?,?,?,?)";
			System.out.println(sqlinsmens);
			executarComParametros(conn, sqlinsmens, id, mens.getCodsetor(), mens.getCodvend(),
					String.valueOf(mens.getAssunto()), String.valueOf(mens.getMensagem1()),
					String.valueOf(mens.getMensagem2()), String.valueOf(mens.getMensagem3()),
					String.valueOf(mens.getMensagem4()), String.valueOf(mens.getMensagem5()),
					String.valueOf(mens.getMensagem6()), String.valueOf(mens.getTipo()),
					mens.getCodmensdeptorca() == null ? 0L : mens.getCodmensdeptorca().longValue());
			entityManager.flush();

		} catch (Exception e) {
			System.out.println("Erro inserir: " + e.toString());
		} finally {
			fechaObjetosBanco(conn, null, null);
		}
	}

	public static String formataData_dd_MM_yyyy_HH_mm_ss(Date data) {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(data);
	}

	public List<Setor> getSetores() {
		List<Setor> lista = new ArrayList<Setor>();
		try {
			lista = entityManager
					.createQuery("SELECT s FROM " + Setor.class.getName() + " s", Setor.class)
					.getResultList();

		} catch (Exception e) {
			System.out.println("Exceção setores " + e.toString());
		}

		return lista;
	}

	/**
	 * True when any item description contains "troca" in any letter case. The exchange branch
	 * later uses a stricter test on the text after ">".
	 */
	public boolean containsTroca(PedidoEnvio p) {
		for (ItemDoPedido it : p.getListaItensDoPedido()) {
			if (it.getPedidoItemProdutoDescricao().toLowerCase().contains("troca")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Selects items whose lower-cased description contains "devolução". The upper-case form with Ç
	 * and Ã also matches after lower-casing.
	 */
	public List<ItemDoPedido> returnListDevol(PedidoEnvio p) {
		List<ItemDoPedido> list = new ArrayList<ItemDoPedido>();
		for (ItemDoPedido it : p.getListaItensDoPedido()) {
			if (it.getPedidoItemProdutoDescricao().toLowerCase().contains("devolução")) {
				list.add(it);
			}
		}
		return list;
	}

	/**
	 * Returns rep locations whose date lies between ini and fim, both included. Errors give an
	 * empty list.
	 */
	public List<Localizacaorca> getLocalizacao(Date ini, Date fim) {
		List<Localizacaorca> lista = new ArrayList<Localizacaorca>();
		try {
			lista = entityManager.createQuery(
					"SELECT l FROM " + Localizacaorca.class.getName() + " l WHERE l.data between :ini AND :fim",
					Localizacaorca.class)
					.setParameter("ini", ini).setParameter("fim", fim).getResultList();

		} catch (Exception e) {
			System.out.println("Exceção localizações " + e.toString());
		}

		return lista;
	}

	/**
	 * Persists one location in the caller's transaction or a new one. Errors are swallowed
	 * silently.
	 */
	@Transactional
	public void inserirLocalizacao(Localizacaorca localizacaorca) {
		try {
			entityManager.persist(localizacaorca);
		} catch (Exception e) {
		}
	}

	/**
	 * Weekly agenda for the rep. getSingleResult throws when there is no row or several rows, and
	 * the printed exception leaves null as the result.
	 */
	public Agendarca getAgenda(Long rca) {
		Agendarca agenda = null;
		try {
			agenda = entityManager
					.createQuery("select a from " + Agendarca.class.getName() + " a where a.codrca = ?1",
							Agendarca.class)
					.setParameter(1, rca).getSingleResult();
			if (agenda == null) {
				agenda = new Agendarca();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return agenda;
	}

	/**
	 * Returns the seller's usarota setting, or "SIM" when the lookup throws.
	 */
	public String getUsarota(Long rca) {
		String aplica = "SIM";
		try {
			Vendedor v = entityManager
					.createQuery("select v from " + Vendedor.class.getName() + " v where v.codvend = ?1",
							Vendedor.class)
					.setParameter(1, rca).getSingleResult();
			if (v == null) {
				aplica = "SIM";
			} else {
				aplica = v.getUsarota();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return aplica;
	}

	/**
	 * Seller's flex balance. It is 0.0 when the seller is missing or vlsaldo is null, since both
	 * failures are caught.
	 */
	public Double getFlex(Long rca) {
		Double flex = 0.0;
		try {
			Vendedor v = entityManager
					.createQuery("select v from " + Vendedor.class.getName() + " v where v.codvend = ?1",
							Vendedor.class)
					.setParameter(1, rca).getSingleResult();
			if (v == null) {
				flex = 0.0;
			} else {
				flex = v.getVlsaldo().doubleValue();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return flex;
	}

	/**
	 * Sums available stock (general minus reserved, blocked and indemnified; QTESTTEMP is not
	 * subtracted). Without unified stock it reads one branch. With unified stock it reads the
	 * listed branches, or all branches when the list is empty. Example: filiais "1, '2'" gives IN
	 * (?,?) bound to "1" and "2". Errors give 0.0.
	 */
	@Transactional
	public Double getEstoque(String codfilial, String produto, String estoqueunificado, String filiais) {
		Double estoque = 0.0;
		try {
			Session hibernateSession = entityManager.unwrap(Session.class);
			Connection conn = ((SessionFactoryImplementor) hibernateSession.getSessionFactory()).getConnectionProvider()
					.getConnection();

			try {
				StringBuffer sql = new StringBuffer();
				List<String> valores = new ArrayList<String>();
				sql.append(
						"SELECT  SUM(( NVL(ESTOQUE.QTESTGER,0) - NVL(ESTOQUE.QTRESERV,0) - NVL(ESTOQUE.QTBLOQUEADA,0) - NVL(ESTOQUE.QTINDENIZ,0) )) AS QTDISP FROM ESTOQUE, PRODUTO WHERE ESTOQUE.CODPROD = PRODUTO.CODPROD \n");
				sql.append(" AND PRODUTO.CODPROD = ? \n");
				valores.add(produto);
				if (estoqueunificado == null || estoqueunificado.equals("") || estoqueunificado.equals("N")) {
					sql.append(" AND ESTOQUE.CODFILIAL IN (?) \n");
					valores.add(codfilial);
				} else {
					if (filiais != null && !filiais.equals("")) {
						sql.append(" AND ESTOQUE.CODFILIAL IN (");
						for (String filial : filiais.split(",")) {
							sql.append(valores.size() > 1 ? ",?" : "?");
							valores.add(filial.trim().replace("'", ""));
						}
						sql.append(") \n");
					}
				}

				ResultSet rs2 = executarComParametros(conn, sql.toString(), valores.toArray());
				if (rs2.next()) {
					estoque = rs2.getDouble("QTDISP");
				}
			} catch (Exception e) {
				System.out.println("Erro nextval: " + e.toString());
			} finally {
				fechaObjetosBanco(conn, null, null);
			}

		} catch (Exception e) {
			System.out.println("Erro inserir: " + e.toString());
		}

		return estoque;
	}

	/**
	 * Builds an invoice summary for one sales order: number, total and, per item, the quantity the
	 * device asked for next to the invoiced QTPEDIDA. Returns a bare Retorno with no id when no
	 * invoice exists.
	 */
	@Transactional
	public Retorno getFaturado(ObjetoItensFaturado obj) {
		Retorno retorno = new Retorno();
		List<RetornoItem> l = new ArrayList<RetornoItem>();
		retorno.setListaRetornoItem(l);
		try {
			Session hibernateSession = entityManager.unwrap(Session.class);
			Connection conn = ((SessionFactoryImplementor) hibernateSession.getSessionFactory()).getConnectionProvider()
					.getConnection();
			Statement st = conn.createStatement();

			try {
				String sqlRetorno = "SELECT NFSAID.NUMPED, NFSAID.NUMNOTA, NFSAID.VLTOTAL, NFSAID.NUMITENS, CABPED.NUMPEDRCA, CABPED.CODVEND FROM NFSAID INNER JOIN CABPED on NFSAID.NUMPED = CABPED.NUMPED where NFSAID.NUMPED = "
						+ obj.getNumped();

				ResultSet rs = st.executeQuery(sqlRetorno);
				if (rs.next()) {
					retorno.setId(1L);
					retorno.setNumped(obj.getNumped());
					retorno.setNumpedandroid(rs.getLong("NUMPEDRCA"));
					retorno.setRca(rs.getInt("CODVEND"));
					retorno.setMensagem("Num nota: " + rs.getString("NUMNOTA") + "\nTotal faturado: R$ "
							+ rs.getDouble("VLTOTAL"));
				} else {
					return retorno;
				}
				String msg = "";
				String sqlitem = "SELECT ITEMPED.CODPROD, ITEMPED.CODBARRA, ITEMPED.QTUNITCX, ITEMPED.USAFATORMASTER, ITEMPED.qtpedida, ITEMPED.qtorigpol, ITEMPED.qtfalta, PRODUTO.descricao FROM ITEMPED INNER JOIN PRODUTO ON ITEMPED.CODPROD = PRODUTO.CODPROD WHERE NUMPED = "
						+ obj.getNumped();
				ResultSet rsi = st.executeQuery(sqlitem);
				while (rsi.next()) {
					String codbarra = rsi.getString("CODBARRA");
					Double qtunitcx = rsi.getDouble("QTUNITCX");
					String usafator = rsi.getString("USAFATORMASTER");
					Long codprod = rsi.getLong("CODPROD");
					ItemDoPedidoFaturado it = new ItemDoPedidoFaturado(codprod, codbarra, 0.0);
					ItemDoPedidoFaturado item = new ItemDoPedidoFaturado();
					// The device's item is found with equals against a probe built from product
					// code and barcode. With master factor "S" its quantity is shown in units, so
					// 2 with QTUNITCX 12 prints 24.
					if (obj != null && obj.getLista() != null) {
						for (ItemDoPedidoFaturado i : obj.getLista()) {
							if (i.equals(it)) {
								item = i;
								break;
							}
						}
					}

					if (usafator != null && usafator.equals("S")) {
						item.setQt(item.getQt() * qtunitcx);
					}

					msg = msg + "\nPRODUTO: " + codprod + " - " + rsi.getString("descricao");

					msg = msg + "\nQUANTIDADE PEDIDA: " + item.getQt();
					msg = msg + "\nQUANTIDADE FATURADA: " + rsi.getDouble("QTPEDIDA");
				}
				retorno.setItensmsg(msg);
				return retorno;
			} catch (Exception e) {
				System.out.println("Erro nextval: " + e.toString());
			} finally {
				fechaObjetosBanco(conn, null, null);
			}
		} catch (Exception e) {
			System.out.println("Erro inserir: " + e.toString());
		}

		return retorno;
	}

	public void insereMotivos(List<Motivoatendimento> list) {
	}

	/**
	 * Seller's permission to sell to blocked customers, defaulting to "S" when the lookup throws.
	 */
	public String getClienteBloqueado(Long rca) {
		String vendeclientebloq = "S";
		try {
			Vendedor v = entityManager
					.createQuery("select v from " + Vendedor.class.getName() + " v where v.codvend = ?1",
							Vendedor.class)
					.setParameter(1, rca).getSingleResult();
			if (v == null) {
				vendeclientebloq = "S";
			} else {
				vendeclientebloq = v.getPermitevendabloq();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return vendeclientebloq;
	}

	/**
	 * Returns every Regiaofv rule. Exceptions are not caught here.
	 */
	public List<Regiaofv> getRegras() {
		return entityManager
				.createQuery("select r from " + Regiaofv.class.getName() + " r", Regiaofv.class)
				.getResultList();
	}

	/**
	 * Same lookup as getAgenda for the weekly agenda. Null is returned when the query throws.
	 */
	public Agendarcasemanal getAgendasemanal(Long rca) {
		Agendarcasemanal agenda = null;
		try {
			agenda = entityManager
					.createQuery("select a from " + Agendarcasemanal.class.getName() + " a where a.codrca = ?1",
							Agendarcasemanal.class)
					.setParameter(1, rca).getSingleResult();

			if (agenda == null) {
				agenda = new Agendarcasemanal();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return agenda;
	}

	/**
	 * Seller's route type, or 0 when the lookup throws.
	 */
	public int getTiporota(Long rca) {
		int tiporota = 0;
		try {
			Vendedor v = entityManager
					.createQuery("select v from " + Vendedor.class.getName() + " v where v.codvend = ?1",
							Vendedor.class)
					.setParameter(1, rca).getSingleResult();
			if (v == null) {
				tiporota = 0;
			} else {
				tiporota = v.getTiporota();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return tiporota;
	}

	/**
	 * True as soon as one item's charged price is below table price minus perdesc percent.
	 * Example: table 50 and perdesc 20 give a floor of 40, so 39.99 blocks. Prices equal to the
	 * floor pass.
	 */
	private boolean pedidoBloqueia(PedidoEnvio p, double perdesc) {
		boolean bok = false;
		for (ItemDoPedido it : p.getListaItensDoPedido()) {
			double prcmin = it.getPedidoItemVlTabela() - (it.getPedidoItemVlTabela() * (perdesc / 100));
			if (it.getPedidoItemPTabela() < prcmin) {
				bok = true;
				break;
			}
		}
		return bok;
	}

	/**
	 * Customer name by code. Empty when the customer is missing or the query fails.
	 */
	public String getNomecliente(Long codcli) {
		String cliente = "";
		try {
			Session hibernateSession = entityManager.unwrap(Session.class);
			Connection conn = ((SessionFactoryImplementor) hibernateSession.getSessionFactory()).getConnectionProvider()
					.getConnection();
			Statement st = conn.createStatement();

			try {
				String sql = "SELECT CLIENTE FROM CLIENTE WHERE CODCLI = " + codcli;
				ResultSet rs2 = st.executeQuery(sql);
				if (rs2.next()) {
					cliente = rs2.getString("CLIENTE");
				}
			} catch (Exception e) {
				System.out.println("Erro nextval: " + e.toString());
			} finally {
				fechaObjetosBanco(conn, null, null);
			}
			entityManager.flush();
		} catch (Exception e) {
			System.out.println("Erro inserir: " + e.toString());
		}

		return cliente;
	}
	
	/**
	 * Counts customers whose document, stripped of ".", "/" and "-", equals the stripped input;
	 * "1.2/3-4" compares as "1234". Uses the caller's connection and leaves it open. A null
	 * document is caught and gives false.
	 */
	public Boolean getExisteCliente(String cpf, Connection conn) {
		Boolean cliente = false;
		try {
			try {
				String sql = "SELECT COUNT(CODCLI) AS QTDE FROM CLIENTE WHERE  REPLACE(REPLACE(REPLACE(CLIENTE.CPFCNPJ,'.',''),'/',''),'-','') = ? \n";
				PreparedStatement ps = conn.prepareStatement(sql);
				ps.setString(1, cpf.replaceAll("[-./]", ""));
				ResultSet rs2 = ps.executeQuery();
				int qtde = 0;
				if (rs2.next()) {
					qtde = rs2.getInt("QTDE");
					if (qtde > 0) {
						cliente = true;
					} else {
						cliente = false;
					}
				}
			} catch (Exception e) {
				System.out.println("Erro nextval: " + e.toString());
			}
			entityManager.flush();
		} catch (Exception e) {
			System.out.println("Erro inserir: " + e.toString());
		}

		return cliente;
	}
	
	/**
	 * Seller's USAPEDIDOFORAMARGEM value, read by JDBC, defaulting to "NÃO" when no row is found
	 * or the query fails.
	 */
	@Transactional
	public String getBloqueiapedido(Long rca) {
		String bloqueia = "NÃO";
		try {
			Session hibernateSession = entityManager.unwrap(Session.class);
			Connection conn = ((SessionFactoryImplementor) hibernateSession.getSessionFactory()).getConnectionProvider()
					.getConnection();
			Statement st = conn.createStatement();

			try {
				String sql = "SELECT USAPEDIDOFORAMARGEM FROM VENDEDOR WHERE CODVEND = " + rca;
				ResultSet rs2 = st.executeQuery(sql);
				if (rs2.next()) {
					bloqueia = rs2.getString("USAPEDIDOFORAMARGEM");
				}
			} catch (Exception e) {
				System.out.println("Erro nextval: " + e.toString());
			} finally {
				fechaObjetosBanco(conn, null, null);
			}
			entityManager.flush();
		} catch (Exception e) {
			System.out.println("Erro inserir: " + e.toString());
		}

		return bloqueia;
	}
	
	/**
	 * All sent-order records of the rep. Errors give an empty list.
	 */
	public List<Pedidofvenviado> getPedidofvenviado(Long rca) {
		List<Pedidofvenviado> list = new ArrayList<Pedidofvenviado>();
		try {
			list = entityManager
					.createQuery("select p from " + Pedidofvenviado.class.getName() + " p where p.rca = ?1",
							Pedidofvenviado.class)
					.setParameter(1, rca).getResultList();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}


	/**
	 * True when Pedidofvenviado has a row for this rep, dd/MM/yyyy send date, customer and device
	 * order number with a nonzero numped. No row, several rows or a bad date all throw and give
	 * false.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	private boolean pedidofvenviadoExiste(PedidoEnvio p) {
		boolean bok = false;
		Pedidofvenviado pv = null;
		try {
			String[] str = p.getPedidoData().split("-");
			String datapedido = str[2] + "/" + str[1] + "/" + str[0];
			pv = entityManager
					.createQuery(
							"SELECT p FROM " + Pedidofvenviado.class.getName()
									+ " p WHERE p.rca = :rca AND p.dataenvio = :dataenvio "
									+ "AND p.codcli = :codcli AND p.numpedandroid = :numpedandroid",
							Pedidofvenviado.class)
					.setParameter("rca", Long.valueOf(String.valueOf(p.getPedidoRca())))
					.setParameter("dataenvio", datapedido)
					.setParameter("codcli", Long.valueOf(String.valueOf(p.getPedidoCliente())))
					.setParameter("numpedandroid", p.getPedidoNumero()).getSingleResult();
			if (pv != null && pv.getNumped() != 0) {
				bok = true;
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return bok;
	}

	/**
	 * Each "#"-separated entry carries device order number, yyyy-MM-dd date and customer code
	 * joined by "X". Matching records are returned in entry order. Malformed or unmatched entries
	 * are skipped.
	 */
	@Transactional
	public List<Pedidofvenviado> getPedidofvenviado(Long rca, String numeros) {
		List<Pedidofvenviado> list = new ArrayList<Pedidofvenviado>();
		for (String str : numeros.split("#")) {
			try {
				String[] strs = str.split("X");
				Pedidofvenviado ped = null;
				String[] strdata = strs[1].split("-");
				String datapedido = strdata[2] + "/" + strdata[1] + "/" + strdata[0];


				ped = entityManager
						.createQuery(
								"select p from " + Pedidofvenviado.class.getName()
										+ " p where rca = ?1 and numpedandroid = ?2 "
										+ "and dataenvio = ?3 and codcli = ?4",
								Pedidofvenviado.class)
						.setParameter(1, rca).setParameter(2, Long.valueOf(strs[0])).setParameter(3, datapedido)
						.setParameter(4, Long.valueOf(strs[2])).getSingleResult();
				if (ped != null) {
					list.add(ped);
				}
			} catch (Exception e) {
			}
		}

		return list;
	}

	/**
	 * Seller's discount percentage. A missing seller throws out of the method, while a null
	 * perdesc returns 0.0.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	public Double getPerDesc(Long rca) {
		BigDecimal perdesconto = entityManager
				.createQuery("SELECT v.perdesc FROM " + Vendedor.class.getName() + " v WHERE v.codvend = ?1",
						BigDecimal.class)
				.setParameter(1, rca).getSingleResult();
		Double perc = 0.0;
		try {
			perc = perdesconto.doubleValue();
		} catch (Exception e) {
		}
		return perc;
	}

	/**
	 * Reorders yyyy-MM-dd text to year-day-month. Unparseable text returns null, while null input
	 * throws from parse.
	 */
	public static String formataData_yyyy_dd_MM(String data) {
		Date dataLida = null;
		String dataFormatada = null;
		try {
			dataLida = new SimpleDateFormat("yyyy-MM-dd").parse(data);
			dataFormatada = new SimpleDateFormat("yyyy-dd-MM").format(dataLida);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dataFormatada;
	}

	/**
	 * Same read-and-delete of replies as getListaResultados, but for an int rca and without the
	 * balance.
	 */
	@Transactional(noRollbackFor = { IllegalArgumentException.class, RuntimeException.class,
			TransactionSystemException.class, RollbackException.class }, propagation = Propagation.REQUIRES_NEW)
	public ObjetoEnvio getListaResultadosat(int rca) {
		ObjetoEnvio objeto = new ObjetoEnvio();
		List<Retorno> listaResultados = entityManager
				.createQuery("SELECT r FROM Retorno r WHERE r.rca = ?1", Retorno.class)
				.setParameter(1, rca).getResultList();

		try {
			Query q = entityManager.createQuery("DELETE FROM Retorno r WHERE r.rca = ?1")
					.setParameter(1, rca);
			int result = q.executeUpdate();
			if (result > 0) {
				entityManager.flush();
			}
		} catch (Exception e) {
		}
		objeto.setListaDeRetornos(listaResultados);

		return objeto;
	}

	
	/**
	 * Creates the gift as a separate order. The header comes from the brinde, with numcar, note
	 * data and series from the main order. Each item is priced by PVENDA1 in the new order's
	 * region. The order is then released, zero-valued and marked 'BRINDE'. SQL errors propagate to
	 * the caller's catch.
	 */
	public void tratarBrindes(PedidoBrinde brinde, Connection conn, PedidoEnvio ped) throws SQLException {
		CallableStatement stcall = null;
		try {
			
			String dataorigpedido = "";
			String dtenviopedido = "";
			String dataentrega = "";
			
				
				try {
					dtenviopedido = formata_yyyy_dd_MM(new Date());
					dataorigpedido = formataData_yyyy_dd_MM(brinde.getPedidoData().trim());
					if(brinde.getPedidoDtEntrega() != null && !brinde.getPedidoDtEntrega().equals("")) {
						dataentrega = formataData_yyyy_dd_MM(brinde.getPedidoDtEntrega().trim());
					}else {
						dataentrega = dataorigpedido;
					}
				}
				catch(Exception e) {
					dataorigpedido = dtenviopedido;
					dataentrega = dtenviopedido;
				}
				Statement st = conn.createStatement();
				ResultSet rs = null;

				String sqlcabped = "{call " + Utils.b.getBase().toUpperCase()
						+ ".inserircabpedfv(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
				stcall = conn.prepareCall(sqlcabped);
				stcall.setLong(1, brinde.getPedidoNumero());
				stcall.setString(2, String.valueOf(brinde.getPedidoTp() == 0 ? 1 : brinde.getPedidoTp()));
				stcall.setString(3, brinde.getPedidoCodFilial());
				stcall.setLong(4, brinde.getPedidoCliente());
				stcall.setLong(5, brinde.getPedidoCondPagto());
				stcall.setString(6, brinde.getPedidoObs());
				stcall.setString(7, "android");
				stcall.setLong(8, 8888L);
				stcall.setString(9, brinde.getPedidoCodCob());
				stcall.setLong(10, brinde.getPedidoRca());
				stcall.setString(11, dataorigpedido);
				stcall.setString(12, dataentrega);
				stcall.setObject(13, ped.getNumcar());
				stcall.setString(14, ped.getPedidoInformaNota());
				stcall.setObject(15, ped.getNumnotatp12());
				stcall.registerOutParameter(16, java.sql.Types.NUMERIC);
				stcall.registerOutParameter(17, java.sql.Types.VARCHAR);

				stcall.executeUpdate();

				// Output parameter 16 holds the number of the newly created sales order, which is
				// used for region lookup, item inserts and the final update.
				Long numpednovo = stcall.getLong(16);

				entityManager.flush();

				// A header with no matching praça gives region 0, and prices are then read from
				// region 1.
				BigDecimal numregiao = retornarNumRegiao(String.valueOf(numpednovo), conn);
				if (numregiao.compareTo(BigDecimal.ZERO) == 0) {
					numregiao = BigDecimal.ONE;
				}

				for (ItemDoPedidoBrinde it : brinde.getListaItens()) {

					StringBuffer sqlPrecoCodbarra = new StringBuffer();
					sqlPrecoCodbarra.append(
							"SELECT PRODUTO.CODPROD, PRODUTO.DESCRICAO AS DESCRICAO_BRINDE, PRODUTO.CODBARRA AS CODBARRA_BRINDE, \n");
					sqlPrecoCodbarra.append("PRECO.PVENDA1 AS PVENDA1_BRINDE \n");
					sqlPrecoCodbarra.append(" FROM   PRODUTO, PRECO \n");
					sqlPrecoCodbarra.append(" WHERE  PRODUTO.CODPROD = PRECO.CODPROD \n");
					sqlPrecoCodbarra.append("AND PRECO.NUMREGIAO = " + numregiao + " \n");
					sqlPrecoCodbarra.append("AND PRODUTO.CODPROD = " + it.getPedidoItemProduto() + " \n");

					String codbarra = "";
					BigDecimal preco = BigDecimal.ZERO;
					rs = st.executeQuery(sqlPrecoCodbarra.toString());
					if (rs.next()) {
						codbarra = rs.getString("CODBARRA_BRINDE");
						preco = rs.getBigDecimal("PVENDA1_BRINDE");
					}

					// Inserir item do brinde no pedido
					String sqlitemped = "DECLARE v1 VARCHAR2(250); BEGIN " + Utils.b.getBase().toUpperCase()
							+ ".inseriritempedidofv(" + numpednovo + "," + it.getPedidoItemProduto() + ",'"
							+ ped.getPedidoCodFilial() + "'," + it.getPedidoItemQtd() + "," + preco + ",'BRINDE','',"
							+ ped.getPedidoRca() + ",0," + codbarra + ",'N',v1);END;";

					// Gift items carry the literal observation 'BRINDE', device order 0 and master
					// factor 'N'. When no price row exists, price 0 and an empty barcode are sent.
					rs = st.executeQuery(sqlitemped);
					entityManager.flush();
				}

				String sqlliberar = "DECLARE v1 VARCHAR2(1000);  BEGIN " + Utils.b.getBase().toUpperCase()
						+ ".liberarbloquearpedidofv(" + numpednovo + ",'" + ped.getNumserie() + "',v1);END;";
				rs = st.executeQuery(sqlliberar);
				entityManager.flush();
				
				
				StringBuffer sqlUpdateCabPed = new StringBuffer();
				sqlUpdateCabPed.append("  UPDATE CABPED SET  \n ");
				sqlUpdateCabPed.append("     VLTOTCONT = VLTOTAL, \n ");
				sqlUpdateCabPed.append("     VLTOTAL = 0, \n ");
				sqlUpdateCabPed.append("     CODFILIALRETIRA = " + ped.getPedidoCodFilial() + ", \n ");
				sqlUpdateCabPed.append("     CODDIG = " + ped.getPedidoRca() + ", \n ");
				sqlUpdateCabPed.append("     NUMCX = 1, \n ");
				sqlUpdateCabPed.append("     OBS = 'BRINDE' \n");
				sqlUpdateCabPed.append("   WHERE NUMPED = " + numpednovo + " \n ");  
				st.executeUpdate(sqlUpdateCabPed.toString());
		} finally {
			// Only the callable statement is closed here. The connection and plain statement are
			// left to the caller.
			if(stcall != null) {
				stcall.close();
			}
		}

	}
	/**
	 * Region number of the order's praça, or ZERO when no row joins.
	 */
	private BigDecimal retornarNumRegiao(String numped, Connection conn) throws SQLException {
		BigDecimal regiao = BigDecimal.ZERO;
		Statement st = conn.createStatement();
		ResultSet rs = null;
		String sql = "SELECT PRACA.NUMREGIAO FROM CABPED, PRACA WHERE CABPED.CODPRACA = PRACA.CODPRACA  AND CABPED.NUMPED = "
				+ numped + " \n";
		rs = st.executeQuery(sql);

		if (rs.next()) {
			regiao = rs.getBigDecimal("NUMREGIAO");
		}

		return regiao;
	}
	/**
	 * Municipality code by city code, or by upper-cased name with LIKE and state. Returns an empty
	 * string when no row matches, and the statement is left to the caller's connection.
	 */
	private String retornarCodmunicipio(String nomecidade, String uf, String codcidade,Boolean porCodCidade, Connection conn) throws SQLException {
		String cod = "";
        PreparedStatement st = null;
        ResultSet rs = null;
        String sql ="";
        if(porCodCidade) {
        	 sql = "SELECT CODMUNICIPIO FROM CIDADE WHERE CODCIDADE = ?";
        	 st = conn.prepareStatement(sql);
        	 st.setString(1, codcidade);
        }else {
        	 sql = "SELECT CODMUNICIPIO FROM CIDADE WHERE CIDADE LIKE ? AND ESTADO = ?";
        	 st = conn.prepareStatement(sql);
        	 st.setString(1, nomecidade.toUpperCase());
        	 st.setString(2, String.valueOf(uf));
        }	
        rs =  st.executeQuery();
        
        if (rs.next()) {
        	cod = rs.getString("CODMUNICIPIO");
        }
        
        return cod;
	}
	/**
	 * Decomposes accented letters and drops non-ASCII marks, so "SÃO JOSÉ" becomes "SAO JOSE".
	 * Null gives an empty string.
	 */
	private String removerAcentos(String str) {
		String retorno = "";
		if(str != null) {
			retorno =  Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
		}
		return retorno;
		}
	/**
	 * Available units for the product's main stock row in one branch: general minus reserved,
	 * blocked, indemnified and QTESTTEMP. Example: 100-10-0-5-20 gives 65. 0.0 when no row exists.
	 */
	private Double verificaEstoqueFilial(Connection conn, String codfilial, String codprod) throws SQLException {
		Statement st = null;
		ResultSet rs = null;
		Double qtdisp = 0.0;
		try {
			st = conn.createStatement();

			StringBuffer sql = new StringBuffer();
			sql.append(
					"SELECT (NVL(ESTOQUE.QTESTGER,0) - NVL(ESTOQUE.QTRESERV,0) - NVL(ESTOQUE.QTBLOQUEADA,0) - NVL(ESTOQUE.QTINDENIZ,0)  - NVL(ESTOQUE.QTESTTEMP,0)) AS QTDISP \n");
			sql.append("FROM ESTOQUE, PRODUTO  \n");
			sql.append(
					"WHERE DECODE(PRODUTO.CODPRODPRINC, 0, PRODUTO.CODPROD, PRODUTO.CODPRODPRINC) = ESTOQUE.CODPROD \n");
			sql.append("AND PRODUTO.CODPROD = " + codprod + " \n");
			sql.append("AND ESTOQUE.CODFILIAL = " + codfilial + " ");
			
			rs = st.executeQuery(sql.toString());
			if (rs.next()) {
				qtdisp = rs.getDouble("QTDISP");
			}
			
		} finally {
			if(st != null) {
				st.close();
			}
			if(rs != null) {
				rs.close();
			}

		}
		return qtdisp;
	}

	/**
	 * Chooses region packaging when USACODBARRA is "3", otherwise product-level packaging, for the
	 * branch split.
	 */
	private List<ItemDoPedido> separaItensFiliais(Connection conn, String codprod, String filialretira, Double qt,
			ItemDoPedido it, String filiaisexp, String posicaopedido, String usacodbarra, String numped) throws SQLException {
		List<ItemDoPedido> itens = new ArrayList<ItemDoPedido>();
		if (usacodbarra != null && usacodbarra.equals("3")) {
			itens = separarFiliaisEmbalagemRegiao(conn, codprod, filialretira, qt, it, filiaisexp, posicaopedido, usacodbarra, numped);
		} else {
			itens = separarFiliaisEmbalagemNormal(conn, codprod, filialretira, qt, it, filiaisexp, posicaopedido, usacodbarra);
		}
		return itens;

	}

	/**
	 * Greedy split: the requested branch first, then the configured branches, or all others by
	 * code. Each branch gives up to what is still missing, in whole packages when the master
	 * factor applies. Example: 5 boxes of 12 is 60 units. A branch with 30 gives 2 boxes (24), and
	 * the next branch with 100 gives 3 boxes.
	 */
	private List<ItemDoPedido> separarFiliaisEmbalagemNormal(Connection conn, String codprod, String filialretira,
			Double qt, ItemDoPedido it, String filiaisexp, String posicaopedido, String usacodbarra) throws SQLException {
		List<ItemDoPedido> itens = new ArrayList<ItemDoPedido>();
		List<String> filiais = new ArrayList<String>();

		if (filiaisexp != null && !filiaisexp.equals("")) {
			String[] filiaischar = filiaisexp.split(",");
			if (filiaischar != null && filiaischar.length > 0) {
				for (String f : filiaischar) {
					if (!f.equals(filialretira)) {
						filiais.add(f);
					}
				}

			} else {
				filiais = retornarFiliais(conn, filialretira);
			}
		} else {
			filiais = retornarFiliais(conn, filialretira);
		}
		// Putting the requested branch first makes it both the first source and the usual receiver
		// of any shortfall below.
		filiais.add(0, filialretira);

		Double total = 0.0;

		Double qtunit = 1.0;
		if (it.getPedidoItemUsaFatorMaster() != null && it.getPedidoItemUsaFatorMaster().equals("S")) {
			qtunit = retornarQtunit(conn, codprod);
			if (qtunit == null || qtunit == 0) {
				qtunit = 1.0;
			}
			qt = qt * qtunit;
		}
		for (String codfilial : filiais) {
			if (total < qt) {
				Double qtdisp = verificaEstoqueFilial(conn, codfilial, codprod);

				if (qtdisp > 0) {

					ItemDoPedido item = new ItemDoPedido();
					item.setPedidoItemProduto(it.getPedidoItemProduto());
					item.setPedidoItemCodFilial(codfilial);
					item.setPedidoItemPTabela(it.getPedidoItemPTabela());
					item.setPedidoCodbarra(it.getPedidoCodbarra());
					item.setPedidoItemUsaFatorMaster(it.getPedidoItemUsaFatorMaster());
					Double qtinserir = 0.0;
					if (qtdisp <= qt - total) {
						if (it.getPedidoItemUsaFatorMaster() != null
								&& it.getPedidoItemUsaFatorMaster().equals("S")) {
							qtinserir = qtdisp / qtunit;
							qtinserir = arredondarZeroCasas(qtinserir);
						} else {
							qtinserir = qtdisp;
						}
					} else {

						qtinserir = qt - total;
						if (it.getPedidoItemUsaFatorMaster() != null
								&& it.getPedidoItemUsaFatorMaster().equals("S")) {
							qtinserir = qtinserir / qtunit;
							qtinserir = arredondarZeroCasas(qtinserir);
						}

					}
					if (qtinserir > 0) {
						item.setPedidoItemQtd(qtinserir);
						itens.add(item);
						if (it.getPedidoItemUsaFatorMaster() != null
								&& it.getPedidoItemUsaFatorMaster().equals("S")) {
							qtinserir = qtinserir * qtunit;
						}
						total += qtinserir;
					}

				}
			} else {
				break;
			}

		}
		// Any unmet quantity is added to the first split item, or to a new item at the original
		// branch when nothing was found. Example: 60 wanted and 48 placed leaves 12 units, one
		// box.
		if (total < qt) {
			Double sobra = qt - total;

			if (it.getPedidoItemUsaFatorMaster() != null && it.getPedidoItemUsaFatorMaster().equals("S")) {

				sobra = sobra / qtunit;
				sobra = arredondarZeroCasas(sobra);
			}

			ItemDoPedido item = null;
			if (itens != null && !itens.isEmpty()) {
				item = itens.get(0);
			} else {
				item = new ItemDoPedido();

				item.setPedidoItemProduto(it.getPedidoItemProduto());
				item.setPedidoItemCodFilial(it.getPedidoItemCodFilial());
				item.setPedidoItemPTabela(it.getPedidoItemPTabela());
				item.setPedidoCodbarra(it.getPedidoCodbarra());
				item.setPedidoItemUsaFatorMaster(it.getPedidoItemUsaFatorMaster());
			}

			item.setPedidoItemQtd(item.getPedidoItemQtd() + sobra);

			if (itens != null && !itens.isEmpty()) {
				itens.set(0, item);
			} else {
				itens.add(0, item);
			}
		}
		return itens;

	}

	/**
	 * Same greedy split, but the package factor always comes from EMBALAGEMREGIAO for the order's
	 * region and the item's branch. Package quantities are therefore always whole after
	 * truncation.
	 */
	private List<ItemDoPedido> separarFiliaisEmbalagemRegiao(Connection conn, String codprod, String filialretira,
			Double qt, ItemDoPedido it, String filiaisexp, String posicaopedido, String usacodbarra, String numped) throws SQLException {
		List<ItemDoPedido> itens = new ArrayList<ItemDoPedido>();
		List<String> filiais = new ArrayList<String>();

		if (filiaisexp != null && !filiaisexp.equals("")) {
			String[] filiaischar = filiaisexp.split(",");
			if (filiaischar != null && filiaischar.length > 0) {
				for (String f : filiaischar) {
					if (!f.equals(filialretira)) {
						filiais.add(f);
					}
				}

			} else {
				filiais = retornarFiliais(conn, filialretira);
			}
		} else {
			filiais = retornarFiliais(conn, filialretira);
		}
		filiais.add(0, filialretira);

		Double total = 0.0;

		Double qtunit = retornarQtunitEmbalagemRegiao(conn, codprod, it.getPedidoCodbarra(), it.getPedidoItemCodFilial(), numped);
		if (qtunit == null || qtunit == 0) {
			qtunit = 1.0;
		}
		qt = qt * qtunit;

		for (String codfilial : filiais) {
			if (total < qt) {
				Double qtdisp = verificaEstoqueFilial(conn, codfilial, codprod);

				if (qtdisp > 0) {

					ItemDoPedido item = new ItemDoPedido();
					item.setPedidoItemProduto(it.getPedidoItemProduto());
					item.setPedidoItemCodFilial(codfilial);
					item.setPedidoItemPTabela(it.getPedidoItemPTabela());
					item.setPedidoCodbarra(it.getPedidoCodbarra());
					item.setPedidoItemUsaFatorMaster(it.getPedidoItemUsaFatorMaster());
					Double qtinserir = 0.0;
					if (qtdisp <= qt - total) {

						qtinserir = qtdisp / qtunit;
						qtinserir = arredondarZeroCasas(qtinserir);

					} else {

						qtinserir = qt - total;
						qtinserir = qtinserir / qtunit;
						qtinserir = arredondarZeroCasas(qtinserir);

					}
					if (qtinserir > 0) {
						item.setPedidoItemQtd(qtinserir);
						itens.add(item);
						qtinserir = qtinserir * qtunit;
						total += qtinserir;
					}

				}
			} else {
				break;
			}

		}
		if (total < qt) {
			Double sobra = qt - total;

			sobra = sobra / qtunit;
			sobra = arredondarZeroCasas(sobra);

			ItemDoPedido item = null;
			if (itens != null && !itens.isEmpty()) {
				item = itens.get(0);
			} else {
				item = new ItemDoPedido();

				item.setPedidoItemProduto(it.getPedidoItemProduto());
				item.setPedidoItemCodFilial(it.getPedidoItemCodFilial());
				item.setPedidoItemPTabela(it.getPedidoItemPTabela());
				item.setPedidoCodbarra(it.getPedidoCodbarra());
				item.setPedidoItemUsaFatorMaster(it.getPedidoItemUsaFatorMaster());
			}

			item.setPedidoItemQtd(item.getPedidoItemQtd() + sobra);

			if (itens != null && !itens.isEmpty()) {
				itens.set(0, item);
			} else {
				itens.add(0, item);
			}
		}
		return itens;

	}

	/**
	 * Codes of all branches except codfilial, in ascending order.
	 */
	private List<String> retornarFiliais(Connection conn, String codfilial) throws SQLException {
		List<String> filiais = new ArrayList<String>();
		Statement st = null;
		ResultSet rs = null;
		try {
			st = conn.createStatement();
			StringBuffer sql = new StringBuffer();
			sql.append(" SELECT CODFILIAL FROM FILIAL \n");
			sql.append(" WHERE CODFILIAL NOT IN ('" + codfilial + "') \n");
			sql.append(" ORDER BY CODFILIAL \n");
			rs = st.executeQuery(sql.toString());
			while (rs.next()) {
				String fil = rs.getString("CODFILIAL");
				filiais.add(fil);
			}
		} finally {
			if(st != null) {
				st.close();
			}
			if(rs != null) {
				rs.close();
			}
			
		}
		return filiais;
	}

	/**
	 * Product's QTUNIT, with NULL read as 1. A missing product also gives 1.0.
	 */
	private Double retornarQtunit(Connection conn, String codprod) throws SQLException {
		Double qtunit = 1.0;
		Statement st = null;
		ResultSet rs = null;
		try {
			st = conn.createStatement();

			StringBuffer sql = new StringBuffer();

			sql.append(" SELECT NVL(QTUNIT,1) AS QTUNIT \n");
			sql.append(" FROM PRODUTO WHERE CODPROD =  " + codprod + "  \n");

			rs = st.executeQuery(sql.toString());
			if (rs.next()) {
				qtunit = rs.getDouble("QTUNIT");
			}
		} finally {

			if(st != null) {
				st.close();
			}
			if(rs != null) {
				rs.close();
			}
		}
		return qtunit;
	}

	/**
	 * Units per package for product, barcode, branch and the order's region. It is 1 when the
	 * column is NULL or no row exists.
	 */
	private Double retornarQtunitEmbalagemRegiao(Connection conn, String codprod, String codbarra, String codfilial, String numped)
			throws SQLException {
		Double qtunit = 1.0;
		Statement st = null;
		ResultSet rs = null;
		try {
			st = conn.createStatement();
			StringBuffer sql = new StringBuffer();
			BigDecimal numregiao = retornarNumRegiao(numped, conn);
			sql.append(" SELECT NVL(EMBALAGEMREGIAO.QTUNIT,1)  AS QTUNIT \n");
			sql.append(" FROM EMBALAGEMREGIAO WHERE CODPROD =  " + codprod + "  \n");
			sql.append(" AND CODBARRA = " + codbarra + " \n");
			sql.append(" AND NUMREGIAO = " + numregiao + " \n");
			sql.append(" AND CODFILIAL = " + codfilial + " \n");
			

			rs = st.executeQuery(sql.toString());
			if (rs.next()) {
				qtunit = rs.getDouble("QTUNIT");
			}
		} finally {

			if(st != null) {
				st.close();
			}
			if(rs != null) {
				rs.close();
			}
		}
		return qtunit;
	}
	
	
	/**
	 * POSICAO of the order header, or an empty string when the header is missing.
	 */
	private String retornarPosicaoCabPed(Connection conn, String numped) throws SQLException {
		String posicao = "";
		Statement st = null;
		ResultSet rs = null;
		try {
			st = conn.createStatement();
			StringBuffer sql = new StringBuffer();

			sql.append(" SELECT POSICAO FROM CABPED WHERE NUMPED = " + numped + " \n");
			rs = st.executeQuery(sql.toString());
			if (rs.next()) {
				posicao = rs.getString("POSICAO");
			}
		} finally {
			if(st != null) {
				st.close();
			}
			if(rs != null) {
				rs.close();
			}
		}
		return posicao;
	}

	/**
	 * USACODBARRA from PARAMETRO, or an empty string when the table has no row.
	 */
	private String retornarCodBarra(Connection conn) throws SQLException {
		String codbarra = "";
		Statement st = null;
		ResultSet rs = null;
		try {
			st = conn.createStatement();
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT USACODBARRA FROM PARAMETRO \n");
			rs = st.executeQuery(sql.toString());
			if (rs.next()) {
				codbarra = rs.getString("USACODBARRA");
			}
		} finally {
			if(st != null) {
				st.close();
			}
			if(rs != null) {
				rs.close();
			}
		}
		return codbarra;
	}

	/**
	 * Loads code, name, document and coordinates. Null means no customer, and NULL coordinates
	 * come back as 0.0 from getDouble.
	 */
	private Cliente retornarCliente(Connection conn, Long codcli) throws SQLException {
		Cliente cliente = null;
		Statement st = null;
		ResultSet rs = null;
		try {
			st = conn.createStatement();
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT  CODCLI, CLIENTE, CPFCNPJ, LATITUDELOCALIZACAO, LONGITUDELOCALIZACAO  FROM CLIENTE WHERE CODCLI = "
					+ codcli + " \n");

			rs = st.executeQuery(sql.toString());
			if (rs.next()) {
				cliente = new Cliente();
				cliente.setCodcli(rs.getLong("CODCLI"));
				cliente.setCliente(rs.getString("CLIENTE"));
				cliente.setLatitudeLocalizacao(rs.getDouble("LATITUDELOCALIZACAO"));
				cliente.setLongitudeLocalizacao(rs.getDouble("LONGITUDELOCALIZACAO"));
				cliente.setCpfcnpj(rs.getString("CPFCNPJ"));
			}
		} finally {
			if(st != null) {
				st.close();
			}
			if(rs != null) {
				rs.close();
			}
		}
		return cliente;
	}

	/**
	 * Writes both coordinates for one customer on the caller's connection. SQL errors are printed
	 * and the statement is always closed.
	 */
	private void atualizarCliente(Connection conn, Cliente cli) {
		try {

			PreparedStatement pstmtUp = null;

			try {

				StringBuffer sqlCliUp = new StringBuffer();

				sqlCliUp.append(
						"UPDATE CLIENTE SET LATITUDELOCALIZACAO = ? , LONGITUDELOCALIZACAO = ? WHERE CODCLI = ?  \n");
				pstmtUp = conn.prepareStatement(sqlCliUp.toString());
				pstmtUp.setDouble(1, cli.getLatitudeLocalizacao());
				pstmtUp.setDouble(2, cli.getLongitudeLocalizacao());
				pstmtUp.setLong(3, cli.getCodcli());

				pstmtUp.executeUpdate();
			} finally {
				fechaObjetosBanco(null, null, pstmtUp);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drops the fraction toward zero, so 2.9 becomes 2.0 and -2.9 becomes -2.0. This turns units
	 * into whole packages.
	 */
	public static Double arredondarZeroCasas(Double valor) {

		BigDecimal bd = new BigDecimal(valor);
		bd = bd.setScale(0, BigDecimal.ROUND_DOWN);

		return bd.doubleValue();
	}
	
	/**
	 * Zeros QTESTTEMP in every branch for each item's product, on the caller's connection.
	 */
	private void limparEstoqueTemporario(Connection conn, List<ItemDoPedido> itens) throws SQLException {
		for (ItemDoPedido itemDoPedido : itens) {
			estoqueTemporario(conn, String.valueOf(itemDoPedido.getPedidoItemProduto()), itemDoPedido.getPedidoItemCodFilial(), itemDoPedido.getPedidoItemQtd(), true);
		}
	}
}
