/*
 * Text watcher for a personal info view that reacts only once an edit is complete. Kinds 0 and 1
 * invoke the view's t field, and any other kind calls O(false) on the view. For every kind, the
 * before-change and on-change callbacks return without doing anything, and the private skip
 * methods have empty bodies. view must be set before the watcher is attached, otherwise
 * afterTextChanged throws NullPointerException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.yandex.payment.sdk.ui.view.PersonalInfoView;

public final class PersonalInfoWatcher implements TextWatcher {
    /**
     * Kinds 0 and 1 behave identically; every other value takes the default branch.
     */
    public final byte kind;
    public PersonalInfoView view;

    public PersonalInfoWatcher(byte kind) {
        this.kind = kind;
    }

    private final void skipBeforeFirst(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void skipBeforeSecond(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void skipBeforeDefault(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void skipOnFirst(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void skipOnSecond(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void skipOnDefault(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                this.view.t.invoke();
                return;
            case 1:
                this.view.t.invoke();
                return;
            default:
                PersonalInfoView personalInfoView = this.view;
                int i = PersonalInfoView.u;
                personalInfoView.O(false);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No kind reacts before or during an edit, so only the text as it stands after the change
        // triggers any work.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
