/*
 * Persists one agenda per representative code, keyed by codrca, holding its list of Rotadia
 * routes. The routes are linked through the AGENDA_ROTADIA join table. Saving, merging or deleting
 * the agenda cascades to them. When the object is bound from JSON, properties without a matching
 * field are ignored.
 */
package bean;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.Transient;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class Agendarca implements Serializable{

	@Transient
	private static final long serialVersionUID = 670472127213061166L;

	
	@Id
	private Long codrca;
	
	/**
	 * LazyCollectionOption.FALSE overrides the LAZY fetch type, so the route list loads with the
	 * agenda and can be read after the session closes. Because of CascadeType.ALL, removing an
	 * agenda also removes its routes.
	 */
	@OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	@LazyCollection(LazyCollectionOption.FALSE)
	@JoinTable(name= "AGENDA_ROTADIA", joinColumns =  @JoinColumn(name = "codrca_id", referencedColumnName = "codrca"),
			inverseJoinColumns = @JoinColumn(name = "rota_id",	referencedColumnName="id"))
	private List<Rotadia> listarotas;

	public Long getCodrca() {
		return codrca;
	}

	public void setCodrca(Long codrca) {
		this.codrca = codrca;
	}

	public List<Rotadia> getListarotas() {
		return listarotas;
	}

	public void setListarotas(List<Rotadia> listarotas) {
		this.listarotas = listarotas;
	}

	
}
