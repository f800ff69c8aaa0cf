/*
 * JPA entity for one row of table CLIENTE, keyed by CODCLI, holding the name, CPF/CNPJ and stored
 * coordinates of a client. Rotadiasemanal's join table points at these rows through the same
 * CODCLI value.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A client of the ERP's table CLIENTE, as a route lists it.
 */
@Entity
@Table(name = "CLIENTE")
public class Cliente implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned, not generated. The value must already exist in CLIENTE, because route days join on
	 * it.
	 */
	@Id
	@Column(name = "CODCLI")
	private Long codcli;

	@Column(name = "CLIENTE")
	private String cliente;

	@Column(name = "CPFCNPJ")
	private String cpfcnpj;

	/**
	 * Boxed, so it can be null. ClientsTest expects a posted location to fill these columns only
	 * while they are empty, leaving existing coordinates unchanged.
	 */
	@Column(name = "LATITUDELOCALIZACAO")
	private Double latitudeLocalizacao;

	@Column(name = "LONGITUDELOCALIZACAO")
	private Double longitudeLocalizacao;

	public Long getCodcli() {
		return codcli;
	}

	public void setCodcli(Long codcli) {
		this.codcli = codcli;
	}

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public String getCpfcnpj() {
		return cpfcnpj;
	}

	public void setCpfcnpj(String cpfcnpj) {
		this.cpfcnpj = cpfcnpj;
	}

	public Double getLatitudeLocalizacao() {
		return latitudeLocalizacao;
	}

	public void setLatitudeLocalizacao(Double latitudeLocalizacao) {
		this.latitudeLocalizacao = latitudeLocalizacao;
	}

	public Double getLongitudeLocalizacao() {
		return longitudeLocalizacao;
	}

	public void setLongitudeLocalizacao(Double longitudeLocalizacao) {
		this.longitudeLocalizacao = longitudeLocalizacao;
	}
}
