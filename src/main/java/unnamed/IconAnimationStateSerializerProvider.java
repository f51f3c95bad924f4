/*
 * Returns IconAnimationStateSerializer.INSTANCE instead of building a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IconAnimationStateSerializerProvider {

    public final KSerializer serializer() {
        return IconAnimationStateSerializer.INSTANCE;
    }
}
