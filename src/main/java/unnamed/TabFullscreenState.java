package unnamed;

import java.util.HashSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.chromium.base.UserData;
import org.chromium.base.UserDataHost;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

/** Fullscreen options and a set of exempt ids, stored per tab in a {@link UserDataHost}. */
public final class TabFullscreenState implements UserData {
    /**
     * Created empty by getOrCreate; isTabExempt looks up boxed Integer ids in it.
     */
    public HashSet exemptTabIds;
    public FullscreenOptions options;

    /** Returns the {@link TabFullscreenState} stored in the registry, creating and storing it if necessary. */
    @NonNull
    public static TabFullscreenState getOrCreate(@NonNull final UserDataHost registry) {
        @Nullable
        TabFullscreenState state = registry.getUserData(TabFullscreenState.class);
        if (state != null) {
            return state;
        }

        state = new TabFullscreenState();
        state.exemptTabIds = new HashSet<>();
        final TabFullscreenState existing = state;

        Logger8.checkpoint();
        // Stored under the class key, so later calls on the same registry return this same
        // instance.
        registry.setUserData(TabFullscreenState.class, existing);
        return existing;
    }

    /** Returns true if the tab is initialized and its state holds any exempt ids. */
    public static boolean hasExemptTabs(@NonNull final Tab tab) {
        // An uninitialized tab returns before its registry is touched, so no state is created for
        // it.
        if (!tab.isInitialized()) return false;
        // Even a pure query creates and stores an empty state when none exists yet.
        final TabFullscreenState state = getOrCreate(tab.m());
        return !state.exemptTabIds.isEmpty();
    }

    /** Returns true if the tab is initialized and its state holds the given id. */
    public static boolean isTabExempt(@NonNull final Tab tab, final int rootId) {
        if (!tab.isInitialized()) return false;
        return getOrCreate(tab.m()).exemptTabIds.contains(rootId);
    }
}
