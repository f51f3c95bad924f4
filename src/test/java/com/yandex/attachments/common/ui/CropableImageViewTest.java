/*
 * Checks the image view's crop frame in view coordinates. A crop given in image pixels is scaled
 * onto the shown image. A corner drag resizes the frame but stops at the image edge, and a drag
 * from inside moves the frame without resizing it. A resize past the opposite corner keeps the
 * minimum frame size. touch feeds single events, and shownImage builds a laid-out view.
 */
package com.yandex.attachments.common.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropableImageViewTest {

    private static void touch(CropableImageView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // One-pointer event at the given point, with down time and event time both now and no meta
        // state.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        // The event goes back to the pool once the view has handled it.
        event.recycle();
    }

    /** A 200x100 image shown in a 400x200 view: scale 2, the image fills the view. */
    private static CropableImageView shownImage() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CropableImageView view = new CropableImageView(RuntimeEnvironment.getApplication());
        parent.addView(view);
        GradientDrawable image = new GradientDrawable();
        image.setSize(200, 100);
        view.setImageDrawable(image);
        // Exact measuring and layout give the view its 400x200 size, so the image scale of 2 is
        // known before any crop is set.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 200);
        return view;
    }

    @Test
    public void cropIsMappedToTheShownImageAndACornerDragStopsAtItsEdge() {
        CropableImageView view = shownImage();
        // With no crop set, the frame covers the whole shown image.
        assertEquals(new RectF(0, 0, 400, 200), view.cropRect);

        view.setCrop(new RectF(50, 25, 150, 75));
        // Image pixels times scale 2: (50, 25, 150, 75) becomes (100, 50, 300, 150).
        assertEquals(new RectF(100, 50, 300, 150), view.cropRect);

        // The bottom-right handle, dragged past the image, stops at the image's edge.
        touch(view, MotionEvent.ACTION_DOWN, 300, 150);
        touch(view, MotionEvent.ACTION_MOVE, 350, 190);
        assertEquals(new RectF(100, 50, 350, 190), view.cropRect);
        // The handle is dragged past the image to (500, 300), so right and bottom stop at 400 and
        // 200.
        touch(view, MotionEvent.ACTION_MOVE, 500, 300);
        touch(view, MotionEvent.ACTION_UP, 500, 300);
        assertEquals(new RectF(100, 50, 400, 200), view.cropRect);
    }

    @Test
    public void aMoveKeepsTheFrameSizeAndAResizeKeepsTheMinimum() {
        int min = CropableImageView.MIN_FRAME_SIZE;
        CropableImageView view = shownImage();
        view.setCrop(new RectF(50, 25, 150, 75));

        // Dragged from inside far to the left: slid back against the edge, not shrunk.
        touch(view, MotionEvent.ACTION_DOWN, 200, 100);
        touch(view, MotionEvent.ACTION_MOVE, -300, 100);
        touch(view, MotionEvent.ACTION_UP, -300, 100);
        assertEquals(new RectF(0, 50, 200, 150), view.cropRect);

        // The top-left handle dragged past the opposite corner: the frame stays min wide and high.
        touch(view, MotionEvent.ACTION_DOWN, 0, 50);
        touch(view, MotionEvent.ACTION_MOVE, 390, 190);
        touch(view, MotionEvent.ACTION_UP, 390, 190);
        assertEquals(new RectF(200 - min, 150 - min, 200, 150), view.cropRect);
    }
}
