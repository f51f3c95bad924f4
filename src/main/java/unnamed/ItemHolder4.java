/*
 * Mutable holder for a single RequiredFieldStore reference, set directly by callers.
 */
package unnamed;

public final class ItemHolder4 {
   public RequiredFieldStore store;
}
