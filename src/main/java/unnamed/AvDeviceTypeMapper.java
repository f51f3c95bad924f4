/*
 * Maps a numeric code to its AvDeviceType, returning AV_DEVICE_TYPE_UNKNOWN instead of null for
 * unmatched numbers.
 */
package unnamed;

public final class AvDeviceTypeMapper implements ItemLookup {

    @Override
    public final Object get(int i) {
        AvDeviceType type = AvDeviceType.forNumber(i);
        if (type == null) {
            type = AvDeviceType.AV_DEVICE_TYPE_UNKNOWN;
        }
        return type;
    }
}
