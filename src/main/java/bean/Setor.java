package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * A sector of the company that a rep can write to (Mensdeptorca.codsetor).
 */
@Entity
public class Setor implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	/**
	 * No generator: codes are assigned, so a Setor needs one before it is persisted.
	 */
	@Id
	private Long codsetor;
	private String descricao;

	public Long getCodsetor() {
		return codsetor;
	}

	public void setCodsetor(Long codsetor) {
		this.codsetor = codsetor;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
