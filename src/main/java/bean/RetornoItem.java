/*
 * JPA entity for one item's answer to an order, identified by order number and product code, with
 * its message text.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * The ERP's answer to one item of an order, read back by the rep's code.
 */
@Entity
public class RetornoItem implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	@Id
	private Long id;
	private String rca;
	private Long numped;
	private Long codprod;
	private String mensagem;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRca() {
		return rca;
	}

	public void setRca(String rca) {
		this.rca = rca;
	}

	public Long getNumped() {
		return numped;
	}

	public void setNumped(Long numped) {
		this.numped = numped;
	}

	public Long getCodprod() {
		return codprod;
	}

	public void setCodprod(Long codprod) {
		this.codprod = codprod;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}
}
