/*
 * Wire ProtoAdapter for TWifi, whose only declared field is the WifiState enum at tag 1, with
 * NOT_CONNECTED as its default. The default is never written and is assumed whenever tag 1 is
 * absent, so a round trip keeps the state either way. An enum number this code does not know is
 * stored as an unknown varint field, so re-encoding writes it back instead of dropping it.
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
import ru.yandex.arcadia.yandex_io.protos.capabilities.TDeviceStateCapability$TState$TInternetConnectionStatus.TWifi;

public final class TWifiAdapter extends ProtoAdapter {
   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      // The state starts at the default before reading, so input without tag 1 decodes as
      // NOT_CONNECTED.
      WifiState state = WifiState.NOT_CONNECTED;
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         if (tag == -1) {
            ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
            return new TWifi(state, unknownFields);
         }

         if (tag != 1) {
            reader.readUnknownField(tag);
         } else {
            try {
               // A repeated tag 1 replaces the earlier state.
               state = (WifiState) ((ProtoAdapter) WifiState.ADAPTER).decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               // Values unknown to this enum are kept as unknown fields
               reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      TWifi wifi = (TWifi) value;
      WifiState state = wifi.state;
      // Only a non-default state is written; the unknown fields, including kept unrecognized enum
      // values, follow it.
      if (state != WifiState.NOT_CONNECTED) {
         WifiState.ADAPTER.encodeWithTag(writer, 1, state);
      }

      writer.writeBytes(wifi.unknownFields());
   }

   @Override
   public final Object redact(Object value) {
      WifiState state = ((TWifi) value).state;
      // Redaction keeps the state and drops all unknown bytes.
      return new TWifi(state, ByteString.EMPTY);
   }

   @Override
   public final int encodedSize(Object value) {
      TWifi wifi = (TWifi) value;
      int size = wifi.unknownFields().size();
      WifiState state = wifi.state;
      if (state != WifiState.NOT_CONNECTED) {
         // For a non-default state whose enum number is below 128, this adds 1 tag byte and 1
         // varint byte, so 2 bytes plus the unknown bytes.
         return WifiState.ADAPTER.encodedSizeWithTag(1, state) + size;
      }

      return size;
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      TWifi wifi = (TWifi) value;
      // Unknown bytes are written first because the reverse writer puts them last in the output,
      // giving the same order as the forward encoder.
      writer.writeBytes(wifi.unknownFields());
      WifiState state = wifi.state;
      if (state != WifiState.NOT_CONNECTED) {
         WifiState.ADAPTER.encodeWithTag(writer, 1, state);
      }

   }

   public TWifiAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
