/*
 * Defers a session request: run hands the stored session, request and flags to the store's
 * handleRequest and returns the result as a ResultFuture.
 */
package unnamed;

public final class SessionCallable implements ResultSupplier {
    public int flags;
    public SessionRequest request;
    public androidx.media3.session.j session;
    public SessionHandler store;

    @Override
    public final ResultFuture run() {
        return (ResultFuture) this.store.handleRequest(this.session, this.request, this.flags);
    }
}
