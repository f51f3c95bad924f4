package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The host of a service: the runnables that it is handed run on its main thread. */
public class ServiceHost {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        this.handler.post(runnable);
    }
}
