/*
 * Jackson 1.x serializer that writes a Date as a text string of day, month and four-digit year,
 * joined by slashes and zero-padded. Rotadiasemanal.getDia names it.
 */
package bean;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

/**
 * Writes a date as dd/MM/yyyy, the form the app reads.
 */
public class JsonDateSerializer extends JsonSerializer<Date> {

	@Override
	public void serialize(Date date, JsonGenerator gen, SerializerProvider provider) throws IOException {
		// Creates a new SimpleDateFormat on each call, because that class is not thread-safe. The
		// JVM's default time zone decides the day.
		gen.writeString(new SimpleDateFormat("dd/MM/yyyy").format(date));
	}
}
