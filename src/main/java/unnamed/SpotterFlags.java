/*
 * Defines a single static BooleanFlag, disable_spotter_on_flex_ntp_secondary_screen, which class
 * initialization prepares and then gives its FlagConfig.
 */
package unnamed;

public abstract class SpotterFlags {
    public static final BooleanFlag disableSpotterFlag;

    static {
        BooleanFlag flag = new BooleanFlag("disable_spotter_on_flex_ntp_secondary_screen");
        FlagConfig config = new FlagConfig((byte) 7);
        flag.prepare();
        flag.config = config;
        disableSpotterFlag = flag;
    }
}
