/*
 * Loads bitmap UI resources either ahead of time on a background runner or on demand on the
 * calling thread, and hands each result to the parent cache through onResourceLoaded.
 * preloadResource starts at most one background PreloadTask per id and records it in pendingLoads.
 * loadResource checks that map first: it waits for a task that has already started, and otherwise
 * cancels the task and builds the resource itself through the resource factory.
 */
package unnamed;

import android.util.SparseArray;

import java.util.concurrent.ExecutionException;

import org.chromium.base.TraceEvent;
import org.chromium.base.task.PostTask;
import org.chromium.ui.resources.ResourceManager;

public final class AsyncPreloadResourceLoader extends BitmapResourceCache {
    /**
     * Maps a resource id to its outstanding preload task; loadResource removes the entry once it
     * delivers a result.
     */
    public final SparseArray pendingLoads = new SparseArray<>();
    public final BackgroundTaskRunner taskRunner = PostTask.a(5);
    public final ResourceCreator resourceFactory;

    public AsyncPreloadResourceLoader(int resourceType, ResourceManager resourceManager, ResourceCreator resourceFactory) {
        super(resourceType, resourceManager);
        this.resourceFactory = resourceFactory;
    }

    @Override
    public final void loadResource(int resId) {
        SparseArray pendingLoads = this.pendingLoads;
        BackgroundTask task = (PreloadTask) pendingLoads.get(resId);
        // A preload that can no longer be cancelled is already running or done: wait for its result
        if (task != null && !task.cancel(false)) {
            try {
                // get() blocks the caller until the background creation finishes.
                onResourceLoaded(resId, (UiResource) task.get());
                pendingLoads.remove(resId);
                return;
            } catch (InterruptedException | ExecutionException e) {
                // If the wait is interrupted or the preload failed, null is delivered and the map
                // entry stays in place.
                onResourceLoaded(resId, null);
                return;
            }
        }
        // This is reached when there is no task, or when cancel succeeded because the preload had
        // not started; the resource is then built synchronously, and the factory call is wrapped
        // in a trace span.
        BitmapUiResource resource;
        try {
            TraceEvent.b("AsyncPreloadResourceLoader.createResource", null);
            resource = this.resourceFactory.create(resId);
        } finally {
            TraceEvent.c("AsyncPreloadResourceLoader.createResource", null);
        }
        onResourceLoaded(resId, resource);
        pendingLoads.remove(resId);
    }

    @Override
    public final void preloadResource(int resId) {
        SparseArray pendingLoads = this.pendingLoads;
        // A second preload for the same id is ignored while an entry exists.
        if (pendingLoads.get(resId) != null) {
            return;
        }
        BackgroundTask task = new PreloadTask(this, resId);
        task.executeOn(this.taskRunner);
        pendingLoads.put(resId, task);
    }
}
