// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client).
package ru.yandex.speechkit;

public interface SpeechKitInitializationDelegate {
}
