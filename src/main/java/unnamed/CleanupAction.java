package unnamed;

/**
 * The type that CleanupRef names: CleanupRef holds one. It has no member, as none is called so
 * far.
 */
public class CleanupAction {
}
