/*
 * Composite primary key that JPA embeds in an entity. It combines four fields: numpedrca,
 * dthorapedido, codrca and codprod. All four take part in equality and hashing, so a row is
 * identified only when all four match.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The key is embeddable and serializable, which lets JPA use it as an embedded or composite
 * identifier.
 */
@Embeddable
public class PediFVPK  implements Serializable {

	private static final long serialVersionUID = -6833349406090551721L;
	
	private Long numpedrca;
	/**
	 * The key stores a full timestamp, not only a date, so keys that differ only by milliseconds
	 * are treated as different rows.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dthorapedido;
	private Long codrca;
	private Long codprod;
	public Long getNumpedrca() {
		return numpedrca;
	}
	public void setNumpedrca(Long numpedrca) {
		this.numpedrca = numpedrca;
	}
	public Date getDthorapedido() {
		return dthorapedido;
	}
	public void setDthorapedido(Date dthorapedido) {
		this.dthorapedido = dthorapedido;
	}
	public Long getCodrca() {
		return codrca;
	}
	public void setCodrca(Long codrca) {
		this.codrca = codrca;
	}
	public Long getCodprod() {
		return codprod;
	}
	public void setCodprod(Long codprod) {
		this.codprod = codprod;
	}
	
	
	/**
	 * Each field is folded in with a factor of 31, and a null field counts as 0. With every field
	 * null the result is 1 → 31 → 961 → 29791 → 923521.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codprod == null) ? 0 : codprod.hashCode());
		result = prime * result + ((codrca == null) ? 0 : codrca.hashCode());
		result = prime * result + ((dthorapedido == null) ? 0 : dthorapedido.hashCode());
		result = prime * result + ((numpedrca == null) ? 0 : numpedrca.hashCode());
		return result;
	}
	/**
	 * Comparison uses getClass() rather than instanceof, so an instance of a subclass never equals
	 * a PediFVPK. A null field matches only another null field.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PediFVPK other = (PediFVPK) obj;
		if (codprod == null) {
			if (other.codprod != null)
				return false;
		} else if (!codprod.equals(other.codprod))
			return false;
		if (codrca == null) {
			if (other.codrca != null)
				return false;
		} else if (!codrca.equals(other.codrca))
			return false;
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
