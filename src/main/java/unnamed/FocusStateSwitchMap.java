/*
 * Builds, in its static initializer, an int table indexed by TextFieldVariant position and
 * publishes it as $SwitchMap$unnamed$TextFieldVariant. Position 0 maps to case 1 and position 1 to
 * case 2. Each store sits in its own try, so a NoSuchFieldError leaves that entry at 0.
 */
package unnamed;

public abstract class FocusStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$TextFieldVariant;

    static {
        // Sized to the enum's value count so every constant has a slot. Slots left at 0 match no
        // case.
        int[] variants = new int[TextFieldVariant.values().length];
        try {
            variants[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TextFieldVariant variant = TextFieldVariant.Filled;
            variants[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] states = new int[FocusState.values().length];
        try {
            states[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FocusState state = FocusState.Focused;
            states[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FocusState state = FocusState.Focused;
            states[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TextFieldVariant = variants;
    }
}
