/*
 * Abstract BroadcastReceiver base that adds only the constant DEFAULT_FLAG, which is set to 0.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
