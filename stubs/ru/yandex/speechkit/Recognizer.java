// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): a speech recognizer.
package ru.yandex.speechkit;

public interface Recognizer {
    void cancel();
}
