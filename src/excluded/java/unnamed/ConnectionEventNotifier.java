/*
 * Fans connection events out to a list of listeners, calling each one with the connection held in
 * source. Every notify method loops over a snapshot from getListeners(). That method rebuilds a
 * copy under a lock on the listeners list only when listenersChanged is set, and the loops
 * themselves run over the copy outside the lock. A listener that throws is handed its own error
 * through reportCallbackError, and the loop carries on with the next listener.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ConnectionEventNotifier
implements ConnectionEventSink {
    public static ConnectionEventNotifier instance;
    /**
     * Set from elapsedRealtime when a START state is reported. Later state messages carry the
     * milliseconds elapsed since then.
     */
    public long startTime;
    /**
     * Must be set whenever listeners changes, or getListeners() keeps returning the old snapshot.
     */
    public boolean listenersChanged;
    public Object source;
    public Serializable listeners;
    public Serializable listenersSnapshot;

    /**
     * Any Throwable from handleCallbackError is swallowed, so a failing listener can neither break
     * the notify loop nor trigger another report.
     */
    public final void reportCallbackError(ConnectionListener listener, Throwable throwable) {
        try {
            listener.handleCallbackError((Connection)this.source, throwable);
        }
        catch (Throwable throwable2) {
        }
    }

    public final void notifyConnectionState(ConnectionState state, String string) {
        // Only START resets the clock, and every other state is measured from the last START. For
        // example, START at 1000 ms and DNS_RESOLVE at 1250 ms append msFromStart=250. Before any
        // START, startTime is 0, so the figure is the whole elapsedRealtime.
        if (state == ConnectionState.START) {
            this.startTime = SystemClock.elapsedRealtime();
        }
        ArrayList list = (ArrayList)this.getListeners();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            ConnectionListener listener = (ConnectionListener)o;
            try {
                // Elapsed time is read again for each listener, so later listeners can see a
                // slightly larger value.
                long elapsed = SystemClock.elapsedRealtime() - this.startTime;
                listener.onConnectionStateChanged((Connection)this.source, state, string + ", msFromStart=" + elapsed);
            }
            catch (Throwable throwable) {
                this.reportCallbackError(listener, throwable);
            }
        }
    }

    public final String getDebugSource() {
        // Returns source as a String only when the SDK is initialized and debug flags are enabled.
        // In every other case it returns null.
        if (SdkConfig.initialized.get() && DebugFlags.isEnabled()) {
            return (String)this.source;
        }
        return null;
    }

    public final void notifyError(ConnectionError error) {
        ArrayList list = (ArrayList)this.getListeners();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            ConnectionListener listener = (ConnectionListener)o;
            try {
                listener.onError((Connection)this.source, error);
            }
            catch (Throwable throwable) {
                this.reportCallbackError(listener, throwable);
            }
        }
    }

    public final void notifyErrorResponse(ConnectionError error, ErrorResponse response) {
        ArrayList list = (ArrayList)this.getListeners();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            ConnectionListener listener = (ConnectionListener)o;
            try {
                listener.getClass();
            }
            catch (Throwable throwable) {
                this.reportCallbackError(listener, throwable);
            }
        }
    }

    public final void notifyStateChanged(SessionState state) {
        ArrayList list = (ArrayList)this.getListeners();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            ConnectionListener listener = (ConnectionListener)o;
            try {
                listener.onStateChanged((Connection)this.source, state);
            }
            catch (Throwable throwable) {
                this.reportCallbackError(listener, throwable);
            }
        }
    }

    public final void notifyMessage(IncomingMessage message, ExecutorThread executorThread) {
        ArrayList list = (ArrayList)this.getListeners();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            ConnectionListener listener = (ConnectionListener)o;
            try {
                listener.getClass();
            }
            catch (Throwable throwable) {
                this.reportCallbackError(listener, throwable);
            }
        }
    }

    public final List getListeners() {
        ArrayList snapshot;
        // Under the lock, a changed list is copied element by element into a new snapshot and the
        // flag is cleared. Otherwise the cached snapshot is returned. The returned list is shared
        // by every later call until the next change, so callers must not modify it.
        synchronized ((ArrayList)this.listeners) {
            if (this.listenersChanged) {
                ArrayList list = new ArrayList<>(((ArrayList)this.listeners).size());
                ArrayList current = (ArrayList)this.listeners;
                int size = current.size();
                int i = 0;
                while (i < size) {
                    Object o = current.get(i);
                    i++;
                    list.add((ConnectionListener)o);
                }
                this.listenersSnapshot = list;
                this.listenersChanged = false;
                return list;
            }
            snapshot = (ArrayList)this.listenersSnapshot;
        }
        return snapshot;
    }

    public final void notifyRecoverableError(ConnectionError error) {
        ArrayList list = (ArrayList)this.getListeners();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            ConnectionListener listener = (ConnectionListener)o;
            try {
                listener.getClass();
            }
            catch (Throwable throwable) {
                this.reportCallbackError(listener, throwable);
            }
        }
    }

    public final void notifyDnsResolve(String string) {
        // Goes through notifyConnectionState with DNS_RESOLVE. The message therefore gains the
        // msFromStart suffix, and the clock is not reset.
        this.notifyConnectionState(ConnectionState.DNS_RESOLVE, string);
    }
}
