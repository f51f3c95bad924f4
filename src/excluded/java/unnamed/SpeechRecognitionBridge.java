/*
 * Turns speech recognizer callbacks into named event strings dispatched through the delegate of
 * the current listener holder's target. onBeginningOfSpeech, onError, onResult and onEnd are
 * dropped unless their type is 2, onReady is dispatched for any state, and onRmsChanged is
 * ignored. Every event is dropped while no listener holder is set. setListenerHolder changes the
 * holder and the recognizer subscription together, and resubscribe keeps one scheduled action
 * carrying this bridge; destroy cancels, reschedules, then detaches.
 */
package unnamed;

import android.app.Activity;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;

import kotlin.Pair;

import org.json.JSONObject;

public final class SpeechRecognitionBridge implements RecognizerCallbacks, LifecycleHandler {
    public Activity activity;
    public RecognitionState state;
    public RecognizerProvider recognizerProvider;
    public IdentityProvider listenerHolder;
    public TaskScheduler scheduler;
    public Disposable5 resubscribe;
    public SettingsProvider settings;

    /**
     * Builds options for the given language with every feature flag off, zero timeout and pause,
     * and no audio source or callback; only the language and the disabled flag vary per call.
     */
    public RecognitionOptions createOptions(String language) {
        RecognitionOptions options;
        boolean disabled;

        // Inverts the enabled preference, so a disabled setting yields options with disabled set
        // to true.
        disabled = !settings.preferences.isEnabled();
        options = new RecognitionOptions();
        options.language = language;
        options.disabled = disabled;
        options.partialResults = false;
        options.punctuation = false;
        options.profanityFilter = false;
        options.vad = false;
        options.offline = false;
        options.audioSource = null;
        options.callback = null;
        options.timeoutMillis = 0L;
        options.pauseMillis = 0L;
        Logger8.trace();
        return options;
    }

    @Override
    public void destroy() {
        if (resubscribe != null) {
            resubscribe.dispose();
        }
        // Clearing the field first means resubscribe below finds nothing to dispose and just
        // schedules a fresh action.
        resubscribe = null;
        resubscribe();
        // Null unsubscribes this bridge from the recognizer provider and stops all later event
        // dispatch.
        setListenerHolder(null);
    }

    @Override
    public void onBeginningOfSpeech(int type, int id) {
        TabStripActionDispatcher dispatcher;

        // Only events of recognizer type 2 are forwarded to the listener.
        if (type != 2) {
            return;
        }
        if (listenerHolder != null) {
            dispatcher = (TabStripActionDispatcher) listenerHolder.target;
            ((EventDispatcher2) dispatcher.delegate).dispatch("recognizingBegin");
        }
    }

    @Override
    public void onRmsChanged(int type, float rms) {
    }

    @Override
    public void onError(int type, int id, int error, long timestamp) {
        TabStripActionDispatcher dispatcher;

        if (type != 2) {
            return;
        }
        if (listenerHolder != null) {
            String errorType;
            // Codes 1 and 2 map to network, 3 to no-speech, and any other code, for example 7, to
            // service-not-allowed.
            switch (error) {
                case 1:
                case 2:
                    errorType = "network";
                    break;
                case 3:
                    errorType = "no-speech";
                    break;
                default:
                    errorType = "service-not-allowed";
            }
            dispatcher = (TabStripActionDispatcher) listenerHolder.target;
            ((EventDispatcher2) dispatcher.delegate).dispatchWithValue("recognizingError", errorType);
        }
    }

    @Override
    public void onReady() {
        TabStripActionDispatcher dispatcher;

        if (listenerHolder != null) {
            dispatcher = (TabStripActionDispatcher) listenerHolder.target;
            ((EventDispatcher2) dispatcher.delegate).dispatch("recognizerReady");
        }
    }

    @Override
    public void onResult(String text, boolean endOfUtterance, int type, int id) {
        TabStripActionDispatcher dispatcher;

        if (type != 2) {
            return;
        }
        if (listenerHolder != null) {
            // Packs text and flag into one JSON object; for text hi with endOfUtterance true, the
            // value holds result hi and endOfUtterance true.
            ArrayMap map = ArrayMapKt.arrayMapOf(new Pair[] {new Pair("result", text), new Pair("endOfUtterance", Boolean.valueOf(endOfUtterance))});
            String json = new JSONObject(map).toString();
            dispatcher = (TabStripActionDispatcher) listenerHolder.target;
            ((EventDispatcher2) dispatcher.delegate).dispatchWithValue("recognizingResult", json);
        }
    }

    @Override
    public void onEnd(int type, int id, long timestamp) {
        TabStripActionDispatcher dispatcher;

        if (type != 2) {
            return;
        }
        if (listenerHolder != null) {
            dispatcher = (TabStripActionDispatcher) listenerHolder.target;
            ((EventDispatcher2) dispatcher.delegate).dispatch("recognizingStop");
        }
    }

    @Override
    public boolean isRecognizing() {
        // The provider must be a VoiceEngine, or the cast throws ClassCastException.
        return ((VoiceEngine) recognizerProvider).settings.enabled;
    }

    /**
     * Keeps at most one scheduled action: the previous handle is disposed, then an
     * ActionDispatcher7 built with 29 and carrying this bridge as payload is scheduled and its
     * handle stored.
     */
    public void resubscribe() {
        TaskScheduler taskScheduler;
        ActionDispatcher7 action;

        if (resubscribe != null) {
            resubscribe.dispose();
        }
        taskScheduler = scheduler;
        action = new ActionDispatcher7((byte) 29);
        action.payload = this;
        Logger8.trace();
        resubscribe = taskScheduler.schedule(action);
    }

    public void setListenerHolder(IdentityProvider holder) {
        RecognizerProvider provider;

        // The holder is stored before the subscription changes, so the event methods check the new
        // holder from then on.
        listenerHolder = holder;
        provider = recognizerProvider;
        // The provider must be a BaseViewModel; null unsubscribes, and any other holder subscribes
        // again on each call.
        if (holder == null) {
            ((BaseViewModel) provider).unsubscribe(this);
        }
        else {
            ((BaseViewModel) provider).subscribe(this);
        }
    }
}
