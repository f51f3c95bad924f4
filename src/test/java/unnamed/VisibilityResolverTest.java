/*
 * Checks VisibilityResolver against the app's shared preferences. The answer for a key moves from
 * READY_TO_SHOW to SHOWN once that key is stored as true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisibilityResolverTest {

    @Test
    public void itemIsReadyUntilItsPreferenceSaysShown() {
        // Set before resolving, so the resolver and Prefs.editPrefs work against the Robolectric
        // application.
        AppGlobals.applicationContext = RuntimeEnvironment.getApplication();
        VisibilityInput input = new VisibilityInput();
        input.key = "promo_shown";
        VisibilityResolver resolver = new VisibilityResolver();

        assertEquals(Visibility2.READY_TO_SHOW, resolver.resolveVisibility(input));
        // commit writes synchronously, so the next resolve sees true.
        Prefs.editPrefs().putBoolean("promo_shown", true).commit();
        assertEquals(Visibility2.SHOWN, resolver.resolveVisibility(input));
    }
}
