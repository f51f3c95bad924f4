package unnamed;

/**
 * The type that ModelState holds as its source. It has no member, as none is called so far.
 */
public class CancelHolder {
}
