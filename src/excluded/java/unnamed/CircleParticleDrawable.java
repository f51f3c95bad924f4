/*
 * Draws an endless stream of circle particles. Each frame spawns new particles in proportion to
 * the drawable's width and the elapsed time, moves every active particle by its velocity, retires
 * the ones that leave the bounds, draws the rest with their own alpha, and requests another frame.
 * Inactive particles stay in the list and are reused before new ones are allocated.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.util.ArrayList;

public final class CircleParticleDrawable extends Drawable {
  public final Paint paint;
  public final ColorPalette palette;
  public final float radius;
  public final ArrayList circles;

  public long lastFrameTime;
  /**
   * Fractional particle count carried between frames, so that rates below one per frame still
   * spawn over time.
   */
  public float spawnCarry;

  public CircleParticleDrawable(float radius, int paintColor, ColorPalette palette) {
    this.radius = radius;
    this.palette = palette;
    this.circles = new ArrayList();
    this.paint = PaintFactory.create(1, paintColor);
  }

  @Override public final void draw(Canvas canvas) {
    long now = SystemClock.uptimeMillis();
    // A zero clock reading, or the lack of a previous frame, only stores the time and schedules
    // the next frame, because moving particles needs an elapsed time.
    if (now == 0L) {
      invalidateSelf();
      return;
    }
    long lastFrameTime = this.lastFrameTime;
    if (lastFrameTime == 0L) {
      this.lastFrameTime = now;
      invalidateSelf();
      return;
    }
    long elapsed = now - lastFrameTime;
    this.lastFrameTime = now;
    if (elapsed == 0L) {
      invalidateSelf();
      return;
    }
    int dw = getBounds().width();
    int dh = getBounds().height();
    float dt = (float) elapsed;
    // frameRate is at least 60, so a frame never spawns more than the 60 fps amount. With width
    // 1000, a 16 ms frame gives rate 62.5 and adds 0.8, and a 50 ms frame stays at 60 and adds
    // about 0.83.
    float frameRate = Math.max(1000.0f / dt, 60.0f);
    float spawnRate = 0.05f;
    this.spawnCarry = spawnRate / frameRate * (float) dw + this.spawnCarry;
    float count = (float) Math.floor(this.spawnCarry);
    this.spawnCarry = this.spawnCarry - count;
    for (int i = 0; i < (int) count; ++i) {
      Particle matched = null;
      ArrayList list = this.circles;
      int size = list.size();
      // The first inactive particle found is reused; the list grows only when every particle is
      // active.
      for (int i2 = 0; i2 < size; ++i2) {
        Object element = list.get(i2);
        Particle p = (Particle) element;
        if (!p.active) {
          matched = (Particle) element;
          break;
        }
      }
      if (matched == null) {
        matched = new Particle();
        matched.baseRadius = this.radius;
        matched.palette = this.palette;
        Logger.trackUsage();
        matched.spawn((float) dw);
        matched.active = true;
        this.circles.add(matched);
      } else {
        matched.spawn((float) dw);
        matched.active = true;
      }
    }
    // step scales velocities to a 60 fps frame, so a 33 ms frame moves a particle about twice as
    // far.
    float step = dt / 16.6666665f;
    for (int i = 0; i < this.circles.size(); ++i) {
      Object element = this.circles.get(i);
      Particle p = (Particle) element;
      if (p.active) {
        p.y = p.y + (p.velocityY * step);
        p.x = p.x + (p.velocityX * step);
        // Only passing the bottom edge or either side retires a particle; a position above the top
        // stays active.
        if ((p.y > (float) dh) || (p.x < 0.0f) || (p.x > (float) dw)) {
          p.active = false;
        } else {
          int alpha = (int) (p.alpha * 255.0f);
          this.paint.setAlpha(alpha);
          canvas.drawCircle(p.x, p.y, p.radius, this.paint);
        }
      }
    }
    // Invalidating on every frame keeps the animation running for as long as the drawable is
    // drawn.
    invalidateSelf();
  }

  @Override public final void setAlpha(int alpha) {
  }

  @Override public final void setColorFilter(ColorFilter colorFilter) {
  }

  @Override public final int getOpacity() {
    return -3;
  }
}
