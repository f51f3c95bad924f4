package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HorizontalPositionProvider: a menu's horizontal position, left to right and right to left. */
@RunWith(RobolectricTestRunner.class)
public class HorizontalPositionProviderTest {
    @Test
    public void menuOffsetIsMirroredRightToLeft() {
        BiasAlignment.Horizontal start = new BiasAlignment.Horizontal(-1f);
        HorizontalPositionProvider provider = new HorizontalPositionProvider(start, start, 8);
        IntRect anchor = new IntRect(100, 0, 300, 50);
        assertEquals(108, provider.calculatePosition(anchor, 0L, 80, LayoutDirection.Ltr));
        // Start is the right edge in Rtl: anchor right 300, menu 80 wide, offset 8 towards the start.
        assertEquals(300 - 80 - 8, provider.calculatePosition(anchor, 0L, 80, LayoutDirection.Rtl));
    }
}
