package unnamed;

/**
 * One Wi-Fi network as the BLE connection reports it (serial name
 * com.yandex.quasar.ble.connection.wifi.WifiRecordNative): its name, whether it is secured, and
 * its signal level. WifiRecordSerializer reads and writes it.
 */
public final class WifiRecord {
    public String ssid;
    public boolean secure;
    public int signal;
}
