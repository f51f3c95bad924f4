/*
 * Ties a stream's work to a coroutine scope. Opening the stream launches a block in that scope,
 * and closing or ending the item cancels the scope.
 */
package unnamed;

public final class ScopedCallbackHandler implements StreamCallback {
    public CoroutineState owner;
    public CoroutineScope5 scope;

    public final void close() {
        // Cancelling the scope also cancels coroutines started by onStreamOpen, so in-flight
        // handling stops.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
    }

    public final void onItemClosed(ContentsEvent streamStatus) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
    }

    public final void onStreamOpen(StringFieldMessage contentsResponse, ChannelClient client) {
        this.owner.getClass();
        // The launched block gets the client, this handler and the response.
        kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new SuspendBlock(client, this, contentsResponse, null, (byte) 29), 3, null);
    }
}
