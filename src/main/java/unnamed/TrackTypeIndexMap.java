/*
 * Maps each TrackType constant's ordinal to a case number from 1 to 4 for switch statements;
 * ordinals of any other constants stay 0.
 */
package unnamed;

import ru.yandex.video.m3.player.tracks.TrackType;

public abstract class TrackTypeIndexMap {
    public static final int[] $SwitchMap$ru$yandex$video$m3$player$tracks$TrackType;

    static {
        // Each assignment is guarded separately, so a constant missing at runtime skips only its
        // own slot.
        int[] ordinals = new int[TrackType.values().length];
        try {
            ordinals[TrackType.Audio.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[TrackType.Video.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[TrackType.Subtitles.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[TrackType.Other.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ru$yandex$video$m3$player$tracks$TrackType = ordinals;
    }
}
