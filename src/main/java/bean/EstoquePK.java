/*
 * Serves as the embedded composite key for Estoque, pairing a numeric product code with a string
 * branch code. Two keys are equal when both parts match. Both equals and hashCode dereference
 * codfilial, so it must be set before a key is compared or hashed.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Embeddable;

 //# Composite-Identifier Classes

@Embeddable
public class EstoquePK implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	private long codprod;
	private String codfilial;
	
	
	public long getCodprod() {
		return codprod;
	}
	public void setCodprod(long codprod) {
		this.codprod = codprod;
	}
	public String getCodfilial() {
		return codfilial;
	}
	public void setCodfilial(String codfilial) {
		this.codfilial = codfilial;
	}
	
	
	
    public boolean equals(Object other) {
        if (this == other) return true;
        // Uses instanceof, so a subclass instance can equal an EstoquePK.
        if ( !(other instanceof EstoquePK) ) return false;
        EstoquePK castOther = (EstoquePK) other; 
        
        if (codprod == castOther.codprod && codfilial.equals(castOther.codfilial)) { return true; }
        return false;
                
    }
	

    public int hashCode() {
		int prime = 31;
		int hash = 17;
		// Folds the 64-bit code into an int, as Long.hashCode does. For codprod 5 and codfilial
		// "1": 31*17+5 = 532, then 31*532 + 49 = 16541.
		hash = prime * hash + (int) (codprod ^ (codprod >>> 32));
		hash = prime * hash + codfilial.hashCode();		
		
		return hash;
    }
	
	
}
