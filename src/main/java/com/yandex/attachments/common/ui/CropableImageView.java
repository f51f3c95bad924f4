/*
 * Draws a crop frame with four corner handles over a ZoomableImageView and lets the user drag the
 * frame or resize it from a corner. onMeasure records the padded content size, and onLayout and
 * onDisplayRectChanged pass it to updateCropRect. updateCropRect intersects the current display
 * rect with the custom-padded area to get imageRect, clamps cropRect inside it and sets hasCrop,
 * which enables drawing in onDraw and handling in onTouchEvent. A touch picks a dragMode on down
 * and moves edges on each move, keeping the frame at least MIN_FRAME_SIZE and inside imageRect;
 * other events go to super.onTouchEvent. setCrop places a crop given in drawable coordinates.
 */
package com.yandex.attachments.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yandex.attachments.imageviewer.ZoomableImageView;

import unnamed.DisplayUnits;
import unnamed.IntHashes;

public class CropableImageView extends ZoomableImageView {
    /**
     * These sizes are computed once in the static block from DisplayUnits.dp and shared by every
     * instance.
     */
    public static final int MIN_FRAME_SIZE;
    public static final int FRAME_STROKE_WIDTH;
    public static final int HANDLE_STROKE_WIDTH;
    public static final int FRAME_CORNER_RADIUS;
    public static final int HANDLE_SIZE;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single Path that buildCornerPath reuses for all four handles, so each path must be drawn
     * before the next one is built.
     */
    public final Path cornerPath = new Path();
    /**
     * In view coordinates; null until the first updateCropRect, and after setCrop(null) until
     * updateCropRect rebuilds it as the whole imageRect.
     */
    public RectF cropRect;
    /**
     * The part of the display rect that lies within the custom padding; drags and clamps keep
     * cropRect inside it.
     */
    public RectF imageRect;
    /**
     * Stays false until updateCropRect runs with a non-zero content size, and keeps onDraw and
     * onTouchEvent from reading a null cropRect.
     */
    public boolean hasCrop;
    // 1 = none, 2 = move, 3..6 = top-left, top-right, bottom-left, bottom-right corner
    public int dragMode = 1;
    /**
     * The onMeasure sizes minus the standard padding; updateCropRect does nothing while either one
     * is 0.
     */
    public int contentWidth;
    public int contentHeight;
    /**
     * Position of the previous event, so each move applies only the delta since the last one.
     */
    public float lastTouchX;
    public float lastTouchY;

    private float getFrameWidth() {
        // 0 when no frame exists yet.
        return this.cropRect == null ? 0.0F : this.cropRect.right - this.cropRect.left;
    }

    private float getFrameHeight() {
        return this.cropRect == null ? 0.0F : this.cropRect.bottom - this.cropRect.top;
    }

    @Override
    public final void onDisplayRectChanged() {
        // Skipped without a drawable, as onLayout is; otherwise the frame is refitted to the
        // display rect each time this callback fires.
        if (this.getDrawable() != null) {
            this.updateCropRect(this.contentWidth, this.contentHeight);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.getDrawable() == null) {
            return;
        }
        this.updateCropRect(this.contentWidth, this.contentHeight);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the sizes straight from the specs, whatever their mode, and never calls
        // super.onMeasure, so the view measures to exactly the sizes given.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.contentWidth = width - this.getPaddingLeft() - this.getPaddingRight();
        this.contentHeight = height - this.getPaddingTop() - this.getPaddingBottom();
        this.setMeasuredDimension(width, height);
    }

    public final void updateCropRect(int contentWidth, int contentHeight) {
        if (contentWidth != 0 && contentHeight != 0) {
            // Each edge takes the tighter of the custom padding bound and the display rect edge;
            // e.g. with a custom left padding of 16 and a display rect that starts at -40 after
            // zooming, left is 16.
            float left = Math.max(this.getCustomPaddingLeft(), this.getCurrentDisplayRect().left);
            float top = Math.max(this.getCustomPaddingTop(), this.getCurrentDisplayRect().top);
            float right = Math.min((float) contentWidth - this.getCustomPaddingRight(), this.getCurrentDisplayRect().right);
            float bottom = Math.min((float) contentHeight - this.getCustomPaddingBottom(), this.getCurrentDisplayRect().bottom);
            this.imageRect = new RectF(left, top, right, bottom);
            // On the first call cropRect is null and becomes a copy of imageRect, so a new image
            // starts fully selected.
            this.cropRect = CropableImageView.clampRect(this.imageRect, this.cropRect);
            this.hasCrop = true;
            this.invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.hasCrop) {
            Paint paint = this.framePaint;
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(872401920);
            paint.setStrokeWidth((float) CropableImageView.FRAME_STROKE_WIDTH);
            canvas.drawRoundRect(this.cropRect, (float) CropableImageView.FRAME_CORNER_RADIUS, (float) CropableImageView.FRAME_CORNER_RADIUS, paint);
            // Handles are inset by half their own stroke and moved out by half the frame stroke,
            // so the outer edge of each thick stroke lines up with the outer edge of the frame
            // stroke; e.g. with strokes of 3 and 15, left = crop.left + 7.5 - 1.5, and the
            // handle's outer edge sits at crop.left - 1.5, the same as the frame's.
            float margin = (float) CropableImageView.FRAME_STROKE_WIDTH * 0.5F;
            float cornerOffset = 0.5F * (float) CropableImageView.HANDLE_STROKE_WIDTH;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((float) CropableImageView.HANDLE_STROKE_WIDTH);
            paint.setColor(-13312);
            float left = this.cropRect.left + cornerOffset - margin;
            float top = this.cropRect.top + cornerOffset - margin;
            float right = this.cropRect.right - cornerOffset + margin;
            float bottom = this.cropRect.bottom - cornerOffset + margin;
            // Each handle is an L with two arms of length HANDLE_SIZE meeting at the corner point;
            // building and drawing alternate because cornerPath is shared.
            Path topLeft = this.buildCornerPath(left, top + (float) CropableImageView.HANDLE_SIZE, left, top, left + (float) CropableImageView.HANDLE_SIZE, top);
            canvas.drawPath(topLeft, paint);
            Path bottomLeft = this.buildCornerPath(left, bottom - (float) CropableImageView.HANDLE_SIZE, left, bottom, left + (float) CropableImageView.HANDLE_SIZE, bottom);
            canvas.drawPath(bottomLeft, paint);
            Path topRight = this.buildCornerPath(right - (float) CropableImageView.HANDLE_SIZE, top, right, top, right, top + (float) CropableImageView.HANDLE_SIZE);
            canvas.drawPath(topRight, paint);
            Path bottomRight = this.buildCornerPath(right, bottom - (float) CropableImageView.HANDLE_SIZE, right, bottom, right - (float) CropableImageView.HANDLE_SIZE, bottom);
            canvas.drawPath(bottomRight, paint);
            paint.setPathEffect(null);
        }
    }

    /**
     * Resets and refills the shared cornerPath with a two-segment line from the start point
     * through the corner to the end point, and returns that same instance, so the caller must use
     * it before the next call.
     */
    public final Path buildCornerPath(float leftStartX, float leftStartY, float cornerX, float cornerY, float topEndX, float topEndY) {
        Path path = this.cornerPath;
        path.reset();
        path.moveTo(leftStartX, leftStartY);
        path.lineTo(cornerX, cornerY);
        path.lineTo(topEndX, topEndY);
        return path;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (this.hasCrop && this.isEnabled()) {
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    this.invalidate();
                    this.lastTouchX = ev.getX();
                    this.lastTouchY = ev.getY();
                    float x = ev.getX();
                    float y = ev.getY();
                    // Corners are tested before the interior, in the order top-left, top-right,
                    // bottom-left, bottom-right. On a small frame whose handle circles overlap,
                    // the earlier corner wins, and a touch just outside the frame but within
                    // HANDLE_SIZE of a corner still grabs it.
                    if (CropableImageView.isWithinHandle(x, y, this.cropRect.left, this.cropRect.top)) {
                        this.dragMode = 3;
                    } else if (CropableImageView.isWithinHandle(x, y, this.cropRect.right, this.cropRect.top)) {
                        this.dragMode = 4;
                    } else if (CropableImageView.isWithinHandle(x, y, this.cropRect.left, this.cropRect.bottom)) {
                        this.dragMode = 5;
                    } else if (CropableImageView.isWithinHandle(x, y, this.cropRect.right, this.cropRect.bottom)) {
                        this.dragMode = 6;
                    } else if (this.cropRect.left <= x && this.cropRect.right >= x && this.cropRect.top <= y && this.cropRect.bottom >= y) {
                        this.dragMode = 2;
                    } else {
                        this.dragMode = 1;
                    }

                    // Every down is forwarded to super as well, even when a frame drag follows.
                    return super.onTouchEvent(ev);
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // Lifts the intercept block that frame drags request, so the parent can take
                    // later gestures.
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    super.onTouchEvent(ev);
                    this.dragMode = 1;
                    this.invalidate();
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    // With no frame part grabbed, moves go to super.onTouchEvent unchanged.
                    if (this.dragMode == 1) {
                        return super.onTouchEvent(ev);
                    } else {
                        float moveX = ev.getX() - this.lastTouchX;
                        float moveY = ev.getY() - this.lastTouchY;
                        // The switch uses IntHashes.ordinal(dragMode); case 1 translates the whole
                        // frame, and cases 2 to 5 move the left/top, right/top, left/bottom and
                        // right/bottom edge pairs.
                        switch (IntHashes.ordinal(this.dragMode)) {
                            case 1: {
                                this.cropRect.left += moveX;
                                this.cropRect.right += moveX;
                                this.cropRect.top += moveY;
                                this.cropRect.bottom += moveY;
                                // A translation keeps the frame's size and shifts it back inside
                                // imageRect on each axis; e.g. with imageRect.left 0 and the frame
                                // moved to left -12, both left and right shift by +12.
                                float leftOverflow = this.cropRect.left - this.imageRect.left;
                                if (leftOverflow < 0.0F) {
                                    this.cropRect.left -= leftOverflow;
                                    this.cropRect.right -= leftOverflow;
                                }

                                float rightOverflow = this.cropRect.right - this.imageRect.right;
                                if (rightOverflow > 0.0F) {
                                    this.cropRect.left -= rightOverflow;
                                    this.cropRect.right -= rightOverflow;
                                }

                                float topOverflow = this.cropRect.top - this.imageRect.top;
                                if (topOverflow < 0.0F) {
                                    this.cropRect.top -= topOverflow;
                                    this.cropRect.bottom -= topOverflow;
                                }

                                float bottomOverflow = this.cropRect.bottom - this.imageRect.bottom;
                                if (bottomOverflow > 0.0F) {
                                    this.cropRect.top -= bottomOverflow;
                                    this.cropRect.bottom -= bottomOverflow;
                                }
                                break;
                            }
                            case 2: {
                                this.cropRect.left += moveX;
                                this.cropRect.top += moveY;
                                // If the width falls below the minimum, the moved edge is pushed
                                // back so the width becomes exactly MIN_FRAME_SIZE; e.g. with
                                // MIN_FRAME_SIZE 150 and a width of 120 after the move, left goes
                                // back by 30.
                                if (this.isFrameWidthTooSmall()) {
                                    float widthDiff = (float) CropableImageView.MIN_FRAME_SIZE - this.getFrameWidth();
                                    this.cropRect.left -= widthDiff;
                                }

                                if (this.isFrameHeightTooSmall()) {
                                    float heightDiff = (float) CropableImageView.MIN_FRAME_SIZE - this.getFrameHeight();
                                    this.cropRect.top -= heightDiff;
                                }

                                // Clamping runs after the minimum-size fix and trims each edge to
                                // imageRect separately, so at the image border the bound wins over
                                // the minimum size.
                                this.clampCropToImage();
                                break;
                            }
                            case 3: {
                                this.cropRect.right += moveX;
                                this.cropRect.top += moveY;
                                if (this.isFrameWidthTooSmall()) {
                                    float widthDiff = (float) CropableImageView.MIN_FRAME_SIZE - this.getFrameWidth();
                                    this.cropRect.right += widthDiff;
                                }

                                if (this.isFrameHeightTooSmall()) {
                                    float heightDiff = (float) CropableImageView.MIN_FRAME_SIZE - this.getFrameHeight();
                                    this.cropRect.top -= heightDiff;
                                }

                                this.clampCropToImage();
                                break;
                            }
                            case 4: {
                                this.cropRect.left += moveX;
                                this.cropRect.bottom += moveY;
                                if (this.isFrameWidthTooSmall()) {
                                    float widthDiff = (float) CropableImageView.MIN_FRAME_SIZE - this.getFrameWidth();
                                    this.cropRect.left -= widthDiff;
                                }

                                if (this.isFrameHeightTooSmall()) {
                                    float heightDiff = (float) CropableImageView.MIN_FRAME_SIZE - this.getFrameHeight();
                                    this.cropRect.bottom += heightDiff;
                                }

                                this.clampCropToImage();
                                break;
                            }
                            case 5: {
                                this.cropRect.right += moveX;
                                this.cropRect.bottom += moveY;
                                if (this.isFrameWidthTooSmall()) {
                                    float widthDiff = (float) CropableImageView.MIN_FRAME_SIZE - this.getFrameWidth();
                                    this.cropRect.right += widthDiff;
                                }

                                if (this.isFrameHeightTooSmall()) {
                                    float heightDiff = (float) CropableImageView.MIN_FRAME_SIZE - this.getFrameHeight();
                                    this.cropRect.bottom += heightDiff;
                                }

                                this.clampCropToImage();
                            }
                        }

                        this.invalidate();
                        this.lastTouchX = ev.getX();
                        this.lastTouchY = ev.getY();
                        // Asks the parent not to intercept while a frame part is being dragged; up
                        // or cancel lifts this again.
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                case MotionEvent.ACTION_POINTER_DOWN: {
                    // A second pointer ends any frame drag, so the rest of the gesture's moves go
                    // to super.onTouchEvent.
                    this.dragMode = 1;
                    return super.onTouchEvent(ev);
                }
                default: {
                    return super.onTouchEvent(ev);
                }
            }
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Tests a circle of radius HANDLE_SIZE around the handle point and compares squared distances
     * to avoid a square root; e.g. with HANDLE_SIZE 60, a touch 30 right of and 40 below a corner
     * gives 2500 ≤ 3600 and hits.
     */
    public static boolean isWithinHandle(float touchX, float touchY, float handleX, float handleY) {
        float dx = touchX - handleX;
        float dy = touchY - handleY;
        return dx * dx + dy * dy <= (float) (CropableImageView.HANDLE_SIZE * CropableImageView.HANDLE_SIZE);
    }

    /**
     * Unlike the translation case, each edge is clamped on its own, so the frame shrinks instead
     * of shifting.
     */
    public final void clampCropToImage() {
        float left = this.cropRect.left - this.imageRect.left;
        float right = this.cropRect.right - this.imageRect.right;
        float top = this.cropRect.top - this.imageRect.top;
        float bottom = this.cropRect.bottom - this.imageRect.bottom;
        if (left < 0.0F) {
            this.cropRect.left -= left;
        }

        if (right > 0.0F) {
            this.cropRect.right -= right;
        }

        if (top < 0.0F) {
            this.cropRect.top -= top;
        }

        if (bottom > 0.0F) {
            this.cropRect.bottom -= bottom;
        }

    }

    public final boolean isFrameWidthTooSmall() {
        return this.getFrameWidth() < (float) CropableImageView.MIN_FRAME_SIZE;
    }

    public final boolean isFrameHeightTooSmall() {
        return this.getFrameHeight() < (float) CropableImageView.MIN_FRAME_SIZE;
    }

    /**
     * A null target yields a copy of imageRect. Otherwise the target is intersected with
     * imageRect, and each edge is then pushed back so at least MIN_FRAME_SIZE remains to the
     * opposite image edge; e.g. with imageRect 0..400, MIN_FRAME_SIZE 150 and a target from 380 to
     * 500, left becomes min(380, 250) = 250 and right becomes 400.
     */
    public static RectF clampRect(RectF imageRect, RectF targetRect) {
        if (targetRect == null) {
            return new RectF(imageRect);
        } else {
            float left = Math.max(imageRect.left, targetRect.left);
            float top = Math.max(imageRect.top, targetRect.top);
            float right = Math.min(imageRect.right, targetRect.right);
            float bottom = Math.min(imageRect.bottom, targetRect.bottom);
            return new RectF(Math.min(left, imageRect.right - (float) CropableImageView.MIN_FRAME_SIZE), Math.min(top, imageRect.bottom - (float) CropableImageView.MIN_FRAME_SIZE), Math.max(right, imageRect.left + (float) CropableImageView.MIN_FRAME_SIZE), Math.max(bottom, imageRect.top + (float) CropableImageView.MIN_FRAME_SIZE));
        }
    }

    public void setCrop(RectF crop) {
        if (crop == null) {
            this.cropRect = null;
            // The frame is dropped and then rebuilt as the whole imageRect.
            this.updateCropRect(this.contentWidth, this.contentHeight);
        } else {
            // Refreshes imageRect first so that the clamp below uses the current display rect.
            this.updateCropRect(this.contentWidth, this.contentHeight);
            RectF displayRect = this.getCurrentDisplayRect();
            RectF drawableRect = this.getDrawableRect();
            // One factor taken from the widths scales both axes, and the crop is read in drawable
            // pixels; e.g. a drawable 1000 wide shown 500 wide at left 20 maps crop.left 200 to
            // 120.
            float scaleX = displayRect.width() / drawableRect.width();
            float left = displayRect.left + crop.left * scaleX;
            float top = displayRect.top + crop.top * scaleX;
            float right = displayRect.left + crop.right * scaleX;
            float bottom = displayRect.top + crop.bottom * scaleX;
            RectF scaledRect = new RectF(left, top, right, bottom);
            this.cropRect = CropableImageView.clampRect(this.imageRect, scaledRect);
            this.invalidate();
        }
    }

    public CropableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CropableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropableImageView(Context context) {
        super(context);
    }

    static {
        MIN_FRAME_SIZE = DisplayUnits.dp(50);
        FRAME_STROKE_WIDTH = DisplayUnits.dp(1);
        HANDLE_STROKE_WIDTH = DisplayUnits.dp(5);
        FRAME_CORNER_RADIUS = DisplayUnits.dp(0);
        HANDLE_SIZE = DisplayUnits.dp(20);
    }
}
