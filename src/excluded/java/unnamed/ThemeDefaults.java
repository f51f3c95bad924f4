/*
 * Holds shared defaults built once at class load: a spacing value in DP and a border accessor
 * configured with a unit converter and the same DP unit.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final DpValue DEFAULT_SPACING;
    public static final RowAccessor DEFAULT_BORDER;

    static {
        DimensionUnit unit = DimensionUnit.DP;
        // DEFAULT_SPACING and the border share the same DP unit.
        DEFAULT_SPACING = new DpValue(unit);
        UnitConverter converter = new UnitConverter((byte) 25);
        RowAccessor border = new RowAccessor((byte) 11);
        border.converter = converter;
        border.unit = unit;
        Logger6.check();
        DEFAULT_BORDER = border;
    }
}
