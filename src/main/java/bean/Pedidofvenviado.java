/*
 * JPA entity for the PEDIDOFVENVIADO table. It records an order number together with codes, a send
 * date kept as text and a table value. The class is only field mappings plus getters and setters.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "PEDIDOFVENVIADO")
public class Pedidofvenviado implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key has no generation strategy, so the caller must assign numped before persisting.
	 */
	@Id
	@Column(name = "NUMPED")
	private Long numped;
	
	@Column(name = "RCA")
	private Long rca;
	
	@Column(name = "NUMPEDANDROID")
	private Long numpedandroid;
	
	/**
	 * Mapped as a plain String column rather than a temporal type, so its date format is whatever
	 * the writer stores.
	 */
	@Column(name = "DATAENVIO")
	private String dataenvio;
	
	@Column(name = "CODCLI")
	private Long codcli;
	
	/**
	 * A primitive double, so an unset value reads as 0.0 instead of null.
	 */
	@Column(name = "VLTABELA")
	private double vltabela;


	public Long getNumped() {
		return numped;
	}

	public void setNumped(Long numped) {
		this.numped = numped;
	}

	public Long getRca() {
		return rca;
	}
	public void setRca(Long rca) {
		this.rca = rca;
	}
	public Long getNumpedandroid() {
		return numpedandroid;
	}
	public void setNumpedandroid(Long numpedandroid) {
		this.numpedandroid = numpedandroid;
	}
	public String getDataenvio() {
		return dataenvio;
	}
	public void setDataenvio(String dataenvio) {
		this.dataenvio = dataenvio;
	}
	public Long getCodcli() {
		return codcli;
	}
	public void setCodcli(Long codcli) {
		this.codcli = codcli;
	}
	public double getVltabela() {
		return vltabela;
	}
	public void setVltabela(double vltabela) {
		this.vltabela = vltabela;
	}
	
	
	

}
