/*
 * A kotlinx.serialization serializer for an inline class wrapping one long. Its descriptor is an
 * inline-class descriptor with a single value element. Both directions go through the inline
 * encoder or decoder and a contextual serializer that falls back to LongSerializer. Deserializing
 * builds a new color object holding the decoded long, and serializing writes the stored long.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LanguageOnSpaceKeyTextColorSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it already exists when it is passed to the
    * descriptor.
    */
   public static final LanguageOnSpaceKeyTextColorSerializer INSTANCE = new LanguageOnSpaceKeyTextColorSerializer();
   private static final SerialDescriptor descriptor;

   static {
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor builder = new kotlinx.serialization.internal.InlineClassDescriptor("ru.yandex.androidkeyboard.newstyles.model.keys.SpaceKeyParams.LanguageOnSpaceKeyTextColor", INSTANCE);
      builder.addElement("value", false);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The value element's serializer is the first SERIALIZERS entry of the color type.
      return new KSerializer[]{LanguageOnSpaceKeyTextColor.SERIALIZERS[0]};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      long value = ((Number)decoder.decodeInline(descriptor).decodeSerializableValue(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]))).longValue();
      LanguageOnSpaceKeyTextColor color = new LanguageOnSpaceKeyTextColor();
      color.value = value;
      Logger6.flush();
      return color;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      long colorValue = ((LanguageOnSpaceKeyTextColor)value).value;
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // When the encoder returns no inline encoder, nothing is written.
      if(inlineEncoder == null) {
         return;
      }

      inlineEncoder.encodeSerializableValue(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]), colorValue);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
