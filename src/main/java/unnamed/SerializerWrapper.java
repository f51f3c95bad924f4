package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * JsonTransformingSerializer built around the given KSerializer, with no behavior of its own.
 */
public final class SerializerWrapper extends kotlinx.serialization.json.JsonTransformingSerializer {
   public SerializerWrapper(KSerializer serializer) {
      super(serializer);
   }
}
