/*
 * Serializable holder for a number, a count and a description. It defines no equals or hashCode,
 * so instances compare by identity.
 */
package bean;

import java.io.Serializable;

public class Regiao implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * None of the three fields has a default beyond Java's zero and null, and nothing here checks
	 * them.
	 */
	private int regiaoNum;
	private int regiaoQT;
	private String regiaoDescricao;
	
	public int getRegiaoNum() {
		return regiaoNum;
	}

	public void setRegiaoNum(int regiaoNum) {
		this.regiaoNum = regiaoNum;
	}

	public int getRegiaoQT() {
		return regiaoQT;
	}

	public void setRegiaoQT(int regiaoQT) {
		this.regiaoQT = regiaoQT;
	}

	public String getRegiaoDescricao() {
		return regiaoDescricao;
	}

	public void setRegiaoDescricao(String regiaoDescricao) {
		this.regiaoDescricao = regiaoDescricao;
	}
}
