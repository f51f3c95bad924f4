/*
 * Delivers onPreparingStarted to the host's PreparingListeners. Before started is set, each call
 * is posted to the handler as a PreparingTask. Once started, a call made on the configured looper
 * notifies listeners directly, and a call from any other thread is reposted to the handler. If
 * started is set but the thread is no longer alive, the call does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.yandex.video.m3.player.PreparingParams;

public final class PreparingNotifier implements DecoderEventListener {
    public PreparingHost host;
    public Handler handler;
    public TraceLogger logger;
    public String tag;
    public boolean started;
    public Looper looper;
    public Thread thread;

    @Override
    public final void onPreparingStarted(PreparingParams preparingParams) {
        if (!this.started) {
            Handler handler = this.handler;
            PreparingTask task = new PreparingTask((byte) 1);
            task.notifier = this;
            task.params = preparingParams;
            Logger6.init();
            TimeUtils.post(handler, task);
        } else if (this.thread.isAlive()) {
            if (this.looper == Looper.myLooper()) {
                TraceLogger traceLogger = this.logger;
                // Debug tracing of the host's current state name, or "null" when there is no
                // state, runs only when DebugFlags.enabled is set.
                if (DebugFlags.enabled) {
                    String str = this.tag;
                    PlayerState currentState = this.host.getCurrentState();
                    traceLogger.debug(str, "onPreparingStarted", String.valueOf(currentState != null ? currentState.name : null));
                }
                ListenerRegistry5 listenerRegistry5 = this.host.listeners;
                // A copy-on-write registry is iterated through its snapshot without locking; a
                // throwing listener is logged and the remaining listeners are still notified.
                if (listenerRegistry5.copyOnWrite) {
                    for (Object obj : listenerRegistry5.snapshot) {
                        try {
                            ((PreparingListener) obj).onPreparingStarted(preparingParams);
                        } catch (Throwable th) {
                            ResultUtils.logError(th);
                        }
                    }
                    return;
                }
                HashSet listenerSet;
                // Otherwise the listeners are copied into a HashSet under the lock and called
                // outside it, so duplicates collapse and the lock is not held while listeners run.
                synchronized (listenerRegistry5.lock) {
                    listenerSet = CollectionsKt.toHashSet((Iterable) listenerRegistry5.getListeners());
                }
                for (Object obj : listenerSet) {
                    Object result;
                    try {
                        ((PreparingListener) obj).onPreparingStarted(preparingParams);
                        result = Unit.INSTANCE;
                    } catch (Throwable th2) {
                        result = ResultUtils.logError(th2);
                    }
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        AppLog.INSTANCE.error(error, "notifyObservers");
                    }
                }
                return;
            }
            Handler handler2 = this.handler;
            PreparingTask task2 = new PreparingTask((byte) 0);
            task2.notifier = this;
            task2.params = preparingParams;
            Logger6.init();
            handler2.post(task2);
        }
    }
}
