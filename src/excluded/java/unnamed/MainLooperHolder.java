package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainLooperHolder {
    public static final MainLooperHolder INSTANCE = new MainLooperHolder();
    public static final Looper mainLooper = Looper.getMainLooper();
    public static final tob mainScope;
    public static final AtomicBoolean started;

    static {
        eff defaults = eff.a;
        mainScope = py.a(ext.a.e0());
        // started begins false and can be shared safely across threads as an AtomicBoolean.
        started = new AtomicBoolean(false);
    }
}
