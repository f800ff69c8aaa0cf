/*
 * Posts orders to /service/envio and checks the ERP rows they leave behind: CABPED/ITEMPED when
 * released, PEDCFV/PEDIFV when held, plus the RETORNO and PEDIDOFVENVIADO records. seed, item and
 * envio build the data and the request JSON. ExchangeGiftTest reuses them and relies on the fixed
 * substrings they write. Each test uses distinct rep, client, product and order numbers, so
 * repeated runs over the shared database don't collide.
 */
package rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static rest.Harness.json;
import static rest.Harness.number;
import static rest.Harness.post;
import static rest.Harness.sql;
import static rest.Harness.value;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;

/** POST /service/envio with orders, through the ERP's procedures in the stand-in. */
public class OrdersTest {

	/** A rep allowed to send at any hour, a client of region 1 and products priced 10 and 20 there. */
	static void seed(int rca, int cli, int prod1, int prod2) throws Exception {
		// A rep with sending allowed, the margin rule off ('NAO') and a 10 percent discount limit;
		// tests override these columns with updates.
		sql("insert into VENDEDOR (codvend, permiteenvioped, usapedidoforamargem, perdesc) values (?, 'S', 'NAO', 10)", rca);
		// The PRACA code is the client code, which ties each client to region 1.
		sql("insert into PRACA (CODPRACA, NUMREGIAO) values (?, 1)", cli);
		sql("insert into CLIENTE (CODCLI, CLIENTE, BLOQ, CODPRACA) values (?, 'MERCADO', 'N', ?)", cli, cli);
		for (int prod : new int[] { prod1, prod2 }) {
			sql("insert into PRODUTO (CODPROD) values (?)", prod);
			// The first product costs 10 and the second 20 in region 1. Each product gets 100
			// units in branch '1'.
			sql("insert into PRECO (NUMREGIAO, CODPROD, PVENDA1) values (1, ?, ?)", prod, prod == prod1 ? 10 : 20);
			sql("insert into ESTOQUE (CODPROD, CODFILIAL, QTESTGER) values (?, '1', 100)", prod);
		}
	}

	/**
	 * Locale.ROOT keeps '.' as the decimal sign. %s of a double prints forms such as 3.0 or 9.5,
	 * which are valid JSON numbers. Only one "}" closes the object, which the callers that append
	 * fields depend on.
	 */
	static String item(int prod, double qt, double price, double tablePrice) {
		return String.format(java.util.Locale.ROOT, "{\"pedidoItemProduto\":%d,\"pedidoItemQtd\":%s,\"pedidoItemPTabela\":%s,"
				+ "\"pedidoItemVlTabela\":%s,\"pedidoCodbarra\":\"78%d\",\"pedidoItemCodFilial\":\"1\","
				+ "\"pedidoItemProdutoDescricao\":\"PRODUTO %d\"}", prod, qt, price, tablePrice, prod, prod);
	}

	/** An ObjetoEnvio with one order; date is quoted JSON or null, extra goes into the envelope. */
	static String envio(long numero, int rca, int cli, String date, String extra, String... items) {
		// date is pasted in as raw JSON, so "null" gives a JSON null. extra goes right after
		// listaBrindes and must start with a comma. The texts "pedidoTp":1, "listaBrindes":[] and
		// "pedidoObs":"obs" are what other tests replace.
		return "{\"codRCA\":" + rca + ",\"listaPrecaCadastros\":[],\"listaMotivos\":[],\"listaLocalizacaoCliente\":[],"
				+ "\"listaBrindes\":[]" + extra + ",\"listaDePedidos\":[{\"pedidoNumero\":" + numero + ",\"pedidoData\":" + date
				+ ",\"pedidoCliente\":" + cli + ",\"pedidoCondPagto\":1,\"pedidoCodCob\":\"D\",\"pedidoTp\":1,"
				+ "\"pedidoCodFilial\":\"1\",\"pedidoObs\":\"obs\",\"pedidoRca\":" + rca + ",\"listaItensDoPedido\":["
				+ String.join(",", items) + "]}]}";
	}


	@Test
	public void twoItemOrderIsCreatedReleasedAndRecordedOnce() throws Exception {
		seed(301, 6001, 31, 32);
		// The sold total is 3 × 9.5 + 2 × 20 = 68.5, and the table total is 3 × 10 + 2 × 20 = 70.
		String order = envio(501, 301, 6001, "\"2026-12-10\"", "", item(31, 3, 9.5, 10), item(32, 2, 20, 20));
		JsonNode answer = json(post("/service/envio", order));
		assertEquals("E", answer.get("statusEnvio").asText());
		assertEquals("", answer.get("pedidosBloqueados").asText());
		long numped = (long) number("select NUMPED from CABPED where NUMPEDRCA = 501");
		assertEquals(68.5, number("select VLTOTAL from CABPED where NUMPED = ?", numped), 0.001);
		assertEquals(70, number("select VLTABELA from CABPED where NUMPED = ?", numped), 0.001);
		assertEquals("L", value("select POSICAO from CABPED where NUMPED = ?", numped));
		assertEquals(1, number("select count(*) from CABPED where NUMPED = ? and DTEMISSAO = TO_DATE('10/12/2026', 'DD/MM/YYYY')", numped), 0);
		assertEquals(2, number("select count(*) from ITEMPED where NUMPED = ?", numped), 0);
		assertEquals(3, number("select QTPEDIDO from ITEMPED where NUMPED = ? and CODPROD = 31", numped), 0.001);
		assertEquals("PEDIDO LIBERADO", value("select MENSAGEM from RETORNO where NUMPED = ? and NUMPEDANDROID = 501", numped));
		assertEquals("10/12/2026", value("select DATAENVIO from PEDIDOFVENVIADO where NUMPED = ? and NUMPEDANDROID = 501", numped));
		assertEquals(70, number("select VLTABELA from PEDIDOFVENVIADO where NUMPED = ?", numped), 0.001);

		// Posting the identical order again must not duplicate the header, the items or the
		// RETORNO note.
		post("/service/envio", order);
		assertEquals(1, number("select count(*) from CABPED where NUMPEDRCA = 501"), 0);
		assertEquals(2, number("select count(*) from ITEMPED where NUMPED = ?", numped), 0);
		assertEquals(1, number("select count(*) from RETORNO where NUMPEDANDROID = 501"), 0);
	}

	@Test
	public void quotesInTheOrdersAndItemsNotesReachTheErp() throws Exception {
		seed(307, 6007, 43, 44);
		// Apostrophes in both notes must reach the columns unchanged.
		String item = item(43, 2, 10, 10).replace("}", ",\"obs\":\"pacote d'ouro\"}");
		String order = envio(508, 307, 6007, "\"2026-12-10\"", "", item).replace("\"pedidoObs\":\"obs\"", "\"pedidoObs\":\"caixa d'água\"");
		assertEquals("E", json(post("/service/envio", order)).get("statusEnvio").asText());
		long numped = (long) number("select NUMPED from CABPED where NUMPEDRCA = 508");
		assertEquals("caixa d'água", value("select OBS from CABPED where NUMPED = ?", numped));
		assertEquals("pacote d'ouro", value("select OBS from ITEMPED where NUMPED = ? and CODPROD = 43", numped));
	}

	@Test
	public void repWithoutSettingsHasItsOrderTakenUnheld() throws Exception {
		seed(308, 6008, 45, 46);
		// Without a VENDEDOR row the order is still released directly, and nothing is held in
		// PEDCFV.
		sql("delete from VENDEDOR where CODVEND = 308");
		assertEquals("E", json(post("/service/envio", envio(509, 308, 6008, "\"2026-12-10\"", "", item(45, 1, 9, 10)))).get("statusEnvio").asText());
		assertEquals("L", value("select POSICAO from CABPED where NUMPEDRCA = 509 and CODVEND = 308"));
		assertEquals(0, number("select count(*) from PEDCFV where NUMPEDRCA = 509"), 0);
	}

	@Test
	public void orderWithoutDateIsDatedToday() throws Exception {
		seed(302, 6002, 33, 34);
		post("/service/envio", envio(502, 302, 6002, "null", "", item(33, 1, 10, 10)));
		// The JSON date is null, so the order must carry today's date, formatted the way DATAENVIO
		// stores it.
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		assertEquals(1, number("select count(*) from CABPED where NUMPEDRCA = 502 and DTEMISSAO = TO_DATE(?, 'DD/MM/YYYY')", today), 0);
		assertEquals(today, value("select DATAENVIO from PEDIDOFVENVIADO where NUMPEDANDROID = 502 and RCA = 302"));
	}

	@Test
	public void itemBelowTheMarginHoldsTheOrder() throws Exception {
		seed(303, 6003, 35, 36);
		// With the margin rule on, item 35 sold at 8.9 below its table price 10 holds the whole
		// order. It goes to PEDCFV with status 'B' and a total of 3 × 8.9 + 20 = 46.7, PEDIFV gets
		// both items, and no CABPED row is written.
		sql("update VENDEDOR set USAPEDIDOFORAMARGEM = 'SIM' where CODVEND = 303");
		post("/service/envio", envio(503, 303, 6003, "\"2026-12-10\"", "", item(35, 3, 8.9, 10), item(36, 1, 20, 20)));
		assertEquals("B", value("select STATUS from PEDCFV where NUMPEDRCA = 503 and CODRCA = 303"));
		assertEquals(46.7, number("select VLTOTALPED from PEDCFV where NUMPEDRCA = 503"), 0.001);
		assertEquals(2, number("select count(*) from PEDIFV where NUMPEDRCA = 503 and CODRCA = 303"), 0);
		assertEquals("PEDIDO ESPERANDO LIBERAÇÃO", value("select MENSAGEM from RETORNO where NUMPEDANDROID = 503"));
		assertEquals(0, number("select count(*) from CABPED where NUMPEDRCA = 503"), 0);
	}

	@Test
	public void repOutsideTheSendingHourGetsTheOrderBack() throws Exception {
		seed(304, 6004, 37, 38);
		// Sending is forbidden and the permitted sending time lies in the past, so the order comes
		// back in pedidosBloqueados (with a leading space) and nothing is written.
		sql("update VENDEDOR set PERMITEENVIOPED = 'N', HORAENVIOPED = TO_DATE('01/01/2000', 'DD/MM/YYYY') where CODVEND = 304");
		JsonNode answer = json(post("/service/envio", envio(504, 304, 6004, "\"2026-12-10\"", "", item(37, 1, 10, 10))));
		assertEquals(" 504", answer.get("pedidosBloqueados").asText());
		assertEquals(0, number("select count(*) from CABPED where NUMPEDRCA = 504"), 0);
		assertEquals(0, number("select count(*) from RETORNO where NUMPEDANDROID = 504"), 0);
	}

	@Test
	public void itemBeyondItsBranchStockIsSplitOverTheBranches() throws Exception {
		seed(305, 6005, 39, 40);
		// Branch 1 keeps only 5 units and branch 2 holds 50. The extra envelope fields turn on
		// unified stock over branches 1 and 2, so 12 units split into 5 + 7 at a total of 120.
		// Temporary reservations are all released afterwards.
		sql("update ESTOQUE set QTESTGER = 5 where CODPROD = 39");
		sql("insert into ESTOQUE (CODPROD, CODFILIAL, QTESTGER) values (39, '2', 50)");
		post("/service/envio", envio(505, 305, 6005, "\"2026-12-10\"", ",\"estoqueunificado\":\"S\",\"filiais\":\"1,2\"", item(39, 12, 10, 10)));
		long numped = (long) number("select NUMPED from CABPED where NUMPEDRCA = 505");
		assertEquals(5, number("select QTPEDIDO from ITEMPED where NUMPED = ? and CODFILIAL = '1'", numped), 0.001);
		assertEquals(7, number("select QTPEDIDO from ITEMPED where NUMPED = ? and CODFILIAL = '2'", numped), 0.001);
		assertEquals(120, number("select VLTOTAL from CABPED where NUMPED = ?", numped), 0.001);
		assertEquals(0, number("select sum(QTESTTEMP) from ESTOQUE where CODPROD = 39"), 0.001);
	}

	@Test
	public void itemBeyondAllStockLeavesTheAvailableQuantityNote() throws Exception {
		seed(306, 6006, 41, 42);
		// 500 units exceed the 100 in stock: the note reports the available quantity, and only
		// item 42 is ordered (total 20).
		post("/service/envio", envio(506, 306, 6006, "\"2026-12-10\"", "", item(41, 500, 10, 10), item(42, 1, 20, 20)));
		String itensmsg = (String) value("select ITENSMSG from RETORNO where NUMPEDANDROID = 506");
		assertTrue(itensmsg, itensmsg.contains("PRODUTO 41 FILIAL 1: Qtde Disponível 100"));
		assertEquals(20, number("select VLTOTAL from CABPED where NUMPEDRCA = 506"), 0.001);

		// When the only item is unavailable, a header is still written, with total 0.
		post("/service/envio", envio(507, 306, 6006, "\"2026-12-10\"", "", item(41, 500, 10, 10)));
		assertEquals(0, number("select VLTOTAL from CABPED where NUMPEDRCA = 507"), 0.001);
		assertTrue(((String) value("select ITENSMSG from RETORNO where NUMPEDANDROID = 507")).contains("Qtde Disponível"));
	}
}
