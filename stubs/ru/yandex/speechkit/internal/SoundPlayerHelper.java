// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): plays sounds for the library.
package ru.yandex.speechkit.internal;

public class SoundPlayerHelper {
}
