package com.yandex.io;

import java.nio.ByteBuffer;

/**
 * Takes the PCM audio of one utterance: start with its format, then data, then finish or cancel.
 */
public interface AudioSink {
    void start(int sampleRate, int channels, int bitDepth);

    void pushData(ByteBuffer byteBuffer);

    void finish();

    void cancel();

    void pause();

    void resume();
}
