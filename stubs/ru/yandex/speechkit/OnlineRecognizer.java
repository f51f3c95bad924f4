// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): the online recognizer; without the service it reports a network error when started.
package ru.yandex.speechkit;

public class OnlineRecognizer implements Recognizer {
    private final RecognizerListener listener;
    private boolean recording;
    private boolean destroyed;

    public OnlineRecognizer(RecognizerListener listener) {
        this.listener = listener;
    }

    public void startRecording() {
        if (destroyed) {
            return;
        }
        recording = true;
        listener.onRecognizerError(this, new Error(Error.ERROR_NETWORK, "The speech service is not available"));
        recording = false;
    }

    public void stopRecording() {
        if (recording) {
            recording = false;
            listener.onRecordingDone(this);
        }
    }

    @Override
    public void cancel() {
        recording = false;
    }

    public void destroy() {
        recording = false;
        destroyed = true;
    }
}
