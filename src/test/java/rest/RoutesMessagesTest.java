/*
 * Checks the rep's day and weekly routes, sector and rep messages, location posting and querying,
 * and received payments, each through its /service endpoint. Rows are seeded straight into the
 * join tables, and the answers are checked against them. Each test keeps to its own rep and client
 * codes.
 */
package rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static rest.Harness.get;
import static rest.Harness.json;
import static rest.Harness.number;
import static rest.Harness.post;
import static rest.Harness.sql;
import static rest.Harness.value;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;

/** Routes, messages, rep locations and received payments. */
public class RoutesMessagesTest {


	/**
	 * Checks only the first route of the answer: its day as dd/MM/yyyy and its client codes in the
	 * same order as given.
	 */
	static void assertRoute(JsonNode agenda, String dia, long... clientes) {
		JsonNode rota = agenda.get("listarotas").get(0);
		assertEquals(dia, rota.get("dia").asText());
		assertEquals(clientes.length, rota.get("listaCodigos").size());
		for (int i = 0; i < clientes.length; i++) {
			assertEquals(clientes[i], rota.get("listaCodigos").get(i).get("codcli").asLong());
		}
	}

	@Test
	public void repGetsItsDayRouteWithItsClients() throws Exception {
		sql("insert into CLIENTE (CODCLI, CLIENTE) values (8101, 'CLIENTE A')");
		sql("insert into CLIENTE (CODCLI, CLIENTE) values (8102, 'CLIENTE B')");
		// Rep, agenda-to-route link, route and route-to-client link form the chain that lets the
		// rep's clients be found.
		sql("insert into AGENDARCA (codrca) values (811)");
		sql("insert into ROTADIA (id, dia) values (811, TO_DATE('14/12/2026', 'DD/MM/YYYY'))");
		sql("insert into AGENDA_ROTADIA (codrca_id, rota_id) values (811, 811)");
		sql("insert into ROTADIA_CLIENTE (id_rota, cli_id) values (811, 8101)");
		sql("insert into ROTADIA_CLIENTE (id_rota, cli_id) values (811, 8102)");
		assertRoute(json(get("/service/getrotas/811")), "14/12/2026", 8101, 8102);
		// POST /service/rotas with the rep code as the body must answer the same route as the GET
		// form.
		assertRoute(json(post("/service/rotas", "811")), "14/12/2026", 8101, 8102);
	}

	@Test
	public void repGetsItsWeeklyRouteWithItsClients() throws Exception {
		sql("insert into CLIENTE (CODCLI, CLIENTE) values (8201, 'CLIENTE C')");
		sql("insert into CLIENTE (CODCLI, CLIENTE) values (8202, 'CLIENTE D')");
		// The weekly route uses its own parallel set of tables with the same shape.
		sql("insert into AGENDARCASEMANAL (codrca) values (821)");
		sql("insert into ROTADIASEMANAL (id, dia) values (821, TO_DATE('15/12/2026', 'DD/MM/YYYY'))");
		sql("insert into AGENDA_ROTADIASEMANAL (codrca_id, rota_id) values (821, 821)");
		sql("insert into ROTADIASEMANAL_CLIENTE (id_rota, cli_id) values (821, 8201)");
		sql("insert into ROTADIASEMANAL_CLIENTE (id_rota, cli_id) values (821, 8202)");
		assertRoute(json(get("/service/getrotassemanal/821")), "15/12/2026", 8201, 8202);
	}

	@Test
	public void unreadMessagesComeOnceAndAreMarkedRead() throws Exception {
		// Tipo 'N' is unread and 'L' is read. Only rep 831's two unread messages come back, first
		// the one inserted first. A second call finds none because they were marked read, and rep
		// 832's message stays 'N'.
		sql("insert into MENSRCA (id, codvend, mensagem, tipo) values (831, 831, 'BOM DIA', 'N')");
		sql("insert into MENSRCA (id, codvend, mensagem, tipo) values (832, 831, 'META BATIDA', 'N')");
		sql("insert into MENSRCA (id, codvend, mensagem, tipo) values (833, 831, 'JA LIDA', 'L')");
		sql("insert into MENSRCA (id, codvend, mensagem, tipo) values (834, 832, 'DE OUTRO', 'N')");
		JsonNode mensagens = json(get("/service/mensagens/831"));
		assertEquals(2, mensagens.size());
		assertEquals("BOM DIA", mensagens.get(0).get("mensagem").asText());
		assertEquals(0, json(get("/service/mensagens/831")).size());
		assertEquals(0, number("select count(*) from MENSRCA where codvend = 831 and tipo = 'N'"), 0);
		assertEquals("N", value("select tipo from MENSRCA where id = 834"));
	}

	@Test
	public void sectorMessageLandsInMensdeptorca() throws Exception {
		// The answer is the plain text "OK", not JSON.
		assertEquals("OK", post("/service/mensagemsetor",
				"{\"codsetor\":2,\"codvend\":841,\"assunto\":\"PRECO\",\"mensagem1\":\"linha 1\",\"mensagem2\":\"linha 2\",\"tipo\":\"N\"}"));
		assertEquals("PRECO", value("select ASSUNTO from MENSDEPTORCA where CODVEND = 841 and CODSETOR = 2"));
		assertEquals("linha 2", value("select MENS2 from MENSDEPTORCA where CODVEND = 841"));
		assertNotNull(value("select DATA from MENSDEPTORCA where CODVEND = 841"));

		// A message without the two text lines, and with an apostrophe in its subject, is still
		// stored.
		assertEquals("OK", post("/service/mensagemsetor", "{\"codsetor\":3,\"codvend\":841,\"assunto\":\"CAIXA D'ÁGUA\",\"tipo\":\"N\"}"));
		assertEquals("CAIXA D'ÁGUA", value("select ASSUNTO from MENSDEPTORCA where CODVEND = 841 and CODSETOR = 3"));
	}

	@Test
	public void postedLocationComesBackForASpanThatHoldsIt() throws Exception {
		// The timestamp is ISO with an offset. The query path takes a start and end day as "dd MMM
		// yyyy" with URL-encoded spaces. A span from the day before to the day after finds the
		// point, while one starting the day after finds nothing.
		assertEquals("E", post("/service/inserirlocalizacao",
				"{\"codrca\":851,\"latitude\":-23.5,\"longitude\":-46.6,\"data\":\"2030-06-10T10:00:00.000+0000\"}"));
		JsonNode found = json(get("/service/localizacao/09%20Jun%202030/11%20Jun%202030"));
		assertEquals(1, found.size());
		assertEquals(851, found.get(0).get("codrca").asLong());
		assertEquals(-46.6, found.get(0).get("longitude").asDouble(), 1e-9);
		assertEquals(0, json(get("/service/localizacao/11%20Jun%202030/12%20Jun%202030")).size());
	}

	@Test
	public void receivedPaymentsLandInCreceberrcaWithTheirSendingDate() throws Exception {
		// Values travel as strings, and "10.50" is stored with its trailing zero. Every saved row
		// gets a sending date, and the answer echoes both titles.
		JsonNode answer = json(post("/service/titulos", "{\"listaTitulos\":["
				+ "{\"numnota\":\"861\",\"prest\":\"1\",\"valor\":\"10.50\",\"codcli\":\"8001\",\"codvend\":861},"
				+ "{\"numnota\":\"862\",\"prest\":\"2\",\"valor\":\"20\",\"codcli\":\"8002\",\"codvend\":861}]}"));
		assertEquals(2, answer.get("listaTitulos").size());
		assertEquals("861", answer.get("listaTitulos").get(0).get("numnota").asText());
		assertEquals(2, number("select count(*) from CRECEBERRCA where codvend = 861 and dtenvio is not null"), 0);
		assertEquals("10.50", value("select valor from CRECEBERRCA where numnota = '861'"));
	}
}
