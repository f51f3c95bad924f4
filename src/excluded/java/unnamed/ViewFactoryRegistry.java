/*
 * Keeps one ViewPool per category and hands out views from it. Lookup and registration both lock
 * on the factories map, and acquire runs on the pool after the lock is released.
 */
package unnamed;

import android.view.View;

import androidx.collection.ArrayMap;

import java.util.NoSuchElementException;

public final class ViewFactoryRegistry implements ViewRegistry {
    public ArrayMap factories;
    public PoolFactory factory;
    public ViewInflater inflater;

    @Override
    public final View createView(String category) {
        ViewPool adapter;
        synchronized (this.factories) {
            Object adapter2 = this.factories.get(category);
            // An unregistered category throws NoSuchElementException instead of returning null.
            if (adapter2 == null) {
                throw new NoSuchElementException("Factory is not registered");
            } else {
                adapter = (ViewPool) adapter2;
            }
        }

        return adapter.acquire();
    }

    @Override
    public final void registerFactory(String category, ViewCreator provider, int poolSize) {
        synchronized (this.factories) {
            // Registering a category that already exists is ignored, so the first provider and
            // pool size stay in place.
            if (!this.factories.containsKey(category)) {
                ArrayMap pool = this.factories;
                ViewInflater inflater = this.inflater;
                PoolFactory poolFactory = this.factory;

                pool.put(category, new ViewPool(category, inflater, provider, poolFactory, poolSize));
            }
        }
    }
}
