/*
 * JPA entity for one order item, keyed by the embedded PediFVPK. It carries quantity, sale and
 * table prices, barcode, description and message text. Two fields hold per-item totals that are
 * not persisted. equals and hashCode compare every field, including those totals, and PedcFV's
 * equality relies on them through its item list.
 */
package bean;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class PediFV implements Serializable{

	private static final long serialVersionUID = -5883733771244409053L;
	
	@EmbeddedId
	private PediFVPK pediFVPK;
	
	/**
	 * Primitive, so it defaults to 0 and cannot be null.
	 */
	private int tipovenda;

	private String codfilial;

	private Double qtd;

	private Double pvenda;

	private Double ptabela;

	private String obs;

	private String itensmsg;
	
	private Long codbarra;
	
	@Transient
	private Double pvendatotal;

	/**
	 * Like pvendatotal, this total is neither stored nor computed here.
	 */
	@Transient
	private Double ptabelatotal;

	private String descricao;
	
	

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

	public Double getQtd() {
		return qtd;
	}

	public void setQtd(Double qtd) {
		this.qtd = qtd;
	}

	public Double getPvenda() {
		return pvenda;
	}

	public void setPvenda(Double pvenda) {
		this.pvenda = pvenda;
	}

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public String getItensmsg() {
		return itensmsg;
	}

	public void setItensmsg(String itensmsg) {
		this.itensmsg = itensmsg;
	}

	public Long getCodbarra() {
		return codbarra;
	}

	public void setCodbarra(Long codbarra) {
		this.codbarra = codbarra;
	}

	public PediFVPK getPediFVPK() {
		return pediFVPK;
	}

	public void setPediFVPK(PediFVPK pediFVPK) {
		this.pediFVPK = pediFVPK;
	}

	public Double getPtabela() {
		return ptabela;
	}

	public void setPtabela(Double ptabela) {
		this.ptabela = ptabela;
	}

	public Double getPvendatotal() {
		return pvendatotal;
	}

	public void setPvendatotal(Double pvendatotal) {
		this.pvendatotal = pvendatotal;
	}

	public Double getPtabelatotal() {
		return ptabelatotal;
	}

	public void setPtabelatotal(Double ptabelatotal) {
		this.ptabelatotal = ptabelatotal;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Hashes all twelve fields with the 31-multiplier scheme and 0 for nulls, including the
	 * transient totals. An item freshly loaded from the database and the same item after its
	 * totals are set therefore compare unequal and usually hash differently.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codbarra == null) ? 0 : codbarra.hashCode());
		result = prime * result + ((codfilial == null) ? 0 : codfilial.hashCode());
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((itensmsg == null) ? 0 : itensmsg.hashCode());
		result = prime * result + ((obs == null) ? 0 : obs.hashCode());
		result = prime * result + ((pediFVPK == null) ? 0 : pediFVPK.hashCode());
		result = prime * result + ((ptabela == null) ? 0 : ptabela.hashCode());
		result = prime * result + ((ptabelatotal == null) ? 0 : ptabelatotal.hashCode());
		result = prime * result + ((pvenda == null) ? 0 : pvenda.hashCode());
		result = prime * result + ((pvendatotal == null) ? 0 : pvendatotal.hashCode());
		result = prime * result + ((qtd == null) ? 0 : qtd.hashCode());
		result = prime * result + tipovenda;
		return result;
	}

	/**
	 * Compares field by field. Double fields use Double.equals, which is exact, so a qty of 2.0
	 * and one of 1.9999999999999998 make different items, and an enclosing PedcFV compares unequal
	 * as well.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PediFV other = (PediFV) obj;
		if (codbarra == null) {
			if (other.codbarra != null)
				return false;
		} else if (!codbarra.equals(other.codbarra))
			return false;
		if (codfilial == null) {
			if (other.codfilial != null)
				return false;
		} else if (!codfilial.equals(other.codfilial))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (itensmsg == null) {
			if (other.itensmsg != null)
				return false;
		} else if (!itensmsg.equals(other.itensmsg))
			return false;
		if (obs == null) {
			if (other.obs != null)
				return false;
		} else if (!obs.equals(other.obs))
			return false;
		if (pediFVPK == null) {
			if (other.pediFVPK != null)
				return false;
		} else if (!pediFVPK.equals(other.pediFVPK))
			return false;
		if (ptabela == null) {
			if (other.ptabela != null)
				return false;
		} else if (!ptabela.equals(other.ptabela))
			return false;
		if (ptabelatotal == null) {
			if (other.ptabelatotal != null)
				return false;
		} else if (!ptabelatotal.equals(other.ptabelatotal))
			return false;
		if (pvenda == null) {
			if (other.pvenda != null)
				return false;
		} else if (!pvenda.equals(other.pvenda))
			return false;
		if (pvendatotal == null) {
			if (other.pvendatotal != null)
				return false;
		} else if (!pvendatotal.equals(other.pvendatotal))
			return false;
		if (qtd == null) {
			if (other.qtd != null)
				return false;
		} else if (!qtd.equals(other.qtd))
			return false;
		// tipovenda is checked last and as a primitive; a default 0 on one side and a set value on
		// the other is enough to make the items unequal.
		if (tipovenda != other.tipovenda)
			return false;
		return true;
	}


}
