/*
 * Stores per-card state in a CardStateDatabase and tracks in-flight background work in a
 * CardStateCache. prefetch submits two CardStateTask jobs for one card id to the shared executor
 * and records their futures. saveStates writes a batch through one transaction. clearAll deletes
 * every stored row and then forgets all recorded futures.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class DivCardStateRepository implements StateRepository {
    public ExecutorService executor;
    public CardStateCache cache;
    public LazyValue databaseLazy;

    /**
     * The database is fetched from databaseLazy on every call rather than kept in a field here.
     */
    public final CardStateDatabase getDatabase() {
        return (CardStateDatabase) this.databaseLazy.getValue();
    }

    @Override
    public final StateCache getCache() {
        return this.cache;
    }

    @Override
    public final void prefetch(String str) {
        ExecutorService executor = this.executor;
        // Both tasks are submitted before either future is recorded, so a task may already be
        // running or finished when its future is stored.
        CardStateTask loadTask = new CardStateTask((byte) 0);
        loadTask.repository = this;
        loadTask.cardId = str;
        Logger8.trace();
        Future loadFuture = executor.submit(loadTask);
        ExecutorService executor2 = this.executor;
        CardStateTask prefetchTask = new CardStateTask((byte) 1);
        prefetchTask.repository = this;
        prefetchTask.cardId = str;
        Logger8.trace();
        Future prefetchFuture = executor2.submit(prefetchTask);
        CardStateCache cache = this.cache;
        // Each map keeps the first future recorded for a card id. A second prefetch of the same id
        // still submits both tasks, but their futures are not stored.
        synchronized ((Map) cache.prefetchFutures) {
            if (!((Map) cache.prefetchFutures).containsKey(str)) {
                ((Map) cache.prefetchFutures).put(str, prefetchFuture);
            }
        }
        CardStateCache cache2 = this.cache;
        synchronized ((Map) cache2.loadFutures) {
            if (!((Map) cache2.loadFutures).containsKey(str)) {
                ((Map) cache2.loadFutures).put(str, loadFuture);
            }
        }
    }

    @Override
    public final void saveStates(ArrayList arrayList) {
        CardStateDatabase database = getDatabase();
        SQLiteDatabase db = database.db;
        DatabaseAction action = new DatabaseAction((byte) 23);
        action.items = arrayList;
        action.database = database;
        Logger8.trace();
        CardStateDatabase.runInTransaction(db, action);
    }

    @Override
    public final void clearAll() {
        CardStateDatabase database = getDatabase();
        SQLiteDatabase db = database.db;
        // The delete runs inside an explicit transaction. If execSQL throws,
        // setTransactionSuccessful is never reached and endTransaction in finally rolls the work
        // back.
        db.beginTransaction();
        try {
            // rawQuery only prepares the statement, so the delete has to go through execSQL
            database.db.execSQL("DELETE FROM div_card_states");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The maps are cleared only after the delete commits, and the tasks behind the cleared
        // futures are not cancelled here.
        CardStateCache cache = this.cache;
        ((Map) cache.loadFutures).clear();
        ((Map) cache.prefetchFutures).clear();
    }
}
