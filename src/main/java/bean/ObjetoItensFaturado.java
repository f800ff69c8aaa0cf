/*
 * Serializable pair of an order number, numped, and its list of ItemDoPedidoFaturado. There is no
 * equals or hashCode, so instances compare by identity.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class ObjetoItensFaturado implements Serializable{

	private static final long serialVersionUID = 1L;

	private Long numped;
	
	private List<ItemDoPedidoFaturado> lista;

	public List<ItemDoPedidoFaturado> getLista() {
		return lista;
	}

	public void setLista(List<ItemDoPedidoFaturado> lista) {
		this.lista = lista;
	}

	public Long getNumped() {
		return numped;
	}

	public void setNumped(Long numped) {
		this.numped = numped;
	}
	
	
}
