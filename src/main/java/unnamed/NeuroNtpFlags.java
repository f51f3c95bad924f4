/*
 * Holds the boolean flag for hiding the top bar, registered and given its default state once when
 * the class first loads.
 */
package unnamed;

public abstract class NeuroNtpFlags {
    public static final BooleanFlag HIDE_TOPBAR_FLAG;

    static {
        BooleanFlag flag = new BooleanFlag("neuro_ntp_hide_topbar");
        flag.register();
        flag.state = FeatureState2.ENABLED_IN_ABRO;
        HIDE_TOPBAR_FLAG = flag;
    }
}
