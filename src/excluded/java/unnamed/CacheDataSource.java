/*
 * A DataSource3 with two modes chosen by the type byte. The no-argument constructor sets mode 0
 * and the store constructor sets mode 1. In both modes open always ends by throwing: mode 0 throws
 * a NamedRequest holding the owner and the URI text, and mode 1 checks the cache and then throws
 * CacheReadException. getUri returns null, read throws UnsupportedOperationException, and the
 * other methods do nothing in either mode.
 */
package unnamed;

import android.net.Uri;

import kotlin.text.Regex;

public final class CacheDataSource implements DataSource3 {

    /**
     * Mode selector: 0 from the no-argument constructor, 1 from the store constructor; every
     * switch below branches on it.
     */
    public final byte type;
    /**
     * In mode 0 the caller assigns this after construction, and open reads it as an EntryOwner
     * (null passes the cast); in mode 1 it holds the store given to the constructor, which open
     * reads as a PlaybackCache.
     */
    public Object target;

    public CacheDataSource() {
        this.type = 0;
    }

    @Override
    public final long open(StreamSource2 streamSource) {
        // Both branches end in a throw, so no length is ever returned; the catch sends every
        // throwable through rethrow unchanged.
        try {
            switch (this.type) {
                case 0:
                    EntryOwner owner = (EntryOwner) this.target;
                    String description = streamSource.uri.toString();
                    // The request is thrown rather than returned, carrying the owner and the
                    // stream URI as its label.
                    NamedRequest namedRequest = new NamedRequest("whole");
                    namedRequest.owner = owner;
                    namedRequest.label = description;
                    Logger6.mark();
                    throw namedRequest;
                default:
                    Regex regex = CacheSupport.REGEX;
                    // The verify call runs with false before the miss is reported, and any
                    // exception it throws replaces the CacheReadException.
                    CacheSupport.verify((PlaybackCache) this.target, streamSource, false);
                    // Example: key "k", position 0, length 100 give "Not cached k,  0, 100", with
                    // the two spaces after the first comma kept.
                    String description2 = "Not cached " + streamSource.key + ",  " + streamSource.position + ", " + streamSource.length;
                    NotCachedError error = new NotCachedError(description2);
                    throw new CacheReadException(error);
            }
        } catch (Throwable th) {
            // rethrow always throws, so this outer throw only satisfies the compiler's check that
            // the method returns or throws.
            throw rethrow(th);
        }
    }

    @Override
    public final Uri getUri() {
        // Both modes return null.
        switch (this.type) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    private final void reset() {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public final void close() {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        switch (this.type) {
            case 0:
                // Reading is unsupported in both modes.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void addTransferListener(ItemEventListener itemEventListener) {
        switch (this.type) {
            default:
                return;
        }
    }

    private final void notifyEnd(ItemEventListener itemEventListener) {
        switch (this.type) {
            default:
                return;
        }
    }

    private final void notifyStart(ItemEventListener itemEventListener) {
        switch (this.type) {
            default:
                return;
        }
    }

    private final void release() {
        switch (this.type) {
            default:
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is erased at runtime, so the cast does no checking and the original throwable, checked
        // or not, leaves unwrapped.
        throw (T) th;
    }

    /**
     * Mode 1: the store becomes the target that open verifies against.
     */
    public CacheDataSource(PlaybackCacheStore store) {
        this.type = 1;
        this.target = store;
    }
}
