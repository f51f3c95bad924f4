package unnamed;

/**
 * The name of a client plugin, the key it is stored under.
 */
public final class PluginKey {
    public final String name;

    public PluginKey(String name) {
        this.name = name;
    }
}
