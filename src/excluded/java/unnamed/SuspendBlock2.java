/*
 * Runs thirty small coroutine bodies through one SuspendLambda class, where classId picks the body
 * and the two fields target and captured hold that body's inputs. A caller invokes an instance as
 * a two-argument function. invoke hands the first argument to create, which builds a fresh
 * instance with the same classId and, for some ids, stores that argument as target. invoke then
 * starts that copy's invokeSuspend with Unit. invokeSuspend casts target and captured to the types
 * its case expects, does its work without suspending, and returns the body's result directly.
 * Because create must run first to set target, invokeSuspend is only meaningful on an instance
 * built by create or by a constructor.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.yandex.auth.authenticator.library.entry_point.YandexKeyApplication;
import com.yandex.auth.authenticator.library.push.IPushServiceHandler;
import com.yandex.auth.authenticator.library.push.PushToken;
import com.yandex.music.databases.user.UserDatabase;
import com.yandex.quark.assistant.android.internal.cloud.AssistantCloudActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;
import ru.yandex.video.m3.data.dto.VideoData;

/**
 * Extends SuspendLambda with arity 2 and implements Function2, so coroutine builders can call it
 * as (receiver or argument, continuation); the generic Function2 signature is why every parameter
 * and result is an untyped Object.
 */
public final class SuspendBlock2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    // Selects which of the merged suspend blocks this instance runs.
    public final byte classId;
    /**
     * Set once at construction and copied into every instance create makes; its runtime type
     * depends on classId, e.g. a long[] for case 0, a String for cases 2 and 28, an EditorInfo for
     * case 23. A wrong type only shows up as a ClassCastException inside invokeSuspend.
     */
    public final Object captured;
    /**
     * Left mutable because cases 0, 4–8, 10, 11, 14, 15, 17 and the default receive it after
     * construction from create's value argument, while the remaining cases get it from the
     * four-argument constructor and ignore the value passed to create.
     */
    public Object target;

    /**
     * Used for bodies with a single captured object, whose second input arrives later through
     * create; target stays null until create assigns it.
     */
    public SuspendBlock2(Object captured, kotlin.coroutines.Continuation continuation, byte classId) {
        // The 2 passed to SuspendLambda is the lambda's arity and matches the two parameters of
        // invoke.
        super(2, continuation);
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Used for bodies that capture two objects up front; here target is fixed and the argument
     * later given to create is discarded.
     */
    public SuspendBlock2(Object target, Object captured, kotlin.coroutines.Continuation continuation, byte classId) {
        super(2, continuation);
        this.classId = classId;
        this.target = target;
        this.captured = captured;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (classId) {
            case 0: {
                // The long[] stays in captured, and the Emitter that invoke passes in becomes
                // target; invokeSuspend case 0 reads them back in that order.
                SuspendBlock2 block = new SuspendBlock2((long[]) captured, completion, (byte) 0);
                block.target = value;
                return block;
            }
            case 1:
                // The CoroutineScope given to create is dropped here; only the dispatcher and
                // holder captured at construction are carried over.
                return new SuspendBlock2((ContinuationDispatcher) target, (AdInfoHolder) captured, completion, (byte) 1);
            case 2:
                return new SuspendBlock2((AdInfoHolder) target, (String) captured, completion, (byte) 2);
            case 3:
                return new SuspendBlock2((String) target, (AdParseContext) captured, completion, (byte) 3);
            case 4: {
                SuspendBlock2 block = new SuspendBlock2((ListStateHolder) captured, completion, (byte) 4);
                block.target = value;
                return block;
            }
            case 5: {
                SuspendBlock2 block = new SuspendBlock2((ItemsHolder) captured, completion, (byte) 5);
                block.target = value;
                return block;
            }
            case 6: {
                SuspendBlock2 block = new SuspendBlock2((AiAssistantState) captured, completion, (byte) 6);
                block.target = value;
                return block;
            }
            case 7: {
                SuspendBlock2 block = new SuspendBlock2((DualVariantParams) captured, completion, (byte) 7);
                block.target = value;
                return block;
            }
            case 8: {
                SuspendBlock2 block = new SuspendBlock2((TitledParams) captured, completion, (byte) 8);
                block.target = value;
                return block;
            }
            case 9:
                return new SuspendBlock2((PicturesTabPresenter) target, (Function0) captured, completion, (byte) 9);
            case 10: {
                SuspendBlock2 block = new SuspendBlock2((AiAppInputController) captured, completion, (byte) 10);
                block.target = value;
                return block;
            }
            case 11: {
                SuspendBlock2 block = new SuspendBlock2((DualVariantParams) captured, completion, (byte) 11);
                block.target = value;
                return block;
            }
            case 12:
                return new SuspendBlock2((Function0) target, (AssistantTextsTabPresenter) captured, completion, (byte) 12);
            case 13:
                return new SuspendBlock2((KeyboardInputController) target, (WordCounter) captured, completion, (byte) 13);
            case 14: {
                SuspendBlock2 block = new SuspendBlock2((AccountSession) captured, completion, (byte) 14);
                block.target = value;
                return block;
            }
            case 15: {
                SuspendBlock2 block = new SuspendBlock2((ServiceContainer2) captured, completion, (byte) 15);
                block.target = value;
                return block;
            }
            case 16:
                return new SuspendBlock2((DocScannerResultPresenter) target, (ViewGroup) captured, completion, (byte) 16);
            case 17: {
                SuspendBlock2 block = new SuspendBlock2((ClientBuilder) captured, completion, (byte) 17);
                block.target = value;
                return block;
            }
            case 18:
                return new SuspendBlock2((AnimatorConfig) target, (ScrollEvent) captured, completion, (byte) 18);
            case 19:
                return new SuspendBlock2((AnimatorConfig) target, (EventSubscriber2) captured, completion, (byte) 19);
            case 20:
                return new SuspendBlock2((LiveStateHolder) target, (DocScannerResultPresenter) captured, completion, (byte) 20);
            case 21:
                return new SuspendBlock2((DismissableEntry) target, (Function1) captured, completion, (byte) 21);
            case 22:
                return new SuspendBlock2((VideoDownloader) target, (VideoDownloadRequest) captured, completion, (byte) 22);
            case 23:
                return new SuspendBlock2((PowerState) target, (EditorInfo) captured, completion, (byte) 23);
            case 24:
                return new SuspendBlock2((RoomTrackingLiveData) target, (VideoRequest) captured, completion, (byte) 24);
            case 25:
                return new SuspendBlock2((CloudController) target, (CloudAction) captured, completion, (byte) 25);
            case 26:
                return new SuspendBlock2((AudioFocusController) target, (AudioFocusRequestHolder) captured, completion, (byte) 26);
            case 27:
                return new SuspendBlock2((com.yandex.passport.api.t) target, (AccountController) captured, completion, (byte) 27);
            case 28:
                return new SuspendBlock2((MixedTaskHolder) target, (String) captured, completion, (byte) 28);
            default: {
                // The value becomes the UserDatabase that the default body reads as target, while
                // captured keeps the callback holder.
                SuspendBlock2 block = new SuspendBlock2((BindingCallbackHolder) captured, completion, (byte) 29);
                block.target = value;
                return block;
            }
        }
    }

    @Override
    public final Object invoke(Object continuation, Object instruction) {
        return switch (this.classId) {
            case 0 -> {
                SuspendBlock2 paragraphPlot = (SuspendBlock2)this.create((Emitter)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit dateTimeZone = Unit.INSTANCE;
                yield  paragraphPlot.invokeSuspend(dateTimeZone);
            }
            case 1 -> {
                // For bodies built with two captured objects, the CoroutineScope cast here is only
                // type-checked; create ignores it.
                SuspendBlock2 jsonParseBottomSheet = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit renderContainer = Unit.INSTANCE;
                yield  jsonParseBottomSheet.invokeSuspend(renderContainer);
            }
            case 2 -> {
                SuspendBlock2 jsonParseBottomSheet = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit renderContainer = Unit.INSTANCE;
                yield  jsonParseBottomSheet.invokeSuspend(renderContainer);
            }
            case 3 -> {
                SuspendBlock2 jsonParseBottomSheet = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit renderContainer = Unit.INSTANCE;
                yield  jsonParseBottomSheet.invokeSuspend(renderContainer);
            }
            case 4 -> {
                // The List passed in becomes target and is what case 4 stores into its holder.
                SuspendBlock2 state = (SuspendBlock2)this.create((List)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit speechManager = Unit.INSTANCE;
                yield  state.invokeSuspend(speechManager);
            }
            case 5 -> {
                SuspendBlock2 picturesTabPresenter = (SuspendBlock2)this.create((List)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit speechManager = Unit.INSTANCE;
                yield  picturesTabPresenter.invokeSuspend(speechManager);
            }
            case 6 -> {
                SuspendBlock2 jsonParseBottomSheet = (SuspendBlock2)this.create((Emitter)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit renderContainer = Unit.INSTANCE;
                yield  jsonParseBottomSheet.invokeSuspend(renderContainer);
            }
            case 7 -> {
                SuspendBlock2 start = (SuspendBlock2)this.create((String)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit animator1 = Unit.INSTANCE;
                yield  start.invokeSuspend(animator1);
            }
            case 8 -> {
                SuspendBlock2 jsonParseBottomSheet = (SuspendBlock2)this.create((String)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit renderContainer = Unit.INSTANCE;
                yield  jsonParseBottomSheet.invokeSuspend(renderContainer);
            }
            case 9 -> {
                SuspendBlock2 addPageCoroutine = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit recyclerViewHorizontal = Unit.INSTANCE;
                yield  addPageCoroutine.invokeSuspend(recyclerViewHorizontal);
            }
            case 10 -> {
                // The CloseTabEvent passed here is what case 10 inspects to decide whether to
                // switch tabs.
                SuspendBlock2 textsTabPresenter = (SuspendBlock2)this.create((CloseTabEvent)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit scrollView = Unit.INSTANCE;
                yield  textsTabPresenter.invokeSuspend(scrollView);
            }
            case 11 -> {
                SuspendBlock2 suspendBlock = (SuspendBlock2)this.create((String)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit kugaBackend = Unit.INSTANCE;
                yield  suspendBlock.invokeSuspend(kugaBackend);
            }
            case 12 -> {
                SuspendBlock2 youtubeUrl = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit texture1 = Unit.INSTANCE;
                yield  youtubeUrl.invokeSuspend(texture1);
            }
            case 13 -> {
                SuspendBlock2 start = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit animator1 = Unit.INSTANCE;
                yield  start.invokeSuspend(animator1);
            }
            case 14 -> {
                SuspendBlock2 onRollbackCallback = (SuspendBlock2)this.create((String)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit recyclerViewHorizontal = Unit.INSTANCE;
                yield  onRollbackCallback.invokeSuspend(recyclerViewHorizontal);
            }
            case 15 -> {
                SuspendBlock2 youtubeUrl = (SuspendBlock2)this.create((AsyncResult)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit texture1 = Unit.INSTANCE;
                yield  youtubeUrl.invokeSuspend(texture1);
            }
            case 16 -> {
                // The Boolean argument is discarded by create for case 16, so the body runs the
                // same way whatever value the flow delivered.
                SuspendBlock2 titleTextView = (SuspendBlock2)this.create((Boolean)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit favoritesViewModel = Unit.INSTANCE;
                yield  titleTextView.invokeSuspend(favoritesViewModel);
            }
            case 17 -> {
                SuspendBlock2 youtubeUrl = (SuspendBlock2)this.create((Function0)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit texture1 = Unit.INSTANCE;
                yield  youtubeUrl.invokeSuspend(texture1);
            }
            case 18 -> {
                SuspendBlock2 youtubeUrl = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit texture1 = Unit.INSTANCE;
                yield  youtubeUrl.invokeSuspend(texture1);
            }
            case 19 -> {
                SuspendBlock2 start = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit animator1 = Unit.INSTANCE;
                yield  start.invokeSuspend(animator1);
            }
            case 20 -> {
                SuspendBlock2 methodChannel = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit animator1 = Unit.INSTANCE;
                yield  methodChannel.invokeSuspend(animator1);
            }
            case 21 -> {
                SuspendBlock2 awaitPending = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit flowScope = Unit.INSTANCE;
                yield  awaitPending.invokeSuspend(flowScope);
            }
            case 22 -> {
                SuspendBlock2 start = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit animator1 = Unit.INSTANCE;
                yield  start.invokeSuspend(animator1);
            }
            case 23 -> {
                SuspendBlock2 clearThumbs = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit animator1 = Unit.INSTANCE;
                yield  clearThumbs.invokeSuspend(animator1);
            }
            case 24 -> {
                SuspendBlock2 jsonParseBottomSheet = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit renderContainer = Unit.INSTANCE;
                yield  jsonParseBottomSheet.invokeSuspend(renderContainer);
            }
            case 25 -> {
                SuspendBlock2 flowDataMonitor = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit animator1 = Unit.INSTANCE;
                yield  flowDataMonitor.invokeSuspend(animator1);
            }
            case 26 -> {
                SuspendBlock2 interceptTouchEvent = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit whatsNewDialog = Unit.INSTANCE;
                yield  interceptTouchEvent.invokeSuspend(whatsNewDialog);
            }
            case 27 -> {
                SuspendBlock2 accountBlock = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit unit = Unit.INSTANCE;
                yield  accountBlock.invokeSuspend(unit);
            }
            case 28 -> {
                SuspendBlock2 jsonParseBottomSheet = (SuspendBlock2)this.create((kotlinx.coroutines.CoroutineScope)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit renderContainer = Unit.INSTANCE;
                yield  jsonParseBottomSheet.invokeSuspend(renderContainer);
            }
            default -> {
                // Any unrecognised classId reaches this branch, matching create's default; the
                // argument must be a UserDatabase or the cast fails.
                SuspendBlock2 suspendBlock = (SuspendBlock2)this.create((UserDatabase)continuation, (kotlin.coroutines.Continuation)instruction);
                Unit kugaBackend = Unit.INSTANCE;
                yield  suspendBlock.invokeSuspend(kugaBackend);
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Stays null unless a case assigns it, so cases that return outcome after a failed
            // parse or an unknown id return null.
            Object outcome = null;
            switch (classId) {
                case 0: {
                    kotlin.ResultKt.throwOnFailure(result);
                    Emitter emitter = (Emitter) target;
                    // JSONArray cannot take a primitive long[] as a collection, so the array is
                    // viewed as a List first; e.g. {3, 7} becomes the JSON text "[3,7]".
                    List audioSizes = LongArrays.asList((long[]) captured);
                    String json = new JSONArray(audioSizes).toString();
                    // The serialized array is published as a string under the "prism_estimations"
                    // key, not as a JSON array value.
                    emitter.emit(new EmitKey("prism_estimations"), json);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Forwards the holder's current info to the dispatcher; the cast accepts null,
                    // so if case 2 last cleared info the dispatcher receives null.
                    kotlin.ResultKt.throwOnFailure(result);
                    ((ContinuationDispatcher) target).invoke((AdInfo) ((AdInfoHolder) captured).info);
                    return Unit.INSTANCE;
                }
                case 2: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // "client" is read with getString, so a missing key throws JSONException and
                    // is logged as a parse error. The other two fields use optString and fall back
                    // to an empty string when absent.
                    AdInfoHolder holder = (AdInfoHolder) target;
                    String json = (String) captured;
                    AdErrorLogger errorLogger = (AdErrorLogger) holder.errorLogger;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String client = jsonObject.getString("client");
                        // A present but blank client, e.g. "  ", is logged as its own error and
                        // produces no AdInfo.
                        if (StringsKt.isBlank(client)) {
                            errorLogger.log(null, "ssdk_ads_in_zero_blank_client", "blank client info");
                        } else {
                            String adtuneWarning = jsonObject.optString("adtune_warning");
                            String adfoxToken = jsonObject.optString("adfox_token");
                            AdInfo adInfo = new AdInfo();
                            adInfo.client = client;
                            adInfo.adtuneWarning = adtuneWarning;
                            adInfo.adfoxToken = adfoxToken;
                            Logger6.trace();
                            outcome = adInfo;
                        }
                    } catch (JSONException e) {
                        errorLogger.log(e, "ssdk_ads_in_zero_parse_error", "failed to parse info json");
                    }
                    // Written on every path, so a blank client or a parse failure replaces any
                    // earlier info with null instead of leaving stale data.
                    holder.info = outcome;
                    return Unit.INSTANCE;
                }
                case 3: {
                    kotlin.ResultKt.throwOnFailure(result);
                    try {
                        String json = (String) target;
                        JSONObject jsonObject = new JSONObject(json);
                        // The id joins the current time with the raw response, e.g. time 1000 and
                        // readyResponse "abc" give "1000#abc", so two identical responses parsed
                        // at different milliseconds get different ids.
                        long currentTimeMillis = System.currentTimeMillis();
                        String readyResponse = jsonObject.getString("readyResponse");
                        String responseId = currentTimeMillis + "#" + readyResponse;
                        outcome = new ReadyAdResponse(currentTimeMillis, readyResponse, responseId);
                    } catch (JSONException e) {
                        ((AdParseContext) captured).errorLogger.log(e, "ssdk_ads_in_zero_ad_parse_error", "raw ad parse error");
                    }
                    // Returns the ReadyAdResponse, or null when the JSON was invalid or lacked
                    // "readyResponse"; the error is logged rather than thrown.
                    return outcome;
                }
                case 4: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Replaces the holder's list reference with the delivered list; no copy is
                    // made here.
                    List items = (List) target;
                    ((ListStateHolder) captured).items = items;
                    return Unit.INSTANCE;
                }
                case 5: {
                    kotlin.ResultKt.throwOnFailure(result);
                    List items = (List) target;
                    ((ItemsHolder) captured).items = items;
                    return Unit.INSTANCE;
                }
                case 6: {
                    kotlin.ResultKt.throwOnFailure(result);
                    ((Emitter) target).emit(((AiAssistantState) captured).key, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 7: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Cases 7 and 11 run the same assignment: the latest delivered string
                    // overwrites the subtitle.
                    String subtitle = (String) target;
                    ((DualVariantParams) captured).subtitle = subtitle;
                    return Unit.INSTANCE;
                }
                case 8: {
                    kotlin.ResultKt.throwOnFailure(result);
                    String title = (String) target;
                    ((TitledParams) captured).title = title;
                    return Unit.INSTANCE;
                }
                case 9: {
                    kotlin.ResultKt.throwOnFailure(result);
                    PicturesTabPresenter presenter = (PicturesTabPresenter) target;
                    // The start-time stamp and callback fire only when at least 4 pictures are
                    // present; with 3 or fewer the list is still shown below, but the timer and
                    // callback are skipped.
                    if (presenter.pictures.size() >= 4) {
                        presenter.startTime = presenter.clock.now();
                        ((Function0) captured).invoke();
                    }
                    ScreenBinding binding = presenter.getPicturesView().binding;
                    // Visibility 0 and 8 are View.VISIBLE and View.GONE: the scrolling content is
                    // shown and the overlay frame removed before the pictures are bound.
                    binding.scrollView.setVisibility(0);
                    binding.overlayFrame.setVisibility(8);
                    AiAssistantPicturesTabViewImpl picturesView = presenter.getPicturesView();
                    List pictures = presenter.pictures;
                    // The data object holds the presenter's own list, so later changes to
                    // presenter.pictures are visible through it.
                    PicturesData picturesData = new PicturesData();
                    picturesData.pictures = pictures;
                    Logger6.trace();
                    picturesView.showPictures(picturesData);
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Unlike most cases, the controller is read before throwOnFailure; this only
                    // casts and has no side effect.
                    AiAppInputController controller = (AiAppInputController) captured;
                    kotlin.ResultKt.throwOnFailure(result);
                    CloseTabEvent event = (CloseTabEvent) target;
                    // A close coming from SELECTION while a promo is active is swallowed and
                    // returns Unit without touching the switcher or panel.
                    if (event.source == TabSource.SELECTION && controller.isPromoActive()) {
                        outcome = Unit.INSTANCE;
                    } else {
                        controller.featureEnabledCheck.invoke();
                        TabSwitcher switcher = controller.dispatcher;
                        boolean aliceChatOnly = controller.aliceChatOnly;
                        TabId tabId = event.tabId;
                        TabSource source = event.source;
                        // The old tab is reset and its resources released before the new state is
                        // published, so listeners notified below never see the previous tab still
                        // bound.
                        switcher.reset();
                        switcher.cleaner.release();
                        TabStateHolder stateHolder = switcher.stateHolder;
                        TabStateUpdate update = new TabStateUpdate();
                        update.tab = tabId;
                        update.source = source;
                        Logger6.trace();
                        // The order matters: the update is stored, then onChanged runs, then the
                        // engine is prepared, so code reacting to onChanged reads the new tab and
                        // source.
                        stateHolder.update = update;
                        switcher.onChanged.invoke();
                        ((TabEngine) switcher.engine.getValue()).prepare();
                        ClientBuilder presenters = switcher.clientBuilder;
                        LazyPresenter presenterLazy;
                        // Each known tab id maps to one of the six lazy presenter slots of the
                        // ClientBuilder; e.g. PicturesTab uses first and TextTab uses sixth.
                        if (tabId.equals(AliceTab.INSTANCE)) {
                            presenterLazy = (LazyPresenter) presenters.second;
                        } else if (tabId.equals(ClipboardTab.INSTANCE)) {
                            presenterLazy = (LazyPresenter) presenters.third;
                        } else if (tabId.equals(EmojiTab.INSTANCE)) {
                            presenterLazy = (LazyPresenter) presenters.fourth;
                        } else if (tabId.equals(GifTab.INSTANCE)) {
                            presenterLazy = (LazyPresenter) presenters.fifth;
                        } else if (tabId.equals(PicturesTab.INSTANCE)) {
                            presenterLazy = (LazyPresenter) presenters.first;
                        } else {
                            if (!tabId.equals(TextTab.INSTANCE)) {
                                // An unrecognised tab id is reported and the body returns null,
                                // leaving the panel visible and panelOpen unchanged even though
                                // the switcher was already reset above.
                                ErrorReporter3.report();
                                return outcome;
                            }
                            presenterLazy = (LazyPresenter) presenters.sixth;
                        }
                        // getValue creates the presenter on first use; it is bound with the
                        // chat-only flag, the source and a callback wrapping the switcher's close
                        // method.
                        PicturesListener presenter = (PicturesListener) presenterLazy.getValue();
                        presenter.bind(aliceChatOnly, source, new DispatchFunction0(0, switcher, TabSwitcher.class, "close", "close()V", 0, (byte) 18));
                        // The presenter is recorded as current before start, so a close triggered
                        // during start can reach it through the switcher.
                        switcher.currentPresenter = presenter;
                        presenter.start();
                        View panel = controller.panelView;
                        // A missing panel view is tolerated. When present it is hidden and then
                        // scrolled with View.FOCUS_LEFT (17) to its left edge, so it opens at the
                        // start next time.
                        if (panel != null) {
                            panel.setVisibility(8);
                        }
                        AliceChatPanelView panelView = controller.panelView;
                        if (panelView != null) {
                            panelView.getPanelScrollView().fullScroll(17);
                        }
                        // Cleared only on the successful switch path, not when the close was
                        // ignored or the tab was unknown.
                        controller.panelOpen = false;
                        outcome = Unit.INSTANCE;
                    }
                    return outcome;
                }
                case 11: {
                    kotlin.ResultKt.throwOnFailure(result);
                    String subtitle = (String) target;
                    ((DualVariantParams) captured).subtitle = subtitle;
                    return Unit.INSTANCE;
                }
                case 12: {
                    kotlin.ResultKt.throwOnFailure(result);
                    ((Function0) target).invoke();
                    AssistantTextsTabPresenter presenter = (AssistantTextsTabPresenter) captured;
                    AiAssistantTextsTabViewImpl tabView = presenter.getTabView();
                    ArrayList items = presenter.items;
                    tabView.showItems(items);
                    // The branch depends on whether the value CollectionsKt.b0 returns for the
                    // items is a LoadingItem; otherwise the items view is hidden again.
                    if (!(CollectionsKt.b0(items) instanceof LoadingItem)) {
                        AiAssistantTextsTabViewImpl textsView = presenter.getTabView();
                        SortButtonAdapter adapter = textsView.adapter;
                        // The flag guards the insert notification: it fires notifyItemInserted(0)
                        // once and sets the flag, so later runs skip it while the flag stays true.
                        if (!adapter.notifyOnChange) {
                            adapter.notifyOnChange = true;
                            adapter.notifyItemInserted(0);
                        }
                        ((LinearLayout) textsView.binding.loadingContainer).setVisibility(0);
                    } else {
                        presenter.getTabView().hideItems();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    kotlin.ResultKt.throwOnFailure(result);
                    KeyboardInputController inputController = (KeyboardInputController) target;
                    Object lock = inputController.lock;
                    WordCounter wordCounter = (WordCounter) captured;
                    // All reads and writes of paused, started and currentText happen under the
                    // controller's lock. The nested synchronized blocks take the same monitor,
                    // which Java lets a thread re-enter without deadlock.
                    synchronized (lock) {
                        // A pause is lifted as soon as the connection function reports false.
                        if (inputController.paused && !(Boolean) inputController.connection.invoke()) {
                            inputController.paused = false;
                        }
                        if ((Boolean) inputController.connection.invoke()) {
                            String currentText = inputController.currentText;
                            // When a connection exists and the remembered text differs from the
                            // counter's trimmed text, the pause is lifted and the feature-flag
                            // callback runs; a null remembered text skips this.
                            if (currentText != null && !currentText.equals(wordCounter.getTrimmedText())) {
                                synchronized (inputController.lock) {
                                    inputController.paused = false;
                                    inputController.featureFlags.invoke();
                                }
                            }
                        }
                        // Once started is set, the word-count step below is skipped on all later
                        // runs.
                        if (inputController.started) {
                            return Unit.INSTANCE;
                        }
                        // Text is captured only at 5 or more words; e.g. "a b c d" does nothing,
                        // while "a b c d e" stores the trimmed text. If the feature is then
                        // disabled, the controller pauses and sets started so later runs return
                        // early above.
                        if (wordCounter.countWords() >= 5) {
                            inputController.currentText = wordCounter.getTrimmedText();
                            if (!inputController.isFeatureEnabled()) {
                                synchronized (inputController.lock) {
                                    inputController.paused = true;
                                    inputController.featureFlags.invoke();
                                    inputController.started = true;
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // The latest token replaces the session's previous one; a null value is stored
                    // as is.
                    String sessionToken = (String) target;
                    ((AccountSession) captured).sessionToken = sessionToken;
                    return Unit.INSTANCE;
                }
                case 15: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // The async result's value is cast to Boolean and becomes the container's
                    // enabled flag.
                    AsyncResultBase asyncResult = (AsyncResult) target;
                    ((ServiceContainer2) captured).enabled = (Boolean) asyncResult.value();
                    return Unit.INSTANCE;
                }
                case 16: {
                    kotlin.ResultKt.throwOnFailure(result);
                    ((DocScannerResultPresenter) target).applyInsetMargins((ViewGroup) captured);
                    return Unit.INSTANCE;
                }
                case 17: {
                    Function0 reminder = (Function0) target;
                    kotlin.ResultKt.throwOnFailure(result);
                    // Registers the delivered function under "device_reminders" in the concurrent
                    // map held in the builder's fifth slot; a later run replaces the earlier entry
                    // under that key.
                    ClientBuilder clientBuilder = (ClientBuilder) captured;
                    ((ConcurrentHashMap) clientBuilder.fifth).put("device_reminders", reminder);
                    return Unit.INSTANCE;
                }
                case 18: {
                    kotlin.ResultKt.throwOnFailure(result);
                    AnimatorConfig config = (AnimatorConfig) target;
                    EventDispatcher dispatcher = (EventDispatcher) config.dispatcher;
                    ScrollEvent scrollEvent = (ScrollEvent) captured;
                    // The scroll event is wrapped with the config as sender and posted through the
                    // config's dispatcher.
                    DispatchedEvent dispatchedEvent = new DispatchedEvent((byte) 9);
                    dispatchedEvent.sender = config;
                    dispatchedEvent.data = scrollEvent;
                    Logger6.trace();
                    dispatcher.post(dispatchedEvent);
                    return Unit.INSTANCE;
                }
                case 19: {
                    kotlin.ResultKt.throwOnFailure(result);
                    EventStream events = ((EventDispatcher) ((AnimatorConfig) target).dispatcher).events();
                    EventSubscriber2 subscriber = (EventSubscriber2) captured;
                    // Subscribes a wrapper holding the captured subscriber to the dispatcher's
                    // event stream; each run adds another subscription.
                    DispatchingFunction12 function = new DispatchingFunction12((byte) 25);
                    function.subscriber = subscriber;
                    Logger6.trace();
                    events.subscribe(function);
                    return Unit.INSTANCE;
                }
                case 20: {
                    kotlin.ResultKt.throwOnFailure(result);
                    ((LiveStateHolder) target).liveState.post((UiState) ((LazyValue) ((DocScannerResultPresenter) captured).state).getValue());
                    return Unit.INSTANCE;
                }
                case 21: {
                    kotlin.ResultKt.throwOnFailure(result);
                    DismissableEntry entry = (DismissableEntry) target;
                    // The callback receives the entry only while it is not dismissed, so a
                    // dismissed entry is silently skipped.
                    if (!entry.dismissed) {
                        ((Function1) captured).invoke(entry);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Both inputs are cast before throwOnFailure; casts have no side effects, so a
                    // failed Result still aborts before any download work.
                    VideoDownloadRequest request = (VideoDownloadRequest) captured;
                    VideoDownloader downloader = (VideoDownloader) target;
                    kotlin.ResultKt.throwOnFailure(result);
                    Object download;
                    // Any exception from naming, building or enqueuing the download is turned into
                    // a DownloadFailure with reason UNKNOWN instead of propagating.
                    try {
                        // Breaking out of this block means there is less than 100 MB free.
                        checkSpace: {
                            // If the storage query throws, the case is treated as low space rather
                            // than unknown.
                            try {
                                String storagePath = Environment.getExternalStorageDirectory().getPath();
                                // Available bytes divided by 1048576 give whole mebibytes, rounded
                                // down; e.g. 104857599 bytes gives 99, which is under 100 and
                                // yields NOT_ENOUGH_SPACE.
                                if (new StatFs(storagePath).getAvailableBytes() / 1048576L < 100L) {
                                    break checkSpace;
                                }
                            } catch (Exception e) {
                                break checkSpace;
                            }
                            // The title is trimmed, each whitespace run becomes one underscore,
                            // then each of < > : " / \ | ? * becomes an underscore; e.g. " My
                            // clip: a/b " with extension "mp4" gives "My_clip__a_b.mp4".
                            String title = StringsKt.trim(request.title).toString();
                            String underscored = new Regex("\\s+").replace(title, "_");
                            String sanitized = new Regex("[<>:\"/\\\\|?*]").replace(underscored, "_");
                            // A title that is empty after trimming falls back to "video", e.g.
                            // "video.mp4".
                            String fileName = (sanitized.length() == 0 ? "video" : sanitized) + "." + request.extension;
                            String directory;
                            // API level 29 and above saves into the public Movies directory; older
                            // levels use Downloads. The same choice is passed to buildRequest so
                            // the reported path and the request agree.
                            if (Build.VERSION.SDK_INT >= 29) {
                                directory = Environment.DIRECTORY_MOVIES;
                            } else {
                                directory = Environment.DIRECTORY_DOWNLOADS;
                            }
                            String filePath = StringConcat.of(Build.VERSION.SDK_INT >= 29
                                    ? Environment.getExternalStoragePublicDirectory(directory).getAbsolutePath()
                                    : Environment.getExternalStoragePublicDirectory(directory).getAbsolutePath(), "/", fileName);
                            DownloadManager.Request downloadRequest = VideoDownloader.buildRequest(request, fileName, directory);
                            // enqueue returns the download manager's id; the result pairs it with
                            // the expected absolute file path so the caller can track the file.
                            long downloadId = ((DownloadManager) downloader.downloadManager.getValue()).enqueue(downloadRequest);
                            DownloadResult downloadResult = new DownloadResult();
                            download = downloadResult;
                            downloadResult.id = downloadId;
                            downloadResult.path = filePath;
                            Logger6.trace();
                            return download;
                        }
                        // Reached only by breaking out of checkSpace, i.e. low space or a failed
                        // storage query.
                        download = new DownloadFailure(null, DownloadErrorReason.NOT_ENOUGH_SPACE);
                    } catch (Exception e) {
                        download = new DownloadFailure(null, DownloadErrorReason.UNKNOWN);
                    }
                    return download;
                }
                case 23: {
                    kotlin.ResultKt.throwOnFailure(result);
                    PowerState state = (PowerState) target;
                    ComponentScope componentScope = state.componentScope;
                    VersionProvider versionProvider = componentScope.versionProvider;
                    CoroutineHolder sessionHolder = componentScope.sessionHolder;
                    JsonMapParser distribution = componentScope.distribution;
                    // Runs only while the first-session preference reads false; once it is true
                    // the body does nothing.
                    if (!(Boolean) ((PreferenceValue) sessionHolder.firstSessionSent.delegate.getValue()).get()) {
                        // Starts a separate coroutine on the session holder's scope and dispatcher
                        // before logging; this body does not wait for it.
                        CoroutineLauncher2.launch$default(sessionHolder.scope, sessionHolder.dispatcher, null, new ScrimCoroutine(sessionHolder, null, (byte) 21), 2);
                        AnalyticsSink analytics = state.analytics;
                        String packageName = ((EditorInfo) captured).packageName;
                        // A null package name is logged as the literal text "null", so the "app"
                        // parameter is never null.
                        String app = packageName != null ? packageName : "null";
                        // The six pairs form the first_session event's parameters; clids, version,
                        // partner, distribution info and satellite clids are each read from their
                        // preference at this moment.
                        Pair[] pairs = new Pair[6];
                        pairs[0] = new Pair<>("app", app);
                        Object clids = ((PreferenceValue) distribution.clids.delegate.getValue()).get();
                        pairs[1] = new Pair<>("clids", clids);
                        Object version = ((PreferenceValue) versionProvider.version.delegate.getValue()).get();
                        pairs[2] = new Pair<>("version", version);
                        Object partner = ((PreferenceValue) distribution.partner.delegate.getValue()).get();
                        pairs[3] = new Pair<>("partner", partner);
                        Object distributionInfo = ((PreferenceValue) distribution.distributionInfo.delegate.getValue()).get();
                        pairs[4] = new Pair<>("distribution_info", distributionInfo);
                        Object satelliteClids = ((PreferenceValue) distribution.satelliteClids.delegate.getValue()).get();
                        pairs[5] = new Pair<>("satellite_clids", satelliteClids);
                        analytics.logEvent("first_session", PairMaps.mapOf(pairs));
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    kotlin.ResultKt.throwOnFailure(result);
                    RoomTrackingLiveData source = (RoomTrackingLiveData) target;
                    // The request is cast to its implementation type to read videoId; another
                    // VideoRequest type fails with ClassCastException.
                    String videoId = ((VideoRequestImpl) (VideoRequest) captured).videoId;
                    // Returns the result of get() on the cache lookup, cast to VideoData, as this
                    // body's result.
                    return (VideoData) source.videoCache.load(videoId).get();
                }
                case 25: {
                    kotlin.ResultKt.throwOnFailure(result);
                    CloudController cloudController = (CloudController) target;
                    // Without an active subscription both start and stop are ignored and Unit is
                    // returned.
                    if (cloudController.subscription == null) {
                        outcome = Unit.INSTANCE;
                    } else {
                        CloudAction action = (CloudAction) captured;
                        // Stop disposes the subscription, clears it so a repeated stop becomes a
                        // no-op, sends a cancel action to the sink, and then records EndRequested
                        // as the session end reason.
                        if (action.equals(StopAction.INSTANCE)) {
                            Subscription subscription = cloudController.subscription;
                            if (subscription != null) {
                                subscription.dispose();
                                cloudController.subscription = null;
                                ((CloudSink) cloudController.deps.sink).send(CancelAction.INSTANCE);
                            }
                            cloudController.sessionState.update(SessionEndReason.EndRequested);
                        } else {
                            // Any action other than stop or start is reported and the body returns
                            // null.
                            if (!action.equals(StartAction.INSTANCE)) {
                                ErrorReporter3.report();
                                return outcome;
                            }
                            ControllerRef2 controllerRef = cloudController.controllerRef;
                            Context context = cloudController.context;
                            // Start opens the assistant cloud activity with "show_onboarding" set
                            // to true, and only when a subscription already exists.
                            Intent intent = new Intent(context, AssistantCloudActivity.class);
                            intent.putExtra("show_onboarding", true);
                            controllerRef.start(intent);
                        }
                        outcome = Unit.INSTANCE;
                    }
                    return outcome;
                }
                case 26: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // The audio manager comes from a lazy holder, so the first request creates it;
                    // the focus request is passed through unchanged.
                    int requestAudioFocus = ((AudioManager) ((LazyValue) ((AudioFocusController) target).audioManager).getValue())
                            .requestAudioFocus((AudioFocusRequest) ((AudioFocusRequestHolder) captured).request);
                    // The platform's focus request result code is boxed as this body's return
                    // value for the caller to inspect.
                    return new Integer(requestAudioFocus);
                }
                case 27: {
                    kotlin.ResultKt.throwOnFailure(result);
                    com.yandex.passport.api.t account = (com.yandex.passport.api.t) target;
                    AccountController accountController = (AccountController) captured;
                    // A null account cancels any running job and emits NoAccount through the error
                    // notifier; a non-null account is handed to setAccount instead.
                    if (account == null) {
                        NoAccount noAccount = NoAccount.INSTANCE;
                        TaskHandle job = accountController.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        ErrorNotifier errorNotifier = accountController.errorNotifier;
                        errorNotifier.emit(null, noAccount);
                    } else {
                        accountController.setAccount(account);
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // The application object is obtained lazily, and its push handler receives the
                    // new token wrapped in a PushToken.
                    IPushServiceHandler pushServiceHandler = ((YandexKeyApplication) ((LazyValue) ((MixedTaskHolder) target).mTaskUid)
                            .getValue()).getPushServiceHandler();
                    String token = (String) captured;
                    pushServiceHandler.onNewToken(new PushToken(token));
                    return Unit.INSTANCE;
                }
                default: {
                    UserDatabase database = (UserDatabase) target;
                    // As in cases 10, 17 and 22, the cast happens before throwOnFailure and has no
                    // side effects.
                    kotlin.ResultKt.throwOnFailure(result);
                    DatabaseRef databaseRef = database.getWaveDao().database;
                    // The flow is built from the wave DAO's database with this one table name and
                    // a row mapper, then paired with the callback holder and returned as the
                    // body's result.
                    String[] tables = {"auto_tracks_cache_info"};
                    RowResultMapper mapper = new RowResultMapper((byte) 1);
                    Logger6.trace();
                    TrackFlow flow = RoomFlows.createFlow(databaseRef, tables, mapper);
                    BindingCallbackHolder callbackHolder = (BindingCallbackHolder) captured;
                    TrackFlowHolder flowHolder = new TrackFlowHolder((byte) 0);
                    flowHolder.flow = flow;
                    flowHolder.holder = callbackHolder;
                    Logger6.trace();
                    return flowHolder;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here lets the compiler treat this as the end of
            // the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast does nothing at runtime and the original Throwable,
        // checked or not, propagates unchanged; the RuntimeException return type is never actually
        // produced.
        throw (T) thrown;
    }
}
