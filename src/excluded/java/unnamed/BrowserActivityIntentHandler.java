/*
 * Wraps the browser main activity as an intent handler whose handleIntent ignores every intent and
 * bundle it receives.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;

public final class BrowserActivityIntentHandler extends SharedPreferenceItem implements ActivityIntentHandler {
    @Override
    public final void handleIntent(Intent intent, Bundle bundle) {
    }

    public BrowserActivityIntentHandler(YandexBrowserMainActivity yandexBrowserMainActivity) {
        super(yandexBrowserMainActivity);
    }
}
