package unnamed;

/**
 * The type that ShowState names: ShowState holds one. It has no member, as none is called so far.
 */
public class ShowInfo {
}
