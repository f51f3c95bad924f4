/*
 * Exposes a header and exactly two preference binders as one module. init registers all three with
 * the builder, so the builder, header and both items must be set before it runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PairedItemsProvider implements ModuleDefinition {
    public TaggedDelegate builder;
    public ItemHeader header;
    public PreferenceBinder firstItem;
    public PreferenceBinder secondItem;

    @Override
    public final ToolbarHost createSpec() {
        return this.header;
    }

    @Override
    public final List getEntries() {
        // The order is fixed: first, then second. Unset items would go in as null.
        ArrayList spacingsModel = new ArrayList(2);
        spacingsModel.add(this.firstItem);
        spacingsModel.add(this.secondItem);
        return spacingsModel;
    }

    @Override
    public final void init() {
        TaggedDelegate builder = this.builder;
        // The header is registered under a fixed numeric id, and each item under its own model's
        // id.
        builder.updatePreferenceVisibility(2132093114, this.header);
        PreferenceBinder firstItem = this.firstItem;
        builder.applyPreference(firstItem.model.getId(), firstItem);
        PreferenceBinder secondItem = this.secondItem;
        builder.applyPreference(secondItem.model.getId(), secondItem);
    }
}
