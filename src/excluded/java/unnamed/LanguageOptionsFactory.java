/*
 * Produces, depending on type, either the list of language options or the status of the Russian
 * option. Type 0 returns fifteen LabeledActions: ru and en are backed by child factories of type 1
 * and 2 that share this factory's settings, es and pt by LazySingletonFactory2, and eleven entries
 * are built from settings with a FeatureFlags4 key and flag. Type 1 maps the RU_ENABLED flag to
 * OPTION_ENABLED or OPTION_DISABLED. Any other type returns OPTION_ENABLED when a keyboard locale
 * includes ru, and OPTION_UNAVAILABLE otherwise.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the list of language options and the availability of the Russian option.
 */
public final class LanguageOptionsFactory implements Function0 {
    public final byte type;
    /**
     * Must be assigned before invoke for any type other than 0, because those types dereference
     * it; type 0 only passes it on.
     */
    public LanguageSettings settings;

    public LanguageOptionsFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                FeatureFlags4 FL = FeatureFlags4.INSTANCE;
                LanguageOptionsFactory ruFactory = new LanguageOptionsFactory((byte) 1);
                // The child receives the current settings reference; reassigning this field later
                // does not change the child's copy.
                ruFactory.settings = settings;
                Logger8.log();
                LabeledAction ru = new LabeledAction("ru", ruFactory);
                LazySingletonFactory2 esFactory = new LazySingletonFactory2((byte) 13);
                Logger8.log();
                LabeledAction es = new LabeledAction("es", esFactory);
                LazySingletonFactory2 ptFactory = new LazySingletonFactory2((byte) 14);
                Logger8.log();
                LabeledAction pt = new LabeledAction("pt", ptFactory);
                LanguageOptionsFactory enFactory = new LanguageOptionsFactory((byte) 2);
                enFactory.settings = settings;
                Logger8.log();
                LabeledAction en = new LabeledAction("en", enFactory);
                // The list order is fixed: ru, es, pt and en first, then the flag-backed languages
                // from kk to ab.
                return kotlin.collections.CollectionsKt.listOf(new LabeledAction[]{
                    ru,
                    es,
                    pt,
                    en,
                    new LabeledAction(settings, "kk", FeatureFlags4.KK_KEY, FeatureFlags4.KK_FLAG),
                    new LabeledAction(settings, "tt", FeatureFlags4.TT_KEY, FeatureFlags4.TT_FLAG),
                    new LabeledAction(settings, "ba", FeatureFlags4.BA_KEY, FeatureFlags4.BA_FLAG),
                    new LabeledAction(settings, "chv", FeatureFlags4.CHV_KEY, FeatureFlags4.CHV_FLAG),
                    new LabeledAction(settings, "tr", FeatureFlags4.TR_KEY, FeatureFlags4.TR_FLAG),
                    new LabeledAction(settings, "mhr", FeatureFlags4.MHR_KEY, FeatureFlags4.MHR_FLAG),
                    new LabeledAction(settings, "udm", FeatureFlags4.UDM_KEY, FeatureFlags4.UDM_FLAG),
                    new LabeledAction(settings, "sah", FeatureFlags4.SAH_KEY, FeatureFlags4.SAH_FLAG),
                    new LabeledAction(settings, "kbd", FeatureFlags4.KBD_KEY, FeatureFlags4.KBD_FLAG),
                    new LabeledAction(settings, "bua", FeatureFlags4.BUA_KEY, FeatureFlags4.BUA_FLAG),
                    new LabeledAction(settings, "ab", FeatureFlags4.AB_KEY, FeatureFlags4.AB_FLAG)
                });
            }
            case 1: {
                FeatureFlags4 FL = FeatureFlags4.INSTANCE;
                // The flag value is cast to Boolean and unboxed, so a non-Boolean value throws
                // ClassCastException.
                boolean flagValue = ((Boolean) settings.flags.get(FeatureFlags4.RU_ENABLED).value()).booleanValue();
                return flagValue
                        ? FeatureFlags4.OPTION_ENABLED
                        : FeatureFlags4.OPTION_DISABLED;
            }
            default: {
                FeatureFlags4 FL = FeatureFlags4.INSTANCE;
                ArrayList locales = settings.state.info.locales;
                boolean containsRu = false;
                // An empty locale list skips the loop and yields OPTION_UNAVAILABLE.
                if (!locales.isEmpty()) {
                    for (KeyboardLocale locale : (ArrayList<KeyboardLocale>) locales) {
                        LocaleInfo info = locale.info;
                        // A locale with null info throws NullPointerException here.
                        info.getClass();
                        // The loop stops at the first locale whose info lists ru; with locales
                        // [en, ru], it checks both and breaks on the second.
                        if (info.locales.contains(KeyTextureBinder.forLanguage("ru"))) {
                            containsRu = true;
                            break;
                        }
                    }
                }
                return containsRu
                        ? FeatureFlags4.OPTION_ENABLED
                        : FeatureFlags4.OPTION_UNAVAILABLE;
            }
        }
    }
}
