/*
 * A WidgetApi implementation that holds a mutable WidgetConfig in state.
 */
package unnamed;

public final class WidgetHolder implements WidgetApi {
    public WidgetConfig state;
}
