/*
 * Forwards voice conversation calls to VoiceDelegateImpl. Before delegating, startConversation
 * first pushes ConversationKind.Voice into the voice state flow of the session's notification
 * gate.
 */
package unnamed;

public final class VoiceConversationDelegate implements VoiceConversationApi {
    public SessionHolder session;
    public VoiceDelegateImpl delegate;

    @Override
    public final TokenSubscription subscribe(SubscriptionRequest req) {
        return this.delegate.subscribe(req);
    }

    @Override
    public final void speak(String str) {
        this.delegate.speak(str);
    }

    @Override
    public final void startConversation(ConversationOptions options) {
        VoiceNotificationGate component = this.session.gateProvider.getGate();
        ConversationKind kind = ConversationKind.Voice;
        ErrorNotifier notifier = component.voiceStateFlow;
        // getClass() works as a null check: a null voiceStateFlow throws NullPointerException
        // before any state changes or the delegate runs.
        notifier.getClass();
        notifier.updateState(null, kind);
        this.delegate.startConversation(options);
    }

    @Override
    public final void stopConversation() {
        this.delegate.stopConversation();
    }
}
