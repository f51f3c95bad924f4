// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): a speech synthesizer.
package ru.yandex.speechkit;

public interface Vocalizer {
    void prepare();

    void synthesize(String text, TextSynthesizingMode mode);

    void cancel();

    void destroy();

    enum TextSynthesizingMode { APPEND, INTERRUPT }
}
