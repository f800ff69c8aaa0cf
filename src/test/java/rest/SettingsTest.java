/*
 * Checks the plain-text and JSON answers the app reads before selling: the rep's settings, free
 * stock, regions with their payment plans and charge types, and sectors. seedRep inserts rep 101
 * once for the whole class, and every settings test reads one of its columns back. Unknown rep 199
 * shows the defaults.
 */
package rest;

import static org.junit.Assert.assertEquals;
import static rest.Harness.get;
import static rest.Harness.json;
import static rest.Harness.post;
import static rest.Harness.sql;

import org.codehaus.jackson.JsonNode;
import org.junit.BeforeClass;
import org.junit.Test;

/** What the app reads before it sells: the rep's settings, stock, rules and sectors. */
public class SettingsTest {

	@BeforeClass
	public static void seedRep() throws Exception {
		// usarota 'NAO', tiporota 2, permitevendabloq 'N', balance 12.5, discount 7.5 and margin
		// rule 'SIM', each checked by one test below.
		sql("insert into VENDEDOR (codvend, usarota, tiporota, permitevendabloq, vlsaldo, perdesc, usapedidoforamargem) "
				+ "values (101, 'NAO', 2, 'N', 12.5, 7.5, 'SIM')");
	}

	@Test
	public void versaowsAnswersTheVersion() throws Exception {
		// Answers are plain text, compared as whole strings.
		assertEquals("2.2", get("/service/versaows"));
	}

	@Test
	public void usarotaAnswersTheRepsSetting() throws Exception {
		assertEquals("NAO", get("/service/usarota/101"));
	}

	@Test
	public void tiporotaAnswersTheRepsSetting() throws Exception {
		assertEquals("2", get("/service/tiporota/101"));
	}

	@Test
	public void clientebloqueadoAnswersTheRepsSetting() throws Exception {
		assertEquals("N", get("/service/clientebloqueado/101"));
	}

	@Test
	public void atualizaflexAnswersTheRepsBalance() throws Exception {
		assertEquals("12.5", get("/service/atualizaflex/101"));
	}

	@Test
	public void perdescAnswersTheRepsDiscount() throws Exception {
		// The rep code is sent as the POST body instead of in the path.
		assertEquals("7.5", post("/service/perdesc", "101"));
	}

	@Test
	public void bloqueiapedidoAnswersTheRepsMarginRule() throws Exception {
		assertEquals("SIM", get("/service/bloqueiapedido/101"));
	}

	@Test
	public void unknownRepGetsTheDefaults() throws Exception {
		// Rep 199 has no row, so the defaults 'SIM', "0" and "0.0" come back.
		assertEquals("SIM", get("/service/usarota/199"));
		assertEquals("0", get("/service/tiporota/199"));
		assertEquals("0.0", get("/service/atualizaflex/199"));
	}

	@Test
	public void getestoqueAnswersTheFreeStockOfOneBranchOrOfTheUnifiedOnes() throws Exception {
		sql("insert into PRODUTO (CODPROD) values (191)");
		// Free stock of branch 1 is 100 − 10 reserved − 5 blocked − 2 indemnified = 83. With the
		// unified flag 'S' over branches '1','2' it is 83 + 50 = 133, and branch 3's 7 units are
		// left out.
		sql("insert into ESTOQUE (CODPROD, CODFILIAL, QTESTGER, QTRESERV, QTBLOQUEADA, QTINDENIZ) values (191, '1', 100, 10, 5, 2)");
		sql("insert into ESTOQUE (CODPROD, CODFILIAL, QTESTGER) values (191, '2', 50)");
		sql("insert into ESTOQUE (CODPROD, CODFILIAL, QTESTGER) values (191, '3', 7)");
		assertEquals("83.0", get("/service/getestoque/1/191/N/x"));
		assertEquals("133.0", get("/service/getestoque/1/191/S/'1','2'"));
	}

	@Test
	public void regrasAnswersTheRegionsWithTheirPlansAndChargeTypes() throws Exception {
		// A charge type, a plan, a region and the two link tables nest as region → plan → charge
		// type in the answer.
		sql("insert into COBRANCAFV (codcob, descricao) values ('D', 'DINHEIRO')");
		sql("insert into PLANOFV (codplpag, descricao, numpr) values (10, 'A VISTA', 1)");
		sql("insert into REGIAOFV (numregiao, descricao) values (1, 'CAPITAL')");
		sql("insert into PLANOFV_COBRANCAFV (id_plano, id_cob) values (10, 'D')");
		sql("insert into REGIAOFV_PLANOFV (id_regiao, id_plano) values (1, 10)");
		JsonNode regioes = json(get("/service/regras"));
		assertEquals(1, regioes.size());
		assertEquals("CAPITAL", regioes.get(0).get("descricao").asText());
		JsonNode plano = regioes.get(0).get("lista").get(0);
		assertEquals(10, plano.get("codplpag").asInt());
		assertEquals("DINHEIRO", plano.get("lista").get(0).get("descricao").asText());
	}

	@Test
	public void setoresAnswersTheSectors() throws Exception {
		sql("insert into SETOR (codsetor, descricao) values (1, 'FINANCEIRO')");
		JsonNode setores = json(get("/service/setores"));
		assertEquals(1, setores.size());
		assertEquals("FINANCEIRO", setores.get(0).get("descricao").asText());
	}
}
