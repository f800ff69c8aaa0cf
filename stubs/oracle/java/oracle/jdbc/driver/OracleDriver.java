// Stand-in for Oracle's JDBC driver: hands jdbc:oracle:thin:@HOST:PORT:SID on to MariaDB
// Connector/J at HOST:PORT, in the database named after the user (the user's own schema).
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches Oracle thin URLs, connects through MariaDB, and returns the connection behind a proxy
 * that drops the char length qualifier from any leading String argument; statements from
 * createStatement are wrapped the same way, so their SQL is rewritten too.
 */
public class OracleDriver implements Driver {

	private static final Pattern URL = Pattern.compile("jdbc:oracle:thin:@([^:/]+):(\\d+)[:/](.*)");
	/** Oracle's character length qualifier, varchar2(255 char), which MariaDB does not take. */
	private static final Pattern CHAR_LENGTH = Pattern.compile("\\((\\d+) char\\)", Pattern.CASE_INSENSITIVE);

	static {
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		Matcher m = URL.matcher(url);
		if (!m.matches()) {
			return null;
		}
		String target = "jdbc:mariadb://" + m.group(1) + ":" + m.group(2) + "/" + info.getProperty("user");
		Connection real = new org.mariadb.jdbc.Driver().connect(target, info);
		return wrap(Connection.class, real);
	}

	@SuppressWarnings("unchecked")
	private static <T> T wrap(Class<T> type, Object real) {
		InvocationHandler handler = (proxy, method, args) -> {
			if (args != null && args.length > 0 && args[0] instanceof String) {
				args[0] = CHAR_LENGTH.matcher((String) args[0]).replaceAll("($1)");
			}
			try {
				Object result = method.invoke(real, args);
				return method.getName().equals("createStatement") ? wrap(Statement.class, result) : result;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		};
		return (T) Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { type }, handler);
	}

	@Override
	public boolean acceptsURL(String url) {
		return URL.matcher(url).matches();
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
