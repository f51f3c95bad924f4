/*
 * Declares the feedback_ntp_screenshot boolean flag, which is sealed and then given state
 * ENABLED_IN_CANARY_BROTEAM during class initialization.
 */
package unnamed;

public abstract class FeedbackFlags {

    public static final BooleanFlag NTP_SCREENSHOT_FLAG;

    static {
        BooleanFlag flag = new BooleanFlag("feedback_ntp_screenshot");
        flag.seal();
        flag.state = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        NTP_SCREENSHOT_FLAG = flag;
    }
}
