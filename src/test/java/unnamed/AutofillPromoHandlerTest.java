/*
 * Feeds activity results to AutofillPromoHandler and reads back the preference. Only request code
 * 13 with RESULT_OK sets autofill_service_main_promo_suggested.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutofillPromoHandlerTest {

    @Test
    public void onlyAnAcceptedAutofillRequestMarksThePromoSuggested() {
        // Sets the static application context to Robolectric's application before the handler or
        // Prefs are used.
        AppGlobals.applicationContext = RuntimeEnvironment.getApplication();
        AutofillPromoHandler handler = new AutofillPromoHandler();

        // A cancelled result for code 13 and an OK result for code 12 both leave the flag at its
        // default of false.
        handler.onActivityResult(13, Activity.RESULT_CANCELED, null);
        handler.onActivityResult(12, Activity.RESULT_OK, null);
        assertFalse(Prefs.getBoolPref("autofill_service_main_promo_suggested", false));

        handler.onActivityResult(13, Activity.RESULT_OK, null);
        assertTrue(Prefs.getBoolPref("autofill_service_main_promo_suggested", false));
    }
}
