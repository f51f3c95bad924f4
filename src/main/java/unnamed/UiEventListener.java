/*
 * Listener type that extends BaseListener and adds no methods of its own.
 */
package unnamed;

public interface UiEventListener extends BaseListener {
}
