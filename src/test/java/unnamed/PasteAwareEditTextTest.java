/*
 * Uses fully bold text to see whether styling survives setText on the edit text, once right after
 * the paste menu action and once after that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PasteAwareEditText strips the styling of the first change after a paste, and of no other. */
@RunWith(RobolectricTestRunner.class)
public class PasteAwareEditTextTest {
    private static SpannableString bold(String text) {
        SpannableString s = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE covers the whole text without growing when text is inserted at
        // either end.
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    @Test
    public void onlyTheFirstChangeAfterAPasteLosesItsStyling() {
        PasteAwareEditText edit = new PasteAwareEditText(RuntimeEnvironment.getApplication());
        // Triggering the paste menu item makes the edit text strip the next change.
        edit.onTextContextMenuItem(android.R.id.paste);
        edit.setText(bold("pasted"));
        // The first change after the paste holds no StyleSpan.
        assertEquals(0, edit.getText().getSpans(0, edit.length(), StyleSpan.class).length);
        edit.setText(bold("typed"));
        // The next change keeps its bold span, so the stripping happened only once.
        assertEquals(1, edit.getText().getSpans(0, edit.length(), StyleSpan.class).length);
    }
}
