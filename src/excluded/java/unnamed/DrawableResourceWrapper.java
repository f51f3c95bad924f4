/*
 * Wraps a Drawable as a pooled resource whose behaviour depends on the mode byte. Mode 0 treats
 * the drawable as a GifAnimationDrawable and works through its frame loader and decoder; any other
 * mode treats it as an ordinary drawable. getSize estimates its memory in bytes, initialize
 * prepares a bitmap for drawing, and get returns a drawable from the constant state when there is
 * one. In mode 0, recycle stops the animation and hands the loader's frames and the decoder's
 * buffers back to their pools.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResourceWrapper implements PooledResource, InitializableResource {
    public final byte mode;
    public final Drawable drawable;

    public DrawableResourceWrapper(final Drawable drawable, final byte mode) {
        super();
        this.mode = mode;
        HandlerUtils.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private void cleanup() {
    }

    @Override
    public final Class getResourceClass() {
        final byte mode = this.mode;
        final Drawable drawable = this.drawable;
        // Mode 0 reports the GIF class whatever the drawable's runtime class is; other modes
        // report the runtime class.
        switch (mode) {
            default: {
                return drawable.getClass();
            }
            case 0: {
                return GifAnimationDrawable.class;
            }
        }
    }

    @Override
    public final int getSize() {
        final byte mode = this.mode;
        final Drawable drawable = this.drawable;
        switch (mode) {
            default: {
                // Four bytes per pixel of intrinsic size: 10 by 20 gives 800. A dimension without
                // intrinsic size is -1, so -1 by 20 gives a negative product, which max raises to
                // 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            }
            case 0: {
                final FrameLoader loader = (FrameLoader) ((GifAnimationDrawable) drawable).state.frameLoader;
                final FrameDecoder decoder = loader.decoder;
                // Adds the pixel array at four bytes per int, the data buffer's limit, the block
                // buffer's length and the first frame size; for example, 100 pixels, limit 50, 256
                // block bytes and a first frame of 400 give 400 + 50 + 256 + 400 = 1106.
                return decoder.pixels.length * 4 + (decoder.data.limit() + decoder.blockBytes.length) + loader.firstFrameSize;
            }
        }
    }

    @Override
    public void initialize() {
        final byte mode = this.mode;
        final Drawable drawable = this.drawable;
        switch (mode) {
            default: {
                // Prepares a bitmap drawable's bitmap, or a GIF's first frame; any other drawable
                // type is left untouched.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifAnimationDrawable) {
                    ((FrameLoader) ((GifAnimationDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                }
                return;
            }
            // The cast is unchecked here, so in mode 0 the drawable must be a
            // GifAnimationDrawable.
            case 0: {
                ((FrameLoader) ((GifAnimationDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            }
        }
    }

    @Override
    public Object get() {
        final Drawable drawable = this.drawable;
        // Each call builds a new instance from the constant state; when there is no constant
        // state, the wrapped drawable itself is returned every time.
        final Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override
    public final void recycle() {
        // Only mode 0 releases anything; in every other mode recycle returns at once.
        switch (this.mode) {
            case 0: {
                final GifAnimationDrawable gif = (GifAnimationDrawable) this.drawable;
                gif.stop();
                // The animation is stopped and the drawable flagged as recycled before the loader
                // is taken apart.
                gif.isRecycled = true;
                final FrameLoader loader = (FrameLoader) gif.state.frameLoader;
                final GlideRequestManager requestManager = loader.requestManager;
                // After the callbacks are cleared, the first frame goes back to the bitmap
                // recycler and the field is nulled, so a second recycle does not release it again.
                loader.callbacks.clear();
                final Bitmap firstFrame = loader.firstFrame;
                if (firstFrame != null) {
                    loader.bitmapRecycler.release(firstFrame);
                    loader.firstFrame = null;
                }
                loader.isRunning = false;
                // Each of the current, next and pending targets is cleared through the request
                // manager and then nulled; any target that is already null is skipped.
                final BitmapTarget current = loader.current;
                if (current != null) {
                    requestManager.clear(current);
                    loader.current = null;
                }
                final BitmapTarget next = loader.next;
                if (next != null) {
                    requestManager.clear(next);
                    loader.next = null;
                }
                final BitmapTarget pendingTarget = loader.pendingTarget;
                if (pendingTarget != null) {
                    requestManager.clear(pendingTarget);
                    loader.pendingTarget = null;
                }
                final FrameDecoder decoder = loader.decoder;
                final BitmapProvider provider = decoder.provider;
                decoder.header = null;
                // The byte and int buffers go back to the array pool only when the provider has
                // one; with no pool they are simply dropped.
                final byte[] blockBytes = decoder.blockBytes;
                if (blockBytes != null) {
                    final ArrayRecycler arrayRecycler = (ArrayRecycler) provider.arrayPool;
                    if (arrayRecycler != null) {
                        arrayRecycler.release(blockBytes);
                    }
                }
                final int[] pixels = decoder.pixels;
                if (pixels != null) {
                    final ArrayRecycler arrayRecycler = (ArrayRecycler) provider.arrayPool;
                    if (arrayRecycler != null) {
                        arrayRecycler.release(pixels);
                    }
                }
                final Bitmap previousFrame = decoder.previousFrame;
                if (previousFrame != null) {
                    ((BitmapRecycler) provider.bitmapPool).release(previousFrame);
                }
                // The frame references and the data buffer are nulled whether or not they were
                // set.
                decoder.previousFrame = null;
                decoder.data = null;
                decoder.currentFrame = null;
                final byte[] workBytes = decoder.workBytes;
                if (workBytes != null) {
                    final ArrayRecycler arrayRecycler = (ArrayRecycler) provider.arrayPool;
                    if (arrayRecycler != null) {
                        arrayRecycler.release(workBytes);
                    }
                }
                // Set last, once all of the loader's and decoder's resources have been handed
                // back.
                loader.isCleared = true;
                return;
            }
            default:
                return;
        }
    }
}
