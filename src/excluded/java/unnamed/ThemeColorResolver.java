/*
 * Maps a ThemeSlot to the matching colour entry of the ThemeColors currently provided under
 * themeKey in a Compose composition. themeKey is created once, in the static initializer, around a
 * default provider. resolveThemeColor reads the current value through the composer and switches on
 * the slot's ordinal.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ThemeColorResolver {
    public static final ChannelKey themeKey;

    static {
        SerializerProvider16 defaultTheme = new SerializerProvider16((byte) 17);
        themeKey = new ChannelKey(defaultTheme);
    }

    public static final MinSizeState resolveThemeColor(ThemeSlot slot, Composer composer) {
        // The composer must be a ComposerImpl and the consumed value a ThemeColors, or the casts
        // throw ClassCastException.
        ThemeColors theme = (ThemeColors) ((ComposerImpl) composer).consume(themeKey);

        // Ordinals 0 to 29 map one-to-one onto slot0 to slot29; for example, ordinal 7 returns
        // theme.slot7. A new ThemeSlot constant needs both a new case and a new field.
        switch (slot.ordinal()) {
            case 0: return theme.slot0;
            case 1: return theme.slot1;
            case 2: return theme.slot2;
            case 3: return theme.slot3;
            case 4: return theme.slot4;
            case 5: return theme.slot5;
            case 6: return theme.slot6;
            case 7: return theme.slot7;
            case 8: return theme.slot8;
            case 9: return theme.slot9;
            case 10: return theme.slot10;
            case 11: return theme.slot11;
            case 12: return theme.slot12;
            case 13: return theme.slot13;
            case 14: return theme.slot14;
            case 15: return theme.slot15;
            case 16: return theme.slot16;
            case 17: return theme.slot17;
            case 18: return theme.slot18;
            case 19: return theme.slot19;
            case 20: return theme.slot20;
            case 21: return theme.slot21;
            case 22: return theme.slot22;
            case 23: return theme.slot23;
            case 24: return theme.slot24;
            case 25: return theme.slot25;
            case 26: return theme.slot26;
            case 27: return theme.slot27;
            case 28: return theme.slot28;
            case 29: return theme.slot29;
            // Any other ordinal calls Assertions.noWhenBranchMatched; null is returned only if
            // that call returns normally.
            default: Assertions.noWhenBranchMatched();
                return null;
        }
    }
}
