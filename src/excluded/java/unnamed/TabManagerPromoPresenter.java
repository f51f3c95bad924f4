/*
 * Decides whether the tab-manager promo may appear, binds its close and positive actions to a
 * view, and on display updates a stored counter and reveals the view. Eligibility and the shown
 * flag live in PromoState. The display count and the show flag live in preferences.
 */
package unnamed;

import android.view.View;

public final class TabManagerPromoPresenter implements PromoPresenter {

    public final PromoListener listener;
    public final PromoState promoState;

    public TabManagerPromoPresenter(PromoListener listener, DataStorageHolder dataStorageHolder, PromoState promoState) {
        this.listener = listener;
        this.promoState = promoState;
    }

    @Override
    public final boolean canShow() {
        return this.promoState.isEligible();
    }

    @Override
    public final void bindPromo(View view) {
        // References to closePromo and positiveAction by name and JVM signature; PromoState
        // receives them together with the view.
        BoundFunctionRef closeAction = new BoundFunctionRef(1, this, TabManagerPromoPresenter.class, "closePromo", "closePromo(Landroid/view/View;)V", 0, (byte) 5);
        BoundFunctionRef positiveAction = new BoundFunctionRef(1, this, TabManagerPromoPresenter.class, "positiveAction", "positiveAction(Landroid/view/View;)V", 0, (byte) 6);
        this.promoState.bindActions(view, closeAction, positiveAction);
    }

    @Override
    public final void showPromo(View view) {
        PromoState state = this.promoState;
        if (!state.shown) {
            // Counts promo displays and switches the promo off once it has been shown six times.
            String countKey = "tab_manager_display_promo_count";
            int count = Prefs.getIntPref(countKey, 0);
            Prefs.putIntPref(count + 1, countKey);
            // count is read before the increment, so 5 means this is the sixth display. The key is
            // removed, so counting restarts from 0 if the flag is ever turned on again.
            if (count == 5) {
                Prefs.removePref(countKey);
                Prefs.putBoolPref("should_show_tab_manager_display_promo", false);
            }
        }
        // shown is set once, so the subscription is released only on the first eligible call. The
        // view becomes visible (0 is View.VISIBLE) on every eligible call.
        if (state.isEligible()) {
            if (!state.shown) {
                state.shown = true;
                ((PromoSubscription) state.subscription).release();
            }
            view.setVisibility(0);
        }
    }
}
