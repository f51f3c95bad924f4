/*
 * Wire ProtoAdapter for TEthernet, a message with no declared fields. Decoding keeps every field
 * it meets as raw unknown bytes, and both encoders write those bytes back verbatim, so a message
 * read and rewritten keeps its content. Redaction discards those bytes.
 */
package ru.yandex.arcadia.yandex_io.protos.capabilities;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;
import okio.ByteString;
import ru.yandex.arcadia.yandex_io.protos.capabilities.TDeviceStateCapability$TState$TInternetConnectionStatus.TEthernet;

public final class TEthernetAdapter extends ProtoAdapter {
   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      long token = reader.beginMessage();

      while(true) {
         // nextTag returns -1 once the message's bytes are used up, which ends the loop.
         int tag = reader.nextTag();
         if (tag == -1) {
            ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
            return new TEthernet(unknownFields);
         }

         // Any tag is kept as an unknown field, because this message declares none.
         reader.readUnknownField(tag);
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      writer.writeBytes(((TEthernet) value).unknownFields());
   }

   @Override
   public final Object redact(Object value) {
      // Redaction always gives an empty TEthernet, since unknown bytes are its only content.
      return new TEthernet(ByteString.EMPTY);
   }

   @Override
   public final int encodedSize(Object value) {
      // The size is just the length of the kept bytes; for example, 5 unknown bytes encode to 5
      // bytes.
      return ((TEthernet) value).unknownFields().size();
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) {
      writer.writeBytes(((TEthernet) value).unknownFields());
   }

   public TEthernetAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
