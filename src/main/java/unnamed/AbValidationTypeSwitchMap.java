/*
 * Builds a table from AbValidationType ordinals to switch case numbers. Experiment maps to 1,
 * FeatureToggle maps to 2, and any other constant keeps 0.
 */
package unnamed;

import ru.yandex.video.m3.ab.validation.AbValidationType;

public abstract class AbValidationTypeSwitchMap {
    public static final int[] $SwitchMap$ru$yandex$video$m3$ab$validation$AbValidationType;

    static {
        int[] map = new int[AbValidationType.values().length];
        // Each entry has its own try, so a constant absent at runtime leaves only its own slot at
        // 0.
        try {
            map[AbValidationType.Experiment.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            map[AbValidationType.FeatureToggle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$ru$yandex$video$m3$ab$validation$AbValidationType = map;
    }
}
