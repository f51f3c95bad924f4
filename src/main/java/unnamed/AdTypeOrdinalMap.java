/*
 * Builds a lookup table for switches over AdType: ordinal 0 maps to case 1 and ordinal 1 to case
 * 2. Each store is guarded so that a NoSuchFieldError leaves that slot at 0.
 */
package unnamed;

public abstract class AdTypeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$AdType;

    static {
        int[] adTypeMap = new int[AdType.values().length];
        try {
            adTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdType adUnits = AdType.AD_UNITS;
            adTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] kindMap = new int[AdUnitKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$AdType = adTypeMap;
    }
}
