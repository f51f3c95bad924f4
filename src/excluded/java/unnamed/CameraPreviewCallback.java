/*
 * Passes camera lifecycle and frame events on to the session's surface info, and adds mirror
 * state, timing metrics and a frame counter. Preview frames are counted; once per
 * frameIntervalNanos window the count goes to the frame-rate handler as message 1 and is reset.
 * onPreviewChanged sends message 2. The first frame records startup latency and preview
 * resolution. A taken picture records capture latency and picture resolution. Resolutions are
 * packed as width shifted left 16 bits, OR'd with height.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class CameraPreviewCallback implements CameraCallback, PreviewListener {
    public CameraSession session;

    /**
     * Start of the current counting window, in elapsedRealtime nanoseconds.
     */
    public long lastFrameTime;
    public boolean isFirstFrame;
    public int frameCount;
    public int frameIntervalNanos;
    public ContextHost handlerHolder;

    @Override
    public final void onActivated() {
        // The mirror flag is applied to the preview view before the surface info and the listeners
        // hear of the activation.
        boolean z = this.session.settings.mirrorSetting.isEnabled();
        this.session.previewView.setMirrorHorizontally(z);
        this.session.controller.getSurfaceInfo().onActivated();
        for (VisibilityListener listener : (CopyOnWriteArrayList<VisibilityListener>) this.session.visibilityListeners) {
            listener.onActiveChanged(z);
        }
    }

    @Override
    public final void onClose() {
        this.session.controller.getSurfaceInfo().onClose();
    }

    @Override
    public final void onDestroy() {
        this.session.controller.getSurfaceInfo().onDestroy();
    }

    @Override
    public final void onFocusChanged(boolean z) {
        this.session.controller.getSurfaceInfo().onFocusChanged(z);
        FocusIndicator focusIndicator = this.session.focusIndicator;
        if (z) {
            View view = focusIndicator.view;
            ViewPostRunnable viewPostRunnable = new ViewPostRunnable((byte) 18);
            viewPostRunnable.target = focusIndicator;
            Logger6.ensureInitialized();
            view.post(viewPostRunnable);
        }
    }

    @Override
    public final void onPictureTaken(byte[] bArr) {
        LruWeightCache lruWeightCache = this.session.timings;
        if (bArr != null) {
            // currentWeight holds the capture start time while a capture is pending. It is reset
            // to -1 after recording, so each capture is timed once. Dividing by 1,000,000 turns
            // nanoseconds into milliseconds; for example 250,000,000 ns becomes 250 ms.
            if (lruWeightCache.currentWeight > 0) {
                ((ResourceSource) lruWeightCache.store).recordTime("SmartCamera.Camera.TakePicture", (SystemClock.elapsedRealtimeNanos() - lruWeightCache.currentWeight) / 1000000, TimeUnit.MILLISECONDS);
                lruWeightCache.currentWeight = -1L;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding with inJustDecodeBounds fills only outWidth and outHeight, without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            int i = options.outWidth;
            // For example, 1920x1080 packs to 1920<<16 | 1080 = 125,830,200.
            this.session.metrics.recordSample((i << 16) | options.outHeight, "SmartCamera.PictureResolution");
        }
        // The surface info is notified even when the picture bytes are null.
        this.session.controller.getSurfaceInfo().onPictureTaken(bArr);
    }

    @Override
    public final void onPreviewChanged() {
        ContextHost contextHost = this.handlerHolder;
        ((FrameRateMonitor) contextHost.target).sendMessage(((FrameRateMonitor) contextHost.target).obtainMessage(2));
        boolean z = this.session.settings.mirrorSetting.isEnabled();
        for (VisibilityListener listener : (CopyOnWriteArrayList<VisibilityListener>) this.session.visibilityListeners) {
            listener.onEnabledChanged(z);
        }
    }

    @Override
    public final void onPreviewFrame(byte[] bArr, int i, int i2, FrameInfo frameInfo) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        CameraSession cameraSession = this.session;
        MediaPlayerControl mediaPlayerControl = cameraSession.controller;
        mediaPlayerControl.getSurfaceInfo().onPreviewFrame(bArr, i, i2, frameInfo);
        if (this.isFirstFrame) {
            this.isFirstFrame = false;
            StartupTrace.mark(cameraSession.traceSession, "IMAGE_SEARCH_SMART_FIRST_FRAME");
            LruWeightCache lruWeightCache = cameraSession.timings;
            ((ResourceSource) lruWeightCache.store).recordTime("SmartCamera.Start.FirstFrame", (SystemClock.elapsedRealtimeNanos() - lruWeightCache.maxWeight) / 1000000, TimeUnit.MILLISECONDS);
            cameraSession.metrics.recordSample((i << 16) | i2, "SmartCamera.PreviewResolution");
            // The first counting window starts at the first frame.
            this.lastFrameTime = elapsedRealtimeNanos;
        }
        // For example, with a 1,000,000,000 ns interval and 30 frames counted, message 1 carries
        // 30 in arg1 and the count resets. The increment below then counts the current frame as 1
        // toward the next window.
        if (elapsedRealtimeNanos - this.lastFrameTime >= this.frameIntervalNanos) {
            this.lastFrameTime = elapsedRealtimeNanos;
            ContextHost contextHost = this.handlerHolder;
            int i3 = this.frameCount;
            ((FrameRateMonitor) contextHost.target).sendMessage(((FrameRateMonitor) contextHost.target).obtainMessage(1, i3, 0, Long.valueOf(SystemClock.elapsedRealtimeNanos())));
            this.frameCount = 0;
        }
        this.frameCount++;
    }

    @Override
    public final void onStart() {
        this.session.controller.getSurfaceInfo().onStart();
    }

    @Override
    public final void onStop() {
        CameraSession cameraSession = this.session;
        // The session's own stop handling runs before the surface info is told.
        cameraSession.handleStop();
        cameraSession.controller.getSurfaceInfo().onStop();
    }
}
