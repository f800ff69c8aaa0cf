/*
 * Serializable holder pairing a Long rca with a String numeros; it has no persistence or JSON
 * annotations and no equals or hashCode.
 */
package bean;

import java.io.Serializable;

public class Registropedido implements Serializable {

	private static final long serialVersionUID = 4955253058155873440L;

	private Long rca;
	private String numeros;

	public Long getRca() {
		return rca;
	}

	public void setRca(Long rca) {
		this.rca = rca;
	}

	public String getNumeros() {
		return numeros;
	}

	public void setNumeros(String numeros) {
		this.numeros = numeros;
	}

}
