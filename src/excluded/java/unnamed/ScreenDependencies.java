/*
 * Plain mutable holder with no behavior. It groups an activity with a navigator, a coroutine
 * dispatcher, two component factories, an analytics tracker and an error notifier.
 */
package unnamed;

import android.app.Activity;

public final class ScreenDependencies {
    public ErrorNotifier resources;
    public Activity activity;
    public kotlinx.coroutines.CoroutineDispatcher router;
    public ComponentLambdaFactory viewModel;
    public Navigator navigator;
    public ComponentLambdaFactory authFlow;
    public AnalyticsTracker analytics;
}
