// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): the online recognizer; without the service it never records, so stopping and destroying it have nothing to end.
package ru.yandex.speechkit;

public class OnlineRecognizer implements Recognizer {
    public void stopRecording() {
    }

    @Override
    public void cancel() {
    }

    public void destroy() {
    }
}
