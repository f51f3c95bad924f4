/*
 * A base class for camera image sources. Subclasses supply decoding, compression, dimensions,
 * resizing and frame conversion. toBitmap and compressImage wrap the abstract calls and time each
 * one with the elapsed-realtime clock. They report each duration to metrics under a fixed name,
 * and compressImage also reports the output size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public abstract class SmartCameraImageSource {
    public final ResourceSource metrics;
    public final CameraConfig config;

    public SmartCameraImageSource(final ResourceSource metrics, final CameraConfig config) {
        this.metrics = metrics;
        this.config = config;
    }

    public abstract Bitmap decodeBitmap();

    public final Bitmap toBitmap() {
        // elapsedRealtimeNanos is monotonic and ignores wall-clock changes, so the difference is a
        // real duration. If decodeBitmap throws, no duration is recorded.
        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        final Bitmap bitmap = this.decodeBitmap();
        final long n = elapsedRealtimeNanos;
        final long n2 = SystemClock.elapsedRealtimeNanos();
        final TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        this.metrics.recordDuration("SmartCamera.ToBitmapDuration", n2 - n, nanoseconds);
        return bitmap;
    }

    public abstract byte[] compressToBytes(final int p0);

    public final byte[] compressImage(final int n) {
        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        final byte[] byteArray = this.compressToBytes(n);
        final long n2 = elapsedRealtimeNanos;
        final long n3 = SystemClock.elapsedRealtimeNanos();
        final TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        final ResourceSource metrics = this.metrics;
        metrics.recordDuration("SmartCamera.CompressImage", n3 - n2, nanoseconds);
        // The size is reported in whole KiB using integer division, so 3000 bytes is reported as 2
        // and anything under 1024 bytes as 0.
        metrics.recordSize(byteArray.length / 1024);
        return byteArray;
    }

    /**
     * Does nothing by default. Subclasses that hold resources can override it.
     */
    public void close() {
    }

    public abstract int getHeight();

    public abstract int getWidth();

    public abstract SmartCameraImageSource resize(final int p0, final int p1);

    public abstract CameraFrame toFrame(final int p0);
}
