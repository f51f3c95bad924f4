/*
 * Resets state on the linked text view to null whenever the popup menu is dismissed.
 */
package unnamed;

import android.widget.PopupMenu;

import org.chromium.ui.widget.TextViewWithClickableSpans;

public final class PopupDismissListener implements PopupMenu.OnDismissListener {
    public TextViewWithClickableSpans textView;

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        this.textView.a = null;
    }
}
