/*
 * Lazily builds a native-backed capability object and routes every client call through it.
 * getCapability is synchronized on this holder and calls connectCapability only while the
 * capability field is still null. A failed attempt is therefore retried on the next call, and a
 * successful one is kept for reuse. connectCapability asks the pointer provider for a shared
 * native pointer. On success it hands that pointer, together with the holder's event hub, request
 * queue, media extension, poster, native methods and audio config, to the new capability. Each
 * forwarding method returns the capability's own subscription, or a failure wrapping
 * CapabilityUnavailableError when no capability could be built; disconnect never triggers
 * creation.
 */
package unnamed;

import com.yandex.quark.audio.AudioSink;
import com.yandex.quark.jni.JniAliceCapability;
import com.yandex.quark.jni.JniAliceCapabilityNativeMethodsImpl;
import com.yandex.quark.jni.NativeAliceCapabilityPtrProvider;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import kotlin.Unit;

import org.json.JSONException;

import ru.yandex.quark.protos.data.eventsource.quark.TEventSource;

public final class AliceCapabilityHolder2 implements QuarkClient {
    /**
     * Source of the native pointer; its result decides whether a capability is created at all.
     */
    public NativeAliceCapabilityPtrProvider ptrProvider;
    public JniAliceCapabilityNativeMethodsImpl nativeMethods;
    public AliceEventHub eventBus;
    public y02 requestQueue;
    public MediaActionExtension audioSettings;
    public ThreadPoster clock;
    public AudioConfigProvider audioConfig;
    /**
     * Null until connectCapability succeeds; no shown method clears it again, including
     * disconnect.
     */
    public JniAliceCapability capability;

    public final void connectCapability() {
        // The provider yields either a success carrying the pointer or a failure carrying an
        // error; any other subscription type reaches the unreachable report below.
        TokenSubscription outcome = this.ptrProvider.get();
        if (outcome instanceof TokenSuccess) {
            NativeSharedPtr ptr = (NativeSharedPtr)((TokenSuccess)outcome).value;
            AliceEventHub events = this.eventBus;
            y02 queue = this.requestQueue;
            ThreadPoster poster = this.clock;
            JniAliceCapabilityNativeMethodsImpl methods = this.nativeMethods;
            MediaActionExtension settings = this.audioSettings;
            AudioConfigProvider config = this.audioConfig;
            // Argument order differs from field order: the native methods follow the pointer, and
            // the poster comes after the media settings.
            this.capability = new JniAliceCapability(ptr, methods, events, queue, settings, poster, config);
            // Rewrites the outcome as a plain success so the checks below treat a built capability
            // like any other success.
            TokenSuccess success = new TokenSuccess(Unit.INSTANCE);
            outcome = success;
        } 
        else if (!(outcome instanceof TokenFailure)) {
            ErrorReporter3.unreachable();
            return;
        }

        // On a provider failure the method returns with capability still null, which sends the
        // caller's null check to the unavailable-error path.
        if (!(outcome instanceof TokenSuccess)) {
            if (outcome instanceof TokenFailure) {
                TokenFailure failure = (TokenFailure)outcome;
                Object error = failure.error;
                String message = ((CapabilityError)error).message;
                return;
            } 
            else {
                ErrorReporter3.unreachable();
            }
        }
    }

    /**
     * Synchronized, so concurrent first calls through this method build at most one capability.
     * Returns null when the provider failed, and each later call tries again.
     */
    public final synchronized JniAliceCapability getCapability() {
        if (this.capability == null) {
            this.connectCapability();
        }
        return this.capability;
    }

    @Override
    public final TokenSubscription addListener(ml1 eventListener) {
        // Calling getCapability here may trigger the first native connection, so registering a
        // listener can be what creates the capability.
        QuarkClient objClient = this.getCapability();
        TokenSubscription result;
        if (objClient != null) {
            result = objClient.addListener(eventListener);
        } 
        else {
            // The failure is returned, not thrown, so callers must inspect the subscription to
            // learn that the listener was not added.
            result = new TokenFailure(new CapabilityUnavailableError());
        }
        return result;
    }

    @Override
    public final TokenSubscription addReadyListener(VoidCallback readyListener) {
        // Same fallback rule as addListener: a ready listener is only registered once a capability
        // exists.
        QuarkClient objClient = this.getCapability();
        TokenSubscription result;
        if (objClient != null) {
            result = objClient.addReadyListener(readyListener);
        } 
        else {result = new TokenFailure(new CapabilityUnavailableError());
        }
        return result;
    }

    @Override
    public final TokenSubscription addRequestListener(AliceRequestListener requestListener) {
        QuarkClient objClient = this.getCapability();
        TokenSubscription result;
        if (objClient != null) {
            result = objClient.addRequestListener(requestListener);
        } 
        else {
            result = new TokenFailure(new CapabilityUnavailableError());
        }
        return result;
    }

    @Override
    public final TokenSubscription connect() {
        // Connecting first requires the capability itself to exist; a provider failure surfaces
        // here as CapabilityUnavailableError rather than as a connection error.
        QuarkClient objClient = getCapability();
        TokenSubscription result;
        if (objClient != null){
            result = objClient.connect();
        } 
        else {
            result = new TokenFailure(new CapabilityUnavailableError());
        }
        return result;
    }

    @Override
    public final TokenSubscription disconnect() {
        // Reads the field directly instead of calling getCapability, so disconnecting never
        // creates a capability just to tear it down.
        JniAliceCapability objCapability = this.capability;
        TokenSubscription result;
        if (objCapability != null) {
            result = objCapability.disconnect();
        } 
        else {
            // With nothing connected there is nothing to undo, so disconnect reports success
            // rather than failure.
            result = new TokenSuccess(Unit.INSTANCE);
        }
        return result;
    }

    @Override
    public final TokenSubscription executeBinaryAction(BinaryActionPayload binaryAction, ActionEdit edit, TEventSource eventSource, ActionExtras extra) {
        // The payload, edit, event source and extras reach the capability unchanged; this holder
        // does no validation.
        QuarkClient objClient = this.getCapability();
        TokenSubscription result;
        if (objClient != null) {
            result = objClient.executeBinaryAction(binaryAction, edit, eventSource, extra);
        } 
        else {
            result = new TokenFailure(new CapabilityUnavailableError());
        }
        return result;
    }

    @Override
    public final TokenSubscription executeJsonDirective(String directive, ActionEdit edit, TEventSource eventSource, ActionExtras extra) {
        // The directive string is passed through as given; any parsing happens inside the
        // capability.
        QuarkClient objClient = this.getCapability();
        TokenSubscription result;
        if (objClient != null) {
            result = objClient.executeJsonDirective(directive, edit, eventSource, extra);
        } 
        else {
            result = new TokenFailure(new CapabilityUnavailableError());
        }
        return result;
    }

    @Override
    public final TokenSubscription finishConversationVoiceInput() {
        QuarkClient objClient = this.getCapability();
        TokenSubscription result;
        if (objClient != null) {
            result = objClient.finishConversationVoiceInput();
        } 
        else {
            result = new TokenFailure(new CapabilityUnavailableError());
        }
        return result;
    }

    @Override
    public final TokenSubscription sendRequest(AliceRequest request) throws JSONException {
        // Any JSONException can only come from the capability's sendRequest; the fallback branch
        // cannot throw it.
        QuarkClient objClient = this.getCapability();
        TokenSubscription result;
        if (objClient != null) {
            result = objClient.sendRequest(request);
        } 
        else {
            result = new TokenFailure(new CapabilityUnavailableError());
        }
        return result;
    }

    @Override
    public final TokenSubscription startConversation(ConversationConfig conversation, ConversationHandler eventHandler) {
        // Both the config and the handler go to the capability; when none exists the handler is
        // not registered anywhere.
        QuarkClient objClient = this.getCapability();
        TokenSubscription result;
        if (objClient != null) {
            result = objClient.startConversation(conversation, eventHandler);
        } 
        else {
            result = new TokenFailure(new CapabilityUnavailableError());
        }
        return result;
    }

    @Override
    public final TokenSubscription startSpeechInput(SpeechInputConfig config) {
        QuarkClient objClient = this.getCapability();
        TokenSubscription result;
        if (objClient != null) {
            result = objClient.startSpeechInput(config);
        } 
        else {
            result = new TokenFailure(new CapabilityUnavailableError());
        }
        return result;
    }

    // The passed text, voice, options and sink are forwarded to the capability.
    @Override
     public final TokenSubscription startVocalize(String text, String voice, VocalizeOptions options, AudioSink sink) {
         QuarkClient client = this.getCapability();
         TokenSubscription result;
         if (client != null) {
             // All of the caller's arguments are forwarded.
             result = client.startVocalize(text, voice, options, sink);
         } 
         else {
            // Same unavailable result as every other forwarding method, so vocalization fails the
            // same way when the native pointer is missing.
            result = new TokenFailure(new CapabilityUnavailableError());
         }

         return result;
      }

    @Override
    public final TokenSubscription stopConversation() {
        // Unlike disconnect, stopping a conversation goes through getCapability and may therefore
        // try to create the capability first.
        QuarkClient objClient = this.getCapability();
        TokenSubscription result;
        if (objClient != null) {
            result = objClient.stopConversation();
        } 
        else {
            result = new TokenFailure(new CapabilityUnavailableError());
        }

        return result;
    }
}
