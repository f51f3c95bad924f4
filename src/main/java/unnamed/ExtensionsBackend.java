package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.concurrent.Executor;

/**
 * The window extensions of the device: per-activity extensions and window layout listeners.
 */
public interface ExtensionsBackend {
    ActivityExtensions createForActivity(YandexBrowserMainActivity activity);

    void unregisterListener(Consumer listener);

    void registerListener(Context context, Executor executor, Consumer listener);
}
