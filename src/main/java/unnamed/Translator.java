package unnamed;

/**
 * The type that TextContent3 holds. It has no member, as none is called so far.
 */
public class Translator {
}
