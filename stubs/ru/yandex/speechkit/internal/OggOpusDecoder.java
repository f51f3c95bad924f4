// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): the Ogg/Opus decoder (native code of the library; none here).
package ru.yandex.speechkit.internal;

public class OggOpusDecoder {
}
