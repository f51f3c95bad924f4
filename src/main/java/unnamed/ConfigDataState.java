/*
 * A DataState that carries a ConfigData value fixed at construction.
 */
package unnamed;

public final class ConfigDataState extends DataState {
    public final ConfigData config;

    public ConfigDataState(ConfigData config) {
        this.config = config;
    }
}
