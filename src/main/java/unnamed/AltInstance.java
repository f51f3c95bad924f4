package unnamed;

/**
 * The second shared instance that InstanceHolder creates.
 */
public final class AltInstance {
}
