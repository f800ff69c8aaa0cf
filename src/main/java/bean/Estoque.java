/*
 * Persists a stock quantity, qtesttemp, under a composite key that joins a product code and a
 * branch code. Holding it as BigDecimal keeps fractional quantities exact.
 */
package bean;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

@Entity
public class Estoque implements Serializable {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private EstoquePK id;
	
	
	// qtesttemp
	private BigDecimal qtesttemp;
	
	public EstoquePK getId() {
		return id;
	}
	public void setId(EstoquePK id) {
		this.id = id;
	}
	
	
	public BigDecimal getQtesttemp() {
		return qtesttemp;
	}
	public void setQtesttemp(BigDecimal qtesttemp) {
		this.qtesttemp = qtesttemp;
	}
	
	
}
