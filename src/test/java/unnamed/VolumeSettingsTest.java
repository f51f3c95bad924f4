/*
 * Checks that VolumeSettings.applyTo copies its enabled flag to an AudioScaleProcessor and turns
 * its gain in decibels into a linear amplitude scale. One processor is reused across the three
 * calls, so each call must overwrite both fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolumeSettingsTest {

    private static VolumeSettings settings(boolean enabled, float gainDb) {
        VolumeSettings settings = new VolumeSettings();
        settings.enabledState = new DatabaseSyncJob2((byte) 0, enabled);
        settings.gainDbState = new DatabaseSyncJob2((byte) 0, gainDb);
        return settings;
    }

    @Test
    public void decibelGainBecomesALinearScale() {
        AudioScaleProcessor processor = new AudioScaleProcessor();
        settings(true, 20f).applyTo(processor);
        assertTrue(processor.enabled);
        assertEquals(10.0, processor.scale, 1e-9);
        // A disabled setting still gets its scale. The expected values follow 10^(dB/20): -20 dB
        // gives 0.1, 20 dB gives 10^1 = 10, and 0 dB gives 1.
        settings(false, -20f).applyTo(processor);
        assertFalse(processor.enabled);
        assertEquals(0.1, processor.scale, 1e-9);
        settings(true, 0f).applyTo(processor);
        assertEquals(1.0, processor.scale, 1e-9);
    }
}
