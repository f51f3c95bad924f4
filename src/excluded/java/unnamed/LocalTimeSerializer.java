/*
 * Serializes a LocalTimeValue as a single string and parses it back. Output is the toString of the
 * wrapped value, and input goes through the parse strategy kept in LocalTimeHolder.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalTimeSerializer implements KSerializer {

    public static final LocalTimeSerializer INSTANCE = new LocalTimeSerializer();
    /**
     * String-kind descriptor named kotlinx.datetime.LocalTime, so formats see a plain string
     * field.
     */
    public static final LocalTimeDescriptor descriptor = AppUtils.createUniqueSerializer("kotlinx.datetime.LocalTime", SerializerKind.STRING_KIND);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LocalTimeValue time = (LocalTimeValue) value;
        String s = time.value.toString();
        encoder.encodeString(s);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        LocalTimeValue.Companion companion = LocalTimeValue.Companion;
        String s = decoder.decodeString();
        TimeFormatStrategy format = (DefaultTimeStrategy) LocalTimeHolder.lazyStrategy.getValue();

        companion.getClass();
        DefaultTimeStrategy isoFormat = (DefaultTimeStrategy) LocalTimeHolder.lazyStrategy.getValue();
        // Reference comparison. When the strategy is the same instance returned by the lazy
        // holder, the ISO parser of java.time is used: "10:15:30" parses to 10:15:30, while
        // "25:00" raises DateTimeParseException, which is rethrown as SerializationError. Any
        // other strategy's parse errors are not wrapped.
        if (format == isoFormat) {
            try {
                LocalTimeValue parsedTime = new LocalTimeValue(LocalTime.parse(s));
                return parsedTime;
            } catch (DateTimeParseException x) {
                throw new SerializationError(x);
            }
        }
        LocalTimeValue parsed = (LocalTimeValue) format.parse(s);
        return parsed;
    }
}
