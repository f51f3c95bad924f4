/*
 * Runs the tooltip actions bound to an edit text, with trigger name "enter", when the keyboard
 * reports a real editor action, and returns whether the event was consumed. All five fields must
 * be set before an action arrives.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.yandex.div.core.view2.Div2View;

import java.util.List;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public DivTextBinder bindings;
    public List actions;
    public ImageKeys path;
    public Div2View divView;
    public EditorTextView editText;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView tv, int imeOptions, KeyEvent keyEvent) {
        DivTextBinder this$0 = this.bindings;
        EditorTextView textView = this.editText;
        List tooltips = this.actions;
        ImageKeys path = this.path;
        Div2View view = this.divView;
        // The low byte is the action id. IME_ACTION_UNSPECIFIED (0) and IME_ACTION_NONE (1) are
        // ignored; for example, 6 is dispatched and returns true.
        int imeActionId = imeOptions & 0xFF;
        boolean z = true;
        if (imeActionId == 0 || imeActionId == 1) {
            z = false;
        }
        if (z) {
            this$0.tooltipBinder.dispatchActions(textView, tooltips, path, view, "enter");
        }
        return z;
    }
}
