/*
 * Supplies an array of byte arrays on demand through provide.
 */
package unnamed;

public interface ByteArrayProvider {
   byte[][] provide();
}
