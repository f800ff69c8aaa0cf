package util;

import bean.Base;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Utils {

	/**
	 * The settings last read by getBase; EnvioService takes the Oracle user from here.
	 */
	public static Base b;

	/**
	 * Reads base.properties from the classpath (ip, base, senha, plataforma) and keeps it in b.
	 */
	public static Base getBase() {
		Properties p = new Properties();
		// If base.properties is absent, the stream is null and load throws NullPointerException,
		// which this catch does not wrap.
		try (InputStream in = Utils.class.getResourceAsStream("/base.properties")) {
			p.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Base base = new Base();
		base.setIp(p.getProperty("ip"));
		base.setBase(p.getProperty("base"));
		base.setSenha(p.getProperty("senha"));
		base.setPlataforma(p.getProperty("plataforma"));
		// Replaced on each call; a missing key leaves that field null.
		b = base;
		return base;
	}
}
