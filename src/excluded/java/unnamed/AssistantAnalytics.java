/*
 * Turns assistant UI events into named analytics events and sends each one to analyticsSink.
 * trackEvent first reads the current auth state from the auth provider's state flow and turns it
 * into a label. It then branches on the event type, turning enum ordinals and flags into fixed
 * strings. Query-related events also get a session_query_index, taken from a SessionIndexProvider
 * bound to this object. The Launched event also reads the sound setting of the active session,
 * fetched from activeSession through requireSession. When a value matches no known case,
 * ErrorReporter3.unreachable is called and the method returns without reporting anything.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

public final class AssistantAnalytics {
    public AnalyticsSink analyticsSink;
    public CompositeHelper authProvider;
    /**
     * Holds the current AssistantSession, or null when none is active. It is read only through
     * requireSession.
     */
    public AtomicReference activeSession;

    /**
     * Returns the stored session cast to AssistantSession. When the reference is empty, it calls
     * Logger3.fail with a message and returns null.
     */
    public final AssistantSession requireSession() {
        Object obj = this.activeSession.get();
        if (obj != null) {
            return (AssistantSession) obj;
        }
        Logger3.fail("Assistant event requires an active session");
        return null;
    }

    /**
     * Builds at most one CoreFailureEvent per call and reports it once, at the end. Every branch
     * that calls unreachable returns first, so no event reaches the sink in that case.
     */
    public final void trackEvent(TabEvent event) {
        AnalyticsSink analyticsSink = this.analyticsSink;
        // The auth state is read once, before the event branch, so every event in this call uses
        // the same auth label.
        AuthState auth = (AuthState) ((StateFlowHolder) this.authProvider.state).flow.getValue();
        // A new provider is created on each call, with this object as its owner. Only the branches
        // that need session_query_index invoke it, so events without that parameter never compute
        // it.
        SessionIndexProvider sessionIndexProvider = new SessionIndexProvider((byte) 2);
        sessionIndexProvider.owner = (AssistantAnalytics) this;
        Logger6.trace();
        String authString;
        if (auth instanceof LoggedInState) {
            authString = "Authorized";
        } else if (auth.equals(UnauthorizedState.INSTANCE)) {
            authString = "Unauthorized";
        } else if (auth.equals(UnknownAuthState.INSTANCE)) {
            authString = "";
        } else {
            ErrorReporter3.unreachable();
            return;
        }
        CoreFailureEvent analyticsEvent;
        if (event instanceof LaunchedEvent) {
            // Only Launched needs a session. The other event types never call requireSession, so
            // they can be tracked with no active session.
            AssistantSession session = requireSession();
            SoundSetting soundSetting = session.settings.getSoundSetting();
            String soundString;
            if (soundSetting.equals(AdaptiveSound.INSTANCE)) {
                soundString = "Adaptive";
            } else if (soundSetting.equals(TextReplySound.INSTANCE)) {
                soundString = "TextReply";
            } else if (soundSetting.equals(VoiceReplySound.INSTANCE) || soundSetting.equals(VoiceReplyAltSound.INSTANCE)) {
                soundString = "VoiceReply";
            } else {
                ErrorReporter3.unreachable();
                return;
            }
            Map<String, Object> params = MapUtils.mapOf(new Pair("auth_state", authString), new Pair<>("sound_setting", soundString));
            analyticsEvent = new CoreFailureEvent("DefaultAssistant.Launched", params, false);
        } else if (event instanceof VoiceInputStartedEvent) {
            // The labels follow the enum's declaration order: ordinal 0 is AutoLaunch, 1 is
            // ManualTap and 2 is AutoRestart. Reordering the enum changes what gets reported.
            int ordinal = ((VoiceInputStartedEvent) event).startReason.ordinal();
            String startReason;

            if (ordinal == 0) {
                startReason = "AutoLaunch";
            } else if (ordinal == 1) {
                startReason = "ManualTap";
            } else if (ordinal == 2) {
                startReason = "AutoRestart";
            } else {
                ErrorReporter3.unreachable();
                return;
            }
            // The provider's invoke result is treated as a Number and widened to a long, so any
            // numeric return type is accepted.
            Long value = ((Number) sessionIndexProvider.invoke()).longValue();
            Map<String, Object> params = MapUtils.mapOf(new Pair<>("auth_state", authString), new Pair<>("start_reason", startReason), new Pair<>("session_query_index", value));
            analyticsEvent = new CoreFailureEvent("DefaultAssistant.VoiceInputStarted", params, false);
        } else if (event instanceof TextInputStartedEvent) {
            Long value = ((Number) sessionIndexProvider.invoke()).longValue();
            Map<String, Object> params = MapUtils.mapOf(new Pair<>("auth_state", authString), new Pair<>("session_query_index", value));
            analyticsEvent = new CoreFailureEvent("DefaultAssistant.TextInputStarted", params, false);
        } else if (event instanceof QuerySentEvent) {
            QuerySentEvent querySent = (QuerySentEvent) event;
            int ordinal = querySent.inputType.ordinal();

            String inputType;
            if (ordinal == 0) {
                inputType = "Voice";
            } else if (ordinal == 1) {
                inputType = "Text";
            } else {
                ErrorReporter3.unreachable();
                return;
            }
            int ordinal2 = querySent.submitMethod.ordinal();
            String submitMethod;
            if (ordinal2 == 0) {
                submitMethod = "Manual";
            } else if (ordinal2 == 1) {
                submitMethod = "EoU";
            } else {
                ErrorReporter3.unreachable();
                return;
            }
            long queryLength = querySent.queryLength;
            Long value = ((Number) sessionIndexProvider.invoke()).longValue();
            Map<String, Object> params = MapUtils.mapOf(
                    new Pair<>("input_type", inputType),
                    new Pair<>("submit_method", submitMethod),
                    new Pair<>("query_char_length", queryLength),
                    new Pair<>("has_attachment", false),
                    new Pair<>("auth_state", authString),
                    new Pair<>("session_query_index", value));
            analyticsEvent = new CoreFailureEvent("DefaultAssistant.QuerySent", params, false);
        } else if (event.equals(ThinkingShownEvent.INSTANCE)) {
            Long value = ((Number) sessionIndexProvider.invoke()).longValue();
            // ThinkingShown carries only the session index and has no auth_state parameter.
            Map<String, Object> params = CapacityMath.singletonMap(new Pair<>("session_query_index", value));
            analyticsEvent = new CoreFailureEvent("DefaultAssistant.ThinkingShown", params, false);
        } else if (event instanceof ResponseShownEvent) {
            int ordinal = ((ResponseShownEvent) event).inputType.ordinal();
            String inputType;
            if (ordinal == 0) {
                inputType = "Voice";
            } else if (ordinal == 1) {
                inputType = "Text";
            } else {
                ErrorReporter3.unreachable();
                return;
            }
            Long value = ((Number) sessionIndexProvider.invoke()).longValue();
            Map<String, Object> params = MapUtils.mapOf(new Pair<>("input_type", inputType), new Pair<>("session_query_index", value));
            analyticsEvent = new CoreFailureEvent("DefaultAssistant.ResponseShown", params, false);
        } else if (event instanceof SoundToggledEvent) {
            boolean enabled = ((SoundToggledEvent) event).enabled;
            String previousState;
            String newState;
            Map<String, Object> params;
            if (enabled) {
                previousState = "On";
            } else {
                previousState = "Off";
            }
            if (!enabled) {
                newState = "On";
            } else {
                newState = "Off";
            }
            params = MapUtils.mapOf(new Pair<>("new_state", newState), new Pair<>("previous_state", previousState));
            analyticsEvent = new CoreFailureEvent("DefaultAssistant.SoundToggled", params, false);
        } else if (event instanceof ExpandedToChatEvent) {
            int ordinal = ((ExpandedToChatEvent) event).trigger.ordinal();
            String trigger;
            if (ordinal == 0) {
                trigger = "SwipeUp";
            } else if (ordinal == 1) {
                trigger = "ExpandButton";
            } else {
                ErrorReporter3.unreachable();
                return;
            }
            Long value = ((Number) sessionIndexProvider.invoke()).longValue();
            Map<String, Object> params = MapUtils.mapOf(new Pair<>("trigger", trigger), new Pair<>("session_query_index", value));
            analyticsEvent = new CoreFailureEvent("DefaultAssistant.ExpandedToChat", params, false);
        } else {
            // The remaining three event types are singletons, matched by equals. They build their
            // parameters from the auth label alone.
            if (event.equals(CameraButtonTappedEvent.INSTANCE)) {
                Map<String, Object> params = com.appsflyer.internal.k.j("auth_state", authString);
                analyticsEvent = new CoreFailureEvent("DefaultAssistant.CameraButtonTapped", params, false);
            } else {
                if (event.equals(OnboardingButtonTappedEvent.INSTANCE)) {
                    Map<String, Object> params = com.appsflyer.internal.k.j("auth_state", authString);
                    analyticsEvent = new CoreFailureEvent("DefaultAssistant.OnboardingButtonTapped", params, false);
                } else if (event.equals(OnboardingCardsShownEvent.INSTANCE)) {
                    Map<String, Object> params = com.appsflyer.internal.k.j("auth_state", authString);
                    analyticsEvent = new CoreFailureEvent("DefaultAssistant.OnboardingCardsShown", params, false);
                } else {
                    ErrorReporter3.unreachable();
                    return;
                }
            }
        }
        analyticsSink.report(analyticsEvent);
    }
}
