/*
 * Receives a bound model and updates for enabled, loading and visibility state.
 */
package unnamed;

public interface StateCallbacks {
    void bindModel(StateModel model);

    void setEnabledState(boolean enabled, boolean forcePassiveMode);

    void setLoading(boolean loading);

    void setVisible(boolean visible);
}
