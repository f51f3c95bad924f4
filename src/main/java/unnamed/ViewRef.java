/*
 * Holds a presenter together with a weak reference to a view, so holding this object does not keep
 * the view from being collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ViewRef {
    public ViewPresenter presenter;
    public WeakReference viewRef;
}
