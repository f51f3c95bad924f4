package unnamed;

/**
 * Every call to start launches a new SuspendTask in the activity task scope. Repeated calls are
 * not merged.
 */
public final class CoroutineStarter implements SearchSourceListener {

    public final SearchSource source;
    public final TaskScope scope;

    public CoroutineStarter(SearchSource source, ActivityTaskScope scope) {
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final void start() {
        kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new SuspendTask(this, null, (byte) 14), 3, null);
    }

}
