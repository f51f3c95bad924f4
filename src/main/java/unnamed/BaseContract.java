package unnamed;

/**
 * The type that ComponentContract names: ComponentContract is one. It has no member, as none is
 * called so far.
 */
public interface BaseContract {
}
