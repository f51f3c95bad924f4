// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): told of a recognizer's progress.
package ru.yandex.speechkit;

public interface RecognizerListener {
    void onMusicResults(Recognizer recognizer, Track track);

    void onPartialResults(Recognizer recognizer, Recognition recognition, boolean endOfUtterance);

    void onPowerUpdated(Recognizer recognizer, float power);

    void onRecognitionDone(Recognizer recognizer);

    void onRecognizerError(Recognizer recognizer, Error error);

    void onRecordingBegin(Recognizer recognizer);

    void onRecordingDone(Recognizer recognizer);

    void onSpeechDetected(Recognizer recognizer);

    void onSpeechEnds(Recognizer recognizer);
}
