package unnamed;

/**
 * A named config key; keys with the same name are equal.
 */
public final class ConfigKey2 {
    public final String name;

    public ConfigKey2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigKey2 && name.equals(((ConfigKey2) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
