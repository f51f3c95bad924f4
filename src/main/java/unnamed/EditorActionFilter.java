package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionFilter implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // Only the low 8 bits of the action id are tested. Any action but 0 (unspecified) and 1
        // (none) is consumed.
        final int n2 = n & 0xFF;
        return n2 != 0 && n2 != 1;
    }
}
