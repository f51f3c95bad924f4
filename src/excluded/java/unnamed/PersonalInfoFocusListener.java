/*
 * Focus listener for a personal info view that acts only when its field loses focus, with kind
 * choosing which view method runs then.
 */
package unnamed;

import android.view.View;

import com.yandex.payment.sdk.ui.view.PersonalInfoView;

public final class PersonalInfoFocusListener implements View.OnFocusChangeListener {

    public final byte kind;
    /**
     * Must be set before the listener receives focus changes.
     */
    public PersonalInfoView infoView;

    public PersonalInfoFocusListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        switch (kind) {

            // Kinds 0 and 1 behave the same: losing focus invokes infoView.t.
            case 0:
                if (!hasFocus) {
                    infoView.t.invoke();
                } else {
                    int i = PersonalInfoView.u;
                }
                return;

            case 1:
                if (!hasFocus) {
                    infoView.t.invoke();
                } else {
                    int i = PersonalInfoView.u;
                }
                return;

            // Any other kind calls infoView.O(true) when focus is lost.
            default:
                int i2 = PersonalInfoView.u;
                if (!hasFocus) {
                    infoView.O(true);
                }
                return;
        }
    }
}
