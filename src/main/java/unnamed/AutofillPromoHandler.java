/*
 * Handles results for request code 13, but only while the promo-suggested preference is still
 * false. A result of -1 (RESULT_OK) marks the promo as suggested.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

public final class AutofillPromoHandler implements ActivityResultListener2 {
    public AutofillPromoHost promoHost;

    @Override // unnamed.ActivityResultListener2
    public final void onActivityResult(int i, int i2, Intent intent) {
        if (i == 13 && !Prefs.getBoolPref("autofill_service_main_promo_suggested", false)) {
            if (i2 == -1) {
                Prefs.putBoolPref("autofill_service_main_promo_suggested", true);
            }
            AutofillPromoHost paymentSdkController = this.promoHost;
            // Only an OK result with a host present touches the UI. The held item's primary view
            // is hidden, a label in the other fragment's view is shown, the item reference is
            // cleared, and a snackbar appears if the host fragment still has a view.
            if (paymentSdkController != null && i2 == -1) {
                ItemHolder2 multiRoleHolder = (ItemHolder2) paymentSdkController.cancellable;
                if (multiRoleHolder != null) {
                    ((View) multiRoleHolder.primary).setVisibility(View.GONE);
                    AutofillPromoHost paymentSdkController2 = (AutofillPromoHost) multiRoleHolder.secondary;
                    paymentSdkController2.getClass();
                    // requireView throws if that fragment has no view at this point.
                    View viewRequireView = ((Fragment) ((ObjectAdapter3) paymentSdkController2.secondaryLabel).wrapped).requireView();
                    ((TextView) viewRequireView.findViewById(2131428840)).setVisibility(View.VISIBLE);
                    Prefs.putBoolPref("autofill_service_main_promo_suggested", true);
                }
                // Cleared even when no item was held, so a later result finds nothing to hide.
                paymentSdkController.cancellable = null;
                View view = ((Fragment) paymentSdkController.host).getView();
                // getView returns null once the fragment has no view, and the snackbar is skipped
                // in that case.
                if (view != null) {
                    Snackbar.make(view, 2132084243, 0).show();
                }
            }
        }
    }
}
