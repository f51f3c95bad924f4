/*
 * Kotlin one-argument function that applies a value to the SpacingLayout stored in
 * logoClickListener, with the mode byte choosing which property is set. The field must be set
 * before invoke is called, and every call returns Unit.
 */
package unnamed;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPropertySetter implements Function1 {
    public SpacingLayout logoClickListener;
    public final byte mode;

    public LayoutPropertySetter(final byte mode) {
        super();
        this.mode = mode;
    }

    /**
     * Mode 0 converts a dp number to pixels for item spacing. Other modes map orientation, where
     * switch-map case 1 gives HORIZONTAL and everything else gives VERTICAL.
     */
    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        final SpacingLayout logoClickListener = this.logoClickListener;
        switch (mode) {
            default: {
                switch (ItemOrientationSwitchMap.$SwitchMap$unnamed$ItemOrientation[((ItemOrientation) o).ordinal()]) {
                    default: {
                        // Every ordinal that the switch map does not send to 1 ends up here and
                        // sets vertical orientation.
                        logoClickListener.setOrientation(LinearLayout.VERTICAL);
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        logoClickListener.setOrientation(LinearLayout.HORIZONTAL);
                        return Unit.INSTANCE;
                    }
                }
            }
            case 0: {
                // Any Number is accepted and truncated to a long before conversion, so 8.7 becomes
                // 8.
                final long longValue = ((Number) o).longValue();
                logoClickListener.setItemSpacing(HashCombiner.dpToPx(longValue, logoClickListener.getResources().getDisplayMetrics()));
                return Unit.INSTANCE;
            }
        }
    }
}
