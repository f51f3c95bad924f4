/*
 * Image target that keeps the loaded bitmap and posts message 1, carrying itself, to its handler.
 * Clearing the load drops the bitmap reference.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapTarget extends ImageTarget {
    public long delayMillis;
    public Bitmap bitmap;
    public int sequence;
    public Handler handler;

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }

    public BitmapTarget(int sequence) {
        super(sequence);
    }

    @Override
    public final void onResourceReady(Object resource) {
        this.bitmap = (Bitmap) resource;
        Handler handler = this.handler;
        // sendMessageAtTime reads delayMillis as an absolute uptime in milliseconds, not an
        // offset. handler must be set before a resource arrives.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.delayMillis);
    }
}
