/*
 * Jackson-bound order from the app, one entry of listaDePedidos in a POST to /service/envio,
 * carrying its items. Unknown properties are ignored. Primitive int fields read 0 when the JSON
 * omits them, while boxed and String fields read null.
 */
package bean;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * An order as the app sends it, with its items.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PedidoEnvio implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The app's own order number. ConnectionsTest sends 95000 plus the round index, so each of its
	 * 62 orders is new.
	 */
	private Long pedidoNumero;
	/**
	 * Kept as text, as posted, for example in ISO year-month-day form in ConnectionsTest.
	 */
	private String pedidoData;
	private String pedidoDtEntrega;
	/**
	 * An int carrying CLIENTE.CODCLI; ConnectionsTest sends 9501. Absent, it becomes 0, not null.
	 */
	private int pedidoCliente;
	/**
	 * ConnectionsTest omits it, so it binds as 0.
	 */
	private int pedidoCondPagto;
	private String pedidoCodCob;
	/**
	 * ConnectionsTest sends 1.
	 */
	private int pedidoTp;
	private String pedidoCodFilial;
	private String pedidoObs;
	/**
	 * An int copy of the rep code; ConnectionsTest sends the same 951 as codRCA.
	 */
	private int pedidoRca;
	private String pedidoBonificacao;
	/**
	 * Boxed, so omitted values stay null. This also holds for numnotatp12 and numserie.
	 */
	private Long numcar;
	private String pedidoInformaNota;
	private Long numnotatp12;
	private String numserie;
	/**
	 * Items in the order the JSON lists them. Null, not empty, when the key is missing.
	 */
	private List<ItemDoPedido> listaItensDoPedido;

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

	public String getPedidoCodCob() {
		return pedidoCodCob;
	}

	public void setPedidoCodCob(String pedidoCodCob) {
		this.pedidoCodCob = pedidoCodCob;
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

	public String getPedidoBonificacao() {
		return pedidoBonificacao;
	}

	public void setPedidoBonificacao(String pedidoBonificacao) {
		this.pedidoBonificacao = pedidoBonificacao;
	}

	public Long getNumcar() {
		return numcar;
	}

	public void setNumcar(Long numcar) {
		this.numcar = numcar;
	}

	public String getPedidoInformaNota() {
		return pedidoInformaNota;
	}

	public void setPedidoInformaNota(String pedidoInformaNota) {
		this.pedidoInformaNota = pedidoInformaNota;
	}

	public Long getNumnotatp12() {
		return numnotatp12;
	}

	public void setNumnotatp12(Long numnotatp12) {
		this.numnotatp12 = numnotatp12;
	}

	public String getNumserie() {
		return numserie;
	}

	public void setNumserie(String numserie) {
		this.numserie = numserie;
	}

	public List<ItemDoPedido> getListaItensDoPedido() {
		return listaItensDoPedido;
	}

	public void setListaItensDoPedido(List<ItemDoPedido> listaItensDoPedido) {
		this.listaItensDoPedido = listaItensDoPedido;
	}
}
