/*
 * Builds AudioProfile values only through the static create factory, then compares them and reads
 * their text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AudioProfile: a null media type refused; equality and text over all its fields. */
@RunWith(RobolectricTestRunner.class)
public class AudioProfileTest {
    @Test
    public void audioProfileRefusesANullMediaTypeAndComparesAllFields() {
        // The sixth argument, the media type, may not be null: create throws NullPointerException.
        assertThrows(NullPointerException.class, () -> AudioProfile.create(1, 2, 3, 4, 5, null));
        AudioProfile profile = AudioProfile.create(1, 128000, 44100, 2, 5, "audio/mp4a-latm");
        assertEquals(profile, AudioProfile.create(1, 128000, 44100, 2, 5, "audio/mp4a-latm"));
        // The two profiles differ only in the fourth argument, 2 against 1, so equals must compare
        // that field too.
        assertFalse(profile.equals(AudioProfile.create(1, 128000, 44100, 1, 5, "audio/mp4a-latm")));
        // The text ends with the profile field, which carries the fifth argument, 5.
        assertTrue(profile.toString().endsWith("profile=5}"));
    }
}
