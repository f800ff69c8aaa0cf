/*
 * Serializable value object carrying two client codes, a status and a retorno text. Equality and
 * hashing use only codcli and codcliandroid, so instances that differ only in status or retorno
 * count as the same entry in sets and as map keys.
 */
package bean;

import java.io.Serializable;

public class Retornocli implements Serializable {

	private static final long serialVersionUID = -1507115560921724506L;

	private Long codcliandroid;
	private Long codcli;
	private String status;
	private String retorno;

	public Long getCodcliandroid() {
		return codcliandroid;
	}

	public void setCodcliandroid(Long codcliandroid) {
		this.codcliandroid = codcliandroid;
	}

	public Long getCodcli() {
		return codcli;
	}

	public void setCodcli(Long codcli) {
		this.codcli = codcli;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public int hashCode() {
		// The usual 31-multiplier mix: for codcli 2 and codcliandroid 3 it gives 31*1+2=33, then
		// 33*31+3=1026, and a null field contributes 0.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codcli == null) ? 0 : codcli.hashCode());
		result = prime * result + ((codcliandroid == null) ? 0 : codcliandroid.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Retornocli other = (Retornocli) obj;
		// Two nulls match here, in step with hashCode, which maps null to 0.
		if (codcli == null) {
			if (other.codcli != null)
				return false;
		} else if (!codcli.equals(other.codcli))
			return false;
		if (codcliandroid == null) {
			if (other.codcliandroid != null)
				return false;
		} else if (!codcliandroid.equals(other.codcliandroid))
			return false;
		return true;
	}

	public String getRetorno() {
		return retorno;
	}

	public void setRetorno(String retorno) {
		this.retorno = retorno;
	}

}
