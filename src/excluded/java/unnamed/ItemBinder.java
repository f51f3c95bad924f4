/*
 * Default applyTo passes the provided component to the target's bind.
 */
package unnamed;

public interface ItemBinder {
    AppComponent4 provide();

    default void applyTo(BindingTarget target) {
        target.bind(provide());
    }
}
