/*
 * Plain data holder for an order with its item list, deserialized by Jackson's codehaus API. It
 * carries no persistence mapping and no behaviour beyond getters and setters. It defines no equals
 * or hashCode, so two instances with the same order number are still unequal.
 */
package bean;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Auto-detection maps JSON properties to these getters and setters. Because ignoreUnknown is true,
 * extra JSON properties are skipped instead of failing deserialization.
 */
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown=true)
public class PedidoBrinde implements Serializable{


	private static final long serialVersionUID = 1L;
	
	private Long pedidoNumero;
	/**
	 * Dates arrive and stay as raw strings, and no parsing or format check happens in this class.
	 */
	private String pedidoData;
	/**
	 * Primitive int fields read as 0 when the JSON omits them, so a missing value cannot be told
	 * apart from an explicit zero.
	 */
	private int pedidoCliente;
	private int pedidoCondPagto;
	private String pedidoDtEntrega;
	/**
	 * The total is stored as given and is not recomputed from listaItens, so keeping the two
	 * consistent is up to the caller.
	 */
	private double pedidoVlTotal;
	private String pedidoCodCob;
	private String pedidoPosicao;
	private int pedidoTp;
	private String pedidoCodFilial;
	private String pedidoObs;
	private int pedidoRca;
	
	/**
	 * Stays null until set, and the getter hands out the same list reference that the setter
	 * received.
	 */
	private List<ItemDoPedidoBrinde> listaItens;
	
	public Long getPedidoNumero() {
		return pedidoNumero;
	}
	public void setPedidoNumero(Long pedidoNumero) {
		this.pedidoNumero = pedidoNumero;
	}
	public String getPedidoData() {
		return pedidoData;
	}
	public void setPedidoData(String pedidoData) {
		this.pedidoData = pedidoData;
	}
	public String getPedidoDtEntrega() {
		return pedidoDtEntrega;
	}
	public void setPedidoDtEntrega(String pedidoDtEntrega) {
		this.pedidoDtEntrega = pedidoDtEntrega;
	}
	public double getPedidoVlTotal() {
		return pedidoVlTotal;
	}
	public void setPedidoVlTotal(double pedidoVlTotal) {
		this.pedidoVlTotal = pedidoVlTotal;
	}
	public int getPedidoTp() {
		return pedidoTp;
	}
	public void setPedidoTp(int pedidoTp) {
		this.pedidoTp = pedidoTp;
	}
	public String getPedidoCodFilial() {
		return pedidoCodFilial;
	}
	public void setPedidoCodFilial(String pedidoCodFilial) {
		this.pedidoCodFilial = pedidoCodFilial;
	}
	public String getPedidoObs() {
		return pedidoObs;
	}
	public void setPedidoObs(String pedidoObs) {
		this.pedidoObs = pedidoObs;
	}
	public int getPedidoRca() {
		return pedidoRca;
	}
	public void setPedidoRca(int pedidoRca) {
		this.pedidoRca = pedidoRca;
	}
	public String getPedidoCodCob() {
		return pedidoCodCob;
	}
	public void setPedidoCodCob(String pedidoCodCob) {
		this.pedidoCodCob = pedidoCodCob;
	}
	public int getPedidoCliente() {
		return pedidoCliente;
	}
	public void setPedidoCliente(int pedidoCliente) {
		this.pedidoCliente = pedidoCliente;
	}
	public int getPedidoCondPagto() {
		return pedidoCondPagto;
	}
	public void setPedidoCondPagto(int pedidoCondPagto) {
		this.pedidoCondPagto = pedidoCondPagto;
	}
	public List<ItemDoPedidoBrinde> getListaItens() {
		return listaItens;
	}
	public void setListaItens(List<ItemDoPedidoBrinde> listaItens) {
		this.listaItens = listaItens;
	}
	public String getPedidoPosicao() {
		return pedidoPosicao;
	}
	public void setPedidoPosicao(String pedidoPosicao) {
		this.pedidoPosicao = pedidoPosicao;
	}

	
	
	
}
