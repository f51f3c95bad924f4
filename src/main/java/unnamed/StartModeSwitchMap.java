/*
 * Table sized to CoroutineStart's constant count, built once when the class loads. Slots 0, 1 and
 * 2 receive 1, 2 and 3 and any other slot stays 0. Each write sits in a NoSuchFieldError handler,
 * so a missing constant leaves its slot at 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public abstract class StartModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$StartMode;

    static {
        int[] ordinals = new int[CoroutineStart.values().length];
        try {
            CoroutineStart mode = CoroutineStart.DEFAULT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CoroutineStart mode = CoroutineStart.LAZY;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CoroutineStart mode = CoroutineStart.ATOMIC;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$StartMode = ordinals;
    }
}
