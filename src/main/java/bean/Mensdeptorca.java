/*
 * Jackson-bound body of a POST to /service/mensagemsetor, with unknown properties ignored.
 * ConnectionsTest posts codsetor, codvend, assunto and tipo, expects "OK", and then counts one
 * MENSDEPTORCA row per post for that codvend.
 */
package bean;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A message from a rep to a sector of the company.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Mensdeptorca implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Matches Setor.codsetor. ConnectionsTest posts 9 without seeding a Setor row and still gets
	 * "OK".
	 */
	private Long codsetor;
	private Long codvend;
	private String assunto;
	/**
	 * The text travels as six separate fields rather than a list. Any of them may be absent:
	 * ConnectionsTest sends none, and they bind as null.
	 */
	private String mensagem1;
	private String mensagem2;
	private String mensagem3;
	private String mensagem4;
	private String mensagem5;
	private String mensagem6;
	/**
	 * ConnectionsTest sends "N".
	 */
	private String tipo;
	/**
	 * Not in the posted JSON of ConnectionsTest, so it stays null there.
	 */
	private Long codmensdeptorca;

	public Long getCodsetor() {
		return codsetor;
	}

	public void setCodsetor(Long codsetor) {
		this.codsetor = codsetor;
	}

	public Long getCodvend() {
		return codvend;
	}

	public void setCodvend(Long codvend) {
		this.codvend = codvend;
	}

	public String getAssunto() {
		return assunto;
	}

	public void setAssunto(String assunto) {
		this.assunto = assunto;
	}

	public String getMensagem1() {
		return mensagem1;
	}

	public void setMensagem1(String mensagem1) {
		this.mensagem1 = mensagem1;
	}

	public String getMensagem2() {
		return mensagem2;
	}

	public void setMensagem2(String mensagem2) {
		this.mensagem2 = mensagem2;
	}

	public String getMensagem3() {
		return mensagem3;
	}

	public void setMensagem3(String mensagem3) {
		this.mensagem3 = mensagem3;
	}

	public String getMensagem4() {
		return mensagem4;
	}

	public void setMensagem4(String mensagem4) {
		this.mensagem4 = mensagem4;
	}

	public String getMensagem5() {
		return mensagem5;
	}

	public void setMensagem5(String mensagem5) {
		this.mensagem5 = mensagem5;
	}

	public String getMensagem6() {
		return mensagem6;
	}

	public void setMensagem6(String mensagem6) {
		this.mensagem6 = mensagem6;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Long getCodmensdeptorca() {
		return codmensdeptorca;
	}

	public void setCodmensdeptorca(Long codmensdeptorca) {
		this.codmensdeptorca = codmensdeptorca;
	}
}
