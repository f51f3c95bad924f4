/*
 * Keeps the current anchor and clears it only when asked to clear an equal anchor.
 */
package unnamed;

import ru.yandex.maps.uikit.slidingpanel.Anchor;

public final class AnchorState implements AnchorCallback {
    public Anchor anchor;
    public CacheCleaner sheetListener;

    @Override
    public final void clearAnchor(Anchor anchor) {
        if (anchor.equals(this.anchor)) {
            this.anchor = null;
        }
    }
}
