package unnamed;

/**
 * Supplies a WidgetPromoter each time getValue is called.
 */
public interface ValueSupplier6 {
    WidgetPromoter getValue();
}
