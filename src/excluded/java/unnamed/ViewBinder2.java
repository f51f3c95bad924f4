/*
 * Binds the whitelist settings screen's preferences to their item binders. init calls
 * updatePreferenceVisibility for the search-engine key with the theme screen. It then applies the
 * title, optional URL-template and clear items to their keys and attaches an action bound to this
 * object to the title item's option. createSpec returns the theme screen, and getEntries lists the
 * three binders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ViewBinder2
    implements ModuleDefinition {

    public final ThemeSettingsScreen theme;
    public final PreferenceItemBinder titleItem;
    public final ActionHolder3 optionalItem;
    public final PreferenceItemBinder closeItem;
    public final TaggedDelegate host;

    public ViewBinder2(ThemeSettingsScreen theme, PreferenceItemBinder titleItem,
                       ActionHolder3 optionalItem,
                       PreferenceItemBinder closeItem,
                       TaggedDelegate host) {
        this.theme = theme;
        this.titleItem = titleItem;
        this.optionalItem = optionalItem;
        this.closeItem = closeItem;
        this.host = host;
    }

    @Override
    public void init() {
        ThemeSettingsScreen theme = this.theme;
        TaggedDelegate host = this.host;
        host.updatePreferenceVisibility(R.string.pref_settings_select_search_engine_key, theme);

        PreferenceBinder titleItem = this.titleItem;
        host.applyPreference(R.string.pref_settings_whitelist_title_key, titleItem);

        OptionSpec concreteItem = titleItem.option;
        ActionRunnable6 action = new ActionRunnable6((byte) 11);
        action.target = this;
        CodeMarker.mark();
        concreteItem.setAction(action);

        // The URL-template item is optional, so init skips its key when the holder is empty.
        // getEntries still passes whatever the holder holds, null included, to
        // Placeholder.toArrayList.
        Object optionalEntry = this.optionalItem.value;
        if (optionalEntry != null)
            host.applyPreference(
                R.string.pref_settings_whitelist_url_template_key,
                (PreferenceBinder) optionalEntry);

        host.applyPreference(R.string.pref_settings_whitelist_clear_key, this.closeItem);
    }

    @Override
    public ToolbarHost createSpec() {
        return this.theme;
    }

    @Override
    public List getEntries() {
        ArrayList list = Placeholder.toArrayList(new PreferenceBinder[]{this.closeItem, this.titleItem,
            (PreferenceBinder) this.optionalItem.value});
        // The result is copied into a new ArrayList, so the caller receives its own list.
        return new ArrayList<>(list);
    }
}
