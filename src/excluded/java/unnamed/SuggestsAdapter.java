/*
 * Adapts the view model's state into a RecyclerView card of at most one item. onCreateViewHolder
 * inflates the card and caches its views, colors and dimensions on the holder. onBindViewHolder
 * reads the current state from the flow and configures the card as active, failed or empty. A
 * shared step at the end hides or shows the side buttons according to the section flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

public final class SuggestsAdapter extends RecyclerAdapterRef {
    public CashbackStore viewModel;

    @Override
    public final int getItemCount() {
        // The card exists only while the view model's flags report active, so the count is 0 or 1.
        return this.viewModel.flags.isActive() ? 1 : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position uses the same view type, so all holders share one pool and
        // onCreateViewHolder ignores viewType.
        return 5;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View inflatedView = JsonListReader.inflate(parent, 2131624451, parent, false);
        SuggestsViewHolder holder = new SuggestsViewHolder(inflatedView);

        // Every child view is looked up once here, so binding never calls findViewById.
        holder.contentContainer = inflatedView.findViewById(2131428829);
        holder.emptyContainer = inflatedView.findViewById(2131428819);
        // The empty-state text view is only kept locally: it is set to all caps once below and not
        // touched during binding.
        AppCompatTextView emptyView = inflatedView.findViewById(2131428831);
        holder.sectionView = inflatedView.findViewById(2131428815);
        holder.prefixLabel = inflatedView.findViewById(2131428817);
        holder.valueView = inflatedView.findViewById(2131428816);
        holder.titleLabel = inflatedView.findViewById(2131428827);
        holder.actionText = inflatedView.findViewById(2131428826);
        holder.leftButton = inflatedView.findViewById(2131428823);
        holder.rightButton = inflatedView.findViewById(2131428832);
        holder.removeButton = inflatedView.findViewById(2131428822);
        holder.iconView = inflatedView.findViewById(2131428824);
        holder.closeButton = inflatedView.findViewById(2131428830);

        // Colors and pixel sizes are resolved once per holder from the view's context; the empty
        // state later passes the spacing values to applyStyle.
        Context context = inflatedView.getContext();
        holder.primaryColor = context.getColor(2131100157);
        holder.secondaryColor = context.getColor(2131100156);
        holder.iconSize = DensityUtils.getDimensionPixelSize(context, 2131165692);
        holder.buttonSpacing = DensityUtils.getDimensionPixelSize(context, 2131165691);
        holder.titleSpacing = DensityUtils.getDimensionPixelSize(context, 2131165689);
        holder.valueSpacing = DensityUtils.getDimensionPixelSize(context, 2131165690);
        holder.extraMap = new LinkedHashMap();

        emptyView.setAllCaps(true);
        // Attaching the listener to the item view lets the holder react when its view is attached
        // to or detached from the window.
        AttachStateListener3 listener = new AttachStateListener3((byte) 6);
        listener.target = holder;
        Logger6.trace();
        inflatedView.addOnAttachStateChangeListener(listener);
        Logger6.trace();
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        SuggestsViewHolder holder = (SuggestsViewHolder) baseHolder;
        // The state is read from the flow's current value on each bind, so the card shows whatever
        // state is current when RecyclerView rebinds.
        ViewState state = (ViewState) this.viewModel.stateFlow.getValue();

        AppCompatTextView titleLabel = holder.titleLabel;
        AppCompatTextView prefixLabel = holder.prefixLabel;
        AppCompatTextView valueView = holder.valueView;
        AppCompatTextView actionText = holder.actionText;
        View closeButton = holder.closeButton;
        View removeButton = holder.removeButton;
        View contentContainer = holder.contentContainer;
        View emptyContainer = holder.emptyContainer;
        AppCompatTextView leftButton = holder.leftButton;
        AppCompatTextView rightButton = holder.rightButton;

        // Read once per bind; the same value controls the section view here and the side buttons
        // after the state branch.
        boolean isSectioned = SectionFlags.flag.isEnabled();
        // 0 is View.VISIBLE and 8 is View.GONE, here and in every setVisibility call below.
        holder.sectionView.setVisibility(isSectioned ? 0 : 8);

        int primaryTextRes;
        // Active state: shows the content, fills the value and action texts, and gives all four
        // buttons listeners bound to this state.
        if (state instanceof ActiveState) {
            ActiveState activeState = (ActiveState) state;
            holder.resetSection();
            emptyContainer.setVisibility(8);
            contentContainer.setVisibility(0);

            valueView.setText(activeState.title);
            CharSequence prefixText = prefixLabel.getText();
            CharSequence valueText = valueView.getText();
            // The description joins the prefix label's current text with the new value; a prefix
            // of Balance and a title of 120 give Balance 120.
            valueView.setContentDescription(prefixText + " " + valueText);
            // Primary and non-primary items use different text color resources.
            if (activeState.primary) {
                primaryTextRes = 2131100158;
            } else {
                primaryTextRes = 2131100160;
            }
            UiUtils.setTextColorRes(valueView, primaryTextRes);

            actionText.setText(activeState.subtitle);
            CharSequence titleText = titleLabel.getText();
            CharSequence actionValue = actionText.getText();
            actionText.setContentDescription(titleText + " " + actionValue);
            Drawable iconDrawable;
            // setCompoundDrawablesRelative draws the drawable with whatever bounds it already has,
            // unlike the WithIntrinsicBounds variant, so the bounds are set to the intrinsic size
            // first.
            if (activeState.hasIcon) {
                iconDrawable = UiUtils.getDrawable2(2131232127, actionText);
                iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
            } else {
                iconDrawable = null;
            }
            actionText.setCompoundDrawablesRelative(iconDrawable, null, null, null);

            rightButton.setEnabled(activeState.enabled);
            // Each button gets its own CardClickListener with a distinct discriminator (0 right, 1
            // left, 2 remove, 3 close), all holding the same active state.
            CardClickListener rightListener = new CardClickListener((byte) 0);
            rightListener.item = activeState;
            Logger6.trace();
            rightButton.setOnClickListener(rightListener);

            CardClickListener rLeftListener = new CardClickListener((byte) 1);
            rLeftListener.item = activeState;
            Logger6.trace();
            leftButton.setOnClickListener(rLeftListener);

            CardClickListener rRLeftListener = new CardClickListener((byte) 2);
            rRLeftListener.item = activeState;
            Logger6.trace();
            removeButton.setOnClickListener(rRLeftListener);

            CardClickListener rCloseListener = new CardClickListener((byte) 3);
            rCloseListener.item = activeState;
            Logger6.trace();
            closeButton.setOnClickListener(rCloseListener);
        } else if (state instanceof FailedState) {
            FailedState failedState = (FailedState) state;
            holder.resetSection();
            emptyContainer.setVisibility(0);
            contentContainer.setVisibility(8);

            rightButton.setEnabled(false);
            rightButton.setOnClickListener(null);

            FailedClickListener fLeftListener = new FailedClickListener((byte) 0);
            fLeftListener.state = failedState;
            Logger6.trace();
            leftButton.setOnClickListener(fLeftListener);

            FailedClickListener fRightListener = new FailedClickListener((byte) 1);
            fRightListener.state = failedState;
            Logger6.trace();
            removeButton.setOnClickListener(fRightListener);

            FailedClickListener fCloseListener = new FailedClickListener((byte) 2);
            fCloseListener.state = failedState;
            Logger6.trace();
            closeButton.setOnClickListener(fCloseListener);
        } else if (state instanceof EmptyState) {
            EmptyState emptyState = (EmptyState) state;
            emptyContainer.setVisibility(8);
            contentContainer.setVisibility(0);

            int titleSpacing = holder.titleSpacing;
            holder.applyStyle(prefixLabel, titleSpacing);
            int valueSpacing = holder.valueSpacing;
            holder.applyStyle(valueView, valueSpacing);
            holder.applyStyle(titleLabel, titleSpacing);
            holder.applyStyle(actionText, valueSpacing);
            int buttonSpacing = holder.buttonSpacing;
            holder.applyStyle(leftButton, buttonSpacing);
            holder.applyStyle(rightButton, buttonSpacing);
            holder.applyStyle(holder.iconView, titleSpacing);

            // Clears any icon an earlier active bind set, since holders are reused.
            actionText.setCompoundDrawables(null, null, null, null);
            leftButton.setOnClickListener(null);
            rightButton.setOnClickListener(null);

            ActionClickListener3 removeListener = new ActionClickListener3((byte) 9);
            removeListener.target = emptyState;
            Logger6.trace();
            removeButton.setOnClickListener(removeListener);

            closeButton.setVisibility(8);
        } else {
            // Any other state is reported and the bind returns early, which also skips the
            // section-based button step below.
            ErrorReporter3.reportUnknownState();
            return;
        }

        // With sections on, both side buttons are hidden and their listeners cleared, overriding
        // what the branch above set. With sections off, both are shown, including in the failed
        // state, where the right button stays disabled.
        if (isSectioned) {
            leftButton.setVisibility(8);
            rightButton.setVisibility(8);
            leftButton.setOnClickListener(null);
            rightButton.setOnClickListener(null);
        } else {
            leftButton.setVisibility(0);
            rightButton.setVisibility(0);
        }
    }
}
