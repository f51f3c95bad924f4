/*
 * Holds two ClassDto values and a name as a serializable event, with a static array of lazily
 * built serializers shared by every instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

@SerializableModel
public final class SerializableHolder implements ReadabilityEvent {
    public static final SerializableHolderCompanion Companion = new SerializableHolderCompanion();
    public static final Lazy[] serializers;

    public ClassDto first;
    public ClassDto second;
    public String name;

    static {
        // With PUBLICATION, threads racing on first access may each run a provider, but all of
        // them then use the first value stored.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        // Serializers are created lazily on first use. The third slot stays null.
        serializers = new Lazy[]{LazyKt.lazy(mode, new SerializerProvider((byte) 6)), LazyKt.lazy(mode, new SerializerProvider((byte) 7)), null};
    }
}
