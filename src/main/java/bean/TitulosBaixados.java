/*
 * JPA entity mapped to table CRECEBERRCA, also read and written as JSON with unknown properties
 * ignored. Apart from the generated id, codvend and dtenvio, every field is a String, so values
 * are stored as given with no parsing or checks. The three Original fields sit in their own
 * 500-character columns beside numnota, numvenda and prest. Equality and hashing depend on the
 * generated id alone, so they only become meaningful after the entity is saved.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Entity
@Table(name = "CRECEBERRCA")
@JsonIgnoreProperties(ignoreUnknown = true)
public class TitulosBaixados implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;
	/**
	 * The property id_titulo is stored in column ID, and its value is assigned by the provider on
	 * persist under GenerationType.AUTO.
	 */
	@Id
	@Column(name = "ID")
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id_titulo;

	private String numnota;
	private String numvenda;
	private String prest;
	private String dtemissao;
	private String dtvenc;
	private String codcob;
	private String valor;
	private String codcli;
	private String isDesdobramento;
	private String recebido;
	private Long codvend;

	private String numcheque;
	private String numbco;
	private String numconta;
	private String obs;
	private String numag;

	/**
	 * These columns are explicitly named and widened to 500 characters, unlike the default-length
	 * text fields above.
	 */
	@Column(name = "NUMNOTAORIGINAL", length = 500)
	private String numnotaOriginal;
	@Column(name = "NUMVENDAORIGINAL", length = 500)
	private String numvendaOriginal;
	@Column(name = "PRESTORIGINAL", length = 500)
	private String prestOriginal;

	private Date dtenvio;

	public String getNumnota() {
		return numnota;
	}

	public void setNumnota(String numnota) {
		this.numnota = numnota;
	}

	public String getPrest() {
		return prest;
	}

	public void setPrest(String prest) {
		this.prest = prest;
	}

	public String getDtemissao() {
		return dtemissao;
	}

	public void setDtemissao(String dtemissao) {
		this.dtemissao = dtemissao;
	}

	public String getDtvenc() {
		return dtvenc;
	}

	public void setDtvenc(String dtvenc) {
		this.dtvenc = dtvenc;
	}

	public String getCodcob() {
		return codcob;
	}

	public void setCodcob(String codcob) {
		this.codcob = codcob;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getCodcli() {
		return codcli;
	}

	public void setCodcli(String codcli) {
		this.codcli = codcli;
	}

	public String getIsDesdobramento() {
		return isDesdobramento;
	}

	public void setIsDesdobramento(String isDesdobramento) {
		this.isDesdobramento = isDesdobramento;
	}

	public String getRecebido() {
		return recebido;
	}

	public void setRecebido(String recebido) {
		this.recebido = recebido;
	}

	public Long getId_titulo() {
		return id_titulo;
	}

	public void setId_titulo(Long id_titulo) {
		this.id_titulo = id_titulo;
	}

	public Long getCodvend() {
		return codvend;
	}

	public void setCodvend(Long codvend) {
		this.codvend = codvend;
	}

	public String getNumcheque() {
		return numcheque;
	}

	public void setNumcheque(String numcheque) {
		this.numcheque = numcheque;
	}

	public String getNumbco() {
		return numbco;
	}

	public void setNumbco(String numbco) {
		this.numbco = numbco;
	}

	public String getNumconta() {
		return numconta;
	}

	public void setNumconta(String numconta) {
		this.numconta = numconta;
	}

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public String getNumag() {
		return numag;
	}

	public void setNumag(String numag) {
		this.numag = numag;
	}

	@Override
	public int hashCode() {
		// An unsaved instance hashes to 31*1+0=31, while id 5 gives 31+5=36. The hash changes once
		// the id is assigned, so an instance added to a HashSet before saving is then looked up
		// under a different bucket.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id_titulo == null) ? 0 : id_titulo.hashCode());
		return result;
	}

	/**
	 * Identity rests on id_titulo alone. An unsaved instance, with a null id, equals only itself.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TitulosBaixados other = (TitulosBaixados) obj;
		// This check comes before id_titulo.equals, which would throw on a null id; a null
		// other.id_titulo is handled by Long.equals returning false.
		if (id_titulo == null) {
			return false;
		} else if (!id_titulo.equals(other.id_titulo))
			return false;
		return true;
	}

	public String getNumvenda() {
		return numvenda;
	}

	public void setNumvenda(String numvenda) {
		this.numvenda = numvenda;
	}

	public String getNumnotaOriginal() {
		return numnotaOriginal;
	}

	public void setNumnotaOriginal(String numnotaOriginal) {
		this.numnotaOriginal = numnotaOriginal;
	}

	public String getNumvendaOriginal() {
		return numvendaOriginal;
	}

	public void setNumvendaOriginal(String numvendaOriginal) {
		this.numvendaOriginal = numvendaOriginal;
	}

	public String getPrestOriginal() {
		return prestOriginal;
	}

	public void setPrestOriginal(String prestOriginal) {
		this.prestOriginal = prestOriginal;
	}

	public Date getDtenvio() {
		return dtenvio;
	}

	public void setDtenvio(Date dtenvio) {
		this.dtenvio = dtenvio;
	}

}
