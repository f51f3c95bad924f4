// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): told of a synthesizer's progress.
package ru.yandex.speechkit;

public interface VocalizerListener {
    void onPartialSynthesis(Vocalizer vocalizer, SoundBuffer soundBuffer);

    void onPlayingBegin(Vocalizer vocalizer);

    void onPlayingDone(Vocalizer vocalizer);

    void onSynthesisDone(Vocalizer vocalizer);

    void onVocalizerError(Vocalizer vocalizer, Error error);
}
