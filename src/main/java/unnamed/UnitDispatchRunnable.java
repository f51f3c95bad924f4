/*
 * No-argument lambda that sends Unit.INSTANCE to an EventChannel and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitDispatchRunnable extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Chooses a switch branch in invoke.
     */
    public final byte type;
    public final EventChannel target;

    public UnitDispatchRunnable(EventChannel target, byte type) {
        super(0);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        EventChannel target = this.target;
        // Every branch, for type 0, type 1 or any other value, performs the same send, so type
        // does not change what invoke does.
        switch (type) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                target.send(unit);
                return unit;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                target.send(unit);
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                target.send(unit);
                return unit;
            }
        }
    }
}
