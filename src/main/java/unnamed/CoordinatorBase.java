package unnamed;

/**
 * The type that CoordinatorHeaderView names: CoordinatorHeaderView is one. It has no member, as
 * none is called so far.
 */
public class CoordinatorBase {
}
