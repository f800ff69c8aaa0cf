/*
 * JPA entity for table PRODUTOINDENIZ holding, for one order and product, the two quantities of
 * mouldy and expired goods, under a generated id.
 */
package bean;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Quantities of a product withdrawn from a client in an order (mouldy and expired), moved to the
 * indemnified stock.
 */
@Entity
@Table(name = "PRODUTOINDENIZ")
public class ProdutoIndeniz implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	/**
	 * Has no getter or setter; only the JPA provider fills it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private Long numped;
	private Long numprod;
	/**
	 * BigDecimal keeps fractional quantities exact. Unset quantities stay null rather than zero.
	 */
	private BigDecimal qtmofados;
	private BigDecimal qtvencidos;

	public Long getNumped() {
		return numped;
	}

	public void setNumped(Long numped) {
		this.numped = numped;
	}

	public Long getNumprod() {
		return numprod;
	}

	public void setNumprod(Long numprod) {
		this.numprod = numprod;
	}

	public BigDecimal getQtmofados() {
		return qtmofados;
	}

	public void setQtmofados(BigDecimal qtmofados) {
		this.qtmofados = qtmofados;
	}

	public BigDecimal getQtvencidos() {
		return qtvencidos;
	}

	public void setQtvencidos(BigDecimal qtvencidos) {
		this.qtvencidos = qtvencidos;
	}
}
