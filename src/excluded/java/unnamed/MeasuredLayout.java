/*
 * Layout modifier node that measures its single child with the incoming constraints and reports
 * exactly the child's width and height. Placement is left to a captured lambda that holds this
 * node and the measured placeable, and clipping is always reported as off.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class MeasuredLayout extends Modifier.Node implements MeasuringNode {
    public Function1 contentBuilder;
    public boolean enabled;

    @Override
    public final boolean isClipEnabled() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;

        final CaptureLambda lambda = new CaptureLambda((byte) 26);
        lambda.first = this;
        lambda.second = placeable;
        Logger6.trace();

        return scope.layout(width, height, EmptyMap.INSTANCE, lambda);
    }
}
