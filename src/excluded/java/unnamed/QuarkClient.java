/*
 * Client for the Quark assistant service: connecting, listening for events, readiness and
 * requests, sending requests, binary actions and JSON directives, speech input, speaking text into
 * an AudioSink, and running conversations. Every operation returns a TokenSubscription, giving
 * callers a handle for each registration or action. Only sendRequest declares JSONException.
 */
package unnamed;

import com.yandex.quark.audio.AudioSink;

import org.json.JSONException;

import ru.yandex.quark.protos.data.eventsource.quark.TEventSource;

public interface QuarkClient {
    TokenSubscription addListener(QuarkListener listener);

    TokenSubscription addReadyListener(VoidCallback listener);

    TokenSubscription addRequestListener(RequestListener listener);

    TokenSubscription connect();

    TokenSubscription disconnect();

    TokenSubscription executeBinaryAction(BinaryAction action, DirectiveOptions options, TEventSource eventSource, DirectiveCallback callback);

    TokenSubscription executeJsonDirective(String directive, DirectiveOptions options, TEventSource eventSource, DirectiveCallback callback);

    TokenSubscription finishConversationVoiceInput();

    TokenSubscription sendRequest(QuarkRequest request) throws JSONException;

    TokenSubscription startConversation(ConversationParams params, ConversationListener listener);

    TokenSubscription startSpeechInput(SpeechInputParams params);

    TokenSubscription startVocalize(String text, String voice, VocalizeOptions options, AudioSink sink);

    TokenSubscription stopConversation();
}
