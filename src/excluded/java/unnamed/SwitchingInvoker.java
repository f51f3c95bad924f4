/*
 * A three-argument function whose behaviour is picked by kind. Kind 0 passes a touch's time to
 * handler, and every other kind runs the layout branch. handler must be set before invoke is
 * called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingInvoker implements FlagTransformFunction {
    public final byte kind;
    public Function1 handler;

    public SwitchingInvoker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                Touch touch = (Touch) second;
                handler.invoke(TimeValue.of(touch.time));
                return Unit.INSTANCE;
            }
            // Casts all three arguments and passes third to handler. It calls L on second with
            // third's a field, then returns I0 on first, given the result's a and b, an empty map
            // and a LayoutBlock holding that result.
            default: {
                ocu scope = (ocu) first;
                hcu measurable = (hcu) second;
                n9b constraints = (n9b) third;
                handler.invoke(constraints);
                h910 placeable = measurable.L(constraints.a);
                int width = placeable.a;
                int height = placeable.b;
                LayoutBlock block = new LayoutBlock((byte) 10);
                block.measured = placeable;
                InstanceHook.onCreated();
                return scope.I0(width, height, kotlin.collections.MapsKt.emptyMap(), block);
            }
        }
    }
}
