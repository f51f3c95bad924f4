/*
 * Wire ProtoAdapter for TInternetConnectionStatus, which has four fields: tag 1 is a TWifi
 * submessage, tag 2 is a TEthernet submessage, tag 3 is the hasInternet bool and tag 4 is a
 * nullable Boolean. Unknown tags are kept as raw bytes. Submessages are read and written through
 * their own ADAPTER. The forward encoder, the reverse encoder and encodedSize all skip the same
 * values, so the computed size matches the written bytes.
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
import ru.yandex.arcadia.yandex_io.protos.capabilities.TDeviceStateCapability$TState$TInternetConnectionStatus.TWifi;
import unnamed.ProtoFieldHelper;

public final class TInternetConnectionStatusAdapter extends ProtoAdapter {
   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      long token = reader.beginMessage();
      // Each field begins at its absent value: null for the submessages and the optional flag,
      // false for hasInternet. A tag that is missing from the input leaves that value in place.
      TWifi wifi = null;
      TEthernet ethernet = null;
      boolean hasInternet = false;
      Boolean optionalFlag = null;

      while(true) {
         int tag = reader.nextTag();
         if (tag != -1) {
            // If a tag occurs more than once, the later value replaces the earlier one,
            // submessages included.
            switch (tag) {
               case 1:
                  wifi = (TWifi) TWifi.ADAPTER.decode(reader);
                  break;
               case 2:
                  ethernet = (TEthernet) TEthernet.ADAPTER.decode(reader);
                  break;
               case 3:
                  // The decoded Boolean is unboxed, because hasInternet is a primitive with false
                  // as its default.
                  hasInternet = ProtoAdapter.BOOL.decode(reader).booleanValue();
                  break;
               case 4:
                  // The optional flag stays boxed, so null (absent) can be told apart from an
                  // explicit false.
                  optionalFlag = ProtoAdapter.BOOL.decode(reader);
                  break;
               default:
                  reader.readUnknownField(tag);
            }
         } else {
            ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
            return new TDeviceStateCapability$TState$TInternetConnectionStatus(wifi, ethernet, hasInternet, optionalFlag, unknownFields);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      TDeviceStateCapability$TState$TInternetConnectionStatus status = (TDeviceStateCapability$TState$TInternetConnectionStatus) value;
      boolean hasInternet = status.hasInternet;
      // false is the default and is not written; decode restores it when tag 3 is absent.
      if (hasInternet) {
         ProtoAdapter.BOOL.encodeWithTag(writer, 3, Boolean.valueOf(hasInternet));
      }

      // Wire's encodeWithTag writes nothing for a null value, so null fields need no explicit
      // check here or on the next two lines.
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, status.optionalFlag);
      TWifi.ADAPTER.encodeWithTag(writer, 1, status.wifi);
      TEthernet.ADAPTER.encodeWithTag(writer, 2, status.ethernet);
      writer.writeBytes(status.unknownFields());
   }

   @Override
   public final Object redact(Object value) {
      TDeviceStateCapability$TState$TInternetConnectionStatus status = (TDeviceStateCapability$TState$TInternetConnectionStatus) value;
      TWifi wifi = status.wifi;
      TWifi redactedWifi;
      if (wifi != null) {
         redactedWifi = (TWifi) TWifi.ADAPTER.redact(wifi);
      } else {
         redactedWifi = null;
      }

      TEthernet ethernet = status.ethernet;
      TEthernet redactedEthernet;
      if (ethernet != null) {
         redactedEthernet = (TEthernet) TEthernet.ADAPTER.redact(ethernet);
      } else {
         redactedEthernet = null;
      }

      boolean hasInternet = status.hasInternet;
      Boolean optionalFlag = status.optionalFlag;
      // Submessages are redacted through their own adapters and both booleans are kept. All
      // unknown bytes are dropped.
      return new TDeviceStateCapability$TState$TInternetConnectionStatus(redactedWifi, redactedEthernet, hasInternet, optionalFlag, ByteString.EMPTY);
   }

   @Override
   public final int encodedSize(Object value) {
      TDeviceStateCapability$TState$TInternetConnectionStatus status = (TDeviceStateCapability$TState$TInternetConnectionStatus) value;
      // Example: if wifi holds a default TWifi (0 bytes), tag 1 adds 1 tag byte and 1 length byte,
      // giving 2. A true hasInternet adds a tag byte and a value byte, giving 2 more. Null
      // ethernet and a null optionalFlag add 0, for 4 bytes in total.
      int size = status.unknownFields().size();
      size = TWifi.ADAPTER.encodedSizeWithTag(1, status.wifi) + size;
      size = TEthernet.ADAPTER.encodedSizeWithTag(2, status.ethernet) + size;
      boolean hasInternet = status.hasInternet;
      if (hasInternet) {
         // The running total goes into the helper and its result replaces it; this happens only
         // when hasInternet is true, as in encode.
         size = ProtoFieldHelper.boolEncodedSize(hasInternet, ProtoAdapter.BOOL, 3, size);
      }

      return ProtoAdapter.BOOL.encodedSizeWithTag(4, status.optionalFlag) + size;
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      TDeviceStateCapability$TState$TInternetConnectionStatus status = (TDeviceStateCapability$TState$TInternetConnectionStatus) value;
      // The reverse writer writes the last bytes first. Writing unknown fields, then 2, 1, 4 and 3
      // yields the forward encoder's order: 3, 4, 1, 2, then the unknown fields.
      writer.writeBytes(status.unknownFields());
      TEthernet.ADAPTER.encodeWithTag(writer, 2, status.ethernet);
      TWifi.ADAPTER.encodeWithTag(writer, 1, status.wifi);
      ProtoAdapter<Boolean> boolAdapter = ProtoAdapter.BOOL;
      boolAdapter.encodeWithTag(writer, 4, status.optionalFlag);
      boolean hasInternet = status.hasInternet;
      if (hasInternet) {
         boolAdapter.encodeWithTag(writer, 3, Boolean.valueOf(hasInternet));
      }

   }

   public TInternetConnectionStatusAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
