package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/** Works out one coordinate of a menu placed against its anchor's bounds. */
public interface AnchorPositionCalculator {
    int calculatePosition(IntRect anchorBounds, long windowSize, int menuSize, LayoutDirection layoutDirection);
}
