package unnamed;

/**
 * The type that ContainerHolder names: ContainerHolder holds one. It has no member, as none is
 * called so far.
 */
public class ContainerState {
}
