/*
 * Holds references to one settings row's views and presenters and wires its buttons. bindButtons
 * and bindLinkAction attach Click2 listeners that carry this holder and the given ButtonAction,
 * each wrapped by LazyKeys.wrap, with a different Click2 type byte per button: 0 for reset color,
 * 1 for share report, 2 for add_rel. setButtonsEnabled and setLinkEnabled find the same buttons by
 * id, so the view passed in must contain them.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {
   public ActionPresenter actionPresenter;
   public View headerView;
   public View titleContainer;
   public TextView titleView;
   public View subtitleContainer;
   public TextView subtitleView;
   public View contentView;
   public View footerView;
   public View dividerView;
   public TextView descriptionView;
   public View progressView;
   public View errorView;
   public View emptyView;
   public View retryView;
   public View actionsView;
   public View linkView;
   public SwitchCompat primarySwitch;
   public SwitchCompat secondarySwitch;
   public View toggleView;
   public View summaryView;
   public View detailsView;
   public View iconView;
   public LinkPresenter linkPresenter;
   public ActionPresenter primaryActionPresenter;
   public TogglePresenter togglePresenter;
   public SwitchCompat tertiarySwitch;
   public ActionPresenter secondaryActionPresenter;
   public TogglePresenter secondaryTogglePresenter;
   public View badgeView;
   public LinkPresenter secondaryLinkPresenter;
   public View closeView;

   public SettingsViewHolder(View view) {
      super(view);
   }

   public final void bindButtons(View view, ButtonAction action) {
      // findViewById returns null if the view lacks this id, and setOnClickListener would then
      // throw; the same view is what setButtonsEnabled later expects.
      View button = (Button) view.findViewById(R.id.menu_item_resetColor);
      Click2 click = new Click2((byte) 0);
      click.owner = this;
      click.action = action;
      Logger6.log();
      button.setOnClickListener(LazyKeys.wrap(click));
      button = (Button) view.findViewById(R.id.menu_item_shareReport);
      click = new Click2((byte) 1);
      click.owner = this;
      click.action = action;
      Logger6.log();
      button.setOnClickListener(LazyKeys.wrap(click));
   }

   public final void bindLinkAction(View view, ButtonAction action) {
      Button button = (Button) view.findViewById(R.id.add_rel);
      Click2 click = new Click2((byte) 2);
      click.owner = this;
      click.action = action;
      Logger6.log();
      button.setOnClickListener(LazyKeys.wrap(click));
      // A ButtonVariantView over the same view and actionPresenter is created and bound in the
      // enabled state right after the listener is set.
      new ButtonVariantView(view, this.actionPresenter, (byte) 0).bindState(true);
   }

   /**
    * Static because it needs only the view; both buttons always share one enabled state.
    */
   public static void setButtonsEnabled(View view, boolean enabled) {
      ((Button) view.findViewById(R.id.menu_item_resetColor)).setEnabled(enabled);
      ((Button) view.findViewById(R.id.menu_item_shareReport)).setEnabled(enabled);
   }

   public final void setLinkEnabled(View view, boolean enabled) {
      ((Button) view.findViewById(R.id.add_rel)).setEnabled(enabled);
      // A new ButtonVariantView is built here only to reach its text view.
      TextView textView = (TextView) new ButtonVariantView(view, this.actionPresenter, (byte) 0).textView;
      if (enabled) {
         textView.setMovementMethod(LinkMovementMethod.getInstance());
         textView.setClickable(true);
         return;
      }
      // Clearing the movement method as well as clickability stops links in the text from reacting
      // to taps while disabled.
      textView.setMovementMethod(null);
      textView.setClickable(false);
   }
}
