/*
 * Builds DescriptionHintView on the application context. It checks that setHint and setDescription
 * load string resources into the hint_view and description_view children. It also checks that
 * setVisibilityFlag maps false to GONE and true to VISIBLE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scanner's hint view: hint and description texts go to their own lines, and the flag shows or hides the whole view. */
@RunWith(RobolectricTestRunner.class)
public class DescriptionHintViewTest {
    @Test
    public void textsGoToTheirLinesAndTheFlagTogglesTheView() {
        Context context = RuntimeEnvironment.getApplication();
        DescriptionHintView view = new DescriptionHintView(context);

        // The platform strings ok and cancel are used so the expected text can be read back
        // through the same context.
        view.setHint(android.R.string.ok);
        view.setDescription(android.R.string.cancel);
        assertEquals(context.getString(android.R.string.ok), ((TextView) view.findViewById(R.id.hint_view)).getText().toString());
        assertEquals(context.getString(android.R.string.cancel), ((TextView) view.findViewById(R.id.description_view)).getText().toString());

        // False gives GONE rather than INVISIBLE, so the hidden view takes no layout space.
        view.setVisibilityFlag(false);
        assertEquals(View.GONE, view.getVisibility());
        view.setVisibilityFlag(true);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
