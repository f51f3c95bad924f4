/*
 * Manages an onboarding entry in suggest lists and the delayed posting of a task. One constructor
 * takes a handler provider and a start time. The other takes an incognito holder, suggest config
 * and web view bridge, reads the respect_incognito experiment and the stored count of onboarding
 * shows, and observes peekLimit through a dispatcher bound to this presenter. host, provider and
 * pendingTask are cast according to which constructor built the instance: fillSuggests needs the
 * second form, while onDelayElapsed and postRunnable need the first.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.model.BaseSuggest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class OnboardingPresenter {
    /**
     * Holds a timestamp in the first constructor and the count of onboarding shows in the second.
     * fillSuggests compares it with onboarding_show_times, and onDelayElapsed compares it with its
     * argument.
     */
    public long startTime;
    public final Object host;
    public final Object provider;
    public boolean respectIncognito;
    /**
     * Once true, postRunnable posts nothing further.
     */
    public boolean shown;
    public Object pendingTask;

    public OnboardingPresenter(HandlerProvider handlerProvider, long j, SuggestProvider suggestProvider) {
        this.host = handlerProvider;
        this.startTime = j;
        this.provider = suggestProvider;
    }

    public OnboardingPresenter(YandexBrowserMainActivity yandexBrowserMainActivity, PeekThrottleSettings throttleSettings, ActionHolder3 actionHolder, SuggestConfig suggestConfig, WebViewBridge webViewBridge) {
        this.host = actionHolder;
        this.provider = suggestConfig;
        this.pendingTask = webViewBridge;
        this.respectIncognito = AppUtils2.getBooleanWithDefault(Experiments.CURRENT, "respect_incognito", true);
        this.startTime = ApplicationUtils.getLongPref("TIMES_ONBOARDING_SHOWN_KEY", 0L);
        LiveData liveData = throttleSettings.peekLimit;
        LambdaDispatcher4 dispatcher = new LambdaDispatcher4((byte) 23);
        dispatcher.target = this;
        Logger6.mark();
        ObserverAdapter observerAdapter = new ObserverAdapter((byte) 9);
        observerAdapter.delegate = dispatcher;
        Logger6.mark();
        liveData.observe(yandexBrowserMainActivity, observerAdapter);
    }

    public final void fillSuggests(SuggestsContainer suggestsContainer) {
        ActionHolder3 actionHolder = (ActionHolder3) this.host;
        long j = this.startTime;
        ExperimentException experiments = Experiments.CURRENT;
        // Onboarding is added only while the show count is below onboarding_show_times and
        // incognito is not active. For example, with a limit of 3, a count of 1 and no incognito,
        // the onboarding suggest is inserted at index 0.
        if (j >= ((long) AppUtils2.getIntWithDefault(experiments, "onboarding_show_times", 0)) || (actionHolder.hasValue() && ((IncognitoState) actionHolder.getValue()).isActive())) {
            // The placeholder handling runs only when the custom omnibox experiment is off;
            // otherwise the list is left unchanged.
            if (!AppUtils2.getBooleanWithDefault(experiments, "enable_custom_omnibox", true)) {
                // The placeholder's target index is 0 when the web view bridge is enabled and 1
                // when it is not.
                int i = !((WebViewBridge) this.pendingTask).isEnabled() ? 1 : 0;
                ArrayList arrayList = suggestsContainer.a;
                // With at most one suggest, a single placeholder is passed to the container at
                // index i. It carries the first suggest's text, or the empty string when the list
                // is empty.
                if (Collections.unmodifiableList(arrayList).size() <= 1) {
                    BaseSuggest firstSuggest = (BaseSuggest) CollectionsKt.firstOrNull(Collections.unmodifiableList(arrayList));
                    String str = firstSuggest != null ? firstSuggest.a : null;
                    if (str == null) {
                        str = "";
                    }
                    // In incognito with respect_incognito on, the placeholder is a
                    // StringPairException2 instead of a NamedValue3.
                    if (this.respectIncognito && actionHolder.hasValue() && ((IncognitoState) actionHolder.getValue()).isActive()) {
                        suggestsContainer.a(i, Collections.singletonList(new StringPairException2(str, "Placeholder")));
                        return;
                    } else {
                        suggestsContainer.a(i, Collections.singletonList(new NamedValue3(str, "Placeholder")));
                        return;
                    }
                }
                // Otherwise this finds the first NamedValue3, the placeholder type; i2 ends as -1
                // when there is none.
                Iterator it = Collections.unmodifiableList(arrayList).iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (((BaseSuggest) it.next()) instanceof NamedValue3) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // Nothing moves when there is no placeholder or it already sits at i. For example,
                // with i = 1 and the placeholder at 3, it is removed from index 3 and inserted at
                // index 1.
                if (i2 <= -1 || i2 == i) {
                    return;
                }
                // The placeholder moves from i2 to i; the other suggests keep their order and the
                // list size, so group offsets stay as they are.
                arrayList.add(i, arrayList.remove(i2));
                return;
            }
            return;
        }
        suggestsContainer.a(0, Collections.singletonList(new OnboardingSuggest("", "Onboarding")));
        this.shown = true;
    }

    /**
     * Acts only when the argument equals startTime: it marks the onboarding as shown, removes any
     * posted runnable from the handler and clears pendingTask. The return value says whether the
     * argument matched.
     */
    public final boolean onDelayElapsed(long j) {
        if (this.startTime != j) {
            return false;
        }
        this.shown = true;
        Runnable runnable = (Runnable) this.pendingTask;
        if (runnable != null) {
            ((HandlerProvider) this.host).getHandler().removeCallbacks(runnable);
            this.pendingTask = null;
        }
        return true;
    }

    /**
     * Posts a DeferredAction at most once, because respectIncognito is set as the
     * already-scheduled flag. Nothing is posted once shown is set.
     */
    public final void schedulePost() {
        if (!this.respectIncognito && !this.shown) {
            this.respectIncognito = true;
            DeferredAction deferredAction = new DeferredAction((byte) 0);
            deferredAction.owner = this;
            Logger6.mark();
            postRunnable(deferredAction);
        }
    }

    /**
     * pendingTask keeps the runnable so that onDelayElapsed can later remove it from the handler.
     */
    public void postRunnable(Runnable runnable) {
        if (this.shown) {
            return;
        }
        this.pendingTask = runnable;
        ((HandlerProvider) this.host).getHandler().post(runnable);
    }
}
