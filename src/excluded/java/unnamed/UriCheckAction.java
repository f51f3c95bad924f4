/*
 * A two-argument callback that takes a Uri and a UriCheckResult. It evaluates the condition
 * supplier, and unless the condition holds and the result is also accepted, it posts a
 * DefaultCallback2 for the result to MainThreadRunner. Mode 0 uses callback code 5 and every other
 * mode uses code 6. Both paths return Unit.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UriCheckAction implements Function2 {
    public Function0 condition;
    public final byte mode;

    public UriCheckAction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte mode = this.mode;
        Function0 condition = this.condition;
        Uri uri = (Uri) o;
        UriCheckResult target = (UriCheckResult) o1;
        switch (mode) {
            case 0:
                {
                    UriCheckRegistry instance = UriCheckRegistry.INSTANCE;
                    // condition must be assigned before invoke. Because of short-circuiting,
                    // isAccepted is queried only when the condition returns true.
                    if (((Boolean) condition.invoke()).booleanValue() && target.isAccepted()) {
                        CopyOnWriteArrayList listeners = Logs.listeners;
                    } else {
                        MainThreadRunner.post(new DefaultCallback2(target, (byte) 5));
                    }
                    return Unit.INSTANCE;
                }
            default:
                if (((Boolean) condition.invoke()).booleanValue() && target.isAccepted()) {
                    CopyOnWriteArrayList listeners = Logs.listeners;
                } else {
                    MainThreadRunner.post(new DefaultCallback2(target, (byte) 6));
                }
                return Unit.INSTANCE;
        }
    }
}
