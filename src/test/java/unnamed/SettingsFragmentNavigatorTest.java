/*
 * Sets up a real FragmentActivity whose content holds two FrameLayouts with fixed ids, one for the
 * list and one for screens. It drives SettingsFragmentNavigator through showSettingsList,
 * pushFragment, popBackStack and replaceFragment. executePendingTransactions runs after each step
 * so the checks read applied state. One test uses the constructor that takes a manager. The other
 * sets the fragmentManager field on an empty navigator, and there the list stays in its own
 * container beside pushed screens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SettingsFragmentNavigator moves between settings screens in the settings container and tells which screen is on top. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentNavigatorTest {
    /**
     * Empty fragments give distinct classes, so getCurrentFragmentClass results can be told apart.
     */
    public static class ListScreen extends Fragment {
    }

    public static class DetailScreen extends Fragment {
    }

    private static FragmentManager host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout list = new FrameLayout(activity);
        // The second test looks up the list fragment by this id.
        list.setId(2131428905);
        FrameLayout content = new FrameLayout(activity);
        content.setId(2131428906);
        root.addView(list);
        root.addView(content);
        activity.setContentView(root);
        return activity.getSupportFragmentManager();
    }

    @Test
    public void pushAndPopMoveBetweenTheListAndAScreen() {
        FragmentManager manager = host();
        SettingsFragmentNavigator navigator = new SettingsFragmentNavigator(manager);
        navigator.showSettingsList(ListScreen.class);
        manager.executePendingTransactions();
        // The settings list on top counts as no screen.
        assertNull(navigator.getCurrentFragmentClass());

        navigator.pushFragment(new DetailScreen());
        manager.executePendingTransactions();
        assertEquals(DetailScreen.class, navigator.getCurrentFragmentClass());
        // Pushing adds exactly one back stack entry.
        assertEquals(1, manager.getBackStackEntryCount());

        navigator.popBackStack();
        manager.executePendingTransactions();
        // Popping returns to the list, which again reports no screen.
        assertNull(navigator.getCurrentFragmentClass());

        navigator.replaceFragment(new DetailScreen());
        manager.executePendingTransactions();
        assertEquals(DetailScreen.class, navigator.getCurrentFragmentClass());
        // replaceFragment shows the screen without a back stack entry, so the count stays 0 after
        // the earlier pop.
        assertEquals(0, manager.getBackStackEntryCount());
    }

    @Test
    public void theTwoPaneKindKeepsTheListBesideTheScreen() {
        FragmentManager manager = host();
        SettingsFragmentNavigator navigator = new SettingsFragmentNavigator();
        navigator.fragmentManager = manager;
        navigator.showSettingsList(ListScreen.class);
        manager.executePendingTransactions();
        assertNull(navigator.getCurrentFragmentClass());
        // The list fragment sits in the list container and is found there by id.
        Fragment list = manager.findFragmentById(2131428905);
        assertEquals(ListScreen.class, list.getClass());

        DetailScreen detail = new DetailScreen();
        navigator.pushFragment(detail);
        manager.executePendingTransactions();
        assertEquals(DetailScreen.class, navigator.getCurrentFragmentClass());
        // A pushed screen is tagged with its class's canonical name.
        assertSame(detail, manager.findFragmentByTag(DetailScreen.class.getCanonicalName()));
        assertEquals(1, manager.getBackStackEntryCount());
        // The same list instance is still there after the push, so pushing did not replace it.
        assertSame(list, manager.findFragmentById(2131428905));
    }
}
