/*
 * Single callback that receives a ListItemView when it updates.
 */
package unnamed;

public interface Listener3 {
    void onUpdate(ListItemView listItemView);
}
