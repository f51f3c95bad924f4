/*
 * Writes an audio session id and the effects implementation into the JsonWriter2 passed to invoke,
 * then returns Unit. Both kind values follow the same path, so kind does not change the output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioEffectsDescriber implements Function1 {

    public final byte kind;
    public int audioSessionId;
    public AudioEffects effects;

    public AudioEffectsDescriber(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // effects must be set before invoke, because its impl field is read directly. The
                // argument must be a JsonWriter2, or the cast throws ClassCastException.
                int i = this.audioSessionId;
                AudioEffects audioEffects = this.effects;
                JsonWriter2 jsonWriter2 = (JsonWriter2) obj;
                jsonWriter2.addInt(i, "audioSessionId");
                jsonWriter2.addValue("effectsImpl", audioEffects.impl);
                return Unit.INSTANCE;
            default:
                int i2 = this.audioSessionId;
                AudioEffects audioEffects2 = this.effects;
                JsonWriter2 jsonWriter22 = (JsonWriter2) obj;
                jsonWriter22.addInt(i2, "audioSessionId");
                jsonWriter22.addValue("effectsImpl", audioEffects2.impl);
                return Unit.INSTANCE;
        }
    }
}
