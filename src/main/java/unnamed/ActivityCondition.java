/*
 * Immutable pairing of an Activity with a BooleanSupplier, exposed through getters; nothing in
 * this class evaluates the supplier.
 */
package unnamed;

import android.app.Activity;

import java.util.function.BooleanSupplier;

public final class ActivityCondition {
    public final Activity activity;

    public final BooleanSupplier condition;

    public ActivityCondition(Activity activity, BooleanSupplier booleanSupplier) {
        this.activity = activity;
        this.condition = booleanSupplier;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final BooleanSupplier getCondition() {
        return this.condition;
    }
}
