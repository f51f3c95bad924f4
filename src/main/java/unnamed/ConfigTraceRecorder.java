/*
 * Records key/value trace data into a shared snapshot between nested open and close calls, all
 * under one lock, and does nothing when BuildFlags.ENABLED is false. open creates a new map only
 * at nesting depth zero, and write adds entries to the current map. close publishes the map as
 * lastSnapshot when the outermost close brings the depth back to zero. Calling write or close
 * without a matching open throws IllegalStateException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ConfigTraceRecorder {
   public static Map lastSnapshot;
   public static final ReentrantLock lock = new ReentrantLock();
   public static HashMap activeSnapshot;
   public static int depth;

   public static void close() {
      boolean enabled = BuildFlags.ENABLED;
      if (!enabled) {
         return;
      }
      if (enabled) {
         ReentrantLock traceLock = lock;
         traceLock.lock();
         try {
            HashMap snapshot = activeSnapshot;
            if (snapshot == null) {
               throw new IllegalStateException("Detect calling 'close' without 'open'");
            }
            // For example, open, open, write, close leaves depth at 1 with the map still active.
            // The next close brings depth to 0 and moves the map into lastSnapshot.
            if (--depth == 0) {
               lastSnapshot = snapshot;
               activeSnapshot = null;
            }
         } finally {
            traceLock.unlock();
         }
         return;
      }
      ErrorReporter3.reportUnsupported("Unsupported operation by configuration");
   }

   public static void open() {
      boolean enabled = BuildFlags.ENABLED;
      if (!enabled) {
         return;
      }
      if (enabled) {
         ReentrantLock traceLock = lock;
         traceLock.lock();
         try {
            if (depth++ == 0) {
               activeSnapshot = new HashMap();
            }
         } finally {
            traceLock.unlock();
         }
         return;
      }
      ErrorReporter3.reportUnsupported("Unsupported operation by configuration");
   }

   public static void write(int key, String value) {
      if (!BuildFlags.ENABLED) {
         return;
      }
      ReentrantLock traceLock = lock;
      traceLock.lock();
      try {
         HashMap snapshot = activeSnapshot;
         if (snapshot == null) {
            throw new IllegalStateException("Call 'open' before write data");
         }
         snapshot.put(key, value);
      } finally {
         traceLock.unlock();
      }
   }
}
