// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): the single instance of the library.
package ru.yandex.speechkit;

public final class SpeechKit extends BaseSpeechKit {
    private static final SpeechKit INSTANCE = new SpeechKit();

    private SpeechKit() {
    }

    public static SpeechKit getInstance() {
        return INSTANCE;
    }
}
