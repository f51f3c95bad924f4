/*
 * Defines a settings screen from a header and up to two preference binders. The first is the item
 * in itemsHolder when present; the second is an extra item that is left out while the settings
 * flag is active. init shows the header and applies each binder under its model key.
 */
package unnamed;

import java.util.List;

public final class SettingsItemsScreen implements ModuleDefinition {
    public TaggedDelegate view;
    public HeaderToolbar header;
    public SettingsFeatures settings;
    public ActionHolder3 itemsHolder;
    public ExtraPreferenceBinder extraItem;

    @Override
    public ToolbarHost createSpec() {
        return this.header;
    }

    @Override
    public final List getEntries() {
        ItemList5 set = ListFactory.create();
        Object item = this.itemsHolder.value;
        if (item != null) {
            set.add((PreferenceBinder) item);
        }
        ExtraPreferenceBinder preferenceBinder = this.extraItem;
        // The extra item is skipped when the flag is active and also when no extra item is set.
        if (settings.flags.isActive()) {
            preferenceBinder = null;
        }
        if (preferenceBinder != null) {
            set.add(preferenceBinder);
        }
        return ListFactory.build(set);
    }

    @Override
    public final void init() {
        TaggedDelegate view = this.view;
        view.updatePreferenceVisibility(2132083437, this.header);
        ActionHolder3 actionHolder3 = this.itemsHolder;
        Object item = actionHolder3.value;
        if (item != null) {
            PreferenceBinder preferenceBinder = (PreferenceBinder) item;
            view.applyPreference(preferenceBinder.model.getKey(), preferenceBinder);
        }
        // extraItem must be non-null here; init applies it whatever the flag says.
        PreferenceBinder extra = this.extraItem;
        view.applyPreference(extra.model.getKey(), extra);
    }
}
