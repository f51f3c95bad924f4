package unnamed;

/**
 * The type that ConfigHolder37 names: ConfigHolder37 holds one. It has no member, as none is
 * called so far.
 */
public interface HostConfig {
}
