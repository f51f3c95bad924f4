/*
 * Serializes a DateValue as the text of its LocalDate and parses that text back. Serializing
 * writes date.toString(). Deserializing decodes a string and picks one of two paths by comparing
 * the lazily held parser with a second read of the same holder. When they match, it parses
 * IsoStrings.normalize(6, input) with LocalDate.parse and wraps parse errors. Otherwise the
 * parser's own result is cast to DateValue.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer {
	public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
	/**
	 * The descriptor is registered under the serial name kotlinx.datetime.LocalDate, which
	 * decoders and encoders see.
	 */
	public static final PrimitiveDescriptor DESCRIPTOR = AppUtils.createUniqueSerializer(
		"kotlinx.datetime.LocalDate",
		hx20.j);

	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	public final void serialize(Encoder encoder, Object value) {
		DateValue value2 = (DateValue) value;
		// LocalDate.toString produces the ISO-8601 local date form.
		String string = value2.date.toString();
		encoder.encodeString(string);
	}

	public final Object deserialize(Decoder decoder) {
		DateValueCompanion companion = DateValue.Companion;
		String input = decoder.decodeString();
		LazyValue parserHolder = DateLazyHolder.parser;
		LocalDateParser localDateParser = (LocalDateParser) parserHolder.getValue();
		companion.getClass();
		// The default ISO parser is handled directly by java.time
		if (localDateParser == (LocalDateParser) parserHolder.getValue()) {
			try {
				LocalDate date = LocalDate.parse(IsoStrings.normalize(6, input.toString()));
				return new DateValue(date);
			} catch (DateTimeParseException e) {
				// Parse failures reach callers as InvalidDateException, with the
				// DateTimeParseException as its cause.
				throw new InvalidDateException(e);
			}
		}
		return (DateValue) localDateParser.parse(input);
	}
}
