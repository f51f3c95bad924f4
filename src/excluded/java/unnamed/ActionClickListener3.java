/*
 * Routes clicks from many different views to one of 29 numbered actions plus a default, chosen by
 * the kind byte fixed at construction. The target field holds the object the chosen action works
 * on, and each branch casts it to the type that kind expects. A caller must therefore set a target
 * of the matching type before the first click, or the cast fails with ClassCastException. Most
 * branches read a field of the target, act on it and return. Kind 4 forwards the click to another
 * instance of this class held in its target, so listeners can be chained.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.yandex.browser.customtab.CustomTabActivity;
import com.yandex.payment.divkit.bind.view.DKCvnInput;
import com.yandex.payment.sdk.ui.view.ChallengerInputView;
import com.yandex.quark.cloudy2.internal.input.CloudInputView;
import com.yandex.smartcamera.crop.CropImageView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ActionClickListener3 implements View.OnClickListener {
   /**
    * Selects the branch of onClick; values 0 to 28 have their own case, and any other value,
    * including negative bytes, falls to the action-sheet branch.
    */
   public final byte kind;
   /**
    * Object the selected branch acts on; the byte-only constructor leaves it null, so it must be
    * assigned before a click arrives.
    */
   public Object target;

   public ActionClickListener3(byte kind) {
      this.kind = kind;
   }

   /**
    * Presets kind 11, the branch that calls handleClick on these components, so no separate target
    * assignment is needed.
    */
   public ActionClickListener3(BrowserComponents components) {
      this.kind = (byte) 11;
      this.target = components;
   }

   @Override
   public final void onClick(View view) {
      // Read once into a local so every branch casts the same reference for the whole click.
      Object target = this.target;
      switch (this.kind) {
         case 0: {
            ((PanelController) target).modeState.setMode(DisplayMode.OVERLAY);
            return;
         }
         case 1: {
            SheetDialog dialog = (SheetDialog) target;
            // Only a cancelable dialog that is currently showing reacts to the click.
            if (dialog.cancelable && dialog.isShowing()) {
               // The theme attribute is read only on the first such click and then cached in the
               // dialog; the default true applies when the theme does not define it.
               if (!dialog.closeOnTouchOutsideChecked) {
                  TypedArray array = dialog.getContext()
                        .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                  dialog.closeOnTouchOutside = array.getBoolean(0, true);
                  // Styled attribute arrays must be recycled once their value has been read.
                  array.recycle();
                  dialog.closeOnTouchOutsideChecked = true;
               }

               if (dialog.closeOnTouchOutside) {
                  dialog.cancel();
               }
            }
            return;
         }
         case 2: {
            AbstractOcrCameraView cameraView = (AbstractOcrCameraView) target;
            int defaultMode = AbstractOcrCameraView.DEFAULT_MODE;
            CameraOpenPresenter presenter = cameraView.requirePresenter();
            AbstractOcrCameraView presenterView = presenter.view;
            // Resets the presenter's overlay first; the hint is shown again only when the
            // presenter is paused.
            ViewUtils4.reset(presenterView.overlay);
            if (presenter.paused) {
               presenterView.setHintVisible(true);
            }

            com.appsflyer.internal.k.n(((SharedPreferencesSource) presenter.interactor.preferencesStore).preferences, "realtime_ocr_word_placeholder_enabled", false);
            return;
         }
         case 3: {
            PermissionScreen screen = (PermissionScreen) target;
            Activity activity = screen.activity;
            boolean cameraRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA");
            boolean storageRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            // When the system reports no rationale for either the camera or the storage
            // permission, the branch opens the app settings screen instead of asking again; if at
            // least one rationale applies, the screen asks for the permissions.
            if (!cameraRationale && !storageRationale) {
               SharedUtils.openAppSettings(activity);
            } else {
               screen.requestPermissions();
            }
            return;
         }
         case 4: {
            // The holder's listener is cast to this class, so only another ActionClickListener3 or
            // null may be stored there; null makes the click a no-op.
            ActionClickListener3 delegate = (ActionClickListener3) ((ClickDelegateHolder) target).listener;
            if (delegate != null) {
               delegate.onClick(view);
            }
            return;
         }
         case 5: {
            PreviewContext preview = (PreviewContext) ((PreviewState) target).previewContext;
            // The preview session is closed before the mode changes, and refresh is called only
            // once the new mode is set.
            preview.session.close();
            LifecycleDelegate modes = preview.modeDelegate;
            String override = ((ImageSearchParams) modes.params).overrideValue;
            CameraModes available = (CameraModes) modes.availableModes;
            ArrayList primaryModes = available.primaryModes;
            ArrayList secondaryModes = available.secondaryModes;
            // Toggles between the two mode types: type 0 remembers the current mode as the last
            // photo mode and switches to the front mode, and type 1 does the reverse; any other
            // ordinal is reported as unreachable and no mode is set.
            int modeType = CommonUtils5.ordinalOf(((ModeConfig) modes.currentMode).type);
            if (modeType != 0) {
               if (modeType != 1) {
                  ErrorReporter3.unreachableBranch();
                  return;
               }
               // A remembered mode is reused as it is; only a freshly looked-up mode gets the
               // override applied.
               modes.lastFrontMode = (ModeConfig) modes.currentMode;
               ModeConfig next = (ModeConfig) modes.lastPhotoMode;
               if (next == null) {
                  // Lookup order is the primary list, then the secondary list, then the first
                  // primary mode; if primaryModes is empty at that point, get(0) throws
                  // IndexOutOfBoundsException.
                  ModeConfig found = ItemLookup2.findByName("photo", primaryModes);
                  if (found == null) {
                     found = ItemLookup2.findByName("photo", secondaryModes);
                  }
                  next = LifecycleDelegate.withOverride(found == null ? (ModeConfig) primaryModes.get(0) : found, override);
               }
               modes.currentMode = next;
            } else {
               modes.lastPhotoMode = (ModeConfig) modes.currentMode;
               ModeConfig next = (ModeConfig) modes.lastFrontMode;
               if (next == null) {
                  // Same lookup for the front camera, but the last fallback is the first secondary
                  // mode rather than the first primary one.
                  ModeConfig found = ItemLookup2.findByName("front_camera", primaryModes);
                  if (found == null) {
                     found = ItemLookup2.findByName("front_camera", secondaryModes);
                  }
                  next = LifecycleDelegate.withOverride(found == null ? (ModeConfig) secondaryModes.get(0) : found, override);
               }
               modes.currentMode = next;
            }
            preview.refresh();
            return;
         }
         case 6: {
            ActionButtonView button = (ActionButtonView) target;
            ActionPayload action = button.model.action;
            // Nothing happens when the model has no action or the button has no handler.
            if (action != null) {
               ActionHandler handler = button.actionHandler;
               if (handler != null) {
                  handler.handleAction(action);
               }
            }
            return;
         }
         case 7: {
            PopupHolder holder = (PopupHolder) target;
            Closeable2 popup = holder.activePopup;
            if (popup != null) {
               popup.close();
               // Clearing the reference after closing makes a second click a no-op instead of
               // closing the same popup twice.
               holder.activePopup = null;
            }
            return;
         }
         case 8:
            ((ToggleHost) target).state.setEnabled(false);
            return;
         case 9: {
            ((ClickCallbackHolder) target).callback.invoke();
            return;
         }
         case 10: {
            ChallengerInputView inputView = (ChallengerInputView) target;
            // 0 is View.VISIBLE, so the call runs only while the checked view is not visible.
            if (inputView.a.f.getVisibility() != 0) {
               inputView.a();
            }
            return;
         }
         case 11:
            ((BrowserComponents) target).handleClick();
            return;
         case 12: {
            ClearableInputController controller = (ClearableInputController) target;
            EditText editText = controller.editText;
            if (editText != null) {
               Editable text = editText.getText();
               // If the clicked view has focus, focus moves to the text field before clearing, so
               // it stays in the input being cleared.
               if (view.hasFocus()) {
                  controller.editText.requestFocus();
               }
               if (text != null) {
                  text.clear();
               }
               // onCleared runs whenever the field exists, even when getText returned null and
               // nothing was cleared.
               controller.onCleared();
            }
            return;
         }
         case 13: {
            ClipboardListener listener = ((NavigationTabsView) target).clipboardListener;
            if (listener != null) {
               ClipboardTableView tableView = (ClipboardTableView) ((ComponentHolder) listener).component;
               ClipboardPresenter presenter = tableView.presenter;
               if (presenter != null) {
                  ClipboardMenuController menu = ClipboardTableView.getMenuControllerOf(tableView);
                  ClipboardState state = ((ChatController) presenter).clipboardState;
                  // The menu counts as empty only when both the history list and the pinned list
                  // are empty.
                  boolean empty;
                  if (!state.storage.getHistoryItems().isEmpty() || !state.storage.getPinnedItems().isEmpty()) {
                     empty = false;
                  } else {
                     empty = true;
                  }
                  ClipboardActionListener copyListener = tableView.copyListener;
                  menu.getClass();
                  // Inflates the menu layout with no parent and wraps it in a popup anchored to
                  // the clicked view.
                  View content = View.inflate(view.getContext(), 2131624957, null);
                  PopupWindow window = menu.createPopup(null, view, content);
                  // The three item handlers share the copy listener and differ only in their kind
                  // bytes 0, 1 and 2.
                  MenuItemClickHandler firstHandler = new MenuItemClickHandler((byte) 0);
                  firstHandler.listener = copyListener;
                  Logger6.log();
                  // The first item gets !empty as its flag and is hidden when the menu is empty (8
                  // is View.GONE); the second always gets false and is hidden the same way; the
                  // third gets empty, and its visibility is left unchanged.
                  View firstItem = menu.bindItem(window, 2131430852, !empty, firstHandler);
                  if (firstItem != null) {
                     firstItem.setVisibility(empty ? 8 : 0);
                  }
                  MenuItemClickHandler secondHandler = new MenuItemClickHandler((byte) 1);
                  secondHandler.listener = copyListener;
                  Logger6.log();
                  View secondItem = menu.bindItem(window, 2131430853, false, secondHandler);
                  if (secondItem != null) {
                     secondItem.setVisibility(empty ? 8 : 0);
                  }
                  MenuItemClickHandler thirdHandler = new MenuItemClickHandler((byte) 2);
                  thirdHandler.listener = copyListener;
                  Logger6.log();
                  menu.bindItem(window, 2131430851, empty, thirdHandler);
                  // The layout binding is skipped when the inflated view has no such child.
                  LinearLayout layout = (LinearLayout) content.findViewById(2131430875);
                  if (layout != null) {
                     menu.bindLayout(layout);
                  }
               }
            }
            return;
         }
         case 14: {
            ListItemView itemView = (ListItemView) target;
            // The row passes itself to its listener.
            itemView.listener.onItemClick(itemView);
            return;
         }
         case 15: {
            CloudInputView inputView = (CloudInputView) target;
            // A disabled input ignores the click entirely.
            if (inputView.isEnabled()) {
               View editText = (EditText) inputView.views.editText;
               editText.requestFocus();
               Context context = editText.getContext();
               Activity activity;
               // The keyboard is requested only through an Activity window, so a context that is
               // not itself an Activity leaves focus set but shows no keyboard.
               if (context instanceof Activity) {
                  activity = (Activity) context;
               } else {
                  activity = null;
               }
               InsetsController insetsController = null;
               if (activity != null) {
                  Window window = activity.getWindow();
                  if (window != null) {
                     insetsController = new InsetsController(window, editText);
                  }
               }
               if (insetsController != null) {
                  insetsController.impl.showKeyboard();
               }
            }
            return;
         }
         case 16: {
            ((ClickActions) ((CallbackHolder) (ClickTargetSource) target).owner).onClick.invoke();
            return;
         }
         case 17: {
            ((ButtonActions) ((CallbackHolder) target).owner).onButtonClick.invoke();
            return;
         }
         case 18:
            ((CheckableRow) target).checkable.toggle();
            return;
         case 19: {
            AutofillAccessoryClickListener accessory = (AutofillAccessoryClickListener) target;
            AutofillController controller = accessory.controller;
            CallbackProvider callbackProvider = accessory.callbackProvider;
            // Any earlier request is cancelled before the new one replaces it, so at most one
            // request is active per controller.
            Request3 previous = controller.activeRequest;
            if (previous != null) {
               previous.cancel();
            }
            Request3 request = null;
            try {
               // If construction throws RequestException, activeRequest becomes null and no popup
               // is shown below, while the launch still runs.
               request = new Request3(controller, controller.context, callbackProvider);
            } catch (RequestException ignored) {
               // the request stays unset when it cannot be created
            }
            controller.activeRequest = request;
            ActivityLauncher launcher = controller.launcher;
            ResultCaller resultCaller = null;
            ResultCaller caller = controller.resultCaller;
            if (caller != null) {
               resultCaller = caller;
            }
            // The launch runs between storing the request and showing its popup; the popup is read
            // back from the controller field rather than from the local.
            launcher.launchForResult(resultCaller, new LaunchRequest("browser_android_login_autofill_suggestion"));
            Request3 current = controller.activeRequest;
            if (current != null) {
               ((SuggestionPopup) current.popup).show();
            }
            return;
         }
         case 20: {
            ((ActionInvoker) ((ActionInvokerHolder) target).action).invoke();
            return;
         }
         case 21: {
            CropScreen screen = (CropScreen) target;
            // A visible crop view closes the screen with true; otherwise a crop task coroutine
            // starts in the screen's scope.
            if (((CropImageView) screen.cropImageView.getValue()).getVisibility() == 0) {
               screen.close(true);
            } else {
               kotlinx.coroutines.BuildersKt.launch$default(screen.scope, null, null, new CropTaskLambda(screen, null, (byte) 3), 3, null);
            }
            return;
         }
         case 22: {
            Lazy lazyAction = (Lazy) ((RequestBuilder3) ((DeferredClickHolder) target).builder).lazyAction;
            DeferredAction value = (DeferredAction) lazyAction.getValue();
            AudioLogger.mark();
            DeferredAction action = (DeferredAction) lazyAction.getValue();
            // The deferred runnable runs only when the lazy value resolves to non-null.
            if (action != null) {
               action.runnable.run();
            }
            return;
         }
         case 23:
            ((CustomTabActivity) ((TaggedHolder) target).activity).finish();
            return;
         case 24:
            ((FragmentScreen) target).getViewModel().events.post(CloseEvent.INSTANCE);
            return;
         case 25: {
            CodeInputView input = (CodeInputView) target;
            // As in kind 10, the input is shown only while the hint view is not VISIBLE.
            if (input.views.hintView.getVisibility() != 0) {
               input.showInput();
            }
            return;
         }
         case 26: {
            DKCvnInput input = (DKCvnInput) target;
            input.f.invoke(input.j.d);
            return;
         }
         case 27:
            ((TextInputEditText) ((TextInputRowView) target).binding.editText).setText(null);
            return;
         case 28: {
            ((ClickCallbackOwner) target).onClick.invoke();
            return;
         }
         default: {
            ActionSheetPresenter presenter = (ActionSheetPresenter) target;
            // The action comes from a tag stored on the clicked view; a missing tag, or a tag of
            // another type, falls back to SheetAction.CLOSE.
            Object tag = view.getTag(2131433050);
            SheetAction action = null;
            if (tag instanceof SheetAction) {
               action = (SheetAction) tag;
            }
            if (action == null) {
               action = SheetAction.CLOSE;
            }
            Function1 onAction = presenter.onAction;
            // Without an onAction callback the chosen action is dropped.
            if (onAction != null) {
               onAction.invoke(action);
            }
            return;
         }
      }
   }
}
