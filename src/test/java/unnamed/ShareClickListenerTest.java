/*
 * Makes a ShareClickListener for each kind byte, points it at one SharePresenter, and clicks it
 * with a null view. Kinds 0, 1 and 2 each set the presenter's destination string, and kind 3
 * empties the presenter's TextView.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ShareClickListener picks a share destination by its kind; any other kind clears the presenter's text. */
@RunWith(RobolectricTestRunner.class)
public class ShareClickListenerTest {
    private static void click(int kind, SharePresenter presenter) {
        ShareClickListener listener = new ShareClickListener((byte) kind);
        listener.presenter = presenter;
        // A null view is enough here, because the listener acts on its kind and presenter.
        listener.onClick(null);
    }

    @Test
    public void eachButtonChoosesItsDestination() {
        SharePresenter presenter = new SharePresenter();
        click(0, presenter);
        assertEquals("SHARE", presenter.destination);
        click(1, presenter);
        assertEquals("GALLERY", presenter.destination);
        click(2, presenter);
        assertEquals("Y_DISK", presenter.destination);
        // The text view is set only before kind 3, the one kind whose check reads it.
        presenter.textView = new TextView(RuntimeEnvironment.getApplication());
        presenter.textView.setText("typed");
        click(3, presenter);
        assertEquals("", presenter.textView.getText().toString());
    }
}
