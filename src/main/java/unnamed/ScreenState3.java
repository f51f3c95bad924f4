/*
 * Plain mutable holder grouping a state source, a model and a callback, with no behaviour.
 */
package unnamed;

public final class ScreenState3 {
    public StateSource source;
    public StateModel model;
    public StateCallback callback;
}
