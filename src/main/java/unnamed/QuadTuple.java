/*
 * Serializable group of four GeoPoint values.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class QuadTuple {
    public static final QuadTupleCompanion Companion = new QuadTupleCompanion();
    public GeoPoint first;
    public GeoPoint second;
    public GeoPoint third;
    public GeoPoint fourth;

    public QuadTuple(GeoPoint geoPoint, GeoPoint geoPoint2, GeoPoint geoPoint3, GeoPoint geoPoint4) {
        this.first = geoPoint;
        this.second = geoPoint2;
        this.third = geoPoint3;
        this.fourth = geoPoint4;
    }

    /**
     * The no-argument constructor leaves all four points null.
     */
    public QuadTuple() {}
}
