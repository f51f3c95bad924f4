/*
 * Keeps PlaybackProgress entries in two concurrent maps keyed by track id and starts a sync job on
 * the first write. getEntry blocks until the ready latch is released. putEntry stores the entry in
 * both maps, then takes the lock and launches an EntrySyncTask in scope only if job is still null.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.Job;

public final class EntryRegistry4 {
  public String name;
    public CoroutineScope5 scope;
    public LazyValue store;
    public EntryClient client;
    public ConcurrentHashMap entriesById;
    public ConcurrentHashMap entriesByKey;
    public ReentrantLock lock;
    public ReentrantLock writeLock;
    public volatile CountDownLatch ready;
    public Job job;

  public final PlaybackProgress getEntry(String trackId) {
    try {
      // Waits until ready counts down. An interruption or any other throwable is rethrown
      // unchanged through sneakyThrow.
      ready.await();
      return (PlaybackProgress) entriesById.get(trackId);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final void putEntry(PlaybackProgress entry) {
    ConcurrentHashMap entriesById = this.entriesById;
    String trackId = entry.trackId;
    // Both maps use trackId as key, so a later entry for the same track replaces the earlier one
    // in each.
    entriesById.put(trackId, entry);
    entriesByKey.put(trackId, entry);

    ReentrantLock lock = this.lock;
    lock.lock();

    // The lock makes the null check and the launch one step, so two concurrent writers cannot both
    // see job as null and start two tasks.
    try {
      if (job == null) {
        String user = name;
        job = Coroutines.launch(scope, null, null,
            new EntrySyncTask(this, user, null, (byte) 18), 3);
      }
    } finally {
      lock.unlock();
    }
  }

  // Rethrows checked exceptions such as InterruptedException without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
