/*
 * Measures a single child at a size taken from the widthRatio/heightRatio pair after that pair is
 * clamped to the incoming constraints. When exactly one axis is unbounded, the unbounded axis is
 * recomputed from the bounded one by the same ratio. The child then gets fixed constraints of that
 * size, and the layout reports the child's measured size.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class AspectRatioLayout extends Modifier.Node implements LayoutMeasurer {

    public int widthRatio;
    public int heightRatio;

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        // size packs the clamped width in its upper 32 bits and the clamped height in its lower 32
        // bits, which is how the shifts and masks below read it.
        long size = ConstraintsMath.constrain(constraints, ContinuationChecks.pack(this.widthRatio, this.heightRatio));
        long childConstraints;
        if (ConstraintsReader.maxHeight(constraints) == Integer.MAX_VALUE && ConstraintsReader.maxWidth(constraints) != Integer.MAX_VALUE) {
            // Height is unbounded: derive it from the constrained width.
            int width = (int) (size >> 32);
            // Integer division truncates. With ratios 16:9 and width 320 the height is 9 * 320 /
            // 16 = 180, while width 100 gives 56.
            int height = this.heightRatio * width / this.widthRatio;
            childConstraints = ConstraintsMath.create(width, width, height, height);
        } else if (ConstraintsReader.maxWidth(constraints) == Integer.MAX_VALUE && ConstraintsReader.maxHeight(constraints) != Integer.MAX_VALUE) {
            // Width is unbounded: derive it from the constrained height.
            int height = (int) (size & 0xffffffffL);
            int width = this.widthRatio * height / this.heightRatio;
            childConstraints = ConstraintsMath.create(width, width, height, height);
        } else {
            int width = (int) (size >> 32);
            int height = (int) (size & 0xffffffffL);
            childConstraints = ConstraintsMath.create(width, width, height, height);
        }
        // Min and max are equal on both axes, so the child is asked for exactly this size.
        MeasuredChild placeable = measurable.measureWith(childConstraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceableLambda placement = new PlaceableLambda(placeable, (byte) 5);
        return scope.layout(width, height, EmptyCollections.MAP, placement);
    }
}
