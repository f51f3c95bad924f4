/*
 * Draws a horizontal angle wheel: a dashed line whose start point shifts with offset, plus the
 * current angle printed on a black box in the middle. The angle is kept as offset, the negated
 * angle times 20; setAngle writes it and updateText turns it back into text. DynamicLayout follows
 * the same SpannableStringBuilder, so rewriting it in updateText relays out the label. Touches go
 * to a GestureDetector whose callback receives this view, and setOnAngleChangedListener only
 * stores its listener in a public field.
 */
package com.yandex.attachments.common.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

import unnamed.AngleChangedListener;
import unnamed.DisplayUtils;
import unnamed.ViewCallback2;

public class CropAngleWheel extends View {
    public static final int TICK_WIDTH = DisplayUtils.dpToPx(1);
    /**
     * Fixed width of the label layout; onDraw centers the label by shifting half of this width
     * left of the view's center.
     */
    public static final int TEXT_WIDTH = DisplayUtils.dpToPx(50);
    // The wheel offset is the angle in degrees multiplied by 20.
    public static final float MIN_ANGLE = -45.0f * 20.0f;
    public static final float MAX_ANGLE = 45.0f * 20.0f;
    /**
     * For example, setAngle(10) stores -200, and updateText then shows -(-200)/20 = 10.0°.
     */
    public float offset;
    public AngleChangedListener angleChangedListener;
    public final Paint paint;
    public final DashPathEffect dashEffect;
    public final Path linePath;
    public final Rect textBounds;
    public final SpannableStringBuilder angleText;
    public final DynamicLayout textLayout;
    public final GestureDetector gestureDetector;

    public CropAngleWheel(Context context) {
        this(context, null);
    }

    public CropAngleWheel(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CropAngleWheel(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.paint = new Paint();
        // Dashes of 1dp with 4dp gaps, so the ticks repeat every 5dp along the line.
        this.dashEffect = new DashPathEffect(new float[]{DisplayUtils.dpToPx(1), DisplayUtils.dpToPx(4)}, 0.0f);
        this.linePath = new Path();
        this.textBounds = new Rect();
        this.angleText = new SpannableStringBuilder();
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(-1);
        textPaint.setTextSize(DisplayUtils.dpToPx(14));
        // Runs before textLayout exists; it touches only angleText, which is already created, so
        // the layout starts with the label for the default offset.
        updateText();
        this.textLayout = new DynamicLayout(this.angleText, textPaint, TEXT_WIDTH, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        this.gestureDetector = new GestureDetector(getContext(), new ViewCallback2(this, 6));
    }

    public final void updateText() {
        this.angleText.clear();
        // The default locale picks the decimal separator, and the value is rounded half up to one
        // place: offset -125 gives 6.25, shown as 6.3°.
        this.angleText.append((CharSequence) String.format(Locale.getDefault(), "%1.1f°", Float.valueOf((-this.offset) / 20.0f)));
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(-16777216);
        Paint paint = this.paint;
        paint.setColor(-1);
        paint.setStrokeWidth(TICK_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(this.dashEffect);
        Path path = this.linePath;
        path.reset();
        // The path runs from offset minus the width to twice the width; with a dash phase of 0 the
        // pattern starts at that start point, so changing offset slides every tick sideways by the
        // same amount.
        path.moveTo(this.offset - getWidth(), getHeight() / 2.0f);
        path.lineTo(getWidth() * 2, getHeight() / 2.0f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The opaque black box covers the first line's bounds in the translated frame, so it sits
        // behind the text and hides the ticks there.
        paint.setColor(-16777216);
        canvas.save();
        canvas.translate((getWidth() / 2.0f) - (TEXT_WIDTH / 2.0f), (getHeight() / 2.0f) - (this.textLayout.getHeight() / 2.0f));
        this.textLayout.getLineBounds(0, this.textBounds);
        canvas.drawRect(this.textBounds, paint);
        this.textLayout.draw(canvas);
        canvas.restore();
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(View.MeasureSpec.getSize(i), View.MeasureSpec.getSize(i2));
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Keeps parent views from taking over the drag; returning true claims every touch event,
        // including ones the detector ignores.
        getParent().requestDisallowInterceptTouchEvent(true);
        this.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    public void setAngle(float f) {
        // Scaled to offset units, in which MIN_ANGLE and MAX_ANGLE are given, so ±45° maps to
        // ∓900; no clamping happens here.
        this.offset = (-f) * 20.0f;
        updateText();
        invalidate();
    }

    public void setOnAngleChangedListener(AngleChangedListener listener) {
        this.angleChangedListener = listener;
    }
}
