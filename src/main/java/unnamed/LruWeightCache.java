/*
 * One class serves four uses, and the constructor chosen decides how the fields are read. With a
 * FileChannel, store is the channel and maxWeight and currentWeight are a region's start and
 * length, which update hashes and getTotalLength reports. With a weight limit, store is an
 * access-ordered LinkedHashMap of CacheEntry values, and put, get5 and trimToWeight evict
 * least-recently-used entries. getRetryDelay and getTimeout treat store as a CameraHolder.
 * handleException treats store as a pending exception, maxWeight as a deadline and currentWeight
 * as a time. Calling methods of another use fails on the casts.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruWeightCache implements DigestUpdater {
    public long maxWeight;
    public long currentWeight;
    public Object store;

    public LruWeightCache(FileChannel fileChannel, long start, long size) {
        this.store = fileChannel;
        this.maxWeight = start;
        this.currentWeight = size;
    }

    public LruWeightCache() {
        // Long.MIN_VALUE + 1 is the unset marker that handleException checks and restores.
        this.maxWeight = -9223372036854775807L;
        this.currentWeight = -9223372036854775807L;
    }

    public LruWeightCache(long maxWeight) {
        // Access order makes get and put move an entry to the tail, so iteration starts at the
        // least recently used entry. currentWeight starts at 0.
        this.store = new LinkedHashMap<>(100, 0.75f, true);
        this.maxWeight = maxWeight;
    }

    @Override
    public void update(MessageDigest[] allMessageDigests, long offset, int length) throws IOException {
        // offset is relative to the region start kept in maxWeight.
        MappedByteBuffer map = ((FileChannel) this.store).map(FileChannel.MapMode.READ_ONLY, this.maxWeight + offset, length);
        map.load();
        for (MessageDigest messageDigest : allMessageDigests) {
            ((Buffer) map).position(0);
            messageDigest.update(map);
        }
    }

    public synchronized Object get5(Object key) {
        CacheEntry entry;
        entry = (CacheEntry) ((LinkedHashMap) this.store).get(key);
        // A key stored with a null value maps to a null entry, so it reads the same as a missing
        // key.
        return entry != null ? entry.value : null;
    }

    @Override
    public long getTotalLength() {
        return this.currentWeight;
    }

    public int getRetryDelay() {
        if (!((CameraHolder) this.store).isActive()) {
            // Inactive always gets 700 ms.
            return 700;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        long start = this.currentWeight;
        // -1 means no start has been recorded; the first active call stores the current uptime.
        if (start == -1) {
            start = uptimeMillis;
            this.currentWeight = start;
        }
        long elapsed = uptimeMillis - start;
        // For example, 60 s elapsed gives 1000, 150 s gives 2000 and 400 s gives 4000. Exactly
        // 120000 ms still gives 1000.
        if (elapsed > 120000) {
            if (elapsed > 300000) {
                return 4000;
            }
            return 2000;
        }
        return 1000;
    }

    public int getTimeout() {
        boolean active = ((CameraHolder) this.store).isActive();
        long limit = this.maxWeight;
        if (!active) {
            // A positive limit caps the timeout. For example, 5000 gives 5000 while inactive, and
            // 0 or less gives 10000 (1800000 while active).
            if (limit > 0) {
                return Math.min((int) limit, 10000);
            }
            return 10000;
        }
        if (limit > 0) {
            return Math.min((int) limit, 1800000);
        }
        return 1800000;
    }

    public int weigh(Object value) {
        // Each entry weighs 1 unless overridden, so maxWeight then acts as an entry count.
        return 1;
    }

    public void onEntryRemoved(Object key, Object oldValue) {
    }

    public synchronized Object put(Object key, Object value) {
        int weight;
        weight = weigh(value);
        long entryWeight = weight;
        // An entry weighing at least the whole limit is never stored. onEntryRemoved gets the new
        // value, any existing mapping for the key stays, and null is returned.
        if (entryWeight >= this.maxWeight) {
            onEntryRemoved(key, value);
            return null;
        }
        CacheEntry newEntry = null;
        // A null value adds no weight and stores a null entry, which replaces any previous
        // mapping.
        if (value != null) {
            this.currentWeight += entryWeight;
        }
        Map map = (LinkedHashMap) this.store;
        if (value != null) {
            newEntry = new CacheEntry();
            newEntry.value = value;
            newEntry.weight = weight;
            Logger6.mark();
        }
        CacheEntry previous = (CacheEntry) map.put(key, newEntry);
        if (previous != null) {
            this.currentWeight -= previous.weight;
            // Replacing a value with an equal one skips the removal callback.
            if (!previous.value.equals(value)) {
                onEntryRemoved(key, previous.value);
            }
        }
        // Trimming after the insert can evict the new entry only if it alone exceeds the limit,
        // which the check above rules out.
        trimToWeight(this.maxWeight);
        return previous != null ? previous.value : null;
    }

    public void handleException(Exception ex) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Only the first exception is kept.
        if ((Exception) this.store == null) {
            this.store = ex;
        }
        // The deadline is set only while no request is active. With t=1000 ms it becomes 1200, and
        // while requests are active it stays unset.
        if (this.maxWeight == -9223372036854775807L) {
            boolean busy;
            synchronized (ActiveRequests.LOCK) {
                busy = ActiveRequests.activeCount > 0;
            }
            if (!busy) {
                this.maxWeight = 200 + elapsedRealtime;
            }
        }
        long deadline = this.maxWeight;
        // Before the deadline, or while it is unset, the exception is absorbed and now + 50 ms
        // goes into currentWeight. Exceptions absorbed there, other than the first, are not kept.
        if (deadline == -9223372036854775807L || deadline > elapsedRealtime) {
            this.currentWeight = elapsedRealtime + 50;
            return;
        }
        Exception first = (Exception) this.store;
        if (first != ex) {
            // The exception arriving at or after the deadline is attached to the first as
            // suppressed.
            first.addSuppressed(ex);
        }
        Exception pending = (Exception) this.store;
        // State is reset before throwing, so the next failure starts a new batch.
        this.store = null;
        this.maxWeight = -9223372036854775807L;
        this.currentWeight = -9223372036854775807L;
        throw LruWeightCache.<RuntimeException>sneakyThrow(pending);
    }

    public synchronized void trimToWeight(long maxWeight) {
        // Evicts from the head, the least recently used entry, until the weight is within the
        // limit. The callback runs after each removal.
        while (this.currentWeight > maxWeight) {
            Iterator it = ((LinkedHashMap) this.store).entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            CacheEntry cacheEntry = (CacheEntry) entry.getValue();
            this.currentWeight -= cacheEntry.weight;
            Object key = entry.getKey();
            it.remove();
            onEntryRemoved(key, cacheEntry.value);
        }
    }

    /**
     * Leaves every field at its default: zero weights and a null store.
     */
    public LruWeightCache(int ignored) {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
