/*
 * Loads a native feed ad for an AdRequest and binds it into a view holder through the ad library's
 * NativeAdViewBinder. bindAd calls loadAd first, and loadAd either returns a cached ad, fetches
 * one for a unit and session, or suspends on the store's event flow until an ad for the unit
 * appears. bindAd then updates the shared FeedAdsLoader caches and session counters and picks
 * which holder views to show from the ad type and assets. It also registers a per-bind token in
 * bindings, binds the ad and reports progress to the caller through onState. The timing fields are
 * shared with the caller: loadStartMillis and bindStartMillis are set here, and reset() is called
 * on error paths.
 */
package unnamed

import android.os.SystemClock
import android.view.ViewGroup
import com.yandex.mobile.ads.common.AdBindingResult
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdType
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import com.yandex.mobile.ads.nativeads.NativeAdsClickHandler
import java.util.IdentityHashMap
import java.util.Objects
import java.util.concurrent.TimeUnit

class FeedAdBinder(
    val adStore: FeedAdsLoader,
    val adContext: NtpBannerController,
    val clickHandler: NativeAdsClickHandler,
    val settings: FeedSettings,
    unusedSettings: FeedSettings,
    val timing: BindTiming,
) {

    /**
     * Keyed by object identity rather than equals. Each bindAd call stores a fresh token for the
     * ad, so binding the same NativeAd again replaces its earlier token.
     */
    val bindings = IdentityHashMap<NativeAd, Any>()

    suspend fun loadAd(
        request: AdRequest,
        onState: (BindState) -> Unit,
        isVisible: () -> Boolean,
    ): NativeAd? {
        // A cache hit returns at once without calling onState, so the caller never sees LOADING
        // for an already cached ad.
        val existing = adStore.cachedAds[request.adId]
        if (existing != null) return existing

        val summary = request.unitId
        var sessionId = request.sessionId
        val ad: NativeAd?
        val event: AdLoadState

        // Without both a unit id and a session id, the ad is taken from whatever the store already
        // holds for the unit. Only if that is absent does the call wait.
        if (summary == null || sessionId == null) {
            ad = adStore.getAdForUnitId(summary)
            if (ad != null) {
                timing.handle.report("ABRO.Ads.MordaFeed.AdPost.HasNativeAdAtBindTime", true)
                return ad
            }
            timing.handle.report("ABRO.Ads.MordaFeed.AdPost.HasNativeAdAtBindTime", false)
            timing.loadStartMillis = SystemClock.uptimeMillis()
            onState(BindState.LOADING)
            // Suspends until awaitFirstEvent yields an event whose unitId equals this request's
            // unit. The wrapped flow is built with a check for whether the store now holds an ad
            // for that unit.
            event = awaitFirstEvent(
                AdEventFlow(adStore.eventFlow) { adStore.getAdForUnitId(summary) != null },
            ) { it.unitId == summary }
        } else {
            onState(BindState.LOADING)
            val result = adStore.fetchAds(summary, sessionId)
            // A successful Result is returned as is, so a success carrying null gives null while
            // the last state reported stays LOADING.
            if (result.exceptionOrNull() == null) {
                return result.getOrNull()
            }
            onState(BindState.ERROR)
            return null
        }

        // Checked after the wait: if the post is no longer visible, the ad is dropped with ERROR.
        // The timeout error is logged only when the event that arrived was an
        // AdsLoadingFinishedEvent.
        if (!isVisible()) {
            timing.reset()
            onState(BindState.ERROR)
            if (event is AdsLoadingFinishedEvent) {
                val seq = LoggerFactory.get("main")
                seq.error("morda feed ads loading timeout", IllegalStateException("Ads data wasn't loaded before ad post became visible"))
            }
            return null
        }

        // The cache is looked up again after the suspension, before falling back to the unit's ad.
        return adStore.cachedAds[request.adId] ?: run {
            val ad = adStore.getAdForUnitId(summary)
            if (ad == null) {
                timing.reset()
                onState(BindState.ERROR)
                null
            } else {
                ad
            }
        }
    }

    suspend fun bindAd(
        request: AdRequest,
        createViewHolder: suspend () -> AdViewHolder,
        onState: (BindState) -> Unit,
        clickActionFor: (NativeAd) -> (() -> Unit)?,
        onAdClick: (NativeAd) -> Unit,
        dispatch: (ActionDispatcher13) -> Unit,
        isVisible: () -> Boolean,
        onBound: (NativeAd) -> Unit,
    ) {
        val hoistedAd = loadAd(request, onState, isVisible) ?: return

        // The ad is cached under adId only when the store has no cacheFilter or adId is a key of
        // getAdsCountByUnitId.
        if (adStore.cacheFilter == null || adStore.getAdsCountByUnitId.containsKey(request.adId)) {
            adStore.cachedAds[request.adId] = hoistedAd
        }

        // remove both reads and drops the ad's unit mapping, so the session count below is bumped
        // at most once per ad object.
        val unitId = adStore.adUnitIds.remove(hoistedAd)
        if (unitId != null) {
            val sessionElvis = adStore.sessions[unitId]?.request
            // The count is capped at maxAdCount. For example, adsCount 2 with max 3 becomes 3,
            // while adsCount 3 with max 3 stays 3.
            if (sessionElvis != null && sessionElvis.adsCount < sessionElvis.maxAdCount) {
                sessionElvis.adsCount++
            }
        }

        val clickAction = clickActionFor(hoistedAd) ?: ConfigFactory(19)
        val clickSetup = ActionDispatcher13(16).apply {
            firstArg = ActionState(0)
            secondArg = clickAction
        }
        dispatch(clickSetup)

        val holder = createViewHolder()
        val bodyView = holder.bodyView
        val priceText = holder.priceView
        val iconView = holder.iconView
        val faviconView = holder.faviconView
        val feedbackView = holder.feedbackView

        val binderBuilder = NativeAdViewBinder.Builder(holder.adView)
        binderBuilder.setTitleView(holder.titleView)
        binderBuilder.setDomainView(holder.domainView)

        val mediaContainer = holder.mediaContainer
        // A container whose only child is already a MediaView is reused. Otherwise it is cleared
        // and a new MATCH_PARENT MediaView is added. With no container, setMediaView gets null.
        val mediaView = mediaContainer?.let { container ->
            val count = container.childCount
            val existing = if (count == 1) container.getChildAt(0) else null
            if (existing is MediaView) {
                existing
            } else {
                if (count != 0 && !BuildConfigHelper.isDebugEnabled()) {
                    Objects.toString(ViewChildren(container).toList())
                }
                container.removeAllViews()
                MediaView(adContext.activity).also {
                    it.layoutParams = ViewGroup.LayoutParams(-1, -1)
                    container.addView(it)
                }
            }
        }
        binderBuilder.setMediaView(mediaView)
        binderBuilder.setWarningView(holder.warningView)

        val sponsored = holder.sponsoredView
        binderBuilder.setSponsoredView(sponsored)
        val ctaView = holder.callToActionView
        binderBuilder.setCallToActionView(ctaView)

        // With the banner flag on, feedback is handled by the banner holder instead of the binder.
        // When the holder is still showing this same feedbackView, its dialog is dismissed and the
        // shown state is cleared before new listeners are attached.
        if (BooleanFlag.getBoolean(BannerConfigs.flag, "ntp_banner_enabled", false)) {
            val bannerHolder = adContext.bannerHolderProvider.get()
            if (feedbackView != null) {
                if (bannerHolder.shownView == feedbackView) {
                    val dialog = bannerHolder.dialog
                    dialog.dismiss()
                    bannerHolder.shownView = null
                    bannerHolder.shownArea = null
                }
                // adInfo is read only when the listener first needs it.
                val adInfo = lazy(LazyThreadSafetyMode.NONE) { hoistedAd.adInfo }
                feedbackView.visibility = 0
                feedbackView.setOnTouchListener(bannerHolder.touchListener)
                val listener = BannerClickListener(bannerHolder, feedbackView, adInfo, onAdClick)
                feedbackView.setOnClickListener(listener)
            }
        } else if ((hoistedAd.adAssets as FeedAdAssets).content.feedbackEnabled) {
            feedbackView?.visibility = 0
            binderBuilder.setFeedbackView(feedbackView)
        } else {
            if (feedbackView != null) UiUtils.hide(feedbackView)
        }

        // App-install ads show icon and price and hide the favicon. Other ads hide icon and price
        // and show the favicon only when the assets provide an icon.
        if (hoistedAd.adType == NativeAdType.APP_INSTALL) {
            if (faviconView != null) UiUtils.hide(faviconView)
            iconView?.visibility = 0
            priceText?.visibility = 0
            binderBuilder.setIconView(iconView)
            binderBuilder.setPriceView(priceText)
        } else {
            if (iconView != null) UiUtils.hide(iconView)
            if (priceText != null) UiUtils.hide(priceText)
            if ((hoistedAd.adAssets as FeedAdAssets).icon() != null) {
                faviconView?.visibility = 0
                binderBuilder.setFaviconView(faviconView)
            } else {
                if (faviconView != null) UiUtils.hide(faviconView)
            }
        }

        val body = (hoistedAd.adAssets as FeedAdAssets).content.body
        // A blank body hides the view, so a body of "  " is treated the same as null.
        if (body == null || body.isBlank()) {
            if (bodyView != null) UiUtils.hide(bodyView)
        } else {
            bodyView?.visibility = 0
            binderBuilder.setBodyView(bodyView)
        }

        val binder = binderBuilder.build()
        val holderStage = ActionDispatcher13(14).apply {
            firstArg = this@FeedAdBinder
            secondArg = holder
        }
        dispatch(holderStage)

        // The adInfo string is deferred only when the flag is enabled and its lazy_ad_info
        // parameter is true. Otherwise it is built now, and a null adInfo throws
        // NullPointerException before any binding.
        val lazyInfoFlag = LazyInfoFlags.flag
        val useLazy = lazyInfoFlag.isEnabled() && BooleanFlag.getBoolean(lazyInfoFlag, "lazy_ad_info", false)
        val adInfoLazy: Lazy<Any?> = if (useLazy) {
            lazy(LazyThreadSafetyMode.NONE) { hoistedAd.adInfo.toString() }
        } else {
            InitializedLazy<Any?>(hoistedAd.adInfo!!.toString())
        }

        val eventListener = AppServiceHub(0).apply {
            context = this@FeedAdBinder
            store = request
            state = hoistedAd
            helper = adInfoLazy
        }
        val token = Any()
        bindings[hoistedAd] = token
        val bindBlock = DispatchFunction7(8).apply {
            firstPayload = this@FeedAdBinder
            secondPayload = hoistedAd
            thirdPayload = token
        }
        val bindStage = ActionDispatcher13(15).apply {
            firstArg = bindBlock
            secondArg = clickSetup
        }
        val clickBlock = ActionDispatcher13(16).apply {
            firstArg = ActionState(0)
            secondArg = bindStage
        }
        dispatch(clickBlock)

        // If click setup, listener registration or bindNativeAd throws, clickBlock is invoked
        // before the exception propagates. The Failure branch below invokes it the same way.
        val result = try {
            clickHandler.setupAdClickHandler(onAdClick, hoistedAd)
            hoistedAd.setNativeAdEventListener(eventListener)
            // Set right before bindNativeAd so the reported duration covers only the bind call.
            timing.bindStartMillis = SystemClock.uptimeMillis()
            hoistedAd.bindNativeAd(binder)
        } catch (e: Throwable) {
            clickBlock.invoke()
            throw e
        }

        // -1 means no bind start time is recorded, so no duration is reported.
        if (timing.bindStartMillis == -1L) {
            BuildConfigHelper.isDebugEnabled()
        } else {
            timing.handle.reportDuration("ABRO.Ads.MordaFeed.AdPost.BindTime", SystemClock.uptimeMillis() - timing.bindStartMillis, TimeUnit.MILLISECONDS)
        }

        when (result) {
            is AdBindingResult.Success -> {
                onBound(hoistedAd)
                onState(BindState.SUCCESS)
                // Images are loaded by hand only when automatic image loading is turned off and
                // the request carries a session id.
                if (!BooleanFlag.getBoolean(BannerConfigs.flag, "should_load_images_automatically_param", true) && request.sessionId != null) {
                    hoistedAd.loadImages()
                }
            }
            is AdBindingResult.Failure -> {
                onState(BindState.ERROR)
                val exception = result.exception
                val errorLog = ExceptionHolder(5).apply {
                    this.exception = exception
                }
                AdLogger.log("morda_feed_ads", "morda_feed_ads_error", "morda_feed_ads: ad post failed to binding", null, errorLog)
                clickBlock.invoke()
            }
            else -> ErrorReporter3.unexpectedResult()
        }
    }
}
