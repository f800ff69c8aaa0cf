/*
 * Jackson-bound payload for one client location in the listaLocalizacaoCliente list of a POST to
 * /service/envio. Unknown JSON properties are skipped, and the answer carries the entries back
 * under the same key.
 */
package bean;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Coordinates of a client taken by a rep; status OK once they are saved.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalizacaoCliente implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long codcli;
	private Double latitude;
	private Double longitude;
	/**
	 * Set on the way back. ClientsTest expects "OK" for a client whose stored coordinates were
	 * empty.
	 */
	private String status;

	public Long getCodcli() {
		return codcli;
	}

	public void setCodcli(Long codcli) {
		this.codcli = codcli;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
