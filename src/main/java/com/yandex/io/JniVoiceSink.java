/*
 * Passes audio to native code. start sends the sample rate, channel count and bit depth, and
 * pushData hands over each ByteBuffer.
 */
package com.yandex.io;

import java.nio.ByteBuffer;

import unnamed.SinkHolder;

public class JniVoiceSink implements AudioSink {

    private JniVoiceSink() { }

    // The argument is not used.
    public JniVoiceSink(int ignored) {
        this();
    }

    public static AudioSink instance() {
        return SinkHolder.VOICE_SINK;
    }

    @Override
    public void start(final int sampleRate, final int channels, final int bitDepth) {
        nativeStart(sampleRate, channels, bitDepth);
    }

    @Override
    public void pushData(final ByteBuffer byteBuffer) {
        nativePushData(byteBuffer);
    }

    /**
     * finish, cancel, pause and resume have empty bodies, so only start and pushData reach native
     * code; stopping or pausing has no effect here.
     */
    @Override
    public void finish() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    private native void nativeStart(final int sampleRate, final int channels, final int bitDepth);

    private native void nativePushData(final ByteBuffer byteBuffer);
}
