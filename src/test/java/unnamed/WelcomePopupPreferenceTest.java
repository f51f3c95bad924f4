/*
 * Checks WelcomePopupPreference and SrmToggle against the preferences returned by Prefs.prefs().
 * Both report false while the keys are unset and follow the values once they are written.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The welcome popup preference and the SRM toggle, which follow the application's preferences. */
@RunWith(RobolectricTestRunner.class)
public class WelcomePopupPreferenceTest {
    @Test
    public void welcomePopupsAndSrmFollowThePreferences() {
        WelcomePopupPreference popups = new WelcomePopupPreference("welcome");
        assertFalse(popups.isDisabledByCommandLine());
        assertFalse(SrmToggle.isSrmAvailable());
        // commit writes synchronously, so the next reads see the new values.
        Prefs.prefs().edit().putBoolean("welcome_popups_enabled", false).putBoolean("srm", true).commit();
        assertTrue(popups.isDisabledByCommandLine());
        assertTrue(SrmToggle.isSrmAvailable());
        // SRM being available does not make a new toggle enabled.
        assertFalse(new SrmToggle().isEnabled());
    }
}
