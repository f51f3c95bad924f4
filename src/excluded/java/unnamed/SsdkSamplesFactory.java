/*
 * Builds a SampleStore whose files live in "ssdk_samples" under the app's files directory. The
 * given IO executor serves as the store's executor and as the primary of the data source delegate,
 * whose secondary is the in-memory history.
 */
package unnamed;

import android.app.Application;

import java.io.File;

public interface SsdkSamplesFactory {
    public static SampleStore createSampleSource(CookieStorage2 iOThreadExecutor, Application application, ru.yandex.searchplugin.history.UiConstants inMemoryHistory) {
        File filesDir = application.getFilesDir();
        MultiModeDelegate vhsAsBlackBoxLazyDataSource = new MultiModeDelegate((byte) 24, false);
        vhsAsBlackBoxLazyDataSource.primary = iOThreadExecutor;
        vhsAsBlackBoxLazyDataSource.secondary = inMemoryHistory;
        Logger6.trace();
        SampleStore async = new SampleStore();
        async.lock = new Object();
        // Each store gets its own new lock object, and the cache starts as null.
        async.cache = null;
        async.source = vhsAsBlackBoxLazyDataSource;
        async.directory = new File(filesDir, "ssdk_samples");
        async.executor = iOThreadExecutor;
        Logger6.trace();
        return async;
    }
}
