/*
 * Builds two IndicatorData objects from separately built but field-equal Indicators that share one
 * ItemSize and PagerDiv.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** IndicatorData compares its indicators by value, as Indicator's own equals does. */
public class IndicatorDataTest {
    @Test
    public void dataWithEqualIndicatorsAreEqual() {
        ItemSize size = new ItemSize();
        PagerDiv pager = new PagerDiv();
        IndicatorData first = new IndicatorData(new Indicator(1, true, 0.5f, size, 1f), pager);
        IndicatorData second = new IndicatorData(new Indicator(1, true, 0.5f, size, 1f), pager);

        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // Only the Indicator's first argument changes, from 1 to 2, so that value alone makes the
        // data unequal.
        assertNotEquals(first, new IndicatorData(new Indicator(2, true, 0.5f, size, 1f), pager));
    }
}
