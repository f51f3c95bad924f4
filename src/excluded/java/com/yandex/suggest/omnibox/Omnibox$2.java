/*
 * Submits the query with the source "keyboard" when the keyboard reports a search, go, done or
 * unspecified editor action and a presenter is attached.
 */
package com.yandex.suggest.omnibox;

import android.view.KeyEvent;
import android.widget.TextView;

import com.yandex.suggest.mvp.OmniboxPresenter;
import com.yandex.suggest.mvp.RichViewPresenter;

class Omnibox$2 implements TextView.OnEditorActionListener {

    public Omnibox omnibox;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        OmniboxPresenter presenter = this.omnibox.innerView.presenter;
        if (presenter != null && (actionId == 3 || actionId == 0 || actionId == 6 || actionId == 2)) {
            RichViewPresenter richPresenter = (RichViewPresenter) presenter;
            richPresenter.onSubmit("keyboard");
        }

        // Returning true marks every action as handled, ignored ones included, so TextView skips
        // its own default handling.
        return true;
    }

    public Omnibox$2() {}
}
