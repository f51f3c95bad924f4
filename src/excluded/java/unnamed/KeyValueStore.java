/*
 * Holds a map of string keys to EntryValue objects and gives it a binary form. decode reads a
 * version header, then a nested map holding a packed key list and a packed value list, and pairs
 * the two lists by position. encode writes the same layout back from the map. Keys and values pass
 * through parallel arrays, so the i-th key and the i-th value travel together in both directions.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class KeyValueStore extends BaseRecord2 {
   /**
    * One descriptor serves both as the decode header and as the encode message spec.
    */
   public static final FieldDescriptor[] headerSpecs = new FieldDescriptor[]{new FieldDescriptor(16, 0)};
   public static final FieldDescriptor entrySpec = KeyValueStore.headerSpecs[0];
   public Map entries;

   public KeyValueStore(int version) {
      super(16, version);
   }

   public static KeyValueStore decode(ProtoInput input) {
      ProtoReader reader = Strings.createReader(input);

      KeyValueStore store;
      try {
         int version = reader.readMessage(KeyValueStore.headerSpecs).value;
         store = new KeyValueStore(version);
         ProtoReader mapReader = reader.readNested(8, false);
         mapReader.skipRemainder();
         ProtoReader keysReader = mapReader.readNested(8, false);
         int keyCount = keysReader.readPacked(-1, 8L).value;
         String[] keys = new String[keyCount];

         for(int i = 0; i < keyCount; ++i) {
            keys[i] = FieldReaders.readString(i, 8, 8, keysReader, false);
         }

         ProtoReader valuesReader = mapReader.readNested(16, false);
         int valueCount = valuesReader.readPacked(keyCount, 8L).value;
         EntryValue[] values = new EntryValue[valueCount];

         for(int i = 0; i < valueCount; ++i) {
            values[i] = EntryValue.of(MapFactory.create(i, 8, 8, valuesReader, false));
         }

         store.entries = new HashMap();

         // Keys and values are paired by index. A duplicate key keeps the later value, because
         // HashMap.put overwrites.
         for(int i = 0; i < keyCount; ++i) {
            store.entries.put(keys[i], values[i]);
         }
      } finally {
         // The reader is closed even when decoding throws, and in that case no store is returned.
         reader.close();
      }

      return store;
   }

   @Override
   public final void encode(ProtoWriter2 writer) {
      ProtoWriter2 messageWriter = writer.beginMessage(entrySpec);
      // A null map is written as an empty field rather than skipped, and nothing else follows it.
      if(this.entries == null) {
         messageWriter.writeEmpty(8, false);
         return;
      }

      ProtoWriter2 mapWriter = messageWriter.beginPacked(8);
      int size = this.entries.size();
      String[] keys = new String[size];
      EntryValue[] values = new EntryValue[size];
      int index = 0;

      // The map's iteration order decides the written order. Both arrays are filled in the same
      // pass, so their indexes line up.
      for(Map.Entry entry : (Set<Map.Entry>)this.entries.entrySet()) {
         keys[index] = (String)entry.getKey();
         values[index] = (EntryValue)entry.getValue();
         index++;
      }

      ProtoWriter2 keysWriter = mapWriter.beginRepeated(8, size, 8, -1);

      // writeStringEntry hands back the next index to write
      for(int i = 0; i < size; i = Strings.writeStringEntry(i * 8, 8, keysWriter, keys[i], false, i, 1)) {
      }

      ProtoWriter2 valuesWriter = mapWriter.beginRepeated(8, size, 16, -1);

      for(int i = 0; i < size; ++i) {
         // Value i is written with position argument i*8+8, so the first three values get 8, 16
         // and 24.
         valuesWriter.writeMessage(values[i], i * 8 + 8, false);
      }
   }
}
