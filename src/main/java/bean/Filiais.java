/*
 * Holds one branch's registration and contact data as 17 text fields, each with a plain getter and
 * setter. Setters store what they receive with no trimming or format check. The class defines no
 * equals, hashCode or toString, so instances compare by reference and print the default Object
 * form.
 */
package bean;

import java.io.Serializable;

public class Filiais implements Serializable{

	private static final long serialVersionUID = 1L;


	/**
	 * Kept as text, so any leading zeros in the code are preserved and codes are compared as
	 * strings.
	 */
	private String filiaisCodigo; //Código	
	private String filiaisFilial; //Filial	
	private String filiaisNomeFantasia; //Nome Fantasia	
	/**
	 * One field holds either an individual or a company tax number; nothing here tells which kind
	 * is stored.
	 */
	private String filiaisCPFCNPJ; //CPF/CNPJ	
	private String filiaisIE; //IE
	private String filiaisEndereco; //Endereço	
	private String filiaisComplemento; //Complemento
	private String filiaisNumero; //Número	
	private String filiaisBairro; //Bairro
	private String filiaisCidade; //Cidade	
	private String filiaisEstado; //Estado	
	/**
	 * Kept as text like the other numeric-looking fields, so any formatting a caller supplies is
	 * kept as it is.
	 */
	private String filiaisCEP; //CEP
	private String filiaisTelefone; //Telefone
	private String filiaisContato; //Contato	
	private String filiaisFAX; //FAX	
	private String filiaisEmail; //Email	
	private String filiaisSite; //Site	
	
	
	
	// GETs e SETs
	
	public String getFiliaisCodigo() {
		return filiaisCodigo;
	}
	public void setFiliaisCodigo(String filiaisCodigo) {
		this.filiaisCodigo = filiaisCodigo;
	}
	public String getFiliaisFilial() {
		return filiaisFilial;
	}
	public void setFiliaisFilial(String filiaisFilial) {
		this.filiaisFilial = filiaisFilial;
	}
	public String getFiliaisNomeFantasia() {
		return filiaisNomeFantasia;
	}
	public void setFiliaisNomeFantasia(String filiaisNomeFantasia) {
		this.filiaisNomeFantasia = filiaisNomeFantasia;
	}
	public String getFiliaisCPFCNPJ() {
		return filiaisCPFCNPJ;
	}
	public void setFiliaisCPFCNPJ(String filiaisCPFCNPJ) {
		this.filiaisCPFCNPJ = filiaisCPFCNPJ;
	}
	public String getFiliaisIE() {
		return filiaisIE;
	}
	public void setFiliaisIE(String filiaisIE) {
		this.filiaisIE = filiaisIE;
	}
	public String getFiliaisEndereco() {
		return filiaisEndereco;
	}
	public void setFiliaisEndereco(String filiaisEndereco) {
		this.filiaisEndereco = filiaisEndereco;
	}
	public String getFiliaisComplemento() {
		return filiaisComplemento;
	}
	public void setFiliaisComplemento(String filiaisComplemento) {
		this.filiaisComplemento = filiaisComplemento;
	}
	public String getFiliaisNumero() {
		return filiaisNumero;
	}
	public void setFiliaisNumero(String filiaisNumero) {
		this.filiaisNumero = filiaisNumero;
	}
	public String getFiliaisBairro() {
		return filiaisBairro;
	}
	public void setFiliaisBairro(String filiaisBairro) {
		this.filiaisBairro = filiaisBairro;
	}
	public String getFiliaisCidade() {
		return filiaisCidade;
	}
	public void setFiliaisCidade(String filiaisCidade) {
		this.filiaisCidade = filiaisCidade;
	}
	public String getFiliaisEstado() {
		return filiaisEstado;
	}
	public void setFiliaisEstado(String filiaisEstado) {
		this.filiaisEstado = filiaisEstado;
	}
	public String getFiliaisCEP() {
		return filiaisCEP;
	}
	public void setFiliaisCEP(String filiaisCEP) {
		this.filiaisCEP = filiaisCEP;
	}
	public String getFiliaisTelefone() {
		return filiaisTelefone;
	}
	public void setFiliaisTelefone(String filiaisTelefone) {
		this.filiaisTelefone = filiaisTelefone;
	}
	public String getFiliaisContato() {
		return filiaisContato;
	}
	public void setFiliaisContato(String filiaisContato) {
		this.filiaisContato = filiaisContato;
	}
	public String getFiliaisFAX() {
		return filiaisFAX;
	}
	public void setFiliaisFAX(String filiaisFAX) {
		this.filiaisFAX = filiaisFAX;
	}
	public String getFiliaisEmail() {
		return filiaisEmail;
	}
	public void setFiliaisEmail(String filiaisEmail) {
		this.filiaisEmail = filiaisEmail;
	}
	public String getFiliaisSite() {
		return filiaisSite;
	}
	public void setFiliaisSite(String filiaisSite) {
		this.filiaisSite = filiaisSite;
	}
	
	
	
}
