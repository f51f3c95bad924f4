package unnamed;

/**
 * The type that ConfiguredParser names: ConfiguredParser is one. It has no member, as none is
 * called so far.
 */
public class JsonListParser {
}
