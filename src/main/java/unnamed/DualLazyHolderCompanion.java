package unnamed;

/**
 * The companion object of DualLazyHolder; its callers call no member of it.
 */
public final class DualLazyHolderCompanion {
}
