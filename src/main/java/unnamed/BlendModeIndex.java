/*
 * Fills, once when the class loads, an int table indexed by android.graphics.BlendMode ordinal
 * that gives each of 29 named modes a fixed case number from 1 to 29. The table is as long as the
 * runtime enum, and a slot with no assignment keeps 0, which matches no case number set here. A
 * switch that reads the table at mode.ordinal() lands on the same case wherever the runtime places
 * that constant.
 */
package unnamed;

/**
 * Lookup table that turns a BlendMode ordinal into a fixed case number for switch statements,
 * so those switches keep working if the enum's constants are reordered.
 */
public abstract class BlendModeIndex {
    // Maps each blend mode's ordinal to its case index in switch statements.
    public static final int[] $SwitchMap$unnamed$BlendModeKind = new int[android.graphics.BlendMode.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant skips
        // only that entry; its slot stays 0 and the rest of the table is still filled.
        try {
            // Example: if CLEAR has ordinal 0 at runtime, slot 0 becomes 1, and a switch reading
            // the table for CLEAR takes case 1.
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The case number is fixed here and does not depend on the ordinal: SRC gets 2
            // whatever index the runtime gives it.
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Number 13 is tied to the constant's name, so inserting a new mode into the enum
            // before PLUS shifts its ordinal but not its case.
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.PLUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.MODULATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.SCREEN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.OVERLAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.DARKEN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.LIGHTEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.COLOR_DODGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.COLOR_BURN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.HARD_LIGHT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.SOFT_LIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.DIFFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.EXCLUSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // MULTIPLY still gets 25 even if the runtime enum orders it elsewhere; only its slot
            // position moves.
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.MULTIPLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.HUE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.SATURATION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.COLOR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the last assignment, so the table holds only case numbers 1 to 29; if the
            // runtime enum has more than 29 values, the extra slots stay 0.
            $SwitchMap$unnamed$BlendModeKind[android.graphics.BlendMode.LUMINOSITY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
    }
}
