/*
 * Builds a KeysetInfo summary from a key set. It copies the primary key id and, for each key in
 * list order, the type URL, status, output prefix type and key id.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.nio.charset.Charset;

public abstract class ProtoConverter {
   public static final int VERSION;

   static {
      Charset.forName("UTF-8");
      VERSION = 0;
   }

   public static KeysetInfo convertToProto(Keyset keyset) {
      KeysetInfo.Builder keysetBuilder = KeysetInfo.newBuilder();
      int primaryKeyId = keyset.getPrimaryKeyId();
      keysetBuilder.setPrimaryKeyId(primaryKeyId);

      // Only metadata is copied, since nothing but the type URL is read from the key data; an
      // empty key list gives a KeysetInfo holding just the primary key id.
      for (Keyset.Key key : keyset.getKeyList()) {
         KeysetInfo.KeyInfo.Builder entryBuilder = KeysetInfo.KeyInfo.newBuilder();
         String typeUrl = key.getKeyData().getTypeUrl();
         entryBuilder.setTypeUrl(typeUrl);

         KeyStatusType state = key.getStatus();
         entryBuilder.setStatus(state);

         OutputPrefixType prefixMode = key.getOutputPrefixType();
         entryBuilder.setOutputPrefixType(prefixMode);

         int keyId = key.getKeyId();
         entryBuilder.setKeyId(keyId);

         KeysetInfo.KeyInfo entry = entryBuilder.build();
         keysetBuilder.addKeyInfo(entry);
      }

      return keysetBuilder.build();
   }
}
