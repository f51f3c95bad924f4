// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): a chunk of audio.
package ru.yandex.speechkit;

public class SoundBuffer {
    private final byte[] data;

    public SoundBuffer(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
