/*
 * Wire adapter for StringFieldsMessage, whose fifteen string fields use tags 1 to 15 and whose
 * unrecognised fields are carried along as raw bytes. The forward encoder writes tags 1 to 15 and
 * then the unknown bytes; the reverse encoder writes the same content in the opposite order.
 * decode reads tags until the end marker and rebuilds the message; encodedSize adds up the same
 * fields, and redact returns a copy without the unknown bytes.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;
import okio.ByteString;

public final class StringFieldsAdapter extends ProtoAdapter {
   /**
    * Every argument goes straight to ProtoAdapter; this class adds no state of its own.
    */
   public StringFieldsAdapter(FieldEncoding encoding, KClass type, String name, Syntax syntax, Object identity, String source) {
      super(encoding, type, name, syntax, identity, source);
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      StringFieldsMessage fields = (StringFieldsMessage) value;
      // A ReverseProtoWriter builds its output from the back, so writing the unknown bytes first
      // and the tags downward from 15 yields the same layout as the forward encoder: tags 1 to 15,
      // then the unknown bytes.
      writer.writeBytes(fields.unknownFields());
      // encodeWithTag writes nothing for a null value, so absent fields take no bytes in either
      // encoder.
      ProtoAdapter.STRING.encodeWithTag(writer, 15, fields.repairId);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, fields.count);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, fields.duration);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, fields.abtest);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, fields.provider);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, fields.position);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, fields.violation);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, fields.event);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, fields.matchstates);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, fields.scoretypes);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, fields.unionteams);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, fields.featureStatus);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, fields.uuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, fields.desc);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, fields.number);
   }

   @Override
   public final Object decode(ProtoReader fields) throws IOException {
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields; every
      // field starts as null, so a tag that never appears stays null in the result.
      long token = fields.beginMessage();
      String number = null;
      String desc = null;
      String uuid = null;
      String featureStatus = null;
      String unionteams = null;
      String scoretypes = null;
      String matchstates = null;
      String event = null;
      String violation = null;
      String position = null;
      String provider = null;
      String abtest = null;
      String duration = null;
      String count = null;
      String repairId = null;
      while(true) {
         int tag;
         switch(tag = fields.nextTag()) {
         // nextTag returns -1 at the end of the message, and only then is the result built
         // together with the collected unknown fields.
         case -1:
            ByteString unknownFields = fields.endMessageAndGetUnknownFields(token);
            return new StringFieldsMessage(number, desc, uuid, featureStatus, unionteams, scoretypes, matchstates, event, violation, position, provider, abtest, duration, count, repairId, unknownFields);
         case 1:
            // A repeated tag overwrites the earlier value, so tag 2 read as "a" then "b" gives
            // desc "b".
            number = ProtoAdapter.STRING.decode(fields);
            break;
         case 2:
            desc = ProtoAdapter.STRING.decode(fields);
            break;
         case 3:
            uuid = ProtoAdapter.STRING.decode(fields);
            break;
         case 4:
            featureStatus = ProtoAdapter.STRING.decode(fields);
            break;
         case 5:
            unionteams = ProtoAdapter.STRING.decode(fields);
            break;
         case 6:
            scoretypes = ProtoAdapter.STRING.decode(fields);
            break;
         case 7:
            matchstates = ProtoAdapter.STRING.decode(fields);
            break;
         case 8:
            event = ProtoAdapter.STRING.decode(fields);
            break;
         case 9:
            violation = ProtoAdapter.STRING.decode(fields);
            break;
         case 10:
            position = ProtoAdapter.STRING.decode(fields);
            break;
         case 11:
            provider = ProtoAdapter.STRING.decode(fields);
            break;
         case 12:
            abtest = ProtoAdapter.STRING.decode(fields);
            break;
         case 13:
            duration = ProtoAdapter.STRING.decode(fields);
            break;
         case 14:
            count = ProtoAdapter.STRING.decode(fields);
            break;
         case 15:
            repairId = ProtoAdapter.STRING.decode(fields);
            break;
         default:
            // Unrecognised tags are kept by the reader and come back from
            // endMessageAndGetUnknownFields, so they survive a decode and encode round trip.
            fields.readUnknownField(tag);
            break;
         }
      }
   }

   @Override
   public final void encode(ProtoWriter fields, Object message) throws IOException {
      StringFieldsMessage value = (StringFieldsMessage) message;
      // Fields go out in tag order 1 to 15, with the unknown bytes last.
      ProtoAdapter.STRING.encodeWithTag(fields, 1, value.number);
      ProtoAdapter.STRING.encodeWithTag(fields, 2, value.desc);
      ProtoAdapter.STRING.encodeWithTag(fields, 3, value.uuid);
      ProtoAdapter.STRING.encodeWithTag(fields, 4, value.featureStatus);
      ProtoAdapter.STRING.encodeWithTag(fields, 5, value.unionteams);
      ProtoAdapter.STRING.encodeWithTag(fields, 6, value.scoretypes);
      ProtoAdapter.STRING.encodeWithTag(fields, 7, value.matchstates);
      ProtoAdapter.STRING.encodeWithTag(fields, 8, value.event);
      ProtoAdapter.STRING.encodeWithTag(fields, 9, value.violation);
      ProtoAdapter.STRING.encodeWithTag(fields, 10, value.position);
      ProtoAdapter.STRING.encodeWithTag(fields, 11, value.provider);
      ProtoAdapter.STRING.encodeWithTag(fields, 12, value.abtest);
      ProtoAdapter.STRING.encodeWithTag(fields, 13, value.duration);
      ProtoAdapter.STRING.encodeWithTag(fields, 14, value.count);
      ProtoAdapter.STRING.encodeWithTag(fields, 15, value.repairId);
      fields.writeBytes(value.unknownFields());
   }

   @Override
   public final int encodedSize(Object message) {
      StringFieldsMessage value = (StringFieldsMessage) message;
      // The size is the unknown bytes plus each field's tagged size, and a null field adds zero; a
      // message holding only number "ab" takes one key byte, one length byte and two content
      // bytes, 4 in all.
      return value.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, value.number) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.featureStatus) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.unionteams) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.scoretypes) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.matchstates) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.event) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.violation) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.position) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.provider) + ProtoAdapter.STRING.encodedSizeWithTag(12, value.abtest) + ProtoAdapter.STRING.encodedSizeWithTag(13, value.duration) + ProtoAdapter.STRING.encodedSizeWithTag(14, value.count) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.repairId);
   }

   @Override
   public final Object redact(Object message) {
      StringFieldsMessage value = (StringFieldsMessage) message;
      String number = value.number;
      String desc = value.desc;
      String uuid = value.uuid;
      String featureStatus = value.featureStatus;
      String unionteams = value.unionteams;
      String scoretypes = value.scoretypes;
      String matchstates = value.matchstates;
      String event = value.event;
      String violation = value.violation;
      String position = value.position;
      String provider = value.provider;
      String abtest = value.abtest;
      String duration = value.duration;
      String count = value.count;
      String repairId = value.repairId;
      // All fifteen strings are copied unchanged, and only the unknown fields are replaced with
      // ByteString.EMPTY.
      return new StringFieldsMessage(number, desc, uuid, featureStatus, unionteams, scoretypes, matchstates, event, violation, position, provider, abtest, duration, count, repairId, ByteString.EMPTY);
   }
}
