/*
 * Keeps byte streams in memory in one ConcurrentHashMap. put reads a stream fully into a byte
 * array, closes it and stores the bytes under a CachingKey built from the string. open wraps the
 * stored bytes in a new ByteArrayInputStream, or returns null if the key is missing. getOrCompute
 * uses the same map but with the raw string as key, so its entries live apart from the stream
 * entries.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class MemoryStreamStore implements StreamStore {
   public ConcurrentHashMap cache;

   public MemoryStreamStore() {
      this.cache = new ConcurrentHashMap();
   }

   // A null result is stored as a sentinel so the factory runs only once per key.
   public Object getOrCompute(String key, Function0 factory) {
      Object cached = this.cache.get(key);
      Object found = null;
      if (cached == null) {
         synchronized (this.cache) {
            Object value = this.cache.get(key);
            if (value == null) {
               Object computed = factory.invoke();
               value = computed == null ? ApplicationUtils4.lock : computed;
               this.cache.put(key, value);
            }

            if (value != ApplicationUtils4.lock) {
               found = value;
            }
         }
         return found;
      } else {
         return cached == ApplicationUtils4.lock ? null : cached;
      }
   }

   @Override
   public void remove(String cacheKey) {
      this.cache.remove(CachingKey.create(cacheKey));
   }

   @Override
   public InputStream open(String cacheKey) {
      // Each call gets its own stream over the shared array, so readers do not disturb one
      // another's position.
      byte[] value = (byte[]) this.cache.get(CachingKey.create(cacheKey));
      return value != null ? new ByteArrayInputStream(value) : null;
   }

   @Override
   public void clear() {
      this.cache.clear();
   }

   @Override
   public void put(InputStream inputStream, String cacheKey) {
      Map store = this.cache;
      CachingKey key = CachingKey.create(cacheKey);
      byte[] bytes;
      // The stream is closed whether reading succeeds or throws, and a failure propagates before
      // anything is stored.
      try {
         bytes = ByteStreamsKt.readBytes(inputStream);
      } catch (Throwable e) {
         CloseableKt.closeFinally(inputStream, e);
         throw e;
      }
      CloseableKt.closeFinally(inputStream, null);
      store.put(key, bytes);
   }

   public MemoryStreamStore(int unused) {
   }
}
