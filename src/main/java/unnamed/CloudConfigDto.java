package unnamed;

/**
 * The cloud config that CloudConfigDtoSerializer reads and writes (serial name
 * com.yandex.quasar.ble.cloud.CloudConfigDTO): the auth code, and the Wi-Fi network and client
 * that the device is to use, each null when absent but the auth code.
 */
public final class CloudConfigDto {
    public String authCode;
    public String ssid;
    public String password;
    public String wifiType;
    public String clientId;
    public String clientSecret;
    public String deviceName;
}
