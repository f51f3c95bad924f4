/*
 * Serves as one click listener whose behaviour is chosen by the type byte given at construction,
 * with target holding the object that branch works on. Each branch casts target to the type it
 * expects, so a mismatched target fails with a ClassCastException when clicked. Branches close
 * sheets and dialogs, start animators, report analytics, navigate, restore closed tabs, or clear
 * text and settings. Any type not matched by a case, including values above 28, falls to the
 * branch that disables the settings store.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.media3.common.Player;

import com.yandex.browser.webapi.contacts.ContactsPickerToolbar;
import com.yandex.imagesearch.ImageSearchResult;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.accessibility.yandex.YandexFontSizePrefs;
import org.chromium.content.browser.HostZoomMapImpl;

import ru.yandex.androidkeyboard.rate.RateView;
import ru.yandex.mt.translate.realtime.ocr.button.RealtimeOcrButtonImpl;

public final class SnackbarCallback implements View.OnClickListener {
   public final byte type;
   public Object target;

   /**
    * With this constructor target stays null, so the caller must assign the object that this
    * type's branch casts to before the first click.
    */
   public SnackbarCallback(byte type) {
      this.type = type;
   }

   /**
    * The Activity constructor fixes type 5, whose branch only opens the widget screen from that
    * activity.
    */
   public SnackbarCallback(Activity source) {
      this.type = 5;
      this.target = source;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            {
               SheetController controller = ((SheetHolder)this.target).controller;
               Player player = controller.player;
               // Nothing happens unless a player exists and reports the command as available; only
               // then is its state rewritten with the type, flags, language and roles cleared, and
               // the dialog dismissed.
               if (player != null && player.isCommandAvailable(29)) {
                  PlaybackState state = controller.player.getState();
                  controller.player.setState(state.toBuilder().clearType(3).clearFlags().setLanguage(null).clearRoles().build());
                  controller.dialog.dismiss();
               }
               break;
            }
         case 1:
            {
               AnimatedButtons buttons = (AnimatedButtons)this.target;
               // Running animations are cancelled on every click, so the show or hide animator
               // starts from a clean state; a view with neither id only has its animations
               // cancelled.
               buttons.cancelAnimations();
               if (view.getId() == 2131430102) {
                  buttons.showAnimator.start();
               } else if (view.getId() == 2131430101) {
                  buttons.hideAnimator.start();
               }
               break;
            }
         case 2:
            {
               AnimatorConfig config = (AnimatorConfig)this.target;
               config.restart();
               break;
            }
         case 3:
            {
               CallbackHolder holder2 = (CallbackHolder)this.target;
               holder2.callback.invoke();
               break;
            }
         case 4:
            {
               WidgetHolder holder = (WidgetHolder)this.target;
               // Reports a tap under the main logger before opening the widget screen from the
               // holder's context.
               HashMap params = com.appsflyer.internal.k.h("power_widget_action", "tap");
               LoggerFactory.forName("main").report("power_widget_action", params);
               WidgetNavigator.openWidget(holder.context);
               break;
            }
         case 5:
            {
               Activity activity = (Activity)this.target;
               WidgetNavigator.openWidget(activity);
               break;
            }
         case 6:
            {
               CardInputState state2 = (CardInputState)this.target;
               // Resolves the lazily created view model, reports a status event through it, and
               // only then performs a back press on the hosting activity.
               ResultSink sink = (ResultSink)state2.viewModelLazy.getValue();
               ServiceLocator3 event = StatusFactory.create();
               ((EventReporter)sink).reportEvent(event);
               state2.requireActivity().onBackPressed();
               break;
            }
         case 7:
            {
               DataHolder2 holder3 = (DataHolder2)this.target;
               // The dismiss runnable runs before the sheet is hidden, and the adapter's
               // controller is told last; the runnable and the adapter are each skipped when null.
               CallbackHolder2 callbacks = (CallbackHolder2)holder3.callbacks;
               if (callbacks != null) {
                  Runnable runnable = (Runnable)callbacks.onDismiss;
                  if (runnable != null) {
                     runnable.run();
                  }
               }

               ((BottomSheet)holder3.sheet).setShown(false);
               UniversalAdapter adapter = (UniversalAdapter)holder3.adapter;
               if (adapter != null) {
                  ((ItemController)adapter.target).listener.onEvent(14);
               }
               break;
            }
         case 8:
            {
               IntRangeProvider provider = (IntRangeProvider)this.target;
               provider.supplier.invoke();
               break;
            }
         case 9:
            {
               ShareRequest request = (ShareRequest)this.target;
               // Launches the configured advertisement URL and then cancels the request.
               request.launcher.launch(Uri.parse(request.config.get(QuasarShareConfig.SHARE_ADVERTISEMENT_URL)), null);
               request.cancel();
               break;
            }
         case 10:
            {
               RateViewWrapper wrapper = (RateViewWrapper)this.target;
               int count = RateView.DEFAULT_FLAGS;
               // Closes the rate view, finishes keyboard input, launches a coroutine on the
               // store's app scope, and reports a rate event with action close.
               ContentController presenter = ((RateViewHolder)wrapper).presenter;
               ((RateViewHolder)presenter.primary).close();
               BrowserBridge bridge = (BrowserBridge)presenter.tertiary;
               ((InputKeyboardController)bridge.state).onFinishInput(true);
               SettingsStore2 store = (SettingsStore2)((KeyboardInputController2)bridge.handler).getSearchController().holder.store;
               kotlinx.coroutines.BuildersKt.launch$default(store.dispatcherProvider, store.appScope, null, new StoreCallback(store, null, (byte)0), 2, null);
               ((AnalyticsSink)presenter.extra).report("rate", ApplicationUtils.arrayMapOf(new Pair[]{new Pair<String, String>("action", "close")}));
               break;
            }
         case 11:
            {
               RealtimeOcrButtonImpl button = (RealtimeOcrButtonImpl)this.target;
               ButtonPresenter presenter2 = button.presenter;
               if (presenter2 != null) {
                  // Re-applies the button's current appearance to its presenter; no presenter
                  // means no effect.
                  presenter2.setAppearance(button.getAppearance());
               }
               break;
            }
         case 12:
            {
               MultiTaskRunnable2 tuple = ((TabHolder)this.target).tabs;
               TabController controller2 = (TabController)tuple.first;
               ValueHolder5 holder4 = controller2.valueHolder;
               CounterHolder counter = controller2.counter;
               Navigator navigator = (Navigator)tuple.second;
               ControllerBridge bridge2 = controller2.bridge;
               // Both locals are the same LinkedList of recently closed tabs, which this branch
               // uses as a queue whose head is the tab to reopen.
               AbstractCollection closedTabs = (LinkedList)bridge2.delegate;
               LinkedList queue = (LinkedList)bridge2.delegate;
               // With no closed tabs the click does nothing; otherwise state holds a fresh
               // provider during the restore.
               if (!closedTabs.isEmpty()) {
                  controller2.state = new LazyProvider3((byte)0);
                  // The head is removed, and the owner is then given the new head, or null once
                  // the list is empty.
                  Object value = queue.poll();
                  IntentHelper.assertNotNull(value, "No recently closed tabs");
                  ((ReferenceIntAction)bridge2.owner).invoke(queue.peek());
                  Tab tab = (Tab)value;
                  tab.source = "snackbar";
                  // The count is taken before reopening so the branch can detect a change from
                  // zero open tabs to some.
                  int oldCount = counter.countOf(holder4.getValue());
                  TabSession session = controller2.session;
                  TabFactory factory = session.factory;
                  // getClass raises a NullPointerException here if the factory is null, before the
                  // handler is built around it.
                  factory.getClass();
                  ActionHandler10 handler2 = new ActionHandler10();
                  handler2.host = tab;
                  handler2.delegate = factory;
                  Logger6.init();
                  tab.attach(handler2);
                  session.reopen();
                  // Navigation happens only on a transition from zero to at least one; for example
                  // oldCount 0 and a count of 1 after reopen navigates, while oldCount 2 never
                  // does.
                  if (oldCount == 0 && counter.countOf(holder4.getValue()) > 0) {
                     navigator.navigate(16);
                  }

                  controller2.closeHidden();
                  // After the hidden tabs are closed, state becomes an invoker bound to
                  // closeAllHiddenTabs on this controller.
                  controller2.state = new ReceiverActionInvoker(0, controller2, TabController.class, "closeAllHiddenTabs", "closeAllHiddenTabs()V", 0, (byte)11);
               }
               break;
            }
         case 13:
            {
               TaskHolder holder5 = (TaskHolder)this.target;
               holder5.cancel();
               break;
            }
         case 14:
            {
               LazyAction action = (LazyAction)this.target;
               // The function is optional; a null function makes the click a no-op.
               Function0 function = action.function;
               if (function != null) {
                  function.invoke();
               }
               break;
            }
         case 15:
            {
               Activity activity2 = (Activity)((ControllerBridge)this.target).owner;
               BlendModeMapper.openFromActivity(activity2);
               break;
            }
         case 16:
            {
               CheckableConstraintLayout layout = (CheckableConstraintLayout)this.target;
               int[] stateSet = CheckableConstraintLayout.CHECKED_STATE_SET;
               layout.toggle();
               break;
            }
         case 17:
            {
               InvokerHolder holder6 = (InvokerHolder)this.target;
               holder6.invoke();
               break;
            }
         case 18:
            {
               SiteDataFragment fragment = (SiteDataFragment)this.target;
               Binding value = fragment.dataStore;
               if (value == null) {
                  value = null;
               }
               YandexFontSizePrefs fontSizePrefs = (YandexFontSizePrefs)value.value;
               // Calls a native method once for each key of the zoom map read from the prefs'
               // profile, passing that profile and key, and then refreshes the fragment's items.
               for (Map.Entry zoomEntry : (Set<Map.Entry>)HostZoomMapImpl.a(fontSizePrefs.d).entrySet()) {
                  String key = (String)zoomEntry.getKey();
                  Profile profile = fontSizePrefs.d;
                  N.VDOO(N.DO(0, profile), profile, key);
               }

               fragment.refreshItems();
               break;
            }
         case 19:
            {
               LazyHolder holder7 = (LazyHolder)this.target;
               ((ViewModel2)holder7.lazy.getValue()).events.emit(Events.INSTANCE);
               break;
            }
         case 20:
            {
               ScanAreaBinder binder = (ScanAreaBinder)this.target;
               ImageSearchResult result = binder.result;
               result.imageUri = binder.uri.toString();
               result.source = "document";
               result.scanArea = (ArrayList)binder.scanArea.getScanArea();
               ImageSearchCallbacks callbacks2 = binder.fragment.callbacks;
               if (callbacks2 != null) {
                  callbacks2.onSearchResult(result);
               }
               break;
            }
         case 21:
            {
               TabsHolder tabs = (TabsHolder)this.target;
               LiveDataHolder holder = tabs.liveData;
               // active is true only when the holder, its source and its LiveData all exist and
               // the value is exactly 1.
               boolean active = false;
               if (holder != null) {
                  Owner source = holder.getSource();
                  if (source != null) {
                     LiveData data = ((SourceImpl)source).store.getLiveData();
                     if (data != null) {
                        Integer state3 = (Integer)data.getValue();
                        if (state3 != null && state3.intValue() == 1) {
                           active = true;
                        }
                     }
                  }
               }

               // The flag is set to the opposite of active, so a value of 1 sets it false, while
               // any other value, or a missing holder, source or data, sets it true.
               LiveDataHolder liveData = tabs.liveData;
               if (liveData != null) {
                  FlagHolder flag = liveData.getFlag();
                  if (flag != null) {
                     FlagImpl flagSetter = (FlagImpl)flag;
                     flagSetter.setValue(!active);
                  }
               }
               break;
            }
         case 22:
            {
               // Walks provider, component and activity to run that activity's back handling.
               BaseActivity2 activity3 = (BaseActivity2)((ComponentHolder)((ProviderHolder)this.target).provider.get()).getComponent().activity;
               activity3.handleBackPress();
               break;
            }
         case 23:
            {
               EventHolder holder8 = (EventHolder)this.target;
               holder8.emitter.emit(Signal.INSTANCE);
               break;
            }
         case 24:
            {
               // The legal-agreement event is reported before the AGREED action is dispatched to
               // the presenter.
               PreselectController controller3 = ((PreselectHolder)this.target).getController();
               ResultSink sink2 = controller3.getSink();
               EventType eventType = EventType.LEGAL_AGREEMENT;
               ServiceLocator3 event2 = StatusFactory.createForType(eventType);
               ((EventReporter)sink2).reportEvent(event2);
               Store5 presenter3 = controller3.presenter;
               Actions agreed = Actions.AGREED;
               presenter3.dispatch(agreed);
               break;
            }
         // Types 25 and 26 make the same call on the parent fragment manager and differ only in
         // the holder type they cast to.
         case 25:
            ((FragmentHolder)this.target).getParentFragmentManager().X();
            break;
         case 26:
            ((FragmentHolder2)this.target).getParentFragmentManager().X();
            break;
         case 27:
            {
               SearchToolbar toolbar = (ContactsPickerToolbar)this.target;
               int flags = SearchToolbar.DEFAULT_FLAGS;
               // Empties the search field and then sends an accessibility event from it.
               toolbar.searchText.setText("");
               toolbar.searchText.sendAccessibilityEvent(8);
               break;
            }
         case 28:
            {
               ActionHolder holder9 = (ActionHolder)this.target;
               holder9.callback.invoke();
               break;
            }
         default:
            {
               // Reached by every type without its own case; turns the settings store off.
               SettingsHolder holder10 = (SettingsHolder)this.target;
               holder10.component.store.settings.getSettingsStore().setEnabled(false);
            }
      }

   }
}
