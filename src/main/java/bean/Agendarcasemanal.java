/*
 * Persists one weekly agenda per representative code, keyed by codrca, holding its list of
 * Rotadiasemanal routes. The routes are linked through the AGENDA_ROTADIASEMANAL join table. Every
 * persistence operation cascades to them. The mapping matches Agendarca's except for the table and
 * element type, so both can be stored together.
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
public class Agendarcasemanal implements Serializable{

	@Transient
	private static final long serialVersionUID = 670472127213061166L;

	
	@Id
	private Long codrca;
	
	/**
	 * LazyCollectionOption.FALSE wins over FetchType.LAZY, so routes load eagerly with the agenda.
	 * CascadeType.ALL means deleting the agenda deletes its linked routes too.
	 */
	@OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	@LazyCollection(LazyCollectionOption.FALSE)
	@JoinTable(name= "AGENDA_ROTADIASEMANAL", joinColumns =  @JoinColumn(name = "codrca_id", referencedColumnName = "codrca"),
			inverseJoinColumns = @JoinColumn(name = "rota_id",	referencedColumnName="id"))
	private List<Rotadiasemanal> listarotas;

	public Long getCodrca() {
		return codrca;
	}

	public void setCodrca(Long codrca) {
		this.codrca = codrca;
	}

	public List<Rotadiasemanal> getListarotas() {
		return listarotas;
	}

	public void setListarotas(List<Rotadiasemanal> listarotas) {
		this.listarotas = listarotas;
	}

	
}
