/*
 * Forwards accessory view clicks to the autofill bridge. The clicked view's tag must be an Integer
 * index. A click attaches the anchor first, and both click kinds call N.VIJO only when the
 * bridge's b field is nonzero, passing 2 for a click and 1 for a long click.
 */
package unnamed;

import J.N;

import android.view.View;

import com.yandex.browser.autofill.AutofillKeyboardAccessoryViewBridge;

public final class AutofillAccessoryClickListener implements View.OnClickListener, View.OnLongClickListener {
    public AccessoryBridge bridge;
    public AccessoryAnchor anchor;
    public AuthStateStore sheetState;
    public AccountPicker viewBinder;
    public AccessoryViewModel viewModel;

    @Override
    public final void onClick(View view) {
        int index = (int) view.getTag();
        AutofillKeyboardAccessoryViewBridge dispatcher = (AutofillKeyboardAccessoryViewBridge) bridge;
        JobFactory.attach(anchor);
        if (dispatcher.b == 0L) {
            return;
        }
        N.VIJO(2, index, dispatcher.b, dispatcher);
    }

    @Override
    public final boolean onLongClick(View view) {
        AutofillKeyboardAccessoryViewBridge dispatcher = (AutofillKeyboardAccessoryViewBridge) bridge;
        if (dispatcher.b != 0) {
            N.VIJO(1, (int) view.getTag(), dispatcher.b, dispatcher);
        }
        // A long click is always reported as consumed, even when nothing is forwarded.
        return true;
    }
}
