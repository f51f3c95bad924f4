/*
 * An immutable bundle of an activity with its component factory, action holder and app scope, so
 * activity-level code can reach all four through one object.
 */
package unnamed;

import android.app.Activity;

public final class ActivityComponents2 {

    public final Activity activity;
    public final ComponentLambdaFactory deps;
    public final ActionHolder3 router;
    public final AppScope tracker;

    public ActivityComponents2(Activity activity, ComponentLambdaFactory componentLambdaFactory, ActionHolder3 actionHolder3, AppScope appScope) {
        this.activity = activity;
        this.deps = componentLambdaFactory;
        this.router = actionHolder3;
        this.tracker = appScope;
    }
}
