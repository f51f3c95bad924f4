package unnamed;

/**
 * The type that ConfiguredParser names: ConfiguredParser holds one. It has no member, as none is
 * called so far.
 */
public class ParserConfig {
}
