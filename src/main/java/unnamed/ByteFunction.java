/*
 * One-argument function whose byte type selects an action on the Controller target. Type 0 ignores
 * its Context argument and returns the target's state. Any other type binds the given View and
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteFunction implements Function1 {
    public Controller target;
    public final byte type;

    public ByteFunction(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Context context = (Context) obj;
                return this.target.getState();
            default:
                this.target.bindView((View) obj);
                return Unit.INSTANCE;
        }
    }
}
