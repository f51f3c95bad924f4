/*
 * On every onUpdate call, launches a new coroutine in scope running a SuspendTask bound to this
 * listener; earlier launches are neither cancelled nor awaited.
 */
package unnamed;

public final class CoroutineStarter implements SearchSourceListener {

    public final SearchSource source;
    public final kotlinx.coroutines.CoroutineScope scope;

    public CoroutineStarter(SearchSource source, kotlinx.coroutines.CoroutineScope scope) {
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final void onUpdate() {
        kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new SuspendTask(this, null, (byte) 14), 3, null);
    }

}
