/*
 * Groups an order number, an order item, a quantity and a branch code for one exchange line. The
 * class is not Serializable and has no equals or hashCode.
 */
package bean;

public class ItemTroca {

	private Long numped;
	private ItemDoPedido it;
	private Double qtitem;
	private String codfilial;

	public Long getNumped() {
		return numped;
	}

	public void setNumped(Long numped) {
		this.numped = numped;
	}

	public ItemDoPedido getIt() {
		return it;
	}

	public void setIt(ItemDoPedido it) {
		this.it = it;
	}

	public Double getQtitem() {
		return qtitem;
	}

	public void setQtitem(Double qtitem) {
		this.qtitem = qtitem;
	}

	public String getCodfilial() {
		return codfilial;
	}

	public void setCodfilial(String codfilial) {
		this.codfilial = codfilial;
	}

}
