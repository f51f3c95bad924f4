/*
 * Contract for components that hold an AppConfig, return it on request and can be invalidated.
 */
package unnamed;

public interface ConfigurableComponent {
    void setConfig(AppConfig config);
    AppConfig getConfig();
    void invalidate();
}
