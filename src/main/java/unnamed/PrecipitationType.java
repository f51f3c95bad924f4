/*
 * Enum of precipitation kinds whose raw value is the string stored for each constant. For example,
 * SNOW gives "SNOW".
 */
package unnamed;

public enum PrecipitationType implements RawValueEnum
{
    NO_TYPE("NO_TYPE"),
    RAIN("RAIN"),
    SLEET("SLEET"),
    SNOW("SNOW"),
    HAIL("HAIL"),
    UNKNOWN__("UNKNOWN__");
    public final String name;
    PrecipitationType(String name) {
      this.name = name;
    }
    @Override
    public final String getRawValue() {
      return name;
    }
}
