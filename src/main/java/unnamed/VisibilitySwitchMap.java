/*
 * Switch table for VisibilityMode, sized to the number of enum values; slot 0 is set to case 1,
 * and the other slots stay 0.
 */
package unnamed;

public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$unnamed$VisibilityMode;

    static {
        int[] iArr = new int[VisibilityMode.values().length];
        try {
            VisibilityMode hidden = VisibilityMode.Hidden;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$VisibilityMode = iArr;
    }
}
