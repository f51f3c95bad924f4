/*
 * One click listener serves many screens: `actionKind` picks a branch, and each branch casts the
 * shared `target` field to the type it expects. The target must be set to a matching object before
 * the first click, or the cast throws `ClassCastException`. Most branches forward the click to the
 * target or to an object the target holds, sometimes after a guard such as a null, enabled or
 * showing check.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.yandex.browser.omnibar.bars.address.view.TitleView;
import com.yandex.suggest.adapter.BaseSingleViewHolder;

import kotlin.Lazy;

import ru.yandex.searchplugin.navigation.suggest.SuggestView;
import ru.yandex.searchplugin.navigation.suggest.sugsdk.SsdkSuggestViewEditText;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Whatever this listener acts on; its runtime type must match the branch chosen by
    * `actionKind`.
    */
   public Object target;
   public final byte actionKind;

   public ClickDispatcher(byte b) {
      super();
      this.actionKind = b;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.actionKind) {
         case 0: {
            View.OnClickListener listener = (View.OnClickListener) target;
            Lazy trackerLazy = ClickFeedback.trackerLazy;
            // The click is reported with the tracker's default event before it is forwarded to the
            // wrapped listener, so tracking happens even if that listener throws.
            ClickTracker tracker = (ClickTracker) trackerLazy.getValue();
            ((ClickTracker) trackerLazy.getValue()).forView(view).report(tracker.defaultEvent);
            listener.onClick(view);
            return;
         }

         case 1: {
            BaseSingleViewHolder holder = (BaseSingleViewHolder) target;
            holder.b.a(3, holder.g, BaseSingleViewHolder.s(holder.d, view), holder.l());
            return;
         }

         case 2:
            ((FocusState) target).onViewClicked(view);
            return;

         case 3:
            ((FocusLog) target).onViewClicked(view);
            return;

         case 4: {
            ItemHolder holder = (ItemHolder) ((StatusCallback) target).delegate;
            PopupController popup = holder.popup;
            // The popup is dismissed only if it is showing, but `closeAction` runs in every case.
            if (popup.isShowing()) {
               popup.dismiss();
            }
            holder.closeAction.run();
            return;
         }

         case 5:
            ((ClickCallback) target).handle();
            return;

         case 6:
            ((TabSessionCleaner) ((AvatarBinder) target).sessionProvider.get()).clearTabSession();
            return;

         case 7:
            ((SessionController) ((SessionBinder) target).controllerProvider.get()).open();
            return;

         case 8: {
            ToggleState state = ((ToggleHolder) target).state;
            // Nothing happens unless the toggle is active and bound. Afterwards `active` becomes
            // the opposite of what `apply(true)` returned, so a true result leaves the toggle
            // inactive.
            if (state.active) {
               ToggleBinding binding = state.binding;
               if (binding != null) {
                  state.active = !((Toggle) binding.toggle).apply(true);
               }
            }
            return;
         }

         case 9: {
            DialogHolder holder = (DialogHolder) target;
            DropdownAdapter adapter = holder.adapter;
            DropdownPopup popup = holder.popup;
            // The adapter is attached only when present, and the list selection moves back to the
            // top before the popup is shown.
            if (adapter != null) {
               DropdownBinding.attach(holder, adapter);
            }
            ListView listView = popup.getListView();
            if (listView != null) {
               listView.setSelectionAfterHeaderView();
            }
            popup.show();
            return;
         }

         case 10: {
            ItemPresenter presenter = (ItemPresenter) target;
            presenter.present(presenter.item);
            return;
         }

         case 11: {
            SuggestHelper helper = ((SsdkSuggestViewEditText) target).suggestHelper;
            // A view without a suggest helper ignores the click.
            if (helper != null) {
               helper.onInputClicked();
            }
            return;
         }

         case 12:
            ((SuggestView) target).onSuggestClicked();
            return;

         case 13: {
            View targetView = ((ProxyHolder) target).targetView;
            // The click is relayed only to an enabled target view, so a disabled view never sees
            // `performClick`.
            if (targetView.isEnabled()) {
               targetView.performClick();
            }
            return;
         }

         // The default branch clicks the title's parent, which must be a `ViewGroup`.
         default:
            ((ViewGroup) ((TitleView) target).getParent()).performClick();
      }
   }
}
