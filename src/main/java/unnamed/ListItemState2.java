/*
 * List item state that adds one mutable payload field to BaseListItemState.
 */
package unnamed;

public final class ListItemState2 extends BaseListItemState {

    public ItemPayload payload;
}
