/*
 * RecyclerView view holder with empty hooks for a filled password form and a cleared form, which
 * subclasses can override.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.yandex.browser.passman.PasswordForm;

public class PasswordFormViewHolder extends RecyclerView.ViewHolder {
    public void onPasswordFormFilled(PasswordForm passwordForm) {
    }

    public PasswordFormViewHolder(View view) {
        super(view);
    }

    public void onFormCleared() {
    }
}
