/*
 * Supplies one main-looper Handler and registers itself with the app scope on construction. When
 * the scope is destroyed, every pending callback and message is dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler2 implements HandlerProvider, AppScopeObserver {

    public final Handler handler;

    public MainHandler2(AppScope appScope) {
        this.handler = new Handler(Looper.getMainLooper());
        appScope.register(this);
    }

    @Override
    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public final void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
