/*
 * Wraps a ScreenType as a ScreenDescriptor whose equality, hash and text all come from that type
 * alone, so two models with equal types are equal.
 */
package unnamed;

public final class ScreenModel implements ScreenDescriptor {

    public final ScreenType screenType;

    public ScreenModel(ScreenType screenType) {
        // screenType must be non-null, because equals and hashCode call methods on it.
        this.screenType = screenType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenModel)) {
            return false;
        }
        ScreenModel other = (ScreenModel) obj;
        return this.screenType.equals(other.screenType);
    }

    @Override
    public final int hashCode() {
        return this.screenType.hashCode();
    }

    @Override
    public final String toString() {
        return "Screen(screenType=" + this.screenType + ")";
    }
}
