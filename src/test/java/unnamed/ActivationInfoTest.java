/*
 * Checks the flag queries of ActivationInfo on one value built from the flag long 3 and one built
 * from 1 shifted left by 32.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ActivationInfo: flag masks matched whole, and the primary and extended flags. */
@RunWith(RobolectricTestRunner.class)
public class ActivationInfoTest {
    @Test
    public void activationInfoMatchesWholeFlagMasks() {
        ActivationInfo info = new ActivationInfo(3L, ActivationState.RETURN_FROM_NEURO_TAB, null, 0, ActivationSource.OMNIBAR_TAP);
        // hasFlag needs every bit of its mask. 3 has bits 0 and 1, so masks 1 and 3 and the empty
        // mask 0 match, while 5 needs bit 2 and fails.
        assertTrue(info.hasFlag(1L) && info.hasFlag(3L) && info.hasFlag(0L));
        assertFalse(info.hasFlag(5L));
        assertFalse(info.hasNoPrimaryFlags());
        assertFalse(info.hasExtendedFlag());
        assertTrue(new ActivationInfo(1L << 32, null, null, 0, null).hasExtendedFlag());
    }
}
