package unnamed;

/**
 * A source of data; StreamSource and BufferedByteSource say how it is read.
 */
public interface SourceBase {
}
