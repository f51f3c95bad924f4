/*
 * Immutable style that bundles a type code with icon, title and description resource ids, plus six
 * preset constants.
 */
package unnamed;

public final class StatusIconStyle {
    public final byte type;
    public final int iconRes;
    public final int titleRes;
    public final int descRes;

    /**
     * The presets come in large and small pairs that share a type: active 3, idle 0, warning 2.
     * Only the idle pair uses two different icons, and every preset has its own title and
     * description.
     */
    public static final StatusIconStyle ACTIVE_LARGE = new StatusIconStyle(3, 2131233495, 2132087117, 2132087118);
    public static final StatusIconStyle ACTIVE_SMALL = new StatusIconStyle(3, 2131233495, 2132087119, 2132087120);
    public static final StatusIconStyle IDLE_LARGE = new StatusIconStyle(0, 2131233493, 2132087121, 2132087122);
    public static final StatusIconStyle IDLE_SMALL = new StatusIconStyle(0, 2131233494, 2132087123, 2132087124);
    public static final StatusIconStyle WARNING_LARGE = new StatusIconStyle(2, 2131233493, 2132087125, 2132087126);
    public static final StatusIconStyle WARNING_SMALL = new StatusIconStyle(2, 2131233493, 2132087127, 2132087128);

    public StatusIconStyle(int type, int iconRes, int titleRes, int descRes) {
        // The int type is narrowed to a byte, so only values from -128 to 127 keep their value.
        this.type = (byte) type;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }
}
