/*
 * Compose measure node that relaxes the incoming constraints along one orientation and measures
 * its child. It then reports a size clamped back into the original constraints and places the
 * child through a PlacementLambda. The fillMax flag decides whether the free axis becomes
 * unbounded.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class OrientedSizeModifier extends Modifier.Node implements MeasureModifier {
    public boolean fillMax;
    public Orientation orientation;
    public Function2 placement;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Minimum width is kept only for Vertical and minimum height only for Horizontal. With
        // fillMax, width is unbounded unless the orientation is Vertical, and height is unbounded
        // unless it is Horizontal. Example: Horizontal with fillMax, width 0..400 and height
        // 50..200 gives the child width 0..MAX_VALUE and height 50..200, and a child 600 wide is
        // reported as 400 wide.
        int minCross = (this.orientation == Orientation.Vertical) ? ConstraintsUtils.getMinWidth(constraints) : 0;
        int minMain = (this.orientation == Orientation.Horizontal) ? ConstraintsUtils.getMinHeight(constraints) : 0;

        int maxCross = (this.orientation != Orientation.Vertical && this.fillMax)
                ? Integer.MAX_VALUE : ConstraintsUtils.getMaxWidth(constraints);

        int maxMain = (this.orientation == Orientation.Horizontal || !this.fillMax)
                ? ConstraintsUtils.getMaxHeight(constraints) : Integer.MAX_VALUE;

        long orientedConstraints = ConstraintsFactory.create(minCross, maxCross, minMain, maxMain);

        Placeable placeable = measurable.measure(orientedConstraints);

        int width = RangesKt.coerceIn(placeable.width,
                ConstraintsUtils.getMinWidth(constraints),
                ConstraintsUtils.getMaxWidth(constraints));

        int height = RangesKt.coerceIn(placeable.height,
                ConstraintsUtils.getMinHeight(constraints),
                ConstraintsUtils.getMaxHeight(constraints));

        PlacementLambda lambda = new PlacementLambda((byte) 1);
        lambda.node = this;
        lambda.width = width;
        lambda.placeable = placeable;
        lambda.height = height;
        lambda.scope = scope;
        Logger6.log();

        return scope.layout(width, height, EmptyMap.INSTANCE, lambda);
    }
}
