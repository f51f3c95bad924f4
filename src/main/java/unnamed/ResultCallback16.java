/*
 * A Callback whose onResult casts the result according to kind. Kind 0 and values above 3 expect
 * an Integer, 1 and 2 expect a Boolean, and 3 does no cast. A result of another type throws
 * ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultCallback16 implements Callback {
    public final byte kind;

    public ResultCallback16(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                Integer code = (Integer) obj;
                return;
            case 1:
                Boolean enabled = (Boolean) obj;
                return;
            case 2:
                Boolean checked = (Boolean) obj;
                return;
            case 3:
                return;
            default:
                Integer result = (Integer) obj;
                return;
        }
    }

    private final void ignoreResult(Object result) {
    }
}
