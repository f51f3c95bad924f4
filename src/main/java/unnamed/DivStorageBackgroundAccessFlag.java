/*
 * Creates and registers the flag once at class load, then sets its default state before publishing
 * it in FLAG.
 */
package unnamed;

public abstract class DivStorageBackgroundAccessFlag
{
    public static final BooleanFlag FLAG;
    
    static {
        final BooleanFlag flag = new BooleanFlag("div_storage_background_access");
        flag.register();
        flag.defaultState = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        FLAG = flag;
    }
}
