/*
 * Turns playback loading failures into events and delivers them to registered PlayerListener
 * observers, or hands them to a coroutine on the ErrorReportHost when the registry has none. Both
 * public methods follow the same path: build one event object, check whether the registry is
 * empty, and otherwise notify each listener. Any listener exception is caught and logged under the
 * tag notifyObservers, so one failing listener cannot stop the rest. The registry is read in one
 * of two ways, depending on its copyOnWrite flag.
 */
package unnamed;

import android.net.Uri;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.tracking.LoadError;

public final class LoadErrorNotifier implements LoadErrorListener {
    public ErrorReportHost scope;
    public ListenerRegistry5 observers;

    /** Notifies observers of a load error. Falls back to the scope if no observer is registered. */
    public final void notifyLoadError(Uri uri, Throwable t, long loadStarted, long loadFinished) {
        // The status code is set only for HttpStatusException; any other throwable leaves it null
        // in the event.
        Integer httpStatus = null;
        if (t instanceof HttpStatusException) {
            httpStatus = ((HttpStatusException) t).statusCode;
        }

        // A null uri, or one without a host, yields an empty host, while String.valueOf still
        // records the full text, which is "null" for a null uri.
        String host = uri != null ? uri.getHost() : null;
        if (host == null) host = "";

        // t must be non-null, because its class name is read unconditionally.
        LoadError loadError = new LoadError(
            host,
            String.valueOf(uri),
            loadStarted,
            loadFinished,
            t.getClass().getName(),
            t.getMessage(),
            httpStatus,
            null, null, t, null, null, null, null, null
        );

        // Emptiness is tested on the live listener collection before a delivery path is chosen.
        if (((Collection) this.observers.getListeners()).isEmpty()) {
            ErrorReportHost local = this.scope;
            LoadError event = loadError;
            Coroutines.launch(local.coroutineScope, null, null, new ReportLambda(event, local, null, (byte) 28), 3);
        } else {
            ListenerRegistry5 listeners = this.observers;
            if (listeners.copyOnWrite) {
                // In copy-on-write mode the stored array is iterated directly, without taking the
                // lock.
                Object[] snapshot = listeners.snapshot;
                for (Object listener : snapshot) {
                    try {
                        ((PlayerListener) listener).onLoadError(loadError);
                    } catch (Throwable throwable) {
                        // Here a listener's exception is logged. Catching it lets the remaining
                        // listeners still run.
                        ComponentRegistry5.defaultParser.logError(throwable, "notifyObservers");
                    }
                }
            } else {
                HashSet snapshotSet;
                // Otherwise the listeners are copied into a HashSet under the lock and called
                // after it is released, so callbacks run outside the lock; the set drops
                // duplicates and does not keep registration order.
                synchronized (listeners.lock) {
                    snapshotSet = CollectionsKt.toHashSet((Iterable) listeners.getListeners());
                }

                Iterator iterator = snapshotSet.iterator();
                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    Object safeResult;
                    try {
                        ((PlayerListener) listener).onLoadError(loadError);
                        safeResult = Unit.INSTANCE;
                    } catch (Throwable throwable2) {
                        safeResult = ResultKt.createFailure(throwable2);
                    }
                    // Each listener call is wrapped as a Result-style value, and any failure taken
                    // from it is logged rather than rethrown.
                    Throwable listenerError = ResultHolder.errorOf(safeResult);
                    if (listenerError != null) {
                        ComponentRegistry5.defaultParser.logError(listenerError, "notifyObservers");
                    }
                }
            }
        }
    }

    /** Notifies observers that a URL could not be used as a stream. Falls back to the scope if no observer is registered. */
    public final void notifyInvalidUrl(Uri uri, IllegalArgumentException cause) {
        // Unlike notifyLoadError, this passes the full uri text, not just its host, to the
        // fallback report.
        String domain = String.valueOf(uri);
        PlaybackException.ErrorPreparing.InvalidStreamUrl error = new PlaybackException.ErrorPreparing.InvalidStreamUrl(cause);

        if (((Collection) this.observers.getListeners()).isEmpty()) {
            ErrorReportHost local = this.scope;
            Coroutines.launch(local.coroutineScope, null, null, new ErrorReportCoroutine(local, error, domain, null), 3);
        } else {
            ListenerRegistry5 listeners = this.observers;
            if (listeners.copyOnWrite) {
                Object[] snapshot = listeners.snapshot;
                for (Object listener : snapshot) {
                    try {
                        ((PlayerListener) listener).onPlaybackError(error);
                    } catch (Throwable throwable) {
                        ComponentRegistry5.defaultParser.logError(throwable, "notifyObservers");
                    }
                }
            } else {
                HashSet snapshotSet;
                // The same snapshot rule as notifyLoadError applies: copy under the lock, notify
                // outside it.
                synchronized (listeners.lock) {
                    snapshotSet = CollectionsKt.toHashSet((Iterable) listeners.getListeners());
                }

                Iterator iterator = snapshotSet.iterator();
                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    Object safeResult;
                    try {
                        ((PlayerListener) listener).onPlaybackError(error);
                        safeResult = Unit.INSTANCE;
                    } catch (Throwable throwable2) {
                        safeResult = ResultKt.createFailure(throwable2);
                    }
                    Throwable listenerError = ResultHolder.errorOf(safeResult);
                    if (listenerError != null) {
                        ComponentRegistry5.defaultParser.logError(listenerError, "notifyObservers");
                    }
                }
            }
        }
    }
}
