/*
 * Click listener that keeps the tab list in step with a PaymentSdkController's tab-group state.
 * Kind 0 calls updateTabList(false) only when that state is set. Any other kind calls
 * updateTabList(true) only when it is not set, so clicks that match the current state do nothing.
 */
package unnamed;

import android.view.View;

public final class ToggleClickListener  implements View.OnClickListener  {
    public PaymentSdkController holder;
    public final byte kind;

    public ToggleClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PaymentSdkController holder = this.holder;
        switch (this.kind) {
            case 0: {
                if (((TabGroupId) holder.state).isSet()) {
                    ((MultiCallbackAdapter2) holder.secondaryLabel).updateTabList(false);
                }
                return;
            }
            default: {
                if (!((TabGroupId) holder.state).isSet()) {
                    ((MultiCallbackAdapter2) holder.secondaryLabel).updateTabList(true);
                }
                return;
            }
        }
    }
}
