/*
 * Shared drawing state for ring drawables. Every drawable made by newDrawable points back to this
 * state and is recorded in drawables, so invalidateDrawables can make each of them redraw after
 * shared fields change. ringColor, fillColor and strokeWidth are copied into each drawable's own
 * paints at creation, so existing paints keep the values they were built with.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class RingDrawableState
  extends Drawable.ConstantState
{
  public boolean animated;
  public float alpha;
  public int centerX;
  public int centerY;
  public Context context;
  public int maxLevel;
  public int radius;
  public int sides;
  public int strokeOffset;
  public int strokeWidth;
  public EmptyValueType interpolator;
  public int ringColor;
  /**
   * Must be set before newDrawable or invalidateDrawables is called; drawables are only ever added
   * to it here, never removed.
   */
  public ArrayList<RingDrawable> drawables;
  public float progress;
  public boolean ready;
  public int sweepAngle;
  public int fillColor;
  public int startAngle;
  
  public final void invalidateDrawables()
  {
    Iterator<RingDrawable> localIterator = this.drawables.iterator();
    while (localIterator.hasNext()) {
      localIterator.next().invalidateSelf();
    }
  }
  
  @Override
  public final int getChangingConfigurations()
  {
    // Returning 0 declares that no configuration changes affect this state.
    return 0;
  }
  
  @Override
  public final Drawable newDrawable()
  {
    Context localContext = this.context;
    RingDrawable localDrawable = new RingDrawable();
    // Each drawable starts fully opaque (alpha 255) with empty bounds.
    localDrawable.alphaValue = 255;
    localDrawable.bounds = new RectF();
    localDrawable.state = this;
    localDrawable.firstLayer = RingDrawable.buildFirstLayer(localContext, this);
    localDrawable.secondLayer = RingDrawable.buildSecondLayer(localContext, this);
    Paint localPaint1 = new Paint();
    localPaint1.setColor(this.ringColor);
    Paint.Style localStyle = Paint.Style.STROKE;
    localPaint1.setStyle(localStyle);
    int j = this.strokeWidth;
    localPaint1.setStrokeWidth(j);
    localPaint1.setAntiAlias(true);
    localDrawable.ringPaint = localPaint1;
    Paint localPaint2 = new Paint();
    // clearPaint uses color 0, fully transparent, with the same stroke width as the ring paint.
    localPaint2.setColor(0);
    localPaint2.setStyle(localStyle);
    localPaint2.setStrokeWidth(j);
    localPaint2.setAntiAlias(true);
    localDrawable.clearPaint = localPaint2;
    Paint localPaint3 = new Paint();
    localPaint3.setColor(this.fillColor);
    localPaint3.setStyle(Paint.Style.FILL);
    localPaint3.setAntiAlias(true);
    localDrawable.fillPaint = localPaint3;
    localDrawable.dirty = false;
    Logger6.log();
    this.drawables.add(localDrawable);
    return localDrawable;
  }
}
