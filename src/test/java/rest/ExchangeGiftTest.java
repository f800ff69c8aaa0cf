/*
 * Checks POST /service/envio for type 8 orders (exchanges and returns) and for orders carrying
 * gifts. Each request is built by text substitution on the JSON from OrdersTest.envio and
 * OrdersTest.item, then posted. The test reads the resulting rows back through Harness.
 * OrdersTest.seed gives every test its own rep, client and product codes, so rows left by other
 * tests in the shared database never match. A test that switches CONFIGURACAOFV.USAPRODUTOTROCA on
 * switches it off again in a finally block.
 */
package rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static rest.Harness.json;
import static rest.Harness.number;
import static rest.Harness.post;
import static rest.Harness.sql;
import static rest.Harness.value;
import static rest.OrdersTest.envio;
import static rest.OrdersTest.item;
import static rest.OrdersTest.seed;

import org.junit.Test;

/** Exchange (type 8 with 'troca' items), return (type 8) and gift orders in POST /service/envio. */
public class ExchangeGiftTest {

	/**
	 * Relies on envio writing the exact text "pedidoTp":1 once, with no spaces, so the replace
	 * turns the single order into type 8; extra is left empty.
	 */
	static String exchange(long numero, int rca, int cli, String... items) {
		return envio(numero, rca, cli, "\"2026-12-10\"", "", items).replace("\"pedidoTp\":1", "\"pedidoTp\":8");
	}

	/** An item of the product given back, withdrawing mouldy and expired units of it. */
	static String withdrawn(int prod, double qt, String descricao, double mofados, double vencidos) {
		// The description replaces "PRODUTO n", so it carries the suffix (">troca", ">devolução"
		// or another) that the tests use to tell an exchange from a return. The item JSON has a
		// single closing brace, at its end, so replacing "}" appends the three fields inside the
		// item object.
		return item(prod, qt, 10, 10).replace("PRODUTO " + prod, descricao).replace("}",
				",\"pedidoItemProdutoTroca\":" + prod + ",\"pedidoItemQtMofados\":" + mofados + ",\"pedidoItemQtVencidos\":" + vencidos + "}");
	}

	@Test
	public void exchangeOrderIsCreatedAsType4AndForeseenAsReturn() throws Exception {
		seed(311, 6011, 51, 52);
		// Two units at price 10: the header total is 2 × 10 = 20, and PREVDEVOL records the 2
		// units given back. Stock stays at the seeded 100, because with USAPRODUTOTROCA off
		// nothing is withdrawn.
		assertEquals("E", json(post("/service/envio", exchange(511, 311, 6011, withdrawn(51, 2, "ARROZ>troca", 1, 2)))).get("statusEnvio").asText());
		long numped = (long) number("select NUMPED from CABPED where NUMPEDRCA = 511");
		assertEquals("4", value("select TIPOVENDA from CABPED where NUMPED = ?", numped));
		assertEquals("L", value("select POSICAO from CABPED where NUMPED = ?", numped));
		assertEquals(20, number("select VLTOTAL from CABPED where NUMPED = ?", numped), 0.001);
		assertEquals(2, number("select QTPEDIDO from ITEMPED where NUMPED = ? and CODPROD = 51", numped), 0.001);
		assertEquals(2, number("select QT from PREVDEVOL where CODVEND = 311 and CODPROD = 51 and CODCLI = 6011"), 0.001);
		assertEquals(1, number("select count(*) from PEDIDOFVENVIADO where NUMPED = ?", numped), 0);
		assertEquals(100, number("select QTESTGER from ESTOQUE where CODPROD = 51"), 0.001);
	}

	@Test
	public void withProdutoTrocaTheWithdrawnQuantityMovesToTheIndemnifiedStock() throws Exception {
		seed(312, 6012, 53, 54);
		// Every test shares one database, so the finally block restores 'N' even when the post
		// throws an AssertionError.
		sql("update CONFIGURACAOFV set USAPRODUTOTROCA = 'S'");
		try {
			post("/service/envio", exchange(512, 312, 6012, withdrawn(53, 2, "ARROZ>troca", 1, 2)));
		} finally {
			sql("update CONFIGURACAOFV set USAPRODUTOTROCA = 'N'");
		}
		long numped = (long) number("select NUMPED from CABPED where NUMPEDRCA = 512");
		// The withdrawn line is 1 mouldy + 2 expired = 3 units, stored negative as -3. Stock falls
		// from 100 to 97, QTINDENIZ rises by 3, and only the 2 expired units reach QTVENCIDOS.
		assertEquals(-3, number("select QTPEDIDO from ITEMPED where NUMPED = ? and OBS = 'TROCA PROD'", numped), 0.001);
		assertEquals(97, number("select QTESTGER from ESTOQUE where CODPROD = 53 and CODFILIAL = '1'"), 0.001);
		assertEquals(3, number("select QTINDENIZ from ESTOQUE where CODPROD = 53 and CODFILIAL = '1'"), 0.001);
		assertEquals(2, number("select QTVENCIDOS from PRODUTOINDENIZ where NUMPED = ? and NUMPROD = 53", numped), 0.001);
	}

	@Test
	public void returnOrderIsForeseenAndNoted() throws Exception {
		seed(313, 6013, 55, 56);
		// An unrelated row with ID 90 makes max(ID) nonzero, so the check at the end proves the
		// new note's ID is the previous maximum plus one.
		sql("insert into RETORNO (NUMPED, MENSAGEM, ID, RCA, NUMPEDANDROID) values (0, 'OUTRO', 90, 399, 9513)");
		double ultimo = number("select max(ID) from RETORNO");
		// Two items are marked as returns and a third of product 56 is marked ">outro". Only the
		// returns give PREVDEVOL rows (2 rows), and product 56 keeps 5 rather than 5 + 1 = 6.
		post("/service/envio", exchange(513, 313, 6013, withdrawn(55, 2, "ARROZ>devolução", 0, 0),
				withdrawn(56, 5, "FEIJAO>devolução", 0, 0), withdrawn(56, 1, "FEIJAO>outro", 0, 0)));
		// A return creates no order header, only the foreseen returns and a note.
		assertEquals(0, number("select count(*) from CABPED where NUMPEDRCA = 513"), 0);
		assertEquals(2, number("select count(*) from PREVDEVOL where CODVEND = 313"), 0);
		assertEquals(5, number("select QT from PREVDEVOL where CODVEND = 313 and CODPROD = 56"), 0.001);
		String note = (String) value("select MENSAGEM from RETORNO where NUMPEDANDROID = 513 and RCA = 313");
		assertTrue(note, note.startsWith("Gerado(s) registro(s) de devolução na PREVDEVOL"));
		// ITENSMSG gets one " >> Produto: n" piece per returned product, in item order.
		assertEquals(" >> Produto: 55 >> Produto: 56", value("select ITENSMSG from RETORNO where NUMPEDANDROID = 513"));
		assertEquals(ultimo + 1, number("select ID from RETORNO where NUMPEDANDROID = 513"), 0);
	}

	@Test
	public void giftIsASecondOrderAtTheRegionsPrice() throws Exception {
		seed(314, 6014, 57, 58);
		// The gift order has type 5 and an item with quantity only, no price. It replaces the
		// empty listaBrindes of the main order.
		String gift = "\"listaBrindes\":[{\"pedidoNumero\":514,\"pedidoData\":\"2026-12-10\",\"pedidoCliente\":6014,"
				+ "\"pedidoCondPagto\":1,\"pedidoCodCob\":\"D\",\"pedidoTp\":5,\"pedidoCodFilial\":\"1\",\"pedidoRca\":314,"
				+ "\"listaItens\":[{\"pedidoItemProduto\":58,\"pedidoItemQtd\":4}]}]";
		post("/service/envio", envio(514, 314, 6014, "\"2026-12-10\"", "", item(57, 1, 10, 10)).replace("\"listaBrindes\":[]", gift));
		// Main order and gift share NUMPEDRCA 514, and the gift header is told apart by OBS
		// 'BRINDE'.
		assertEquals(2, number("select count(*) from CABPED where NUMPEDRCA = 514"), 0);
		long numped = (long) number("select NUMPED from CABPED where NUMPEDRCA = 514 and OBS = 'BRINDE'");
		// Product 58 was seeded as the second product, so region 1 prices it at 20. The gift total
		// is 0, while VLTOTCONT holds 4 × 20 = 80. The main order keeps 1 × 10 = 10.
		assertEquals(20, number("select PVENDA from ITEMPED where NUMPED = ? and CODPROD = 58", numped), 0.001);
		assertEquals(0, number("select VLTOTAL from CABPED where NUMPED = ?", numped), 0.001);
		assertEquals(80, number("select VLTOTCONT from CABPED where NUMPED = ?", numped), 0.001);
		assertEquals(10, number("select VLTOTAL from CABPED where NUMPEDRCA = 514 and OBS <> 'BRINDE'"), 0.001);
	}

	@Test
	public void batchWhoseGiftFailsAnswersPendingThoughALaterOrderWentThrough() throws Exception {
		seed(315, 6015, 59, 60);
		// Unlike the seeded products, 61 has no PRECO or ESTOQUE row, and the gift built on it is
		// the one expected to fail.
		sql("insert into PRODUTO (CODPROD) values (61)");
		String gift = "\"listaBrindes\":[{\"pedidoNumero\":515,\"pedidoData\":\"2026-12-10\",\"pedidoCliente\":6015,"
				+ "\"pedidoCondPagto\":1,\"pedidoCodCob\":\"D\",\"pedidoTp\":5,\"pedidoCodFilial\":\"1\",\"pedidoRca\":315,"
				+ "\"listaItens\":[{\"pedidoItemProduto\":61,\"pedidoItemQtd\":4}]}]";
		String first = envio(515, 315, 6015, "\"2026-12-10\"", "", item(59, 1, 10, 10)).replace("\"listaBrindes\":[]", gift);
		String second = envio(516, 315, 6015, "\"2026-12-10\"", "", item(60, 1, 20, 20));
		// Dropping the last two characters "]}" of first leaves its order list open. The substring
		// of second starts just past the "[" of its list, so it supplies ",{order 516}]}" and both
		// orders end up in one listaDePedidos.
		String batch = first.substring(0, first.length() - 2) + "," + second.substring(second.indexOf("[{\"pedidoNumero") + 1);
		// The answer is 'P' for the batch, yet order 516 was still written with 1 × 20 = 20.
		assertEquals("P", json(post("/service/envio", batch)).get("statusEnvio").asText());
		assertEquals(20, number("select VLTOTAL from CABPED where NUMPEDRCA = 516"), 0.001);
	}
}
