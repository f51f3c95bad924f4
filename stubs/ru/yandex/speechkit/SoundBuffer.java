// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): a chunk of audio.
package ru.yandex.speechkit;

import java.nio.ByteBuffer;

public class SoundBuffer {
    private final ByteBuffer data;

    public SoundBuffer(ByteBuffer data) {
        this.data = data;
    }

    public ByteBuffer getData() {
        return data;
    }
}
