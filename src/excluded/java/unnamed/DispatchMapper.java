/*
 * Applies the stored target keyboard mode to the mode passed in and returns the result. Both $id
 * branches do the same thing, so the id does not change behavior.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchMapper extends kotlin.jvm.internal.Lambda implements Function1 {
    public final byte $id;
    public final KeyboardMode target;

    public DispatchMapper(KeyboardMode keyboardMode, byte id) {
        super(1);
        this.$id = id;
        this.target = keyboardMode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return this.target.apply((KeyboardMode) obj);
            default:
                return this.target.apply((KeyboardMode) obj);
        }
    }
}
