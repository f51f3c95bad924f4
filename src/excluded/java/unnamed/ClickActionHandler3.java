/*
 * Dispatches a view click to one of many unrelated actions, chosen by the byte type, using the two
 * untyped slots first and second as that action's inputs. Each case casts first and second to the
 * types it expects, so whoever builds the handler must store matching objects or the click throws
 * ClassCastException. The byte constructor leaves both slots null, while the two-argument
 * constructor fixes type 11 and fills both. Any type without its own case runs the default
 * group-list action.
 */
package unnamed;

import J.N;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.yandex.browser.autofill.AutofillStatistics;
import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.BaseSuggestViewHolder;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import org.chromium.content_public.browser.WebContents;

import ru.yandex.searchplugin.whocalls.preferences.WhoCallsPreferencesActivity;

public final class ClickActionHandler3 implements View.OnClickListener {
   /** Selects which click action {@link #onClick} performs. */
   public final byte type;
   /**
    * First input of the selected action; its expected type depends on type, for example a
    * ToolbarButtonsController for type 11.
    */
   public Object first;
   /**
    * Second input, cast per case like first; for type 11 it is the tab to open.
    */
   public Object second;

   /**
    * Both slots start null and must be set before onClick runs, since every case dereferences
    * first.
    */
   public ClickActionHandler3(byte type) {
      this.type = type;
   }

   public ClickActionHandler3(ToolbarButtonsController controller, TabRef tab) {
      this.type = 11;
      this.first = controller;
      this.second = tab;
   }

   @Override
   public final void onClick(View v) {
      switch (this.type) {
      // Reached by every type value without a case below, including values above 28 and negative
      // ones; it forwards the group entry's payload to the list's click callback, as cases 26 and
      // 28 do for their own entry types.
      default: {
         GroupListView listView = (GroupListView)this.first;
         GroupEntry entry = (GroupEntry)this.second;
         ((ItemClickCallback)listView.onItemClick).invoke(entry.payload);
         break;
      }
      case 28: {
         ItemListView listView = (ItemListView)this.first;
         HeaderEntry entry = (HeaderEntry)this.second;
         ((ItemClickCallback)listView.onItemClick).invoke(entry.payload);
         break;
      }
      case 27: {
         TooltipFilter filter = (TooltipFilter)this.first;
         TooltipItem item = (TooltipItem)this.second;
         // The tooltip is read from the item's owner before the filter runs, so a null owner
         // throws even when the filter would reject the key.
         TooltipSpec tooltip = item.owner.tooltip;
         // The tooltip shows only when the filter returns true for the item's key.
         if ((Boolean)filter.apply(item.key)) {
            TooltipHelper.show(v, tooltip);
         }
         break;
      }
      case 26: {
         ItemListView listView = (ItemListView)this.first;
         ListEntry entry = (ListEntry)this.second;
         ((ItemClickCallback)listView.onItemClick).invoke(entry.payload);
         break;
      }
      case 25: {
         WhoCallsInfoDialog dialog = (WhoCallsInfoDialog)this.first;
         WhoCallsDialogState state = (WhoCallsDialogState)this.second;
         // The dialog is dismissed first, then the browser opens a URL read from a string resource
         // of the dialog's context.
         dialog.dismissAllowingStateLoss();
         Context context = dialog.requireContext();
         Context stringContext = dialog.requireContext();
         // Calling getClass on the launcher throws NullPointerException when it is null, stopping
         // the click before any browser or activity starts; cases 22 to 24 do the same.
         state.launcher.getClass();
         IntentHelper.openUrlInBrowser(context, stringContext.getString(2132096507));
         break;
      }
      case 24: {
         WhoCallsSettingsEntry entry = (WhoCallsSettingsEntry)this.first;
         BaseActivity activity = (BaseActivity)this.second;
         // Builds an explicit intent for the preferences screen with the activity as its context.
         Intent intent = new Intent(activity, WhoCallsPreferencesActivity.class);
         entry.launcher.getClass();
         IntentHelper.startActivity(activity, intent);
         break;
      }
      case 23: {
         WhoCallsPromoFragment fragment = (WhoCallsPromoFragment)this.first;
         Intent intent = (Intent)this.second;
         Context context = fragment.requireContext();
         fragment.launcher.getClass();
         IntentHelper.startActivitySafely(context, intent, true);
         break;
      }
      case 22: {
         WhoCallsPromoFragment fragment = (WhoCallsPromoFragment)this.first;
         String url = (String)this.second;
         Context context = fragment.requireContext();
         fragment.launcher.getClass();
         IntentHelper.openUrlInBrowser(context, url);
         break;
      }
      case 21: {
         WhoCallsPromoFragment fragment = (WhoCallsPromoFragment)this.first;
         PromoState state = (PromoState)this.second;
         // The opened flag is set before the event is tracked, and the tracker is fetched from the
         // supplier on each click.
         fragment.assistantWizardOpened = true;
         TrackerUtil.track((TrackerUtil)state.supplier.get(), TrackerEvent.CALLER_ID, 2);
         break;
      }
      case 20: {
         ObjectWrapper wrapper = (ObjectWrapper)this.first;
         ActionCallback callback = (ActionCallback)this.second;
         // The callback runs only after dismiss2 returns; case 19 does the same.
         wrapper.dismiss2();
         callback.invoke();
         break;
      }
      case 19: {
         ObjectWrapper wrapper = (ObjectWrapper)this.first;
         ActionCallback callback = (ActionCallback)this.second;
         wrapper.dismiss2();
         callback.invoke();
         break;
      }
      case 18: {
         View textView = (TextView)this.first;
         // Replaces the clipboard's primary clip with the text as a plain-text clip with an empty
         // label, reaching the clipboard service through the text view's context.
         String text = (String)this.second;
         ((ClipboardManager)textView.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", text));
         break;
      }
      case 17: {
         ((ActionCallback5)this.first).invoke(((SuggestResult)this.second).getItem());
         break;
      }
      case 16: {
         BaseSuggestViewHolder holder = (SuggestHolder)this.first;
         SuggestItem item = (SuggestItem)this.second;
         holder.b.a(5, item, BaseSingleViewHolder.s(holder.d, v), null);
         break;
      }
      case 15: {
         RunnableHolder holder = (RunnableHolder)this.first;
         BottomSheet sheet = (BottomSheet)this.second;
         // Runs the holder's action first and only then marks the sheet as not dismissible; case
         // 14 does the same.
         holder.run();
         sheet.setDismissible(false);
         break;
      }
      case 14: {
         RunnableHolder holder = (RunnableHolder)this.first;
         BottomSheet sheet = (BottomSheet)this.second;
         holder.run();
         sheet.setDismissible(false);
         break;
      }
      case 13: {
         MapFragment8 fragment = (MapFragment8)this.first;
         SwitchValue switchValue = (SwitchValue)this.second;
         ((AnalyticsMapFragment)fragment.callback).invoke(switchValue.value);
         break;
      }
      case 12: {
         BackButtonHandler handler = (BackButtonHandler)this.first;
         View.OnClickListener listener = (View.OnClickListener)this.second;
         // Logs the event and re-enables the back state before forwarding the same view to the
         // wrapped listener, so that listener runs after the flag is set.
         LoggerFactory.getLogger("main").logEvent("top_toolbar_back_button_clicked");
         handler.setBackEnabled(true);
         listener.onClick(v);
         break;
      }
      case 11: {
         ToolbarButtonsController controller = (ToolbarButtonsController)this.first;
         // The tab manager is fetched from the provider at click time and opens the stored tab
         // with the source label "tabmanager".
         TabRef tab = (TabRef)this.second;
         ((TabManager)(TabManagerHolder)controller.tabManagerProvider.get()).open(tab, "tabmanager", null);
         break;
      }
      case 10:
         ((SearchHandler)this.first).handle((SearchAction)this.second);
         break;
      case 9: {
         ChipGroupHolder holder = (ChipGroupHolder)this.first;
         ActionItem actionItem = (ActionItem)this.second;
         Function1 onItemClick = holder.onItemClick;
         // Without a callback the click is ignored.
         if (onItemClick != null) {
            onItemClick.invoke(actionItem);
         }
         break;
      }
      case 8: {
         ChipGroupHolder holder = (ChipGroupHolder)this.first;
         List items = (List)this.second;
         LinearLayout container = holder.container;
         // Shows the container (visibility 0 is VISIBLE) and animates layout changes except type
         // 0, LayoutTransition.CHANGE_APPEARING, so existing children do not animate aside when
         // new ones are added.
         container.setVisibility(0);
         LayoutTransition transition = new LayoutTransition();
         transition.disableTransitionType(0);
         container.setLayoutTransition(transition);
         // Hides the placeholder (8 is GONE).
         holder.placeholder.setVisibility(8);
         // Iterates indices 1 up to size minus 1, so item 0 is never added here: four items give
         // views for indices 1, 2 and 3, and a list of zero or one item adds none.
         IntRangeIterator rangeIterator = RangesKt.until(1, items.size()).iterator();
         while (rangeIterator.hasMore) {
            int i = rangeIterator.nextInt();
            // Each item gets a freshly inflated TextView that is not attached yet, so it can be
            // configured before addView.
            TextView itemView = (TextView)holder.inflater.inflate(2131625987, container, false);
            ActionItem actionItem = (ActionItem)items.get(i);
            Number textColor = holder.textColor;
            // The inflated default color stays when no text color is set.
            if (textColor != null) {
               itemView.setTextColor(textColor.intValue());
            }

            itemView.setText(actionItem.getText());
            // Tags the view with a ClickAction of type 13 carrying the item before binding and
            // adding it.
            ViewTagStore.store(itemView, new ClickAction((byte)13, actionItem));
            holder.bindItem(itemView, actionItem);
            container.addView(itemView);
         }
         break;
      }
      // Reports the CROSS panel action for this card to the result controller.
      case 7:
         ((ResultController)this.first).onAction((CardData)this.second, PanelAction.CROSS);
         break;
      case 6: {
         CardBase holder = (ThumbnailCardHolder)this.first;
         CardData cardData = (CardData)this.second;
         ControllerHolder2 controllerHolder = holder.controller;
         // The card data reaches the panel only when the controller's flag is set and the target's
         // panel exists; otherwise the click does nothing.
         if (controllerHolder.flag) {
            ResultPanel panel = (ResultPanel)((LocationSource)controllerHolder.target).holder;
            if (panel != null) {
               panel.setData(cardData);
            }
         }
         break;
      }
      case 5: {
         ActionInvoker invoker = (ActionInvoker)this.first;
         ActionArgs args = (ActionArgs)this.second;
         ((Invocable)invoker.callback).invoke(args);
         break;
      }
      case 4: {
         PanelHandler handler = (PanelHandler)this.first;
         ResultPanel panel = (ResultPanel)this.second;
         PanelConfig config = handler.config;
         PanelState state = config.state;
         // Without panel state the click does nothing.
         if (state != null) {
            handler.helper.prepare();
            PanelFlag flag = config.flag;
            // The suppressed flag is true only while the panel renders the stored content, and it
            // is cleared before CLOSE_ALL is posted.
            flag.suppressed = true;
            panel.render(state.content);
            flag.suppressed = false;
            handler.events.post(PanelAction.CLOSE_ALL);
         }
         break;
      }
      case 3: {
         ViewModeController controller = (ViewModeController)this.first;
         LinearLayout row = (LinearLayout)this.second;
         // Flips the clicked row to the opposite of its current mode, e.g. Short becomes Detailed,
         // and applies it.
         DisplayMode mode = ViewModeController.modeOf(row).opposite();
         controller.applyMode(row, mode);
         ObserverList observers = controller.modeListeners.observers;
         ObserverListIterator listeners = new ObserverListIterator(observers);
         // Each mode listener is told the row's tag, whether the new mode is Detailed and the
         // source from the current view state.
         while (listeners.hasNext()) {
            ModeListener listener = (ModeListener)listeners.next();
            String tag = (String)row.getTag();
            ModeController modeController = listener.controller;
            modeController.statistics.onModeChanged(tag, mode == DisplayMode.Detailed, ((ViewState)modeController.stateProvider.get()).getSource());
         }

         // The radio buttons are only updated when every row shares the same mode.
         DisplayMode commonMode = controller.getModeSource().get();
         Iterator iterator = controller.getItems().iterator();
         ItemIterator items;
         // Walks the rows; the first row whose mode differs from commonMode ends the click at the
         // return below with the buttons untouched. If every row matches, or there are no rows,
         // both buttons are set: with rows [Short, Short] and commonMode Short, Short is checked
         // and Detailed unchecked.
         do {
            items = (ItemIterator)iterator;
            if (!items.hasNext()) {
               ModeSwitchViews modeSwitch = controller.modeSwitch;
               try {
                  ThreadAsserts.checkMainThread();
                  // The updating flag is false only while the two buttons are set, and the finally
                  // block restores it to true even if setChecked throws.
                  controller.updating = false;
                  ((RadioButton)((Lazy)modeSwitch.detailedButton).getValue()).setChecked(commonMode == DisplayMode.Detailed);
                  modeSwitch.getShortButton().setChecked(commonMode == DisplayMode.Short);
               } finally {
                  ThreadAsserts.checkMainThread();
                  controller.updating = true;
               }
               return;
            }
         } while (ViewModeController.modeOf((LinearLayout)items.next()) == commonMode);
         return;
      }
      case 2: {
         StringCallbackHolder holder = (StringCallbackHolder)this.first;
         String text = (String)this.second;
         holder.callback.invoke(text);
         break;
      }
      case 1: {
         SuggestController controller = (SuggestController)this.first;
         SuggestPayload payload = (SuggestPayload)this.second;
         // The consumer gets the list produced by the provider at click time.
         controller.itemsConsumer.accept((List)payload.itemsProvider.invoke());
         String greeting = payload.greeting;
         // Analytics are sent only for a non-empty greeting: isGreeting picks GREETING_CLICK,
         // otherwise SUGGEST_CLICK_IN_CLOUD, with the greeting as additional_info; an empty
         // greeting sends nothing.
         if (greeting.length() != 0) {
            ClickType clickType = payload.isGreeting ? ClickType.GREETING_CLICK : ClickType.SUGGEST_CLICK_IN_CLOUD;
            controller.analytics.track(clickType, "additional_info", greeting);
         }
         break;
      }
      case 0: {
         AutofillScreen screen = (AutofillScreen)this.first;
         LogFileRef ref = (LogFileRef)this.second;
         // Prepares the screen's container builder before the log load starts.
         ContainerHelper.prepare((ContainerBuilder)screen.containerBuilder);
         AutofillStatistics statistics = (AutofillStatistics)N.OO(6, (WebContents)screen.webContents);
         // The ref is cast to LogFileController, so it must be one.
         LogFileController controller = (LogFileController)ref;
         Activity activity = controller.activity;
         InfoSource infoSource = (InfoSource)controller.infoProvider.get();
         PageInfo pageInfo = InfoSource.createInfo$default(infoSource, 0, statistics, null, 8);
         StreamParser statsSource = (StreamParser)controller.statsProvider.get();
         LogType logType = LogType.AUTOFILL;
         // Starts loading an AUTOFILL log from the activity, a page info carrying the statistics
         // and the stats parser fetched at click time; the log type is passed both in the request
         // and separately.
         controller.startLoading(new LoadRequest(activity, pageInfo, statsSource, logType, (byte)0), logType);
         break;
      }
      }
   }
}
