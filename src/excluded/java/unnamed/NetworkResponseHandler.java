/*
 * Turns a failed network request into a RequestResult and may have two side effects on the way.
 * The status code comes from the error's response, or is -1 when there is none. For -1, 408 and
 * 413, a network-debug event is sent when the body is over 20 MiB and the stored SDK configuration
 * has debugging on. The response is then converted, and a result that reports an invalid SDK
 * configuration clears the cached configuration and every stored key before it is returned.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkResponseHandler {
    public final Context context;
    public final NetworkDebugReporter debugReporter;
    public final RequestConfig requestConfig;

    public NetworkResponseHandler(
            Context context,
            RequestConfig requestConfig,
            NetworkDebugReporter debugReporter
    ) {
        this.context = context;
        this.requestConfig = requestConfig;
        this.debugReporter = debugReporter;
    }

    /**
     * The error must be non-null: the getClass call throws NullPointerException before any work is
     * done. Headers and body are read only for the debug report.
     */
    public final RequestResult handleResponse(NetworkError volleyError, Map headers, byte[] body) {
        volleyError.getClass();

        NetworkDebugReporter reporter = debugReporter;

        // 1. Resolve status code safely
        int statusCode = -1;
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null) {
            statusCode = networkResponse.statusCode;
        }
        RequestConfig config = requestConfig;

        // 2. Conditional debug or large-body handling
        if (statusCode == -1 || statusCode == 413 || statusCode == 408) {
            // Any exception on the debug path is swallowed, so a failed report never changes the
            // returned result.
            try {
                // A null body counts as length 0, so it can never pass the size check below.
                int bodyLength = (body != null) ? body.length : 0;
                SdkConfigurationStore configurationStore = (SdkConfigurationStore) reporter.configurationProvider;
                // Report bodies above 20 MiB when network debugging is enabled
                if (bodyLength > 20 * 1024 * 1024 && configurationStore.configuration().networkDebugEnabled) {
                    Map debugData = reporter.buildDebugData(headers, bodyLength, config, statusCode);
                    ReportType reportingFeatureId = ReportType.AD_LOADING_RESULT;

                    SdkEvent debugReport = new SdkEvent(
                            "sdk_network_debug",
                            new LinkedHashMap<>(debugData),
                            null
                    );
                    SdkEventReporter sdkReportSender = (SdkEventReporter) reporter.eventReporter;
                    sdkReportSender.report(debugReport);
                }
            } catch (Exception ignored) {
            }
        }

        // 3. Convert the error into a request result and reset a rejected SDK configuration
        int defaultCode = RequestResult.DEFAULT_CODE;
        RequestResult result = RequestResults.fromResponse(volleyError.networkResponse);
        if (result.status == RequestStatus.REQUEST_SUCCEEDED_INVALID_SDK_CONFIGURATION) {
            Context appContext = context;
            // A fresh store is built from the handler's context, and its cache and context are the
            // ones cleared below.
            SdkConfigurationStore controller = new SdkConfigurationStore(appContext);
            ConfigurationCache cache = controller.cache;
            Context storeContext = controller.context;
            // The preference lock is taken inside the cache lock, so clearing the in-memory
            // configuration and deleting the stored keys form one step for any code that holds the
            // cache lock.
            synchronized (ConfigurationCache.LOCK) {
                cache.configuration = null;
                PreferenceStore preferenceStore = PreferenceStores.get(storeContext);

                // Remove every stored key
                synchronized (PreferenceStore.LOCK) {
                    for (StoredKey storedKey : (Iterable<StoredKey>) StoredKey.ALL) {
                        preferenceStore.store.delete(storedKey.key);
                    }
                }
            }
        }

        return result;
    }
}
