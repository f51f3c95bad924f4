package unnamed;

/**
 * A device (manufacturer and model) and the package of the launcher it ships with.
 */
public final class LauncherDevice {
    public final String manufacturer;
    public final String model;
    public final String launcherPackage;

    public LauncherDevice(String manufacturer, String model, String launcherPackage) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.launcherPackage = launcherPackage;
    }
}
