package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

import okio.ByteString;

/**
 * The Wire message that TrackStateProtoAdapter reads and writes: whether the track is enabled, its
 * start and end times and its offset (null where absent), and the unknown fields kept for a re-encode.
 */
public final class TrackState3 extends Message {
    public static final ProtoAdapter ADAPTER = new TrackStateProtoAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackState3.class), null, Syntax.PROTO_3, null, null);

    public final boolean enabled;
    public final Long startTime;
    public final Long endTime;
    public final Long offset;

    public TrackState3(boolean enabled, Long startTime, Long endTime, Long offset, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
    }

    @Override
    public Message.Builder newBuilder() {
        throw new UnsupportedOperationException("TrackState3 has no builder");
    }
}
