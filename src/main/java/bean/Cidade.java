/*
 * Serializable marker type with no fields or methods, so instances carry no state.
 */
package bean;

import java.io.Serializable;

public class Cidade implements Serializable {

}
