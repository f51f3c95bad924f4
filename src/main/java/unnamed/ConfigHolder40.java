package unnamed;

/**
 * The plain shape of ConfigHolder29 that RequestFactory2 builds: a type tag and three untyped
 * slots, as ConfigHolder29(type) leaves them.
 */
public final class ConfigHolder40 {
    public final byte type;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public ConfigHolder40(byte type) {
        this.type = type;
    }
}
