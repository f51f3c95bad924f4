package unnamed;

/**
 * A promo item whose equality, hash and text come only from its action, so two promos with equal
 * actions are interchangeable.
 */
public final class ComplimentsPromo implements PromoItem {

    public ComplimentsAction action;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ComplimentsPromo) {
            ComplimentsPromo complimentsPromo = (ComplimentsPromo) obj;
            // action must be non-null here and in hashCode, or a NullPointerException follows.
            return this.action.equals(complimentsPromo.action);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "ComplimentsPromo(action=" + this.action + ')';
    }
}
