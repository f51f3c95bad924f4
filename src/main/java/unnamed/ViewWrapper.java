/*
 * ViewBase subclass that only passes the given view object to its superclass constructor.
 */
package unnamed;

public final class ViewWrapper extends ViewBase {
    public ViewWrapper(Object view) {
        super(view);
    }
}
