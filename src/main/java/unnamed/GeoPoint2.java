/*
 * Serializable pair of latitude and longitude with mutable fields. The no-argument constructor
 * leaves both at 0.0.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class GeoPoint2 {

    public static final GeoPointCompanion Companion = new GeoPointCompanion();

    public double latitude;
    public double longitude;

    public GeoPoint2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public GeoPoint2() {}
}
