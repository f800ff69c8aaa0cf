/*
 * JUnit test that repeats the same five calls 62 times for rep 951: a refused new client, a stock
 * query, the order block check, the invoiced-order message and a sector message. Each round must
 * still answer correctly, and each round's order and message must be stored.
 */
package rest;

import static org.junit.Assert.assertEquals;
import static rest.Harness.get;
import static rest.Harness.json;
import static rest.Harness.number;
import static rest.Harness.post;
import static rest.Harness.sql;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;

/**
 * Every call that takes its own connection from the pool (MyFactory: 60 at most) gives it back:
 * each of them, made more often than the pool holds, still answers.
 */
public class ConnectionsTest {

	@Test
	public void callsBeyondThePoolSizeStillAnswer() throws Exception {
		// Seeds rep 951, an already registered client, stock of 40 for product 951 in branch 1,
		// and order 9511 with invoice 9513 worth 50.
		sql("insert into VENDEDOR (codvend, permiteenvioped, usapedidoforamargem, perdesc) values (951, 'S', 'SIM', 5)");
		sql("insert into CLIENTE (CODCLI, CLIENTE, CPFCNPJ) values (9501, 'ARMAZEM', '95195195100')");
		sql("insert into PRODUTO (CODPROD) values (951)");
		sql("insert into ESTOQUE (CODPROD, CODFILIAL, QTESTGER) values (951, '1', 40)");
		sql("insert into CABPED (NUMPED, NUMPEDRCA, CODVEND) values (9511, 9512, 951)");
		sql("insert into NFSAID (NUMNOTA, NUMPED, VLTOTAL, NUMITENS) values (9513, 9511, 50, 0)");
		// Runs from 0 to 61, that is 62 rounds.
		for (int i = 0; i <= 61; i++) {
			// a client already registered, an order held below the margin, and the visit block
			String envio = "{\"codRCA\":951,\"listaMotivos\":[],\"listaLocalizacaoCliente\":[],\"listaBrindes\":[],"
					+ "\"listaPrecaCadastros\":[{\"id\":1,\"cliente\":\"ARMAZEM\",\"cpfcnpj\":\"951.951.951-00\",\"ie\":\"1\"}],"
					+ "\"listaDePedidos\":[{\"pedidoNumero\":" + (95000 + i) + ",\"pedidoData\":\"2026-12-10\",\"pedidoCliente\":9501,"
					+ "\"pedidoTp\":1,\"pedidoRca\":951,\"listaItensDoPedido\":[" + OrdersTest.item(951, 1, 5, 10) + "]}]}";
			JsonNode answer = json(post("/service/envio", envio));
			// P because CPF 95195195100 is already in CLIENTE.
			assertEquals("P", answer.get("listaRetornoscli").get(0).get("status").asText());
			assertEquals("40.0", get("/service/getestoque/1/951/N/x"));
			assertEquals("SIM", get("/service/bloqueiapedido/951"));
			// Order 9511 is found in NFSAID, giving invoice 9513 and total 50.
			assertEquals("Num nota: 9513\nTotal faturado: R$ 50.0",
					json(post("/service/faturado", "{\"numped\":9511,\"lista\":[]}")).get("mensagem").asText());
			assertEquals("OK", post("/service/mensagemsetor", "{\"codsetor\":9,\"codvend\":951,\"assunto\":\"A\",\"tipo\":\"N\"}"));
		}
		// One PEDCFV row per round, so each of the 62 distinct order numbers is stored.
		assertEquals(62, number("select count(*) from PEDCFV where CODRCA = 951 and CLIENTE = 'ARMAZEM'"), 0);
		assertEquals(62, number("select count(*) from MENSDEPTORCA where CODVEND = 951"), 0);
	}
}
