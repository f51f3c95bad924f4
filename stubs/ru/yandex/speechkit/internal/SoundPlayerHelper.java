// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): plays sounds for the library.
// The sound format of a buffer is the library's own, so nothing is sent to the audio output: the player keeps the
// buffers it was handed, in order, and whether it was paused after them.
package ru.yandex.speechkit.internal;

import java.util.ArrayList;
import java.util.List;
import ru.yandex.speechkit.SoundBuffer;

public class SoundPlayerHelper {
    private final List<SoundBuffer> played = new ArrayList<>();
    private boolean paused;

    public void playData(SoundBuffer buffer) {
        played.add(buffer);
        paused = false;
    }

    public void pause() {
        paused = true;
    }
}
