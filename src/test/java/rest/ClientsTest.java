/*
 * JUnit tests that post new clients, visit reasons and client locations to /service/envio and
 * check both the JSON answer and the rows left in the database through Harness helpers.
 */
package rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static rest.Harness.json;
import static rest.Harness.number;
import static rest.Harness.post;
import static rest.Harness.sql;
import static rest.Harness.value;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;

/** New clients, visit reasons and client locations sent with POST /service/envio. */
public class ClientsTest {

	/**
	 * Builds an envio body for rep 601 with every list empty, then appends the named list again
	 * with the given items. The key therefore occurs twice, and the later, filled array is the one
	 * bound.
	 */
	static String envio(String lista, String itens) {
		return "{\"codRCA\":601,\"listaDePedidos\":[],\"listaPrecaCadastros\":[],\"listaMotivos\":[],"
				+ "\"listaLocalizacaoCliente\":[],\"" + lista + "\":[" + itens + "]}";
	}


	@Test
	public void newClientsAreRegisteredBlockedWithTheNextCodes() throws Exception {
		// These two CIDADE rows let the service resolve CODMUNICIPIO both by code and by city name
		// plus state.
		sql("insert into CIDADE (CODCIDADE, CIDADE, ESTADO, CODMUNICIPIO) values (3550308, 'SAO PAULO', 'SP', '3550308')");
		sql("insert into CIDADE (CODCIDADE, CIDADE, ESTADO, CODMUNICIPIO) values (3304557, 'RIO DE JANEIRO', 'RJ', '3304557')");
		// Read before posting, so the expected codes follow the counter's current value.
		long next = (long) number("select PROXCODCLI from PARAMETRO");
		JsonNode answer = json(post("/service/envio", envio("listaPrecaCadastros",
				"{\"id\":1,\"cliente\":\"PADARIA UM\",\"fantasia\":\"UM\",\"cpfcnpj\":\"12.345.678/0001-90\",\"ie\":\" 123 \","
						+ "\"codpraca\":7,\"end\":\"RUA A\",\"cidade\":\"São Paulo\",\"codcidade\":3550308,\"uf\":\"SP\","
						+ "\"cidadeEnt\":\"Rio de Janeiro\",\"ufEnt\":\"RJ\",\"pontoReferencia\":\"PERTO DA PRACA\"},"
						+ "{\"id\":2,\"cliente\":\"PADARIA DOIS\",\"cpfcnpj\":\"123.456.789-01\",\"ie\":\"ISENTO\","
						+ "\"cidade\":\"Rio de Janeiro\",\"uf\":\"RJ\",\"codcidadeent\":3550308}")));
		JsonNode first = answer.get("listaRetornoscli").get(0);
		assertEquals("E", first.get("status").asText());
		assertEquals("CLIENTE CADASTRADO", first.get("retorno").asText());
		// The two forms take consecutive codes in list order, and the counter ends two higher.
		assertEquals(next, first.get("codcli").asLong());
		assertEquals(next + 1, answer.get("listaRetornoscli").get(1).get("codcli").asLong());
		assertEquals(next + 2, number("select PROXCODCLI from PARAMETRO"), 0);

		assertEquals("PADARIA UM", value("select CLIENTE from CLIENTE where CODCLI = ?", next));
		// New clients are stored blocked (S).
		assertEquals("S", value("select BLOQ from CLIENTE where CODCLI = ?", next));
		assertEquals("UM", value("select FANTASIA from CLIENTE where CODCLI = ?", next));
		assertEquals("123", value("select IE from CLIENTE where CODCLI = ?", next));
		// J for the 14-digit CNPJ; the second form's 11-digit CPF gives F.
		assertEquals("J", value("select TIPOFJ from CLIENTE where CODCLI = ?", next));
		assertEquals(601L, number("select CODVEND from CLIENTE where CODCLI = ?", next), 0);
		assertEquals("Sao Paulo", value("select CIDADECOB from CLIENTE where CODCLI = ?", next));
		assertEquals("3550308", value("select CODMUNICIPIO from CLIENTE where CODCLI = ?", next));
		assertEquals("3304557", value("select CODMUNICIPIOENT from CLIENTE where CODCLI = ?", next));
		assertEquals("PERTO DA PRACA", value("select COMPLEMENTO from CLIENTE where CODCLI = ?", next));
		assertEquals("F", value("select TIPOFJ from CLIENTE where CODCLI = ?", next + 1));
		// The second form had no codcidade, so its code comes from the name and state. Its
		// delivery code comes from codcidadeent.
		assertEquals("3304557", value("select CODMUNICIPIO from CLIENTE where CODCLI = ?", next + 1));
		assertEquals("3550308", value("select CODMUNICIPIOENT from CLIENTE where CODCLI = ?", next + 1));
	}

	@Test
	public void clientWhoseCpfIsAlreadyRegisteredIsRefused() throws Exception {
		// Stored as bare digits; the form below sends the same digits with punctuation.
		sql("insert into CLIENTE (CODCLI, CLIENTE, CPFCNPJ) values (6101, 'JA CADASTRADO', '98765432100')");
		long next = (long) number("select PROXCODCLI from PARAMETRO");
		JsonNode answer = json(post("/service/envio", envio("listaPrecaCadastros",
				"{\"id\":3,\"cliente\":\"OUTRO NOME\",\"cpfcnpj\":\"987.654.321-00\",\"ie\":\"\",\"cidade\":\"X\",\"uf\":\"SP\"}")));
		JsonNode refused = answer.get("listaRetornoscli").get(0);
		assertEquals("P", refused.get("status").asText());
		assertEquals("CLIENTE COM CPF/CNPJ JÁ CADASTRADO", refused.get("retorno").asText());
		// A refused form leaves no CLIENTE row and does not advance PROXCODCLI.
		assertEquals(0L, number("select count(*) from CLIENTE where CLIENTE = 'OUTRO NOME'"), 0);
		assertEquals(next, number("select PROXCODCLI from PARAMETRO"), 0);
	}

	@Test
	public void visitReasonsAreSavedAndAttendedOnesOnlyWithTheirOrder() throws Exception {
		// Maps app order 6202 to ERP order 6201 for rep 602.
		sql("insert into RETORNO (NUMPED, MENSAGEM, ID, RCA, ITENSMSG, NUMPEDANDROID) values (6201, 'PEDIDO LIBERADO', 1, 602, 'x', 6202)");
		// Three reasons: one without an order (0), one whose order 6299 has no RETORNO row, and
		// one whose order 6202 does.
		post("/service/envio", envio("listaMotivos",
				"{\"codrca\":602,\"codcli\":1,\"dataatendimento\":\"2026-12-01T10:00:00.000+0000\",\"observacao\":\"FECHADO\",\"numpedrca\":0},"
						+ "{\"codrca\":602,\"codcli\":2,\"dataatendimento\":\"2026-12-01T11:00:00.000+0000\",\"observacao\":\"ATENDIDO\",\"numpedrca\":6299},"
						+ "{\"codrca\":602,\"codcli\":3,\"dataatendimento\":\"2026-12-01T12:00:00.000+0000\",\"observacao\":\"ATENDIDO\",\"numpedrca\":6202}"));
		assertEquals("FECHADO", value("select OBSERVACAO from MOTIVOATENDIMENTO where CODRCA = 602 and CODCLI = 1"));
		// The reason pointing at an unknown order is not saved at all.
		assertNull(value("select OBSERVACAO from MOTIVOATENDIMENTO where CODRCA = 602 and CODCLI = 2"));
		// Stored with the ERP number found through RETORNO, not the app's 6202.
		assertEquals(6201L, number("select NUMPEDRCA from MOTIVOATENDIMENTO where CODRCA = 602 and CODCLI = 3"), 0);
	}

	@Test
	public void locationFillsAClientWithoutCoordinatesOnly() throws Exception {
		sql("insert into CLIENTE (CODCLI, CLIENTE) values (6301, 'SEM COORDENADAS')");
		sql("insert into CLIENTE (CODCLI, CLIENTE, LATITUDELOCALIZACAO, LONGITUDELOCALIZACAO) values (6302, 'COM COORDENADAS', -23.5, -46.6)");
		JsonNode answer = json(post("/service/envio", envio("listaLocalizacaoCliente",
				"{\"codcli\":6301,\"latitude\":-22.9,\"longitude\":-43.2},{\"codcli\":6302,\"latitude\":1.5,\"longitude\":2.5}")));
		assertEquals("OK", answer.get("listaLocalizacaoCliente").get(0).get("status").asText());
		assertEquals(-22.9, ((Number) value("select LATITUDELOCALIZACAO from CLIENTE where CODCLI = 6301")).doubleValue(), 1e-6);
		assertEquals(-43.2, ((Number) value("select LONGITUDELOCALIZACAO from CLIENTE where CODCLI = 6301")).doubleValue(), 1e-6);
		// Client 6302 already had coordinates, so the posted 1.5 and 2.5 are ignored.
		assertEquals(-23.5, ((Number) value("select LATITUDELOCALIZACAO from CLIENTE where CODCLI = 6302")).doubleValue(), 1e-6);
	}
}
