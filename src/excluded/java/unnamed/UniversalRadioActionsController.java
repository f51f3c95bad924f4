/*
 * Decides whether a radio navigation action may run, based on the signed-in user and the currently
 * available playback actions. Depending on the result, it runs the caller's skip callback, only
 * logs, or reports a subscription access event. The available actions are read from a delegated
 * state property whose accessor is registered first in PROPERTY_REFERENCES. release shuts down the
 * playback controller, and accept hands this object to a visitor.
 */
package unnamed;

import com.yandex.music.sdk.authorizer.AccessLevel;
import com.yandex.music.sdk.authorizer.GlobalAccessEventListener$Reason;
import com.yandex.music.sdk.authorizer.data.User;
import com.yandex.music.sdk.radio.UniversalRadioPlaybackActions;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class UniversalRadioActionsController implements ResourceProvider {
   public SafDocument radioAccessState;
   public RendererHolder subscriptionState;
   public ViewEventBinder queueState;
   public PlaybackSession playbackController;
   public DivViewHelper accessEventSink;
   public RadioStateProperty currentAvailableActionsState;
   public RadioStateProperty currentRadioQueueState;
   public RadioStateProperty currentUniversalRadioState;
   /**
    * All three flags are false, so this actions value permits nothing.
    */
   public static final UniversalRadioPlaybackActions EMPTY_ACTIONS = new UniversalRadioPlaybackActions(false, false, false);
   /**
    * Reflection references for the three delegated properties, in the same order as the three
    * state fields.
    */
   public static final KProperty[] PROPERTY_REFERENCES = new KProperty[]{
       new DelegatedPropertyRef(UniversalRadioActionsController.class, "currentAvailableActions", "getCurrentAvailableActions()Lcom/yandex/music/sdk/radio/UniversalRadioPlaybackActions;", 0),
       new DelegatedPropertyRef(UniversalRadioActionsController.class, "currentRadioQueue", "getCurrentRadioQueue()Lcom/yandex/music/sdk/radio/UniversalRadioPlaybackQueue;", 0),
       new DelegatedPropertyRef(UniversalRadioActionsController.class, "currentUniversalRadio", "getCurrentUniversalRadio()Lcom/yandex/music/sdk/radio/currentstation/UniversalRadio;", 0)
   };

   @Override
   public final Object accept(FeatureVisitor visitor) {
      return visitor.visit(this);
   }

   @Override
   public final void release() {
      this.playbackController.shutdown();
   }

   public final UniversalRadioPlaybackActions getCurrentAvailableActions() {
      MultiStateHolder stateHolder = this.currentAvailableActionsState;
      KProperty property = PROPERTY_REFERENCES[0];
      return (UniversalRadioPlaybackActions) stateHolder.state;
   }

   public final void handleNavigationAction(RadioNavigation action, Function0 skipCallback) {
      SafDocument accessState = this.radioAccessState;
      UserStateSource userSource = (UserStateSource) accessState.primary;
      UniversalRadioPlaybackActions actions = getCurrentAvailableActions();
      // Each action ordinal checks its own flag of the available actions: ordinal 0 checks c, 1
      // checks b and 2 checks a; any other ordinal is reported as unreachable and has no effect.
      int ordinal = action.ordinal();
      ActionAvailability result;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               ErrorReporter3.unreachableBranch();
               return;
            }
            User user = (User) ((UserState) userSource).currentUser;
            // A null user, or a user whose c field is false, gives NOT_AVAILABLE_NO_SUBSCRIPTION
            // before the action flag is looked at; only with that field set does the flag choose
            // between AVAILABLE and NOT_AVAILABLE.
            result = user != null && user.c ? !actions.a ? ActionAvailability.NOT_AVAILABLE : ActionAvailability.AVAILABLE
                  : ActionAvailability.NOT_AVAILABLE_NO_SUBSCRIPTION;
         } else {
            User user = (User) ((UserState) userSource).currentUser;
            result = user != null && user.c ? !actions.b ? ActionAvailability.NOT_AVAILABLE : ActionAvailability.AVAILABLE
                  : ActionAvailability.NOT_AVAILABLE_NO_SUBSCRIPTION;
         }
      } else {
         User user = (User) ((UserState) userSource).currentUser;
         result = user != null && user.c ? !actions.c ? ActionAvailability.NOT_AVAILABLE : ActionAvailability.AVAILABLE
               : ActionAvailability.NOT_AVAILABLE_NO_SUBSCRIPTION;
      }
      // Result ordinal 0 runs skipCallback. Ordinal 1 only logs at level 5, because the UI sent a
      // navigation signal for an action whose buttons should be unavailable. Ordinal 2 logs at
      // level 3 and tells the access sink that the subscription level is needed for a radio skip.
      switch (result.ordinal()) {
         case 0:
            skipCallback.invoke();
            return;
         case 1:
            Logs.log(5, "UniversalRadioActionsAccessController", null, "UI navigation signal, however buttons should not be available");
            return;
         case 2:
            Logs.log(3, "UniversalRadioActionsAccessController", null, "Navigation not possible due to lack of subscription");
            ((ComponentHolder) accessState.sink).notifyAccessChanged(AccessLevel.SUBSCRIPTION, GlobalAccessEventListener$Reason.RADIO_SKIP);
            return;
         default:
            ErrorReporter3.unreachableBranch();
      }
   }
}
