/*
 * Acts as a poolable timed task holding a bitmap. onStart drops the bitmap and resets the
 * inherited state, duration and pause flag, so a reused instance starts clean. onStop returns the
 * task to its pool, so callback must be set before the task stops.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadTask extends TimedTask {
    public Bitmap bitmap;
    public TaskPool callback;

    @Override
    public final void onStart() {
        this.bitmap = null;
        this.state = 0;
        this.durationMillis = 0L;
        this.paused = false;
    }

    @Override
    public final void onStop() {
        callback.release(this);
    }

    public BitmapLoadTask(final byte b) {
        super(b);
    }
}
