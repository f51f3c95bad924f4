/*
 * Holds two static defaults made once when the class loads: DEFAULT_ENABLED wraps Boolean.TRUE in
 * a DpValue, and DEFAULT_FILTER is assembled in the static block.
 */
package unnamed;

public abstract class SettingKindDefaults {
    public static final DpValue DEFAULT_ENABLED = new DpValue(Boolean.TRUE);
    public static final RowAccessor DEFAULT_FILTER;

    static {
        // The default filter pairs every SettingKind value with a validator.
        Object objD = ArrayFactory.wrap(SettingKind.values());
        Validator validator = new Validator((byte) 6);
		RowAccessor rowAccessor = new RowAccessor((byte) 11);
		rowAccessor.target = validator;
		rowAccessor.source = objD;
		SafePublication.fence();
		DEFAULT_FILTER = rowAccessor;
    }
}
