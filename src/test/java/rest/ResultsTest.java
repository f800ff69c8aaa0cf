/*
 * Checks the endpoints through which the app reads back what happened to its orders: notes, sent
 * orders, item messages and invoices. The helpers insert RETORNO and PEDIDOFVENVIADO rows
 * directly, and each test gives its own rows to one rep and another rep's rows alongside to prove
 * the filtering. The notes endpoints also delete what they return.
 */
package rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static rest.Harness.get;
import static rest.Harness.json;
import static rest.Harness.number;
import static rest.Harness.post;
import static rest.Harness.sql;
import static rest.Harness.value;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;

/** What the app reads back of its orders. */
public class ResultsTest {

	/**
	 * Inserts a released-order note for rep rca, with fixed message and ITENSMSG texts and a fixed
	 * ID.
	 */
	static void retorno(long numped, int rca, long numpedandroid) throws Exception {
		sql("insert into RETORNO (NUMPED, MENSAGEM, ID, RCA, ITENSMSG, NUMPEDANDROID) values (?, 'PEDIDO LIBERADO', 1, ?, 'RETORNO ITENS:', ?)",
				numped, rca, numpedandroid);
	}

	/**
	 * data is stored as given (text in dd/MM/yyyy form), with client 7001 and table value 50 on
	 * every row.
	 */
	static void enviado(long numped, int rca, long numpedandroid, String data) throws Exception {
		sql("insert into PEDIDOFVENVIADO (NUMPED, RCA, NUMPEDANDROID, DATAENVIO, CODCLI, VLTABELA) values (?, ?, ?, ?, 7001, 50)",
				numped, rca, numpedandroid, data);
	}

	@Test
	public void retornoAnswersTheRepsRowsWithTheBalanceAndDeletesThem() throws Exception {
		// Rep 411 has two notes and a balance of 150.5, while rep 412 has one note. Only 411's
		// notes come back, in insertion order, with the balance, and only they are deleted.
		sql("insert into VENDEDOR (codvend, vlsaldo) values (411, 150.5)");
		retorno(4111, 411, 9111);
		retorno(4112, 411, 9112);
		retorno(4121, 412, 9121);
		JsonNode answer = json(get("/service/retorno/411"));
		assertEquals(2, answer.get("listaDeRetornos").size());
		assertEquals(9111, answer.get("listaDeRetornos").get(0).get("numpedandroid").asLong());
		assertEquals(150.5, answer.get("saldorca").asDouble(), 0.001);
		assertEquals(0L, number("select count(*) from RETORNO where RCA = 411"), 0);
		assertEquals(1L, number("select count(*) from RETORNO where RCA = 412"), 0);
	}

	@Test
	public void atRetornoAnswersTheRepsRowsAndDeletesThem() throws Exception {
		retorno(4131, 413, 9131);
		retorno(4141, 414, 9141);
		// The rep code is the whole plain POST body. Rep 413 has no VENDEDOR row here, and
		// saldorca comes back null.
		JsonNode answer = json(post("/service/atRetorno", "413"));
		assertEquals(1, answer.get("listaDeRetornos").size());
		assertEquals(4131, answer.get("listaDeRetornos").get(0).get("numped").asLong());
		assertTrue(answer.get("saldorca").isNull());
		assertEquals(0L, number("select count(*) from RETORNO where RCA = 413"), 0);
		assertEquals(1L, number("select count(*) from RETORNO where RCA = 414"), 0);
	}

	@Test
	public void pedidosfvenviadoAnswersTheRepsRows() throws Exception {
		enviado(4151, 415, 9151, "10/12/2026");
		enviado(4161, 416, 9161, "10/12/2026");
		JsonNode answer = json(get("/service/pedidosfvenviado/415"));
		assertEquals(1, answer.size());
		assertEquals(9151, answer.get(0).get("numpedandroid").asLong());
	}

	@Test
	public void pedidosfvsenviadoAnswersTheKnownOrdersOnly() throws Exception {
		enviado(4171, 417, 9171, "10/12/2026");
		// Rep 418 shares Android number 9171, so a match must also be filtered by rep.
		enviado(4172, 418, 9171, "10/12/2026");
		// numeros holds two entries separated by '#', each joining an Android number, a date and a
		// client with 'X'. 9999 matches no row, so only order 4171 returns.
		JsonNode answer = json(post("/service/pedidosfvsenviado",
				"{\"rca\":417,\"numeros\":\"9171X2026-12-10X7001#9999X2026-12-10X7001\"}"));
		assertEquals(1, answer.size());
		assertEquals(4171, answer.get(0).get("numped").asLong());
		assertEquals("10/12/2026", answer.get(0).get("dataenvio").asText());
	}

	@Test
	public void retornoitensAnswersTheRepsItems() throws Exception {
		// RCA is stored as text, and rep 420's item must not appear.
		sql("insert into RETORNOITEM (ID, RCA, NUMPED, CODPROD, MENSAGEM) values (4191, '419', 1, 31, 'SEM ESTOQUE')");
		sql("insert into RETORNOITEM (ID, RCA, NUMPED, CODPROD, MENSAGEM) values (4201, '420', 1, 31, 'OK')");
		JsonNode items = json(get("/service/retornoitens/419")).get("listaItensAux");
		assertEquals(1, items.size());
		assertEquals("SEM ESTOQUE", items.get(0).get("mensagem").asText());
	}

	@Test
	public void faturadoAnswersTheInvoiceAndItsItems() throws Exception {
		sql("insert into PRODUTO (CODPROD, DESCRICAO) values (421, 'ARROZ 5KG')");
		sql("insert into PRODUTO (CODPROD, DESCRICAO) values (422, 'FEIJAO')");
		sql("insert into CABPED (NUMPED, NUMPEDRCA, CODVEND) values (4211, 9211, 421)");
		sql("insert into NFSAID (NUMNOTA, NUMPED, VLTOTAL, NUMITENS) values (5555, 4211, 120.5, 2)");
		// Product 421 uses the master factor with 12 units per box. Its requested 2 comes back as
		// 2 × 12 = 24.0 ordered against 20.0 invoiced from QTPEDIDA. Product 422 does not use the
		// factor, so 3 stays 3.0.
		sql("insert into ITEMPED (NUMPED, CODPROD, CODBARRA, QTUNITCX, USAFATORMASTER, QTPEDIDA) values (4211, 421, '789', 12, 'S', 20)");
		sql("insert into ITEMPED (NUMPED, CODPROD, CODBARRA, QTUNITCX, USAFATORMASTER, QTPEDIDA) values (4211, 422, '790', 12, 'N', 3)");
		JsonNode answer = json(post("/service/faturado", "{\"numped\":4211,\"lista\":["
				+ "{\"codprod\":421,\"codbarra\":\"789\",\"qt\":2},{\"codprod\":422,\"codbarra\":\"790\",\"qt\":3}]}"));
		assertEquals(9211, answer.get("numpedandroid").asLong());
		assertEquals(421, answer.get("rca").asInt());
		// The invoice number and total come from the NFSAID row of the order.
		assertEquals("Num nota: 5555\nTotal faturado: R$ 120.5", answer.get("mensagem").asText());
		assertEquals("\nPRODUTO: 421 - ARROZ 5KG\nQUANTIDADE PEDIDA: 24.0\nQUANTIDADE FATURADA: 20.0"
				+ "\nPRODUTO: 422 - FEIJAO\nQUANTIDADE PEDIDA: 3.0\nQUANTIDADE FATURADA: 3.0", answer.get("itensmsg").asText());
	}

	@Test
	public void faturadoOfAnOrderWithoutInvoiceIsEmpty() throws Exception {
		// With no NFSAID row, the answer keeps null fields and an empty item list.
		sql("insert into CABPED (NUMPED, NUMPEDRCA, CODVEND) values (4221, 9221, 422)");
		JsonNode answer = json(post("/service/faturado", "{\"numped\":4221,\"lista\":[]}"));
		assertTrue(answer.get("numped").isNull());
		assertTrue(answer.get("mensagem").isNull());
		assertEquals(0, answer.get("listaRetornoItem").size());
	}
}
