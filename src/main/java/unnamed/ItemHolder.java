/*
 * Mutable single-slot holder for one UpdatePanelController, null until assigned.
 */
package unnamed;

public final class ItemHolder {
   public UpdatePanelController item;
}
