/*
 * Two shared JsonField constants: OFF built from (0, false) and ON from (1, true).
 */
package unnamed;

public final class BooleanOption extends JsonField {
    public static final BooleanOption OFF = new BooleanOption(0, false);
    public static final BooleanOption ON = new BooleanOption(1, true);

    public BooleanOption(int i, boolean z) {
        super(i, z);
    }
}
