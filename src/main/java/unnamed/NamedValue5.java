package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

import okio.ByteString;

/**
 * The Wire message that NamedValueAdapter reads and writes: a float value (field 1), its name
 * (field 2) and the unknown fields kept for a re-encode.
 */
public final class NamedValue5 extends Message {
    public static final ProtoAdapter ADAPTER = new NamedValueAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NamedValue5.class), null, Syntax.PROTO_3, null, null);

    public final float value;
    public final String name;

    public NamedValue5(float value, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
        this.name = name;
    }

    @Override
    public Message.Builder newBuilder() {
        throw new UnsupportedOperationException("NamedValue5 has no builder");
    }
}
