/*
 * A CancellationException that carries an int code and an AnimationState payload, both fixed at
 * construction.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import java.util.concurrent.CancellationException;

public final class ExitException extends CancellationException {
    public final int code;
    public final AnimationState payload;

    public ExitException(int code, AnimationState payload) {
        this.code = code;
        this.payload = payload;
    }
}
