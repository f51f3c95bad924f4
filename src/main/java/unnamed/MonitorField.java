package unnamed;

/**
 * A field of the network monitor's configuration that a NetworkMonitorError names.
 */
public class MonitorField {
}
