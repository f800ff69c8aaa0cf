/*
 * Carries one gift item of an order: item number, product code, quantity, product description and
 * a note. Equality and hashing cover all five fields. Changing any of them after the object is
 * placed in a hash set or map moves it to a different bucket, and the set or map can then no
 * longer find it.
 */
package bean;

import java.io.Serializable;

public class ItemDoPedidoBrinde implements Serializable{

	private Long pedidoItemNumero;
	private long pedidoItemProduto;
	private double pedidoItemQtd;
	private String pedidoItemProdutoDescricao;
	private String pedidoItemObs;
	
	private static final long serialVersionUID = 1L;
	
	public String getPedidoItemProdutoDescricao() {
		return pedidoItemProdutoDescricao;
	}
	public void setPedidoItemProdutoDescricao(String pedidoItemProdutoDescricao) {
		this.pedidoItemProdutoDescricao = pedidoItemProdutoDescricao;
	}
	public Long getPedidoItemNumero() {
		return pedidoItemNumero;
	}
	public void setPedidoItemNumero(Long pedidoItemNumero) {
		this.pedidoItemNumero = pedidoItemNumero;
	}
	public long getPedidoItemProduto() {
		return pedidoItemProduto;
	}
	public void setPedidoItemProduto(long pedidoItemProduto) {
		this.pedidoItemProduto = pedidoItemProduto;
	}
	public double getPedidoItemQtd() {
		return pedidoItemQtd;
	}
	public void setPedidoItemQtd(double pedidoItemQtd) {
		this.pedidoItemQtd = pedidoItemQtd;
	}
	/**
	 * Omits pedidoItemObs, and the output starts with the ItemDoPedido label rather than this
	 * class's name.
	 */
	@Override
	public String toString() {
		return "ItemDoPedido [pedidoItemNumero=" + pedidoItemNumero
				+ ", pedidoItemProduto=" + pedidoItemProduto
				+ ", pedidoItemQtd=" + pedidoItemQtd
				+ ", pedidoItemProdutoDescricao=" + pedidoItemProdutoDescricao
				+ "]";
	}
	/**
	 * Combines all five fields in the same set equals compares, so equal items always hash alike.
	 * A null String or Long adds 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((pedidoItemObs == null) ? 0 : pedidoItemObs.hashCode());
		result = prime
				* result
				+ ((pedidoItemNumero == null) ? 0 : pedidoItemNumero.hashCode());
		result = prime * result
				+ (int) (pedidoItemProduto ^ (pedidoItemProduto >>> 32));
		result = prime
				* result
				+ ((pedidoItemProdutoDescricao == null) ? 0
						: pedidoItemProdutoDescricao.hashCode());
		long temp;
		// Hashes the quantity's raw bit pattern, folded from 64 to 32 bits, to stay consistent
		// with the bitwise comparison in equals.
		temp = Double.doubleToLongBits(pedidoItemQtd);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ItemDoPedidoBrinde other = (ItemDoPedidoBrinde) obj;
		if (pedidoItemObs == null) {
			if (other.pedidoItemObs != null)
				return false;
		} else if (!pedidoItemObs.equals(other.pedidoItemObs))
			return false;
		if (pedidoItemNumero == null) {
			if (other.pedidoItemNumero != null)
				return false;
		} else if (!pedidoItemNumero.equals(other.pedidoItemNumero))
			return false;
		// Compares the primitive product code directly, so 0 is an ordinary value, not a missing
		// one.
		if (pedidoItemProduto != other.pedidoItemProduto)
			return false;
		if (pedidoItemProdutoDescricao == null) {
			if (other.pedidoItemProdutoDescricao != null)
				return false;
		} else if (!pedidoItemProdutoDescricao
				.equals(other.pedidoItemProdutoDescricao))
			return false;
		// Bitwise comparison makes NaN equal to NaN, but 0.0 differs from -0.0, unlike ==.
		if (Double.doubleToLongBits(pedidoItemQtd) != Double
				.doubleToLongBits(other.pedidoItemQtd))
			return false;
		return true;
	}
	public String getPedidoItemObs() {
		return pedidoItemObs;
	}
	public void setPedidoItemObs(String pedidoItemObs) {
		this.pedidoItemObs = pedidoItemObs;
	}

	

}
