/*
 * Plain holder that pairs a Tracker with a javax.inject.Provider.
 */
package unnamed;

public final class TrackerHolder {
    public Tracker tracker;
    public javax.inject.Provider registryProvider;
}
