/*
 * JPA entity for one calendar day of a weekly route, with the clients to visit that day through
 * join table ROTADIASEMANAL_CLIENTE. It is also readable from JSON, with unknown properties
 * ignored, and its day is written out through JsonDateSerializer.
 */
package bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

/**
 * One day of a weekly route (Agendarcasemanal) with the clients to visit; the weekly twin of
 * Rotadia.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class Rotadiasemanal implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * DATE keeps only the calendar day; any time of day is dropped when stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date dia;

	/**
	 * LazyCollection FALSE makes Hibernate load the clients with the day despite fetch LAZY, so
	 * the list can be serialized after the session closes. REMOVE is not cascaded: deleting a day
	 * removes its join rows but never the CLIENTE rows. id_rota holds this entity's id, and cli_id
	 * holds CLIENTE.CODCLI.
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@LazyCollection(LazyCollectionOption.FALSE)
	@JoinTable(name = "ROTADIASEMANAL_CLIENTE", joinColumns = @JoinColumn(name = "id_rota", referencedColumnName = "id"), inverseJoinColumns = @JoinColumn(name = "cli_id", referencedColumnName = "codcli"))
	private List<Cliente> listaCodigos;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Placed on the getter, so only JSON output is formatted this way. Reading JSON in still uses
	 * Jackson's default date handling.
	 */
	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getDia() {
		return dia;
	}

	public void setDia(Date dia) {
		this.dia = dia;
	}

	public List<Cliente> getListaCodigos() {
		return listaCodigos;
	}

	public void setListaCodigos(List<Cliente> listaCodigos) {
		this.listaCodigos = listaCodigos;
	}
}
