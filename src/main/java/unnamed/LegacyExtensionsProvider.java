/*
 * Fallback extensions backend. createForActivity always throws, so it cannot create per-activity
 * extensions. A listener registration is answered by running one ExtensionsCallbackTask for that
 * listener on the given executor, and unregistering does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.concurrent.Executor;

public class LegacyExtensionsProvider implements ExtensionsBackend {
    @Override
    public ActivityExtensions createForActivity(YandexBrowserMainActivity activity) {
        throw new UnsupportedOperationException("Extensions version must be at least 9");
    }

    @Override
    public void unregisterListener(Consumer listener) {
    }

    @Override
    public void registerListener(Context context, Executor executor, Consumer listener) {
        ExtensionsCallbackTask task = new ExtensionsCallbackTask((byte) 5);
        task.consumer = listener;
        Logger6.mark();
        executor.execute(task);
    }
}
