// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; an executor on a Handler.
package io.appmetrica.analytics.coreapi.internal.executors;

import android.os.Handler;
import java.util.concurrent.Executor;

public interface IHandlerExecutor extends Executor {
    Handler getHandler();

    void executeDelayed(Runnable runnable, long delayMillis);

    void remove(Runnable runnable);
}
