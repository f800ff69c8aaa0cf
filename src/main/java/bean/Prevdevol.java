/*
 * JPA entity for the PREVDEVOL table. Each row holds a product code, a customer code, a seller
 * code, a quantity and a send date. The database provider generates its id.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "PREVDEVOL")

public class Prevdevol implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;
	
	/**
	 * With GenerationType.AUTO the provider picks the id strategy. Leave id null on new objects
	 * and read it back after persist.
	 */
	@Id
	@Column(name = "ID")
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Long id;
	
	@Column(name = "CODPROD")
	private int codprod;
	
	@Column(name = "CODCLI")
	private int codcli;
	
	/**
	 * The Java field is named rca but maps to the CODVEND column, so queries written in JPQL use
	 * rca while native SQL uses CODVEND.
	 */
	@Column(name = "CODVEND")
	private int rca;
	
	/**
	 * The quantity is a double, so fractional amounts are allowed.
	 */
	@Column(name = "QT")
	private double qt;
	
	/**
	 * TemporalType.DATE keeps only the date, so any time of day in the Date is dropped when it is
	 * stored.
	 */
	@Column(name = "DTENVIO")
	@Temporal(TemporalType.DATE) 
	private Date dataenvio;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getCodprod() {
		return codprod;
	}

	public void setCodprod(int codprod) {
		this.codprod = codprod;
	}

	public int getCodcli() {
		return codcli;
	}

	public void setCodcli(int codcli) {
		this.codcli = codcli;
	}

	public int getRca() {
		return rca;
	}

	public void setRca(int rca) {
		this.rca = rca;
	}

	public double getQt() {
		return qt;
	}

	public void setQt(double qt) {
		this.qt = qt;
	}

	public Date getDataenvio() {
		return dataenvio;
	}

	public void setDataenvio(Date dataenvio) {
		this.dataenvio = dataenvio;
	}

	
	
	

}
