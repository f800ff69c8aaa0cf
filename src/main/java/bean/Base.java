package bean;

import java.io.Serializable;

/**
 * Connection settings of the ERP's Oracle database: host, user (whose schema holds the tables and
 * procedures), password and SID.
 */
public class Base implements Serializable {

	/**
	 * Fixed so a serialized Base still loads after its fields change. A new value makes copies
	 * serialized before it fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String ip;
	private String base;
	private String senha;
	private String plataforma;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getPlataforma() {
		return plataforma;
	}

	public void setPlataforma(String plataforma) {
		this.plataforma = plataforma;
	}
}
