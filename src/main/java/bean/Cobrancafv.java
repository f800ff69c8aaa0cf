/*
 * Persists a payment-type row keyed by the string codcob, with a description. With no equals or
 * hashCode of its own, two instances match only when they are the same object.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

@Entity
public class Cobrancafv implements Serializable{

	@Transient
	private static final long serialVersionUID = 625617604544137096L;
	
	@Id
	private String codcob;
	
	private String descricao;

	public String getCodcob() {
		return codcob;
	}

	public void setCodcob(String codcob) {
		this.codcob = codcob;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	

}
