/*
 * Checks getCanLoadMore on AuthorizedState, built both through its flags constructor and through a
 * full constructor where only the overlay and header vary.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class AuthorizedStateTest {

    /**
     * Every other argument is fixed, so only the overlay and the header type can change the
     * result.
     */
    private static AuthorizedState withHeader(Overlay2 overlay, HeaderType header) {
        return new AuthorizedState(false, new ItemsWindow(0L, 10L), Collections.emptyList(),
                Collections.emptyList(), true, overlay, header, new HistorySettingsState(false), null);
    }

    @Test
    public void loadingMoreIsBlockedByLoadingOverlayOrLargeHeader() {
        // The initial state shows LOADING unless flag 0x20 is set.
        assertFalse(new AuthorizedState(0).getCanLoadMore());
        assertTrue(new AuthorizedState(0x20).getCanLoadMore());
        // As asserted: an ERROR overlay with a COMPACT header allows loading, EMPTY with PRIMARY
        // blocks it, and SUCCESS with no header blocks it too.
        assertTrue(withHeader(Overlay2.ERROR, HeaderType.COMPACT).getCanLoadMore());
        assertFalse(withHeader(Overlay2.EMPTY, HeaderType.PRIMARY).getCanLoadMore());
        assertFalse(withHeader(Overlay2.SUCCESS, null).getCanLoadMore());
    }
}
