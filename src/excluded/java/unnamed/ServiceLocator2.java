/*
 * Plain holder of an Android Context and seven service references, with no methods.
 */
package unnamed;

import android.content.Context;

public final class ServiceLocator2 {

    public Context context;

    public TitledMenuItem eventBus;

    public AppEventHelper dispatcher;

    public AdNativeAdapter imageLoader;

    public AdsRuntimeHost scheduler;

    public MediaUtilsHub preferences;

    public StorageBackend storage;

    public CacheBackend cache;

}
