/*
 * kotlinx-serializable payload with a header, lists, title, version and summary. childSerializers
 * holds a lazily built serializer per property slot, with null where none is needed. PUBLICATION
 * mode lets concurrent first reads build more than one serializer, but every reader gets the
 * single published value.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

@kotlinx.serialization.Serializable
public final class SerializedPayload2 {
   public static final Lazy[] childSerializers;
   public static final PayloadCompanion Companion = new PayloadCompanion();
   public SerializedHeader header;
   public List items;
   public List tags;
   public String title;
   public int version;
   public String summary;
   public List entries;

   static {
      kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
      Lazy[] serializers = new Lazy[]{null, null, kotlin.LazyKt.lazy(mode, new LazySerializer((byte)13)), null, kotlin.LazyKt.lazy(mode, new LazySerializer((byte)14)), kotlin.LazyKt.lazy(mode, new LazySerializer((byte)15)), null};
      childSerializers = serializers;
   }
}
