/*
 * Listener for suggest controller events that turns them into actions on the owning
 * SuggestViewPresenter. a logs an image-search word click for qualifying suggests. b routes a
 * click by the suggest's concrete type to history, URL, search, tag or camera handling, and c
 * handles action buttons by their type code. d runs when suggests are delivered: it reports
 * latency, notes the first shown suggest, updates the omnibox empty state and background, posts a
 * task to the suggest view when it is not visible, and may show a message. e hooks a request task
 * to the view's attach state. owner must be set before any callback fires.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.alice.AliceSuggest;
import com.yandex.suggest.clipboard.ClipboardUrlSuggest;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.omniurl.OmniUrlSuggest;
import com.yandex.suggest.richview.view.SuggestRichView;
import com.yandex.suggest.searches.HistoryOfSearchesSuggest;
import com.yandex.suggest.view.SuggestController;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchplugin.navigation.suggest.SuggestView;

public final class SuggestActionHandler implements SuggestController.SuggestActionListener {
    public SuggestViewPresenter owner;

    @Override
    public final void a(String query, int page, int callSource, BaseSuggest suggest) {
        ActionHolder3 actionHolder = this.owner.actionHolder;
        // Logging happens only when actionHolder holds a value, and the cast assumes that value is
        // an ImageUriHandler.
        if (suggest.g() == 0 && actionHolder.isPresent()) {
            ImageUriHandler imageUriHandler = (ImageUriHandler)actionHolder.get();
            String suggestText = suggest.a;
            ImageSearchTracker tracker = imageUriHandler.tracker;
            tracker.getAnalytics().logEvent("IMAGE_SEARCH_TEXT_WORD_SUGGEST_CLICK", tracker.buildParams(suggestText));
        }
    }

    @Override
    public final void b(BaseSuggest suggest) {
        AliceSuggest aliceSuggest;
        SuggestViewPresenter suggestViewPresenter = this.owner;
        ActionHolder3 actionHolder = suggestViewPresenter.navHolder;
        Object pending = suggestViewPresenter.pendingHolder.value;
        // A non-null pending value always ends the call with an exception, through Strings.fail or
        // the null throw after it, so no click is handled while something is pending.
        if (pending != null) {
            Strings.fail(pending);
            throw null;
        }
        // State is cleared and lastAction is set before any type-specific branch, so every path
        // below starts from the same state.
        suggestViewPresenter.clearState();
        suggestViewPresenter.lastAction = "click_by_mouse";
        boolean source = suggest instanceof ClipboardUrlSuggest;
        // When an ActionController is held, it records whether the click came from a
        // ClipboardUrlSuggest.
        ActionController actionController = (ActionController)((TrackerStateImpl)suggestViewPresenter.trackerState).holder.value;
        if (actionController != null) {
            actionController.fromClipboard = source;
        }
        // The type checks run in order and the first match wins; a history suggest is dispatched
        // through a UriAction carrying its stored Uri.
        if (suggest instanceof HistoryOfSearchesSuggest) {
            HistoryOfSearchesSuggest historyOfSearchesSuggest = (HistoryOfSearchesSuggest)suggest;
            Uri historyUri = historyOfSearchesSuggest.j;
            UriAction uriAction = new UriAction(this, historyUri, (byte) 22);
            suggestViewPresenter.dispatch(new CallbackWrapper(uriAction));
            return;
        }
        if (suggest instanceof OmniUrlSuggest) {
            suggestViewPresenter.dispatch(new DismissAction());
            return;
        }
        // A UtmSuggest is consumed here only when the rewriter exists and openCheaperSuggest()
        // returns true; otherwise it falls through to the checks below.
        if (suggest instanceof UtmSuggest && actionHolder.isPresent() && ((SuggestUtmRewriter)actionHolder.get()).openCheaperSuggest()) {
            suggestViewPresenter.dispatch(EmptyHandlers.EMPTY);
            return;
        }
        String str = "omnibox.suggest.alice_suggest";
        if (suggest instanceof AliceSuggest) {
            aliceSuggest = (AliceSuggest)suggest;
            Uri uri = aliceSuggest.j;
            // The ordinal of q picks the source label: ordinals 1, 2 and 4 each have their own
            // label, and any other ordinal keeps the default.
            int ordinal = aliceSuggest.q.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 4) {
                        str = "omnibox.suggest.alice_zerosuggest";
                    }
                } else {
                    str = "omnibox.suggest.alice_history";
                }
            } else {
                str = "omnibox.suggest.awyt";
            }
            // The URL is opened only when handleSmartCameraClick reports that it did not handle
            // the suggest.
            if (!suggestViewPresenter.handleSmartCameraClick(suggest)) {
                suggestViewPresenter.openUrl(uri.toString(), str, null, null);
                return;
            }
            return;
        }
        if (suggest instanceof NavigationSuggest) {
            suggestViewPresenter.openUrl(((NavigationSuggest)suggest).j.toString(), "omnibox.url.suggest", null, suggest.c);
            return;
        }
        if (suggest instanceof FullSuggest) {
            suggestViewPresenter.onSuggestClicked(suggest, "click_by_mouse");
            return;
        }
        // A suggest with a url opens a search for the url's text query parameter, or an empty
        // string when that is absent, provided urlFilter allows the Uri; EMPTY is dispatched in
        // every case, with or without a url.
        if (suggest instanceof DivSuggest) {
            String url = ((DivSuggest)suggest).url;
            if (url != null) {
                Uri actionsHolder = Uri.parse(url);
                String text = AudioLogger.getQueryParam(actionsHolder, "text");
                if (text == null) {
                    text = "";
                }
                if (suggestViewPresenter.urlFilter.isAllowed(actionsHolder)) {
                    suggestViewPresenter.openSearch(text, text, "click_by_mouse", suggest.i);
                }
            }
            suggestViewPresenter.dispatch(EmptyHandlers.EMPTY);
            return;
        }
        if (suggest instanceof TagSuggest) {
            this.navigateBack(suggest);
            return;
        }
        // Smart camera and voice suggests go to handleSmartCameraClick. Of the remaining types
        // only UriSuggest acts, opening the built Uri when both the builder and the Uri exist;
        // anything else is ignored.
        if (!(suggest instanceof SmartCameraSuggest || suggest instanceof VoiceSuggest)) {
            if (suggest instanceof UriSuggest) {
                Object uriBuilder = suggestViewPresenter.uriHolder.value;
                if (uriBuilder != null) {
                    Uri uri2 = ((UriBuilderHelper)uriBuilder).buildUri(suggest.a);
                    if (uri2 != null) {
                        suggestViewPresenter.openUrl(uri2.toString(), "omnibox.suggest.alice_suggest", null, null);
                    }
                }
            }
            return;
        }
        suggestViewPresenter.handleSmartCameraClick(suggest);
    }

    @Override
    public final void c(BaseSuggest baseSuggest, SuggestPosition suggestPosition, int suggestActionButtonType) {
        // Types 1 and 2 go straight to the voice check at the end, and type 6 reaches it after its
        // own handling; every other type returns from its branch, with type 3 forwarded to b.
        if (suggestActionButtonType != 1 && suggestActionButtonType != 2) {
            if (suggestActionButtonType == 3) {
                b(baseSuggest);
                return;
            }
            if (suggestActionButtonType == 5) {
                PackageHelper packageHelper = this.owner.packageHelper;
                packageHelper.getClass();
                int kind = StateNameUtils.kindOf(baseSuggest);
                ClipData primaryClip = null;
                // Kind 0 copies a text suggest's text and kind 1 copies the omni URL. Other kinds,
                // or a null text, produce no clip, and the method returns without logging or
                // showing a toast.
                if (kind != 0) {
                    if (kind == 1) {
                        primaryClip = ClipData.newPlainText("url", ((OmniUrlSuggest)baseSuggest).h().c());
                    }
                }
                else {
                    TextSuggest textSuggest = (TextSuggest)baseSuggest;
                    if (textSuggest.getText() != null) {
                        primaryClip = ClipData.newPlainText("url", textSuggest.getText());
                    }
                }
                if (primaryClip == null) {
                    return;
                }
                LazyClipboardHolder lazyClipboardHolder = (LazyClipboardHolder)packageHelper.clipboardHolder;
                // When no manager is held yet, a task for the holder is run on the main thread and
                // waited for; a manager still null afterwards skips the copy, but the log event
                // and toast still happen.
                if (lazyClipboardHolder.clipboardManager == null) {
                    AppUtils.runOnMainThreadBlocking(new ScheduledAction2((byte) 21, lazyClipboardHolder));
                }
                ClipboardManager clipboardManager = lazyClipboardHolder.clipboardManager;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(primaryClip);
                }
                ((AnalyticsLogger)((ViewDelegate)packageHelper.viewDelegate).delegate).logEvent("MOBILE_UI_TOUCH_EVENT", "uiUsed", "SUGGEST/button_coppy_url");
                Context activity = (YandexBrowserMainActivity)packageHelper.activity;
                AppToast.makeText(activity, activity.getString(2132095293), 0).show();
                return;
            }
            if (suggestActionButtonType != 6) {
                if (suggestActionButtonType != 12) {
                    if (suggestActionButtonType != 13) {
                        return;
                    }
                    this.navigateBack(baseSuggest);
                    return;
                }
                ProviderWrapper providerWrapper = this.owner.providerHolder;
                // Type 12 dismisses the provided item only for a TagSuggest; for any other suggest
                // it only null-checks providerWrapper.
                if (baseSuggest instanceof TagSuggest) {
                    ((Closeable3)((Provider6)providerWrapper.holder.get()).get()).dismiss();
                    return;
                }
                providerWrapper.getClass();
                return;
            }
            BrowserEventHandler browserEventHandler = this.owner.browserHandler;
            browserEventHandler.getClass();
            // For type 6, kind 0 hides the held view and kind 1 dismisses the current overlay; any
            // other kind does nothing before the voice check.
            switch (StateNameUtils.getKind(baseSuggest)) {
                case 0:
                    ((Closeable3)((Provider6)((ActionHolder3)browserEventHandler.target).get()).get()).hide();
                    break;
                case 1:
                    ((BrowserOverlayDismisser)((ConfigRef)browserEventHandler.state).get()).dismissCurrent();
                    break;
            }
        }
        // With hasVoice set and SuggestHelper.g true for this suggest, the suggest's a value is
        // posted to the view holder through MainThreadPoster.
        if (this.owner.hasVoice && SuggestHelper.g(baseSuggest)) {
            ViewHolderRef viewHolderRef = this.owner.viewHolder;
            String suggestText = baseSuggest.a;
            viewHolderRef.getClass();
            MainThreadPoster.post(new DispatchTask4(viewHolderRef, suggestText, (byte) 11));
        }
    }

    @Override
    public final void d(String query, SuggestsContainer suggestsContainer) {
        SuggestViewPresenter presenter = this.owner;
        MessageShower messageShower = presenter.messageShower;
        boolean aliceEnabled = presenter.isAliceEnabled;
        ActionHolder3 actionHolder = presenter.visibleHolder;
        SuggestRoot suggestRoot = presenter.suggestRoot;
        boolean hasSuggestText = SearchUrlUtils.hasSuggestText(suggestsContainer);
        LatencyTracker latencyTracker = suggestRoot.tracker;
        LatencyState latencyState = latencyTracker.latency;
        LatencyFlags latencyFlags = (LatencyFlags)latencyState.flags;
        // Latency is reported only while the flags are enabled, as uptime elapsed since startTime
        // with the cold flag sent as 1 or 0, and the flags are then reset.
        if (latencyFlags.enabled) {
            long now = SystemClock.uptimeMillis();
            EnumDescriptors.reportLatency((SchedulerHandle)latencyState.handle, "ABRO.Omnibox.FirstSuggestLatency", now - latencyState.startTime, latencyFlags.cold ? 1 : 0);
            latencyFlags.reset();
        }
        SearchLibController searchLibController = latencyTracker.controller;
        // When the suggests carry text and a non-empty shown state exists, the time since its
        // start is reported in milliseconds and the state is replaced by ShownState.copy of
        // itself.
        if (hasSuggestText) {
            ShownState shownState = (ShownState)searchLibController.state;
            if (shownState != null && !shownState.isEmpty()) {
                SchedulerHandle schedulerHandle = (SchedulerHandle)searchLibController.listeners;
                String format = shownState.getKey().format("ABRO.Suggest.FirstSuggestionShown");
                ((ClockHolder)searchLibController.host).getClass();
                long now = SystemClock.uptimeMillis();
                schedulerHandle.report(format, now - shownState.getStartTime(), TimeUnit.MILLISECONDS);
                searchLibController.state = ShownState.copy(shownState);
            }
        }
        FirstShownFlag firstShownFlag = presenter.shownFlag;
        // The log line is written at most once per shownFlag, on the first delivery that has
        // suggest text.
        if (!firstShownFlag.sent && SearchUrlUtils.hasSuggestText(suggestsContainer)) {
            LoggerFactory.get("main").log("suggest shown");
            firstShownFlag.sent = true;
        }
        Object pending = presenter.pendingHolder.value;
        if (pending != null) {
            Strings.fail(pending);
            throw null;
        }
        if (presenter.omnibox != null && actionHolder.isPresent()) {
            ((OmniboxView)actionHolder.get()).setEmpty(suggestsContainer == null || suggestsContainer.a.isEmpty());
            // The background is updated for every empty result, but for non-empty results only
            // outside incognito.
            if (suggestsContainer == null || suggestsContainer.a.isEmpty()) {
                presenter.updateBackgroundColor();
            }
            else if (!presenter.isIncognito) {
                presenter.updateBackgroundColor();
            }
        }
        View suggestSdkView = ((SuggestView)presenter.viewRef.getView()).getSuggestSdkView();
        // 0 is View.VISIBLE, so the task is posted only while the view is invisible or gone.
        if (suggestSdkView.getVisibility() != 0) {
            RunnableTask3 showTask = new RunnableTask3((byte) 16);
            showTask.handler = this;
            showTask.view = suggestSdkView;
            Logger8.trace();
            suggestSdkView.post(showTask);
        }
        // Messages show only when the enabled flag read at the top is false, and a cleared state
        // takes priority over the dark-theme message.
        if (presenter.isCleared && !aliceEnabled) {
            messageShower.show(2131104522);
        }
        else if (presenter.isDarkTheme && !aliceEnabled) {
            messageShower.show(presenter.themeHolder.get() ? 2131104524 : 2131104523);
        }
        // isCleared is reset on every delivery, so the cleared message shows at most once after
        // each clear.
        presenter.isCleared = false;
    }

    @Override
    public final void e() {
        SuggestRichView suggestSdkView = ((SuggestView)this.owner.viewRef.getView()).getSuggestSdkView();
        DispatchFunction3 requestTask = new DispatchFunction3((byte) 13);
        requestTask.target = this;
        Logger8.trace();
        ActionState actionState = new ActionState(0);
        AttachStateListener attachListener = new AttachStateListener();
        ArrayList arrayList = new ArrayList();
        attachListener.items = arrayList;
        Logger8.trace();
        suggestSdkView.addOnAttachStateChangeListener(attachListener);
        // A view that is already attached has the attach callback invoked directly, because an
        // attach-state listener only hears later attaches.
        if (suggestSdkView.isAttachedToWindow()) {
            attachListener.onViewAttachedToWindow(suggestSdkView);
        }
        AttachBinding binding = new AttachBinding();
        binding.view = suggestSdkView;
        binding.state = actionState;
        binding.function = requestTask;
        binding.listener = attachListener;
        Logger8.trace();
        // The binding joins the view, a fresh ActionState and the request task, and it is
        // registered only after the listener is added and any immediate attach has been handled.
        attachListener.register(binding);
    }

    /**
     * For a TagSuggest, shows the provided item; for other suggests, only null-checks
     * backNavigator. In both cases it then records back as lastAction and dispatches a
     * DismissAction.
     */
    public final void navigateBack(BaseSuggest suggest) {
        SuggestViewPresenter owner = this.owner;
        BackNavigator navHolderHolder = owner.backNavigator;
        if (suggest instanceof TagSuggest) {
            ((Closeable3)((Provider6)navHolderHolder.holder.get()).get()).show();
        }
        else {
            navHolderHolder.getClass();
        }
        owner.lastAction = "back";
        owner.dispatch(new DismissAction());
    }
}
