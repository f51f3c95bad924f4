/*
 * Maps EventType ordinals to switch case numbers: EVENT to 1, FATAL_ERROR to 2, ERROR to 3, and
 * every other ordinal to 0. Each entry is guarded, so a constant missing at run time is skipped.
 */
package unnamed;

import ru.yandex.video.m3.player.impl.tracking.event.EventType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$ru$yandex$video$m3$player$impl$tracking$event$EventType;

    static {
        int[] map = new int[EventType.values().length];
        try {
            map[EventType.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[EventType.FATAL_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[EventType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$yandex$video$m3$player$impl$tracking$event$EventType = map;
    }
}
