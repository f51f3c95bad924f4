/*
 * Read-only access to a device's status, count, device id, id and title.
 */
package unnamed;

public interface DeviceInfo {
    ScanMetadata getStatus();

    int getCount();

    String getDeviceId();

    TabGroupId getId();

    String getTitle();
}
