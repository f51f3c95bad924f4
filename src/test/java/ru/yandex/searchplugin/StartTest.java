/*
 * Checks the start path through the app's real classes. The application implements
 * BrowserInitializerHolder, and starting MainActivity with a custom action and a url extra raises
 * its static launch count, finishes it and starts the browser main activity with the same action
 * and extra. That activity then reaches RESUMED with a view in its content container.
 */
package ru.yandex.searchplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.yandex.browser.YandexBrowserMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.BrowserInitializerHolder;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherHandsItsStartToTheMainScreenWhichResumes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BrowserInitializerHolder);
        // The count is a static field, so the test measures the change from the value read here
        // rather than assuming it starts at zero.
        int before = MainActivity.launchCount;
        Intent push = new Intent("com.yandex.browser.action.SESSIONNESS").putExtra("url", "https://example.org/");
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, push).setup().get();

        assertEquals(before + 1, MainActivity.launchCount);
        assertTrue(launcher.isFinishing());
        // The shadow records the intent the launcher started before finishing; the checks below
        // show that its action and url extra are passed on unchanged.
        Intent handed = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(YandexBrowserMainActivity.class.getName(), handed.getComponent().getClassName());
        assertEquals("com.yandex.browser.action.SESSIONNESS", handed.getAction());
        assertEquals("https://example.org/", handed.getStringExtra("url"));

        YandexBrowserMainActivity main = Robolectric.buildActivity(YandexBrowserMainActivity.class, handed).setup().get();
        // setup() drives the activity through resume, and the lifecycle monitor has recorded that
        // stage for this instance.
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(main));
        assertNotNull(((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }
}
