/*
 * Holds the plugin key for the HTTP request retry plugin and five per-request attribute keys.
 * These cover max retries, the retry checks for responses and exceptions, request modification and
 * retry delay, and all are created once when the class loads.
 */
package unnamed;

public abstract class HttpRequestRetryAttributes {
    public static final ConfigKey2 maxRetriesKey;
    public static final ConfigKey2 shouldRetryKey;
    public static final ConfigKey2 shouldRetryOnExceptionKey;
    public static final ConfigKey2 modifyRequestKey;
    public static final ConfigKey2 retryDelayKey;
    public static final PluginKey HttpRequestRetryPlugin;

    static {
        HttpRequestRetryPlugin = PluginKeys.create("io.ktor.client.plugins.HttpRequestRetry");
        maxRetriesKey = new ConfigKey2("MaxRetriesPerRequestAttributeKey");
        shouldRetryKey = new ConfigKey2("ShouldRetryPerRequestAttributeKey");
        shouldRetryOnExceptionKey = new ConfigKey2("ShouldRetryOnExceptionPerRequestAttributeKey");
        modifyRequestKey = new ConfigKey2("ModifyRequestPerRequestAttributeKey");
        retryDelayKey = new ConfigKey2("RetryDelayPerRequestAttributeKey");
    }
}
