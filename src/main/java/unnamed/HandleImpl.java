package unnamed;

/**
 * The handle that is created for a held resource.
 */
public final class HandleImpl implements HandleA {
}
