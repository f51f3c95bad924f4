/*
 * Forwards each vocalizer command (settings, synthesis, cancel, play, pause, prepare) to a native
 * method, with the arguments reduced to strings and ints. Results arrive through the
 * VocalizerListener2 methods. Each one wraps its payload in a task and posts it to a main-looper
 * Handler, so it returns at once and the work runs later on the main thread. The static dispatch
 * and post helpers call the instance's notify methods, and those reach the registered listener
 * only through doOnListener. setListener and removeListener keep mListener in step with native
 * listener registration.
 */
package com.yandex.io;

import android.os.Handler;
import android.os.Looper;

import unnamed.ApiError;
import unnamed.CapabilityHolder;
import unnamed.EventTask;
import unnamed.ListenerAction;
import unnamed.ListenerHolder;
import unnamed.Logger8;
import unnamed.PlatformCallbackAdapter;
import unnamed.PlaybackTask;
import unnamed.SoundBuffer2;
import unnamed.SynthesisOptions;
import unnamed.SynthesisRequest;
import unnamed.TextSource;
import unnamed.UiTaskRunner;
import unnamed.VocalizerCapability;
import unnamed.VocalizerListener2;
import unnamed.VocalizerSettings;

public class JniVocalizerCapability implements VocalizerCapability, VocalizerListener2 {

    /**
     * Bound to the main looper at construction, so every posted task runs on the main thread
     * whichever thread calls the on methods.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds a ListenerHolder wrapper, not the listener passed in, so it is non-null after any
     * setListener call, even with a null argument; null here means nativeAddListener is not in
     * effect.
     */
    private VocalizerListener2 mListener;

    private JniVocalizerCapability() { }

    // The argument is not used.
    public JniVocalizerCapability(int ignored) {
        this();
    }

    public static VocalizerCapability instance() {
        return CapabilityHolder.INSTANCE;
    }

    /**
     * Reads the field once, so the null check and the call use the same reference; with no
     * listener the action is dropped.
     */
    private void doOnListener(ListenerAction action) {
        VocalizerListener2 listener = mListener;
        if (listener != null) {
            action.accept(listener);
        }
    }

    @Override
    public void setVocalizerSettings(final VocalizerSettings settings) {
        // Settings travel as their toString text, so a null argument throws NullPointerException
        // before reaching native code.
        nativeSetVocalizerSettings(settings.toString());
    }

    @Override
    public void synthesize(final String text, SynthesisOptions options, final String voiceId) {
        // The enabled flag becomes 1 or 0 for the native int parameter; a null options object
        // throws NullPointerException here.
        nativeSynthesize(text, options.enabled ? 1 : 0, voiceId);
    }

    @Override
    public void cancel() {
        nativeCancel();
    }

    public void play() {
        nativePlay();
    }

    public void pause() {
        nativePause();
    }

    public void prepare() {
        nativePrepare();
    }

    private void notifySynthesisDone() {
        // notifyPlayingBegin and notifyPlayingDone work the same way, differing only in the byte
        // passed to EventTask, and the task is run synchronously through doOnListener.
        doOnListener(new EventTask((byte) 2));
    }

    private static void notifyVocalizerError(final ApiError error, final VocalizerListener2 listener) {
        listener.onVocalizerError(error);
    }

    private void notifyVocalizerErrorListener(final ApiError error) {
        // The error rides as the adapter's delegate, so nothing is delivered when no listener is
        // set.
        PlatformCallbackAdapter adapter = new PlatformCallbackAdapter((byte) 29);
        adapter.delegate = error;
        Logger8.trace();
        doOnListener(adapter);
    }

    private static void notifyPartialSynthesis(final SoundBuffer2 soundBuffer, final VocalizerListener2 listener) {
        listener.onPartialSynthesis(soundBuffer);
    }

    private void notifyPartialSynthesisListener(final SoundBuffer2 soundBuffer) {
        PlatformCallbackAdapter adapter = new PlatformCallbackAdapter((byte) 28);
        adapter.delegate = soundBuffer;
        Logger8.trace();
        doOnListener(adapter);
    }

    private void notifyPlayingBegin() {
        doOnListener(new EventTask((byte) 3));
    }

    private void notifyPlayingDone() {
        doOnListener(new EventTask((byte) 4));
    }

    @Override
    public void setListener(VocalizerListener2 listener) {
        // Checked before the field is replaced because only the null to non-null change registers
        // natively; swapping one listener for another calls nativeAddListener just once.
        boolean isFirst = mListener == null;
        ListenerHolder holder = new ListenerHolder();
        holder.className = ListenerHolder.class.getName();
        holder.listener = listener;
        Logger8.trace();
        mListener = holder;
        if (isFirst) {
            nativeAddListener();
        }
    }

    @Override
    public void removeListener() {
        VocalizerListener2 listener = mListener;
        if (listener != null) {
            // Unregisters natively before clearing the field, and only if a listener was set, so
            // repeated calls do nothing.
            nativeRemoveListener();
            mListener = null;
        }
    }

    /**
     * Calls the given listener directly on the caller's thread, bypassing both mListener and the
     * Handler.
     */
    public static void dispatchVocalizerError(final ApiError aApiError, final VocalizerListener2 listener) {
        notifyVocalizerError(aApiError, listener);
    }

    public static void dispatchPartialSynthesis(final SoundBuffer2 aSoundBuffer, final VocalizerListener2 listener) {
        notifyPartialSynthesis(aSoundBuffer, listener);
    }

    @Override
    public void onPartialSynthesis(final SoundBuffer2 aSoundBuffer) {
        // Posts rather than calling the listener, so delivery happens later on the main thread.
        UiTaskRunner uiTaskRunner = new UiTaskRunner((byte) 12);
        uiTaskRunner.capability = this;
        uiTaskRunner.payload = aSoundBuffer;
        Logger8.trace();
        mainHandler.post(uiTaskRunner);
    }

    @Override
    public void onPlayingDone() {
        // onPlayingBegin and onSynthesisDone post the same way; the three differ only in the byte
        // given to PlaybackTask.
        PlaybackTask playbackTask = new PlaybackTask((byte) 1);
        playbackTask.capability = this;
        Logger8.trace();
        mainHandler.post(playbackTask);
    }

    @Override
    public void onPlayingBegin() {
        PlaybackTask playbackTask = new PlaybackTask((byte) 0);
        playbackTask.capability = this;
        Logger8.trace();
        mainHandler.post(playbackTask);
    }

    @Override
    public void onSynthesisDone() {
        PlaybackTask playbackTask = new PlaybackTask((byte) 2);
        playbackTask.capability = this;
        Logger8.trace();
        mainHandler.post(playbackTask);
    }

    @Override
    public void onVocalizerError(final ApiError aApiError) {
        UiTaskRunner uiTaskRunner = new UiTaskRunner((byte) 11);
        uiTaskRunner.capability = this;
        uiTaskRunner.payload = aApiError;
        Logger8.trace();
        mainHandler.post(uiTaskRunner);
    }

    /**
     * Packs a code and message into an ApiError and takes the public overload's posting path, so
     * delivery still lands on the main thread.
     */
    private void onVocalizerError(final int aApiError, final String errorMessage) {
        ApiError apiError = new ApiError();
        apiError.code = aApiError;
        apiError.message = errorMessage;
        Logger8.trace();
        onVocalizerError(apiError);
    }

    /**
     * The format string goes into a TextSource, and the rate, channel and depth values into a
     * SynthesisRequest used as soundInfo; the buffer keeps the array reference itself.
     */
    private void onPartialSynthesis(final byte[] aData, final String format, final int sampleRate, final int channels, final int bitDepth) {
        TextSource source = new TextSource(format);
        SynthesisRequest request = new SynthesisRequest((byte) 11, false);
        request.source = source;
        request.rate = sampleRate;
        request.channels = channels;
        request.depth = bitDepth;
        Logger8.trace();
        SoundBuffer2 buffer = new SoundBuffer2();
        buffer.data = aData;
        buffer.soundInfo = request;
        Logger8.trace();
        onPartialSynthesis(buffer);
    }

    private native void nativeSetVocalizerSettings(final String aVocalizerSettings);

    private native void nativeSynthesize(final String aText, final int aOverrideAccessibilityMode, final String aVoice);

    private native void nativeCancel();

    private native void nativePlay();

    private native void nativePause();

    private native void nativePrepare();

    private native void nativeAddListener();

    private native void nativeRemoveListener();

    /**
     * These static helpers run the given instance's notify method synchronously; a null instance
     * throws NullPointerException.
     */
    public static void dispatchPlayingDone(final JniVocalizerCapability aManager) {
        aManager.notifyPlayingDone();
    }

    public static void dispatchPlayingBegin(final JniVocalizerCapability aManager) {
        aManager.notifyPlayingBegin();
    }

    public static void dispatchSynthesisDone(final JniVocalizerCapability aManager) {
        aManager.notifySynthesisDone();
    }

    public static void postVocalizerError(final JniVocalizerCapability aManager, final ApiError aApiError) {
        aManager.notifyVocalizerErrorListener(aApiError);
    }

    public static void postPartialSynthesis(final JniVocalizerCapability aManager, final SoundBuffer2 soundBuffer) {
        aManager.notifyPartialSynthesisListener(soundBuffer);
    }
}
