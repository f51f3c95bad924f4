/*
 * Function1 that ignores its argument and uses the stored params on the stored layout: variant 0
 * applies padding to the title layout, and any other variant applies margins to the divider, both
 * with the stored lifecycle object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutBinder implements Function1 {
    public final byte variant;
    public final DivWrapperView layout;
    public final DivParams params;
    public final ImageKeys lifecycle;

    public LayoutBinder(DivWrapperView layout, DivParams params, ImageKeys lifecycle, byte variant) {
        this.variant = variant;
        this.layout = layout;
        this.params = params;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any byte other than 0 takes the margins branch.
        switch (this.variant) {
            case 0:
                AliceUtils.applyPadding(this.layout.getTitleLayout(), this.params.padding, this.lifecycle);
                return Unit.INSTANCE;
            default:
                AliceUtils.applyMargins(this.layout.getDivider(), this.params.margins, this.lifecycle);
                return Unit.INSTANCE;
        }
    }
}
