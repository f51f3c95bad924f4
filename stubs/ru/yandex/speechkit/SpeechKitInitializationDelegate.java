// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): initializes the library when it is first needed.
package ru.yandex.speechkit;

public interface SpeechKitInitializationDelegate {
    void init();
}
