/*
 * JPA entity and Jackson bean for a single day and a list of Cliente rows linked to it through the
 * ROTADIA_CLIENTE join table. The provider assigns the id on persist, and JSON reading skips
 * unknown properties instead of failing.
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

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect
public class Rotadia implements Serializable {

	@Transient
	private static final long serialVersionUID = 4368179523202983173L;

	/**
	 * GenerationType.AUTO leaves the strategy to the provider; the id stays null until the entity
	 * is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Only the date part is stored, so any time of day set here is lost after a reload.
	 */
	@Temporal(TemporalType.DATE)
	private Date dia;

	/**
	 * The clients are loaded eagerly despite FetchType.LAZY, because of
	 * LazyCollectionOption.FALSE. Deletes are not cascaded: the clients are shared with other
	 * routes and records, so removing a route removes only its join rows.
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@LazyCollection(LazyCollectionOption.FALSE)
	@JoinTable(name = "ROTADIA_CLIENTE", joinColumns = @JoinColumn(name = "id_rota", referencedColumnName = "id"), inverseJoinColumns = @JoinColumn(name = "cli_id", referencedColumnName = "codcli"))
	private List<Cliente> listaCodigos;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * JSON output of dia goes through JsonDateSerializer; no deserializer is named on setDia, so
	 * incoming dates use Jackson's default handling.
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
