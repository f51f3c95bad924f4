/*
 * Keeps the object passed in, typed only as Object, fixed once constructed.
 */
package unnamed;

/**
 * Wraps a view.
 */
public class ViewBase {
    public final Object view;

    public ViewBase(Object view) {
        this.view = view;
    }
}
