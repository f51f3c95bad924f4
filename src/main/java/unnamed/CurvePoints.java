/*
 * Immutable holder that pairs a start and an end point with a HitMode value, all set once in the
 * constructor.
 */
package unnamed;

import android.graphics.PointF;

public final class CurvePoints {
  public final PointF start;
  public final PointF end;
  public final HitMode easing;

  public CurvePoints(PointF start, PointF end, HitMode easing) {
    this.start = start;
    this.end = end;
    this.easing = easing;
  }
}
