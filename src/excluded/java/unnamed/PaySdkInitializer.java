/*
 * Prepares the pay SDK process once, in a static initializer. It runs marking, defaults and
 * checks, then loads app data, and registers preferences only when SearchUrlUtils.initPreferences
 * reports success.
 */
package unnamed;

import android.app.Application;

import com.yandex.browser.base.GlobalEnvironment;
import com.yandex.browser.base.utils.preferences.GlobalEnvironmentPreferences;

public abstract class PaySdkInitializer {
    /**
     * VERSION is assigned in the static block, so it is not a compile-time constant. Reading it
     * therefore runs the whole initializer.
     */
    public static final int VERSION;

    static {
        VERSION = 0;
        DivKitBridge.markProcess("PaySDK");
        IntentHelper.initDefaults();
        ContinuationChecks.init();
        Application application = AuthCookieInserter.getApplication();
        if (new GlobalEnvironmentPreferences(new PreferencesStore()).isEnabled()) {
            // The global environment flag is only ever switched on here, never off.
            GlobalEnvironment.enabled = true;
        }
        PaySdkEnvironment.INSTANCE.getClass();
        AppDataHelper appDataHelper = new AppDataHelper(application);
        appDataHelper.getStore().load();
        // Locale setup and preference registration are skipped when initPreferences returns false.
        if (SearchUrlUtils.initPreferences(application)) {
            LocaleUtils2.init(application);
            PreferenceHolder.register(application, "PAYSDK", "pay_sdk", new PaySdkContextProvider(application), appDataHelper.getStore());
        }
    }
}
