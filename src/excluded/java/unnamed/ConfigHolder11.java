/*
 * Bundles an AppConfig with a LazyValue built over a kind-19 SingletonFactory and a kind-4
 * StateBuffer, all fixed at construction.
 */
package unnamed;

public final class ConfigHolder11 {
    public final AppConfig config;
    public final LazyValue state;
    public final StateBuffer buffer;

    public ConfigHolder11(AppConfig config) {
        SingletonFactory factory = new SingletonFactory(((byte)19));
        this.config = config;
        this.state = new LazyValue(factory);
        this.buffer = new StateBuffer(((byte)4));
    }
}
