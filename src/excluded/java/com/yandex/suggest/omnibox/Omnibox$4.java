/*
 * Click handler for the omnibox clear button: it logs a CLEAR click through the omnibox while a
 * presenter is attached, then empties the input.
 */
package com.yandex.suggest.omnibox;

import android.view.View;

import com.yandex.suggest.analitics.controlaction.legacy.LegacyAction;
import com.yandex.suggest.analitics.controlaction.legacy.LegacyControl;

class Omnibox$4 implements View.OnClickListener {
    public Omnibox omnibox;

    @Override
    public final void onClick(View v) {
        Omnibox omnibox = this.omnibox;
        if (omnibox.innerView.presenter != null) {
            LegacyAction action = LegacyAction.CLICK;
            omnibox.reportControlAction(LegacyControl.CLEAR);
        }
        // Clearing runs even without a presenter, and the text watcher then reacts to the new
        // empty text.
        omnibox.editText.setText(null);
    }

    public Omnibox$4() {}
}
