/*
 * Disposes the held Disposable when invoked with null and returns Unit; a non-null argument
 * reports an unexpected call and returns null. Both mode branches behave the same, and disposable
 * must be set before the first call.
 */
package unnamed;

import com.yandex.quark.utils.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposeOnNull implements Function1 {
    public Disposable disposable;
    public final byte mode;
    public DisposeOnNull(byte mode1) {
        this.mode = mode1;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode1 = this.mode;
        Unit unit = null;
        Disposable disposable1=disposable;
        switch (mode1) {
            case 0: {
                if (value == null) {
                    disposable1.dispose();
                    unit = Unit.INSTANCE;
                } else Logger3.failUnexpected();
                return unit;
            }
            default: {
                if (value == null) {
                    disposable1.dispose();
                    unit = Unit.INSTANCE;
                } else Logger3.failUnexpected();
                return unit;
            }
        }
    }
}
