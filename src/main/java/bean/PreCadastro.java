/*
 * Jackson-bound new-client form, one entry of listaPrecaCadastros in a POST to /service/envio.
 * ClientsTest shows each accepted entry becoming a blocked CLIENTE row under the next PROXCODCLI
 * code, or being refused with status P when its CPF/CNPJ already exists.
 */
package bean;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A new client registered by a rep in the app, with its delivery address.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PreCadastro implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The app's own id for the form (1, 2, 3 in ClientsTest), not CODCLI. The answer entry carries
	 * the new codcli separately.
	 */
	private Long id;
	private String cliente;
	private String fantasia;
	/**
	 * Posted with punctuation. ClientsTest matches "987.654.321-00" against a stored
	 * "98765432100". It also expects TIPOFJ J for the 14-digit "12.345.678/0001-90" and F for the
	 * 11-digit "123.456.789-01".
	 */
	private String cpfcnpj;
	/**
	 * ClientsTest expects " 123 " to be stored trimmed as "123". It also sends "ISENTO" and ""
	 * without a refusal on that account.
	 */
	private String ie;
	private Long codpraca;
	private String end;
	private String bairro;
	/**
	 * ClientsTest expects "São Paulo" to reach CIDADECOB as "Sao Paulo", without the accent.
	 */
	private String cidade;
	/**
	 * When present, ClientsTest expects CODMUNICIPIO to come from the CIDADE row with this code
	 * (3550308). When absent, the city name and uf ("Rio de Janeiro", RJ) still yield 3304557.
	 */
	private Long codcidade;
	private String uf;
	private String cep;
	private String telefone;
	private String email;
	private String contato1;
	private String telefone1;
	private String contato2;
	private String telefone2;
	private String obs2;
	private String endEnt;
	private String bairroEnt;
	/**
	 * With codcidadeent absent, ClientsTest expects this name and ufEnt (Rio de Janeiro, RJ) to
	 * give CODMUNICIPIOENT 3304557.
	 */
	private String cidadeEnt;
	/**
	 * Given directly, ClientsTest expects it to be used as CODMUNICIPIOENT (3550308) whatever the
	 * billing city is.
	 */
	private Long codcidadeent;
	private String ufEnt;
	private String cepEnt;
	private String telEnt;
	/**
	 * ClientsTest expects this to land in the COMPLEMENTO column.
	 */
	private String pontoReferencia;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public String getFantasia() {
		return fantasia;
	}

	public void setFantasia(String fantasia) {
		this.fantasia = fantasia;
	}

	public String getCpfcnpj() {
		return cpfcnpj;
	}

	public void setCpfcnpj(String cpfcnpj) {
		this.cpfcnpj = cpfcnpj;
	}

	public String getIe() {
		return ie;
	}

	public void setIe(String ie) {
		this.ie = ie;
	}

	public Long getCodpraca() {
		return codpraca;
	}

	public void setCodpraca(Long codpraca) {
		this.codpraca = codpraca;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public Long getCodcidade() {
		return codcidade;
	}

	public void setCodcidade(Long codcidade) {
		this.codcidade = codcidade;
	}

	public String getUf() {
		return uf;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getContato1() {
		return contato1;
	}

	public void setContato1(String contato1) {
		this.contato1 = contato1;
	}

	public String getTelefone1() {
		return telefone1;
	}

	public void setTelefone1(String telefone1) {
		this.telefone1 = telefone1;
	}

	public String getContato2() {
		return contato2;
	}

	public void setContato2(String contato2) {
		this.contato2 = contato2;
	}

	public String getTelefone2() {
		return telefone2;
	}

	public void setTelefone2(String telefone2) {
		this.telefone2 = telefone2;
	}

	public String getObs2() {
		return obs2;
	}

	public void setObs2(String obs2) {
		this.obs2 = obs2;
	}

	public String getEndEnt() {
		return endEnt;
	}

	public void setEndEnt(String endEnt) {
		this.endEnt = endEnt;
	}

	public String getBairroEnt() {
		return bairroEnt;
	}

	public void setBairroEnt(String bairroEnt) {
		this.bairroEnt = bairroEnt;
	}

	public String getCidadeEnt() {
		return cidadeEnt;
	}

	public void setCidadeEnt(String cidadeEnt) {
		this.cidadeEnt = cidadeEnt;
	}

	public Long getCodcidadeent() {
		return codcidadeent;
	}

	public void setCodcidadeent(Long codcidadeent) {
		this.codcidadeent = codcidadeent;
	}

	public String getUfEnt() {
		return ufEnt;
	}

	public void setUfEnt(String ufEnt) {
		this.ufEnt = ufEnt;
	}

	public String getCepEnt() {
		return cepEnt;
	}

	public void setCepEnt(String cepEnt) {
		this.cepEnt = cepEnt;
	}

	public String getTelEnt() {
		return telEnt;
	}

	public void setTelEnt(String telEnt) {
		this.telEnt = telEnt;
	}

	public String getPontoReferencia() {
		return pontoReferencia;
	}

	public void setPontoReferencia(String pontoReferencia) {
		this.pontoReferencia = pontoReferencia;
	}
}
