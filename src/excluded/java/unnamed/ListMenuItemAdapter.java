/*
 * List adapter over items that each carry a view type and a PropertyModel. isEnabled decides for
 * each position, and areAllItemsEnabled and getItemId build on it. getView binds a view, gives it
 * a click listener holding the item, view, position and parent, and sets its enabled state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;

import org.chromium.ui.modelutil.PropertyModel;

public final class ListMenuItemAdapter extends ItemModelAdapter {
    public PropertyBinder model;
    public Collection enabledViewTypes;

    public ListMenuItemAdapter(final ItemListModel itemListModel) {
        super(itemListModel);
    }

    @Override
    public final boolean areAllItemsEnabled() {
        for (int i = 0; i < ((ArrayList)this.listModel.items).size(); ++i) {
            if (!this.isEnabled(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final long getItemId(final int n) {
        if (this.isEnabled(n)) {
            final TypedModelItem item = (TypedModelItem)((ArrayList)this.listModel.items).get(n);
            final PropertyModel propertyModel = item.model;
            final LongKey itemIdKey = ListItemProperties.ITEM_ID;
            if (propertyModel.b.containsKey(itemIdKey)) {
                return item.model.b(itemIdKey);
            }
        }
        return -1L;
    }

    @Override
    public final View getView(final int n, final View convertView, final ViewGroup parent) {
        final TypedModelItem item = (TypedModelItem)((ArrayList)this.listModel.items).get(n);
        final byte type = item.type;
        final PropertyModel propertyModel = item.model;
        // A recycled view of the same type drops its old click listener
        if (convertView != null && convertView.getTag(2131434101) != null && ((Integer)convertView.getTag(2131434101)).intValue() == type) {
            convertView.setOnClickListener(null);
        }
        final View view = super.getView(n, convertView, parent);
        // A listener is added only when the view has none, so a view whose listener was not
        // cleared above keeps it.
        if (!view.hasOnClickListeners()) {
            final ItemClickListener onClickListener = new ItemClickListener((byte)0);
            onClickListener.adapter = this;
            onClickListener.item = item;
            onClickListener.view = view;
            onClickListener.position = n;
            onClickListener.parent = parent;
            SafePublication.fence();
            view.setOnClickListener(onClickListener);
        }
        // The view is enabled only when ENABLED is present and true.
        boolean enabled = false;
        final BooleanKey enabledKey = ListItemProperties.ENABLED;
        if (propertyModel.b.containsKey(enabledKey) && propertyModel.d(enabledKey)) {
            enabled = true;
        }
        view.setEnabled(enabled);
        return view;
    }

    @Override
    public final boolean isEnabled(final int n) {
        final int itemViewType = this.getItemViewType(n);
        if (itemViewType != 0 && !this.enabledViewTypes.contains(itemViewType)) {
            final TypedModelItem item = (TypedModelItem)((ArrayList)this.listModel.items).get(n);
            final PropertyModel propertyModel = item.model;
            final BooleanKey enabledKey = ListItemProperties.ENABLED;
            if (!propertyModel.b.containsKey(enabledKey) || item.model.d(enabledKey)) {
                return true;
            }
        }
        return false;
    }
}
