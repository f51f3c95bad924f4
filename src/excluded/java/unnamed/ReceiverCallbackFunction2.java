/*
 * A zero-argument function reference whose invoke runs one of many unrelated actions, chosen by
 * the kind byte and applied to the bound receiver. The kinds cover closing a card screen and OCR
 * result actions such as toggling, retry, rotation, copy, share, translate, save and dismiss.
 * Others cover autofill actions such as the password search sheet, primary and secondary actions,
 * password generation and insecure-data reporting. Further kinds build a PDF viewer fragment or
 * tear objects down. invoke casts the receiver to the type each kind expects, so a mismatched
 * receiver throws ClassCastException. Most kinds return Unit; kind 17 returns isReady's value and
 * kind 27 returns a Fragment.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.collection.ArrayMap;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.yandex.browser.autofill.AutofillSuggestion;
import com.yandex.quark.utils.Disposable;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * kind is fixed at construction; the remaining arguments go to FunctionReferenceImpl, which holds
 * the receiver that invoke reads.
 */
public final class ReceiverCallbackFunction2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public ReceiverCallbackFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Locals shared across cases: defaultSource is kind 7's source label for translated text,
        // originalFlag starts at 1 and is cleared there when the mode is not ORIGINAL, and text
        // stays null unless a case fills it.
        String defaultSource = "translation";
        boolean isOriginalFlag = false;
        int originalFlag = 1;
        String text = null;
        switch (kind) {
            case 0:
                {
                    CardScreen receiver = (CardScreen) this.receiver;
                    int tag = CardScreen.SCREEN_ID;
                    // Kind 0 closes the card screen through its controller.
                    receiver.getController().close();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Announcer receiver = (Announcer) this.receiver;
                    int flag = Announcer.VIEW_ID;
                    // Kind 1 refreshes the announcer.
                    receiver.refresh();
                    return Unit.INSTANCE;
                }
            // Kind 2 reaches the presenter through the model's target and hides the results.
            case 2:
                ((OcrPresenter) ((OcrModel) this.receiver).target).announcer.hideResults();
                return Unit.INSTANCE;
            case 3:
                {
                    // enabled is read before toggleOriginal runs, and the report receives its
                    // negation, with "button" as the trigger.
                    OcrModel receiver = (OcrModel) this.receiver;
                    OcrTarget target = receiver.target;
                    boolean enabled = receiver.resultScreen.config.enabled;
                    OcrPresenter presenter = (OcrPresenter) target;
                    presenter.announcer.toggleOriginal();
                    presenter.reportModeSwitch("button", !enabled);
                    return Unit.INSTANCE;
                }
            // Kind 4 asks the presenter to retry.
            case 4:
                ((OcrPresenter) (OcrTarget) this.receiver).retry();
                return Unit.INSTANCE;
            case 5:
                {
                    // Rotation is skipped while the state is locked or while its mode is 2 or 3.
                    // Otherwise the new orientation is the current one minus 90, normalized by
                    // KeyTextureBinder; for example, 90 gives 0 before normalizing.
                    OcrPresenter receiver = (OcrPresenter) (OcrTarget) this.receiver;
                    Announcer announcer = receiver.announcer;
                    OcrState state = receiver.state;
                    if (!state.locked) {
                        int mode = state.mode;
                        if (mode != 2 && mode != 3) {
                            announcer.prepareRotation();
                            int rotation = KeyTextureBinder.normalizeRotation(announcer.getImageOrientation() - 90);
                            announcer.setImageOrientation(rotation);
                            // The rotation event carries the session id and the new angle, and it
                            // is sent before the writer's running flag is cleared and the state is
                            // told about the change.
                            AnalyticsContext connection = state.presenter.connection;
                            ArrayMap map = new ArrayMap(0);
                            map.put("sid", ((SessionInfo) connection.session).id);
                            map.put("rotation_angle", rotation);
                            ((AnalyticsEmitter) connection.emitter).reportEvent("ocr_rotate_image", map);
                            ((MultipartFormWriter) state.writer).running = false;
                            state.onRotationChanged(rotation);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Kind 6 resets the renderer, reports a "translation" action and then finishes
                    // the presenter, in that order.
                    OcrPresenter receiver = (OcrPresenter) (OcrTarget) this.receiver;
                    OcrState state = receiver.state;
                    ((RendererHolder) state.renderer).reset();
                    state.presenter.connection.reportAction("translation");
                    receiver.finish();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Kind 7 copies all result lines joined by newlines, using the original text
                    // in ORIGINAL mode and the translated text otherwise. A null or empty node
                    // list does nothing, not even the analytics event.
                    OcrModel receiver = (OcrModel) this.receiver;
                    OcrTarget target = receiver.target;
                    if (receiver.modeState.getValue() != OcrTextMode.ORIGINAL) {
                        originalFlag = 0;
                    }
                    List<IdItem> resultNodes = receiver.resultScreen.getResultNodes();
                    ResultBundle bundle = ((OcrPresenter) target).state.bundle;
                    FlagChecker flagChecker = bundle.checker;
                    Collection<IdItem> collection = (Collection) resultNodes;
                    if (collection != null && !collection.isEmpty()) {
                        String joined = originalFlag != 0 ? UiHelpers2.joinOriginal("\n", resultNodes, false) : UiHelpers2.joinTranslated("\n", resultNodes, false);
                        // The copy event's source is "original" or "translation", matching the
                        // text that was joined.
                        AnalyticsContext connection = bundle.analytics.context;
                        String source = originalFlag != 0 ? "original" : defaultSource;
                        ArrayMap map = new ArrayMap(0);
                        map.put("sid", ((SessionInfo) connection.session).id);
                        map.put("source", source);
                        ((AnalyticsEmitter) connection.emitter).reportEvent("ocr_results_copy", map);
                        // The confirmation appears only when the checker accepts the joined text
                        // and is enabled; its message is a string resource read from the holder
                        // view's context.
                        if (flagChecker.hasPermission(joined) && flagChecker.isEnabled()) {
                            MultiTypeHolder2 holder = bundle.notifications.holder;
                            String string = ((View) holder.view).getContext().getString(2132090563);
                            ToastMessage toast = new ToastMessage(string, null);
                            ErrorNotifier notifier = (ErrorNotifier) holder.notifier;
                            // getClass throws NullPointerException on a null notifier before
                            // update is reached.
                            notifier.getClass();
                            notifier.update(null, toast);
                            ((SnackbarWrapper) ((Lazy) holder.snackbar).getValue()).show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Kind 8 shares the original text. With no result nodes, text stays null and
                    // is still passed to shareText, and the share is reported with length 0;
                    // otherwise the reported length is the joined text's length.
                    OcrPresenter receiver = (OcrPresenter) (OcrTarget) this.receiver;
                    OcrState state = receiver.state;
                    Announcer announcer = receiver.announcer;
                    List<IdItem> resultNodes = announcer.getResultNodes();
                    if (!SdkUtils.isNullOrEmpty(resultNodes)) {
                        text = UiHelpers2.joinOriginal("\n", resultNodes, false);
                    }
                    announcer.shareText(text, state.getLanguage());
                    int position = StringSanitizer.isNullOrEmpty(text) ? 0 : text.length();
                    state.presenter.reportShare(position, state.getLanguage(), false);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Kind 9 captures a bitmap in the current mode. If one exists, a translate
                    // request task is launched in the layer's scope. Otherwise the result area's
                    // height and width, in that order, go to onBitmapUnavailable.
                    OcrModel receiver = (OcrModel) this.receiver;
                    OcrTarget target = receiver.target;
                    boolean isOriginal;
                    if (receiver.modeState.getValue() == OcrTextMode.ORIGINAL) {
                        isOriginal = true;
                    } else {
                        isOriginal = false;
                    }
                    Bitmap bitmap = receiver.captureBitmap(isOriginal);
                    if (bitmap != null) {
                        TranslationLayer layer = ((OcrPresenter) target).state.layer;
                        kotlinx.coroutines.BuildersKt.launch$default(Checks.scopeOf(layer.scope), null, null, new TranslateRequestTask(layer, bitmap, isOriginal, null, (byte) 5), 3, null);
                    } else {
                        RectF bitmapRect = receiver.resultScreen.getBitmapRect();
                        float height = bitmapRect.height();
                        float width = bitmapRect.width();
                        ((OcrPresenter) target).onBitmapUnavailable(height, width, isOriginal);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Kind 10 saves the captured bitmap right away when the announcer allows it.
                    // Otherwise it stores the bitmap and its mode in pendingBitmap before
                    // requesting permission. A missing bitmap takes the same height-then-width
                    // path as kind 9.
                    OcrModel receiver = (OcrModel) this.receiver;
                    OcrTarget target = receiver.target;
                    if (receiver.modeState.getValue() == OcrTextMode.ORIGINAL) {
                        isOriginalFlag = true;
                    }
                    Bitmap bitmap = receiver.captureBitmap(isOriginalFlag);
                    if (bitmap != null) {
                        OcrPresenter presenter = (OcrPresenter) target;
                        Announcer announcer = presenter.announcer;
                        if (announcer.canSaveImage()) {
                            presenter.state.saveImage(bitmap, isOriginalFlag);
                        } else {
                            // keep the bitmap until saving becomes possible
                            PendingBitmap pending = new PendingBitmap();
                            pending.bitmap = bitmap;
                            pending.original = isOriginalFlag;
                            Logger6.trace();
                            presenter.pendingBitmap = pending;
                            announcer.requestSavePermission();
                        }
                    } else {
                        RectF bitmapRect = receiver.resultScreen.getBitmapRect();
                        float height = bitmapRect.height();
                        float width = bitmapRect.width();
                        ((OcrPresenter) target).onBitmapUnavailable(height, width, isOriginalFlag);
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 11 and 14 both dismiss the model.
            case 11:
                ((OcrModel) this.receiver).dismiss();
                return Unit.INSTANCE;
            // Kinds 12 and 13 behave alike, writing FALSE into the model's visibility.
            case 12:
                {
                    ((OcrModel) this.receiver).visibility.update(null, Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ((OcrModel) this.receiver).visibility.update(null, Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 14:
                ((OcrModel) this.receiver).dismiss();
                return Unit.INSTANCE;
            // Kind 15 collapses the presenter.
            case 15:
                ((OcrPresenter) ((OcrModel) this.receiver).target).setExpanded(false);
                return Unit.INSTANCE;
            // Kind 16 moves the controller to RECOGNIZING.
            case 16:
                ((RecognitionStateListener) this.receiver).controller.onStateChanged(RecognitionState.RECOGNIZING);
                return Unit.INSTANCE;
            case 17:
                // Kind 17 returns the receiver's isReady result instead of Unit.
                return ((PanelCallbacks) this.receiver).isReady();
            // Kinds 18 and 19 both call onDestroy.
            case 18:
                ((SignInItemModel) this.receiver).onDestroy();
                return Unit.INSTANCE;
            case 19:
                ((SignInItemModel) this.receiver).onDestroy();
                return Unit.INSTANCE;
            case 20:
                {
                    // Kind 20 always reports the search with the current query and builds
                    // references to the controller's handlers. It shows the password search sheet
                    // only when the tracker is inactive. The active flag is set before the dialog
                    // is built, so a repeat invoke while the sheet is up only repeats the report.
                    AutofillController receiver = (AutofillController) this.receiver;
                    Analytics analytics = receiver.analytics;
                    String query = receiver.query;
                    analytics.getClass();
                    Analytics.report("my_data_search_for", query, null);
                    NgramTracker tracker = receiver.tracker;
                    QueryFunctionRef searchQueryRef = new QueryFunctionRef(1, receiver, AutofillController.class, "onSearchQuery",
                            "onSearchQuery(Ljava/lang/String;)Lcom/yandex/browser/autofill/accessorysheet/passwords/data/Passwords;",
                            0, (byte) 28);
                    QueryFunctionRef suggestionClickRef = new QueryFunctionRef(1, receiver, AutofillController.class, "onSuggestionClickFromSearch",
                            "onSuggestionClickFromSearch(Lcom/yandex/browser/autofill/accessorysheet/content/viewmodel/AccessorySheetSuggestion;)V",
                            0, (byte) 29);
                    ClickFunctionRef copySuggestionRef = new ClickFunctionRef(1, receiver, AutofillController.class, "onCopySuggestionClickFromSearch",
                            "onCopySuggestionClickFromSearch(Lcom/yandex/browser/autofill/accessorysheet/content/viewmodel/AccessorySheetSuggestion;)V",
                            0, (byte) 0);
                    // This reference uses this same class with kind 26, so invoking it runs case
                    // 26 below.
                    ReceiverCallbackFunction2 showHideRef = new ReceiverCallbackFunction2(0, receiver, AutofillController.class, "onShowHideButtonClickFromSearch",
                            "onShowHideButtonClickFromSearch()V", 0, (byte) 26);
                    ClickFunctionRef editItemRef = new ClickFunctionRef(1, receiver, AutofillController.class, "onEditItemClickFromSearch",
                            "onEditItemClickFromSearch(Lcom/yandex/browser/autofill/accessorysheet/passwords/data/Password;)V",
                            0, (byte) 1);
                    ClickFunctionRef copyLoginRef = new ClickFunctionRef(1, receiver, AutofillController.class, "onCopyLoginClickFromSearch",
                            "onCopyLoginClickFromSearch(Ljava/lang/String;)V", 0, (byte) 2);
                    ClickFunctionRef copyPasswordRef = new ClickFunctionRef(1, receiver, AutofillController.class, "onCopyPasswordClickFromSearch",
                            "onCopyPasswordClickFromSearch(Ljava/lang/String;)V", 0, (byte) 3);
                    if (!tracker.active) {
                        tracker.active = true;
                        AccessoryDialog dialog = new AccessoryDialog((Activity) tracker.primary, 2132148780, null, 0, null, 60, (byte) 0);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Colour 0 is a fully transparent ARGB value.
                            window.setNavigationBarColor(0);
                        }
                        if (Prefs.getBoolPref("disable_passman_screenshots", true)) {
                            Window screenshotWindow = dialog.getWindow();
                            if (screenshotWindow != null) {
                                // FLAG_SECURE: keeps the sheet out of screenshots
                                screenshotWindow.addFlags(8192);
                            }
                        }
                        RequestSpec spec = (RequestSpec) tracker.tertiary;
                        // The suggestion handler is paired with the dialog, and the dismiss
                        // handler holds the dialog, so both are tied to this specific sheet.
                        LambdaDispatch suggestionDispatch = new LambdaDispatch((byte) 4);
                        suggestionDispatch.first = suggestionClickRef;
                        suggestionDispatch.second = dialog;
                        Logger6.trace();
                        DialogHolder dialogHolder = new DialogHolder((byte) 21);
                        dialogHolder.payload = dialog;
                        Logger6.trace();
                        ComposeView view = new ComposeView((Activity) spec.activity, null, 0, 6, null);
                        PasswordsSheetContent sheetContent = new PasswordsSheetContent((byte) 1);
                        sheetContent.spec = spec;
                        sheetContent.onSearchQuery = searchQueryRef;
                        sheetContent.onSuggestionClick = suggestionDispatch;
                        sheetContent.onCopySuggestionClick = copySuggestionRef;
                        sheetContent.onShowHideClick = showHideRef;
                        sheetContent.onEditItemClick = editItemRef;
                        sheetContent.onDismiss = dialogHolder;
                        sheetContent.onCopyLoginClick = copyLoginRef;
                        sheetContent.onCopyPasswordClick = copyPasswordRef;
                        Logger6.trace();
                        // The content object carries every handler into the Compose tree, and the
                        // view is installed as the dialog's content before show is called.
                        view.setContent(new ComposableLambdaImpl(678137333, true, sheetContent));
                        dialog.setContentView(view);
                        // The show and dismiss listeners both target the tracker.
                        DialogShowListener showListener = new DialogShowListener((byte) 5);
                        showListener.target = tracker;
                        Logger6.trace();
                        dialog.setOnShowListener(showListener);
                        DismissHandler dismissHandler = new DismissHandler((byte) 6);
                        dismissHandler.target = tracker;
                        Logger6.trace();
                        dialog.setOnDismissListener(dismissHandler);
                        dialog.show();
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 21 and 23 run the primary action; kinds 22 and 24 run the secondary one.
            case 21:
                ((AutofillController) this.receiver).onPrimaryAction();
                return Unit.INSTANCE;
            case 22:
                ((AutofillController) this.receiver).onSecondaryAction();
                return Unit.INSTANCE;
            case 23:
                ((AutofillController) this.receiver).onPrimaryAction();
                return Unit.INSTANCE;
            case 24:
                ((AutofillController) this.receiver).onSecondaryAction();
                return Unit.INSTANCE;
            case 25:
                {
                    // Kind 25 reports generation, then uses the generated suggestion's label when
                    // it is non-null and not blank. A missing suggestion, a null label or a blank
                    // label all fall back to N.O(1). The text goes to the completer together with
                    // a dispatcher holding the same text.
                    AutofillController receiver = (AutofillController) this.receiver;
                    receiver.analytics.getClass();
                    Analytics.report("my_data_generate_password", null, null);
                    AutofillSuggestion value = (AutofillSuggestion) ((Lazy) receiver.dataSource.generatedSuggestion).getValue();
                    if (value != null) {
                        String suggestion = value.label;
                        if (suggestion != null) {
                            if (!StringsKt.isBlank(suggestion)) {
                                text = suggestion;
                            }
                            if (text == null) {
                                text = (String) N.O(1);
                            }
                        } else {
                            text = (String) N.O(1);
                        }
                    } else {
                        text = (String) N.O(1);
                    }
                    Completer completer = receiver.completer;
                    ActionDispatcher15 actionDispatcher = new ActionDispatcher15((byte) 5);
                    actionDispatcher.owner = receiver;
                    actionDispatcher.text = text;
                    Logger6.trace();
                    completer.complete(text, actionDispatcher);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Kind 26 reports insecure data with the current origin and TRUE.
                    AutofillController receiver = (AutofillController) this.receiver;
                    Analytics analytics = receiver.analytics;
                    String data = receiver.getCurrentOrigin();
                    Boolean flag = Boolean.TRUE;
                    analytics.getClass();
                    Analytics.report("my_data_insecure_data", data, flag);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // Kind 27 takes the uri from the request data, or else parses the owner's URL.
                    // Its "uri" query parameter becomes ARG_PDF_URL, and the argument is null when
                    // that parameter is absent. For example, a URL ending in ?uri=X passes X.
                    ScheduleGroupEntry entry = ((GroupHolder) this.receiver).entry;
                    TurboAppRequest message = entry.data;
                    Uri uri;
                    if (message == null || (uri = message.uri) == null) {
                        uri = Uri.parse(entry.owner.getUrl());
                    }
                    String joined = uri != null ? uri.getQueryParameter("uri") : text;
                    Fragment fragment = new PdfViewerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_PDF_URL", joined);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            // Kind 28 disposes the receiver.
            case 28:
                ((Disposable) this.receiver).dispose();
                return Unit.INSTANCE;
            // Any kind outside 0 to 28 detaches a RetainedView receiver.
            default:
                ((RetainedView) this.receiver).detach();
                return Unit.INSTANCE;
        }
    }
}
