package unnamed;

/** The delegate part of a config entry (ConfigSource5). */
public final class DelegateSpec {
}
