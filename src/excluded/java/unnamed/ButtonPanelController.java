/*
 * Toggles a button panel from its host's lifecycle callbacks: onPause shows the panel, sets its
 * texts and wires the confirm button, while onResume hides the content views and both buttons.
 * views must be assigned before either callback runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class ButtonPanelController extends LifecycleCallbacks2 {
    public ButtonPresenter presenter;
    public TabStripActionDispatcher listener;
    public ButtonViewHolder viewHolder;
    public ButtonViews views;

    @Override
    public final void onPause() {
        ButtonViews buttonViews = this.views;
        View confirmButton = (Button) buttonViews.confirmButton.getValue();
        // A new listener is built on every pause and replaces any earlier one; owner links it back
        // to this controller.
        ButtonClickListener clickListener = new ButtonClickListener((byte) 17);
        clickListener.owner = this;
        Logger8.log();
        confirmButton.setOnClickListener(clickListener);
        ((TextView) buttonViews.titleView.getValue()).setText(2132095815);
        ((TextView) buttonViews.subtitleView.getValue()).setText(2132095814);
        // 0 is View.VISIBLE, applied here to both buttons, the panel root and every content view.
        buttonViews.getPrimaryButton().setVisibility(0);
        buttonViews.getSecondaryButton().setVisibility(0);
        ViewGroup view = (ViewGroup) buttonViews.getView();
        view.setVisibility(0);
        // Alpha is reset to fully opaque together with visibility.
        view.setAlpha(1.0f);
        for (View view2 : (View[]) buttonViews.contentViews.getValue()) {
            view2.setVisibility(0);
        }
    }

    @Override
    public final void onResume() {
        ButtonViews buttonViews = this.views;
        for (View view : (View[]) buttonViews.contentViews.getValue()) {
            // 8 is View.GONE, so the hidden views also give up their layout space.
            view.setVisibility(8);
        }
        TextStyleUtils.hide(buttonViews.getPrimaryButton());
        TextStyleUtils.hide(buttonViews.getSecondaryButton());
    }
}
