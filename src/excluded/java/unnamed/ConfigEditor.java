/*
 * Chainable editor: each setter returns the editor, and apply ends the chain.
 */
package unnamed;

public interface ConfigEditor {
    ConfigEditor setLimit(int value);

    ConfigEditor setEnabled(boolean enabled);

    ConfigEditor putBoolean(String key, boolean v);

    ConfigEditor putKey(ConfigKey key, boolean value);

    void apply();
}
