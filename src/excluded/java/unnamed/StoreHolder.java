package unnamed;

/**
 * Holds one mutable Store reference, which stays null until assigned.
 */
public final class StoreHolder extends Holder {
   public Store store;
}
