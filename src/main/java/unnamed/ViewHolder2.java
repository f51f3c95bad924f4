/*
 * Mutable holder for one ButtonGroup view, null until assigned.
 */
package unnamed;

public final class ViewHolder2 {
   public ButtonGroup view;
}
