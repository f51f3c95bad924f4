/*
 * Holds three constant int arrays, each in ascending order. ATTRS_PRIMARY has six entries and
 * ATTRS_SECONDARY four; they share 2130969770 and 2130971181. Every ATTRS_PRIMARY value also
 * appears in the forty-entry ATTRS_ALL, but two ATTRS_SECONDARY values do not.
 */
package unnamed;

public abstract class AttrIds2 {
    /**
     * Position matters for code that reads these arrays by index: inserting an id shifts every
     * later id.
     */
    public static final int[] ATTRS_PRIMARY = {
            2130969770,
            2130969834,
            2130970888,
            2130971180,
            2130971181,
            2130971421
    };
    public static final int[] ATTRS_SECONDARY = {
            2130969770,
            2130971181,
            2130971750,
            2130971751
    };
    public static final int[] ATTRS_ALL = {
            2130968639,
            2130968640,
            2130968674,
            2130968718,
            2130968774,
            2130968775,
            2130968849,
            2130969197,
            2130969278,
            2130969644,
            2130969645,
            2130969770,
            2130969834,
            2130970809,
            2130970810,
            2130970811,
            2130970887,
            2130970888,
            2130970978,
            2130970979,
            2130970980,
            2130970981,
            2130970982,
            2130971166,
            2130971172,
            2130971173,
            2130971174,
            2130971175,
            2130971180,
            2130971181,
            2130971421,
            2130971620,
            2130971671,
            2130971730,
            2130971745,
            2130971746,
            2130971747,
            2130971749,
            2130971752,
            2130971754
    };
}
