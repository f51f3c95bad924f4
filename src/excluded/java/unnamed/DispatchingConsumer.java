/*
 * Implements a single Consumer whose accept behaviour depends on the kind byte. Kind 0 forwards to
 * a wrapped consumer, kind 1 hands a Result3 to a ViewTransition, and kind 2 drains the pending
 * callbacks stored under a string key. Any other kind reports a stored SQLiteFullException. The
 * exception constructor fixes kind 3 and sets target itself; with the other constructor, target
 * must be assigned before accept is called.
 */
package unnamed;

import android.database.sqlite.SQLiteFullException;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class DispatchingConsumer implements Consumer {
  public final byte kind;
  public Object target;

  public DispatchingConsumer(byte kind) {
    this.kind = kind;
  }

  public DispatchingConsumer(SQLiteFullException error) {
    this.kind = (byte) 3;
    this.target = error;
  }

  @Override
  public final void accept(Object obj) {
    byte kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0 -> ((Consumer) target).accept(obj);
      case 1 -> {
        Result3 result3 = (Result3) obj;
        // A null result is replaced by new Result3(-3), so onResult is never called with null.
        if (result3 == null) result3 = new Result3(-3);
        ((ViewTransition) target).onResult(result3);
      }
      case 2 -> {
        Result3 result = (Result3) obj;
        Object lock = PendingResults.lock;
        ArrayList callbacks;
        synchronized (lock) {
          SimpleArrayMap results = PendingResults.callbacks;
          callbacks = (ArrayList) results.get((String) target);
          // The entry is removed while the lock is held, so a batch of callbacks is taken by only
          // one accept call. If another call has already taken it, this one returns without doing
          // anything.
          if (callbacks == null) return;

          results.remove((String) target);
        }
        // Callbacks run outside the lock.
        for (int i = 0; i < callbacks.size(); i++) {
          ((Consumer) callbacks.get(i)).accept(result);
        }
      }
      // Covers kind 3 and any value not listed above. obj must then be an AppStartupState.
      default -> {
        ((AppStartupState) obj).onStorageFull((SQLiteFullException) target);
      }
    }
  }
}
