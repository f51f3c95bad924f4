/*
 * Function adapter that unboxes its Long argument and runs the target LongAction. Both type values
 * take the same path, ignore the number and return Unit. A null or non-Long argument throws before
 * execute runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongActionFunction implements Function1 {
    public LongAction target;
    public final byte type;

    public LongActionFunction(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                long longValue = ((Long) obj).longValue();
                this.target.execute();
                return Unit.INSTANCE;
            default:
                long longValue2 = ((Long) obj).longValue();
                this.target.execute();
                return Unit.INSTANCE;
        }
    }
}
