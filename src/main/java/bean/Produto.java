/*
 * Serializable holder for product data: code, description, unit, packaging, weight, volume, brand,
 * commission and several text flags. Equality and hashing use only produtoCodigo, so hash-based
 * collections treat products with the same code as one entry. Dates and flags are kept as strings
 * with no parsing.
 */
package bean;

import java.io.Serializable;

public class Produto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * This is the only field read by equals and hashCode. Changing it while the object sits in a
	 * HashSet or is a HashMap key leaves the entry unreachable.
	 */
	private int produtoCodigo;
	private String produtoDescricao;
	private String produtoUnidade;
	/**
	 * The per-package quantity is an int. This class does no multiple or fraction check of its
	 * own.
	 */
	private int produtoQtdEmb;
	private double produtoPeso;
	private double produtoVolume;
	private String produtoMarca;
	private double produtoPerComRep;
	/**
	 * Stored as free text, so no particular value set is enforced here.
	 */
	private String produtoAceitaVendaFracao;
	private String produtoEmbalagem;
	private String produtoCodBarra;
	private String produtoCoDePto;
	private String produtoCodSec;
	/**
	 * The last-sale date is kept as a String, and its format depends on whoever fills it in.
	 */
	private String produtoDtUltVenda;
	/**
	 * Like the other flags, it is a plain String with no parsing or validation.
	 */
	private String produtoVerifcMultiplo;

	
	public int getProdutoCodigo() {
		return produtoCodigo;
	}

	public void setProdutoCodigo(int produtoCodigo) {
		this.produtoCodigo = produtoCodigo;
	}

	public String getProdutoDescricao() {
		return produtoDescricao;
	}

	public void setProdutoDescricao(String produtoDescricao) {
		this.produtoDescricao = produtoDescricao;
	}

	public String getProdutoUnidade() {
		return produtoUnidade;
	}

	public void setProdutoUnidade(String produtoUnidade) {
		this.produtoUnidade = produtoUnidade;
	}

	public int getProdutoQtdEmb() {
		return produtoQtdEmb;
	}

	public void setProdutoQtdEmb(int produtoQtdEmb) {
		this.produtoQtdEmb = produtoQtdEmb;
	}

	public double getProdutoPeso() {
		return produtoPeso;
	}

	public void setProdutoPeso(double produtoPeso) {
		this.produtoPeso = produtoPeso;
	}

	public double getProdutoVolume() {
		return produtoVolume;
	}

	public void setProdutoVolume(double produtoVolume) {
		this.produtoVolume = produtoVolume;
	}

	public String getProdutoMarca() {
		return produtoMarca;
	}

	public void setProdutoMarca(String produtoMarca) {
		this.produtoMarca = produtoMarca;
	}

	public double getProdutoPerComRep() {
		return produtoPerComRep;
	}

	public void setProdutoPerComRep(double produtoPerComRep) {
		this.produtoPerComRep = produtoPerComRep;
	}

	public String getProdutoAceitaVendaFracao() {
		return produtoAceitaVendaFracao;
	}

	public void setProdutoAceitaVendaFracao(String produtoAceitaVendaFracao) {
		this.produtoAceitaVendaFracao = produtoAceitaVendaFracao;
	}

	public String getProdutoEmbalagem() {
		return produtoEmbalagem;
	}

	public void setProdutoEmbalagem(String produtoEmbalagem) {
		this.produtoEmbalagem = produtoEmbalagem;
	}

	public String getProdutoCodBarra() {
		return produtoCodBarra;
	}

	public void setProdutoCodBarra(String produtoCodBarra) {
		this.produtoCodBarra = produtoCodBarra;
	}

	public String getProdutoCoDePto() {
		return produtoCoDePto;
	}

	public void setProdutoCoDePto(String produtoCoDePto) {
		this.produtoCoDePto = produtoCoDePto;
	}

	public String getProdutoCodSec() {
		return produtoCodSec;
	}

	public void setProdutoCodSec(String produtoCodSec) {
		this.produtoCodSec = produtoCodSec;
	}

	public String getProdutoDtUltVenda() {
		return produtoDtUltVenda;
	}

	public void setProdutoDtUltVenda(String produtoDtUltVenda) {
		this.produtoDtUltVenda = produtoDtUltVenda;
	}

	public String getProdutoVerifcMultiplo() {
		return produtoVerifcMultiplo;
	}

	public void setProdutoVerifcMultiplo(String produtoVerifcMultiplo) {
		this.produtoVerifcMultiplo = produtoVerifcMultiplo;
	}

	/**
	 * The result is 31 + produtoCodigo. For example, code 1234 gives 31 * 1 + 1234 = 1265.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + produtoCodigo;
		return result;
	}

	/**
	 * Only produtoCodigo is compared, so two products with code 1234 but different descriptions
	 * are equal. getClass() excludes subclasses, and a null argument returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Produto other = (Produto) obj;
		if (produtoCodigo != other.produtoCodigo)
			return false;
		return true;
	}


	
	

}
