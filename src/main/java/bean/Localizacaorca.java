/*
 * JPA entity recording a rep's position at a moment, with a generated id. It is also readable from
 * JSON, with unknown properties ignored.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Where a rep was at a given moment.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class Localizacaorca implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	/**
	 * AUTO lets the JPA provider pick the id generator, so callers leave id null before
	 * persisting.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private Long codrca;
	/**
	 * A primitive double, so a missing JSON field gives 0.0 rather than null, unlike the boxed
	 * Double coordinates of Cliente.
	 */
	private double latitude;
	private double longitude;
	/**
	 * TIMESTAMP keeps the time of day. Rotadiasemanal.dia uses DATE and drops it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date data;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCodrca() {
		return codrca;
	}

	public void setCodrca(Long codrca) {
		this.codrca = codrca;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}
}
