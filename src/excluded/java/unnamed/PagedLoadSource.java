/*
 * Single-slot page request handler. accept stores a request's position as the cursor only while
 * the cursor is negative. takeBatch resets the cursor to -1, drops the pending continuation, and
 * hands the stored position to the request's load.
 */
package unnamed;

public final class PagedLoadSource extends PageRequestHandler {
    public long cursor;
    public CancellableContinuation pending;

    @Override
    public final boolean accept(PageRequest pageRequest) {
        PageRequestImpl request = (PageRequestImpl) pageRequest;
        boolean z;
        // A cursor of 0 or more means a position is already held, so new requests are refused
        // until takeBatch frees the slot.
        if (this.cursor >= 0) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return false;
        }
        long j = request.position;
        // minPosition is lowered to the accepted position when that is smaller, keeping it the
        // lowest position seen.
        if (j < request.minPosition) {
            request.minPosition = j;
        }
        this.cursor = j;
        return true;
    }

    @Override
    public final kotlin.coroutines.Continuation[] takeBatch(PageRequest pageRequest) {
        PageRequestImpl request = (PageRequestImpl) pageRequest;
        long j = this.cursor;
        this.cursor = -1;
        this.pending = null;
        return request.load(j);
    }
}
