/*
 * Persists one customer-service visit by a representative: customer code and name, a note, GPS
 * coordinates and two order numbers. The visit timestamp is the primary key. A total value rides
 * along in JSON but is not stored. Unknown JSON properties are ignored, and the date is written to
 * JSON through JsonDateSerializer.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@Entity
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true)
public class Motivoatendimento implements Serializable{

	@Transient
	private static final long serialVersionUID = 8773612759372321006L;
	
	
	private Long codrca;
	private Long codcli;
	/**
	 * The timestamp alone identifies a row, so two visits recorded at the same instant map to the
	 * same identity.
	 */
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataatendimento;
	private String cliente;
	private String observacao;
	/**
	 * Primitive doubles default to 0.0, so a visit with no coordinates reads as 0.0, 0.0 and
	 * cannot be told apart from a real point at those values.
	 */
	private double longitude;
	private double latitude;
	/**
	 * Not stored in the database, but still read and written in JSON because it has a public
	 * getter and setter.
	 */
	@Transient
	private Double vltotal;
	private Long numpedrca;
	private Long numpedcefas;
	
	public Long getCodrca() {
		return codrca;
	}
	public void setCodrca(Long codrca) {
		this.codrca = codrca;
	}
	public Long getCodcli() {
		return codcli;
	}
	public void setCodcli(Long codcli) {
		this.codcli = codcli;
	}
	
	/**
	 * Placing the serializer on the getter changes only the JSON output format; the setter binds
	 * incoming values as usual.
	 */
	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getDataatendimento() {
		return dataatendimento;
	}
	public void setDataatendimento(Date dataatendimento) {
		this.dataatendimento = dataatendimento;
	}
	
	public String getObservacao() {
		return observacao;
	}
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	public String getCliente() {
		return cliente;
	}
	public void setCliente(String cliente) {
		this.cliente = cliente;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public Double getVltotal() {
		return vltotal;
	}
	public void setVltotal(Double vltotal) {
		this.vltotal = vltotal;
	}
	public Long getNumpedrca() {
		return numpedrca;
	}
	public void setNumpedrca(Long numpedrca) {
		this.numpedrca = numpedrca;
	}
	public Long getNumpedcefas() {
		return numpedcefas;
	}
	public void setNumpedcefas(Long numpedcefas) {
		this.numpedcefas = numpedcefas;
	}

	

}
