/*
 * A no-argument function that calls the SessionCallback held in the host engine's sessionRef and
 * returns Unit. Both kind branches do the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EngineActionInvoker implements Function0 {

    /**
     * The constructor does not set this, so it must be assigned before invoke runs.
     */
    public MusicSdkEngine host;
    public final byte kind;

    public EngineActionInvoker(final byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((SessionCallback) this.host.sessionRef).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((SessionCallback) this.host.sessionRef).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
