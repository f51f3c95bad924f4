/*
 * A shared Handler bound to the main Looper, created when the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler
{
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
