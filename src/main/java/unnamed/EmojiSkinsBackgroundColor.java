/*
 * Wraps a long color value as a serializable type with value-based equality.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class EmojiSkinsBackgroundColor {
   public static final EmojiCompanion Companion = new EmojiCompanion();
   /**
    * Holds one serializer for the value: a contextual serializer for long that falls back to
    * LongSerializer.
    */
   public static final KSerializer[] serializers = new KSerializer[]{new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
   public long value;

   @Override
   public final boolean equals(Object o) {
      // Two instances are equal exactly when their values match, which agrees with hashCode using
      // Long.hashCode of the same value.
      if (o instanceof EmojiSkinsBackgroundColor) {
         long lng = ((EmojiSkinsBackgroundColor)o).value;
         if (this.value == lng) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return StringConcat.wrapLong(this.value, "EmojiViewSkinsBackgroundColor(value=", ")");
   }
}
