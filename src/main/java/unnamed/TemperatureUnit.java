/*
 * Two temperature scales, Celsius and Fahrenheit, with no extra data.
 */
package unnamed;

public enum TemperatureUnit {
    CELSIUS,
    FAHRENHEIT
}
