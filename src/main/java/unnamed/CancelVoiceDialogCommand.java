/*
 * Stateless command object that serializes under the name cancelVoiceDialog and is meant to be
 * used through INSTANCE. All instances compare equal and share one constant hash, and the
 * serializer is built lazily on first use.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("cancelVoiceDialog")
public final class CancelVoiceDialogCommand extends CommandBase {

    public static final CancelVoiceDialogCommand INSTANCE = new CancelVoiceDialogCommand();
    /**
     * PUBLICATION mode lets concurrent first calls each compute a serializer, but only the first
     * value published is ever returned.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, CommandSerializers.CANCEL_VOICE_DIALOG);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // There is no state to compare, so any instance of this type is equal to any other.
        if (!(obj instanceof CancelVoiceDialogCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1184014043;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "CancelVoiceDialogCommand";
    }
}
