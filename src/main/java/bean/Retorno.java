/*
 * JPA entity over table RETORNO, keyed by NUMPEDANDROID. ClientsTest shows the app's order number
 * being translated into the ERP's through it.
 */
package bean;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The ERP's answer to an order sent by the app, in table RETORNO; looked up by the app's order
 * number.
 */
@Entity
@Table(name = "RETORNO")
public class Retorno implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	/**
	 * The key is the app's order number, not the ID column, so lookups go by what the app sent. In
	 * ClientsTest, the row with NUMPEDANDROID 6202 turns a visit reason's 6202 into NUMPEDRCA
	 * 6201.
	 */
	@Id
	@Column(name = "NUMPEDANDROID")
	private Long numpedandroid;

	@Column(name = "NUMPED")
	private Long numped;

	@Column(name = "MENSAGEM")
	private String mensagem;

	/**
	 * An ordinary column here, not the entity key.
	 */
	@Column(name = "ID")
	private Long id;

	/**
	 * An Integer, while RetornoItem.rca and Logs.rca are Strings.
	 */
	@Column(name = "RCA")
	private Integer rca;

	@Column(name = "ITENSMSG")
	private String itensmsg;

	/**
	 * Transient, so JPA never loads or stores it. It is null until a caller sets it.
	 */
	@Transient
	private List<RetornoItem> listaRetornoItem;

	public Long getNumpedandroid() {
		return numpedandroid;
	}

	public void setNumpedandroid(Long numpedandroid) {
		this.numpedandroid = numpedandroid;
	}

	public Long getNumped() {
		return numped;
	}

	public void setNumped(Long numped) {
		this.numped = numped;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getRca() {
		return rca;
	}

	public void setRca(Integer rca) {
		this.rca = rca;
	}

	public String getItensmsg() {
		return itensmsg;
	}

	public void setItensmsg(String itensmsg) {
		this.itensmsg = itensmsg;
	}

	public List<RetornoItem> getListaRetornoItem() {
		return listaRetornoItem;
	}

	public void setListaRetornoItem(List<RetornoItem> listaRetornoItem) {
		this.listaRetornoItem = listaRetornoItem;
	}
}
