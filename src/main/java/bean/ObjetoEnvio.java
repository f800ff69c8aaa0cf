/*
 * Serializable container that carries several lists (orders, returns, return items,
 * pre-registrations, client returns, reasons, gifts and client locations) together with status
 * strings, a Double balance and an int code. It has no logic beyond accessors and value equality.
 * Each setter stores the caller's own list reference and each getter hands that same reference
 * back, so the caller and this object share the lists. Equality and hashing cover only part of
 * this state, as noted at those methods.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class ObjetoEnvio implements Serializable{

	/**
	 * Fixed at 1L; if it is changed, previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private List<PedidoEnvio> listaDePedidos;
	private List<Retorno> listaDeRetornos;
	private List<RetornoItem> listaItensAux;
	private List<PreCadastro> listaPrecaCadastros;
	private List<Retornocli> listaRetornoscli;
	private List<Motivoatendimento> listaMotivos;
	private String statusEnvio;
	private String pedidosBloqueados;
	private Double saldorca;
	private List<PedidoBrinde> listaBrindes;
	private String estoqueunificado;
 
	private String filiais;
	private List<LocalizacaoCliente> listaLocalizacaoCliente;

	/**
	 * Primitive int, so it starts at 0 rather than null, and equals compares it with != instead of
	 * a null-guarded equals call.
	 */
	private int codRCA;

	public List<PedidoEnvio> getListaDePedidos() {
		return listaDePedidos;
	}

	public void setListaDePedidos(List<PedidoEnvio> listaDePedidos) {
		this.listaDePedidos = listaDePedidos;
	}

	public String getStatusEnvio() {
		return statusEnvio;
	}

	public void setStatusEnvio(String statusEnvio) {
		this.statusEnvio = statusEnvio;
	}

	public List<Retorno> getListaDeRetornos() {
		return listaDeRetornos;
	}

	public void setListaDeRetornos(List<Retorno> listaDeRetornos) {
		this.listaDeRetornos = listaDeRetornos;
	}

	public List<RetornoItem> getListaItensAux() {
		return listaItensAux;
	}

	public void setListaItensAux(List<RetornoItem> listaItensAux) {
		this.listaItensAux = listaItensAux;
	}

	public String getPedidosBloqueados() {
		return pedidosBloqueados;
	}

	public void setPedidosBloqueados(String pedidosBloqueados) {
		this.pedidosBloqueados = pedidosBloqueados;
	}

	public int getCodRCA() {
		return codRCA;
	}

	public void setCodRCA(int codRCA) {
		this.codRCA = codRCA;
	}

	public List<PreCadastro> getListaPrecaCadastros() {
		return listaPrecaCadastros;
	}

	public void setListaPrecaCadastros(List<PreCadastro> listaPrecaCadastros) {
		this.listaPrecaCadastros = listaPrecaCadastros;
	}

	public List<Retornocli> getListaRetornoscli() {
		return listaRetornoscli;
	}

	public void setListaRetornoscli(List<Retornocli> listaRetornoscli) {
		this.listaRetornoscli = listaRetornoscli;
	}

	public List<Motivoatendimento> getListaMotivos() {
		return listaMotivos;
	}

	public void setListaMotivos(List<Motivoatendimento> listaMotivos) {
		this.listaMotivos = listaMotivos;
	}

	public Double getSaldorca() {
		return saldorca;
	}

	public void setSaldorca(Double saldorca) {
		this.saldorca = saldorca;
	}

	/**
	 * Folds codRCA and nine reference fields into one int with the 31-multiplier scheme, using 0
	 * for a null field. For example, codRCA 5 gives 31*1+5=36 first, and each later null field
	 * only multiplies the running value by 31; int overflow wraps silently. listaBrindes,
	 * estoqueunificado, filiais and listaLocalizacaoCliente are not part of the hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + codRCA;
		// A list's hash depends on its elements' hashCode, so changing an element while this
		// object sits in a hash set, or serves as a map key, moves it to another bucket and
		// lookups miss it.
		result = prime * result + ((listaDePedidos == null) ? 0 : listaDePedidos.hashCode());
		result = prime * result + ((listaDeRetornos == null) ? 0 : listaDeRetornos.hashCode());
		result = prime * result + ((listaItensAux == null) ? 0 : listaItensAux.hashCode());
		result = prime * result + ((listaMotivos == null) ? 0 : listaMotivos.hashCode());
		result = prime * result + ((listaPrecaCadastros == null) ? 0 : listaPrecaCadastros.hashCode());
		result = prime * result + ((listaRetornoscli == null) ? 0 : listaRetornoscli.hashCode());
		result = prime * result + ((pedidosBloqueados == null) ? 0 : pedidosBloqueados.hashCode());
		result = prime * result + ((saldorca == null) ? 0 : saldorca.hashCode());
		result = prime * result + ((statusEnvio == null) ? 0 : statusEnvio.hashCode());
		return result;
	}

	/**
	 * Checks the same ten fields as hashCode, which keeps equal objects producing equal hashes.
	 * Two instances that differ only in gifts, estoqueunificado, filiais or client locations are
	 * therefore treated as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals an ObjetoEnvio, even with
		// identical fields.
		if (getClass() != obj.getClass())
			return false;
		ObjetoEnvio other = (ObjetoEnvio) obj;
		if (codRCA != other.codRCA)
			return false;
		// Lists are compared with List.equals, which needs the same size and pairwise-equal
		// elements in the same order. A list with the same items in another order makes the
		// objects unequal.
		if (listaDePedidos == null) {
			if (other.listaDePedidos != null)
				return false;
		} else if (!listaDePedidos.equals(other.listaDePedidos))
			return false;
		if (listaDeRetornos == null) {
			if (other.listaDeRetornos != null)
				return false;
		} else if (!listaDeRetornos.equals(other.listaDeRetornos))
			return false;
		if (listaItensAux == null) {
			if (other.listaItensAux != null)
				return false;
		} else if (!listaItensAux.equals(other.listaItensAux))
			return false;
		if (listaMotivos == null) {
			if (other.listaMotivos != null)
				return false;
		} else if (!listaMotivos.equals(other.listaMotivos))
			return false;
		if (listaPrecaCadastros == null) {
			if (other.listaPrecaCadastros != null)
				return false;
		} else if (!listaPrecaCadastros.equals(other.listaPrecaCadastros))
			return false;
		if (listaRetornoscli == null) {
			if (other.listaRetornoscli != null)
				return false;
		} else if (!listaRetornoscli.equals(other.listaRetornoscli))
			return false;
		if (pedidosBloqueados == null) {
			if (other.pedidosBloqueados != null)
				return false;
		} else if (!pedidosBloqueados.equals(other.pedidosBloqueados))
			return false;
		// Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 do not match.
		if (saldorca == null) {
			if (other.saldorca != null)
				return false;
		} else if (!saldorca.equals(other.saldorca))
			return false;
		if (statusEnvio == null) {
			if (other.statusEnvio != null)
				return false;
		} else if (!statusEnvio.equals(other.statusEnvio))
			return false;
		return true;
	}

	public List<PedidoBrinde> getListaBrindes() {
		return listaBrindes;
	}

	public void setListaBrindes(List<PedidoBrinde> listaBrindes) {
		this.listaBrindes = listaBrindes;
	}

	public String getEstoqueunificado() {
		return estoqueunificado;
	}

	public void setEstoqueunificado(String estoqueunificado) {
		this.estoqueunificado = estoqueunificado;
	}

	public String getFiliais() {
		return filiais;
	}

	public void setFiliais(String filiais) {
		this.filiais = filiais;
	}

	public List<LocalizacaoCliente> getListaLocalizacaoCliente() {
		return listaLocalizacaoCliente;
	}

	public void setListaLocalizacaoCliente(List<LocalizacaoCliente> listaLocalizacaoCliente) {
		this.listaLocalizacaoCliente = listaLocalizacaoCliente;
	}

}
