/*
 * Carries a payment-type record as plain bean fields: code, description, currency code, sale
 * surcharge percentage and permission level. Identity rests on the code alone. Two instances with
 * the same cobrancaCodCob count as equal and hash alike whatever their other fields hold, so the
 * class works as a key in sets and maps.
 */
package bean;

import java.io.Serializable;

public class Cobranca implements Serializable {

	private static final long serialVersionUID = 1L;
	

	/** preenche cobrancaCodCob */
	private String cobrancaCodCob;

	public String getCobrancaCodCob() {
		return cobrancaCodCob;
	}

	public void setCobrancaCodCob(String cobrancaCodCob) {
		this.cobrancaCodCob = cobrancaCodCob;
	}

	public String getCobrancaDescricao() {
		return cobrancaDescricao;
	}

	public void setCobrancaDescricao(String cobrancaDescricao) {
		this.cobrancaDescricao = cobrancaDescricao;
	}
	public String getCobrancaCodMoeda() {
		return cobrancaCodMoeda;
	}

	public void setCobrancaCodMoeda(String cobrancaCodMoeda) {
		this.cobrancaCodMoeda = cobrancaCodMoeda;
	}

	public double getCobrancaPerAcresVenda() {
		return cobrancaPerAcresVenda;
	}

	public void setCobrancaPerAcresVenda(double cobrancaPerAcresVenda) {
		this.cobrancaPerAcresVenda = cobrancaPerAcresVenda;
	}

	public int getCobrancaNivelPermissao() {
		return cobrancaNivelPermissao;
	}

	public void setCobrancaNivelPermissao(int cobrancaNivelPermissao) {
		this.cobrancaNivelPermissao = cobrancaNivelPermissao;
	} 

	/** preenche cobrancaDescricao */
	private String cobrancaDescricao;

	/** preenche cobrancaCodMoeda */
	private String cobrancaCodMoeda;

	/** preenche cobrancaPerAcresVenda */
	private double cobrancaPerAcresVenda;

	/** preenche cobrancaNivelPermissao */
	private int cobrancaNivelPermissao;

	@Override
	public String toString() {
		// Returns only the description, so display lists show the text. If the description was
		// never set, the result is null.
		return this.cobrancaDescricao;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only the code, matching equals. A null code gives 31 * 1 + 0 = 31.
		result = prime
				* result
				+ ((cobrancaCodCob == null) ? 0 : cobrancaCodCob.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass() rather than using instanceof means an instance of a subclass never
		// equals a plain Cobranca.
		if (getClass() != obj.getClass())
			return false;
		Cobranca other = (Cobranca) obj;
		if (cobrancaCodCob == null) {
			if (other.cobrancaCodCob != null)
				return false;
		} else if (!cobrancaCodCob.equals(other.cobrancaCodCob))
			return false;
		return true;

	}
}
