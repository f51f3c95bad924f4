package unnamed;

public abstract class ConstantsHolder3 {
    public static final CacheKey4 CONFIGURABLE_EVENT;
    public static final CacheKey4 CONFIGURABLE_STATE;

    static {
        // Both keys are built once when the class loads; CONFIGURABLE_STATE is created before
        // CONFIGURABLE_EVENT.
        ConstantMarker constantMarker = ConstantMarker.FIRST;
        CONFIGURABLE_STATE = new CacheKey4(-576633495, constantMarker, false);
        ConstantMarker secondMarker = ConstantMarker.SECOND;
        CONFIGURABLE_EVENT = new CacheKey4(-1676590990, secondMarker, false);
    }
}
