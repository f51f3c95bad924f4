/*
 * A state container holding one mutable analytics context field.
 */
package unnamed;

public final class ViewModelHolder3 implements StateContainer {
    public AnalyticsContext state;
}
