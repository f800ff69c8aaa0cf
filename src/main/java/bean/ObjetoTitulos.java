/*
 * Serializable wrapper around a single list of TitulosBaixados; equality and hashing are defined
 * by that list alone.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class ObjetoTitulos implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private List<TitulosBaixados> listaTitulos;

	public List<TitulosBaixados> getListaTitulos() {
		return listaTitulos;
	}

	public void setListaTitulos(List<TitulosBaixados> listaTitulos) {
		this.listaTitulos = listaTitulos;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((listaTitulos == null) ? 0 : listaTitulos.hashCode());
		return result;
	}

	/**
	 * Two wrappers are equal when both lists are null or when List.equals holds, meaning the same
	 * size and pairwise-equal elements in order. The getClass test means a subclass instance never
	 * matches.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ObjetoTitulos other = (ObjetoTitulos) obj;
		if (listaTitulos == null) {
			if (other.listaTitulos != null)
				return false;
		} else if (!listaTitulos.equals(other.listaTitulos))
			return false;
		return true;
	}

}
