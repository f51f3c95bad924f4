/*
 * Pairs a config object with an insertion-ordered map of values.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ConfigSnapshot {
    public ConfigData config;
    public LinkedHashMap values;
}
