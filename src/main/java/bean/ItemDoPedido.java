/*
 * Maps one row of the ITEMPED table to a JPA entity, which is also read and written as JSON
 * through its getters and setters and can be Java-serialized. The @Id annotations sit on fields,
 * so the JPA provider uses field access: it reads and writes the fields directly, and the
 * accessors serve application code and JSON binding. Fields marked @Transient hold values that
 * live only in memory or in JSON and are never stored. equals and hashCode compare every field
 * that is not @Transient, so two items match only when all their column values match, not just
 * their key.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown makes JSON input with properties that have no matching setter load without error;
 * those properties are dropped. Properties that do match arrive through the setters below.
 */
@Entity
@Table(name = "ITEMPED")
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemDoPedido implements Serializable {

	/**
	 * NUMPED, CODPROD and SEQ together identify an item row of an order.
	 */
	@Id
	@Column(name="NUMPED")
	private int pedidoItemNumero;

	/**
	 * Second part of the key. Because it is an int, an item built without calling the setter
	 * carries 0 here rather than null, and it is compared as 0 in equals.
	 */
	@Id
	@Column(name="CODPROD")
	private int pedidoItemProduto;
	
	/**
	 * Maps QTPEDIDO, which is a different column from the one behind QTPEDIDA further down. The
	 * two are stored, hashed and compared independently, and nothing in this class keeps them in
	 * step.
	 */
	@Column(name="QTPEDIDO")
	private double pedidoItemQtd;
	
	/**
	 * Maps VLTABELA. pedidoItemVlTabela further down is a separate field with its own default
	 * column, so setting one leaves the other unchanged.
	 */
	@Column(name="VLTABELA")
	private double pedidoItemVlUnit;
	
	/**
	 * Column PERDESC is held in pedidoItemPerCom. Getter, setter and JSON names follow the field
	 * name, not the column name.
	 */
	@Column(name="PERDESC")
	private double pedidoItemPerCom;
	
	/**
	 * Column PVENDA is held in pedidoItemPTabela, and PTABELA below is a different field. The
	 * accessors getPTABELA and getPedidoItemPTabela therefore return unrelated values.
	 */
	@Column(name="PVENDA")
	private double pedidoItemPTabela;
	
	@Column(name="CODBARRA")
	private String pedidoCodbarra;
	
	@Column(name="UNORIG")
	private String pedidoItemUnidade;

	/**
	 * Column EMBALAGEMORIG is exposed through getPedidoItemProdutoDescricao. Code that looks for
	 * the column by its property name will not find it.
	 */
	@Column(name="EMBALAGEMORIG")
	private String pedidoItemProdutoDescricao;
	
	/**
	 * Stored as free text. This class neither checks nor limits which values it may hold.
	 */
	@Column(name="USAFATORMASTER")
	private String pedidoItemUsaFatorMaster;
	
	/**
	 * Persisted and part of equals and hashCode, even though it appears only after the other
	 * accessors.
	 */
	@Column(name="CODFILIAL")
	private String pedidoItemCodFilial;
	
	@Transient
	private double pedidoItemQtVencidos;
	
	@Transient
	private double pedidoItemQtMofados;
	
	/**
	 * Kept as a String, not a boolean. Any check on it must compare text, and null is a possible
	 * value.
	 */
	@Transient
	private String pedidoItemIsTroca;
	
	@Transient
	private String pedidoItemCodBarraProdTroca;
	
	/**
	 * Held as a long while pedidoItemProduto is an int. Copying this into the key field needs a
	 * cast, and a value above Integer.MAX_VALUE wraps: 2147483648 becomes -2147483648.
	 */
	@Transient
	private long pedidoItemProdutoTroca;
	
	@Transient
	private String pedidoItemProdutoTrocaDescricao;
	
	/**
	 * Not persisted. Unlike pedidoItemPTabela it is left out of equals and hashCode.
	 */
	@Transient
	private double pedidoItemPTabelaTroca;
	
	private double pedidoItemVlTabela;
	
	@Transient
	private String pedidoItemCodBrinde;



	private double QTPEDIDA;

	private double PTABELA;

	private double VLCUSTOREAL;
	
	private double PERICM;

	private double ST;

	private double PERCOM;

	private int CODFISCALITEM;

	private double VLBASEST;

	private double VLBASEICM;

	private double VLICM;

	private double VLBASEIPI;

	private double VLIPI;

	private int CODFUNCLIB;

	private double VLCUSTOFIN;

	@Id
	private int SEQ;

	private String CODFILIALRETIRA;

	private double QTFALTA;

	private double VLCUSTOCONT;

	@Column(name = "OBS")
	private String OBS;

	private String NUMLOTE;

	/**
	 * Dates here and in DTVENC and DTENTREG are plain Strings. No format is parsed or checked, and
	 * equals compares them as text, so two spellings of the same day count as different.
	 */
	private String DTFAB;

	private String DTVENC;

	private double QTPEDIDAPCA;

	private int CODFUNCLIB2;

	private int CODFUNCLIB3;

	private String AVARIA;

	private String TPENTREGAITEM;

	private int CODFUNCENTREG;

	private String DTENTREG;

	private String SERIGRAFIA;

	private String BORDADO;

	private String OBSERVACAO;

	private double PVENDAORIG;

	private String DESCALT;

	private String EXIBIRITEM;

	private double VLDEBCREDRCA;

	/**
	 * LARGURA and ALTURA are doubles compared bit by bit in equals. A stored 0.0 and a computed
	 * -0.0 therefore make two items unequal.
	 */
	private double LARGURA;

	private double ALTURA;

	private double QTORIG;

	private String OBSADIC;

	private double QTVALE;

	private double QTBAIXAVALE;

	private double VLCOMISSAO;

	private double PVENDAST;

	private double VLFRETE;

	private double VLOUTRASDESP;

	private double VLDESCONTO;

	private double VLSEGURO;
	
	private double PRECOCLIENTE;


	
	/**
	 * The serialVersionUID is fixed, so a stream written before a field was added still reads
	 * back, and the new field takes its default value (0, 0.0 or null).
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Returns the EMBALAGEMORIG column value, which can be null when the row has none.
	 */
	public String getPedidoItemProdutoDescricao() {
		return pedidoItemProdutoDescricao;
	}
	public void setPedidoItemProdutoDescricao(String pedidoItemProdutoDescricao) {
		this.pedidoItemProdutoDescricao = pedidoItemProdutoDescricao;
	}
	public int getPedidoItemNumero() {
		return pedidoItemNumero;
	}
	/**
	 * Sets part of the composite key. On an entity JPA already manages, the key must not change,
	 * so set it before persisting.
	 */
	public void setPedidoItemNumero(int pedidoItemNumero) {
		this.pedidoItemNumero = pedidoItemNumero;
	}
	public int getPedidoItemProduto() {
		return pedidoItemProduto;
	}
	/**
	 * Also part of the key, so the same rule applies: set it before the entity is persisted.
	 */
	public void setPedidoItemProduto(int pedidoItemProduto) {
		this.pedidoItemProduto = pedidoItemProduto;
	}
	public double getPedidoItemQtd() {
		return pedidoItemQtd;
	}
	public void setPedidoItemQtd(double pedidoItemQtd) {
		this.pedidoItemQtd = pedidoItemQtd;
	}
	public double getPedidoItemVlUnit() {
		return pedidoItemVlUnit;
	}
	public void setPedidoItemVlUnit(double pedidoItemVlUnit) {
		this.pedidoItemVlUnit = pedidoItemVlUnit;
	}
	public double getPedidoItemPerCom() {
		return pedidoItemPerCom;
	}
	public void setPedidoItemPerCom(double pedidoItemPerCom) {
		this.pedidoItemPerCom = pedidoItemPerCom;
	}
	
	
	public double getPedidoItemPTabela() {
		return pedidoItemPTabela;
	}
	public void setPedidoItemPTabela(double pedidoItemPTabela) {
		this.pedidoItemPTabela = pedidoItemPTabela;
	}
	public double getQTPEDIDA() {
		return QTPEDIDA;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment reaches the field. If the parameter were named QTPEDIDA, the line would assign it
	 * to itself and leave the field unchanged.
	 */
	public void setQTPEDIDA(double qTPEDIDA) {
		QTPEDIDA = qTPEDIDA;
	}
	public double getPTABELA() {
		return PTABELA;
	}
	public void setPTABELA(double pTABELA) {
		PTABELA = pTABELA;
	}
	public double getVLCUSTOREAL() {
		return VLCUSTOREAL;
	}
	public void setVLCUSTOREAL(double vLCUSTOREAL) {
		VLCUSTOREAL = vLCUSTOREAL;
	}
	public double getPERICM() {
		return PERICM;
	}
	public void setPERICM(double pERICM) {
		PERICM = pERICM;
	}
	public double getST() {
		return ST;
	}
	public void setST(double sT) {
		ST = sT;
	}
	public double getPERCOM() {
		return PERCOM;
	}
	public void setPERCOM(double pERCOM) {
		PERCOM = pERCOM;
	}
	public int getCODFISCALITEM() {
		return CODFISCALITEM;
	}
	public void setCODFISCALITEM(int cODFISCALITEM) {
		CODFISCALITEM = cODFISCALITEM;
	}
	public double getVLBASEST() {
		return VLBASEST;
	}
	public void setVLBASEST(double vLBASEST) {
		VLBASEST = vLBASEST;
	}
	public double getVLBASEICM() {
		return VLBASEICM;
	}
	public void setVLBASEICM(double vLBASEICM) {
		VLBASEICM = vLBASEICM;
	}
	public double getVLICM() {
		return VLICM;
	}
	public void setVLICM(double vLICM) {
		VLICM = vLICM;
	}
	public double getVLBASEIPI() {
		return VLBASEIPI;
	}
	public void setVLBASEIPI(double vLBASEIPI) {
		VLBASEIPI = vLBASEIPI;
	}
	public double getVLIPI() {
		return VLIPI;
	}
	public void setVLIPI(double vLIPI) {
		VLIPI = vLIPI;
	}
	public int getCODFUNCLIB() {
		return CODFUNCLIB;
	}
	public void setCODFUNCLIB(int cODFUNCLIB) {
		CODFUNCLIB = cODFUNCLIB;
	}
	public double getVLCUSTOFIN() {
		return VLCUSTOFIN;
	}
	public void setVLCUSTOFIN(double vLCUSTOFIN) {
		VLCUSTOFIN = vLCUSTOFIN;
	}
	/**
	 * Key value read by callers that need to tell apart lines of the same order and product.
	 */
	public int getSEQ() {
		return SEQ;
	}
	/**
	 * Changes the key field that tells lines apart. Set it before the entity is persisted, and not
	 * on one already managed, because JPA identifies the row by it.
	 */
	public void setSEQ(int sEQ) {
		SEQ = sEQ;
	}
	public String getCODFILIALRETIRA() {
		return CODFILIALRETIRA;
	}
	public void setCODFILIALRETIRA(String cODFILIALRETIRA) {
		CODFILIALRETIRA = cODFILIALRETIRA;
	}
	public double getQTFALTA() {
		return QTFALTA;
	}
	public void setQTFALTA(double qTFALTA) {
		QTFALTA = qTFALTA;
	}
	public double getVLCUSTOCONT() {
		return VLCUSTOCONT;
	}
	public void setVLCUSTOCONT(double vLCUSTOCONT) {
		VLCUSTOCONT = vLCUSTOCONT;
	}
	
	/**
	 * Lot number kept as text, so leading zeros survive, for example "007" stays distinct from
	 * "7".
	 */
	public String getNUMLOTE() {
		return NUMLOTE;
	}
	public void setNUMLOTE(String nUMLOTE) {
		NUMLOTE = nUMLOTE;
	}
	public String getDTFAB() {
		return DTFAB;
	}
	public void setDTFAB(String dTFAB) {
		DTFAB = dTFAB;
	}
	public String getDTVENC() {
		return DTVENC;
	}
	public void setDTVENC(String dTVENC) {
		DTVENC = dTVENC;
	}
	public double getQTPEDIDAPCA() {
		return QTPEDIDAPCA;
	}
	public void setQTPEDIDAPCA(double qTPEDIDAPCA) {
		QTPEDIDAPCA = qTPEDIDAPCA;
	}
	public int getCODFUNCLIB2() {
		return CODFUNCLIB2;
	}
	public void setCODFUNCLIB2(int cODFUNCLIB2) {
		CODFUNCLIB2 = cODFUNCLIB2;
	}
	public int getCODFUNCLIB3() {
		return CODFUNCLIB3;
	}
	public void setCODFUNCLIB3(int cODFUNCLIB3) {
		CODFUNCLIB3 = cODFUNCLIB3;
	}
	public String getAVARIA() {
		return AVARIA;
	}
	public void setAVARIA(String aVARIA) {
		AVARIA = aVARIA;
	}
	public String getTPENTREGAITEM() {
		return TPENTREGAITEM;
	}
	public void setTPENTREGAITEM(String tPENTREGAITEM) {
		TPENTREGAITEM = tPENTREGAITEM;
	}
	public int getCODFUNCENTREG() {
		return CODFUNCENTREG;
	}
	public void setCODFUNCENTREG(int cODFUNCENTREG) {
		CODFUNCENTREG = cODFUNCENTREG;
	}
	public String getDTENTREG() {
		return DTENTREG;
	}
	public void setDTENTREG(String dTENTREG) {
		DTENTREG = dTENTREG;
	}
	public String getSERIGRAFIA() {
		return SERIGRAFIA;
	}
	public void setSERIGRAFIA(String sERIGRAFIA) {
		SERIGRAFIA = sERIGRAFIA;
	}
	public String getBORDADO() {
		return BORDADO;
	}
	public void setBORDADO(String bORDADO) {
		BORDADO = bORDADO;
	}
	public String getOBSERVACAO() {
		return OBSERVACAO;
	}
	public void setOBSERVACAO(String oBSERVACAO) {
		OBSERVACAO = oBSERVACAO;
	}
	public double getPVENDAORIG() {
		return PVENDAORIG;
	}
	public void setPVENDAORIG(double pVENDAORIG) {
		PVENDAORIG = pVENDAORIG;
	}
	public String getDESCALT() {
		return DESCALT;
	}
	public void setDESCALT(String dESCALT) {
		DESCALT = dESCALT;
	}
	public String getEXIBIRITEM() {
		return EXIBIRITEM;
	}
	public void setEXIBIRITEM(String eXIBIRITEM) {
		EXIBIRITEM = eXIBIRITEM;
	}
	public double getVLDEBCREDRCA() {
		return VLDEBCREDRCA;
	}
	public void setVLDEBCREDRCA(double vLDEBCREDRCA) {
		VLDEBCREDRCA = vLDEBCREDRCA;
	}
	public double getLARGURA() {
		return LARGURA;
	}
	public void setLARGURA(double lARGURA) {
		LARGURA = lARGURA;
	}
	public double getALTURA() {
		return ALTURA;
	}
	public void setALTURA(double aLTURA) {
		ALTURA = aLTURA;
	}
	public double getQTORIG() {
		return QTORIG;
	}
	public void setQTORIG(double qTORIG) {
		QTORIG = qTORIG;
	}
	public String getOBSADIC() {
		return OBSADIC;
	}
	public void setOBSADIC(String oBSADIC) {
		OBSADIC = oBSADIC;
	}
	/**
	 * QTVALE and QTBAIXAVALE are separate doubles. This class does not derive one from the other
	 * or check that one stays below the other.
	 */
	public double getQTVALE() {
		return QTVALE;
	}
	public void setQTVALE(double qTVALE) {
		QTVALE = qTVALE;
	}
	public double getQTBAIXAVALE() {
		return QTBAIXAVALE;
	}
	public void setQTBAIXAVALE(double qTBAIXAVALE) {
		QTBAIXAVALE = qTBAIXAVALE;
	}
	public double getVLCOMISSAO() {
		return VLCOMISSAO;
	}
	public void setVLCOMISSAO(double vLCOMISSAO) {
		VLCOMISSAO = vLCOMISSAO;
	}
	public double getPVENDAST() {
		return PVENDAST;
	}
	public void setPVENDAST(double pVENDAST) {
		PVENDAST = pVENDAST;
	}
	public double getVLFRETE() {
		return VLFRETE;
	}
	public void setVLFRETE(double vLFRETE) {
		VLFRETE = vLFRETE;
	}
	public double getVLOUTRASDESP() {
		return VLOUTRASDESP;
	}
	public void setVLOUTRASDESP(double vLOUTRASDESP) {
		VLOUTRASDESP = vLOUTRASDESP;
	}
	public double getVLDESCONTO() {
		return VLDESCONTO;
	}
	public void setVLDESCONTO(double vLDESCONTO) {
		VLDESCONTO = vLDESCONTO;
	}
	public double getVLSEGURO() {
		return VLSEGURO;
	}
	public void setVLSEGURO(double vLSEGURO) {
		VLSEGURO = vLSEGURO;
	}
	
	public double getPRECOCLIENTE() {
		return PRECOCLIENTE;
	}
	public void setPRECOCLIENTE(double pRECOCLIENTE) {
		PRECOCLIENTE = pRECOCLIENTE;
	}
	
	
	
	/**
	 * The CODBARRA column is exposed under the pedidoCodbarra name, without the Item part used by
	 * most mapped properties.
	 */
	public String getPedidoCodbarra() {
		return pedidoCodbarra;
	}
	public void setPedidoCodbarra(String pedidoCodbarra) {
		this.pedidoCodbarra = pedidoCodbarra;
	}
	
	public String getPedidoItemUnidade() {
		return pedidoItemUnidade;
	}
	public void setPedidoItemUnidade(String pedidoItemUnidade) {
		this.pedidoItemUnidade = pedidoItemUnidade;
	}
	
	public String getOBS() {
		return OBS;
	}
	public void setOBS(String oBS) {
		OBS = oBS;
	}
	/**
	 * Reads the default-mapped pedidoItemVlTabela, not the VLTABELA column, which belongs to
	 * pedidoItemVlUnit.
	 */
	public double getPedidoItemVlTabela() {
		return pedidoItemVlTabela;
	}
	public void setPedidoItemVlTabela(double pedidoItemVlTabela) {
		this.pedidoItemVlTabela = pedidoItemVlTabela;
	}
	public String getPedidoItemUsaFatorMaster() {
		return pedidoItemUsaFatorMaster;
	}
	public void setPedidoItemUsaFatorMaster(String pedidoItemUsaFatorMaster) {
		this.pedidoItemUsaFatorMaster = pedidoItemUsaFatorMaster;
	}
	
	/**
	 * Hashes the same fields that equals compares, so equal items always produce equal hashes. A
	 * new persisted field must be added to both methods, and an item must not be changed while it
	 * sits in a HashSet or serves as a HashMap key, or lookups will miss it.
	 */
	@Override
	public int hashCode() {
		// Starts at 1 and, at each step, multiplies the running value by 31 and adds one field's
		// hash. The result depends on field order, and int overflow simply wraps.
		final int prime = 31;
		int result = 1;
		long temp;
		// A double is folded to an int by XOR-ing the high and low halves of its bits. For 1.0 the
		// bits are 0x3FF0000000000000, the XOR gives 0x3FF000003FF00000, and the cast keeps
		// 0x3FF00000, which is 1072693248.
		temp = Double.doubleToLongBits(ALTURA);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		// A null String contributes 0, so a null field and a field whose hashCode is 0 hash alike,
		// while equals still tells them apart.
		result = prime * result + ((AVARIA == null) ? 0 : AVARIA.hashCode());
		result = prime * result + ((BORDADO == null) ? 0 : BORDADO.hashCode());
		result = prime * result
				+ ((CODFILIALRETIRA == null) ? 0 : CODFILIALRETIRA.hashCode());
		// Int fields are added as they are, without folding.
		result = prime * result + CODFISCALITEM;
		result = prime * result + CODFUNCENTREG;
		result = prime * result + CODFUNCLIB;
		result = prime * result + CODFUNCLIB2;
		result = prime * result + CODFUNCLIB3;
		result = prime * result + ((DESCALT == null) ? 0 : DESCALT.hashCode());
		result = prime * result + ((DTENTREG == null) ? 0 : DTENTREG.hashCode());
		result = prime * result + ((DTFAB == null) ? 0 : DTFAB.hashCode());
		result = prime * result + ((DTVENC == null) ? 0 : DTVENC.hashCode());
		result = prime * result
				+ ((EXIBIRITEM == null) ? 0 : EXIBIRITEM.hashCode());
		temp = Double.doubleToLongBits(LARGURA);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + ((NUMLOTE == null) ? 0 : NUMLOTE.hashCode());
		result = prime * result + ((OBS == null) ? 0 : OBS.hashCode());
		result = prime * result + ((OBSADIC == null) ? 0 : OBSADIC.hashCode());
		result = prime * result
				+ ((OBSERVACAO == null) ? 0 : OBSERVACAO.hashCode());
		temp = Double.doubleToLongBits(PERCOM);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(PERICM);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(PRECOCLIENTE);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(PTABELA);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(PVENDAORIG);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(PVENDAST);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(QTBAIXAVALE);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(QTFALTA);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(QTORIG);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(QTPEDIDA);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(QTPEDIDAPCA);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(QTVALE);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		// SEQ is mixed in like any other field. The hash changes when any column value changes,
		// not only when the key does.
		result = prime * result + SEQ;
		result = prime * result
				+ ((SERIGRAFIA == null) ? 0 : SERIGRAFIA.hashCode());
		temp = Double.doubleToLongBits(ST);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result
				+ ((TPENTREGAITEM == null) ? 0 : TPENTREGAITEM.hashCode());
		temp = Double.doubleToLongBits(VLBASEICM);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLBASEIPI);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLBASEST);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLCOMISSAO);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLCUSTOCONT);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLCUSTOFIN);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLCUSTOREAL);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLDEBCREDRCA);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLDESCONTO);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLFRETE);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLICM);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLIPI);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLOUTRASDESP);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VLSEGURO);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result
				+ ((pedidoCodbarra == null) ? 0 : pedidoCodbarra.hashCode());
		// The key fields pedidoItemNumero and pedidoItemProduto enter as plain ints, in the middle
		// of the sequence.
		result = prime * result + pedidoItemNumero;
		temp = Double.doubleToLongBits(pedidoItemPTabela);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(pedidoItemPerCom);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + pedidoItemProduto;
		result = prime
				* result
				+ ((pedidoItemProdutoDescricao == null) ? 0
						: pedidoItemProdutoDescricao.hashCode());
		temp = Double.doubleToLongBits(pedidoItemQtd);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result
				+ ((pedidoItemUnidade == null) ? 0 : pedidoItemUnidade.hashCode());
		result = prime * result
				+ ((pedidoItemUsaFatorMaster == null) ? 0
						: pedidoItemUsaFatorMaster.hashCode());
		// pedidoItemCodFilial sits out of alphabetical order here, which is harmless because
		// equals does not depend on hash order.
		result = prime * result
				+ ((pedidoItemCodFilial == null) ? 0
						: pedidoItemCodFilial.hashCode());
		temp = Double.doubleToLongBits(pedidoItemVlTabela);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(pedidoItemVlUnit);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		// No transient field, such as pedidoItemQtVencidos or pedidoItemCodBrinde, has touched
		// result by this point.
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		// The same reference is always equal to itself, which skips all the field checks.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact runtime classes rather than using instanceof, so an instance of any
		// subclass never equals a plain ItemDoPedido, even when every field matches.
		if (getClass() != obj.getClass())
			return false;
		ItemDoPedido other = (ItemDoPedido) obj;
		// Compares the bit patterns instead of using ==. NaN therefore equals NaN, while 0.0 and
		// -0.0 count as different, which keeps equals consistent with the hash above.
		if (Double.doubleToLongBits(ALTURA) != Double
				.doubleToLongBits(other.ALTURA))
			return false;
		// Two null strings are equal. A null on one side and a value on the other are not, and a
		// value is compared with String.equals.
		if (AVARIA == null) {
			if (other.AVARIA != null)
				return false;
		} else if (!AVARIA.equals(other.AVARIA))
			return false;
		if (BORDADO == null) {
			if (other.BORDADO != null)
				return false;
		} else if (!BORDADO.equals(other.BORDADO))
			return false;
		if (CODFILIALRETIRA == null) {
			if (other.CODFILIALRETIRA != null)
				return false;
		} else if (!CODFILIALRETIRA.equals(other.CODFILIALRETIRA))
			return false;
		// Int fields are compared directly, and the first mismatch returns false.
		if (CODFISCALITEM != other.CODFISCALITEM)
			return false;
		if (CODFUNCENTREG != other.CODFUNCENTREG)
			return false;
		if (CODFUNCLIB != other.CODFUNCLIB)
			return false;
		if (CODFUNCLIB2 != other.CODFUNCLIB2)
			return false;
		if (CODFUNCLIB3 != other.CODFUNCLIB3)
			return false;
		if (DESCALT == null) {
			if (other.DESCALT != null)
				return false;
		} else if (!DESCALT.equals(other.DESCALT))
			return false;
		if (DTENTREG == null) {
			if (other.DTENTREG != null)
				return false;
		} else if (!DTENTREG.equals(other.DTENTREG))
			return false;
		if (DTFAB == null) {
			if (other.DTFAB != null)
				return false;
		} else if (!DTFAB.equals(other.DTFAB))
			return false;
		if (DTVENC == null) {
			if (other.DTVENC != null)
				return false;
		} else if (!DTVENC.equals(other.DTVENC))
			return false;
		if (EXIBIRITEM == null) {
			if (other.EXIBIRITEM != null)
				return false;
		} else if (!EXIBIRITEM.equals(other.EXIBIRITEM))
			return false;
		if (Double.doubleToLongBits(LARGURA) != Double
				.doubleToLongBits(other.LARGURA))
			return false;
		if (NUMLOTE == null) {
			if (other.NUMLOTE != null)
				return false;
		} else if (!NUMLOTE.equals(other.NUMLOTE))
			return false;
		if (OBS == null) {
			if (other.OBS != null)
				return false;
		} else if (!OBS.equals(other.OBS))
			return false;
		if (OBSADIC == null) {
			if (other.OBSADIC != null)
				return false;
		} else if (!OBSADIC.equals(other.OBSADIC))
			return false;
		if (OBSERVACAO == null) {
			if (other.OBSERVACAO != null)
				return false;
		} else if (!OBSERVACAO.equals(other.OBSERVACAO))
			return false;
		if (Double.doubleToLongBits(PERCOM) != Double
				.doubleToLongBits(other.PERCOM))
			return false;
		if (Double.doubleToLongBits(PERICM) != Double
				.doubleToLongBits(other.PERICM))
			return false;
		if (Double.doubleToLongBits(PRECOCLIENTE) != Double
				.doubleToLongBits(other.PRECOCLIENTE))
			return false;
		if (Double.doubleToLongBits(PTABELA) != Double
				.doubleToLongBits(other.PTABELA))
			return false;
		if (Double.doubleToLongBits(PVENDAORIG) != Double
				.doubleToLongBits(other.PVENDAORIG))
			return false;
		if (Double.doubleToLongBits(PVENDAST) != Double
				.doubleToLongBits(other.PVENDAST))
			return false;
		if (Double.doubleToLongBits(QTBAIXAVALE) != Double
				.doubleToLongBits(other.QTBAIXAVALE))
			return false;
		if (Double.doubleToLongBits(QTFALTA) != Double
				.doubleToLongBits(other.QTFALTA))
			return false;
		if (Double.doubleToLongBits(QTORIG) != Double
				.doubleToLongBits(other.QTORIG))
			return false;
		if (Double.doubleToLongBits(QTPEDIDA) != Double
				.doubleToLongBits(other.QTPEDIDA))
			return false;
		if (Double.doubleToLongBits(QTPEDIDAPCA) != Double
				.doubleToLongBits(other.QTPEDIDAPCA))
			return false;
		if (Double.doubleToLongBits(QTVALE) != Double
				.doubleToLongBits(other.QTVALE))
			return false;
		// The key field SEQ is checked in the same way as ordinary fields. Two items with the same
		// key but any other column differing are unequal.
		if (SEQ != other.SEQ)
			return false;
		if (SERIGRAFIA == null) {
			if (other.SERIGRAFIA != null)
				return false;
		} else if (!SERIGRAFIA.equals(other.SERIGRAFIA))
			return false;
		if (Double.doubleToLongBits(ST) != Double.doubleToLongBits(other.ST))
			return false;
		if (TPENTREGAITEM == null) {
			if (other.TPENTREGAITEM != null)
				return false;
		} else if (!TPENTREGAITEM.equals(other.TPENTREGAITEM))
			return false;
		if (Double.doubleToLongBits(VLBASEICM) != Double
				.doubleToLongBits(other.VLBASEICM))
			return false;
		if (Double.doubleToLongBits(VLBASEIPI) != Double
				.doubleToLongBits(other.VLBASEIPI))
			return false;
		if (Double.doubleToLongBits(VLBASEST) != Double
				.doubleToLongBits(other.VLBASEST))
			return false;
		if (Double.doubleToLongBits(VLCOMISSAO) != Double
				.doubleToLongBits(other.VLCOMISSAO))
			return false;
		if (Double.doubleToLongBits(VLCUSTOCONT) != Double
				.doubleToLongBits(other.VLCUSTOCONT))
			return false;
		if (Double.doubleToLongBits(VLCUSTOFIN) != Double
				.doubleToLongBits(other.VLCUSTOFIN))
			return false;
		if (Double.doubleToLongBits(VLCUSTOREAL) != Double
				.doubleToLongBits(other.VLCUSTOREAL))
			return false;
		if (Double.doubleToLongBits(VLDEBCREDRCA) != Double
				.doubleToLongBits(other.VLDEBCREDRCA))
			return false;
		if (Double.doubleToLongBits(VLDESCONTO) != Double
				.doubleToLongBits(other.VLDESCONTO))
			return false;
		if (Double.doubleToLongBits(VLFRETE) != Double
				.doubleToLongBits(other.VLFRETE))
			return false;
		if (Double.doubleToLongBits(VLICM) != Double
				.doubleToLongBits(other.VLICM))
			return false;
		if (Double.doubleToLongBits(VLIPI) != Double
				.doubleToLongBits(other.VLIPI))
			return false;
		if (Double.doubleToLongBits(VLOUTRASDESP) != Double
				.doubleToLongBits(other.VLOUTRASDESP))
			return false;
		if (Double.doubleToLongBits(VLSEGURO) != Double
				.doubleToLongBits(other.VLSEGURO))
			return false;
		if (pedidoCodbarra == null) {
			if (other.pedidoCodbarra != null)
				return false;
		} else if (!pedidoCodbarra.equals(other.pedidoCodbarra))
			return false;
		// The order of the checks only affects how soon a mismatch is found. Every persisted field
		// must match for the method to reach the end.
		if (pedidoItemNumero != other.pedidoItemNumero)
			return false;
		if (Double.doubleToLongBits(pedidoItemPTabela) != Double
				.doubleToLongBits(other.pedidoItemPTabela))
			return false;
		if (Double.doubleToLongBits(pedidoItemPerCom) != Double
				.doubleToLongBits(other.pedidoItemPerCom))
			return false;
		if (pedidoItemProduto != other.pedidoItemProduto)
			return false;
		if (pedidoItemProdutoDescricao == null) {
			if (other.pedidoItemProdutoDescricao != null)
				return false;
		} else if (!pedidoItemProdutoDescricao
				.equals(other.pedidoItemProdutoDescricao))
			return false;
		if (Double.doubleToLongBits(pedidoItemQtd) != Double
				.doubleToLongBits(other.pedidoItemQtd))
			return false;
		if (pedidoItemUnidade == null) {
			if (other.pedidoItemUnidade != null)
				return false;
		} else if (!pedidoItemUnidade.equals(other.pedidoItemUnidade))
			return false;
		if (pedidoItemUsaFatorMaster == null) {
			if (other.pedidoItemUsaFatorMaster != null)
				return false;
		} else if (!pedidoItemUsaFatorMaster
				.equals(other.pedidoItemUsaFatorMaster))
			return false;
		// Null-safe comparison of CODFILIAL, in the same pattern as the other Strings.
		if (pedidoItemCodFilial == null) {
			if (other.pedidoItemCodFilial != null)
				return false;
		} else if (!pedidoItemCodFilial.equals(other.pedidoItemCodFilial))
			return false;
		if (Double.doubleToLongBits(pedidoItemVlTabela) != Double
				.doubleToLongBits(other.pedidoItemVlTabela))
			return false;
		if (Double.doubleToLongBits(pedidoItemVlUnit) != Double
				.doubleToLongBits(other.pedidoItemVlUnit))
			return false;
		// Reached only when every non-transient field matched. Transient values may still differ
		// between the two items.
		return true;
	}
	public String getPedidoItemCodFilial() {
		return pedidoItemCodFilial;
	}
	public void setPedidoItemCodFilial(String pedidoItemCodFilial) {
		this.pedidoItemCodFilial = pedidoItemCodFilial;
	}
	@Transient
	public double getPedidoItemQtVencidos() {
		return pedidoItemQtVencidos;
	}
	public void setPedidoItemQtVencidos(double pedidoItemQtVencidos) {
		this.pedidoItemQtVencidos = pedidoItemQtVencidos;
	}
	/**
	 * Like pedidoItemQtVencidos, this is held only in memory and in JSON, and it is lost on
	 * reload.
	 */
	@Transient
	public double getPedidoItemQtMofados() {
		return pedidoItemQtMofados;
	}
	public void setPedidoItemQtMofados(double pedidoItemQtMofados) {
		this.pedidoItemQtMofados = pedidoItemQtMofados;
	}
	
	
	/**
	 * Returns the text flag exactly as it was set. It can be null if the setter was never called.
	 */
	public String getPedidoItemIsTroca() {
		return pedidoItemIsTroca;
	}
	public void setPedidoItemIsTroca(String pedidoItemIsTroca) {
		this.pedidoItemIsTroca = pedidoItemIsTroca;
	}
	/**
	 * Returns the long product code. Narrow it to an int with care when comparing it against
	 * pedidoItemProduto.
	 */
	public long getPedidoItemProdutoTroca() {
		return pedidoItemProdutoTroca;
	}
	public void setPedidoItemProdutoTroca(long pedidoItemProdutoTroca) {
		this.pedidoItemProdutoTroca = pedidoItemProdutoTroca;
	}
	public String getPedidoItemProdutoTrocaDescricao() {
		return pedidoItemProdutoTrocaDescricao;
	}
	public void setPedidoItemProdutoTrocaDescricao(
			String pedidoItemProdutoTrocaDescricao) {
		this.pedidoItemProdutoTrocaDescricao = pedidoItemProdutoTrocaDescricao;
	}
	/**
	 * In-memory value only. It does not affect equality, even when it differs from
	 * pedidoItemPTabela.
	 */
	public double getPedidoItemPTabelaTroca() {
		return pedidoItemPTabelaTroca;
	}
	public void setPedidoItemPTabelaTroca(double pedidoItemPTabelaTroca) {
		this.pedidoItemPTabelaTroca = pedidoItemPTabelaTroca;
	}
	public String getPedidoItemCodBarraProdTroca() {
		return pedidoItemCodBarraProdTroca;
	}
	public void setPedidoItemCodBarraProdTroca(String pedidoItemCodBarraProdTroca) {
		this.pedidoItemCodBarraProdTroca = pedidoItemCodBarraProdTroca;
	}
	/**
	 * Text code held only in memory. Null when the setter was never called.
	 */
	public String getPedidoItemCodBrinde() {
		return pedidoItemCodBrinde;
	}
	public void setPedidoItemCodBrinde(String pedidoItemCodBrinde) {
		this.pedidoItemCodBrinde = pedidoItemCodBrinde;
	}
}
