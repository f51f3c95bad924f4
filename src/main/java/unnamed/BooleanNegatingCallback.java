/*
 * Kotlin callback whose behavior is picked by the byte kind given at construction. Kinds 0 to 3
 * ignore the incoming Boolean's value and pass the negation of the stored flag to the wrapped
 * callback. Any other kind forwards the incoming VoiceInputAction only while the flag is false.
 * callback and negated must be set before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanNegatingCallback implements Function1 {
    public Function1 callback;
    public boolean negated;
    public final byte kind;

    public BooleanNegatingCallback(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                boolean negated = this.negated;
                ((Boolean) obj).booleanValue();
                callback.invoke(Boolean.valueOf(!negated));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = this.callback;
                boolean negated = this.negated;
                ((Boolean) obj).booleanValue();
                callback.invoke(Boolean.valueOf(!negated));
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 callback = this.callback;
                boolean negated = this.negated;
                ((Boolean) obj).booleanValue();
                callback.invoke(Boolean.valueOf(!negated));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 callback = this.callback;
                boolean negated = this.negated;
                ((Boolean) obj).booleanValue();
                callback.invoke(Boolean.valueOf(!negated));
                return Unit.INSTANCE;
            }
            // Here negated acts as a suppress flag: true drops the action, and false forwards it
            // unchanged; Unit is returned either way.
            default: {
                boolean negated = this.negated;
                Function1 callback = this.callback;
                VoiceInputAction voiceInputAction = (VoiceInputAction) obj;
                if (!negated) {
                    callback.invoke(voiceInputAction);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
