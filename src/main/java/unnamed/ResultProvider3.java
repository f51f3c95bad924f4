/*
 * Single-method interface for anything that supplies a ProvidedResult on demand.
 */
package unnamed;

public interface ResultProvider3 {
    ProvidedResult provide();
}
