package unnamed;

/**
 * A value set in place of the default one, for example from the debug settings; getValue gives
 * null where none is set.
 */
public final class OverrideSource {
    public String value;

    public final String getValue(Object key) {
        return this.value;
    }
}
