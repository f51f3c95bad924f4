/*
 * Keeps the suggest panel's content clear of the on-screen keyboard. When insets are applied, it
 * sets bottom padding to the IME inset minus the system-bar inset, then reports that value to the
 * presenter's bottom-inset listener, adding the footer height in overlay mode. While an IME
 * animation runs, the padding is 0. onEnd clears the flag and re-dispatches the last insets so the
 * final value is applied.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class ImeInsetsCallback extends WindowInsetsAnimation.Callback implements View.OnApplyWindowInsetsListener {
    public WindowInsets lastInsets;
    public boolean imeAnimating;
    public final SuggestPanelController controller;
    public View view;

    public ImeInsetsCallback(SuggestPanelController controller) {
        // Dispatch mode 1 lets animation callbacks continue to the view's children.
        super(1);
        this.controller = controller;
        this.view = controller.contentView;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        this.view = view;
        this.lastInsets = windowInsets;
        int systemBars = 0;
        if (this.imeAnimating) {
            systemBars = 0;
        } else {
            Insets insets = windowInsets.getInsets(WindowInsets.Type.ime());
            // Example: an IME bottom of 900 with a system-bar bottom of 48 gives 852. With no IME
            // inset, the padding is 0.
            if (insets.bottom != 0) {
                systemBars = insets.bottom - windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom;
            } else {
                systemBars = insets.bottom;
            }
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), systemBars);
        SuggestPanelController panelController = this.controller;
        // The footer height is added after padding is set, so it affects only the reported inset,
        // not the padding.
        if (panelController.isOverlayMode() && panelController.hasFooter()) {
            View view2 = panelController.footerView;
            int i = 0;
            if (view2 != null) {
                i = view2.getHeight();
            }
            systemBars += i;
        }
        ((SuggestViewPresenter) panelController.presenterHolder.presenter).bottomInsetListener.setBottomInset(systemBars);
        // Returning CONSUMED stops these insets from being dispatched further to children.
        return WindowInsets.CONSUMED;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // Only an IME animation flagged in onPrepare ends the suppression; other animations leave
        // it on.
        if (this.imeAnimating && SuggestPanelController.isImeAnimation(windowInsetsAnimation)) {
            this.imeAnimating = false;
            WindowInsets windowInsets = this.lastInsets;
            if (windowInsets != null) {
                View view = this.view;
                if (view != null) {
                    view.dispatchApplyWindowInsets(windowInsets);
                }
            }
        }
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.imeAnimating = SuggestPanelController.isImeAnimation(windowInsetsAnimation);
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        // No per-frame adjustment; padding changes only when insets are applied.
        return windowInsets;
    }
}
