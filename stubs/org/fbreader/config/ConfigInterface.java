// Replaces the FBReader text engine (org.fbreader, not served): the reader's settings, kept by name and group.
package org.fbreader.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigInterface {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    /** The option stored under group and name, with its default. */
    public StringOption stringOption(String group, String name, String defaultValue) {
        return new StringOption(group + ":" + name, defaultValue);
    }

    public final class StringOption {
        private final String key;
        private final String defaultValue;

        StringOption(String key, String defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public String getValue() {
            String value = values.get(key);
            return value != null ? value : defaultValue;
        }

        public void setValue(String value) {
            if (value == null || value.equals(defaultValue)) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }
    }
}
