/*
 * Binds list rows of two shapes onto views supplied from outside. Kind 0 shows a header with a
 * title and subtitle and makes the whole row clickable. Any other kind shows an action row with a
 * title, a row click, an optional tooltip and an icon with its own click listener. itemView,
 * titleView and secondaryView must be assigned before bind; secondaryView is read as a TextView
 * for kind 0 and as an ImageView otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder4 implements ItemBinder {
    public static final ViewHolderFactory4 ACTION_FACTORY;
    public static final ViewHolderFactory4 HEADER_FACTORY;
    public View itemView;
    public final byte kind;
    public TextView titleView;
    public View secondaryView;

    static {
        byte b = 1;
        HEADER_FACTORY = new ViewHolderFactory4(b);
        ACTION_FACTORY = new ViewHolderFactory4((byte) 2);
    }

    public ItemViewHolder4(byte b) {
        this.kind = b;
    }

    @Override
    public final void bind(ItemModel itemModel) {
        switch (this.kind) {
            case 0:
                HeaderModel headerModel = (HeaderModel) itemModel;
                this.titleView.setText(headerModel.title);
                ((TextView) this.secondaryView).setText(headerModel.subtitle);
                View view = this.itemView;
                // A new listener carrying this model is set on every bind, replacing the one from
                // any earlier bind.
                ClickListener3 clickListener3 = new ClickListener3((byte) 6);
                clickListener3.model = headerModel;
                Logger6.ensureInit();
                view.setOnClickListener(clickListener3);
                return;
            default:
                ActionModel actionModel = (ActionModel) itemModel;
                this.titleView.setText(actionModel.title);
                View view2 = this.itemView;
                // The description checked here is the one this bind sets on the row. When one is
                // present, the title is hidden from accessibility (2 means no) so it is not
                // announced twice; otherwise it is restored to auto (0).
                if (actionModel.rowDescription != null) {
                    this.titleView.setImportantForAccessibility(2);
                } else {
                    this.titleView.setImportantForAccessibility(0);
                }
                ActionClickListener actionClickListener = new ActionClickListener((byte) 0);
                actionClickListener.model = actionModel;
                Logger6.ensureInit();
                view2.setOnClickListener(actionClickListener);
                view2.setContentDescription(actionModel.rowDescription);
                String str = actionModel.tooltip;
                // A tooltip handler is attached only when the model has tooltip text.
                if (str != null) {
                    ViewCompatCache.setTooltipHandler(view2, new TooltipListener((byte) 12, str));
                }
                ImageView imageView = (ImageView) this.secondaryView;
                // The description comes from the model, but the image resource is the same for
                // every action row.
                imageView.setImageResource(2131237464);
                ActionClickListener actionClickListener2 = new ActionClickListener((byte) 1);
                actionClickListener2.model = actionModel;
                Logger6.ensureInit();
                imageView.setOnClickListener(actionClickListener2);
                imageView.setContentDescription(actionModel.iconDescription);
                return;
        }
    }

    @Override
    public final View getView() {
        // Both kinds return the same itemView.
        switch (this.kind) {
            case 0:
                return this.itemView;
            default:
                return this.itemView;
        }
    }

    @Override
    public final void unbind() {
        // Header rows clear only the row listener, while action rows also clear the icon's
        // listener, matching the listeners that bind installs.
        switch (this.kind) {
            case 0:
                this.itemView.setOnClickListener(null);
                return;
            default:
                this.itemView.setOnClickListener(null);
                ((ImageView) this.secondaryView).setOnClickListener(null);
                return;
        }
    }
}
