/*
 * Mutable holder for a single HeldValue, null until assigned.
 */
package unnamed;

public final class StateHolder23 {
   public HeldValue value;
}
