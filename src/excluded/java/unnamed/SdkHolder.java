/*
 * Holds the environment, config, listener and executor of one SDK instance, beside a process-wide
 * thread pool created once at class load by AppUtils4.createThreadPool.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class SdkHolder {
    public static final ThreadPoolExecutor defaultExecutor;

    static {
        defaultExecutor = AppUtils4.createThreadPool(1, "YandexAds.Default");
    }

    public SdkEnvironment environment;
    public SdkConfig config;
    public SdkListener sdkListener;
    public ThreadPoolExecutor executor;
}
