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

/**
 * Region entity whose key numregiao is assigned by the caller, since no generator is declared.
 */
@Entity
public class Regiaofv implements Serializable {

	@Transient
	private static final long serialVersionUID = 5949882871390240997L;
	@Id
	private Long numregiao;
	private String descricao;

	/**
	 * LazyCollectionOption.FALSE makes Hibernate load the plans together with the region, despite
	 * FetchType.LAZY. Saves of a region carry on to its linked Planofv rows; deletes do not, since
	 * the plans are shared with other regions.
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@LazyCollection(LazyCollectionOption.FALSE)
	@JoinTable(name = "REGIAOFV_PLANOFV", joinColumns = @JoinColumn(name = "id_regiao", referencedColumnName = "numregiao"), inverseJoinColumns = @JoinColumn(name = "id_plano", referencedColumnName = "codplpag"))
	private List<Planofv> lista;

	public Long getNumregiao() {
		return numregiao;
	}

	public void setNumregiao(Long numregiao) {
		this.numregiao = numregiao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public List<Planofv> getLista() {
		return lista;
	}

	public void setLista(List<Planofv> lista) {
		this.lista = lista;
	}

}
