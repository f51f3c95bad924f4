/*
 * Adds a settable Context to ParameterizedValue; constructor arguments go straight to the
 * superclass.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundHandler extends ParameterizedValue {
    public Context context;

    public ContextBoundHandler(Object first, Object second, byte kind) {
        super(first, second, kind);
    }
}
