/*
 * Computes a long from a DocumentSource at a given index.
 */
package unnamed;

public interface LongReader {
    long computeLong(DocumentSource document, int index);
}
