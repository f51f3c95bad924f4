/*
 * Handles clicks on the blue link. When the owning controller is enabled and its omnibox view has
 * a presenter, it reports a BLUELINK control action through the omnibox and passes the click to
 * the presenter as "blue_link". The controller field has to be set before the first click arrives,
 * because onClick reads it without a null check.
 */
package com.yandex.suggest.omnibox;

import android.view.View;

import com.yandex.suggest.analitics.controlaction.legacy.LegacyAction;
import com.yandex.suggest.analitics.controlaction.legacy.LegacyControl;
import com.yandex.suggest.analitics.controlaction.legacy.LegacyControlActionEventFactory;
import com.yandex.suggest.mvp.RichViewPresenter;

class BlueLinkController$1
        implements View.OnClickListener {

    public BlueLinkController controller;

    public BlueLinkController$1() {
    }

    @Override
    public final void onClick(final View view) {
        final BlueLinkController controller = this.controller;
        if (!controller.enabled) {
            return;
        }

        final Omnibox.InnerOmniboxView omniboxView = controller.omniboxView;
        // With no presenter the click has nowhere to go, so the control action is not reported
        // either.
        if (omniboxView.presenter == null) {
            return;
        }

        final Omnibox omnibox = omniboxView.omnibox;
        final LegacyAction action = LegacyAction.CLICK;
        final LegacyControlActionEventFactory factory = Omnibox.CONTROL_ACTION_EVENT_FACTORY;
        omnibox.reportControlAction(LegacyControl.BLUELINK);
        ((RichViewPresenter) omniboxView.presenter).onControlClick("blue_link");
    }

}
