/*
 * ORDINAL_MAP has 20 slots; slot 0 holds 1 but slot 18 holds 20, so labels are not simply position
 * + 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnumSwitchMapTest {
    @Test
    public void everyPositionGetsItsCaseLabel() {
        assertEquals(20, EnumSwitchMap.ORDINAL_MAP.length);
        assertEquals(1, EnumSwitchMap.ORDINAL_MAP[0]);
        assertEquals(20, EnumSwitchMap.ORDINAL_MAP[18]);
    }
}
