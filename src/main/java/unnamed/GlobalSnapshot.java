package unnamed;

import kotlin.jvm.functions.Function1;

/** The snapshot that reads and writes go through when no other snapshot is entered. */
public final class GlobalSnapshot implements Snapshot {
   public final long id;
   /** Told of each state that is written in this snapshot; null for none. */
   public Function1 writeObserver;

   public GlobalSnapshot(long id) {
      this.id = id;
   }

   @Override
   public long getId() {
      return this.id;
   }
}
