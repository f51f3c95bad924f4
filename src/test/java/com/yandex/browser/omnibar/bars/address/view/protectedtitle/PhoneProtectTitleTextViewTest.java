/*
 * Checks how PhoneProtectTitleTextView shows a TitleData and handles presses on its protect icon.
 * The title and subtitle are joined with a dash separator only when both are non-empty, and an
 * all-empty title marks the view as a search title. A down press inside the left compound drawable
 * calls the protect icon listener with the view, while a press beside it does not.
 */
package com.yandex.browser.omnibar.bars.address.view.protectedtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TitleData;

@RunWith(RobolectricTestRunner.class)
public class PhoneProtectTitleTextViewTest {
    private static TitleData title(String title, String subtitle) {
        TitleData data = new TitleData();
        data.title = title;
        data.subtitle = subtitle;
        return data;
    }

    @Test
    public void titleJoinsItsPartsWithTheSeparatorOnlyWhenBothAreThere() {
        PhoneProtectTitleTextView view = new PhoneProtectTitleTextView(RuntimeEnvironment.getApplication());
        view.setTitle(title("Page", "example.com"));
        assertEquals("Page — example.com", view.getText().toString());
        assertFalse(view.isSearchTitle);

        // With an empty title only the subtitle is shown, with no separator.
        view.setTitle(title("", "example.com"));
        assertEquals("example.com", view.getText().toString());

        // With both parts empty the view becomes a search title; the shown text is not checked in
        // that case.
        view.setTitle(title("", ""));
        assertTrue(view.isSearchTitle);
    }

    @Test
    public void aPressOnTheProtectIconReachesItsListenerAndOneBesideItDoesNot() {
        PhoneProtectTitleTextView view = new PhoneProtectTitleTextView(RuntimeEnvironment.getApplication());
        // Left padding 8 and a 24 pixel icon place the icon across about x 8 to 32, so a press at
        // 20 lands on it and one at 40 lands beside it.
        view.setPadding(8, 0, 0, 0);
        ColorDrawable icon = new ColorDrawable(0xFF00AA00);
        icon.setBounds(0, 0, 24, 24);
        view.setCompoundDrawables(icon, null, null, null);
        List<View> clicks = new ArrayList<>();
        view.setProtectIconClickListener(clicks::add);

        // The press on the icon is consumed, since dispatchTouchEvent returns true.
        assertTrue(view.dispatchTouchEvent(down(20f)));
        assertEquals(List.of(view), clicks);
        // The return value of this press is not checked, only that no second click is recorded.
        view.dispatchTouchEvent(down(40f));
        assertEquals(1, clicks.size());
    }

    private static MotionEvent down(float x) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5f, 0);
    }
}
