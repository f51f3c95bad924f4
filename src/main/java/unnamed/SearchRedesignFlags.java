/*
 * Static initialization builds the search-redesign BooleanFlag from its setting key and name and
 * attaches two boolean parameters, both set to true. It then registers the flag, marks it enabled
 * in canary and exposes it through the static field.
 */
package unnamed;

public abstract class SearchRedesignFlags {
    public static final BooleanFlag searchRedesignFlag;

    static {
        BooleanFlag flag = CommonUtils5.newWithSetting(
                "search_redesign_2026_enabled",
                "SearchRedesign2026Enabled"
        );
        AppUtils2.setEntries(
                flag,
                new BoolParam("editor", true),
                new BoolParam("page_actions_menu_purple_buttons", true)
        );
        flag.register();
        flag.state = FeatureState2.ENABLED_IN_CANARY;
        searchRedesignFlag = flag;
    }
}
