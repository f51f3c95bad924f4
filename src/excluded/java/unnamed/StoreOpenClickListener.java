/*
 * A click listener that opens the app details page for one of two fixed package names, using the
 * given activity. Variant 0 picks one name; every other variant picks the other.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class StoreOpenClickListener implements View.OnClickListener {
    public final byte variant;
    /**
     * Must be set before a click, since it is passed straight to IntentHelper.
     */
    public FragmentActivity activity;

    public StoreOpenClickListener(byte variant) {
        super();

        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {

        switch (this.variant) {
            default:
                IntentHelper.openAppDetails(this.activity, "com.google.android.gms");
                return;
            case 0:
                IntentHelper.openAppDetails(this.activity, "com.huawei.hwid");

                return;
        }
    }


}
