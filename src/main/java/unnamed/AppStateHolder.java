package unnamed;

import android.content.Context;

public final class AppStateHolder
        implements AppStateProvider {

    public final Context context;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final ReadOnlyStateFlow store;

    public AppStateHolder(Context context) {
        this.context = context;
        // Starts at 0, and store exposes it as read-only.
        this.state = Prefs.wrapNullable(0);
        this.store = new ReadOnlyStateFlow(this.state);
        Prefs.wrapNullable(Boolean.FALSE);
    }

    @Override
    public final StateSource observeState() {
        throw null;
    }
}
