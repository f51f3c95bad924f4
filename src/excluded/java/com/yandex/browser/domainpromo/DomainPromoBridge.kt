/*
 * Exposes static entry points that prepare and then show domain-triggered promo campaigns on the
 * PromoLoader found for a WebContents. The two prepare methods hand the JNI callback and a request
 * to the loader. showCampaign succeeds only when the loader's logger field holds a campaign with
 * the requested id; it clears that field and renders the campaign either as a promo slot card or
 * as a tooltip. Each of the three callback-taking methods answers false at once when the contents
 * have no loader.
 */
package com.yandex.browser.domainpromo

import J.N
import org.chromium.base.JniOnceCallback
import org.chromium.content_public.browser.WebContents
import unnamed.Alignment
import unnamed.AppComponent2
import unnamed.CampaignRequest
import unnamed.ComposeContentLambda12
import unnamed.ConstructionHook
import unnamed.DismissHandler
import unnamed.DivCampaignRequest
import unnamed.DivPromoCampaign
import unnamed.ErrorReporter3
import unnamed.ItemIterator
import unnamed.ListUtils2
import unnamed.LocaleUtils2
import unnamed.LottieTooltipRequest
import unnamed.MethodReference
import unnamed.MultiTypeHolder
import unnamed.ProbeLookup
import unnamed.PromoCallback
import unnamed.PromoLoader
import unnamed.PromoSlot
import unnamed.QueryParam
import unnamed.TooltipAction
import unnamed.TooltipActionState
import unnamed.TooltipBody
import unnamed.TooltipController
import unnamed.TooltipEventCallback
import unnamed.TooltipKind
import unnamed.TooltipModel
import unnamed.TooltipPromoCampaign
import unnamed.TooltipShownState
import unnamed.UiUtils
import unnamed.ViewUtils

object DomainPromoBridge {
    /**
     * Passes selector 8, the contents and the string to the native N.VOO entry; the sibling method
     * differs only in passing 9.
     */
    @JvmStatic
    fun notifyPromoEvent8(s: String, contents: WebContents) {
        N.VOO(8, contents, s)
    }

    @JvmStatic
    fun notifyPromoEvent9(s: String, contents: WebContents) {
        N.VOO(9, contents, s)
    }

    /**
     * When a loader exists, the callback goes to requestPromo together with a div request carrying
     * the index, campaign id and template id, and this method never answers it itself.
     */
    @JvmStatic
    fun prepareDivCampaign(contents: WebContents, campaignId: String, index: Int, templateId: String, callback: JniOnceCallback<Boolean>) {
        // The result is discarded, so the only effect is the cast: a provider that is not an
        // AppComponent2 throws ClassCastException before the lookup.
        UiUtils.getNativeDelegatesProvider() as AppComponent2
        val promoLoader: PromoLoader? = ProbeLookup.findPromoLoader(contents)
        if (promoLoader == null) {
            callback.onResult(false)
        } else {
            promoLoader.requestPromo(
                callback,
                DivCampaignRequest(index, promoLoader, campaignId, templateId, null)
            )
        }
    }

    /**
     * Like prepareDivCampaign, but builds a LottieTooltipRequest that also carries the tooltip
     * title and text.
     */
    @JvmStatic
    fun prepareLottieTooltipCampaign(
        contents: WebContents,
        campaignId: String,
        title: String,
        text: String,
        index: Int,
        templateId: String,
        callback: JniOnceCallback<Boolean>
    ) {
        UiUtils.getNativeDelegatesProvider() as AppComponent2
        val promoLoader: PromoLoader? = ProbeLookup.findPromoLoader(contents)
        if (promoLoader == null) {
            callback.onResult(false)
        } else {
            promoLoader.requestPromo(
                callback,
                LottieTooltipRequest(promoLoader, campaignId, title, text, index, templateId, null)
            )
        }
    }

    /**
     * On the div path, an accepted request leaves the callback with the PromoCallback listener,
     * and this method does not call it. The tooltip path always calls it before returning, passing
     * whether the tooltip appeared.
     */
    @JvmStatic
    fun showCampaign(contents: WebContents, campaignId: String, callback: JniOnceCallback<Boolean>) {
        UiUtils.getNativeDelegatesProvider() as AppComponent2
        val promoLoader: PromoLoader? = ProbeLookup.findPromoLoader(contents)
        if (promoLoader == null) {
            callback.onResult(false)
            return
        }
        val sessionHolder = promoLoader.sessionHolder
        val logger = promoLoader.logger
        // A missing pending campaign, or one with a different id, fails without being cleared, so
        // a later call with the right id can still show it.
        if (logger == null || logger.campaignId != campaignId) {
            callback.onResult(false)
            return
        }
        // Cleared before the blocked and offline checks, so the campaign is consumed even when
        // those checks then fail: a retry with the same id finds no logger and gets false.
        promoLoader.logger = null
        // A null current slot passes the blocked check; only the div branch needs a slot, and it
        // rejects null there.
        val currentSlot = sessionHolder.current as PromoSlot?
        val currentSlotBlocked = currentSlot != null && currentSlot.blocked.isBlocked()
        if (currentSlotBlocked || promoLoader.networkState.isOffline()) {
            callback.onResult(false)
            return
        }
        when (logger) {
            is DivPromoCampaign -> {
                val slot = sessionHolder.current as PromoSlot?
                if (slot == null) {
                    callback.onResult(false)
                    return
                }
                val divCampaignId = logger.campaignId
                val layout = logger.layout
                val templateId = logger.templateId
                // Query parameters sent with the request: the campaign id and the current locale
                // of the loader's activity.
                val metadata = ListUtils2.listOf(
                    arrayOf(
                        QueryParam("domain_promo_campaign_id", divCampaignId),
                        QueryParam("lang", LocaleUtils2.currentLocale(promoLoader.activity))
                    )
                )
                val contentResources = promoLoader.resources.get() as List<*>
                val request = CampaignRequest(
                    divCampaignId,
                    layout,
                    null,
                    0,
                    templateId,
                    "domain_triggered",
                    null,
                    metadata,
                    null,
                    null,
                    contentResources,
                    1728
                )
                val presListener = PromoCallback(14.toByte())
                presListener.campaign = logger
                presListener.contents = contents
                presListener.promoLoader = promoLoader
                presListener.slot = slot
                presListener.callback = callback
                ConstructionHook.onConstructed()
                val added = slot.show(request, presListener)
                // Only a rejected request is answered here, with false.
                if (!added) {
                    callback.onResult(false)
                }
            }
            is TooltipPromoCampaign -> {
                // Both event callbacks below share this one state object, which is also stored as
                // the loader's pendingTooltip once the tooltip is shown.
                val campaignState = MultiTypeHolder(logger.tooltipId, contents, 5.toByte())
                val presenter = promoLoader.tooltipPresenter
                val content = logger.content
                val actionCallback = TooltipEventCallback(0.toByte())
                actionCallback.campaignState = campaignState
                ConstructionHook.onConstructed()
                val dismissCallback = TooltipEventCallback(1.toByte())
                dismissCallback.campaignState = campaignState
                ConstructionHook.onConstructed()
                // With no controller, no model is built and the callback receives false.
                val controller = presenter.controllerHolder.current as TooltipController?
                var didShow = false
                if (controller != null) {
                    val shownState = presenter.shownState as TooltipShownState
                    // Ties the shared shown state to the dismiss callback; its onDismissed
                    // reference becomes the model's dismiss action below.
                    val dismissHandler = DismissHandler()
                    dismissHandler.shownState = shownState
                    dismissHandler.onDismiss = dismissCallback
                    ConstructionHook.onConstructed()
                    var tooltipAction: TooltipAction? = null
                    val onAction = content.onAction
                    // A tooltip action exists only when the content defines onAction; otherwise
                    // the click action falls back to a hideTooltip reference on the controller.
                    if (onAction != null) {
                        val actionState = TooltipActionState(0)
                        tooltipAction = TooltipAction(10.toByte())
                        tooltipAction.actionState = actionState
                        tooltipAction.callback = actionCallback
                        tooltipAction.controller = controller
                        tooltipAction.action = onAction
                        ConstructionHook.onConstructed()
                    }
                    val kind = content.kind
                    val visual = content.visual
                    val text = content.text
                    val clickAction: Any = tooltipAction
                        ?: MethodReference(0, controller, TooltipController::class.java, "hideTooltip", "hideTooltip()V", 0, 23.toByte())
                    val hideReference =
                        MethodReference(0, controller, TooltipController::class.java, "hideTooltip", "hideTooltip()V", 0, 24.toByte())
                    val dismissReference =
                        MethodReference(0, dismissHandler, DismissHandler::class.java, "onDismissed", "onDismissed()V", 0, 25.toByte())
                    val closeReference =
                        MethodReference(0, controller, TooltipController::class.java, "hideTooltip", "hideTooltip()V", 0, 26.toByte())
                    val alignment = Alignment.CENTER
                    val body = TooltipBody(22.toByte())
                    body.visual = visual
                    body.text = text
                    body.clickAction = clickAction
                    body.hideAction = hideReference
                    ConstructionHook.onConstructed()
                    val composeContent = ComposeContentLambda12(264399636, body, true)
                    val model = TooltipModel(
                        kind, 0, null, true, tooltipAction, alignment, dismissReference, closeReference, composeContent
                    )
                    val view = controller.view
                    // Example: an active view that is 40% visible fails the 0.5 fraction test, so
                    // didShow stays false and the callback gets false, even though the campaign
                    // was already cleared above.
                    if (!controller.blocker.isBlocking() && view.getView().isShown) {
                        val visibilityState = view.visibilityState
                        // Show only on a visible enough view while no other tooltip is displayed.
                        if (visibilityState.active && visibilityState.visibleFraction > 0.5f &&
                            (kind != TooltipKind.ALICE || visibilityState.aliceAllowed) &&
                            !ViewUtils.isObscured(view.getView()) && controller.currentTooltip() == null
                        ) {
                            controller.show(model)
                            // The notified flag limits the listener pass to once per handler: the
                            // first show marks the state shown and runs every registered listener.
                            if (!dismissHandler.notified) {
                                dismissHandler.notified = true
                                shownState.shown = true
                                val iterator = shownState.listeners.iterator() as ItemIterator
                                while (iterator.hasNext()) {
                                    (iterator.next() as () -> Any?).invoke()
                                }
                            }
                            didShow = true
                        }
                    }
                }
                // Only a displayed tooltip is recorded as pending on the loader.
                if (didShow) {
                    promoLoader.pendingTooltip = campaignState
                }
                callback.onResult(didShow)
            }
            else -> ErrorReporter3.unreachable()
        }
    }
}
