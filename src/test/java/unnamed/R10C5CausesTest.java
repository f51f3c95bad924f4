package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;


@RunWith(RobolectricTestRunner.class)
public class R10C5CausesTest {

    @Test
    public void urlClickOpensTheUrlInAViewer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new UrlClickListener(activity, "https://example.org/help").onClick(new View(activity));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/help"), started.getData());
    }

    @Test
    public void welcomePopupsAndSrmFollowThePreferences() {
        WelcomePopupPreference popups = new WelcomePopupPreference("welcome");
        assertFalse(popups.isDisabledByCommandLine());
        assertFalse(SrmToggle.isSrmAvailable());
        Prefs.prefs().edit().putBoolean("welcome_popups_enabled", false).putBoolean("srm", true).commit();
        assertTrue(popups.isDisabledByCommandLine());
        assertTrue(SrmToggle.isSrmAvailable());
        assertFalse(new SrmToggle().isEnabled());
    }

    @Test
    public void divImageBackgroundWritesItsJson() throws Exception {
        DivImageBackground background = new DivImageBackground();
        background.imageUri = Uri.parse("https://example.org/bg.png");
        JSONObject json = background.toJson();
        assertEquals("div-image-background", json.getString("type"));
        assertEquals("https://example.org/bg.png", json.get("image_url").toString());
    }

    @Test
    public void searchFeatureFlagsPackOneBitPerFeature() {
        assertEquals(9, SearchFeatureFlags.packFlags(true, false, false, true));
    }
}
