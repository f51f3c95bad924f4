/*
 * Supplies a default DialogInfo, built with a null first argument and UNKNOWN type, and the shared
 * serializer for DialogInfo.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DialogInfoCompanion {
    public static DialogInfo createDefault() {
        return new DialogInfo(null, DialogTypeEnum.UNKNOWN);
    }

    public final KSerializer serializer() {
        return DialogInfoSerializer.INSTANCE;
    }
}
