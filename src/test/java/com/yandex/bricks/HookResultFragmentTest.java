/*
 * Checks how HookResultFragment routes activity and permission results to the hooks registered on
 * the activity. Each pending request maps a request code to a hook key and to the code that hook
 * used itself. A result is delivered only to the hook with that key, under the hook's own code,
 * and only once. Pending requests are written to the saved-state bundle and read back on creation,
 * so they survive recreation.
 */
package com.yandex.bricks;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ActivityHooks;
import unnamed.ResultHook;

@RunWith(RobolectricTestRunner.class)
public class HookResultFragmentTest {
    /**
     * Records each callback as a string, so the order and content of the deliveries can be
     * compared as one list.
     */
    static final class Hook implements ResultHook {
        final String key;
        final List<String> calls = new ArrayList<>();

        Hook(String key) { this.key = key; }
        @Override public String getKey() { return key; }
        @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("result " + requestCode + " " + resultCode); }
        @Override public void onPermissionsResult() { calls.add("permissions"); }
    }

    @Test
    public void resultsReachMatchingHooksOnceAndPendingRequestsSurviveRecreation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HookResultFragment fragment = new HookResultFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "hooks").commitNow();
        Hook matching = new Hook("camera");
        Hook other = new Hook("gallery");
        ActivityHooks.from(activity).hooks.items.add(matching);
        ActivityHooks.from(activity).hooks.items.add(other);

        Bundle saved = new Bundle();
        fragment.pendingRequests = new SparseArray<>();
        // Code 7 maps to key camera with the hook's own code 3, and code 8 maps to camera with 4.
        // The assertion expects result 3, so the hook sees its own code, not the fragment's.
        fragment.pendingRequests.put(7, new HookResultFragment.Request("camera", 3));
        fragment.pendingRequests.put(8, new HookResultFragment.Request("camera", 4));
        fragment.onSaveInstanceState(saved);
        // Clearing the field before onCreate means the requests used below can only come from the
        // saved bundle.
        fragment.pendingRequests = null;
        fragment.onCreate(saved);

        fragment.onActivityResult(7, -1, null);
        // A second result for code 7 must not be delivered again, and code 9 has no request at
        // all, so both are dropped.
        fragment.onActivityResult(7, -1, null);
        fragment.onActivityResult(9, -1, null);
        // Code 8 reaches the same hook as a permissions callback, even with empty permission and
        // grant arrays.
        fragment.onRequestPermissionsResult(8, new String[0], new int[0]);
        assertEquals(List.of("result 3 -1", "permissions"), matching.calls);
        assertEquals(List.of(), other.calls);
    }
}
