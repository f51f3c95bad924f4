/*
 * Feeds a RecyclerView from an int-keyed map of sections, flattening each visible, non-empty
 * section into an optional title row followed by its items. getItemCount and findItem walk the map
 * in the same index order with the same size rule, so positions line up. findItem wraps each row
 * as a header (view type 1) or an entry (view type 2). onCreateViewHolder builds the matching
 * holder and onBindViewHolder fills it from the model. Attach wires click handling for card rows,
 * and detach removes it again.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class ItemAdapter extends TabAdapterImpl implements Destroyable {

    /**
     * Sections keyed by int; the map's index order (keyAt) sets the order of sections on screen.
     */
    public IntObjectMap tree;

    /**
     * Cleared by destroy.
     */
    public ItemListener listener;
    /**
     * When true, bound cards show their icon; when false, the icon view is hidden.
     */
    public boolean selectionEnabled;
    /**
     * Compared with equals during binding to decide which card is marked selected.
     */
    public CardItem selectedItem;

    @Override
    public final int getItemViewType(int position) {
        UnionBase item = findItem(position);
        // Positions that findItem cannot resolve report 0, which is neither of the two types
        // onCreateViewHolder builds.
        return item != null ? item.viewType : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the section title row and type 2 the card row, matching the viewType values
        // findItem gives SectionHeaderItem and SectionEntryItem.
        if (viewType == 1) {
            View view = ViewInflater.inflate(parent, 2131625212, parent, false);
            TextHolder textHolder = new TextHolder(view);
            textHolder.titleView = (TextView) view.findViewById(2131431673);
            Logger8.log();
            return textHolder;
        }
        if (viewType == 2) {
            View view = ViewInflater.inflate(parent, 2131625213, parent, false);
            CardViewHolder cardHolder = new CardViewHolder(view);
            cardHolder.iconView = (ImageView) view.findViewById(2131431677);
            cardHolder.titleView = (TextView) view.findViewById(2131431678);
            cardHolder.selectionView = view.findViewById(2131431674);
            ImageView actionView = cardHolder.actionView = (ImageView) view.findViewById(2131431675);
            // The action icon's handler gets the holder as its target; onBindViewHolder separately
            // stores the card's status as the icon's tag.
            ClickHandler clickHandler = new ClickHandler((byte) 14);
            clickHandler.target = cardHolder;
            Logger8.log();
            actionView.setOnClickListener(clickHandler);
            cardHolder.statusView = view.findViewById(2131431676);
            Logger8.log();
            return cardHolder;
        }
        // Every view type other than 1 and 2 reaches this failure call; the null return follows
        // it.
        Assertions.fail("Invalid view type!");
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
        ClickableViewHolder holder = (ClickableViewHolder) _holder;
        int itemViewType = holder.itemViewType;
        UnionBase unionBase = findItem(position);
        // Binding is skipped when the position has no item, or when the item's type no longer
        // matches the holder's type.
        if (unionBase == null || itemViewType != unionBase.viewType) {
            return;
        }
        // Type 1 rows are bound at the end of the method; any other type either takes the type 2
        // branch or returns.
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                UnionBase entry = findItem(position);
                // An entry whose index fell outside its section carries a null value, so model is
                // null and the card is left unchanged.
                CardItem model = (CardItem) (entry instanceof SectionEntryItem ? ((SectionEntryItem) entry).value : null);
                if (model != null) {
                    int titleRes = model.titleRes;
                    CardViewHolder cardHolder = (CardViewHolder) holder;
                    boolean selected = model.equals(selectedItem);
                    boolean showIcon = selectionEnabled;
                    cardHolder.rootView.setSelected(selected);
                    cardHolder.titleView.setText(titleRes);
                    ImageView iconView = cardHolder.iconView;
                    ViewVisibility.setVisible(iconView, showIcon);
                    if (showIcon) {
                        iconView.setImageResource(model.iconRes);
                    }
                    View selectionView = cardHolder.selectionView;
                    if (selected) {
                        ViewVisibility.show(selectionView);
                    } else {
                        ViewVisibility.hide(selectionView);
                    }
                    ItemStatus status = model.status;
                    View statusView = cardHolder.statusView;
                    ImageView actionView = cardHolder.actionView;
                    // The tag is set before the status checks, so it is updated even when the
                    // status matches none of them.
                    actionView.setTag(status);
                    // The four status kinds set the action icon as follows. Primary and secondary
                    // show the icon, each with its own image and description, and collapse the
                    // status view. Idle collapses both views. Progress shows both views. Any other
                    // status leaves the earlier visibility as it was.
                    if (status instanceof PrimaryActionStatus) {
                        ViewVisibility.collapse(statusView);
                        ViewVisibility.show(actionView);
                        actionView.setImageResource(2131235596);
                        actionView.setContentDescription(
                                CardViewHolder.formatDescription(actionView.getContext(), 2132089901, titleRes));
                        return;
                    }
                    if (status instanceof IdleStatus) {
                        // The description is cleared as well, so a recycled view does not keep the
                        // previous card's action text.
                        ViewVisibility.collapseAll(actionView, statusView);
                        actionView.setContentDescription("");
                        return;
                    }
                    if (status instanceof SecondaryActionStatus) {
                        ViewVisibility.collapse(statusView);
                        ViewVisibility.show(actionView);
                        actionView.setImageResource(2131235597);
                        actionView.setContentDescription(
                                CardViewHolder.formatDescription(actionView.getContext(), 2132090351, titleRes));
                        return;
                    }
                    if (status instanceof ProgressStatus) {
                        ViewVisibility.showAll(actionView, statusView);
                        actionView.setImageResource(2131235595);
                        actionView.setContentDescription(
                                CardViewHolder.formatDescription(actionView.getContext(), 2132089900, titleRes));
                        return;
                    }
                }
            }
            return;
        }
        // Only type 1 reaches this point, and findItem builds that type only as a
        // SectionHeaderItem, so the cast holds.
        TextHolder textHolder = ((TextHolder) holder);
        SectionHeaderItem textItem = (SectionHeaderItem) unionBase;
        textHolder.titleView.setText(textItem.title);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder _holder) {
        ClickableViewHolder holder = (ClickableViewHolder) _holder;
        // Only card rows become clickable. The holder itself is the click listener and reaches the
        // adapter through the field set here.
        if (holder.itemViewType == 2) {
            holder.adapter = this;
            holder.rootView.setOnClickListener(holder);
        }
        if (holder instanceof CardViewHolder) {
            ((CardViewHolder) holder).viewState = this;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder _holder) {
        // Both links are cleared for every row, including title rows, which never had them set.
        ClickableViewHolder holder = (ClickableViewHolder) _holder;
        holder.adapter = null;
        holder.rootView.setOnClickListener(null);
        if (holder instanceof CardViewHolder) {
            ((CardViewHolder) holder).viewState = null;
        }
    }

    @Override
    public final long getItemId(int position) {
        // Positions serve as ids, so a row's id changes when rows are inserted or removed before
        // it.
        return position;
    }

    @Override
    public final void destroy() {
        listener = null;
    }

    @Override
    public final int getItemCount() {
        IntObjectMap tree = this.tree;
        int size = 0;
        // Each section adds zero when it is missing, hidden or empty; otherwise it adds its items
        // plus one if it has a title. For example, a titled section of 3 items and an untitled one
        // of 2 give 4 + 2 = 6.
        for (int i = 0; i < tree.size(); i++) {
            int key = tree.keyAt(i);
            ItemSection section = (ItemSection) IntMapLookup.get(tree, key);
            int sectionSize = 0;
            if (section != null) {
                sectionSize = section.isVisible() ? section.items.size() : 0;
                if (sectionSize != 0) {
                    sectionSize += section.title != null ? 1 : 0;
                }
            }
            size += sectionSize;
        }
        return size;
    }

    // Maps a flat adapter position to a section header or a section entry.
    public final UnionBase findItem(int index) {
        IntObjectMap tree = this.tree;
        // Negative positions never resolve.
        if (index < 0) return null;

        int position = 0;
        for (int i = 0; i < tree.size(); i++) {
            int key = tree.keyAt(i);
            ItemSection section = (ItemSection) IntMapLookup.get(tree, key);

            // Same size rule as getItemCount, so any position below that count lands in some
            // section.
            int sectionSize = 0;
            if (section != null) {
                sectionSize = section.isVisible() ? section.items.size() : 0;
                if (sectionSize != 0) {
                    sectionSize += section.title != null ? 1 : 0;
                }
            }
            if (sectionSize == 0) {
                continue;
            }

            // position becomes the exclusive end of this section's rows; the index belongs to this
            // section only if it is below that end.
            position += sectionSize;
            if (index >= position) {
                continue;
            }

            ItemSection foundSection = (ItemSection) IntMapLookup.get(tree, key);

            if (foundSection != null) {
                List<Object> itemsToSearch = foundSection.items;
                // Offset within this section. For example, if earlier sections cover 6 rows and
                // this one has 4, position is 10 and index 7 gives 7 - (10 - 4) = 1.
                int itemIndex = index - (position - sectionSize);

                boolean placeholderAtTop = foundSection.title != null;
                // Row 0 of a titled section is its header; the rows after it move down by one to
                // index the items.
                boolean placeholderNeeded = itemIndex == 0 && placeholderAtTop;
                if (placeholderNeeded) {
                    SectionHeaderItem item = new SectionHeaderItem(1);
                    item.title = foundSection.title;
                    Logger8.log();
                    return item;
                } else {
                    itemIndex -= placeholderAtTop ? 1 : 0;
                    // The visibility and range test is repeated here, so an index out of range
                    // yields an entry with a null value rather than an exception.
                    Object object = foundSection.isVisible()
                            && itemIndex >= 0
                            && itemIndex < (foundSection.isVisible() ? itemsToSearch.size() : 0)
                            ? itemsToSearch.get(itemIndex) : null;
                    SectionEntryItem item = new SectionEntryItem(2);
                    item.value = object;
                    Logger8.log();
                    return item;
                }
            }
        }
        // Reached when the index is at or past the total row count.
        return null;
    }
}
