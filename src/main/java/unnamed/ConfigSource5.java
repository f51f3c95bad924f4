/*
 * Read interface for a config entry exposing its expressions and its delegate and handler specs,
 * plus a JSON form.
 */
package unnamed;

import org.json.JSONObject;

public interface ConfigSource5 {
    DelegateSpec getDelegate();
    Expression getFlag();
    HandlerSpec getHandler();
    Expression getSource();
    Expression getState();
    Expression getUrl();
    Expression getValue();
    Expression isEnabled();

    JSONObject toJson();
}
