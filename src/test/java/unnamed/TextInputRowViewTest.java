/*
 * Builds TextInputRowView under a Material theme and records each text passed to its change
 * listener. It then types into the input field and clicks the icon.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TextInputRowView passes each edit of its field to the listener, and its clear icon empties the field. */
@RunWith(RobolectricTestRunner.class)
public class TextInputRowViewTest {
    @Test
    public void typingAndClearingReachTheListener() {
        // Material widgets need a MaterialComponents theme, so the application context is wrapped
        // in one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TextInputRowView row = new TextInputRowView(context);
        List<String> seen = new ArrayList<>();
        row.setOnTextChangeListener(text -> {
            seen.add(text);
            return Unit.INSTANCE;
        });
        TextInputEditText field = (TextInputEditText) row.ui.getInputView();
        field.setText("moscow");
        ((ImageView) row.ui.getIconView()).performClick();
        // Setting the text and clicking the icon each produce exactly one callback, in that order.
        assertEquals(List.of("moscow", ""), seen);
        // The click leaves the field itself empty, not only the listener's last value.
        assertEquals("", field.getText().toString());
    }
}
