/*
 * Drives an android.hardware.Camera. It chooses picture and preview sizes from the supported
 * lists, sets frame-rate, focus and torch parameters, and feeds preview frames to a CameraListener
 * through a reusable buffer pool. scheduleOpen posts open attempts to the camera handler with
 * growing delays. After that, initBuffers, startPreview, stopPreview and closeCamera move the
 * device through its life. The open camera, preview size, picture size, buffer pool and listener
 * sit in AtomicReferences, shared between the camera handler thread and the Camera callbacks.
 * stopPreview clears the size and pool references so a later initBuffers can set them again, and
 * closeCamera stops scheduling before it releases anything.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraController3
        implements Camera.PictureCallback,
        Camera.PreviewCallback,
        Camera.AutoFocusCallback,
        CameraController {
    /**
     * Target aspect ratios, about 4:3 and 16:9, stored as floats and compared within 0.01 by
     * chooseBestSize.
     */
    public static final List ASPECT_RATIOS = Arrays.asList(1.33333337f, 1.77777781f);
    public Context context;
    /**
     * The camera that is open now, or null. closeCamera takes it out with getAndSet, so only one
     * caller goes on to release it.
     */
    public AtomicReference cameraRef;
    public AtomicInteger counter;
    public AtomicReference surfaceRef;
    /**
     * Holds the camera and callback handlers, their thread and a released flag. stopScheduling
     * empties both handler queues.
     */
    public CameraHandlers handlers;
    public EventBus eventBus;
    public AtomicReference previewSizeRef;
    public AtomicReference pictureSizeRef;
    /**
     * PreviewBuffer set by initBuffers and cleared by stopPreview. onPreviewFrame does nothing
     * while it is null.
     */
    public AtomicReference bufferPoolRef;
    public AtomicReference listenerRef;
    public IdentityHashMap pendingBuffers;
    /**
     * Number of open attempts posted by scheduleOpen. From 5 on, scheduleOpen reports an error
     * instead of posting.
     */
    public int retryCount;
    public boolean previewing;
    /**
     * Makes isActive true before a camera is held. stopScheduling clears it.
     */
    public boolean opening;
    /**
     * How many callback buffers initBuffers hands to the camera.
     */
    public byte bufferCount;
    /**
     * True between a preview started with a listener present and the next stopPreview or failed
     * start. It decides whether onPreviewStopped is sent.
     */
    public boolean previewRunning;

    /**
     * Returns null if the parameters can't be read. The supported picture sizes are sorted with
     * the comparator built from 20, then walked in that order, keeping only sizes whose
     * width/height is within 0.01 of the target's. The first such size wider than the target width
     * is returned. If none is wider, the last matching size seen is returned, and if none matches,
     * null. For a 1600x1200 target (ratio 1.333) with matching sizes 1280x960 then 2048x1536, the
     * result is 2048x1536.
     */
    public static Dimensions findClosestPictureSize(Camera camera, Dimensions dimensions) {
        int targetWidth;
        Camera.Parameters parameters = null;
        List sortedSizes;
        float targetRatio;
        Iterator iterator;
        Dimensions selectedSize;
        boolean ratioMatches;
        Dimensions size;
        targetWidth = dimensions.width;

        try {
            parameters = camera.getParameters();
        } catch (Exception e) {
        }
        if (parameters == null) {
            return null;
        }

        selectedSize = null;
        targetRatio = (float) targetWidth / dimensions.height;
        Collection pictureSizeCollection = parameters.getSupportedPictureSizes();
        if (pictureSizeCollection == null) {
            sortedSizes = Collections.emptyList();
        } else {
            sortedSizes = new ArrayList(pictureSizeCollection.size());
            for (Object sizeObj : pictureSizeCollection) {
                Camera.Size cameraSize = (Camera.Size) sizeObj;
                sortedSizes.add(new Dimensions(cameraSize.width, cameraSize.height));
            }
        }
        Collections.sort(sortedSizes, new SortComparator((byte) 20));

        iterator = sortedSizes.iterator();

        // The inner do-while skips sizes with another ratio. The outer loop records each match and
        // breaks at the first one wider than the target.
        loop:
        while (true) {
            do {
                if (!iterator.hasNext()) {
                    return selectedSize;
                }

                size = (Dimensions) iterator.next();
                ratioMatches = Math.abs(targetRatio - ((float) size.width / size.height)) < 0.01f;
            } while (!ratioMatches);

            int sizeWidth = size.width;
            selectedSize = size;
            if (sizeWidth > targetWidth) {
                break loop;
            }
        }
        return size;
    }

    /**
     * Picks a preview size for a target view of width x height. It returns null if the parameters
     * can't be read or no preview size qualifies. A preview size qualifies only if its ratio is
     * within 0.01 of a supported picture size whose own ratio is near one of ASPECT_RATIOS, so the
     * preview and picture share a shape.
     */
    public static SizeScore chooseBestSize(Camera camera, int width, int height, int rotationDegrees) {
        Camera.Parameters parameters = null;
        try {
            parameters = camera.getParameters();
        } catch (Exception exception) {
        }
        if (parameters != null) {
            // Rotated by 90 or 270 degrees: swap width and height
            if (rotationDegrees % 180 != 0) {
                int temp = height;
                height = width;
                width = temp;
            }
            float targetWidth = width;
            float targetHeight = height;
            float selectedRatio = targetWidth / targetHeight;

            // matchedRatios may hold one ratio several times, once per matching picture size.
            // lowScores takes previews at least as large as the target, and highScores the smaller
            // ones.
            List matchedRatios = new ArrayList();
            List highScores = new ArrayList();
            List lowScores = new ArrayList();

            Collection pictureSizeCollection = parameters.getSupportedPictureSizes();
            List pictureSizeList;
            if (pictureSizeCollection == null) {
                pictureSizeList = Collections.emptyList();
            } else {
                pictureSizeList = new ArrayList(pictureSizeCollection.size());
                for (Object pictureSizeObj : pictureSizeCollection) {
                    Camera.Size cameraSize = (Camera.Size) pictureSizeObj;
                    pictureSizeList.add(new Dimensions(cameraSize.width, cameraSize.height));
                }
            }
            Collection previewSizeCollection = parameters.getSupportedPreviewSizes();
            List previewSizeList;
            if (previewSizeCollection == null) {
                previewSizeList = Collections.emptyList();
            } else {
                previewSizeList = new ArrayList(previewSizeCollection.size());
                for (Object previewSizeObj : previewSizeCollection) {
                    Camera.Size cameraSize2 = (Camera.Size) previewSizeObj;
                    previewSizeList.add(new Dimensions(cameraSize2.width, cameraSize2.height));
                }
            }

            for (Object pictureObj : pictureSizeList) {
                Dimensions pictureDim = (Dimensions) pictureObj;
                float ratio = (float) pictureDim.width / pictureDim.height;
                for (Object aspectObj : ASPECT_RATIOS) {
                    float aspectRatio = ((Float) aspectObj).floatValue();
                    if (Math.abs(ratio - aspectRatio) < 0.01f) {
                        matchedRatios.add(ratio);
                        break;
                    }
                }
            }

            for (Object previewObj : previewSizeList) {
                Dimensions previewDim = (Dimensions) previewObj;

                float previewHeight = previewDim.height;
                float previewRatio = previewDim.width / previewHeight;

                for (Object ratioCandidate : matchedRatios) {
                    float ratioValue = ((Float) ratioCandidate).floatValue();

                    boolean ratioMatches = Math.abs(previewRatio - ratioValue) < 0.01f;
                    if (ratioMatches) {
                        // Scale is target over preview on each axis, and the larger one counts.
                        // For a 1920x1080 target, a 1920x1080 preview gives 1.0 and goes to
                        // lowScores, while 1280x720 gives 1.5 and goes to highScores.
                        float horizontalScale = targetWidth / previewDim.width;
                        float verticalScale = targetHeight / previewHeight;

                        float finalScale = Math.max(horizontalScale, verticalScale);
                        float ratioDistance = Math.abs(selectedRatio - previewRatio);

                        // A scale within 0.01 of 1 also counts as covering the target, so float
                        // error can't push an exact match into highScores.
                        boolean shouldScale = finalScale < 1.0F;
                        if (!shouldScale) {
                            shouldScale = Math.abs(finalScale - 1.0F) < 0.01F;
                        }

                        if (shouldScale) {
                            lowScores.add(new SizeScore(finalScale, ratioDistance, previewDim));
                        } else {
                            highScores.add(new SizeScore(finalScale, ratioDistance, previewDim));
                        }

                        // Stops at the first matching ratio, so each preview size is scored once.
                        break;
                    }
                }
            }

            // Any preview that covers the target wins over every smaller one. Only when none
            // covers it is highScores used, and then the minimum is taken instead of the maximum
            // under the same comparator.
            if (!lowScores.isEmpty()) {
                Object maxResult = Collections.max(lowScores, new SortComparator((byte) 19));
                return (SizeScore) maxResult;
            }

            if (!highScores.isEmpty()) {
                Object minResult = Collections.min(highScores, new SortComparator((byte) 19));
                return (SizeScore) minResult;
            }
        }
        return null;
    }

    /**
     * Reads the supported preview fps ranges and the current range, and stores them with the
     * enabled flag in an ImageOptions under CAMERA_PREVIEW_FPS_RANGE. With null parameters it
     * still publishes, with an empty list and a range of {0, 0}.
     */
    public static void publishFpsRange(EventBus bus, Camera.Parameters parameters, boolean enabled) {
        List supportedRanges;
        int[] fpsRangeArray;
        if (parameters == null) {
            supportedRanges = Collections.emptyList();
        } else {
            supportedRanges = parameters.getSupportedPreviewFpsRange();
        }
        if (parameters == null) {
            fpsRangeArray = new int[2];
        } else {
            fpsRangeArray = new int[2];
            parameters.getPreviewFpsRange(fpsRangeArray);
        }

        ImageOptions options = new ImageOptions((byte) 9);
        options.fpsRange = fpsRangeArray;
        options.supportedRanges = supportedRanges;
        options.enabled = enabled;

        Logger6.logEvent();
        bus.put("CAMERA_PREVIEW_FPS_RANGE", options);
    }

    /**
     * Writes the parameters back to the camera. Null parameters are skipped and a rejected set is
     * swallowed, so callers can't tell whether the change took.
     */
    public static void applyParameters(Camera camera, Camera.Parameters parameters) {
        if (parameters != null) {
            try {
                camera.setParameters(parameters);
            } catch (Exception e) {
                // Exception ignored
            }
        }
    }

    /**
     * Only edits the Parameters object; the camera sees the range once the caller applies it.
     * Values are in the Camera API's thousandths of a frame per second, and bestRange[1] == 0
     * means nothing has been picked yet. For ranges {15000,30000}, {30000,60000} and
     * {30000,30000}, the result is {30000,30000}. If no range starts at 30000 or above,
     * bestRange[0] stays 0 and the preview range is left as it was.
     */
    public static void applyMaxPreviewFps(Camera.Parameters parameters) {
        int[] bestRange;

        if (parameters != null) {
            List supportedRanges = parameters.getSupportedPreviewFpsRange();
            bestRange = new int[2];

            // Picks the range with the lowest upper bound among those starting at 30 fps or more
            for (Object rangeObj : supportedRanges) {
                int[] range = (int[]) rangeObj;
                if (range[0] >= 30000 && (bestRange[1] == 0 || bestRange[1] > range[1])) {
                    bestRange[0] = range[0];
                    bestRange[1] = range[1];
                }
            }
            if (bestRange[0] > 0) {
                parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
            }
        }
    }

    /**
     * False when no camera is held or its parameters can't be read. Otherwise true only for flash
     * mode torch.
     */
    public final boolean isTorchOn() {
        Camera camera = (Camera) cameraRef.get();
        if (camera == null) {
            return false;
        } else {
            Camera.Parameters parameters = null;

            try {
                parameters = camera.getParameters();
            } catch (Exception e) {
                // ignored
            }

            if (parameters != null && "torch".equals(parameters.getFlashMode())) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * True while a camera is held or an open is still pending.
     */
    public final boolean isActive() {
        Camera camera = (Camera) this.cameraRef.get();
        return camera != null || this.opening;
    }

    /**
     * Marks the handlers released and drops every queued message and runnable on both, so pending
     * open attempts from scheduleOpen never run.
     */
    public final void stopScheduling() {
        CameraHandlers cameraHandlers = this.handlers;
        cameraHandlers.released = true;
        Handler handlerCamera = cameraHandlers.cameraHandler;
        handlerCamera.removeCallbacksAndMessages(null);
        Handler handlerCallback = cameraHandlers.callbackHandler;
        handlerCallback.removeCallbacksAndMessages(null);
        this.opening = false;
    }

    @Override
    public final void destroy() {
        // closeCamera(false) posts the release to the camera thread first. quitSafely then lets
        // that already queued task run before the looper stops.
        this.closeCamera(false);
        this.handlers.thread.quitSafely();
    }

    /**
     * Sets up buffered preview callbacks once per preview session. Each step goes ahead only if
     * its AtomicReference was still null: preview size, then picture size, then the buffer pool.
     * stopPreview is what clears them, so a second call before that only logs a warning. If the
     * picture size or pool step fails, the preview size stays set.
     */
    public final void initBuffers(Camera cameraParam) {
        Dimensions tempDimensions = null;

        Camera.Parameters parameters = null;

        if (cameraParam != null) {
            parameters = null;
            try {
                parameters = cameraParam.getParameters();
            } catch (Exception exception) {
            }
            if (parameters != null) {
                Camera.Size previewSize = parameters.getPreviewSize();
                if (previewSize != null) {
                    tempDimensions = new Dimensions(previewSize.width, previewSize.height);
                }
            }
        }

        Dimensions previewDimensions = tempDimensions;

        if (previewDimensions != null && this.previewSizeRef.compareAndSet(null, previewDimensions)) {
            Dimensions pictureDimensions = null;

            Camera.Parameters params = null;
            if (cameraParam != null) {
                try {
                    params = cameraParam.getParameters();
                } catch (Exception exception) {
                }
                if (params != null) {
                    Camera.Size pictureSize = params.getPictureSize();
                    if (pictureSize != null) {
                        pictureDimensions = new Dimensions(pictureSize.width, pictureSize.height);
                    }
                }
            }

            Dimensions finalPictureDimensions = pictureDimensions;

            if (finalPictureDimensions != null && this.pictureSizeRef.compareAndSet(null, finalPictureDimensions)) {
                int width = previewDimensions.width;
                int height = previewDimensions.height;
                // One frame needs width x height x bits per pixel / 8 bytes. For example, a
                // 640x480 preview at 8 bits per pixel would need 307,200 bytes.
                int pixelCount = width * height;
                int format = ImageFormat.getBitsPerPixel(17);
                int bufferSize = pixelCount * format / 8;

                PreviewBuffer previewBuffer = new PreviewBuffer(bufferSize);
                boolean poolSet = this.bufferPoolRef.compareAndSet(null, previewBuffer);
                if (poolSet) {
                    byte count = this.bufferCount;

                    // Queues bufferCount buffers so the camera has room for further frames while
                    // earlier ones are still with the listener.
                    for (int i = 0; i < count; i++) {
                        cameraParam.addCallbackBuffer(previewBuffer.getBytes());
                    }

                    // Registered after the buffers are queued, because with no queued buffer the
                    // camera has nowhere to write a frame.
                    cameraParam.setPreviewCallbackWithBuffer(this);
                } else {
                    Logger3.warn("Buffer pool is already initialized!");
                }
            } else {
                Logger3.warn("Picture is not initialized!");
            }
            return;
        }

        Logger3.warn("Preview is not initialized!");
    }

    public final void startPreview(Camera camera) {
        boolean autoFocusCancelled = true;
        try {
            camera.cancelAutoFocus();
        } catch (Exception ignored) {
            autoFocusCancelled = false;
        }
        // The focus mode is only reset when auto focus could be cancelled
        if (autoFocusCancelled) {
            Camera.Parameters parameters = null;
            try {
                parameters = camera.getParameters();
            } catch (Exception ignored) {
            }
            if (parameters != null) {
                List supportedFocusModes = parameters.getSupportedFocusModes();
                if (supportedFocusModes != null) {
                    boolean containsContinuous = supportedFocusModes.contains("continuous-picture");
                    if (containsContinuous) {
                        parameters.setFocusMode("continuous-picture");
                    }
                }
            }

            // Also runs when continuous-picture isn't supported, in which case it just writes the
            // read parameters back.
            CameraController3.applyParameters(camera, parameters);
        }

        CameraListener listener = (CameraListener) listenerRef.get();
        try {
            camera.startPreview();
            // previewRunning is set only when a listener is present, so onPreviewStopped is sent
            // only for previews a listener saw start.
            if (listener != null) {
                this.previewRunning = true;
                listener.onPreviewStarted();
            }
        } catch (Exception exception) {
            if (listener != null) {
                listener.onError();
            }
            this.closeCamera(false);
            this.previewRunning = false;
        }
    }

    /**
     * Does nothing when there is no camera or the torch already matches the request, which saves a
     * parameter write. Otherwise it sets flash mode torch or off.
     */
    public final void setTorch(boolean torchEnabled) {
        Camera camera = (Camera) this.cameraRef.get();

        if (camera != null && torchEnabled != this.isTorchOn()) {
            Camera.Parameters parameters = null;
            try {
                parameters = camera.getParameters();
            } catch (Exception ignored) {
            }

            if (parameters != null) {
                String flashMode = torchEnabled ? "torch" : "off";
                parameters.setFlashMode(flashMode);
                CameraController3.applyParameters(camera, parameters);
            }
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        CameraListener listener = (CameraListener) this.listenerRef.get();
        if (listener != null) {
            listener.onFocusResult(success);
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Hands the picture bytes to a task on the callback handler, so the work on them runs on
        // that handler's thread rather than the thread the camera calls back on.
        CameraHandlers handlers = this.handlers;
        Handler callbackHandler = handlers.callbackHandler;
        TaskRunnable2 task = new TaskRunnable2((byte)29);
        task.target = this;
        task.argument = data;
        Logger6.logEvent();
        callbackHandler.post(task);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        PreviewBuffer previewBuffer = (PreviewBuffer) this.bufferPoolRef.get();
        // A null pool means the preview was stopped, so the frame is dropped and no buffer goes
        // back to the camera.
        if (previewBuffer == null) {
            return;
        }

        // A buffer goes back to the camera before the frame is handled, keeping the number queued
        // steady while data is still in use.
        byte[] returnedBuffer = previewBuffer.getBytes();
        camera.addCallbackBuffer(returnedBuffer);

        CameraListener listener = (CameraListener) this.listenerRef.get();
        if (listener == null) {
            // With no listener, data goes straight back to the pool.
            previewBuffer.release(data);
        } else {
            // Width and height fall back to 0 if previewSizeRef is already null.
            Dimensions size = (Dimensions) this.previewSizeRef.get();
            int width = 0;
            int height = 0;
            if (size != null) {
                width = size.width;
                height = size.height;
            }

            // The pool is passed along with the frame so the listener can return data to it.
            listener.onPreviewFrame(data, width, height, previewBuffer);
        }
    }

    /**
     * Unhooks the callback before stopping, so no frame arrives after the pool is gone. Clearing
     * the size and pool references lets the next initBuffers set them again. onPreviewStopped goes
     * out once per running preview, and only to listeners that implement PreviewListener.
     */
    public final void stopPreview(Camera camera) {
        camera.setPreviewCallbackWithBuffer(null);
        camera.stopPreview();
        this.bufferPoolRef.set(null);
        this.previewSizeRef.set(null);
        this.pictureSizeRef.set(null);
        this.pendingBuffers.clear();

        if (this.previewRunning) {
            this.previewRunning = false;
            CameraListener listener = (CameraListener) this.listenerRef.get();
            if (listener instanceof PreviewListener) {
                ((PreviewListener) listener).onPreviewStopped();
            }
        }
    }

    /**
     * Always calls stopScheduling, even when no camera is open. Only the caller that takes the
     * camera out of cameraRef stops its preview, releases it and sends onCameraClosed. With
     * immediate true, the preview texture is detached and the camera released on the calling
     * thread, with errors ignored. Otherwise a DelayedTask carrying the camera is posted to the
     * camera handler to do the release there.
     */
    public final void closeCamera(boolean immediate) {
        this.stopScheduling();
        Camera camera = (Camera) this.cameraRef.getAndSet(null);
        if (camera != null) {
            this.stopPreview(camera);
            this.surfaceRef.set(null);

            if (immediate) {
                try {
                    camera.setPreviewTexture(null);
                    camera.release();
                } catch (Exception ignored) {
                }
            } else {
                Handler cameraHandler = this.handlers.cameraHandler;
                DelayedTask task = new DelayedTask((byte)28);
                task.payload = camera;
                Logger6.logEvent();
                cameraHandler.post(task);
            }

            this.previewing = false;
            CameraListener listener = (CameraListener) this.listenerRef.get();
            if (listener != null) {
                listener.onCameraClosed();
            }
        }
    }

    @Override
    public void setListener(Object listenerObj) {
        CameraListener listener = (CameraListener) listenerObj;
        this.listenerRef.set(listener);
    }

    /**
     * Posts one open attempt to the camera handler, delayed by 500 ms per earlier attempt: 0, 500,
     * 1000, 1500 and 2000 ms for the first five. At five attempts it stops scheduling and sends
     * onError instead. The runnable carries the handlers, the request and two CameraTask objects
     * owned by this controller, built with 0 and 1.
     */
    public final void scheduleOpen(ScheduleRequest request) {
        int currentRetries = this.retryCount;
        if (currentRetries >= 5) {
            this.stopScheduling();
            CameraListener listener = (CameraListener) this.listenerRef.get();
            if (listener != null) {
                listener.onError();
            }
        } else {
            CameraHandlers handlers = this.handlers;
            CameraTask openTask = new CameraTask((byte)0);
            openTask.owner = this;
            Logger6.logEvent();

            CameraTask fallbackTask = new CameraTask((byte)1);
            fallbackTask.owner = this;
            Logger6.logEvent();

            // Counted before posting, so the next call's delay grows even if this attempt hasn't
            // run yet.
            this.retryCount = currentRetries + 1;
            Handler cameraHandler = handlers.cameraHandler;
            OpenCameraRunnable runnable = new OpenCameraRunnable((byte)11);
            runnable.handlers = handlers;
            runnable.request = request;
            runnable.openTask = openTask;
            runnable.fallbackTask = fallbackTask;
            Logger6.logEvent();

            int delay = currentRetries * 500;
            cameraHandler.postDelayed(runnable, delay);
        }
    }
}
