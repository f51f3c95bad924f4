/*
 * Base of a JSON format that turns text into objects and back through kotlinx serialization
 * serializers, and also decodes objects from parsed JSON tree values. decodeFromString reads the
 * text through a reader state and a stream value decoder. encodeToString writes into a pooled char
 * buffer. decodeElement picks a tree decoder by the element's runtime kind. Each instance keeps
 * its configuration, serializers module and its own descriptor cache.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

public abstract class AbstractJsonSerializer implements SerialFormat {
   /**
    * Shared default instance. Its configuration flags are passed by position and include a
    * four-space indent string and the discriminator property name "type".
    */
   public static final DelegatingLoader DEFAULT_JSON = new DelegatingLoader(
      new JsonConfiguration(false, false, false, false, false, true, "    ", false, "type", false, true, ClassDiscriminatorMode.POLYMORPHIC, true),
      DefaultLayoutParams.DEFAULT
   );
   public final JsonConfiguration configuration;
   public final SerializersModule serializersModule;
   public final DescriptorCache cache;

   public AbstractJsonSerializer(JsonConfiguration configuration, SerializersModule serializersModule) {
      this.configuration = configuration;
      this.serializersModule = serializersModule;
      DescriptorCache descriptorCache = new DescriptorCache();
      // A concurrent map lets several threads fill the cache at once; 16 is only its initial
      // capacity.
      descriptorCache.entries = new ConcurrentHashMap(16);
      Logger6.mark();
      this.cache = descriptorCache;
   }

   public final Object decodeFromString(String string, KSerializer serializer) {
      ReaderState reader = SearchBarHelper.newRequest(this, string);
      Object value = (new ValueDecoder(this, DecodeMode.OBJ, reader, serializer.getDescriptor(), null)).decodeValue(serializer);
      reader.close();
      return value;
   }

   public final String encodeToString(KSerializer serializer, Object value) {
      TabData builder = new TabData((byte)3, false);
      CharArrayPool pool = DefaultSerializer.INSTANCE;
      // The 128-char buffer comes from the shared pool and must be released on both the failure
      // path and the success path below.
      builder.buffer = pool.take(128);

      String result;
      try {
         AppContext2.encode(this, builder, serializer, value);
         result = builder.toString();
      } catch (Throwable e) {
         // On failure the buffer is returned to the pool before the exception is rethrown, so a
         // failed encode still gives its buffer back.
         DefaultSerializer.INSTANCE.release((char[])builder.buffer);
         throw e;
      }

      pool.release((char[])builder.buffer);
      return result;
   }

   public final Object decodeElement(KSerializer serializer, JsonValue element) {
      TreeDecoder decoder;
      if (element instanceof JsonObjectValue) {
         decoder = new StreamDecoder(this, (JsonObjectValue)element, null, 12);
      } else if (element instanceof JsonArrayValue) {
         decoder = new ArrayDecoder(this, (JsonArrayValue)element);
      } else if (element instanceof SerialValue || element.equals(JsonNull.INSTANCE)) {
         decoder = new PrimitiveDecoder(this, (JsonType)element);
      } else {
         ErrorReporter3.unexpected();
         return null;
      }

      return decoder.decodeValue(serializer);
   }

   /**
    * Parses text into a JSON tree by decoding it with the element serializer and then casting the
    * result.
    */
   public final JsonValue parseElement(String string) {
      return (JsonValue)this.decodeFromString(string, JsonElementSerializer.a);
   }
}
