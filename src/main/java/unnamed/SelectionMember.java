package unnamed;

/**
 * A member of a selection, which tells whether it is among the selection's items.
 */
public interface SelectionMember {
    boolean isInItems();
}
