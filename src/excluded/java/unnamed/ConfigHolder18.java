/*
 * Holds a cache server config and a service config, plus a shared static ConfigFactory2 instance.
 */
package unnamed;

@j990
public final class ConfigHolder18 {
    public static final ConfigFactory2 Companion = new ConfigFactory2();
    public ServerConfig cacheConfig;
    public ServiceConfig serviceConfig;
}
