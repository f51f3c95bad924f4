/*
 * Hands out one ad handle per session from a preloader, and hooks the controller to page events
 * and suggest data. The constructor reads two experiment flags, then registers a page listener and
 * a LiveData observer that both point back at this controller. getAd takes the preloaded ad at
 * most once under a double-checked lock and starts a coroutine to refill the preloader. When
 * nothing is preloaded, getAd falls back to the earlier pendingAd.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.concurrent.TimeUnit;

public final class AdSessionController {
    public final AdPreloader settings;
    public final CachedAdsHolder adRepository;
    public final TaskScheduler scheduler;
    public final boolean singleAdPerSession;
    public final long showIntervalMillis;
    /**
     * Volatile, so the unlocked first read in getAd sees a handle that was published inside the
     * synchronized block.
     */
    public volatile AdHandle cachedAd;
    public AdHandle pendingAd;
    public AdShowState showState;

    public AdSessionController(AdPreloader settings, CachedAdsHolder adRepository, TaskScheduler scheduler,
                               YandexBrowserMainActivity activity, SuggestState suggestState,
                               PageListenerRegistry pageListeners) {
        super();
        this.settings = settings;
        this.adRepository = adRepository;
        this.scheduler = scheduler;

        BooleanFlag group = AdExperiments.flags;
        this.singleAdPerSession = FlagValues.getBooleanWithDefault(group, "single_ad_per_session", false);
        long intervalMinutes = FlagValues.getLongOption(group, "ad_show_interval_in_minutes");
        // The flag is read in minutes and stored in milliseconds; for example, a flag value of 5
        // gives 300000.
        this.showIntervalMillis = TimeUnit.MINUTES.toMillis(intervalMinutes);

        AdPageListener adListener = new AdPageListener();
        adListener.controller = this;
        RuntimeChecks.verify();
        pageListeners.listeners.add(adListener);

        LiveData suggestData = suggestState.data;
        DispatchingCallback observer = new DispatchingCallback((byte) 18);
        observer.target = this;
        RuntimeChecks.verify();
        LiveDataObserver dataObserver = new LiveDataObserver((byte) 3);
        dataObserver.callback = observer;
        RuntimeChecks.verify();
        // The activity is passed as the lifecycle owner, so LiveData delivers updates to the
        // observer only while that activity's lifecycle is active.
        suggestData.observe(activity, dataObserver);
    }

    public final AdHandle getAd() {
        AdHandle ad = this.cachedAd;
        if (ad == null) {
            synchronized (this) {
                // The second check inside the lock stops two threads that both saw null from each
                // consuming a preloaded ad.
                if (cachedAd == null) {
                    settings.ensureLoaded();
                    AdHandle raw = settings.preloadedAd;
                    if (raw == null) {
                        raw = null;
                    } else {
                        // Clearing preloadedAd hands the ad over exactly once; a refill coroutine
                        // is then launched unless the preloader has been released.
                        settings.preloadedAd = null;

                        if (!settings.released) {
                            Coroutines.launch(settings.scope, null, null,
                                    new ScrimCoroutine(settings, null, (byte) 8),
                                    3);
                        }
                    }
                    // When no new ad is available but an earlier one exists, the state is set to
                    // ON_SHOWN before that earlier ad is reused.
                    if (raw == null && pendingAd != null) {
                        showState = AdShowState.ON_SHOWN;
                    }
                    AdHandle pending = raw;
                    if (raw == null) {
                        pending = pendingAd;
                    }
                    if (pending != null) {
                        cachedAd = pendingAd = pending;
                    }
                    // This can be null when neither source has an ad; cachedAd then stays null, so
                    // the next call tries the preloader again.
                    return pendingAd;
                }
                ad = cachedAd;
            }
        }
        return ad;
    }
}
