package unnamed;

/**
 * The type that Content holds as its header. It has no member, as none is called so far.
 */
public class ContentHeader {
}
