/*
 * Draws an indeterminate spinner: first a full 360° track arc, then an animated arc whose start
 * and sweep come from four animated values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerDrawAction implements Function1 {
    public long rotation;
    public StrokeStyle stroke;
    public float strokeWidth;
    public long duration;
    public AnimatedValue colorIndex;
    public AnimatedValue endAngle;
    public AnimatedValue offset;
    public AnimatedValue startAngle;

    @Override
    public final Object invoke(Object receiver) {
        long rotation = this.rotation;
        StrokeStyle stroke = this.stroke;
        float strokeWidth = this.strokeWidth;
        long duration = this.duration;
        AnimatedValue colorIndex = this.colorIndex;
        AnimatedValue endAngle = this.endAngle;
        AnimatedValue offset = this.offset;
        AnimatedValue startAngle = this.startAngle;
        CanvasScope scope = (CanvasScope) receiver;

        SpinnerDrawing.drawArc(scope, 0.0F, 360.0F, rotation, stroke);
        // Each colorIndex step moves the arc by 216°; for example, index 2 gives 432 % 360 = 72.
        float angle = ((float) ((Number) colorIndex.getValue()).intValue()) * 216.0F % 360.0F;
        // The sweep is the absolute gap between endAngle and offset, so it does not depend on
        // which value is larger.
        float sweep = Math.abs(((Number) endAngle.getValue()).floatValue()
                - ((Number) offset.getValue()).floatValue());
        float baseAngle = ((Number) startAngle.getValue()).floatValue() + (angle + -90.0F);

        // Extra angle covering the stroke cap, if any
        float offsetAdd = (stroke.cap == 0 ? 0.0F : strokeWidth / 20.0F * 57.29578F / 2.0F);
        SpinnerDrawing.drawArc(scope,
                ((Number) offset.getValue()).floatValue() + baseAngle + offsetAdd,
                Math.max(sweep, 0.1F),
                duration, stroke);

        return Unit.INSTANCE;
    }
}
