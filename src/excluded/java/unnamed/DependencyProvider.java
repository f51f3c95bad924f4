/*
 * Resolves one dependency per instance from a shared settings component, with kind choosing which
 * one. Some cases return a field or accessor result, some pass the value through checkProvided
 * first, and some build a new object on every get call. Case 6 builds an HTTP stack and an API
 * client from many component values, but only when no override client is present. Case 10 and the
 * default case always return null and only log a warning when an override exists.
 */
package unnamed;

import android.content.Context;

import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter;

import java.util.Collections;
import java.util.Set;

import okhttp3.OkHttpClient;

public final class DependencyProvider implements Provider5 {

    public final byte kind;
    /**
     * Must be set before get is called, because every case reads from it.
     */
    public SettingsEntry component;

    public DependencyProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        ApiClient t1eVar = null;

        switch (this.kind) {
            // Accessor results are passed to checkProvided before they are returned; cases 2 and
            // 11 do the same.
            case 0: {
                AppInfo appInfo = component.appInfo();
                ProvisionChecks.checkProvided(appInfo);
                return appInfo;
            }

            case 1:
                return component.context;

            case 2: {
                MessageSource plusMessage = component.messageSource();
                ProvisionChecks.checkProvided(plusMessage);
                return plusMessage;
            }

            // Builds a new reader on every call; no instance is cached here.
            case 3: {
                MessageSource plusMessage = (MessageSource) component.messageSourceProvider.get();
                return new SourceUrlReader(plusMessage);
            }

            // Each call creates a new StorageOptions filled with the current auth and dynamic
            // storage.
            case 4: {
                SettingsEntry settings = component;
                AuthInfo k = (AuthInfo) settings.authProvider.get();
                DynamicStorage dynamicStorage = (DynamicStorage) settings.dynamicStorageProvider.get();

                StorageOptions options = new StorageOptions();
                options.auth = k;
                options.storage = dynamicStorage;
                Logger6.onCreated();
                return options;
            }

            case 5:
                return component.settings();

            case 6: {
                SettingsEntry settings2 = component;
                AppInfo c = (AppInfo) settings2.appInfoProvider.get();
                MessageSource plusMessage2 = (MessageSource) settings2.messageSourceProvider.get();
                SourceUrlReader sourceUrlReader = new SourceUrlReader(plusMessage2);

                Context context = settings2.context;
                Set modules = settings2.modules;
                UserStorage storage = settings2.userStorage;
                DynamicStorage dynamicStorage = (DynamicStorage) settings2.dynamicStorageProvider.get();
                MiniAppConfig miniAppConfig = settings2.miniAppConfig;
                FlexConfig flexConfig = settings2.flexConfig;
                PaymentInfo paymentIn = settings2.paymentInfo;

                // The client is built only when there is no override. With an override, a warning
                // is logged and null is returned.
                if (settings2.overrideClientProvider.get() == null) {
                    AppVersionProvider appVersionProvider = new AppVersionProvider(context, modules, storage, dynamicStorage, miniAppConfig, flexConfig, paymentIn);
                    ClientConfig firstOptions = settings2.clientConfig();
                    // A new OkHttpClient is built from the component's config. It is wrapped in an
                    // HttpStack along with an empty set and the version provider, and the
                    // ApiClient sits on that stack with the default version.
                    OkHttpClient firstClient = new OkHttpClient(firstOptions);
                    Set emptyset = Collections.EMPTY_SET;
                    DynamicVersionProvider dynamicAppVersionProvider = settings2.versionProvider();
                    HttpStack networkInterceptor = new HttpStack(sourceUrlReader, appVersionProvider, firstClient, emptyset, dynamicAppVersionProvider);
                    DefaultVersion appVersionProvider1 = DefaultVersion.INSTANCE;
                    t1eVar = new ApiClient(c, appVersionProvider1, networkInterceptor);
                } else {
                    Logger3.warnUnsupported();
                }
                return t1eVar;
            }

            case 7:
                return component.analytics;

            case 8:
                return (FlexAdapter) component.flexAdapterProvider.get();

            case 9:
                return component.flexSettings();

            // Always returns null; the override only decides whether a warning is logged.
            case 10:
                if (component.overrideApiProvider.get() != null) {
                    Logger3.warnUnsupported();
                }
                return null;

            case 11: {
                FlexConfig flexConfig = component.flexConfig;
                ProvisionChecks.checkProvided(flexConfig);
                return flexConfig;
            }

            default:
                if (component.overrideClientProvider.get() != null) {
                    Logger3.warnUnsupported();
                }
                return null;
        }
    }
}
