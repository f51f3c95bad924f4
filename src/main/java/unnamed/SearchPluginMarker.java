/*
 * Marker interface that adds no members to Observable2.
 */
package unnamed;

public interface SearchPluginMarker extends Observable2 {
}
