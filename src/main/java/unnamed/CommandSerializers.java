package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Makes the serializers of the commands that have no fields: each writes an empty structure
 * under the command's serial name and reads back the single instance.
 */
public final class CommandSerializers {
    public static final Function0 CANCEL_VOICE_DIALOG = () -> new ObjectSerializer("cancelVoiceDialog", CancelVoiceDialogCommand.INSTANCE);

    private CommandSerializers() {
    }
}
