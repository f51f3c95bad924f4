/*
 * Holds one mutable OfflineServiceState reference and nothing else.
 */
package unnamed;

public final class OfflineService {
    public OfflineServiceState state;
}
