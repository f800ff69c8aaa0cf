package rest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SettingsTest {

	@Test
	public void versaowsAnswersTheVersion() throws Exception {
		assertEquals("2.2", Harness.get("/service/versaows"));
	}

	@Test
	public void usarotaAnswersTheRepsSetting() throws Exception {
		Harness.sql("insert into VENDEDOR (codvend, nome, usarota, tiporota) values (101, 'REP 101', 'NAO', 2)");
		assertEquals("NAO", Harness.get("/service/usarota/101"));
	}
}
