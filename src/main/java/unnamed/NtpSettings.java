package unnamed;

/**
 * Holds one string flag with four boolean entries, two defaulting on and two off. The entries are
 * set before init() runs.
 */
public abstract class NtpSettings {
    public static final BooleanFlag settings;

    static {
        BooleanFlag f = new BooleanFlag("ntp_settings_2026");
        BoolParam p1 = new BoolParam("show_ai_buttons_switch", true);
        BoolParam p2 = new BoolParam("search_modes_split_settings", false);
        BoolParam p3 = new BoolParam("show_promo_switch", true);
        BoolParam p4 = new BoolParam("show_alice_ai_feed_switch", false);
        AppUtils2.setEntries(f, p1, p2, p3, p4);
        DefaultProvider policy = new DefaultProvider((byte) 0);
        f.init();
        f.defaultValue = policy;
        settings = f;
    }
}
