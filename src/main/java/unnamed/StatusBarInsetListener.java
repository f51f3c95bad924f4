/*
 * Runs once on a layout change and adds the anchor's top window inset to the top padding of
 * another view. It does so only when insets are available, the top inset is positive, the anchor
 * does not fit system windows and the window's status bar colour is 0. Whether or not the padding
 * changes, it then removes the listener held by the insets holder from the anchor.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class StatusBarInsetListener implements View.OnLayoutChangeListener {
    public final Activity activity;
    public final View anchor;
    public final View paddedView;
    public final InsetsHolder2 insetsHolder;

    public StatusBarInsetListener(BrowserComponentHub2 bro, Activity activity, View anchor, InsetsHolder2 insetsHolder, View paddedView) {
        this.activity = activity;
        this.anchor = anchor;
        this.insetsHolder = insetsHolder;
        this.paddedView = paddedView;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WeakHashMap weakHashMap = ViewCompatCache.tags;
        // Root insets can be null, for example before the anchor is attached; in that case the
        // padding is left unchanged but the listener is still removed.
        WindowInsetsCompat rootWindowInsetsCompat = ViewCompat.getRootWindowInsets(anchor);
        Number statusBarHeight = null;
        if (rootWindowInsetsCompat != null) {
            int i = rootWindowInsetsCompat.getInsets(519).top;
            if (i > 0 && !anchor.getFitsSystemWindows() && activity.getWindow().getStatusBarColor() == 0) {
                statusBarHeight = Integer.valueOf(i);
            }
        }
        if (statusBarHeight != null) {
            int intValue = statusBarHeight.intValue();
            // The new top padding replaces the old one rather than adding to it; for example, an
            // inset of 63 and a dimension of 24 px give a top padding of 87.
            int paddingTop = activity.getResources().getDimensionPixelSize(2131167256) + intValue;
            paddedView.setPadding(paddedView.getPaddingLeft(), paddingTop, paddedView.getPaddingRight(), paddedView.getPaddingBottom());
        }
        anchor.removeOnLayoutChangeListener((View.OnLayoutChangeListener) insetsHolder.listener);
    }
}
