/*
 * Opens the next cache file for a data spec and points a reusable buffered sink at it. Inside the
 * cache lock it checks the key's range, recreates the cache directory if it is gone, evicts room
 * when the length is known and names a file in a random numbered subdirectory. The file stream
 * itself is opened after the lock is released.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.regex.Pattern;

public final class CacheWriter {
  public SimpleCache cache;
  public DataSpec dataSpec;
  public long position;
  public long chunkLimit;
  public File currentFile;
  public ReusableBufferedOutputStream currentSink;
  public long bytesWritten;
  public ReusableBufferedOutputStream sinkCache;

  public final void openWriter(DataSpec spec) throws FileNotFoundException, CacheException {
    final long length = spec.length;
    // A spec length of -1 means unbounded and stays -1. Otherwise the chunk is capped: length 100,
    // position 30 and chunkLimit 50 give min(70, 50) = 50.
    final long maxLength = length == -1L ?
        -1L :
        Math.min(length - position, chunkLimit);
    SimpleCache cache = this.cache;
    final String key = spec.key;
    final int mode = Constants2.MODE;
    final long position = this.position;
    final long read = spec.position;
    // Absolute offset of the new file: the spec's start plus this writer's position.
    final long offset = read + position;
    synchronized (cache) {
      cache.checkInitialized();
      CacheEntry entry = (CacheEntry) ((HashMap) cache.index.entries).get(key);
      // Throws NullPointerException when the cache index has no entry for the key.
      entry.getClass();
      if (!entry.isValidRange(offset, maxLength)) {
        throw new IllegalStateException();
      }
      File filesDir = cache.directory;
      if (!filesDir.exists()) {
        SimpleCache.ensureDirectory(filesDir);
        // A missing directory is recreated and the index reloaded before anything is written into
        // it.
        cache.load();
      }
      EvictorHolder evictor = cache.evictor;
      if (maxLength != -1L) {
        evictor.evict(cache, maxLength);
      } else {
        evictor.getClass();
      }
      File cacheDir = cache.directory;
      // Spreads files over subdirectories named 0 to 9.
      File dirFile = new File(cacheDir, Integer.toString(cache.random.nextInt(10)));
      if (!dirFile.exists()) {
        SimpleCache.ensureDirectory(dirFile);
      }
      // File name: <entry id>.<offset>.<creation time>.v3.exo
      final long currentTime = System.currentTimeMillis();
      int i = entry.id;
      Pattern pattern = FileNameUtils.FILE_NAME_PATTERN;
      File cacheFile = new File(dirFile, i + "." + offset + "." + currentTime + ".v3.exo");
      this.currentFile = cacheFile;
    }
    final FileOutputStream fos = new FileOutputStream(currentFile);
    ReusableBufferedOutputStream currentSink = this.sinkCache;
    if (currentSink == null) {
      // One 20480-byte buffered stream is created on first use and re-pointed at each later file,
      // and bytesWritten restarts at zero per file.
      this.sinkCache = new ReusableBufferedOutputStream(fos, 20480, (byte) 1);
    } else {
      currentSink.reuse(fos);
    }
    this.currentSink = sinkCache;
    this.bytesWritten = 0L;
  }
}
