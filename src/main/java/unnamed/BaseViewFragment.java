/*
 * Base fragment that looks up content, progress, error, error text, retry and footer views once
 * its view exists, and toggles their visibility for loading and error states. The fragment itself
 * is the retry button's click listener, so subclasses supply onClick. The show and hide calls
 * dereference their views without checks, so they need onViewCreated to have run and onDestroyView
 * not yet. The only exception is showError, which tests the error text first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public abstract class BaseViewFragment<C extends View> extends Fragment implements View.OnClickListener {
    public View contentView;
    public TextView errorText;
    public View errorView;
    public View footerView;
    public View progressView;
    public Button retryButton;

    public void hideProgress() {
        this.progressView.setVisibility(View.GONE);
    }

    public void showProgress() {
        this.progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing while the error text is null, for example before the view is created or after
     * it is destroyed.
     */
    public final void showError(String str) {
        TextView errorText = this.errorText;
        if (errorText != null) {
            errorText.setText(str);
            this.errorView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideError() {
        this.errorView.setVisibility(View.GONE);
    }

    public final void hideContent() {
        this.contentView.setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // All six references are cleared before the superclass call so that none of them outlives
        // the destroyed view hierarchy.
        this.contentView = null;
        this.progressView = null;
        this.errorView = null;
        this.errorText = null;
        this.retryButton = null;
        this.footerView = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        this.contentView = view.findViewById(2131429577);
        this.progressView = view.findViewById(2131431245);
        this.errorView = view.findViewById(2131430062);
        this.errorText = (TextView) view.findViewById(2131430059);
        this.retryButton = (Button) view.findViewById(2131432683);
        this.footerView = view.findViewById(2131430012);
        // A retry button missing from the layout makes this line throw, so every subclass layout
        // must contain one.
        this.retryButton.setOnClickListener(this);
    }
}
