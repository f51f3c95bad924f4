/*
 * Exposes the SourceHandle that an implementing object is tied to.
 */
package unnamed;

public interface HasSource {
    SourceHandle getSource();
}
