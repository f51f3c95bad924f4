/*
 * Draws a stroked, unfilled arc whose sweep in degrees is the angle field. The arc starts at
 * Canvas angle 0 (the 3 o'clock position), positive sweeps run clockwise, and it sits in square
 * bounds inset by half the stroke width.
 */
package com.yandex.imagesearch.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import unnamed.DensityUtils;

public final class AutoShotCircleView extends View {
  public final RectF arcBounds;
  public final Paint paint;

  public float angle;

  public AutoShotCircleView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The stroke is 2 dp in pixels; for example, density 3.0 gives 6 px.
    float strokeWidth = DensityUtils.displayMetrics.density * 2.0f;

    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(ContextCompat.getColor(context, R.color.photo_shot_circle_stroke));

    this.paint = paint;

    // The bounds are inset by half the stroke on each side, so the stroke fits inside the
    // dimension. For example, a 60 px dimension with a 6 px stroke gives bounds from 3 to 57.
    float circleWidth = getResources().getDimension(R.dimen.camera_circle_width) - strokeWidth / 2;

    arcBounds = new RectF(strokeWidth / 2, strokeWidth / 2, circleWidth, circleWidth);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawArc(arcBounds, 0, angle, false, paint);
  }

  public final float getAngle$image_search() {
    return angle;
  }

  public final void setAngle$image_search(float angle) {
    this.angle = angle;
  }
}
