/*
 * Serializable holder for a product's price data in one region. It keeps seven price levels plus
 * percentage and offer values. It has no equals or hashCode, so instances compare by identity,
 * unlike Produto and PlanoPagto.
 */
package bean;

import java.io.Serializable;

public class Preco implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * precoCodRegiao and precoCodPro are plain ints that are not used for equality. A lookup by
	 * region and product must compare them explicitly.
	 */
	private int precoCodRegiao;
	private int precoCodPro;
	/**
	 * precoPreco through precoPreco7 are seven independent price slots. Nothing here selects among
	 * them or checks that they are set, and unset ones read as 0.0.
	 */
	private double precoPreco;
	private double precoPreco2;
	private double precoPreco3;
	private double precoPreco4;
	private double precoPreco5;
	private double precoPreco6;
	private double precoPreco7;
	/**
	 * The percentage values are stored exactly as given, with no bounds or scale applied by this
	 * class.
	 */
	private double precoPerdesc;
	private double precoPerAcresMax;
	private int precoCodRegiaoPro;
	/**
	 * precoPOferta is kept apart from the seven price slots and is not derived from them.
	 */
	private double precoPOferta;
	
	public int getPrecoCodRegiao() {
		return precoCodRegiao;
	}
	public void setPrecoCodRegiao(int precoCodRegiao) {
		this.precoCodRegiao = precoCodRegiao;
	}
	public int getPrecoCodPro() {
		return precoCodPro;
	}
	public void setPrecoCodPro(int precoCodPro) {
		this.precoCodPro = precoCodPro;
	}
	public double getPrecoPreco() {
		return precoPreco;
	}
	public void setPrecoPreco(double precoPreco) {
		this.precoPreco = precoPreco;
	}
	public double getPrecoPreco2() {
		return precoPreco2;
	}
	public void setPrecoPreco2(double precoPreco2) {
		this.precoPreco2 = precoPreco2;
	}
	public double getPrecoPreco3() {
		return precoPreco3;
	}
	public void setPrecoPreco3(double precoPreco3) {
		this.precoPreco3 = precoPreco3;
	}
	public double getPrecoPreco4() {
		return precoPreco4;
	}
	public void setPrecoPreco4(double precoPreco4) {
		this.precoPreco4 = precoPreco4;
	}
	public double getPrecoPreco5() {
		return precoPreco5;
	}
	public void setPrecoPreco5(double precoPreco5) {
		this.precoPreco5 = precoPreco5;
	}
	public double getPrecoPreco6() {
		return precoPreco6;
	}
	public void setPrecoPreco6(double precoPreco6) {
		this.precoPreco6 = precoPreco6;
	}
	public double getPrecoPreco7() {
		return precoPreco7;
	}
	public void setPrecoPreco7(double precoPreco7) {
		this.precoPreco7 = precoPreco7;
	}
	public double getPrecoPerdesc() {
		return precoPerdesc;
	}
	public void setPrecoPerdesc(double precoPerdesc) {
		this.precoPerdesc = precoPerdesc;
	}
	public double getPrecoPerAcresMax() {
		return precoPerAcresMax;
	}
	public void setPrecoPerAcresMax(double precoPerAcresMax) {
		this.precoPerAcresMax = precoPerAcresMax;
	}
	public int getPrecoCodRegiaoPro() {
		return precoCodRegiaoPro;
	}
	public void setPrecoCodRegiaoPro(int precoCodRegiaoPro) {
		this.precoCodRegiaoPro = precoCodRegiaoPro;
	}
	public double getPrecoPOferta() {
		return precoPOferta;
	}
	public void setPrecoPOferta(double precoPOferta) {
		this.precoPOferta = precoPOferta;
	}
	
	
}
