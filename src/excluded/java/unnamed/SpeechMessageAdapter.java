/*
 * Wire ProtoAdapter for SpeechMessage that maps header, body, footer, mode and meta to field tags
 * 1, 2, 3, 4 and 5. decode accepts fields in any order and keeps unrecognised tags as unknown
 * fields before building the message. Both encode methods write the same five fields plus the
 * unknown bytes, and encodedSize adds up the matching byte count. redact rebuilds the message from
 * redacted parts.
 */
package unnamed;

import NAlice.quark.TSpeechMode;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import kotlin.reflect.KClass;
import okio.ByteString;

public final class SpeechMessageAdapter extends ProtoAdapter
{
    public SpeechMessageAdapter(final FieldEncoding fieldEncoding, final KClass fieldType, final String typeUrl, final Syntax syntax, final Object identity, final String sourceFile) {
        super(fieldEncoding, fieldType, typeUrl, syntax, identity, sourceFile);
    }
    
    @Override
    public final void encode(final ReverseProtoWriter reverseProtoWriter, final Object o) throws IOException {
        final SpeechMessage speechMessage = (SpeechMessage)o;
        // ReverseProtoWriter fills its buffer back to front, so fields go in the opposite order of
        // the forward encode: unknown fields first and mode last. Both paths therefore produce
        // mode, header, body, footer, meta and then unknown bytes.
        reverseProtoWriter.writeBytes(speechMessage.unknownFields());
        SpeechMeta.ADAPTER.encodeWithTag(reverseProtoWriter, 5, speechMessage.meta);
        SpeechFooter.ADAPTER.encodeWithTag(reverseProtoWriter, 3, speechMessage.footer);
        SpeechBody.ADAPTER.encodeWithTag(reverseProtoWriter, 2, speechMessage.body);
        SpeechHeader.ADAPTER.encodeWithTag(reverseProtoWriter, 1, speechMessage.header);
        final TSpeechMode mode = speechMessage.mode;
        // Only mode is checked for null here; the other four are passed as they are, and Wire's
        // encodeWithTag writes nothing for a null value.
        if (mode != null) {
            TSpeechMode.ADAPTER.encodeWithTag(reverseProtoWriter, 4, mode);
        }
    }
    
    @Override
    public final Object decode(final ProtoReader protoReader) throws IOException {
        // The token returned by beginMessage must be handed back to endMessageAndGetUnknownFields
        // once the loop ends.
        final long beginMessage = protoReader.beginMessage();
        SpeechHeader header = null;
        SpeechBody body = null;
        SpeechFooter footer = null;
        SpeechMeta meta = null;
        TSpeechMode tSpeechMode = null;
        while (true) {
            final int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of this message, which ends the loop.
            if (nextTag == -1) {
                break;
            }
            // A repeated tag overwrites the value read earlier, so the last occurrence wins.
            switch (nextTag) {
                default: {
                    // Unrecognised tags are kept so they come back out through unknownFields when
                    // the message is encoded again.
                    protoReader.readUnknownField(nextTag);
                    continue;
                }
                case 5: {
                    meta = (SpeechMeta)SpeechMeta.ADAPTER.decode(protoReader);
                    continue;
                }
                case 4: {
                    tSpeechMode = (TSpeechMode)TSpeechMode.ADAPTER.decode(protoReader);
                    continue;
                }
                case 3: {
                    footer = (SpeechFooter)SpeechFooter.ADAPTER.decode(protoReader);
                    continue;
                }
                case 2: {
                    body = (SpeechBody)SpeechBody.ADAPTER.decode(protoReader);
                    continue;
                }
                case 1: {
                    header = (SpeechHeader)SpeechHeader.ADAPTER.decode(protoReader);
                    continue;
                }
            }
        }
        final ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        // Any field that never appeared in the input stays null in the result.
        return new SpeechMessage(header, body, footer, meta, tSpeechMode, unknownFields);
    }
    
    @Override
    public final void encode(final ProtoWriter protoWriter, final Object o) throws IOException {
        final SpeechMessage speechMessage = (SpeechMessage)o;
        final TSpeechMode mode = speechMessage.mode;
        if (mode != null) {
            TSpeechMode.ADAPTER.encodeWithTag(protoWriter, 4, mode);
        }
        SpeechHeader.ADAPTER.encodeWithTag(protoWriter, 1, speechMessage.header);
        SpeechBody.ADAPTER.encodeWithTag(protoWriter, 2, speechMessage.body);
        SpeechFooter.ADAPTER.encodeWithTag(protoWriter, 3, speechMessage.footer);
        SpeechMeta.ADAPTER.encodeWithTag(protoWriter, 5, speechMessage.meta);
        protoWriter.writeBytes(speechMessage.unknownFields());
    }
    
    @Override
    public final int encodedSize(final Object o) {
        final SpeechMessage speechMessage = (SpeechMessage)o;
        // The total starts from the unknown bytes and adds each tagged field, and mode counts only
        // when non-null. This keeps the size in step with what both encode methods write.
        final int encodedSize = speechMessage.unknownFields().size();
        final int encodedSizeWithTag = SpeechHeader.ADAPTER.encodedSizeWithTag(1, speechMessage.header) + encodedSize;
        final int encodedSizeWithTag2 = SpeechBody.ADAPTER.encodedSizeWithTag(2, speechMessage.body) + encodedSizeWithTag;
        final int encodedSizeWithTag3 = SpeechFooter.ADAPTER.encodedSizeWithTag(3, speechMessage.footer) + encodedSizeWithTag2;
        final int encodedSizeWithTag4 = SpeechMeta.ADAPTER.encodedSizeWithTag(5, speechMessage.meta) + encodedSizeWithTag3;
        final TSpeechMode mode = speechMessage.mode;
        if (mode != null) {
            return TSpeechMode.ADAPTER.encodedSizeWithTag(4, mode) + encodedSizeWithTag4;
        }
        return encodedSizeWithTag4;
    }
    
    @Override
    public final Object redact(final Object o) {
        final SpeechMessage speechMessage = (SpeechMessage)o;
        final SpeechHeader header = speechMessage.header;
        final SpeechHeader redactedHeader = header != null ? (SpeechHeader)SpeechHeader.ADAPTER.redact(header) : null;
        final SpeechBody body = speechMessage.body;
        final SpeechBody redactedBody = body != null ? (SpeechBody)SpeechBody.ADAPTER.redact(body) : null;
        final SpeechFooter footer = speechMessage.footer;
        final SpeechFooter redactedFooter = footer != null ? (SpeechFooter)SpeechFooter.ADAPTER.redact(footer) : null;
        final SpeechMeta meta = speechMessage.meta;
        final SpeechMeta redactedMeta = meta != null ? (SpeechMeta)SpeechMeta.ADAPTER.redact(meta) : null;
        final TSpeechMode mode = speechMessage.mode;
        final TSpeechMode redactedMode = mode != null ? TSpeechMode.ADAPTER.redact(mode) : null;
        // Unknown fields are replaced with ByteString.EMPTY, so unparsed bytes do not survive
        // redaction, and null parts stay null.
        return new SpeechMessage(redactedHeader, redactedBody, redactedFooter, redactedMeta, redactedMode, ByteString.EMPTY);
    }
}
