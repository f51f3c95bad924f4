package unnamed;

import android.os.Handler;

/**
 * Gives the handler that tasks are posted to.
 */
public interface HandlerProvider {
    Handler getHandler();
}
