/*
 * Maps ConnectStatusEnum ordinals to the case numbers 1, 2 and 3 for PENDING, SUCCESS and ERROR,
 * so that code can switch on that enum through these numbers. Any ordinal without an entry maps to
 * 0.
 */
package unnamed;

import com.yandex.iot.cherry.js.dto.connect.ConnectStatusEnum;

public abstract class ConnectStatusSwitchMap {
    public static final int[] $SwitchMap$com$yandex$iot$cherry$js$dto$connect$ConnectStatusEnum;

    static {
        int[] map = new int[ConnectStatusEnum.values().length];
        // Each entry is guarded against NoSuchFieldError, so a constant missing at run time leaves
        // its slot at 0 instead of failing class initialisation.
        try {
            map[ConnectStatusEnum.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectStatusEnum.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectStatusEnum.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$yandex$iot$cherry$js$dto$connect$ConnectStatusEnum = map;
    }
}
