/*
 * Embeddable composite key for PedcFV, made of an order number, two Long codes and a timestamp.
 * JPA requires such a key class to be Serializable, to have a public no-argument constructor, and
 * to define equals and hashCode over all key fields, all of which this class provides.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class PedcFVPK implements Serializable{


	private static final long serialVersionUID = 6262651745379364196L;

	private Long numpedrca;

	private Long codrca;

	/**
	 * Mapped as a full timestamp, so the time of day, not just the date, is part of the key.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dthorapedido;

	private Long codcli;

	public PedcFVPK() {

	}



	public Long getNumpedrca() {
		return numpedrca;
	}



	public void setNumpedrca(Long numpedrca) {
		this.numpedrca = numpedrca;
	}



	public Long getCodrca() {
		return codrca;
	}



	public void setCodrca(Long codrca) {
		this.codrca = codrca;
	}


	public Date getDthorapedido() {
		return dthorapedido;
	}

	public void setDthorapedido(Date dthorapedido) {
		this.dthorapedido = dthorapedido;
	}



	public Long getCodcli() {
		return codcli;
	}



	public void setCodcli(Long codcli) {
		this.codcli = codcli;
	}

	/**
	 * Changing any field after the key is used in a map, a set or a persistence context changes
	 * its hash and breaks lookups of that entry.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codcli == null) ? 0 : codcli.hashCode());
		result = prime * result + ((codrca == null) ? 0 : codrca.hashCode());
		result = prime * result + ((dthorapedido == null) ? 0 : dthorapedido.hashCode());
		result = prime * result + ((numpedrca == null) ? 0 : numpedrca.hashCode());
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
		PedcFVPK other = (PedcFVPK) obj;
		if (codcli == null) {
			if (other.codcli != null)
				return false;
		} else if (!codcli.equals(other.codcli))
			return false;
		if (codrca == null) {
			if (other.codrca != null)
				return false;
		} else if (!codrca.equals(other.codrca))
			return false;
		// Date.equals compares millisecond values. Two orders with the same numbers and client but
		// times 1 ms apart are therefore different keys.
		if (dthorapedido == null) {
			if (other.dthorapedido != null)
				return false;
		} else if (!dthorapedido.equals(other.dthorapedido))
			return false;
		if (numpedrca == null) {
			if (other.numpedrca != null)
				return false;
		} else if (!numpedrca.equals(other.numpedrca))
			return false;
		return true;
	}


}
