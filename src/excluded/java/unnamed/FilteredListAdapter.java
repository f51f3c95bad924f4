/*
 * Lists the menu's non-action items while hiding the expanded item. updateSelectedIndex finds that
 * item's position. getCount drops one when the item is found, and getItem shifts positions at or
 * past it up by one to skip it. notifyDataSetChanged recomputes the position before notifying, so
 * the count and lookups match the menu.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class FilteredListAdapter extends BaseAdapter {

    public final ListMenuHost host;

    /**
     * A value of -1 means no item is hidden.
     */
    public int selectedIndex = -1;

    public FilteredListAdapter(ListMenuHost host) {
        super();
        this.host = host;
        updateSelectedIndex();
    }

    public final void updateSelectedIndex() {
        MenuModel model = this.host.menu;
        MenuEntry navNode = model.expandedItem;
        // The item is matched by identity. If the expanded item is absent from the non-action
        // list, the index stays -1.
        if (navNode != null) {
            model.flagActionItems();
            ArrayList items = model.nonActionItems;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (((MenuEntry) items.get(i)) == navNode) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override
    public final MenuEntry getItem(int index) {
        MenuModel model = this.host.menu;
        model.flagActionItems();
        ArrayList items = model.nonActionItems;
        int selected = this.selectedIndex;
        // With five items and the hidden one at 2, getCount gives 4. Position 2 maps to item 3,
        // while positions 0 and 1 are unchanged.
        if (selected >= 0 && index >= selected) {
            index++;
        }
        return (MenuEntry) items.get(index);
    }

    @Override
    public final int getCount() {
        MenuModel model = this.host.menu;
        model.flagActionItems();
        int size = model.nonActionItems.size();
        if (this.selectedIndex < 0) {
            return size;
        }
        return size - 1;
    }

    @Override
    public final long getItemId(int index) {
        return index;
    }

    @Override
    public final View getView(int index, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            // The row is inflated against the parent without being attached. Recycled views are
            // reused as they are.
            view = this.host.inflater.inflate(2131623952, parent, false);
        } else {
            view = convertView;
        }
        ((MenuItemView) view).bind(getItem(index));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
