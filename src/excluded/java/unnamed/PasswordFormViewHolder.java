package unnamed;

import android.view.View;

import com.yandex.browser.passman.PasswordForm;

/**
 * Both callbacks do nothing here; subclasses override the ones they need.
 */
public class PasswordFormViewHolder extends BaseViewHolder2 {
    public void onPasswordFormFilled(PasswordForm passwordForm) {
    }

    public PasswordFormViewHolder(View view) {
        super(view);
    }

    public void onFormCleared() {
    }
}
