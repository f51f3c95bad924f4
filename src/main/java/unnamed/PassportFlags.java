/*
 * Holds a boolean feature flag keyed passport_logout_on_device, which defaults to enabled.
 */
package unnamed;

public abstract class PassportFlags {
    public static final BooleanFlag LOGOUT_FLAG;

    static {
        BooleanFlag flag = new BooleanFlag("passport_logout_on_device");
        // prepare runs before the default state is assigned.
        flag.prepare();
        flag.defaultState = FeatureState2.ENABLED;
        LOGOUT_FLAG = flag;
    }
}
