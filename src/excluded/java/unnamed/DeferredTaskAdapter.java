/*
 * One adapter type serves five callback interfaces. Each method reads the same three fields, a
 * long value plus source and target objects, but casts them to its own types, so an instance must
 * be filled for the one interface it is handed to. The roles are a future timeout, delivering a
 * media item, counting dropped log events in SQLite, scheduling a flush event, and passing session
 * data to a Crashlytics native component.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DeferredTaskAdapter implements Deferred.DeferredHandler, CompleterResolver, ItemSender, GuardedAction, DatabaseFunction {

    public long value;
    public Object source;
    public Object target;

    /**
     * Binds the future to the completer. If its delegate is still pending, a timeout task is
     * scheduled after value milliseconds, and the scheduled handle is passed to a
     * CancelFutureAction listener that runs inline when the delegate completes. Returns a
     * description string.
     */
    @Override
    public Object attach(ResultCompleter completer) {
        GuardedFuture future = (GuardedFuture) this.source;
        ScheduledExecutorService executor = (ScheduledExecutorService) this.target;
        long timeout = this.value;

        FutureChecks.bind(future, completer);
        SettableResult delegate = future.delegate;
        if (!delegate.isDone()) {
            TimeoutTask task = new TimeoutTask((byte) 12);
            task.completer = completer;
            task.future = future;
            Logger6.log();
            ScheduledFuture scheduled = executor.schedule(task, timeout, TimeUnit.MILLISECONDS);
            CancelFutureAction cancel = new CancelFutureAction((byte) 0);
            cancel.future = scheduled;
            Logger6.log();
            delegate.addListener(cancel, InlineExecutors.direct());
        }
        return "TimeoutFuture[" + future + "]";
    }

    /**
     * value is passed as the client argument and batchNumber is passed unchanged; the item is
     * described with toDescription(true).
     */
    @Override
    public void sendEvent(MediaItemCallback callback, int batchNumber) throws RemoteException {
        ListHolder4 playlist = (ListHolder4) this.source;
        MediaSourceItem item = (MediaSourceItem) this.target;
        long client = this.value;

        callback.deliverItem(playlist.id, batchNumber, item.toDescription(true), client);
    }

    /**
     * Upserts one row per log source and reason. If no row exists, value is inserted as the count;
     * otherwise value is added to the stored count, so a row at 3 with value 2 becomes 5.
     */
    @Override
    public Object apply(Object source) {
        String logSource = (String) this.source;
        DropReason reason = (DropReason) this.target;
        long eventDroppedCount = this.value;

        SQLiteDatabase db = (SQLiteDatabase) source;

        byte reasonCode = reason.code;

        byte exists = 0;

        // The reason byte is bound as its decimal string, both in this lookup and in the update.
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reasonCode)});

        try {
            if (cursor.getCount() > 0) exists = 1;
        } finally {
            cursor.close();
        }

        if (exists == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(reasonCode));
            values.put("events_dropped_count", Long.valueOf(eventDroppedCount));

            db.insert("log_event_dropped", null, values);
        } else {
            // value is a long, so concatenating it into the SQL adds only digits; the source and
            // reason stay bound parameters.
            String sql = "UPDATE log_event_dropped SET events_dropped_count = "
                    + "events_dropped_count + " + eventDroppedCount
                    + " WHERE log_source = ? AND reason = ?";
            db.execSQL(sql, new String[]{logSource, Integer.toString(reasonCode)});
        }
        return null;
    }

    /**
     * Enqueues an event due at the time source's current time plus value, so a current time of
     * 1000 with value 250 gives 1250. Returns null.
     */
    @Override
    public Object scheduleNextFlush() {
        AutofillScreen autofillScreen = (AutofillScreen) this.source;
        PendingItem result = (PendingItem) this.target;
        long delayMs = this.value;

        FlushQueue viewBinder = (FlushQueue) autofillScreen.viewBinder;
        long dueTime = ((TimeSource) autofillScreen.pendingState).getTime() + delayMs;
        viewBinder.getClass();
        ScheduledEvent event = new ScheduledEvent((byte) 4);
        event.time = dueTime;
        event.item = result;
        Logger6.log();
        viewBinder.enqueue(event);
        return null;
    }

    /**
     * Gets the native component from the provider and hands it sessionId, value as the timestamp,
     * and the session data through the deferred proxy.
     */
    @Override
    public void handle(Provider provider) {
        String sessionId = (String) this.source;
        long timestamp = this.value;

        StaticSessionData sessionData = (StaticSessionData) this.target;

        ((CrashlyticsNativeComponentDeferredProxy) ((CrashlyticsNativeComponent) provider.get())).d(sessionId, timestamp, sessionData);

    }
}
