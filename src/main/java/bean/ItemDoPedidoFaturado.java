/*
 * Carries one billed order line: product code, barcode and quantity. Properties in incoming JSON
 * that match no field are ignored. Two lines count as equal when product code and barcode match,
 * whatever their quantities. So adding a second line for the same product and barcode to a set
 * keeps only the first one.
 */
package bean;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemDoPedidoFaturado implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private Long codprod;
	private String codbarra;
	private Double qt;
	
	
	/**
	 * A no-argument constructor lets JSON binding create the object and then fill it through the
	 * setters.
	 */
	public ItemDoPedidoFaturado() {
		super();
	}
	
	public ItemDoPedidoFaturado(Long codprod, String codbarra, Double qt) {
		super();
		this.codprod = codprod;
		this.codbarra = codbarra;
		this.qt = qt;
	}
	
	
	public Long getCodprod() {
		return codprod;
	}
	public void setCodprod(Long codprod) {
		this.codprod = codprod;
	}

	public String getCodbarra() {
		return codbarra;
	}

	public void setCodbarra(String codbarra) {
		this.codbarra = codbarra;
	}

	public Double getQt() {
		return qt;
	}
	public void setQt(Double qt) {
		this.qt = qt;
	}

	/**
	 * Leaves qt out of the hash, matching equals. With both keys null the result is 31 * 31 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((codbarra == null) ? 0 : codbarra.hashCode());
		result = prime * result + ((codprod == null) ? 0 : codprod.hashCode());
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
		ItemDoPedidoFaturado other = (ItemDoPedidoFaturado) obj;
		if (codbarra == null) {
			if (other.codbarra != null)
				return false;
		} else if (!codbarra.equals(other.codbarra))
			return false;
		if (codprod == null) {
			if (other.codprod != null)
				return false;
		} else if (!codprod.equals(other.codprod))
			return false;
		return true;
	}

	
	
}
