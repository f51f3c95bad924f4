/*
 * Maps each SessionColor ordinal to a case number for switch statements: GREEN is 1, YELLOW 2, RED
 * 3 and NONE 4, and any other constant stays 0.
 */
package unnamed;

import ru.yandex.video.m3.player.ui.debug.model.SessionColor;

public abstract class SessionColorSwitchMap {
    public static final int[] $SwitchMap$ru$yandex$video$m3$player$ui$debug$model$SessionColor;

    static {
        int[] ordinals = new int[SessionColor.values().length];
        // Each entry has its own try, so a constant missing from the enum at runtime raises
        // NoSuchFieldError for that entry only and the rest are still filled.
        try {
            ordinals[SessionColor.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SessionColor.YELLOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SessionColor.RED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SessionColor.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$yandex$video$m3$player$ui$debug$model$SessionColor = ordinals;
    }
}
