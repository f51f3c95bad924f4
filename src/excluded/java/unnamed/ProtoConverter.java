package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ProtoConverter {
   public static final int VERSION;

   static {
      Charset.forName("UTF-8");
      // VERSION is always 0.
      VERSION = 0;
   }

   /**
    * Copies the primary key id and, for each key, its type URL, state, prefix mode and key id. No
    * other key data is copied. Key order is preserved.
    */
   public static ProtoKeyset convertToProto(KeysetProto keyset) {
      ProtoBuilder keysetBuilder = ProtoKeyset.newBuilder();
      int primaryKeyId = keyset.getPrimaryKeyId();
      // ensureWritable is called before every write to the builder's message.
      keysetBuilder.ensureWritable();
      ((ProtoKeyset) keysetBuilder.message).setPrimaryKeyId(primaryKeyId);

      // An empty key list gives a keyset with only the primary key id set.
      for (KeyProto key : (List<KeyProto>) keyset.getKeysList()) {
         ProtoBuilder entryBuilder = ProtoKeyEntry.newBuilder();
         String typeUrl = key.getKeyData().getTypeUrl();
         entryBuilder.ensureWritable();
         ((ProtoKeyEntry) entryBuilder.message).setTypeUrl(typeUrl);

         KeyState state = key.getState();
         entryBuilder.ensureWritable();
         ((ProtoKeyEntry) entryBuilder.message).setState(state);

         PrefixMode prefixMode = key.getPrefixMode();
         entryBuilder.ensureWritable();
         ((ProtoKeyEntry) entryBuilder.message).setPrefixMode(prefixMode);

         int keyId = key.getKeyId();
         entryBuilder.ensureWritable();
         ((ProtoKeyEntry) entryBuilder.message).setKeyId(keyId);

         ProtoKeyEntry entry = (ProtoKeyEntry) entryBuilder.build();
         keysetBuilder.ensureWritable();
         ((ProtoKeyset) keysetBuilder.message).addKeys(entry);
      }

      return (ProtoKeyset) keysetBuilder.build();
   }
}
