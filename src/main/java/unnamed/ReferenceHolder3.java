/*
 * A mutable holder for one callback task reference, which is null until assigned.
 */
package unnamed;

public final class ReferenceHolder3 {
    public CallbackTask store;
}
