/*
 * Boots the app's activities inside a single Robolectric test and prints what ends up on screen.
 * start() builds the launch intent from system properties and hands it to follow(), which chains
 * through activities that finish during setup and hand on to another. After the main looper is
 * drained, print() walks the decor view tree and, for Compose hosts, their semantics tree. An
 * optional click is found by find(), delivered by click() and followed the same way. Output goes
 * only to standard output; nothing is asserted.
 */
package ru.yandex.searchplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts the program under Robolectric, as Android would: the Application, then the launcher (or
 * the activity named by -Dstart.activity, with -Dstart.action and -Dstart.url), following each
 * activity that hands its start on, and prints the view tree of the screen that stays (with the texts
 * of Compose content). -Dstart.click=<text> then clicks what shows that text and prints the screen
 * that follows.
 * Run: mvn -o -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        // The Application class is printed first to show which one Robolectric created from the
        // manifest.
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // Without start.action the intent carries ACTION_MAIN, as a launcher sends.
        Intent intent = new Intent(System.getProperty("start.action", Intent.ACTION_MAIN));
        String url = System.getProperty("start.url");
        if (url != null) {
            // The url goes in as an extra named url, not as the intent's data.
            intent.putExtra("url", url);
        }
        // Setting the class name makes the intent explicit; start.activity, when given, must be a
        // fully qualified activity class that Class.forName can load.
        intent.setClassName(RuntimeEnvironment.getApplication(),
                System.getProperty("start.activity", MainActivity.class.getName()));
        Activity activity = follow(intent);
        // Running the main looper's pending work lets tasks posted during setup take effect before
        // the tree is printed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView(), "");
        String click = System.getProperty("start.click");
        if (click != null) {
            // find returns the first TextView, in depth-first order, whose text equals the
            // property exactly; Compose text isn't searched, so text that only Compose draws is
            // reported as not shown.
            View target = find(activity.getWindow().getDecorView(), click);
            if (target == null) {
                System.out.println("nothing shows \"" + click + "\"");
                return;
            }
            click(target);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println("clicked: \"" + click + "\"");
            // A click that started another activity is followed like the first start; otherwise
            // the same activity is printed again in its new state.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            activity = next != null ? follow(next) : activity;
            print(activity.getWindow().getDecorView(), "");
        }
    }

    /** Starts the intent's activity, and each activity that it hands its start on to. */
    private static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity activity = null;
        // At most 5 hops are taken, which ends a chain of activities that keep handing on; the
        // loop also stops at the first activity that doesn't finish during setup, because intent
        // becomes null.
        for (int hop = 0; hop < 5 && intent != null; hop++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, postCreate, resume and visible, so
            // an activity that finishes and starts another in one of those steps has done so by
            // now.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("started: " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            // Only a finishing activity's next started intent is followed; if it finished without
            // starting anything, that is null and the finished activity is returned.
            intent = activity.isFinishing() ? Shadows.shadowOf(activity).getNextStartedActivity() : null;
        }
        return activity;
    }

    private static View find(View view, String text) {
        // contentEquals compares characters with the shown CharSequence, so styled text still
        // matches the plain property.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest clickable view or list item that holds it. */
    private static void click(View view) {
        // The walk goes up only while the parent is a View, so the top view, whose parent is the
        // view root, is never tried in this loop.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.isClickable()) {
                v.performClick();
                return;
            }
            // A non-clickable child of an AdapterView is clicked as a list item: performItemClick
            // with its position and id reaches the list's item click listener.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // When nothing on the way up took the click, it goes to the found view itself.
        view.performClick();
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Views without an id print none; for ids that aren't resource entries,
        // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, and the raw
        // number is printed instead.
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // INVISIBLE and GONE both print as hidden; an ancestor's visibility isn't taken into
        // account.
        line.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)");
        System.out.println(line);
        // A Compose host that implements ViewRootForTest has its semantics tree printed one level
        // deeper, before any child views it holds.
        if (view instanceof ViewRootForTest) {
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Prints the texts of Compose content, and which of its nodes take a click. */
    private static void print(SemanticsNode node, String indent) {
        // getOrNull gives null when the node has no Text property, a list of strings; nodes come
        // from the unmerged tree, so each text node prints on its own.
        List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // A node counts as clickable when its configuration holds an OnClick action.
        boolean clickable = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null;
        if (text != null || clickable) {
            System.out.println(indent + "compose" + (text != null ? " \"" + String.join(" ", text.stream().map(String::valueOf).toList()) + "\"" : "")
                    + (clickable ? " (clickable)" : ""));
        }
        // Children are printed even under nodes that printed nothing, so nested text keeps its
        // depth in the indentation.
        for (SemanticsNode child : node.getChildren()) {
            print(child, indent + "  ");
        }
    }
}
