/*
 * Serializable holder for a payment plan. Identity rests solely on planoPagtoCodPlPag, so two
 * plans with the same code are equal and hash alike even when every other field differs. toString
 * yields the description, which lets the object render as its text wherever it is converted to a
 * string.
 */
package bean;

import java.io.Serializable;

public class PlanoPagto implements Serializable{

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * This is the only field read by equals and hashCode. Changing it while the object sits in a
	 * HashSet or is a HashMap key leaves the entry unreachable.
	 */
	private int planoPagtoCodPlPag;
	private String planoPagtoDescricao;
	/**
	 * Six separate term fields, from 1 to 6, are stored as ints with no ordering or range enforced
	 * here.
	 */
	private int planoPagtoPrazo1;
	private int planoPagtoPrazo2;
	private int planoPagtoPrazo3;
	private int planoPagtoPrazo4;
	private int planoPagtoPrazo5;
	private int planoPagtoPrazo6;
	private int planoPagtoNumDias;
	private int planoPagtoNumPr;
	/**
	 * The percentage fields are raw doubles, and this class applies no bounds or scale.
	 */
	private double planoPagtoPerTxFin;
	private double planoPagtoPerDesc;
	private int planoPagtoNivelAcesso;
	private String planoPagtoTipoVenda;
	private String planoPagtoValidoOferta;
	private double planovlvendamin;
	
	public int getPlanoPagtoCodPlPag() {
		return planoPagtoCodPlPag;
	}
	public void setPlanoPagtoCodPlPag(int planoPagtoCodPlPag) {
		this.planoPagtoCodPlPag = planoPagtoCodPlPag;
	}
	public String getPlanoPagtoDescricao() {
		return planoPagtoDescricao;
	}
	public void setPlanoPagtoDescricao(String planoPagtoDescricao) {
		this.planoPagtoDescricao = planoPagtoDescricao;
	}
	public int getPlanoPagtoPrazo1() {
		return planoPagtoPrazo1;
	}
	public void setPlanoPagtoPrazo1(int planoPagtoPrazo1) {
		this.planoPagtoPrazo1 = planoPagtoPrazo1;
	}
	public int getPlanoPagtoPrazo2() {
		return planoPagtoPrazo2;
	}
	public void setPlanoPagtoPrazo2(int planoPagtoPrazo2) {
		this.planoPagtoPrazo2 = planoPagtoPrazo2;
	}
	public int getPlanoPagtoPrazo3() {
		return planoPagtoPrazo3;
	}
	public void setPlanoPagtoPrazo3(int planoPagtoPrazo3) {
		this.planoPagtoPrazo3 = planoPagtoPrazo3;
	}
	public int getPlanoPagtoPrazo4() {
		return planoPagtoPrazo4;
	}
	public void setPlanoPagtoPrazo4(int planoPagtoPrazo4) {
		this.planoPagtoPrazo4 = planoPagtoPrazo4;
	}
	public int getPlanoPagtoPrazo5() {
		return planoPagtoPrazo5;
	}
	public void setPlanoPagtoPrazo5(int planoPagtoPrazo5) {
		this.planoPagtoPrazo5 = planoPagtoPrazo5;
	}
	public int getPlanoPagtoPrazo6() {
		return planoPagtoPrazo6;
	}
	public void setPlanoPagtoPrazo6(int planoPagtoPrazo6) {
		this.planoPagtoPrazo6 = planoPagtoPrazo6;
	}
	public int getPlanoPagtoNumDias() {
		return planoPagtoNumDias;
	}
	public void setPlanoPagtoNumDias(int planoPagtoNumDias) {
		this.planoPagtoNumDias = planoPagtoNumDias;
	}
	public int getPlanoPagtoNumPr() {
		return planoPagtoNumPr;
	}
	public void setPlanoPagtoNumPr(int planoPagtoNumPr) {
		this.planoPagtoNumPr = planoPagtoNumPr;
	}
	public double getPlanoPagtoPerTxFin() {
		return planoPagtoPerTxFin;
	}
	public void setPlanoPagtoPerTxFin(double planoPagtoPerTxFin) {
		this.planoPagtoPerTxFin = planoPagtoPerTxFin;
	}
	public double getPlanoPagtoPerDesc() {
		return planoPagtoPerDesc;
	}
	public void setPlanoPagtoPerDesc(double planoPagtoPerDesc) {
		this.planoPagtoPerDesc = planoPagtoPerDesc;
	}
	public int getPlanoPagtoNivelAcesso() {
		return planoPagtoNivelAcesso;
	}
	public void setPlanoPagtoNivelAcesso(int planoPagtoNivelAcesso) {
		this.planoPagtoNivelAcesso = planoPagtoNivelAcesso;
	}
	public String getPlanoPagtoTipoVenda() {
		return planoPagtoTipoVenda;
	}
	public void setPlanoPagtoTipoVenda(String planoPagtoTipoVenda) {
		this.planoPagtoTipoVenda = planoPagtoTipoVenda;
	}
	public String getPlanoPagtoValidoOferta() {
		return planoPagtoValidoOferta;
	}
	public void setPlanoPagtoValidoOferta(String planoPagtoValidoOferta) {
		this.planoPagtoValidoOferta = planoPagtoValidoOferta;
	}
	/**
	 * Returns the description directly, so it returns null when planoPagtoDescricao was never set.
	 */
	@Override
	public String toString() {
		return planoPagtoDescricao;
	}
	/**
	 * The result is 31 + planoPagtoCodPlPag. For example, code 5 gives 31 * 1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + planoPagtoCodPlPag;
		return result;
	}
	/**
	 * Only the plan code is compared. getClass() excludes subclasses, and a null argument returns
	 * false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PlanoPagto other = (PlanoPagto) obj;
		if (planoPagtoCodPlPag != other.planoPagtoCodPlPag)
			return false;
		return true;
	}
	/**
	 * planovlvendamin is outside equals and hashCode, so plans differing only here compare equal.
	 */
	public double getPlanovlvendamin() {
		return planovlvendamin;
	}
	
	public void setPlanovlvendamin(double planovlvendamin) {
		this.planovlvendamin = planovlvendamin;
	}
	
	

}
