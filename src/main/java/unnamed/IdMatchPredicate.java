/*
 * Passes an item when its getId equals targetId. A value that is not an IdentifiedItem throws
 * ClassCastException.
 */
package unnamed;

public final class IdMatchPredicate implements ValuePredicate {
    public int targetId;

    @Override
    public final boolean test(Object obj) {
        return ((IdentifiedItem) obj).getId() == this.targetId;
    }
}
