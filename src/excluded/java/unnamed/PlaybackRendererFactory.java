/*
 * Supplies a GuardedSession built lazily from the inherited dependencies and reports type 4.
 */
package unnamed;

import android.content.Context;

public final class PlaybackRendererFactory extends EntryFactoryBase {
    @Override
    public final ListEntry getEntry() {
        SessionEntry tmp = this.cachedEntry;
        // Created on the first call and cached in cachedEntry; later calls return that instance
        // while it stays set.
        if (tmp == null) {
            EntrySink sink = this.sink;
            EntryClock clock = this.clock;
            Context context = this.context;
            TabHelper tabHelper = this.tabHelper;
            EntryRenderer renderer = this.renderer;
            PermissionResolver resolver = this.resolver;
            tmp = new GuardedSession(context, tabHelper, renderer, resolver, sink, clock);
            this.cachedEntry = tmp;
        }
        return tmp;
    }

    @Override
    public final int getType() {
        // 4 is the type HelpItemsProvider tests before asking an entry to match a state.
        return 4;
    }

    public PlaybackRendererFactory(ContextHolder7 contextHolder, PermissionResolver resolver, EntrySink sink, TabHelper tabHelper, EntryRenderer renderer, EntryClock clock) {
        super(contextHolder, resolver, sink, tabHelper, renderer, clock);
    }
}
