package unnamed;

import com.squareup.wire.ProtoAdapter;
import java.util.List;

/**
 * Steps of a generated proto adapter and toString.
 */
public final class ProtoFieldHelper {
    private ProtoFieldHelper() {
    }

    /** The running size plus the size of the tagged bool. */
    public static int boolEncodedSize(boolean value, ProtoAdapter<Boolean> adapter, int tag, int size) {
        return adapter.encodedSizeWithTag(tag, value) + size;
    }

    public static void appendBoolField(String name, List<String> parts, boolean value) {
        parts.add(name + value);
    }

    /** An empty list is left out, as Wire prints repeated fields. */
    public static void appendListField(String name, List<String> parts, List<?> values) {
        if (!values.isEmpty()) {
            parts.add(name + values);
        }
    }
}
