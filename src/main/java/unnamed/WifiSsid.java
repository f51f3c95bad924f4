package unnamed;

/**
 * A Wi-Fi network as WifiSsidSerializer reads and writes it: its signal level, whether it is
 * secured, and its name.
 */
public final class WifiSsid {
    public int level;
    public boolean secure;
    public String ssid;
}
