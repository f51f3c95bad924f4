/*
 * Keeps an application context and an integer state flow that starts at 0, with a read-only view
 * of it in store.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppStateHolder
        implements AppStateProvider {

    public final Context context;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final ReadOnlyStateFlow store;

    public AppStateHolder(Context context) {
        this.context = context;
        // Starts at 0, the value readers see before anything is written.
        this.state = StateFlowKt.MutableStateFlow(0);
        this.store = new ReadOnlyStateFlow(this.state);
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final StateSource observeState() {
        throw null;
    }
}
