package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The status bar inset listener: it pads the view by the status bar inset only under a transparent status bar. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarInsetListenerTest {
    @Test
    public void statusBarInsetPadsTheViewOnlyUnderATransparentStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity) {
            @Override
            public WindowInsets getRootWindowInsets() {
                return new WindowInsets.Builder()
                        .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build();
            }
        };
        View padded = new View(activity);
        padded.setPadding(3, 5, 7, 9);
        InsetsHolder2 holder = new InsetsHolder2();
        StatusBarInsetListener listener = new StatusBarInsetListener(new BrowserComponentHub2(), activity, anchor, holder, padded);
        holder.listener = listener;
        anchor.addOnLayoutChangeListener(listener);

        // A coloured status bar keeps the padding.
        activity.getWindow().setStatusBarColor(Color.BLACK);
        listener.onLayoutChange(anchor, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(5, padded.getPaddingTop());

        // A transparent one moves the content below it: the 16dp (16 px at mdpi) padding plus the inset.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        listener.onLayoutChange(anchor, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(40, padded.getPaddingTop());
        assertEquals(3, padded.getPaddingLeft());
        assertEquals(9, padded.getPaddingBottom());
    }
}
