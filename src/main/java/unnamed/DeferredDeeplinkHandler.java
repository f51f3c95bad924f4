/*
 * Opens a stored deeplink in the main activity at most once: openDeeplinkIfReady starts a VIEW
 * intent from the application context only when a link is set, shouldLaunch is true and nothing
 * has been launched yet.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yandex.browser.YandexBrowserMainActivity;

public final class DeferredDeeplinkHandler {
    public DeeplinkMetadata metadata;
    public ConfigHolder16 configHolder;
    public Color2 colorConfig;
    public DeeplinkHelper helper;
    public ActionHolder3 actionHolder;

    public Application application;
    public Uri deeplink;
    public boolean launched;
    public boolean shouldLaunch;

    public final void openDeeplinkIfReady() {
        Context context = this.application;

        // Callers may invoke this repeatedly, for example after setting deeplink and again after
        // setting shouldLaunch; whichever call finds both set launches.
        if (this.deeplink != null && !this.launched && this.shouldLaunch) {
            Intent intent = new Intent(context, YandexBrowserMainActivity.class);
            intent.putExtra("ybma_intent_source", "MetricaDeferredDeeplinkHandler");
            intent.setAction("android.intent.action.VIEW");
            intent.setData(this.deeplink);
            // startActivity needs FLAG_ACTIVITY_NEW_TASK when called from an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("finish_on_close", false);
            context.startActivity(intent);
            // Setting launched after startActivity makes later calls do nothing; if startActivity
            // throws, launched stays false.
            this.launched = true;
        }
    }
}
