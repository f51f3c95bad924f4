package unnamed;

import ru.yandex.maps.uikit.slidingpanel.Anchor;

/** Told when a sliding panel's anchor is let go. */
public interface AnchorCallback {
    void clearAnchor(Anchor anchor);
}
