/*
 * Fakes a Tab whose only meaningful answers are whether it is initialized and which UserDataHost
 * it exposes. The test checks how TabFullscreenState is stored in that host and how it is queried
 * for exempt tab ids. Querying an initialized tab creates the state on first use. An uninitialized
 * tab gets a false answer, and its host is left unchanged.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.chromium.base.UserDataHost;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;
import org.junit.Test;

/** The per-tab fullscreen state: made once per tab, and read only for initialized tabs. */
public class TabFullscreenStateTest {
    /**
     * Every other method returns a fixed value. m() hands back the given host, which is where the
     * state ends up being stored.
     */
    private static Tab tab(boolean initialized, UserDataHost host) {
        return new Tab() {
            @Override public WebContents b() { return null; }
            @Override public int getId() { return 1; }
            @Override public String getTitle() { return ""; }
            @Override public GURL getUrl() { return null; }
            @Override public boolean isInitialized() { return initialized; }
            @Override public boolean isHidden() { return false; }
            @Override public boolean isDestroyed() { return false; }
            @SuppressWarnings("unchecked")
            @Override public <T> T m() { return (T) host; }
            @Override public void r(Object observer) {}
        };
    }

    @Test
    public void stateIsMadeOnceAndHoldsTheExemptIds() {
        UserDataHost host = new UserDataHost();
        Tab tab = tab(true, host);
        // With no ids yet the answer is false, but this query has already created and stored the
        // state, so the next line finds it in the host.
        assertFalse(TabFullscreenState.hasExemptTabs(tab));
        TabFullscreenState state = host.getUserData(TabFullscreenState.class);
        // getOrCreate returns the instance already stored rather than making a second one.
        assertSame(state, TabFullscreenState.getOrCreate(host));
        // The id set is shared and mutable, so adding to it directly changes the answers that
        // follow.
        state.exemptTabIds.add(7);
        assertTrue(TabFullscreenState.hasExemptTabs(tab));
        assertTrue(TabFullscreenState.isTabExempt(tab, 7));
        assertFalse(TabFullscreenState.isTabExempt(tab, 8));
    }

    @Test
    public void uninitializedTabIsNeverExemptAndGetsNoState() {
        UserDataHost host = new UserDataHost();
        TabFullscreenState.getOrCreate(host).exemptTabIds.add(7);
        UserDataHost untouched = new UserDataHost();
        assertFalse(TabFullscreenState.hasExemptTabs(tab(false, untouched)));
        // The host already holds id 7, yet the uninitialized tab is not exempt, so initialization
        // is checked before the state is consulted.
        assertFalse(TabFullscreenState.isTabExempt(tab(false, host), 7));
        // The untouched host shows that querying an uninitialized tab created no state.
        assertNull(untouched.getUserData(TabFullscreenState.class));
    }
}
