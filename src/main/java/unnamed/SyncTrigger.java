/*
 * Marker subtype of SyncSource that declares no members of its own.
 */
package unnamed;

public interface SyncTrigger extends SyncSource {
}
