/*
 * Holds a palette of twelve colors plus a light flag, each in its own observable state cell
 * created with StatePolicies.structuralVariant. The getters unwrap a cell's ColorValue into a raw
 * long. copy$default builds a new scheme with up to four colors replaced, and toString prints
 * every entry inside Colors(...). Cells are always read through a cast to SnapshotStateCell, so
 * the factory used in the constructor must produce that type.
 */
package unnamed;

public final class ColorScheme4 {

    public final StateCell background;

    public final StateCell error;

    public final StateCell isLight;

    public final StateCell onBackground;

    public final StateCell onError;

    public final StateCell onPrimary;

    public final StateCell onSecondary;

    public final StateCell onSurface;

    public final StateCell primary;

    public final StateCell primaryVariant;

    public final StateCell secondary;

    public final StateCell secondaryVariant;

    public final StateCell surface;

    /**
     * The arguments map in order to primary, primaryVariant, secondary, secondaryVariant,
     * background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError and
     * isLight. Each long is wrapped in a ColorValue before it goes into its cell.
     */
    public ColorScheme4(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, boolean z) {
        this.primary = androidx.compose.runtime.a.h(ColorValue.of(j), StatePolicies.structuralVariant);
        this.primaryVariant = androidx.compose.runtime.a.h(ColorValue.of(j2), StatePolicies.structuralVariant);
        this.secondary = androidx.compose.runtime.a.h(ColorValue.of(j3), StatePolicies.structuralVariant);
        this.secondaryVariant = androidx.compose.runtime.a.h(ColorValue.of(j4), StatePolicies.structuralVariant);
        this.background = androidx.compose.runtime.a.h(ColorValue.of(j5), StatePolicies.structuralVariant);
        this.surface = androidx.compose.runtime.a.h(ColorValue.of(j6), StatePolicies.structuralVariant);
        this.error = androidx.compose.runtime.a.h(ColorValue.of(j7), StatePolicies.structuralVariant);
        this.onPrimary = androidx.compose.runtime.a.h(ColorValue.of(j8), StatePolicies.structuralVariant);
        this.onSecondary = androidx.compose.runtime.a.h(ColorValue.of(j9), StatePolicies.structuralVariant);
        this.onBackground = androidx.compose.runtime.a.h(ColorValue.of(j10), StatePolicies.structuralVariant);
        this.onSurface = androidx.compose.runtime.a.h(ColorValue.of(j11), StatePolicies.structuralVariant);
        this.onError = androidx.compose.runtime.a.h(ColorValue.of(j12), StatePolicies.structuralVariant);
        this.isLight = androidx.compose.runtime.a.h(Boolean.valueOf(z), StatePolicies.structuralVariant);
    }

    /**
     * The mask i decides which of j, j2, j3 and j4 are ignored. Bit 1 keeps the current primary,
     * bit 4 the current secondary, bit 32 the current surface and bit 128 the current onPrimary; a
     * clear bit uses the argument instead. Every other color and isLight is always copied.
     * Example: i = 5 (1 | 4) keeps primary and secondary, sets surface to j3 and sets onPrimary to
     * j4.
     */
    public static ColorScheme4 copy$default(ColorScheme4 colorScheme4, long j, long j2, long j3, long j4, int i) {
        if ((i & 1) != 0) {
            j = colorScheme4.getPrimary();
        }
        // primaryVariant and secondaryVariant have no getters, so their cells are read directly
        // here.
        return new ColorScheme4(j, ((ColorValue) ((SnapshotStateCell) colorScheme4.primaryVariant).getValue()).value, (i & 4) != 0 ? colorScheme4.getSecondary() : j2, ((ColorValue) ((SnapshotStateCell) colorScheme4.secondaryVariant).getValue()).value, colorScheme4.getBackground(), (i & 32) != 0 ? colorScheme4.getSurface() : j3, colorScheme4.getError(), (i & 128) != 0 ? colorScheme4.getOnPrimary() : j4, colorScheme4.getOnSecondary(), colorScheme4.getOnBackground(), colorScheme4.getOnSurface(), colorScheme4.getOnError(), colorScheme4.isLight());
    }

    /**
     * Each getter reads its cell at call time, so it returns the cell's current value rather than
     * the value passed to the constructor.
     */
    public final long getBackground() {
        return ((ColorValue) ((SnapshotStateCell) this.background).getValue()).value;
    }

    public final long getError() {
        return ((ColorValue) ((SnapshotStateCell) this.error).getValue()).value;
    }

    public final long getOnBackground() {
        return ((ColorValue) ((SnapshotStateCell) this.onBackground).getValue()).value;
    }

    public final long getOnError() {
        return ((ColorValue) ((SnapshotStateCell) this.onError).getValue()).value;
    }

    public final long getOnPrimary() {
        return ((ColorValue) ((SnapshotStateCell) this.onPrimary).getValue()).value;
    }

    public final long getOnSecondary() {
        return ((ColorValue) ((SnapshotStateCell) this.onSecondary).getValue()).value;
    }

    public final long getOnSurface() {
        return ((ColorValue) ((SnapshotStateCell) this.onSurface).getValue()).value;
    }

    public final long getPrimary() {
        return ((ColorValue) ((SnapshotStateCell) this.primary).getValue()).value;
    }

    public final long getSecondary() {
        return ((ColorValue) ((SnapshotStateCell) this.secondary).getValue()).value;
    }

    public final long getSurface() {
        return ((ColorValue) ((SnapshotStateCell) this.surface).getValue()).value;
    }

    public final boolean isLight() {
        return ((Boolean) ((SnapshotStateCell) this.isLight).getValue()).booleanValue();
    }

    /**
     * Formats every color with ColorValue.format, and reads the two variant colors straight from
     * their cells.
     */
    @Override
    public final String toString() {
        return "Colors(primary=" + ColorValue.format(getPrimary()) + ", primaryVariant=" + ColorValue.format(((ColorValue) ((SnapshotStateCell) this.primaryVariant).getValue()).value) + ", secondary=" + ColorValue.format(getSecondary()) + ", secondaryVariant=" + ColorValue.format(((ColorValue) ((SnapshotStateCell) this.secondaryVariant).getValue()).value) + ", background=" + ColorValue.format(getBackground()) + ", surface=" + ColorValue.format(getSurface()) + ", error=" + ColorValue.format(getError()) + ", onPrimary=" + ColorValue.format(getOnPrimary()) + ", onSecondary=" + ColorValue.format(getOnSecondary()) + ", onBackground=" + ColorValue.format(getOnBackground()) + ", onSurface=" + ColorValue.format(getOnSurface()) + ", onError=" + ColorValue.format(getOnError()) + ", isLight=" + isLight() + ")";
    }
}
