/*
 * Maps one row of a database table to a JPA entity, with each private field mapped to a column of
 * the same name. The public getters and setters only read and write those fields, with no checks
 * or conversion. Because @Id sits on a field, the provider uses field access and reads and writes
 * the fields directly, so the accessors serve application code only. @Temporal stores dates either
 * as the calendar day alone or as a full timestamp, and a few columns declare database-side
 * defaults through columnDefinition.
 */
package bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the vendedor database table.
 * 
 */
@Entity
public class Vendedor implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay readable after fields are added or removed;
	 * changing the number makes earlier serialized forms fail with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key with no generation strategy, so the caller must assign it before persisting. As
	 * a primitive long it starts at 0 and never holds null, so two unsaved instances left at 0
	 * would claim the same key.
	 */
	@Id
	private long codvend;

	/**
	 * Fields without annotations map to a column named after the field, using the provider's
	 * default type. Renaming a field therefore changes the column the entity reads and writes.
	 */
	private String abanajuros;

	private String bairro;

	private String campoexparq;

	private String campoexparq1;

	private String cep;

	private String cidade;

	/**
	 * Numeric columns use BigDecimal, so values keep their scale. Compare them with compareTo
	 * rather than equals, because equals treats 1.0 and 1.00 as different values.
	 */
	private BigDecimal codsupervisor;

	private String cpf;

	private String cpfcnpj;

	/**
	 * TemporalType.DATE keeps only the day, so a value set at 14:30 is stored without its time of
	 * day and reads back without it.
	 */
	@Temporal( TemporalType.DATE)
	private Date dtadmissao;

	@Temporal( TemporalType.DATE)
	private Date dtdemissao;

	private String email1;

	private String email2;

	private String endereco;

	private String estado;

	private String fax;

	private BigDecimal fimbl1;

	private BigDecimal fimbl2;

	private BigDecimal fimblo;

	private String firma;

	private String hostftp;

	private String hoston;

	private String idpalm;

	private String ie;

	private String iescanapenasultven;

	private String iesnotamanual;

	private String iespcfimrot;

	private BigDecimal inibl1;

	private BigDecimal inibl2;

	private String loginven;

	private String movito;

	private String nome;

	private String numag;

	private String numbco;

	private String numconta;

	private BigDecimal numregiao;

	private String numrot;

	private String obs;

	private String obs2;

	private String obs3;

	private String obs4;

	private String obs5;

	private BigDecimal percom;

	private BigDecimal percomsupervisor;

	private BigDecimal perdesc;

	private BigDecimal perdescitem;

	private String permitedescitem;

	private BigDecimal perpartmeta;

	private BigDecimal proxnumped;

	private BigDecimal proxnumretornopalm;

	private String reprocessacomissao;

	private String rg;

	private String salvnf;

	private BigDecimal selbl1;

	private BigDecimal selbl2;

	private BigDecimal selblo;

	private String senhaftp;

	private String senhaon;

	private BigDecimal senhapalm;

	private String serse1;

	private String serse2;

	private String sersel;

	private String telefone;

	private String telefone2;

	private String tipovend;

	private BigDecimal ultnot;

	private String usuarioftp;

	private String usuarioon;

	private String vendalimite;

	private String vendapend;

	private BigDecimal vllimcred;

	private BigDecimal vlsaldo;

	/**
	 * columnDefinition replaces the generated DDL type, so it only matters when the provider
	 * creates the schema, and it ties that DDL to Oracle's varchar2. The default 'N' applies only
	 * when an INSERT leaves the column out. The Java field itself starts as null, and an insert
	 * that includes the column with null stores null, not 'N'.
	 */
	@Column(columnDefinition = "varchar2(5) default 'N'")
	private String usarota;

	/**
	 * The DDL length is 1, so a longer string set here is accepted by the Java field but rejected
	 * by the database on write.
	 */
	@Column(columnDefinition = "varchar2(1) default 'S'")
	private String permiteenvioped;

	@Column(columnDefinition = "varchar2(1) default 'S'")
	private String permitevendabloq;

	/**
	 * TIMESTAMP keeps both the day and the time of day, unlike the DATE-mapped fields above.
	 */
	@Temporal( TemporalType.TIMESTAMP)
	private Date horaenvioped;

	/**
	 * A primitive int, so a new instance already holds 0, the same value the column default gives.
	 * Unlike the String fields with defaults, it can never be null on the Java side.
	 */
	@Column(columnDefinition = "number default 0")
	private int tiporota;

	/**
	 * Same pattern as usarota: the 'N' default comes from the database only for inserts that omit
	 * the column, and the DDL caps the stored value at three characters.
	 */
	@Column(columnDefinition = "varchar2(3) default 'N'")
	private String usapedidoforamargem;

	/**
	 * JPA needs a no-argument constructor to build instances when loading rows. Every field starts
	 * as null, except codvend and tiporota, which start at 0.
	 */
	public Vendedor() {
	}

	/**
	 * Returns 0 until a key is set or the row is loaded.
	 */
	public long getCodvend() {
		return this.codvend;
	}

	public void setCodvend(long codvend) {
		this.codvend = codvend;
	}

	public String getAbanajuros() {
		return this.abanajuros;
	}

	public void setAbanajuros(String abanajuros) {
		this.abanajuros = abanajuros;
	}

	public String getBairro() {
		return this.bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getCampoexparq() {
		return this.campoexparq;
	}

	public void setCampoexparq(String campoexparq) {
		this.campoexparq = campoexparq;
	}

	public String getCampoexparq1() {
		return this.campoexparq1;
	}

	public void setCampoexparq1(String campoexparq1) {
		this.campoexparq1 = campoexparq1;
	}

	public String getCep() {
		return this.cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getCidade() {
		return this.cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public BigDecimal getCodsupervisor() {
		return this.codsupervisor;
	}

	public void setCodsupervisor(BigDecimal codsupervisor) {
		this.codsupervisor = codsupervisor;
	}

	public String getCpf() {
		return this.cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getCpfcnpj() {
		return this.cpfcnpj;
	}

	public void setCpfcnpj(String cpfcnpj) {
		this.cpfcnpj = cpfcnpj;
	}

	/**
	 * Returns the stored Date instance itself, so changing it through the returned reference
	 * changes this entity's state too.
	 */
	public Date getDtadmissao() {
		return this.dtadmissao;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy, so later changes to that object show
	 * up in this entity.
	 */
	public void setDtadmissao(Date dtadmissao) {
		this.dtadmissao = dtadmissao;
	}

	public Date getDtdemissao() {
		return this.dtdemissao;
	}

	public void setDtdemissao(Date dtdemissao) {
		this.dtdemissao = dtdemissao;
	}

	public String getEmail1() {
		return this.email1;
	}

	public void setEmail1(String email1) {
		this.email1 = email1;
	}

	public String getEmail2() {
		return this.email2;
	}

	public void setEmail2(String email2) {
		this.email2 = email2;
	}

	public String getEndereco() {
		return this.endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getEstado() {
		return this.estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getFax() {
		return this.fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public BigDecimal getFimbl1() {
		return this.fimbl1;
	}

	public void setFimbl1(BigDecimal fimbl1) {
		this.fimbl1 = fimbl1;
	}

	public BigDecimal getFimbl2() {
		return this.fimbl2;
	}

	public void setFimbl2(BigDecimal fimbl2) {
		this.fimbl2 = fimbl2;
	}

	public BigDecimal getFimblo() {
		return this.fimblo;
	}

	public void setFimblo(BigDecimal fimblo) {
		this.fimblo = fimblo;
	}

	public String getFirma() {
		return this.firma;
	}

	public void setFirma(String firma) {
		this.firma = firma;
	}

	public String getHostftp() {
		return this.hostftp;
	}

	public void setHostftp(String hostftp) {
		this.hostftp = hostftp;
	}

	public String getHoston() {
		return this.hoston;
	}

	public void setHoston(String hoston) {
		this.hoston = hoston;
	}

	public String getIdpalm() {
		return this.idpalm;
	}

	public void setIdpalm(String idpalm) {
		this.idpalm = idpalm;
	}

	public String getIe() {
		return this.ie;
	}

	public void setIe(String ie) {
		this.ie = ie;
	}

	public String getIescanapenasultven() {
		return this.iescanapenasultven;
	}

	public void setIescanapenasultven(String iescanapenasultven) {
		this.iescanapenasultven = iescanapenasultven;
	}

	public String getIesnotamanual() {
		return this.iesnotamanual;
	}

	public void setIesnotamanual(String iesnotamanual) {
		this.iesnotamanual = iesnotamanual;
	}

	public String getIespcfimrot() {
		return this.iespcfimrot;
	}

	public void setIespcfimrot(String iespcfimrot) {
		this.iespcfimrot = iespcfimrot;
	}

	public BigDecimal getInibl1() {
		return this.inibl1;
	}

	public void setInibl1(BigDecimal inibl1) {
		this.inibl1 = inibl1;
	}

	public BigDecimal getInibl2() {
		return this.inibl2;
	}

	public void setInibl2(BigDecimal inibl2) {
		this.inibl2 = inibl2;
	}

	public String getLoginven() {
		return this.loginven;
	}

	public void setLoginven(String loginven) {
		this.loginven = loginven;
	}

	public String getMovito() {
		return this.movito;
	}

	public void setMovito(String movito) {
		this.movito = movito;
	}

	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNumag() {
		return this.numag;
	}

	public void setNumag(String numag) {
		this.numag = numag;
	}

	public String getNumbco() {
		return this.numbco;
	}

	public void setNumbco(String numbco) {
		this.numbco = numbco;
	}

	public String getNumconta() {
		return this.numconta;
	}

	public void setNumconta(String numconta) {
		this.numconta = numconta;
	}

	public BigDecimal getNumregiao() {
		return this.numregiao;
	}

	public void setNumregiao(BigDecimal numregiao) {
		this.numregiao = numregiao;
	}

	public String getNumrot() {
		return this.numrot;
	}

	public void setNumrot(String numrot) {
		this.numrot = numrot;
	}

	public String getObs() {
		return this.obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public String getObs2() {
		return this.obs2;
	}

	public void setObs2(String obs2) {
		this.obs2 = obs2;
	}

	public String getObs3() {
		return this.obs3;
	}

	public void setObs3(String obs3) {
		this.obs3 = obs3;
	}

	public String getObs4() {
		return this.obs4;
	}

	public void setObs4(String obs4) {
		this.obs4 = obs4;
	}

	public String getObs5() {
		return this.obs5;
	}

	public void setObs5(String obs5) {
		this.obs5 = obs5;
	}

	/**
	 * Like the other BigDecimal accessors, this passes the value through unchanged, with no
	 * rounding, scale adjustment or null check.
	 */
	public BigDecimal getPercom() {
		return this.percom;
	}

	public void setPercom(BigDecimal percom) {
		this.percom = percom;
	}

	public BigDecimal getPercomsupervisor() {
		return this.percomsupervisor;
	}

	public void setPercomsupervisor(BigDecimal percomsupervisor) {
		this.percomsupervisor = percomsupervisor;
	}

	public BigDecimal getPerdesc() {
		return this.perdesc;
	}

	public void setPerdesc(BigDecimal perdesc) {
		this.perdesc = perdesc;
	}

	public BigDecimal getPerdescitem() {
		return this.perdescitem;
	}

	public void setPerdescitem(BigDecimal perdescitem) {
		this.perdescitem = perdescitem;
	}

	public String getPermitedescitem() {
		return this.permitedescitem;
	}

	public void setPermitedescitem(String permitedescitem) {
		this.permitedescitem = permitedescitem;
	}

	public BigDecimal getPerpartmeta() {
		return this.perpartmeta;
	}

	public void setPerpartmeta(BigDecimal perpartmeta) {
		this.perpartmeta = perpartmeta;
	}

	public BigDecimal getProxnumped() {
		return this.proxnumped;
	}

	public void setProxnumped(BigDecimal proxnumped) {
		this.proxnumped = proxnumped;
	}

	public BigDecimal getProxnumretornopalm() {
		return this.proxnumretornopalm;
	}

	public void setProxnumretornopalm(BigDecimal proxnumretornopalm) {
		this.proxnumretornopalm = proxnumretornopalm;
	}

	public String getReprocessacomissao() {
		return this.reprocessacomissao;
	}

	public void setReprocessacomissao(String reprocessacomissao) {
		this.reprocessacomissao = reprocessacomissao;
	}

	public String getRg() {
		return this.rg;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public String getSalvnf() {
		return this.salvnf;
	}

	public void setSalvnf(String salvnf) {
		this.salvnf = salvnf;
	}

	public BigDecimal getSelbl1() {
		return this.selbl1;
	}

	public void setSelbl1(BigDecimal selbl1) {
		this.selbl1 = selbl1;
	}

	public BigDecimal getSelbl2() {
		return this.selbl2;
	}

	public void setSelbl2(BigDecimal selbl2) {
		this.selbl2 = selbl2;
	}

	public BigDecimal getSelblo() {
		return this.selblo;
	}

	public void setSelblo(BigDecimal selblo) {
		this.selblo = selblo;
	}

	public String getSenhaftp() {
		return this.senhaftp;
	}

	public void setSenhaftp(String senhaftp) {
		this.senhaftp = senhaftp;
	}

	public String getSenhaon() {
		return this.senhaon;
	}

	public void setSenhaon(String senhaon) {
		this.senhaon = senhaon;
	}

	public BigDecimal getSenhapalm() {
		return this.senhapalm;
	}

	public void setSenhapalm(BigDecimal senhapalm) {
		this.senhapalm = senhapalm;
	}

	public String getSerse1() {
		return this.serse1;
	}

	public void setSerse1(String serse1) {
		this.serse1 = serse1;
	}

	public String getSerse2() {
		return this.serse2;
	}

	public void setSerse2(String serse2) {
		this.serse2 = serse2;
	}

	public String getSersel() {
		return this.sersel;
	}

	public void setSersel(String sersel) {
		this.sersel = sersel;
	}

	public String getTelefone() {
		return this.telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getTelefone2() {
		return this.telefone2;
	}

	public void setTelefone2(String telefone2) {
		this.telefone2 = telefone2;
	}

	public String getTipovend() {
		return this.tipovend;
	}

	public void setTipovend(String tipovend) {
		this.tipovend = tipovend;
	}

	public BigDecimal getUltnot() {
		return this.ultnot;
	}

	public void setUltnot(BigDecimal ultnot) {
		this.ultnot = ultnot;
	}

	public String getUsuarioftp() {
		return this.usuarioftp;
	}

	public void setUsuarioftp(String usuarioftp) {
		this.usuarioftp = usuarioftp;
	}

	public String getUsuarioon() {
		return this.usuarioon;
	}

	public void setUsuarioon(String usuarioon) {
		this.usuarioon = usuarioon;
	}

	public String getVendalimite() {
		return this.vendalimite;
	}

	public void setVendalimite(String vendalimite) {
		this.vendalimite = vendalimite;
	}

	public String getVendapend() {
		return this.vendapend;
	}

	public void setVendapend(String vendapend) {
		this.vendapend = vendapend;
	}

	public BigDecimal getVllimcred() {
		return this.vllimcred;
	}

	public void setVllimcred(BigDecimal vllimcred) {
		this.vllimcred = vllimcred;
	}

	public BigDecimal getVlsaldo() {
		return this.vlsaldo;
	}

	public void setVlsaldo(BigDecimal vlsaldo) {
		this.vlsaldo = vlsaldo;
	}

	/**
	 * Can return null for a new instance even though the column declares default 'S', because the
	 * Java field has no initializer.
	 */
	public String getPermiteenvioped() {
		return permiteenvioped;
	}

	public void setPermiteenvioped(String permiteenvioped) {
		this.permiteenvioped = permiteenvioped;
	}

	/**
	 * Returns the stored Date reference, which carries both the day and the time.
	 */
	public Date getHoraenvioped() {
		return horaenvioped;
	}

	public void setHoraenvioped(Date horaenvioped) {
		this.horaenvioped = horaenvioped;
	}

	/**
	 * Null until set or loaded; the 'N' default exists only in the column definition.
	 */
	public String getUsarota() {
		return usarota;
	}

	public void setUsarota(String usarota) {
		this.usarota = usarota;
	}

	public String getPermitevendabloq() {
		return permitevendabloq;
	}

	public void setPermitevendabloq(String permitevendabloq) {
		this.permitevendabloq = permitevendabloq;
	}

	/**
	 * Returns 0 for a new instance, matching the column default.
	 */
	public int getTiporota() {
		return tiporota;
	}

	public void setTiporota(int tiporota) {
		this.tiporota = tiporota;
	}

	public String getUsapedidoforamargem() {
		return usapedidoforamargem;
	}

	/**
	 * There is no length check here, so a value longer than three characters is accepted and only
	 * fails when the database writes the varchar2(3) column.
	 */
	public void setUsapedidoforamargem(String usapedidoforamargem) {
		this.usapedidoforamargem = usapedidoforamargem;
	}

}
