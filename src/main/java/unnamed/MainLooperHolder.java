/*
 * Creates process-wide shared objects once, at class initialization: the main Looper, a
 * CoroutineScope on the immediate main dispatcher, and an AtomicBoolean that starts false.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainLooperHolder {
    public static final MainLooperHolder INSTANCE = new MainLooperHolder();
    public static final Looper mainLooper = Looper.getMainLooper();
    public static final kotlinx.coroutines.CoroutineScope mainScope;
    public static final AtomicBoolean started;

    static {
        kotlinx.coroutines.Dispatchers defaults = kotlinx.coroutines.Dispatchers.INSTANCE;
        // The immediate dispatcher runs work in place when already on the main thread instead of
        // posting it.
        mainScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
        started = new AtomicBoolean(false);
    }
}
