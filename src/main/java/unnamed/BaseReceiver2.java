/*
 * An abstract BroadcastReceiver base that only defines DEFAULT_FLAGS as 0.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver2 extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
