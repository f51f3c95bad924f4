package unnamed;

public final class ConfigHolder10 {
    /**
     * The composer's "nothing remembered yet" marker, which the callers compare a remembered
     * value with.
     */
    public static final Object DEFAULT_CONFIG = androidx.compose.runtime.Composer.Companion.getEmpty();
}
