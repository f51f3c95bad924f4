package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LongSetting parses its value, keeping the current one for bad text; with it, the next pointer of a radio stream queue and the form factor range check. */
@RunWith(RobolectricTestRunner.class)
public class LongSettingTest {
    @Test
    public void smallRulesOfSettingsPointersAndFormFactors() {
        LongSetting setting = new LongSetting("limit");
        setting.value = 7L;
        assertEquals(42L, setting.parseValue("42"));
        assertEquals(7L, setting.parseValue("abc"));
        RadioStreamQueuePointer pointer = new RadioStreamQueuePointer(1, 3);
        assertEquals(2, ((RadioStreamQueuePointer) NextPointerGetter.instance.invoke(pointer)).position);
        assertNull(NextPointerGetter.instance.invoke(new RadioStreamQueuePointer(2, 3)));
        assertTrue(FormFactorValidator.a.isInRange(7));
        assertFalse(FormFactorValidator.a.isInRange(8));
        assertFalse(FormFactorValidator.a.isInRange(-1));
    }
}
