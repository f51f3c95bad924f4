/*
 * Registers the "renderer_prelauncher" flag at class load, tied to a RendererPrelauncher setting
 * and enabled by default; isEnabled reads the flag.
 */
package unnamed;

public abstract class RendererPrelauncherFlag {

    public static final BooleanFlag flag;

    static {
        BooleanFlag newFlag = CommonUtils5.newWithSetting(
                "renderer_prelauncher",
                "RendererPrelauncher");
        newFlag.register();
        newFlag.defaultState = FeatureState2.ENABLED;
        flag = newFlag;
    }

    public static final boolean isEnabled() {
        return flag.isEnabled();
    }
}
