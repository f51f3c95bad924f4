/*
 * Draws a stack of off-screen overlay layers on top of its children and can route every hover
 * event to a keyboard view. Each layer owns a bitmap and a canvas; onDraw repaints a visible,
 * dirty layer's painters into that bitmap, then copies only the changed area onto the view's
 * canvas. A painter that reports it is still running makes the layer post itself to run again
 * after a delay. onDetachedFromWindow frees every layer's bitmap and empties the list, so layers
 * must be added again after re-attach.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

public final class OverlayLayerView extends FrameLayout {
    /**
     * When non-null, each hover event skips normal child dispatch and goes to this listener's
     * keyboard view; the listener must be a HoverProcessorFactory holding a MainKeyboardView, or
     * the casts throw.
     */
    public HoverListener exclusiveHoverListener;
    public final ArrayList<OverlayLayer> layers;
    /**
     * Window offset (x, y) added to the canvas before the layers are drawn and removed again at
     * the end of onDraw.
     */
    public final int[] windowOffset;

    public OverlayLayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.windowOffset = new int[2];
        this.layers = new ArrayList<>();
        // FrameLayout skips onDraw by default, so without this the layers would never be
        // composited.
        setWillNotDraw(false);
    }

    @Override
    public final boolean dispatchHoverEvent(MotionEvent motionEvent) {
        int actionIndex;
        int x;
        int y;
        HoverListener hoverListener = this.exclusiveHoverListener;
        if (hoverListener == null) {
            return super.dispatchHoverEvent(motionEvent);
        }
        HoverProcessorFactory hoverProcessorFactory = (HoverProcessorFactory) hoverListener;
        MainKeyboardView keyboardView = (MainKeyboardView) hoverProcessorFactory.keyboardView;

        int[] windowLocation = keyboardView.windowLocation;
        int[] location = keyboardView.tempLocation;
        // MotionEvent action 9 is hover enter and 7 is hover move; either one, while a more-keys
        // panel is open, flags that hover has entered.
        if (keyboardView.activeMoreKeysView != null && (motionEvent.getActionMasked() == 9 || motionEvent.getActionMasked() == 7)) {
            keyboardView.hoverEntered = true;
        }
        // Translate the event into the keyboard view's coordinates.
        keyboardView.previewContainer.getLocationInWindow(location);
        keyboardView.getLocationInWindow(windowLocation);
        actionIndex = motionEvent.getActionIndex();
        x = (int) motionEvent.getX(actionIndex);
        y = location[0];
        // The point moves by the preview container's window position minus the keyboard's: a hover
        // at (40, 30) with the container at (0, 100) and the keyboard at (0, 300) arrives as (40,
        // -170). The event counts as handled whatever the keyboard does with it.
        keyboardView.handleMoreKeysHover(x + y - windowLocation[0], ((int) motionEvent.getY(actionIndex)) + location[1] - windowLocation[1], motionEvent);
        return true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ArrayList<OverlayLayer> arrayList = this.layers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            OverlayLayer overlayLayer = arrayList.get(i);
            Canvas canvas = overlayLayer.canvas;
            // The canvas lets go of the bitmap before the bitmap is recycled, so it never points
            // at freed pixels.
            canvas.setBitmap(null);
            canvas.setMatrix(null);
            Bitmap bitmap = overlayLayer.bitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }

            overlayLayer.bitmap = null;
        }

        arrayList.clear();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int xMove = this.windowOffset[0], yMove = this.windowOffset[1];
        canvas.translate(xMove, yMove);
        ArrayList<OverlayLayer> arrayList = this.layers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            OverlayLayer overlayLayer = arrayList.get(i);
            // Hidden layers and layers not marked dirty keep their previous pixels and are not
            // copied this frame.
            if (!overlayLayer.visible || !overlayLayer.dirty) {
                continue;
            }

            Canvas canvas2 = overlayLayer.canvas;
            boolean stale = false;
            Bitmap bitmap = overlayLayer.bitmap;
            // A new bitmap is made when none exists or the layer size changed; the old one is
            // detached and recycled first. If allocation runs out of memory, the bitmap stays
            // null.
            if (bitmap == null || bitmap.getWidth() != overlayLayer.width || bitmap.getHeight() != overlayLayer.height) {
                Canvas canvas3 = overlayLayer.canvas;
                canvas3.setBitmap(null);
                canvas3.setMatrix(null);
                Bitmap bitmap2 = overlayLayer.bitmap;
                if (bitmap2 != null) {
                    bitmap2.recycle();
                }

                overlayLayer.bitmap = null;
                try {
                    overlayLayer.bitmap = Bitmap.createBitmap(overlayLayer.width, overlayLayer.height, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError ignored) {
                }

                Bitmap drawBitmap = overlayLayer.bitmap;
                if (drawBitmap != null) {
                    canvas2.setBitmap(drawBitmap);
                    // The offset is applied only after a fresh bitmap, because setMatrix(null) has
                    // just reset the canvas; applying it every frame would add it again each time.
                    canvas2.translate(0.0f, overlayLayer.offsetY);
                }
            }

            Canvas canvas4 = overlayLayer.canvas;
            Paint paint = overlayLayer.paint;
            Rect rect = overlayLayer.dirtyRect;
            // The area that changed last frame is filled with color 0 before the painters draw
            // again.
            if (!rect.isEmpty()) {
                paint.setColor(0);
                paint.setStyle(Paint.Style.FILL);
                canvas4.drawRect(rect, paint);
            }

            rect.setEmpty();
            // dirtyRect is rebuilt as the union of each painter's tempRect, and each painter draws
            // while holding its own lock.
            synchronized (overlayLayer.painters) {
                int painterCount = overlayLayer.painters.i();
                for (int i3 = 0; i3 < painterCount; ++i3) {
                    boolean visible;
                    LayerPainter painter = (LayerPainter) overlayLayer.painters.k(i3);
                    Rect tmpRect = overlayLayer.tempRect;
                    AnimationState timer = overlayLayer.animationState;
                    synchronized (painter.lock) {
                        visible = painter.draw(canvas4, paint, tmpRect, timer);
                    }
                    stale |= visible;
                    rect.union(overlayLayer.tempRect);
                }
            }

            // If any painter returned true, the layer reposts itself after animationState.left
            // milliseconds; the pending post is removed first, so at most one waits.
            if (stale) {
                overlayLayer.host.removeCallbacks(overlayLayer);
                overlayLayer.host.postDelayed(overlayLayer, overlayLayer.animationState.left);
            }

            Bitmap bitmap3 = overlayLayer.bitmap;
            if (overlayLayer.dirtyRect.isEmpty()) {
                bitmap3 = null;
            }

            if (bitmap3 != null) {
                // Because the layer canvas is shifted down by offsetY, the source is the dirty
                // area moved by that much: dirtyRect (0, 0, 100, 50) with offsetY 20 reads (0, 20,
                // 100, 70) from the bitmap.
                overlayLayer.srcRect.set(overlayLayer.dirtyRect);
                overlayLayer.srcRect.offset(0, overlayLayer.offsetY);
                Bitmap bitmap1 = overlayLayer.bitmap;
                if (bitmap1 == null) {
                    ErrorReporter3.illegalState("Required value was null.");
                    return;
                } else {
                    canvas.drawBitmap(bitmap1, overlayLayer.srcRect, overlayLayer.dirtyRect, null);
                }
            }
        }

        canvas.translate(-xMove, -yMove);
    }

    public void setExclusiveHoverEventListener(HoverListener listener) {
        this.exclusiveHoverListener = listener;
    }

    public void setHardwareAcceleratedDrawingEnabled(boolean hardwareAccelerated) {
        // false changes nothing and leaves any earlier layer type in place; true sets layer type
        // 2, a hardware layer, with a SRC_OVER paint.
        if (!hardwareAccelerated) {
            return;
        }
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        setLayerType(2, paint);
    }
}
