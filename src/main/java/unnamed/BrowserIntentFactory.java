/*
 * Builds an explicit intent for the main browser activity, tagged with its source as an extra.
 * context must be set before createIntent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.yandex.browser.YandexBrowserMainActivity;

public final class BrowserIntentFactory {
    public Context context;

    public final Intent createIntent() {
        Intent intent = new Intent(context, YandexBrowserMainActivity.class);
        return intent.putExtra("ybma_intent_source", "AppActivityIntentsProvider");
    }
}
