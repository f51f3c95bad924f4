package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

import java.util.List;

import okio.ByteString;

/**
 * The Wire message that StringListMessageAdapter reads and writes: the repeated strings of field 1,
 * the string of field 2 and the unknown fields kept for a re-encode.
 */
public final class StringListMessage3 extends Message {
    public static final ProtoAdapter ADAPTER = new StringListMessageAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StringListMessage3.class), null, Syntax.PROTO_3, null, null);

    public final List items;
    public final String single;

    public StringListMessage3(List items, String single, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.items = items;
        this.single = single;
    }

    @Override
    public Message.Builder newBuilder() {
        throw new UnsupportedOperationException("StringListMessage3 has no builder");
    }
}
