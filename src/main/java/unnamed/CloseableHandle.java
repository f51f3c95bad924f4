package unnamed;

/**
 * The type that FlagAccessor extends (with ResourceHandle). It has no member, as none is called so far.
 */
public interface CloseableHandle {
}
