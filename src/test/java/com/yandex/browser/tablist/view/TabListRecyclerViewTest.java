/*
 * Checks that TabListRecyclerView reports only changes made to the list itself to its visibility
 * callback, in the order they were made, and that it is built without an item animator.
 */
package com.yandex.browser.tablist.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabListRecyclerViewTest {
    @Test
    public void onlyTheListsOwnVisibilityReachesItsCallbackAndItHasNoItemAnimator() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        TabListRecyclerView list = new TabListRecyclerView(activity);
        parent.addView(list);
        activity.setContentView(parent);
        List<Object> seen = new ArrayList<>();
        list.setVisibilityChangeCallback(seen::add);

        list.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        // Hiding the parent changes what the list shows, but no callback follows, because only the
        // list's own setVisibility calls are reported.
        parent.setVisibility(View.INVISIBLE);

        assertEquals(List.of(View.GONE, View.VISIBLE), seen);
        assertNull(list.getItemAnimator());
    }
}
