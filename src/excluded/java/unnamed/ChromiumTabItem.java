/*
 * Represents a tab entry that hides itself in several screen modes and reports its `flags` field
 * as its type. When bound, it makes the text padding symmetric if there is no subtitle. When
 * selected, it dismisses a snackbar through the delegate of `tabState` and then makes a native
 * call with the delegate's tab bridge.
 */
package unnamed;

import J.N;

import android.text.TextUtils;
import android.widget.TextView;

import com.yandex.browser.tabs.ChromiumTabBridge;

import java.util.Collection;

public final class ChromiumTabItem extends TabItemBase {
    /**
     * Must be set before `onSelectedChanged` is called, even with `false`, because its `delegate`
     * is read before the `selected` check.
     */
    public InfoBarForwarder tabState;
    public short flags;

    @Override
    public final boolean isVisibleIn(final Collection collection) {
        // Visible only when none of the five modes is in the collection, so an empty collection
        // gives `true`.
        return !collection.contains(ScreenMode.FLOWVIEW) && !collection.contains(ScreenMode.KEYBOARD) && !collection.contains(ScreenMode.SPEECH) && !collection.contains(ScreenMode.TABPANEL) && !collection.contains(ScreenMode.SUGGEST);
    }

    @Override
    public final void bind(final ItemViewHolder6 itemViewHolder6) {
        super.bind(itemViewHolder6);
        itemViewHolder6.getView().getContext();
        // `TextUtils.isEmpty` is true for both null and zero-length subtitles. For example, left
        // 16 and right 40 become 16 and 16, while top and bottom stay as they are.
        if(TextUtils.isEmpty(this.subtitle)) {
            final TextView textView = itemViewHolder6.getTextView();
            if(textView != null) {
                final int paddingLeft = textView.getPaddingLeft();
                textView.setPadding(paddingLeft, textView.getPaddingTop(), paddingLeft, textView.getPaddingBottom());
            }
        }
    }

    @Override
    public final int getType() {
        // The short is widened to `int`, so negative flag values stay negative.
        return this.flags;
    }

    @Override
    public final void onSelectedChanged(final boolean selected) {
        final OfflineSnackbarPresenter delegate = this.tabState.delegate;
        // Deselection does nothing. On selection, the snackbar is dismissed before the native call
        // is made.
        if(selected) {
            delegate.dismissSnackbar();
            final ChromiumTabBridge eventSink = delegate.eventSink;
            N.VJO(65, eventSink.getNativeHandle(), eventSink);
        }
    }

    public ChromiumTabItem(final BarHost host, final String title, final String subtitle) {
        super(host, title, subtitle);
    }
}
