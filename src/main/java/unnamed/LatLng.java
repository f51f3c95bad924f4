/*
 * Mutable pair of float coordinates with value equality, a hash built from both fields and a
 * readable text form.
 */
package unnamed;

public final class LatLng implements LocationValue {
    public float latitude;
    public float longitude;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Only an object of exactly this class can be equal; null and other LocationValue types
        // give false.
        boolean isSameClass = false;
        if (o != null) {
            Class cls = o.getClass();
            Class expectedClass = LatLng.class;
            isSameClass = expectedClass.equals(cls);
        }

        if (!isSameClass) {
            return false;
        }

        LatLng other = (LatLng) o;

        float latDiff = this.latitude;
        float latOther = other.latitude;

        // Coordinates are compared with !=, so two distinct instances that hold NaN in a
        // coordinate are never equal.
        if (latDiff != latOther) {
            return false;
        }

        float lonDiff = this.longitude;
        float lonOther = other.longitude;

        if (lonDiff != lonOther) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 0x20F is 17 * 31, so the hash is (527 + hash(latitude)) * 31 + hash(longitude). For (0f,
        // 0f) both field hashes are 0, which gives 527 * 31 = 16337.
        int base = 0x20F;
        Float latObj = this.latitude;
        int hashLat = latObj.hashCode();
        int result = base + hashLat;

        int hundredStep = result * 0x1F;
        float lonVal = this.longitude;
        Float lonObj = lonVal;
        int hashLon = lonObj.hashCode();
        result = hundredStep + hashLon;

        return result;
    }

    @Override
    public final String toString() {
        // The output looks like "xyz: latitude=1.5, longitude=2.0".
        StringBuilder sb = new StringBuilder("xyz");

        sb.append(": latitude=");
        float lat = this.latitude;
        String firstPart = String.valueOf(lat);
        sb.append(firstPart);

        String sep = ", ";
        sb.append(sep);

        String secondPart = "longitude=";
        sb.append(secondPart);

        float lon = this.longitude;
        String lonStr = String.valueOf(lon);
        sb.append(lonStr);

        return sb.toString();
    }
}
