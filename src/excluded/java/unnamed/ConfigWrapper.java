package unnamed;

/**
 * Adds only the DecorableMarker type; all behavior comes from ConfigBase.
 */
public final class ConfigWrapper extends ConfigBase implements DecorableMarker {
    public ConfigWrapper(ContextHolder10 contextHolder10) {
        super(contextHolder10);
    }
}
