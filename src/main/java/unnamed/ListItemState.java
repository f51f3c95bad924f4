/*
 * An ItemState with an added mutable DivLayoutResult style.
 */
package unnamed;

public final class ListItemState extends ItemState {
    public DivLayoutResult style;
}
