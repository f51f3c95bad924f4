/*
 * Holds shared application state behind a lazy value and a main-thread dispatcher. The constructor
 * wires a dispatcher, an event callback and a state loader back to this store, so each one can
 * reach it. getState returns what settingsLazy yields from that loader, and getNormalizedSet
 * normalizes the current entries into an insertion-ordered set.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.LinkedList;

public final class SharedStateStore {
   public final StateDispatcher dispatcher;
   public final LazyValue settingsLazy;
   public final ItemList6 cache;
   public final LinkedList pending;
   public final StoreCallback eventBus;
   public static final DefaultEntries DEFAULT_DISPATCHER = DefaultEntries.INSTANCE;

   public SharedStateStore(Application application) {
      StateDispatcher stateDispatcher = new StateDispatcher();
      stateDispatcher.store = this;
      // The handler is bound to the main looper, so anything the dispatcher posts through it runs
      // on the main thread.
      stateDispatcher.handler = new Handler(Looper.getMainLooper());
      ActionDispatcher17 task = new ActionDispatcher17((byte)18);
      task.target = stateDispatcher;
      Logger8.onInstanceCreated();
      stateDispatcher.task = task;
      Logger8.onInstanceCreated();
      this.dispatcher = stateDispatcher;
      StoreCallback callback = new StoreCallback((byte)6);
      callback.store = this;
      Logger8.onInstanceCreated();
      this.eventBus = callback;
      this.cache = new ItemList6();
      this.pending = new LinkedList();
      StateLoader loader = new StateLoader((byte)28);
      // The loader keeps both the application and this store, which it needs when settingsLazy
      // asks it for the state.
      loader.application = application;
      loader.store = this;
      Logger8.onInstanceCreated();
      this.settingsLazy = LazyFactory7.create(loader);
   }

   public final StoreState getState() {
      return (StoreState)this.settingsLazy.getValue();
   }

   public final LinkedHashSet getNormalizedSet() {
      Iterable entries = (Iterable)this.getState().entries();
      LinkedHashSet result = new LinkedHashSet();

      // Entries that normalize to the same string appear once, in the order they first occur, and
      // an empty entry list gives an empty set.
      for(String entry : (Iterable<String>)entries) {
         result.add(StateFactory.normalize(entry));
      }

      return result;
   }
}
