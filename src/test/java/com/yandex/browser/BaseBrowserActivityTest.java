/*
 * Checks the resume intent the main browser activity keeps. The launch intent is held while the
 * activity is resumed and dropped when it pauses. Each new intent replaces it, and an activity
 * created from a saved state has none. Setting up the activity must also initialize the browser
 * environment.
 */
package com.yandex.browser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BrowserEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseBrowserActivityTest {
    @Test
    public void mainScreenKeepsItsLaunchIntentUntilPausedAndTakesNewOnes() {
        Intent launch = new Intent("com.yandex.browser.action.SESSIONNESS");
        ActivityController<YandexBrowserMainActivity> controller =
                Robolectric.buildActivity(YandexBrowserMainActivity.class, launch).setup();
        YandexBrowserMainActivity main = controller.get();
        assertTrue(BrowserEnvironment.isInitialized());
        assertTrue(main.isActivityResumed());
        // assertSame shows the stored intent is the very object the activity was launched with.
        assertSame(launch, main.getResumeIntent());

        controller.pause();
        assertFalse(main.isActivityResumed());
        assertNull(main.getResumeIntent());

        Intent next = new Intent(Intent.ACTION_VIEW);
        // A new intent arriving after the pause becomes the resume intent, even though the launch
        // intent was cleared.
        controller.newIntent(next);
        assertSame(next, main.getResumeIntent());
    }

    @Test
    public void recreatedScreenHasNoResumeIntent() {
        Bundle saved = new Bundle();
        // A non-null saved bundle passed to create marks the activity as recreated, even an empty
        // one, so the launch intent is not kept as the resume intent.
        YandexBrowserMainActivity main = Robolectric
                .buildActivity(YandexBrowserMainActivity.class, new Intent(Intent.ACTION_VIEW))
                .create(saved).start().resume().get();
        assertNull(main.getResumeIntent());
    }
}
