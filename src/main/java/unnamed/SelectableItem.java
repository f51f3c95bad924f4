/*
 * A BaseOption2 that adds one mutable selected flag.
 */
package unnamed;

public final class SelectableItem extends BaseOption2 {
   public boolean selected;
}
