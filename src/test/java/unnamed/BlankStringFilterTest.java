package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BlankStringFilter: text of only punctuation and spaces dropped, other text kept as it is. */
@RunWith(RobolectricTestRunner.class)
public class BlankStringFilterTest {
    @Test
    public void blankFilterDropsTextOfOnlyPunctuationAndSpace() {
        BlankStringFilter filter = new BlankStringFilter();
        assertEquals("", filter.filter(" .,! \n"));
        assertEquals("", filter.filter(""));
        assertEquals(" ok. ", filter.filter(" ok. "));
    }
}
