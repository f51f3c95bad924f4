/*
 * Defers an AnnotationUtils.launch call for a stored activity and code so it can run later as a
 * Kotlin Function0, with the kind byte choosing which ActivityCodes constant is passed.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {

    public final byte kind;
    public final int code;
    public final Activity activity;

    public ActivityAction(Activity activity, int i, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.code = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 launches with PRIMARY; every other kind value falls through to SECONDARY, and
        // both paths return Unit.
        switch (this.kind) {
            case 0:
                final int i = this.code;
                final Activity activity = this.activity;
                AnnotationUtils.launch(i, activity, ActivityCodes.PRIMARY);
                return Unit.INSTANCE;
            default:
                final int i2 = this.code;
                final Activity activity2 = this.activity;
                AnnotationUtils.launch(i2, activity2, ActivityCodes.SECONDARY);
                return Unit.INSTANCE;
        }
    }
}
