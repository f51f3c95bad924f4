package unnamed;

public abstract class PluginKeys {
    /**
     * The key is created once from this fixed name and shared as a constant.
     */
    public static final PluginKey DEFAULT_TRANSFORMERS_PLUGIN_KEY = create("io.ktor.client.plugins.defaultTransformers");

    /**
     * A new key under the given name.
     */
    public static PluginKey create(String name) {
        return new PluginKey(name);
    }
}
