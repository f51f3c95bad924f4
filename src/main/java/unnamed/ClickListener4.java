package unnamed;

/**
 * The type that ImageReaderHolder holds as its image listener. It has no member, as none is called so far.
 */
public class ClickListener4 {
}
