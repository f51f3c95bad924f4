/*
 * Immutable view settings in which a mask argument can force defaults. Both shorter constructors
 * funnel into the six-argument one, which applies the mask bits before storing the fields. label
 * is always empty and version always 2, and equals and hashCode ignore label.
 */
package unnamed;

public final class ViewOptions {
    public final WindowPolicy mode;
    public final boolean animated;
    public final boolean visible;
    public final String label;
    public final byte version;
    public final boolean primary;
    public final boolean secondary;

    public ViewOptions(int mask) {
        // Only bit 4 is read here, and it sets animated; for example, mask 4 gives primary,
        // secondary and animated all true.
        this(true, true, (mask & 4) != 0);
    }

    public ViewOptions(boolean primary, boolean secondary, boolean animated) {
        // Mask 224 has none of bits 1, 2 or 4 set, so primary, secondary and Inherit pass through
        // unchanged.
        this(primary, secondary, WindowPolicy.Inherit, animated, true, 224);
    }

    public ViewOptions(boolean primary, boolean secondary, WindowPolicy mode, boolean animated, boolean visible, int mask) {
        // Bit 4 forces Inherit, bit 1 forces primary true and bit 2 forces secondary true; for
        // example, mask 5 sets primary and Inherit but keeps the given secondary.
        WindowPolicy resolvedMode = (mask & 4) != 0 ? WindowPolicy.Inherit : mode;
        primary = (mask & 1) != 0 ? true : primary;
        secondary = (mask & 2) != 0 ? true : secondary;
        String emptyLabel = "";
        byte initialVersion = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.mode = resolvedMode;
        this.animated = animated;
        this.visible = visible;
        this.label = emptyLabel;
        this.version = initialVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewOptions) {
                ViewOptions viewOptions = (ViewOptions) obj;
                return this.primary == viewOptions.primary && this.secondary == viewOptions.secondary && this.mode == viewOptions.mode && this.animated == viewOptions.animated && this.visible == viewOptions.visible && this.version == viewOptions.version;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Messages.mixHash(Messages.mixHash((this.mode.hashCode() + Messages.mixHash(Boolean.hashCode(this.primary) * 31, 31, this.secondary)) * 31, 31, this.animated), 31, this.visible) + this.version) * 31;
    }
}
