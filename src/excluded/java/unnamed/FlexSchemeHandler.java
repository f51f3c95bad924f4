/*
 * Handles flex-bb links whose host is home and reports every other link as not handled. For the
 * home host it takes the current session's fresh flag, which returns its previous value and is
 * then set to true; with no session the link counts as fresh. A fresh link with onboarding
 * required sends an event unless onboarding is completed. Any other case schedules a bound-view
 * action, cancels all popups and stores a preference flag.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class FlexSchemeHandler implements SchemeUriHandler {
   public ComponentLambdaFactory popupManager;
   public EventHub eventBus;
   public ClientConfig sessionState;
   public ComponentLambdaFactory sessionStore;
   public ComponentLambdaFactory onboardingState;
   public ComponentLambdaFactory featureFlags;
   public ComponentLambdaFactory popupCoordinator;
   public IoDispatcher settings;

   @Override
   public final String[] getSchemes() {
      return new String[]{"flex-bb"};
   }

   @Override
   public final UriResult handleUri(Uri uri, Bundle extras) {
      String host = uri.getHost();
      if (host != null && host.hashCode() == 3208415 && host.equals("home")) {
         SessionInfo session = ((SessionProvider)this.sessionState.get()).getCurrentSession();
         boolean fresh;
         if (session != null) {
            MutableSessionInfo mutableSession = (MutableSessionInfo)session;
            fresh = mutableSession.isFresh();
            mutableSession.setFresh(true);
         } else {
            fresh = true;
         }

         // When onboarding is required but already completed, nothing further runs, yet the link
         // is still reported as handled.
         if (fresh && ((ScrollPositionState)this.featureFlags.get()).isOnboardingRequired()) {
            if (!((OnboardingStateProvider)this.onboardingState.get()).isCompleted()) {
               this.eventBus.channel.send(new TaggedLambda3((byte)15));
            }
         } else {
            ((ViewLifecycleController)this.popupManager.get()).runWhenBound(new DispatchFunction2((byte)21, this));
            ((PopupController)((PopupCoordinatorHolder)this.popupCoordinator.get()).popups.get()).cancelPopups("cancel all popups");
            TextUtils2.setBoolean(this.settings.prefs, "dialog_onboarding_new_session", true);
         }

         return UriResult.HANDLED_IN_MAIN_ACTIVITY;
      }
      return UriResult.NOT_HANDLED;
   }
}
