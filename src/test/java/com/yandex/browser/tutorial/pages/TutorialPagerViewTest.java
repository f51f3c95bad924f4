/*
 * Feeds one touch event of each action to TutorialPagerView and counts the calls on a touch
 * callback. A down calls onTouchDown, and up and cancel each call onTouchUp. A secondary pointer
 * going down calls neither.
 */
package com.yandex.browser.tutorial.pages;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TouchCallbackList;

@RunWith(RobolectricTestRunner.class)
public class TutorialPagerViewTest {
    @Test
    public void callbacksHearEveryDownUpAndCancelButNotSecondaryPointers() {
        TutorialPagerView pager = new TutorialPagerView(RuntimeEnvironment.getApplication());
        int[] counts = new int[2];
        pager.touchCallbacks.add(new TouchCallbackList.Callback() {
            @Override
            public void onTouchDown() {
                counts[0]++;
            }

            @Override
            public void onTouchUp() {
                counts[1]++;
            }
        });
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, 10f, 10f, 0);
            pager.onTouchEvent(event);
            // Each event goes back to MotionEvent's shared pool once handled, since obtain takes
            // it from there.
            event.recycle();
        }
        // One down comes from ACTION_DOWN, and the two ups come from ACTION_UP and ACTION_CANCEL.
        assertEquals(1, counts[0]);
        assertEquals(2, counts[1]);
    }
}
