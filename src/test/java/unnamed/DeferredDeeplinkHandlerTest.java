/*
 * Drives DeferredDeeplinkHandler by setting its fields directly, then reads started activities
 * from Robolectric's shadow of the application. Opening waits until shouldLaunch is set. It then
 * happens with the stored link, and a later call starts nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.yandex.browser.YandexBrowserMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** DeferredDeeplinkHandler opens the main activity with its deep link once it should launch, and only once. */
@RunWith(RobolectricTestRunner.class)
public class DeferredDeeplinkHandlerTest {
    @Test
    public void deferredDeeplinkOpensTheMainActivityOnce() {
        Application application = RuntimeEnvironment.getApplication();
        DeferredDeeplinkHandler handler = new DeferredDeeplinkHandler();
        handler.application = application;
        handler.deeplink = Uri.parse("https://example.com/page");
        handler.openDeeplinkIfReady();
        // A link is set but shouldLaunch is still false, so nothing is started.
        assertNull(Shadows.shadowOf(application).getNextStartedActivity());
        handler.shouldLaunch = true;
        handler.openDeeplinkIfReady();
        Intent intent = Shadows.shadowOf(application).getNextStartedActivity();
        // The intent names the main activity by class name and carries the stored link as its
        // data.
        assertEquals(YandexBrowserMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(handler.deeplink, intent.getData());
        // A repeat call after the launch starts nothing more, even though the test never cleared
        // shouldLaunch.
        handler.openDeeplinkIfReady();
        assertNull(Shadows.shadowOf(application).getNextStartedActivity());
    }
}
