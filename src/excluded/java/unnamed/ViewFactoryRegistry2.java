/*
 * Keeps a ViewPool2 for each registered name and hands out views from it. Registering and looking
 * up both lock the factories map, but acquiring a view happens after the lock is released.
 */
package unnamed;

import android.view.View;

import androidx.collection.ArrayMap;

import java.util.NoSuchElementException;

public final class ViewFactoryRegistry2 implements ViewFactory {
    public ArrayMap factories;
    public ResourceProvider resources;
    public LayoutCache layoutCache;
    public HostContext context;

    @Override
    public View createView(String str) {
        ViewPool2 pool;
        // An unregistered name throws NoSuchElementException.
        synchronized (this.factories) {
            Object obj = this.factories.get(str);
            if (obj == null) {
                throw new NoSuchElementException("Factory is not registered");
            }
            pool = (ViewPool2) obj;
        }
        // The lock is not held here, so building a view does not block other threads from
        // registering or looking up.
        return pool.acquire();
    }

    @Override
    public void registerFactory(String str, ViewCreator viewCreator, int i) {
        synchronized (this.factories) {
            // The first registration for a name wins. Later calls with the same name are ignored
            // even if they pass a different creator or count.
            if (this.factories.containsKey(str)) {
                return;
            }
            // The pool captures context, resources and layoutCache as they are at registration
            // time.
            this.factories.put(str, new ViewPool2(str, this.context, this.resources, viewCreator, this.layoutCache, i));
        }
    }
}
