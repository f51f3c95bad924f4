/*
 * Defines the autofill feature flag and its parameters, and offers checks that combine the flag
 * with single boolean parameters.
 */
package unnamed;

public abstract class AutofillConfig {
    public static final BooleanFlag CONFIG = new BooleanFlag("autofill_service");

    static {
        // Some parameters take their default from a Locator condition rather than from a constant.
        AppUtils2.setEntries(CONFIG, new BoolParam("save_data", new Locator((byte) 7)), new BoolParam("debug_mode", false),
                new IntParam("promo_popup_close_delay_sec", 4), new BoolParam("fill_manually", new Locator((byte) 8)),
                new BoolParam("show_main_promo", new Locator((byte) 9)), new BoolParam("fill_web_view", false));
        BooleanFlag configParams = CONFIG;
        Locator condition = new Locator((byte) 6);
        // The flag is sealed once its entries are registered, then gets its provider condition.
        configParams.seal();
        configParams.provider = condition;
    }

    public static final boolean isEnabled() {
        return CONFIG.isEnabled();
    }

    public static final boolean isShowMainPromoEnabled() {
        // The flag must be enabled first; a missing show_main_promo or save_data parameter counts
        // as false.
        return CONFIG.isEnabled() && AppUtils2.getBooleanWithDefault(CONFIG, "show_main_promo", false);
    }

    public static final boolean isSaveDataEnabled() {
        return CONFIG.isEnabled() && AppUtils2.getBooleanWithDefault(CONFIG, "save_data", false);
    }
}
