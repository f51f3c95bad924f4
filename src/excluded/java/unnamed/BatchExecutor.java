/*
 * Starts a background preload for a list of preloaders and returns a handle that wraps the
 * launched job. An empty list gets the shared empty result instead.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class BatchExecutor implements Preloader {
    public SqlMetadataStore metadataStore;

    @Override
    public final PreloadResult preload(ArrayList arrayList) {
        // Passes a default MultiCaseMapper as the progress listener.
        return executeWith(arrayList, new MultiCaseMapper((byte) 1));
    }

    @Override
    public final PreloadResult preloadWith(ArrayList preloaders, Function1 progressListener) {
        return executeWith(preloaders, progressListener);
    }

    public final PreloadResult executeWith(ArrayList preloaders, Function1 progressListener) {
        if (preloaders.isEmpty()) {
            return MonotonicClock.EMPTY_RESULT;
        }
        SqlMetadataStore scope = this.metadataStore;
        // metadataStore must be assigned before this call, because its owner is the scope the
        // PreloadBlock runs in.
        LaunchedJob job = Coroutines.launch((CoroutineScope5) scope.owner, null, null, new PreloadBlock(this, preloaders, progressListener, null, (byte) 28), 3);
        CancellableRequest request = new CancellableRequest();
        request.job = job;
        LambdaHooks.onCreated();
        return request;
    }
}
