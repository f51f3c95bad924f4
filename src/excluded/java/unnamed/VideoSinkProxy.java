/*
 * Forwards video callbacks to two targets each. Frame-rendered events go to a metadata listener
 * and a video renderer; transform and clear events go to a camera motion listener and a motion
 * sink. The listeners come from a player component holder and the renderer and sink from messages,
 * all set through handleMessage. A target that is null is skipped, and holder listeners are called
 * before the targets set by message.
 */
package unnamed;

import android.media.MediaFormat;

public final class VideoSinkProxy implements VideoSink, FrameTransformListener, MessageHandler {
    public FrameTransformListener motionSink;
    public VideoSink videoRenderer;

    public FrameListener cameraMotionListener;
    public FrameListener frameMetadataListener;

    @Override
    public void updateTransform(long timeUs, float[] transformMatrix) {
        FrameListener cameraMotion = this.cameraMotionListener;
        if (cameraMotion != null) {
            cameraMotion.updateTransform(timeUs, transformMatrix);
        }

        FrameTransformListener motionSink = this.motionSink;
        if (motionSink != null) {
            motionSink.updateTransform(timeUs, transformMatrix);
        }
    }

    @Override
    public void clear() {
        FrameListener cameraMotion = this.cameraMotionListener;
        if (cameraMotion != null) {
            cameraMotion.clear();
        }

        FrameTransformListener motionSink = this.motionSink;
        if (motionSink != null) {
            motionSink.clear();
        }
    }

    @Override
    public void handleMessage(int messageType, Object data) {
        // Type 7 sets the renderer, type 8 sets the motion sink, and type 10000 replaces both
        // listeners from a holder, or clears them when it is null. Other types are ignored.
        switch (messageType) {
            case 7:
                this.videoRenderer = (VideoSink) data;
                break;

            case 8:
                this.motionSink = (FrameTransformListener) data;
                break;

            case 10000:
                PlayerComponentHolder holder = (PlayerComponentHolder) data;
                if (holder == null) {
                    this.frameMetadataListener = null;
                    this.cameraMotionListener = null;
                } else {
                    this.frameMetadataListener = (FrameListener) holder.getVideoFrameMetadataListener();
                    this.cameraMotionListener = (FrameListener) holder.getCameraMotionListener();
                }
                break;
        }
    }

    @Override
    public void onFrameRendered(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.b format, MediaFormat mediaFormat) {
        FrameListener frameMetadata = this.frameMetadataListener;
        if (frameMetadata != null) {
            frameMetadata.onFrameRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }

        VideoSink videoRenderer = this.videoRenderer;
        if (videoRenderer != null) {
            videoRenderer.onFrameRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }
}
