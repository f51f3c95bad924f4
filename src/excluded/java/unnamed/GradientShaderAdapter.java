/*
 * Adapts paint-style calls onto a Paint that draws a radial glow. The kind byte picks between
 * primary and secondary glow specs and transforms, which are stored in the untyped params and
 * matrix fields. setSize is the main path: when the requested square size changes, it resets the
 * bounds, rescales the transform through updateShader, recomputes the radius from the spec's
 * factor and installs a new RadialGradient. Most other setters forward to the paint or to point
 * fields, identically for both kinds. params and matrix must hold the types that match kind before
 * setSize or updateShader runs, or the casts fail.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import kotlin.ranges.RangesKt;

public final class GradientShaderAdapter implements PaintTarget, ShaderTarget {
    public Paint paint;
    public RectF bounds;
    public PointF size;
    public PointF focus;
    public boolean visible;
    /**
     * Half of the size times the spec's radius factor; setSize sets it and uses it to place the
     * gradient.
     */
    public float radius;
    public PointF anchor;
    public PointF center;
    public float scale;
    /**
     * Holds a PrimaryTransform when kind is 0 and a SecondaryTransform otherwise; only
     * updateShader reads it.
     */
    public Object matrix;
    public Object colors;
    public Object config;
    /**
     * Holds a PrimaryGlowSpec when kind is 0 and a SecondaryGlowSpec otherwise.
     */
    public Object params;
    /**
     * 0 selects the primary spec types; any other value selects the secondary ones.
     */
    public final byte kind;

    public GradientShaderAdapter(byte kind) {
        this.kind = kind;
    }

    private void adjustEnd(float f) {
    }

    private void adjustStart(float f) {
    }

    @Override
    public final void setAlpha(float fraction) {
        switch (kind) {
            case 0:
                {
                    // Fractions outside 0..1 are clamped first. For example, 0.5 gives 127.5,
                    // which is rounded to an int alpha, and 1.7 is treated as 1 and gives 255.
                    float clamped = RangesKt.coerceIn(fraction, 0.0F, 1.0F);
                    paint.setAlpha(FloatMath.roundToInt(clamped * 255.0F));
                    return;
                }
            default:
                {
                    float clamped = RangesKt.coerceIn(fraction, 0.0F, 1.0F);
                    paint.setAlpha(FloatMath.roundToInt(clamped * 255.0F));
                    return;
                }
        }
    }

    @Override
    public final void setSize(float f) {
        switch (kind) {
            case 0:
                {
                    RectF bounds = this.bounds;
                    // The rebuild is skipped when width and height are both already close to the
                    // new size, so repeated calls with the same value keep the current shader.
                    if (!FloatCompare.isClose(bounds.width(), f) || !FloatCompare.isClose(bounds.height(), f)) {
                        bounds.set(0.0F, 0.0F, f, f);
                        // Must follow bounds.set, because updateShader reads the new width, height
                        // and origin.
                        updateShader();
                        // Example: size 100 with a radius factor of 1.2 gives radius 60, so the
                        // gradient is centred at (48, -48) with radius 90.
                        this.radius = f * ((PrimaryGlowSpec) params).radiusFactor / 2.0F;
                        float radius = this.radius;
                        PrimaryGradientColors gradientColors = ((PrimaryGlowSpec) params).gradient;
                        RadialGradient gradient = new RadialGradient(radius * 0.8F, -radius * 0.8F, radius * 1.5F,
                                gradientColors.colors, gradientColors.positions, gradientColors.tileMode);
                        paint.setShader(gradient);
                    }
                    return;
                }
            default:
                {
                    RectF bounds = this.bounds;
                    // Same steps as the primary branch, but cast to the secondary spec and
                    // transform types.
                    if (!FloatEquality.isClose(bounds.width(), f) || !FloatEquality.isClose(bounds.height(), f)) {
                        bounds.set(0.0F, 0.0F, f, f);
                        updateShader();
                        this.radius = f * ((SecondaryGlowSpec) params).radiusFactor / 2.0F;
                        float radius = this.radius;
                        SecondaryGradientColors gradientColors = ((SecondaryGlowSpec) params).gradient;
                        RadialGradient gradient = new RadialGradient(radius * 0.8F, -radius * 0.8F, radius * 1.5F,
                                gradientColors.colors, gradientColors.positions, gradientColors.tileMode);
                        paint.setShader(gradient);
                    }
                    return;
                }
        }
    }

    @Override
    public final void setStrokeWidth(float f) {
        switch (kind) {
            case 0:
                paint.setStrokeWidth(f);
                return;
            default:
                paint.setStrokeWidth(f);
                return;
        }
    }

    @Override
    public final void setStyle(Paint.Style style) {
        switch (kind) {
            case 0:
                paint.setStyle(style);
                return;
            default:
                paint.setStyle(style);
                return;
        }
    }

    @Override
    public final void setOffset(float x, float y) {
        switch (kind) {
            case 0:
                focus.set(x, y);
                return;
            default:
                focus.set(x, y);
                return;
        }
    }

    @Override
    public final void setFraction(float fraction) {
        byte kind = this.kind;
    }

    @Override
    public void setShader(LinearGradient gradient) {
        paint.setShader(gradient);
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    public final void updateShader() {
        switch (kind) {
            case 0:
                {
                    PrimaryTransform matrix = (PrimaryTransform) this.matrix;
                    RectF bounds = this.bounds;
                    // Scales both dimensions of the current bounds by the spec's matrixScale and
                    // passes the bounds' top-left corner as the origin.
                    matrix.update(bounds.width() * ((PrimaryGlowSpec) params).matrixScale, bounds.height() * ((PrimaryGlowSpec) params).matrixScale, bounds.left, bounds.top);
                    return;
                }
            default:
                {
                    SecondaryTransform matrix = (SecondaryTransform) this.matrix;
                    RectF bounds = this.bounds;
                    matrix.update(bounds.width() * ((SecondaryGlowSpec) params).matrixScale, bounds.height() * ((SecondaryGlowSpec) params).matrixScale, bounds.left, bounds.top);
                    return;
                }
        }
    }

    public final void setPosition(int x, int y) {
        switch (kind) {
            case 0:
                // Writes into the size point, not the bounds, which only setSize changes.
                size.set(x, y);
                return;
            default:
                size.set(x, y);
                return;
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        switch (kind) {
            case 0:
                this.visible = visible;
                return;
            default:
                this.visible = visible;
                return;
        }
    }
}
