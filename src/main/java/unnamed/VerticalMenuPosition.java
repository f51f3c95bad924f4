package unnamed;

import androidx.compose.ui.unit.IntRect;

/**
 * Where a dropdown menu goes on the vertical axis: the menu's offset from the anchor's bounds,
 * the window size (packed) and the menu's height.
 */
public interface VerticalMenuPosition {
    int position(IntRect anchorBounds, long windowSize, int menuHeight);
}
