/*
 * Write-only JPA entity with setters and no getters. It stores the order numbers, rep, message and
 * item message of an answer, together with the moment it was sent.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * A copy of a Retorno kept with the date it was sent.
 */
@Entity
public class Logs implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	/**
	 * Generated, so a log row never reuses the key of the answer it copies.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private Long numped;
	private Long numpedandroid;
	/**
	 * A String here, while Retorno.rca is an Integer, so copying one into the other needs a
	 * conversion.
	 */
	private String rca;
	private String mensagem;
	private String itensmsg;
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataenvio;

	public void setNumped(Long numped) {
		this.numped = numped;
	}

	public void setNumpedandroid(Long numpedandroid) {
		this.numpedandroid = numpedandroid;
	}

	public void setRca(String rca) {
		this.rca = rca;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	public void setItensmsg(String itensmsg) {
		this.itensmsg = itensmsg;
	}

	public void setDataenvio(Date dataenvio) {
		this.dataenvio = dataenvio;
	}
}
