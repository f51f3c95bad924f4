package unnamed;

public abstract class PluginKeys {
    /**
     * The key is created once from this fixed name and shared as a constant.
     */
    public static final PluginKey DEFAULT_TRANSFORMERS_PLUGIN_KEY = PluginKeyFactory.create("io.ktor.client.plugins.defaultTransformers");
}
