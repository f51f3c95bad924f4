package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The one branch of ClickHandler3 (left out of the build) that InfoDialogFragment uses (action
 * 21): a click dismisses the dialog fragment set as target. Target must be set before the first
 * click.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public Object target;

    @Override
    public final void onClick(View view) {
        ((DialogFragment) this.target).dismiss();
    }
}
