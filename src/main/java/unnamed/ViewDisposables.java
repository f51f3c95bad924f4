/*
 * Collects Disposable objects and disposes every one of them when the view detaches from its
 * window, while clear drops them without disposing. The no-argument constructor creates the bounds
 * rectangle and the list; the int constructor creates neither.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ViewDisposables {
    public Rect bounds;
    public ItemList6 disposables;

    public ViewDisposables() {
        bounds = new Rect();
        disposables = new ItemList6();
    }

    public final void disposeAll() {
        ItemList6 disposables = this.disposables;
        ItemIterator iterator = Strings.iterate(disposables, disposables);
        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).dispose();
        }
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }

    public void onViewDetachedFromWindow(View view) {
        disposeAll();
    }

    // Leaves both fields unset.
    public ViewDisposables(int unused) {
    }
}
