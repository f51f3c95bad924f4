/*
 * Holds a lookup array, indexed by Datatype ordinal, that maps eleven Datatype constants to case
 * numbers 1 to 11, so code can branch on a fixed number per constant. The array is sized from
 * Datatype.values() when the class loads, so any constant not listed keeps the default 0.
 */
package unnamed;

import com.yandex.datasync.Datatype;

// Maps Datatype ordinals to switch case indices.
public abstract class DatatypeSwitchMap {
    /**
     * Example: Datatype.STRING maps to 2, so indexing with STRING.ordinal() yields 2, while an
     * unlisted constant yields 0.
     */
    public static final int[] $SwitchMap$com$yandex$datasync$Datatype = new int[Datatype.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the linked Datatype
        // (NoSuchFieldError) leaves only its own slot at 0 and the rest are still filled.
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.BINARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.DATETIME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.INTEGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.BOOLEAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.NAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.NINF.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.INF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.NULL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yandex$datasync$Datatype[Datatype.LIST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
