/*
 * Extends BaseListState with one mutable field holding its list model.
 */
package unnamed;

public final class ListState2 extends BaseListState {
    public ListModel list;
}
