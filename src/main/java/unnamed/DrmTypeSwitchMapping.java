/*
 * Builds a lookup table from DrmType ordinal to a small switch index: 1 for Widevine, 2 for
 * PlayReady, and 0 for every other constant.
 */
package unnamed;

import ru.yandex.video.m3.ott.data.dto.DrmType;

public abstract class DrmTypeSwitchMapping {
    public static final int[] $SwitchMap$ru$yandex$video$m3$ott$data$dto$DrmType;

    static {
        int[] ordinals = new int[DrmType.values().length];
        // Each assignment catches NoSuchFieldError, so a DrmType without that constant leaves its
        // slot at 0 instead of failing class initialization.
        try {
            ordinals[DrmType.Widevine.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DrmType.PlayReady.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$yandex$video$m3$ott$data$dto$DrmType = ordinals;
    }
}
