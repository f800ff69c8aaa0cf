/*
 * JPA entity for a message addressed to one rep (codvend).
 */
package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * A message to a rep; tipo N while unread, L once sent to the app.
 */
@Entity
public class Mensrca implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	@Id
	private Long id;
	private Long codvend;
	private String mensagem;
	private String tipo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCodvend() {
		return codvend;
	}

	public void setCodvend(Long codvend) {
		this.codvend = codvend;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
}
