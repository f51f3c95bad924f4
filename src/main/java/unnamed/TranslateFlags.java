/*
 * Declares the auto-translate opt-in boolean flag, tied to a named setting, and gives it a kind-27
 * BlindInterpolator as its default provider.
 */
package unnamed;

public abstract class TranslateFlags {
    public static final BooleanFlag TRANSLATE_AUTO_TRANSLATE_OPT_IN;

    static {
        BooleanFlag flag = CommonUtils5.newWithSetting("translate_auto_translate_opt_in", "TranslateAutoTranslateOptIn");
        BlindInterpolator blindInterpolator = new BlindInterpolator((byte) 27);
        // ensureMutable is called before defaultProvider is assigned.
        flag.ensureMutable();
        flag.defaultProvider = blindInterpolator;
        TRANSLATE_AUTO_TRANSLATE_OPT_IN = flag;
    }
}
