/*
 * Maps each TimeUnit ordinal to a fixed case number, from 1 for NANOSECONDS to 7 for DAYS, so a
 * switch can branch on these numbers rather than on ordinals. The table is filled once in the
 * static initializer and then published through the final field.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Ordinal lookup table for switching over {@link TimeUnit} values.
 */
public abstract class TimeUnitSwitchMap {
    public static final int[] $SwitchMap$java$util$concurrent$TimeUnit;

    static {
        // Sized from the runtime enum, so any constant without an entry keeps 0, which matches no
        // case.
        int[] ordinals = new int[TimeUnit.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing at run time throws
            // NoSuchFieldError and only its entry is skipped; MILLISECONDS at ordinal 2 gets 3.
            ordinals[TimeUnit.NANOSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeUnit.MICROSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is written, so readers never see a partly filled table.
        $SwitchMap$java$util$concurrent$TimeUnit = ordinals;
    }
}
