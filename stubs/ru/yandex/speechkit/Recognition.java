// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): a recognition result.
package ru.yandex.speechkit;

public class Recognition {
    private final String bestResultText;

    public Recognition(String bestResultText) {
        this.bestResultText = bestResultText;
    }

    public String getBestResultText() {
        return bestResultText;
    }
}
