/*
 * Reports a one-time tutorial event when an intent arrives. If the flag from flexFlagProvider is
 * enabled and the shared TutorialState is not yet marked shown, it sends a feature event through
 * the binder's event tracker and then marks the state shown. Both providers are resolved again on
 * every intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class FlexPrefetchTutorialTrigger implements IntentListener
{
    public final TutorialState tutorialState;
    public final ComponentLambdaFactory binderProvider;
    public final ComponentLambdaFactory flexFlagProvider;
    
    public FlexPrefetchTutorialTrigger(final TutorialState tutorialState, final ComponentLambdaFactory binderProvider, final ComponentLambdaFactory flexFlagProvider) {
        this.tutorialState = tutorialState;
        this.binderProvider = binderProvider;
        this.flexFlagProvider = flexFlagProvider;
    }
    
    @Override
    public final void onIntentReceived(final Intent intent, final Bundle bundle) {
        if (((FeatureFlag)this.flexFlagProvider.get()).isEnabled()) {
            final TutorialState tutorialState = this.tutorialState;
            if (!tutorialState.shown) {
                ((ItemBinder)this.binderProvider.get()).provide().eventTracker().track(new ReportEvent("feature", "tutorial flex ntp prefetch", null, null));
                tutorialState.shown = true;
            }
        }
    }
}
