// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): the online synthesizer; without the service it reports a network error for each text.
package ru.yandex.speechkit;

/**
 * synthesize calls the listener's error callback at once, and not at all after destroy; prepare
 * and cancel do nothing, where SpeechKit's online vocalizer synthesizes through the speech
 * service.
 */
public class OnlineVocalizer implements Vocalizer {
    public final Language language;
    public final Voice voice;
    public final float speed;
    private final VocalizerListener listener;
    private boolean destroyed;

    OnlineVocalizer(Builder builder) {
        language = builder.language;
        voice = builder.voice;
        speed = builder.speed;
        listener = builder.listener;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void synthesize(String text, TextSynthesizingMode mode) {
        if (!destroyed) {
            listener.onVocalizerError(this, new Error(Error.ERROR_NETWORK, "The speech service is not available"));
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    public static class Builder {
        final Language language;
        final VocalizerListener listener;
        Voice voice;
        float speed = 1f;

        public Builder(Language language, VocalizerListener listener) {
            this.language = language;
            this.listener = listener;
        }

        public Builder setVoice(Voice voice) {
            this.voice = voice;
            return this;
        }

        public Builder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public OnlineVocalizer build() {
            return new OnlineVocalizer(this);
        }
    }
}
