package unnamed;

/**
 * The context that an XmlValueReader reads values with.
 */
public final class FlagHolder2 {
}
