/*
 * Supplies a fixed color scheme as Compose colors. A static initializer parses each #AARRGGBB
 * string with Color.parseColor, converts the ARGB int into Compose's packed long with
 * ColorKt.Color, and stores it in a static final field. The ColorScheme getters only return those
 * fields. Everything is set once during class initialization, so INSTANCE holds no state and every
 * getter returns the same value for the life of the process.
 */
package unnamed;

import android.graphics.Color;

/**
 * The implementation has no instance state, so any instance shares the same static colors.
 */
public final class ColorPalette4 implements ColorScheme {
    /**
     * This instance is created before the static block runs. That causes no harm because the
     * implicit constructor reads no color field.
     */
    public static final ColorPalette4 INSTANCE = new ColorPalette4();
    /**
     * Each field is a Compose Color in packed long form, not an ARGB int, so it cannot be passed
     * directly where Android expects a color int.
     */
    public static final long colorShadow;
    public static final long colorAccent;
    public static final long colorSurface;
    public static final long colorHighlight;
    /**
     * For #66002033, alpha 0x66 is 102, and 102/255 is 0.40, giving 40% opacity over the same
     * 002033 base that colorText uses at full alpha.
     */
    public static final long colorOnBackgroundSecondaryAlpha40;
    public static final long colorBorder;
    public static final long colorText;
    public static final long colorRipple;
    public static final long colorIcon;
    public static final long colorOverlayLight;
    public static final long colorDisabled;
    public static final long colorSelection;
    public static final long colorSelectionPressed;
    public static final long colorTextTint;
    public static final long colorScrim;
    public static final long colorTextDark;
    public static final long colorTextPrimary;
    public static final long colorOnAccent;
    public static final long colorOnBlue;
    public static final long colorDivider;
    public static final long colorTextSecondary;
    public static final long colorBlue;
    public static final long colorOnBackgroundSecondary;
    /**
     * For #99002033, alpha 0x99 is 153, and 153/255 is 0.60.
     */
    public static final long colorOnBackgroundSecondaryAlpha60;

    static {
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFF7F8FB"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#40EB3333"));
        colorShadow = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#14002A68"));
        colorAccent = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF2691FC"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFD9EDFF"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFFEE2F3"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFEDF5D5"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFFCEDB9"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFE8E4FB"));
        colorSurface = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFFFFFFF"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#0D00175A"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFE2EBF7"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#0D1983FF"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#1A1983FF"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#4032B4FF"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#4009B37B"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#CC001028"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#40FFA10A"));
        colorHighlight = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#0D00278B"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#14002A68"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#1400278B"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFFFDC60"));
        colorOnBackgroundSecondaryAlpha40 = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#66002033"));
        colorBorder = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#0D00175A"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF002033"));
        // Several fields share a string: colorText and colorOnBackgroundSecondary both parse
        // #FF002033, and colorSurface, colorOnAccent and colorOnBlue all parse #FFFFFFFF. Each is
        // parsed separately, so editing one string changes only its own field.
        colorText = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF002033"));
        colorRipple = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#0A002A68"));
        // colorIcon, colorTextTint and colorScrim all use #CC002033: alpha 0xCC is 204, and
        // 204/255 is 0.80.
        colorIcon = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#CC002033"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#CC002033"));
        colorOverlayLight = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#08002033"));
        colorDisabled = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#4D002033"));
        colorSelection = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#1A5C79B1"));
        // The pressed selection keeps colorSelection's RGB but raises alpha from 0x1A (26, about
        // 10%) to 0x29 (41, about 16%).
        colorSelectionPressed = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#295C79B1"));
        colorTextTint = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#CC002033"));
        colorScrim = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#CC002033"));
        colorTextDark = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF333333"));
        colorTextPrimary = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF373737"));
        colorOnAccent = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFFFFFFF"));
        colorOnBlue = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFFFFFFF"));
        colorDivider = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#1F002033"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#3D002033"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#CC002033"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#CC002033"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFF55656"));
        // colorTextSecondary and colorOnBackgroundSecondaryAlpha40 parse the same #66002033
        // string, so they hold equal values.
        colorTextSecondary = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#66002033"));
        colorBlue = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF1983FF"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF3994FF"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF32B4FF"));
        colorOnBackgroundSecondary = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF002033"));
        colorOnBackgroundSecondaryAlpha60 = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#99002033"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF2CDB72"));
        androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FFFFAD33"));
    }

    /**
     * Getters return the stored longs unchanged, with no per-call parsing or conversion.
     */
    @Override
    public final long getColorTextSecondary() {
        return colorTextSecondary;
    }

    @Override
    public final long getColorOnBackgroundSecondary() {
        return colorOnBackgroundSecondary;
    }

    @Override
    public final long getColorHighlight() {
        return colorHighlight;
    }

    @Override
    public final long getColorOnBlue() {
        return colorOnBlue;
    }

    @Override
    public final long getColorShadow() {
        return colorShadow;
    }

    @Override
    public final long getColorSelectionPressed() {
        return colorSelectionPressed;
    }

    @Override
    public final long getColorScrim() {
        return colorScrim;
    }

    @Override
    public final long getColorTextDark() {
        return colorTextDark;
    }

    @Override
    public final long getColorDisabled() {
        return colorDisabled;
    }

    @Override
    public final long getColorText() {
        return colorText;
    }

    @Override
    public final long getColorOnBackgroundSecondaryAlpha40() {
        return colorOnBackgroundSecondaryAlpha40;
    }

    @Override
    public final long getColorSelection() {
        return colorSelection;
    }

    @Override
    public final long getColorOverlayLight() {
        return colorOverlayLight;
    }

    @Override
    public final long getColorTextPrimary() {
        return colorTextPrimary;
    }

    @Override
    public final long getColorSurface() {
        return colorSurface;
    }

    @Override
    public final long getColorDivider() {
        return colorDivider;
    }

    @Override
    public final long getColorBlue() {
        return colorBlue;
    }

    @Override
    public final long getColorRipple() {
        return colorRipple;
    }

    @Override
    public final long getColorOnBackgroundSecondaryAlpha60() {
        return colorOnBackgroundSecondaryAlpha60;
    }

    @Override
    public final long getColorBorder() {
        return colorBorder;
    }

    @Override
    public final long getColorIcon() {
        return colorIcon;
    }

    @Override
    public final long getColorOnAccent() {
        return colorOnAccent;
    }

    @Override
    public final long getColorTextTint() {
        return colorTextTint;
    }

    /**
     * Like every getter here, this returns a field fixed at class initialization, so theme or
     * configuration changes never alter its value.
     */
    @Override
    public final long getColorAccent() {
        return colorAccent;
    }
}
