package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The offset map of a text shown with one added prefix character: forward shifts, backward clamps at 0. */
public class OffsetAdjusterTest {
    @Test
    public void mapsAcrossThePrefixOnlyWhenItIsShown() {
        OffsetAdjuster shown = new OffsetAdjuster();
        shown.enabled = true;
        shown.offset = 1;
        assertEquals(4, shown.adjustForward(3));
        assertEquals(2, shown.adjustBackward(3));
        assertEquals(0, shown.adjustBackward(0));

        OffsetAdjuster hidden = new OffsetAdjuster(1, false);
        assertEquals(3, hidden.adjustForward(3));
        assertEquals(3, hidden.adjustBackward(3));
    }
}
