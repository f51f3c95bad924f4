package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionFilter implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // Only the action bits are tested. Any action but unspecified and none is consumed.
        final int n2 = n & EditorInfo.IME_MASK_ACTION;
        return n2 != EditorInfo.IME_ACTION_UNSPECIFIED && n2 != EditorInfo.IME_ACTION_NONE;
    }
}
