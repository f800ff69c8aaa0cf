/*
 * JPA entity for an order header whose identity is the composite PedcFVPK and which owns a list of
 * PediFV item rows. Persistence operations cascade from the header to its items, and the items
 * load together with the header. Apart from accessors, the class defines value-based equals and
 * hashCode over every field, including the item list, so two headers match only when their items
 * match too.
 */
package bean;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
public class PedcFV implements Serializable{

	/**
	 * An explicit serialVersionUID keeps serialized forms readable across recompiles as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 6697625865853844824L;
	
	@EmbeddedId
	@Column(name="id")
	private PedcFVPK pedcFVPK;
	private String cliente;

	/**
	 * Primitive ints default to 0 and can never be null, unlike the Double, Long and String
	 * fields.
	 */
	private int tipovenda;

	private String codfilial;

	private int codplpag;

	private String obs1;

	private String obs2;

	private Long codfunc;

	private String codcob;

	private Double vltotalped;

	private Double vltotaltabela;

	/**
	 * The 'N' default exists only in the DDL column definition used when the schema is generated.
	 * The Java field itself starts as null.
	 */
	@Column(columnDefinition = "varchar2(1) default 'N'")
	private String status;

	/**
	 * cascade ALL applies persist, merge, remove, refresh and detach on the header to every PediFV
	 * in the list. Although fetch says LAZY, Hibernate's LazyCollectionOption.FALSE overrides it
	 * and loads the items with the header. With no mappedBy or join column, JPA's default mapping
	 * for this one-to-many is a join table.
	 */
	@OneToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
	@LazyCollection(LazyCollectionOption.FALSE)
	private List<PediFV> listaItens;


	public int getTipovenda() {
		return tipovenda;
	}

	public void setTipovenda(int tipovenda) {
		this.tipovenda = tipovenda;
	}

	public String getCodfilial() {
		return codfilial;
	}

	public void setCodfilial(String codfilial) {
		this.codfilial = codfilial;
	}

	public int getCodplpag() {
		return codplpag;
	}

	public void setCodplpag(int codplpag) {
		this.codplpag = codplpag;
	}

	public String getObs1() {
		return obs1;
	}

	public void setObs1(String obs1) {
		this.obs1 = obs1;
	}

	public String getObs2() {
		return obs2;
	}

	public void setObs2(String obs2) {
		this.obs2 = obs2;
	}

	public Long getCodfunc() {
		return codfunc;
	}

	public void setCodfunc(Long codfunc) {
		this.codfunc = codfunc;
	}

	public String getCodcob() {
		return codcob;
	}

	public void setCodcob(String codcob) {
		this.codcob = codcob;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public PedcFVPK getPedcFVPK() {
		return pedcFVPK;
	}

	public void setPedcFVPK(PedcFVPK pedcFVPK) {
		this.pedcFVPK = pedcFVPK;
	}

	public List<PediFV> getListaItens() {
		return listaItens;
	}

	public void setListaItens(List<PediFV> listaItens) {
		this.listaItens = listaItens;
	}

	public Double getVltotalped() {
		return vltotalped;
	}

	public void setVltotalped(Double vltotalped) {
		this.vltotalped = vltotalped;
	}

	public Double getVltotaltabela() {
		return vltotaltabela;
	}

	public void setVltotaltabela(Double vltotaltabela) {
		this.vltotaltabela = vltotaltabela;
	}

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	/**
	 * Hashes all thirteen fields with the 31-multiplier scheme, using 0 for nulls. The fields are
	 * mutable, so changing any of them, including adding an item to listaItens, changes the hash.
	 * An instance must not be mutated while it sits in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cliente == null) ? 0 : cliente.hashCode());
		result = prime * result + ((codcob == null) ? 0 : codcob.hashCode());
		result = prime * result + ((codfilial == null) ? 0 : codfilial.hashCode());
		result = prime * result + ((codfunc == null) ? 0 : codfunc.hashCode());
		result = prime * result + codplpag;
		result = prime * result + ((listaItens == null) ? 0 : listaItens.hashCode());
		result = prime * result + ((obs1 == null) ? 0 : obs1.hashCode());
		result = prime * result + ((obs2 == null) ? 0 : obs2.hashCode());
		result = prime * result + ((pedcFVPK == null) ? 0 : pedcFVPK.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + tipovenda;
		result = prime * result + ((vltotalped == null) ? 0 : vltotalped.hashCode());
		result = prime * result + ((vltotaltabela == null) ? 0 : vltotaltabela.hashCode());
		return result;
	}

	/**
	 * Compares the same thirteen fields as hashCode. listaItens is compared with List.equals,
	 * which calls PediFV.equals on each item in order, so one differing item makes the headers
	 * unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PedcFV other = (PedcFV) obj;
		if (cliente == null) {
			if (other.cliente != null)
				return false;
		} else if (!cliente.equals(other.cliente))
			return false;
		if (codcob == null) {
			if (other.codcob != null)
				return false;
		} else if (!codcob.equals(other.codcob))
			return false;
		if (codfilial == null) {
			if (other.codfilial != null)
				return false;
		} else if (!codfilial.equals(other.codfilial))
			return false;
		if (codfunc == null) {
			if (other.codfunc != null)
				return false;
		} else if (!codfunc.equals(other.codfunc))
			return false;
		if (codplpag != other.codplpag)
			return false;
		if (listaItens == null) {
			if (other.listaItens != null)
				return false;
		} else if (!listaItens.equals(other.listaItens))
			return false;
		if (obs1 == null) {
			if (other.obs1 != null)
				return false;
		} else if (!obs1.equals(other.obs1))
			return false;
		if (obs2 == null) {
			if (other.obs2 != null)
				return false;
		} else if (!obs2.equals(other.obs2))
			return false;
		if (pedcFVPK == null) {
			if (other.pedcFVPK != null)
				return false;
		} else if (!pedcFVPK.equals(other.pedcFVPK))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (tipovenda != other.tipovenda)
			return false;
		// Double.equals is exact: a stored total of 0.3 and a computed 0.1+0.2
		// (0.30000000000000004) are different, so totals reached by different arithmetic may not
		// match.
		if (vltotalped == null) {
			if (other.vltotalped != null)
				return false;
		} else if (!vltotalped.equals(other.vltotalped))
			return false;
		if (vltotaltabela == null) {
			if (other.vltotaltabela != null)
				return false;
		} else if (!vltotaltabela.equals(other.vltotaltabela))
			return false;
		return true;
	}

	
}
