package rest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

import bean.Base;
import util.Utils;

/**
 * The service as it is deployed (src/main/webapp) in one embedded Jetty shared by the test
 * classes, HTTP calls with JSON, and JDBC on the Oracle stand-in to seed and read rows.
 */
public class Harness {

	private static int port;

	/**
	 * Starts the server at most once per JVM. The port doubles as the started flag, and
	 * synchronized keeps concurrent callers from starting two servers.
	 */
	static synchronized void start() throws Exception {
		if (port != 0) {
			return;
		}
		// Port 0 lets the system pick a free port, which is read back after start.
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
		// Classes load from the test classpath first, so the webapp sees the same classes as the
		// tests.
		webapp.setParentLoaderPriority(true);
		// A deployment that fails makes server.start() throw here, so calls don't fail one by one
		// later.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	static String get(String path) throws Exception {
		return call("GET", path, null);
	}

	static String post(String path, String json) throws Exception {
		return call("POST", path, json);
	}

	static JsonNode json(String text) throws Exception {
		return new ObjectMapper().readTree(text);
	}

	private static String call(String method, String path, String body) throws Exception {
		start();
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
		c.setRequestMethod(method);
		// Waits at most 30 seconds for an answer.
		c.setReadTimeout(30000);
		c.setRequestProperty("Accept", "application/json");
		if (body != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/json");
			try (OutputStream out = c.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		int status = c.getResponseCode();
		// Error answers carry their body on the error stream. Either stream may be null, hence the
		// check below.
		InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		if (in != null) {
			byte[] b = new byte[8192];
			for (int n; (n = in.read(b)) > 0;) {
				buf.write(b, 0, n);
			}
		}
		String text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
		// Any status of 300 or above fails the test, with the answer's body in the message.
		if (status >= 300) {
			throw new AssertionError(method + " " + path + " answered " + status + ": " + text);
		}
		return text;
	}

	/**
	 * A connection to the stand-in, made as MyFactory makes it, in the server's own SQL mode
	 * (Connector/J adds strict mode): seeds leave out the columns that the schema update adds as
	 * not null to ERP tables such as ITEMPED, where the ERP has them nullable.
	 */
	static Connection db() throws SQLException {
		Base b = Utils.getBase();
		Connection c = DriverManager.getConnection("jdbc:oracle:thin:@" + b.getIp() + ":1521:ORCL", b.getBase(), b.getSenha());
		c.createStatement().execute("set sql_mode = 'ORACLE'");
		return c;
	}

	/**
	 * Starts the server even when a test seeds before its first call. Parameters bind in order,
	 * from index 1.
	 */
	static void sql(String sql, Object... params) throws Exception {
		start();
		try (Connection c = db(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
		}
	}

	/** The first column of the first row, as a number. */
	static double number(String sql, Object... params) throws Exception {
		// A query that finds no row yields null, and the cast then throws.
		return ((Number) value(sql, params)).doubleValue();
	}

	/** The first column of the first row, or null when there is none. */
	static Object value(String sql, Object... params) throws Exception {
		start();
		try (Connection c = db(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			// Only the first row is read, and any others are ignored.
			return rs.next() ? rs.getObject(1) : null;
		}
	}
}
