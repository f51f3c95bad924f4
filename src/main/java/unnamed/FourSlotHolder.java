/*
 * Mutable holder for four Provider3 references; fields start null, no logic.
 */
package unnamed;

public final class FourSlotHolder {
   public Provider3 primary;
   public Provider3 secondary;
   public Provider3 tertiary;
   public Provider3 quaternary;
}
