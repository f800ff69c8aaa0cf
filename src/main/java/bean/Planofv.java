/*
 * JPA entity keyed by codplpag. It holds a description, an int count and a many-to-many list of
 * Cobrancafv linked through a join table.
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
import javax.persistence.ManyToMany;
import javax.persistence.Transient;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
public class Planofv implements Serializable {

	@Transient
	private static final long serialVersionUID = 2130653967382435328L;

	/**
	 * No generated value is declared, so the caller must supply codplpag before persisting.
	 */
	@Id
	private Long codplpag;
	
	private String descricao;
	
	private int numpr;
	
	/**
	 * The join table PLANOFV_COBRANCAFV links id_plano to this codplpag and id_cob to Cobrancafv's
	 * codcob. LazyCollectionOption.FALSE makes Hibernate load the list eagerly despite
	 * FetchType.LAZY. CascadeType.ALL includes REMOVE, so deleting a plan also removes the linked
	 * Cobrancafv entities.
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@LazyCollection(LazyCollectionOption.FALSE)
	@JoinTable(name = "PLANOFV_COBRANCAFV", joinColumns = {
			@JoinColumn(name = "id_plano", 
					referencedColumnName = "codplpag") }, 
					inverseJoinColumns = {
			@JoinColumn(name = "id_cob", 
					referencedColumnName = "codcob") 	
	})
	private List<Cobrancafv> lista;
	

	public Long getCodplpag() {
		return codplpag;
	}

	public void setCodplpag(Long codplpag) {
		this.codplpag = codplpag;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public int getNumpr() {
		return numpr;
	}

	public void setNumpr(int numpr) {
		this.numpr = numpr;
	}

	public List<Cobrancafv> getLista() {
		return lista;
	}

	public void setLista(List<Cobrancafv> lista) {
		this.lista = lista;
	}




	
	
	

}
