/*
 * Routes every intent the main browser activity receives, at creation and on each new intent.
 * route first checks whether the intent is a voice or dialog launch that the AliceIntentRedirector
 * may take over; if so, it builds a new VIEW intent whose data is a URI from AliceUriBuilder and
 * routes that instead. routeIntent then unwraps open-url links, reports push actions and filters
 * unsafe intents. After that it walks a long ordered chain of checks, each matching a scheme,
 * action, extra or matcher and handing the intent to one injected handler, and the first handler
 * that claims the intent ends routing with a labelled result. onActivityCreate also queues a
 * session task, records in startupState whether routing consumed the launch intent, and decides
 * between the start page, tab restore or an image-search relaunch, calling
 * startupCompletion.complete on every path out.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.yandex.android.common.logger.Log
import com.yandex.auth.browser.YandexAuthUriHandler
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.suggest.navigation.SuggestIntentHandler
import io.appmetrica.analytics.push.AppMetricaPush
import io.appmetrica.analytics.push.event.PushEvent
import io.appmetrica.analytics.push.intent.NotificationActionInfo
import java.io.Serializable
import java.util.Objects
import kotlin.text.StringsKt

/**
 * Each constructor property feeds one step of the routing chain, so this class shares little state
 * of its own beyond them. IslandState fields are mostly checked with isPresent and unwrapped
 * through require and LazyValue.get, while ConfigRef and ResultSupplier fields are read with get
 * and cast straight to the handler type. A binding of the wrong type therefore fails with a
 * ClassCastException only when the step that reads it runs, not when the router is constructed.
 */
class IntentRouter2(
    activity: YandexBrowserMainActivity,
    val launchHandler: IntentRouter,
    val startupState: StartupState,
    val linkBlocker: ConfigRef,
    val startupController: RequestConfig,
    val intentObserver: IntentObserver,
    val eventLogger: FeatureState,
    val aliceSettings: ConfigRef,
    val rulesProviderHolder: ServiceLocator,
    val listenerRegistry: ItemHolder5,
    val foregroundControllerNav: ConfigRef,
    val intentDataCleaner: IntentDataCleaner,
    val openUrlTracker: OpenUrlTracker,
    val sessionStarter: SessionStarter,
    val sessionnessProvider: ResultSupplier,
    extrasKey: ExtrasKey2,
    val sharedLinkProvider: IslandState,
    val imageSearchProvider: ResultSupplier,
    val mistUpdateProvider: IslandState,
    val yandexAuthHandler: ConfigRef,
    val welcomeScreenProvider: IslandState,
    val messengerLinkHandler: MessengerLinkHandler,
    val nativeSchemeHandler: ConfigRef,
    val welcomeTabProvider: IslandState,
    val downloadsStarter: ConfigRef,
    val booksTabProvider: IslandState,
    val onIntentListeners: IntentListenerSet,
    val mainActivityHolder: MainActivityHolder,
    val openExistingTabHandler: ConfigRef,
    val addToDashboardProvider: IslandState,
    val weatherWidgetHandler: ConfigRef,
    val suggestHandlerProvider: IslandState,
    val viewportDeeplinkHandler: ConfigRef,
    val chineseMenuHandler: ConfigRef,
    val divPopupProvider: IslandState,
    val domainPromoProvider: IslandState,
    val homeScreenShortcutProvider: ResultSupplier,
    val prerenderProvider: IslandState,
    val yandexPageHandler: ConfigRef,
    val voiceSearchHandler: ConfigRef,
    val tabSwitcherHandler: ConfigRef,
    val tabActionHandler: ConfigRef,
    val reportManagerHandler: ConfigRef,
    val welcomeDivProvider: IslandState,
    val divProfileProvider: IslandState,
    val systemSettingsHandler: ResultSupplier,
    val permissionsHandler: ConfigRef,
    val divStoriesProvider: IslandState,
    val divFeatureToggleProvider: IslandState,
    val unsafeIntentBlocker: ConfigRef,
    val feedbackHandler: ServiceLocator,
    val tabGroupsProvider: IslandState,
    val appIntentProvider: IslandState,
    val googleImportProvider: IslandState,
    launchDependency: DeeplinkEnvironment,
    val languageInstallProvider: IslandState,
    val mordaUpdateHandler: ConfigRef,
    val appsFlyerProvider: IslandState,
    val shareActivityHolder: ShareActivityHolder,
    val flexMordaProvider: IslandState,
    val aliceDialogHandler: ResultSupplier,
    rtLogger: RtLogger,
    val defaultSearchPromoProvider: IslandState,
    val mordaSettingsProvider: IslandState,
    val divSovetnikProvider: IslandState,
    val openUrlListenerProvider: IslandState,
    val neuroEditorProvider: IslandState,
    val neuroSummarizerProvider: IslandState,
    val neuroTranslatorProvider: IslandState,
    val feedProvider: IslandState,
    val helpProvider: IslandState,
    val dataUsageProvider: IslandState,
    val slidePanelProvider: IslandState,
    val aliceUiHandler: ConfigRef,
    val vibrator: DeviceVibrator,
    openFlowConfig: OpenFlowConfig,
    val profileLoginSnackbarProvider: IslandState,
    val alicePromoProvider: IslandState,
    sessionEnvironment: SessionEnvironment,
    val aliceRouterProvider: IslandState,
    val webviewHandler: ConfigRef,
    val openTabAnimationHandler: ConfigRef,
    val pdfViewerProvider: IslandState,
    val widgetPromoProvider: IslandState,
    val aliceSolverProvider: IslandState,
    reservedProvider: IslandState,
    val translateDeeplinkHandler: ResultSupplier
) : ActivityCallbacks, IntentConsumer {

    // Kept as a plain Activity. routeIntent reads its launch intent to decide whether to queue an
    // ActivityTask, and onNewIntent passes it to IntentStats along with the routing result.
    val activity: Activity = activity

    // Decides whether to replace the intent before routing it. A rewrite happens only when the
    // alice router provider is present, AliceAvailability reports availability and LaunchIntents
    // does not ask to skip the intent; every other case routes the original intent unchanged.
    // added is true only when called from onActivityCreate, and then the rewritten intent also
    // gets EXTRA_URI_HANDLER_FROM_CREATE_ACTIVITY, so handlers treat it the same way as a
    // create-time original.
    fun route(intent: Intent, added: Boolean): RouteResult? {
        val aliceRouter = aliceRouterProvider
        if (aliceRouter.isPresent()) {
            val redirector = (aliceRouter.require() as LazyValue).get() as AliceIntentRedirector
            if (AliceAvailability.isAvailable() && !LaunchIntents.shouldSkipAlice(intent)) {
                // The entry point is picked in priority order: an assistant launch comes first,
                // then the widget_4x2 widget type extra, then the bar entry point extra, and
                // otherwise UNKNOWN. For example, an intent that is an assistant launch and also
                // carries entry_point_type=bar is classed ASSISTANT, so the policy is never asked
                // about BAR for it.
                val entryPoint: AliceEntryPoint = if (IntentUtils.isAssistantLaunch(intent)) {
                    AliceEntryPoint.ASSISTANT
                } else {
                    if ("widget_4x2" == intent.getStringExtra("searchlib_widget_type")) {
                        AliceEntryPoint.WIDGET_4X2
                    } else {
                        if ("bar" == intent.getStringExtra("entry_point_type")) {
                            AliceEntryPoint.BAR
                        } else {
                            AliceEntryPoint.UNKNOWN
                        }
                    }
                }

                // A rewrite needs two things: the intent must look like a voice activation, an
                // AliceDialogHandler match or an ASSIST action, and the redirector's entry point
                // policy must allow the entry point chosen above. An ASSIST intent from an entry
                // point the policy rejects skips the rewrite and reaches routeIntent unchanged, so
                // later steps such as the AliceDialogHandler step can still see it.
                if ((VoiceActivation.isVoiceActivation(intent, false) || AliceDialogHandler.matches(intent) || "android.intent.action.ASSIST" == intent.action) && redirector.entryPointPolicy.isAllowed(entryPoint)) {
                    // The redirector is fetched through the same provider. Its context, uri config
                    // and tab group preference supply the source, the new URI and the tab group
                    // extra below.
                    val aliceRedirector = (aliceRouter.require() as LazyValue).get() as AliceIntentRedirector
                    val uri = IntentUtils.extractUri(intent)
                    val source = AliceUriParser.resolveSource(aliceRedirector.context, intent)
                    val voiceType = AliceUriParser.parseVoiceMode(uri)
                    // Only the two listed sources get the ALICE_1_1_RED skin. Any other source
                    // passes null for the skin to AliceUriBuilder.
                    val aliceType: AliceSkin? = if (source != PrimaryAliceSource && source != SecondaryAliceSource) {
                        null
                    } else {
                        AliceSkin.ALICE_1_1_RED
                    }

                    if (Log.isEnabled()) {
                        intent.data.toString()
                        uri.toString()
                    }

                    // The query and params parsed from the original URI, the parsed voice mode and
                    // the resolved source go into the builder. The remaining arguments are fixed
                    // values passed as they stand.
                    val newUri = AliceUriBuilder.build(
                        aliceRedirector.uriConfig,
                        source,
                        AliceUriParser.parseQuery(uri),
                        AliceUriParser.parseParams(uri),
                        voiceType,
                        null,
                        false,
                        aliceType,
                        false,
                        null,
                        1968
                    )
                    if (Log.isEnabled()) {
                        newUri.toString()
                    }

                    // The rewritten intent never finishes on close. The original URI travels along
                    // in origin_uri, and from_oknyx carries whatever AliceSourceTraits reports for
                    // the resolved source.
                    val newIntent = Intent("android.intent.action.VIEW")
                        .setData(newUri)
                        .putExtra("finish_on_close", false)
                        .putExtra("origin_uri", uri)
                        .putExtra("from_oknyx", AliceSourceTraits.isFromOknyx(source))

                    // The tab group extra is added only when the preference holds a non-null
                    // setting that is enabled. A null value leaves the extra off instead of
                    // failing.
                    val tabGroupSetting = aliceRedirector.tabGroupPreference.value as TabGroupSetting?
                    if (tabGroupSetting != null && tabGroupSetting.isEnabled()) {
                        newIntent.putExtra("com.yandex.browser.extras.OPEN_IN_TAB_GROUP", TabGroupKeys.CURRENT.value())
                    }

                    // This mirrors onActivityCreate, which puts the same flag on the original
                    // intent. Without it, a rewritten create-time intent would look like a
                    // new-intent delivery to the handlers.
                    if (added) {
                        val extras = Bundle()
                        extras.putBoolean("EXTRA_URI_HANDLER_FROM_CREATE_ACTIVITY", true)
                        newIntent.putExtras(extras)
                    }

                    // The rewritten intent goes through the same test-scheme check as incoming
                    // intents. The check only reports and never stops routing.
                    handleTestIntent(newIntent)

                    // With the animation feature on, the shared AnimationState is switched to
                    // ALICE_FROM_BOTTOM before the external link policy is asked about the new
                    // intent. If the policy deactivates it, an AnimationEvent is posted and
                    // routing stops with activation prevented, and the mode stays at
                    // ALICE_FROM_BOTTOM. Otherwise the mode goes back to DEFAULT before routing.
                    if (AliceAnimationFeature.isEnabled()) {
                        val animationStateRef = this.aliceSettings
                        val animationMode = AnimationMode.ALICE_FROM_BOTTOM
                        (animationStateRef.get() as AnimationState).mode = animationMode

                        if ((this.linkBlocker.get() as ExternalLinkPolicy).shouldDeactivate(PlatformHelper(newIntent))) {
                            val event = AnimationEvent(
                                69,
                                animationMode,
                                true
                            )

                            this.eventLogger.post(event)
                            return ActivationPreventedResult.of("alice with animation deactivated")
                        }
                        (animationStateRef.get() as AnimationState).mode = AnimationMode.DEFAULT
                    }

                    // Only the rewritten intent is routed on this path. The original intent never
                    // reaches routeIntent.
                    return routeIntent(newIntent)
                }
            }
        }

        return routeIntent(intent)
    }

    // Walks the ordered chain. Each step tests the intent and, if its handler claims it, returns a
    // result whose string names the step. Order is the contract: an intent that matches several
    // steps is taken by the earliest one. Several early steps change the intent before later ones
    // see it (unwrapping the open-url data, removing the push extra, intentDataCleaner), so moving
    // a step changes what later steps match. An intent that no step claims ends as a consumed
    // "noop consumption".
    fun routeIntent(intent: Intent): RouteResult? {
        intent.toString()

        val uri = intent.data
        // The open-url listener gets the raw URI before any unwrapping below. If the listener
        // value is null, the notification is skipped.
        if (uri != null && "yandexbrowser-open-url" == uri.scheme) {
            val openUrlListener = openUrlListenerProvider.value
            if (openUrlListener != null) {
                (openUrlListener as OpenUrlListener).onOpenUrl(uri)
            }
        }

        val attachmentHelper = PlatformHelper(intent)

        // This checks the activity's own launch intent, not the intent being routed. When that
        // intent came in through one of the three open-app schemes (compared ignoring case), an
        // ActivityTask bound to this activity is posted to the tracker queue behind a main-thread
        // assertion.
        val tracker = openUrlTracker
        val launchIntent = activity.intent
        if (launchIntent != null) {
            val launchScheme = launchIntent.scheme
            if ("yandexbrowser-open-url".equals(launchScheme, ignoreCase = true)
                || "yandex-app-open".equals(launchScheme, ignoreCase = true)
                || "ya-search-app-open".equals(launchScheme, ignoreCase = true)
            ) {
                val queue = tracker.queue
                val task = ActivityTask(1.toByte())
                task.activity = activity
                ThreadChecks.assertMainThread()
                queue.post(task)
            }
        }

        // A missing SOURCE_URL becomes an empty string, so the unsafe-intent filter always
        // receives a non-null source.
        var sourceUrl = ""
        if (intent.getStringExtra("SOURCE_URL") != null) {
            sourceUrl = intent.getStringExtra("SOURCE_URL")!!
        }

        // The filter runs before the open-url data is unwrapped, so it judges the intent as it was
        // delivered. A rejected intent reaches no handler and no listener below.
        if (!(unsafeIntentBlocker.get() as UnsafeIntentFilter).isAllowed(intent, sourceUrl)) {
            return ActivationPreventedResult.of("unsafe intent blocked")
        }

        val data = intent.data
        if (data != null) {
            val scheme = data.scheme
            if (scheme != null && StringsKt.R(scheme, "yandexbrowser-open-url", false)) {
                // The nested URI, from a "url" or "uri" query parameter or else from the authority,
                // replaces the intent data; if it cannot be extracted the data stays as it was. In
                // every branch finish_on_close is then forced to false.
                if (data.isHierarchical && data.queryParameterNames.contains("url")) {
                    val extractedUriParam = UriParams.nestedUri(data, "url")
                    if (extractedUriParam != null) {
                        intent.setData(extractedUriParam)
                    }
                } else if (data.isHierarchical && data.queryParameterNames.contains("uri")) {
                    val nestedUriParam = UriParams.nestedUriParam(data, "uri")
                    if (nestedUriParam != null) {
                        intent.setData(nestedUriParam)
                    }
                } else {
                    // With neither a url nor a uri query parameter, the target comes from the
                    // scheme-specific part. The value passed to UriParams.authorityTarget is null
                    // when the encoded authority is missing, or when it is empty and the path is
                    // empty or null as well. Every other case derives it from the scheme-specific
                    // part with the "//" argument.
                    val uriEncodedAuth = data.encodedAuthority
                    val authority: String?
                    if (uriEncodedAuth != null) {
                        if (uriEncodedAuth.length == 0) {
                            val uriEncodedPath = data.encodedPath
                            if (uriEncodedPath == null || uriEncodedPath.length == 0) {
                                authority = null
                            } else {
                                authority = StringsKt.f0(data.schemeSpecificPart, "//")
                            }
                        } else {
                            authority = StringsKt.f0(data.schemeSpecificPart, "//")
                        }
                    } else {
                        authority = null
                    }

                    val authorityTarget = UriParams.authorityTarget(data, authority)
                    if (authorityTarget != null) {
                        intent.setData(authorityTarget)
                    }
                }
                intent.putExtra("finish_on_close", false)
            }
        }

        val pushActivity = mainActivityHolder.activity
        // The push action info is read and then removed, so routing the same intent object again
        // skips this block. For example, an intent that passes through route and is later routed
        // again reports its push event only once.
        val actionInfo = CompatUtils.parcelableExtra(intent, "io.appmetrica.analytics.push.extra.ACTION_INFO", NotificationActionInfo::class.java) as NotificationActionInfo?

        if (actionInfo != null) {
            intent.removeExtra("io.appmetrica.analytics.push.extra.ACTION_INFO")

            // The hide and dismiss flags are applied independently of each other. Both act on the
            // activity from mainActivityHolder, and the dismiss uses the notification id and tag
            // from the action info.
            if (actionInfo.hideQuickControlPanel) {
                QuickControlPanel.hide(pushActivity)
            }
            if (actionInfo.dismissOnAdditionalAction) {
                androidx.core.app.o0.e(pushActivity).a(actionInfo.notificationId, actionInfo.notificationTag)
            }

            // A push event is reported only when a push id is present. An action id selects an
            // additional-action event; without one, an open event is sent. For example, a push id
            // with a null action id reports openEvent(pushId).
            val pushId = actionInfo.pushId
            if (pushId != null) {
                val actionId = actionInfo.actionId
                if (actionId != null) {
                    AppMetricaPush.reportPushEvent(pushActivity, PushEvent.additionalActionEvent(pushId, actionId))
                } else {
                    AppMetricaPush.reportPushEvent(pushActivity, PushEvent.openEvent(pushId))
                }
            }
        }

        val registry = listenerRegistry

        if (!attachmentHelper.hasFlag("NOT_INTERRUPT")) {
            var iterator: Iterator<*> = registry.listeners.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as InterruptListener).target
            }
        }

        // When the provider is present, an AppsFlyerLinks link ends routing here as consumed, and
        // no later step sees it.
        if (appsFlyerProvider.isPresent()) {
            (appsFlyerProvider.require() as LazyValue).get() as AppsFlyerLinks
            if (AppsFlyerLinks.isAppsFlyerLink(intent)) {
                return ConsumedResult.of("apps flyer")
            }
        }

        // A flex-morda scheme is always consumed once the provider is present, whatever the
        // handler does with it. With the provider absent, such intents go on down the chain.
        if (flexMordaProvider.isPresent()) {
            val flexData = intent.data
            if (flexData?.scheme == "flex-morda") {
                val flexActions = (flexMordaProvider.require() as LazyValue).get() as FlexMordaActionsHandler
                flexActions.handle(intent)
                return ConsumedResult.of("flex ntp morda actions")
            }
        }

        val eventConsumer = IslandState.EMPTY
        if (eventConsumer.isPresent() && StartupIntents.isStartupProbe(intent)) {
            (eventConsumer.require() as LazyValue).get()
            Unsupported.fail()
            return null
        }

        // Cleaning runs after the open-url, push, AppsFlyerLinks and flex steps and before every
        // later one. From here on, handlers see the cleaned intent.
        intentDataCleaner.clean(intent)

        val rulesProviders = rulesProviderHolder
        val activityFromRules = rulesProviders.activity as YandexBrowserMainActivity
        val externalRulesProviders = rulesProviders.provider as IslandState
        // The content-blocker settings action opens ContentBlockerSettings on the rules provider's
        // activity and is consumed. If the external rules provider is present,
        // ProviderErrors.unexpected is thrown instead and routing aborts with that exception.
        if ("com.samsung.android.sbrowser.contentBlocker.ACTION_SETTING" == attachmentHelper.action()) {
            if (externalRulesProviders.isPresent()) {
                throw ProviderErrors.unexpected(externalRulesProviders)
            }
            ContentBlockerSettings.open(activityFromRules)
            return ConsumedResult.of("external rules providers")
        }

        // Either the setdefault flag or the SETDEFAULT action selects this step. Only a prompt
        // state of 2 changes: it moves to 3 for the action and to 4 for the flag alone, and then a
        // StartupTask is submitted to the controller's runner. Any other state is still consumed
        // without change; for example, a SETDEFAULT intent arriving at state 3 is swallowed.
        if (attachmentHelper.hasFlag("com.yandex.browser.setdefault") || "com.yandex.browser.action.SETDEFAULT" == attachmentHelper.action()) {
            val defaultBrowserController = startupController
            val promptRef = defaultBrowserController.defaultBrowserPrefs as ConfigRef
            if (attachmentHelper.hasFlag("com.yandex.browser.setdefault") || "com.yandex.browser.action.SETDEFAULT" == attachmentHelper.action()) {
                val prompt = (promptRef.get() as DefaultBrowserPrompt).state
                if (prompt == 2) {
                    if ("com.yandex.browser.action.SETDEFAULT" == attachmentHelper.action()) {
                        (promptRef.get() as DefaultBrowserPrompt).updateState(3)
                    } else {
                        (promptRef.get() as DefaultBrowserPrompt).updateState(4)
                    }
                    ((defaultBrowserController.executorRef as ConfigRef).get() as TaskRunner).submit(StartupTask(5.toByte(), defaultBrowserController))
                }
                return ConsumedResult.of("set default")
            }
        }

        if (eventConsumer.isPresent()) {
            DebugStubs.onProvider(eventConsumer.require())
            throw NullPointerException()
        }

        // A SWITCH_TO_TAB intent ends routing only if the foreground controller handles it.
        // Otherwise it continues down the chain.
        if ("com.yandex.browser.action.SWITCH_TO_TAB" == intent.action && (foregroundControllerNav.get() as ForegroundController).handle(attachmentHelper)) {
            return ConsumedResult.of("activity foreground controller")
        }

        // The sessionness flow is launched only while its state is inactive. With the state
        // already active, the intent falls through to the later steps.
        if ("com.yandex.browser.action.SESSIONNESS" == intent.action) {
            val sessionness = sessionnessProvider.get() as SessionnessHandler
            if ("com.yandex.browser.action.SESSIONNESS" == intent.action && !sessionness.state.active) {
                sessionness.launcher.launch()
                return ConsumedResult.of("sessionness")
            }
        }

        // This step needs both the action and an EXTRA_IMAGE_PATH. The path and the optional
        // EXTRA_CBIRD go into an ImageSearchTask handed to the searcher's executor, and routing
        // returns consumed right after handing it over.
        if ("ACTION_DIRECT_IMAGE_SEARCH" == attachmentHelper.action() && attachmentHelper.stringExtra("EXTRA_IMAGE_PATH") != null) {
            val imageSearcher = imageSearchProvider.get() as DirectImageSearcher

            if ("ACTION_DIRECT_IMAGE_SEARCH" == attachmentHelper.action()) {
                attachmentHelper.stringExtra("EXTRA_IMAGE_PATH")
            }

            val path = attachmentHelper.stringExtra("EXTRA_IMAGE_PATH")
            if (path != null) {
                val cbird = attachmentHelper.stringExtra("EXTRA_CBIRD")
                val searchTask = ImageSearchTask(imageSearcher, path, cbird)
                imageSearcher.executor.execute(searchTask)
                return ConsumedResult.of("direct image searcher")
            }
        }

        // The downloads screen starts with the category from initial_download_category when the
        // categories feature is on. A missing category, a disabled feature or a RuntimeException
        // while reading the extra all fall back to ALL. If start returns false, the intent
        // continues down the chain.
        if (DownloadsActivityStarter.matches(intent)) {
            val starter = downloadsStarter.get() as DownloadsActivityStarter

            val intentParam = attachmentHelper.intent as Intent?
            val started: Boolean
            if (DownloadsActivityStarter.matches(intentParam)) {
                val categoryEnum: DownloadCategory?
                if (DownloadCategoriesFeature.isEnabled()) {
                    val serializable: Serializable? = if (intentParam != null) {
                        try {
                            CompatUtils.serializableExtra(intentParam, "initial_download_category", DownloadCategory::class.java)
                        } catch (e: RuntimeException) {
                            null
                        }
                    } else {
                        null
                    }
                    categoryEnum = serializable as DownloadCategory?
                } else {
                    categoryEnum = null
                }
                started = starter.start(categoryEnum ?: DownloadCategory.ALL)
            } else {
                started = false
            }

            if (started) {
                return ConsumedResult.of("downloads activity starter")
            }
        }

        // A books-tab match ends routing with activation prevented rather than consumed, unlike
        // most of its neighbouring steps.
        if (booksTabProvider.isPresent() && ((booksTabProvider.require() as LazyValue).get() as BooksTabHandler).handle(intent)) {
            return ActivationPreventedResult.of("books tab opened prevent activation")
        }

        if (eventConsumer.isPresent()) {
            DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
            throw NullPointerException()
        }

        // For each PDF URI, a pdfviewer/open deeplink is built with the URI as its uri query
        // parameter and opened in a tab; for example, two URIs open two tabs. A PDF intent whose
        // URI list is empty falls through to the next step.
        if (pdfViewerProvider.isPresent()) {
            val pdfOpener = (pdfViewerProvider.require() as LazyValue).get() as PdfViewerOpener
            val pdfContext = pdfOpener.activity
            if (IntentMatchers.isPdfIntent(pdfContext, intent)) {
                val list = IntentMatchers.pdfUris(pdfContext, intent)
                if (!list.isEmpty()) {
                    val iterator = list.listIterator(0) as UriListIterator
                    while (iterator.hasNext()) {
                        val documentUri: String? = (iterator.next() as Uri).toString()
                        val intentBuilder = DeeplinkUris.builder("pdfviewer", "open")
                        if (documentUri != null) {
                            intentBuilder.appendQueryParameter("uri", documentUri)
                        }
                        val deeplinkUri = intentBuilder.build()
                        (pdfOpener.tabOpenerRef.get() as TabOpener).open(deeplinkUri)
                    }
                    return ActivationPreventedResult.of("pdf viewer opened prevent activation")
                }
            }
        }

        val aliceData = intent.data
        // A context-alice data scheme ends routing only when AliceUiHandler returns true. The
        // result is activation prevented.
        if ((if (aliceData == null) false else aliceData.scheme == "context-alice") && (aliceUiHandler.get() as AliceUiHandler).handle(intent)) {
            return ActivationPreventedResult.of("alice ui")
        }

        // The div-popup step needs both the scheme and the DivFeatures flag. The same flag also
        // gates the div-welcome step further down.
        val isDivPopup = intent.scheme == "div-popup"
        val divFeature: FeatureFlag = DivFeatures.FEATURE
        if (isDivPopup && divFeature.isEnabled()) {
            if (divPopupProvider.isPresent() && ((divPopupProvider.require() as LazyValue).get() as DivPopupHandler).handle(intent)) {
                return ConsumedResult.of("div popup")
            }
        }

        val promoData = intent.data
        if (if (promoData == null) false else promoData.scheme == "domain-promo") {
            if (domainPromoProvider.isPresent() && ((domainPromoProvider.require() as LazyValue).get() as DomainPromoHandler).handle(intent)) {
                return ConsumedResult.of("domain promo")
            }
        }

        // For an add-to-home-screen link, the target is extracted and then its nested url
        // parameter. Only an http URL is loaded into a tab marked as a user gesture, after which a
        // shortcut request is made on the active tab, if there is one; the step is consumed even
        // when there is no active tab. A non-http URL is reported through DeeplinkErrors and
        // routing continues, and a missing target or url continues silently.
        val shortcutData = intent.data
        if (shortcutData != null && HomeScreenLinks.targetUri(shortcutData) != null) {
            val shortcutHandler = homeScreenShortcutProvider.get() as AddToHomeScreenHandler

            val currentData = intent.data
            if (currentData != null) {
                val targetUri = HomeScreenLinks.targetUri(currentData)
                if (targetUri != null) {
                    val url = UriParams.nestedUri(targetUri, "url")
                    if (url != null) {
                        if (CompatUtils.isHttpUri(url)) {
                            val tabLoader = shortcutHandler.tabLoader
                            val uriWrapper = LoadParams(url)
                            uriWrapper.markUserGesture()
                            tabLoader.load(uriWrapper, 17)
                            val activeTab = shortcutHandler.tabs.activeTab()
                            if (activeTab != null) {
                                val shortcutService = activeTab.shortcutController()
                                shortcutService.prepare()
                                shortcutService.request(ShortcutCallback(shortcutService, shortcutHandler))
                            }
                            return ConsumedResult.of("add to home screen")
                        }
                        DeeplinkErrors.report(targetUri, "Non-http target of add-to-home-screen deeplink")
                    }
                }
            }
        }

        // Prerender, system-settings, div-feature-toggle and div-stories are scheme-matched steps.
        // Each is consumed only when its handler returns true. div-stories also needs either of
        // its two features to be enabled.
        if (prerenderProvider.isPresent() && intent.scheme == "prerender" && ((prerenderProvider.require() as LazyValue).get() as PrerenderHandler).handle(intent)) {
            return ConsumedResult.of("prerender deeplink")
        }

        if (intent.scheme == "system-settings" && (systemSettingsHandler.get() as SystemSettingsHandler).handle(intent)) {
            return ConsumedResult.of("system settings")
        }

        if (divFeatureToggleProvider.isPresent() && intent.scheme == "div-feature-toggle" && ((divFeatureToggleProvider.require() as LazyValue).get() as DivFeatureToggleHandler).handle(intent))
            return ConsumedResult.of("div feature toggle")

        if (divStoriesProvider.isPresent() && intent.scheme == "div-stories" && (StoriesFeature.isEnabled() || DivStoriesFeature.isEnabled()) && ((divStoriesProvider.require() as LazyValue).get() as DivStoriesHandler).handle(intent)) {
            return RouteResult.consumed("div stories")
        }

        if (intent.scheme == "div-welcome" && divFeature.isEnabled()) {
            if (welcomeDivProvider.isPresent() && ((welcomeDivProvider.require() as LazyValue).get() as WelcomeDivHandler).handle(intent)) {
                return RouteResult.consumed("welcome div actions")
            }
        }

        // RtLogger decides from the wrapped intent whether it claims it. If it does, routing ends
        // as consumed.
        if (RtLogger.handle(attachmentHelper)) {
            return RouteResult.consumed("rt logger")
        }

        // A share scheme is always consumed, even without a text parameter or when starting the
        // share activity fails. SecurityException and ActivityNotFoundException thrown by
        // startActivity are swallowed.
        val shareData = intent.data
        if (if (shareData == null) false else shareData.scheme == "share") {
            val textData = intent.data
            if (textData != null) {
                val queryParam = textData.getQueryParameter("text")
                if (queryParam != null) {
                    val activityContext = shareActivityHolder.activity
                    val shareIntent = androidx.core.app.x0(activityContext)
                    shareIntent.f()
                    shareIntent.e(queryParam)
                    val sendIntent = shareIntent.b()
                    try {
                        activityContext.startActivity(sendIntent)
                    } catch (securityEx: SecurityException) {
                        // sharing is best effort
                    } catch (activityNotFoundEx: ActivityNotFoundException) {
                        // no app can receive the shared text
                    }
                }
            }
            return RouteResult.consumed("share")
        }

        if (ProfileLoginSnackbar.matches(intent)) {
            if (profileLoginSnackbarProvider.isPresent() && ((profileLoginSnackbarProvider.require() as LazyValue).get() as ProfileLoginSnackbar).handle(intent)) {
                return RouteResult.consumed("profile login snackbar")
            }
        }

        if (DivProfileHandler.matches(intent)) {
            if (divProfileProvider.isPresent() && ((divProfileProvider.require() as LazyValue).get() as DivProfileHandler).handle(intent)) {
                return RouteResult.consumed("div profile")
            }
        }

        // A morda voice-search intent always ends routing here. It is consumed only when
        // hasNtpAction gets consumption for both probe intents, and otherwise it ends as not
        // consumed.
        if (Companion.isMordaVoiceSearch(intent)) {
            return if (this.hasNtpAction(intent)) RouteResult.consumed("ntp") else RouteResult.notConsumed("ntp")
        }

        if (AliceSolverHandler.matches(intent) && ((aliceSolverProvider.require() as LazyValue).get() as AliceSolverHandler).handle(intent)) {
            return RouteResult.consumed("alice solver")
        }

        if (TranslateDeeplinkHandler.matches(intent) && (translateDeeplinkHandler.get() as TranslateDeeplinkHandler).handle(intent)) {
            return RouteResult.consumed("href translate deeplink")
        }

        // The observer sees every intent that got past the steps above, just before the launch
        // handler.
        intentObserver.observe(attachmentHelper)

        // Only a ConsumedResult from the launch handler is returned. Any other result is dropped
        // and routing continues, so the launch handler can claim an intent but cannot end routing
        // by declining it.
        val launchResult = launchHandler.handle(intent)
        if (launchResult is ConsumedResult) {
            return launchResult
        } else {
            // The auth URI handler is asked only for intents that YandexAuthUriHandler recognises.
            // The step is consumed only when handleIntent returns true.
            if (YandexAuthUriHandler.isYandexAuthIntent(intent)
                && (yandexAuthHandler.get() as YandexAuthUriHandler).handleIntent(intent)
            ) {
                return RouteResult.consumed("yandex auth uri")
            }

            if (NativeSchemeHandler.matches(intent) && (nativeSchemeHandler.get() as NativeSchemeHandler).handle(intent)) {
                return RouteResult.consumed("native scheme")
            }

            val consumed = messengerLinkHandler.handle(intent)
            if (consumed) {
                return RouteResult.consumed("messenger link")
            }

            intent.scheme

            if (AddToDashboardHandler.matches(intent)) {
                if (addToDashboardProvider.isPresent() && ((addToDashboardProvider.require() as LazyValue).get() as AddToDashboardHandler).handle(intent)) {
                    return RouteResult.consumed("add to dashboard")
                }
            }

            if (OpenManyTabsHandler.matches(intent) && eventConsumer.isPresent() && ((eventConsumer.require() as LazyValue).get() as OpenManyTabsHandler).handle(intent)) {
                return RouteResult.notConsumed("debug open many tabs")
            }

            if (WeatherWidgetHandler.matches(intent)) {
                val handled = (weatherWidgetHandler.get() as WeatherWidgetHandler).handle(intent)
                if (handled) return RouteResult.consumed("weather widget")
            }

            if (MistUpdateHandler.matches(intent)) {
                if (mistUpdateProvider.isPresent() && ((mistUpdateProvider.require() as LazyValue).get() as MistUpdateHandler).handle(intent)) {
                    return RouteResult.consumed("mist update")
                }
            }

            if (ChineseMenuHandler.matches(intent)) {
                val handled = (chineseMenuHandler.get() as ChineseMenuHandler).handle(intent)
                if (handled) return RouteResult.consumed("chinese menu")
            }

            if (YandexPageHandler.matches(intent) && (yandexPageHandler.get() as YandexPageHandler).handle(intent)) {
                return RouteResult.consumed("yandex page")
            }

            if (eventConsumer.isPresent()) {
                DebugStubs.onProvider(eventConsumer.require())
                throw NullPointerException()
            }

            // The voice-search scheme is consumed only when VoiceSearchHandler returns true.
            // Objects.equals copes with a null data or scheme.
            val uriStr = intent.data?.scheme
            if (Objects.equals(uriStr, "voice-search") && (voiceSearchHandler.get() as VoiceSearchHandler).handle(intent)) {
                return RouteResult.consumed("voice search")
            }

            if (TabSwitcherHandler.matches(intent)) {
                val handled = (tabSwitcherHandler.get() as TabSwitcherHandler).handle(intent)
                if (handled) return RouteResult.consumed("tab switcher")
            }

            if (MordaPermissionsHandler.matches(intent) && (permissionsHandler.get() as MordaPermissionsHandler).handle(intent)) {
                return RouteResult.consumed("morda permissions request")
            }

            if (ProbeIntents.isProbe(intent) && eventConsumer.isPresent()) {
                DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
                throw NullPointerException()
            }

            if (DivSovetnikHandler.matches(intent)) {
                if (divSovetnikProvider.isPresent() && ((divSovetnikProvider.require() as LazyValue).get() as DivSovetnikHandler).handle(intent)) {
                    return RouteResult.consumed("div sovetnik")
                }
            }

            val slideData = intent.data
            // This test uses the whole data string instead of its scheme, through kotlin.text.b.s
            // with "slidepanel". A null data counts as no match.
            val middle = if (slideData != null) kotlin.text.b.s(slideData.toString(), "slidepanel", false) else false
            if (middle && slidePanelProvider.isPresent() && ((slidePanelProvider.require() as LazyValue).get() as SlidePanelHandler).handle(intent)) {
                return RouteResult.consumed("slide panel")
            }

            // The alicepro scheme is consumed whenever the provider is present, whatever
            // AliceProHandler does with the intent.
            if (Objects.equals(intent.data?.scheme, "alicepro") && alicePromoProvider.isPresent()) {
                ((alicePromoProvider.require() as LazyValue).get() as AliceProHandler).handle(intent)
                return RouteResult.consumed("alice pro")
            }

            if (ServiceLocator.isFeedbackIntent(intent) && feedbackHandler.handleFeedback(intent)) {
                return RouteResult.consumed("feedback")
            }

            if (HelpHandler.matches(intent) && helpProvider.isPresent() && ((helpProvider.require() as LazyValue).get() as HelpHandler).handle(intent)) {
                return RouteResult.consumed("help")
            }

            if (TabActionHandler.matches(intent)) {
                val handled = (tabActionHandler.get() as TabActionHandler).handle(intent)
                if (handled) return RouteResult.consumed("tab action")
            }

            if (TraceIntents.isTrace(intent) && eventConsumer.isPresent()) {
                DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
                throw NullPointerException()
            }

            if (ReportManagerHandler.matches(intent) && (reportManagerHandler.get() as ReportManagerHandler).handle(intent)) {
                return RouteResult.consumed("report manager")
            }

            // A search-lib search always ends routing at this step, as not consumed.
            if (SearchIntents.isSearchLibSearch(attachmentHelper)) {
                if (eventConsumer.isPresent()) {
                    DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
                    throw NullPointerException()
                }
                return RouteResult.notConsumed("search lib search handler not present")
            }

            if (OpenExistingTabHandler.matches(intent)) {
                val handled = (openExistingTabHandler.get() as OpenExistingTabHandler).handle(attachmentHelper)
                if (handled) return RouteResult.consumed("open existing tab")
            }

            if (ViewportDeeplinkHandler.matches(intent)) {
                val handled = (viewportDeeplinkHandler.get() as ViewportDeeplinkHandler).handle(intent)
                if (handled) return RouteResult.consumed("viewport deeplink")
            }

            // A suggest intent is consumed whenever the provider is present, whatever handleIntent
            // does with it.
            if (SuggestIntentHandler.isSuggestIntent(intent) && suggestHandlerProvider.isPresent()) {
                ((suggestHandlerProvider.require() as LazyValue).get() as SuggestIntentHandler).handleIntent(intent)
                return RouteResult.consumed("suggest deeplink")
            }

            if (LaunchIntents.isDebugLaunch(intent) && eventConsumer.isPresent()) {
                DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
                throw NullPointerException()
            }

            // The tab groups provider is cast straight to TabGroupsHandler, not unwrapped through
            // LazyValue like most providers.
            if (tabGroupsProvider.isPresent() && (tabGroupsProvider.require() as TabGroupsHandler).handle(intent)) {
                return RouteResult.consumed("tab groups")
            }

            if (appIntentProvider.isPresent() && AppIntentHandler.matches(intent)) {
                ((appIntentProvider.require() as LazyValue).get() as AppIntentHandler).handle(intent)
                return RouteResult.consumed("app")
            }

            if (eventConsumer.isPresent() && InspectIntents.isInspect(intent)) {
                DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
                throw NullPointerException()
            }

            if (googleImportProvider.isPresent() && GoogleImportHandler.matches(attachmentHelper) && ((googleImportProvider.require() as LazyValue).get() as GoogleImportHandler).handle(attachmentHelper)) {
                return RouteResult.consumed("import google")
            }

            if (eventConsumer.isPresent()) {
                DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
                throw NullPointerException()
            }

            if (LanguageIntents.isInstallLanguage(intent)) {
                val installer = (languageInstallProvider.require() as LazyValue).get()
                (installer as LanguageInstaller).install(intent)
                return RouteResult.consumed("install language")
            }

            // The bro-webview, open-tab-with-animation, morda update and debug-panel steps are
            // consumed unconditionally once they match. The debug-panel step does nothing before
            // returning.
            val protocolStr = intent.data?.scheme
            if (Objects.equals(protocolStr, "bro-webview")) {
                val webView = webviewHandler.get() as WebViewHandler
                webView.handle(intent)
                return RouteResult.consumed("webview")
            }

            if (Objects.equals(intent.data?.scheme, "open-tab-with-animation")) {
                (openTabAnimationHandler.get() as AnimatedTabOpener).open(intent)
                return RouteResult.consumed("open tab with animation")
            }

            if (SearchIntents.isMordaUpdate(intent)) {
                (mordaUpdateHandler.get() as MordaUpdater).update(intent)
                return RouteResult.consumed("morda update")
            }

            if (Objects.equals(intent.data?.scheme, "debug-panel")) {
                return RouteResult.consumed("debug panel")
            }

            if (AliceDialogHandler.matches(intent)) {
                (aliceDialogHandler.get() as AliceDialogHandler).handle(attachmentHelper)
                return RouteResult.consumed("alice dialog")
            }

            // The default search promo is deferred through DeferredIntentAction and ifPresent. It
            // is consumed whether or not the provider exists.
            if (DefaultSearchPromoIntents.matches(intent)) {
                val promoAction = DeferredIntentAction(intent, 0.toByte())
                defaultSearchPromoProvider.ifPresent(promoAction)
                return RouteResult.consumed("default search promo")
            }

            // The morda-settings scheme is consumed even when the provider value is null and no
            // handler runs. The data-usage reset step below behaves the same way.
            if (Objects.equals(intent.data?.scheme, "morda-settings")) {
                val settings = mordaSettingsProvider.value
                if (settings != null) {
                    ((settings as LazyValue).get() as MordaSettingsHandler).handle(intent)
                }
                return RouteResult.consumed("morda settings")
            }

            if (IntentMatchers.isDataUsageReset(intent)) {
                val resetter = dataUsageProvider.value
                if (resetter != null) {
                    ((resetter as LazyValue).get() as DataUsageResetter).reset(intent)
                }
                return RouteResult.consumed("nullify data usage")
            }

            // A matched vibration intent is handed to the device vibrator and consumed.
            if (VibrationIntents.matches(intent)) {
                vibrator.vibrate(intent)
                return RouteResult.consumed("vibrate device")
            }

            // The neuro editor, summarizer and translator steps end routing as not consumed even
            // when their handler ran. This differs from most steps, which report consumed.
            if (NeuroEditorIntents.matches(intent)) {
                val res = DeferredIntentAction(intent, 1.toByte())
                neuroEditorProvider.ifPresent(res)
                return RouteResult.notConsumed("standalone neuro editor")
            }

            if (neuroSummarizerProvider.isPresent() && NeuroSummarizerHandler.matches(intent)) {
                val summarizer = (neuroSummarizerProvider.require() as LazyValue).get() as NeuroSummarizerHandler
                if (summarizer.handle(intent)) return RouteResult.notConsumed("neuro summarizer")
            }

            if (neuroTranslatorProvider.isPresent() && NeuroTranslatorHandler.matches(intent)) {
                val translator = (neuroTranslatorProvider.require() as LazyValue).get() as NeuroTranslatorHandler
                if (translator.handle(intent)) return RouteResult.notConsumed("neuro translator")
            }

            if (eventConsumer.isPresent() && DumpIntents.isDump(intent)) {
                DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
                throw NullPointerException()
            }

            if (FeedHandler.matches(intent)) {
                if (feedProvider.isPresent()) {
                    ((feedProvider.require() as LazyValue).get() as FeedHandlerImpl).open(intent)
                    return RouteResult.consumed("the feed")
                }
            }

            if (eventConsumer.isPresent()) {
                DebugStubs.onProvider(eventConsumer.require())
                throw NullPointerException()
            }

            val backData = intent.data
            if ((if (backData != null) backData.scheme == "navigate-back" else false) && eventConsumer.isPresent()) {
                DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
                throw NullPointerException()
            }

            if (WidgetPromoHandler.matches(intent)) {
                if (widgetPromoProvider.isPresent() && ((widgetPromoProvider.require() as LazyValue).get() as WidgetPromoHandler).handle(intent)) {
                    return RouteResult.consumed("widget promo deeplink")
                }
            }

            if (BenchmarkIntents.isBenchmark(intent) && eventConsumer.isPresent()) {
                DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
                throw NullPointerException()
            }

            LaunchTracing.checkpoint()

            if (eventConsumer.isPresent() && StressIntents.isStress(intent)) {
                DebugStubs.onValue((eventConsumer.require() as LazyValue).get())
                throw NullPointerException()
            }

            // An external link that the policy deactivates posts an event through eventLogger and
            // ends as not consumed. Intents with the MAIN action are exempt and continue to the
            // share-link and welcome steps.
            if (ExternalLinkIntents.isExternalLink(attachmentHelper) && (linkBlocker.get() as ExternalLinkPolicy).shouldDeactivate(attachmentHelper) && "android.intent.action.MAIN" != attachmentHelper.action()) {
                eventLogger.dispatch(15)
                return RouteResult.notConsumed("external link deactivated")
            }

            // The share-link, welcome-tab and welcome-screen steps end as not consumed when they
            // act. welcomeScreenProvider is asked for every intent that reaches this point.
            if (ShareLinkHandler.matches(intent) && sharedLinkProvider.isPresent() && ((sharedLinkProvider.require() as LazyValue).get() as ShareLinkHandler).handle(attachmentHelper)) {
                return RouteResult.notConsumed("share link")
            }

            if (WelcomeTabHandler.matches(intent) && welcomeTabProvider.isPresent() && (welcomeTabProvider.require() as WelcomeTabHandler).handle(intent)) {
                return RouteResult.notConsumed("welcome tab after sessionness")
            }

            if (welcomeScreenProvider.isPresent() && (welcomeScreenProvider.require() as WelcomeScreenTab).openIfNeeded()) {
                return RouteResult.notConsumed("welcome screen tab")
            }

            // An intent that no step claimed still ends as consumed.
            return RouteResult.consumed("noop consumption")

        }
    }

    // Probes the launch handler with two copies of the intent, each with its component cleared, a
    // VIEW action and a fixed ntp URI: first the open action, then the voice-search action. Both
    // must return a ConsumedResult. If the first does not, the second copy is never sent. The
    // copies keep the original extras and flags, and the original intent is left untouched.
    fun hasNtpAction(intent: Intent): Boolean {
        var intent1 = Intent(intent)
        intent1.component = null
        intent1.setData(Uri.parse("ntp://?action=open&mode=normal"))
        intent1.action = "android.intent.action.VIEW"

        if (launchHandler.handle(intent1) !is ConsumedResult) {
            return false
        }

        val result = Intent(intent)
        result.component = null
        result.setData(Uri.parse("ntp://?action=open_voice_search"))
        result.action = "android.intent.action.VIEW"

        val launchResult = launchHandler.handle(result)
        return launchResult is ConsumedResult
    }

    @Override
    override fun onNewIntent(intent: Intent) {
        handleTestIntent(intent)
        val rgq = route(intent, false)

        IntentStats.TRACKER.report(activity, intent, rgq)
        startupState.handleIntent(intent, false)

        for (listener in onIntentListeners.listeners) {
            (listener as OnIntentListener).onIntent(intent)
        }
    }

    // Only reports an issue for the three test schemes. The intent is not altered and routing is
    // not blocked. A null intent, or one without data, is ignored.
    fun handleTestIntent(intent: Intent?) {
        if (intent != null && (
                    Objects.equals(
                        intent.data?.scheme,
                        "bro-test-intent"
                    ) || Objects.equals(
                        intent.data?.scheme,
                        "searchapp-test-intent"
                    ) || Objects.equals(
                        intent.data?.scheme,
                        "start-test-intent"
                    ))) {
            Reporter.reportIssue("test intent doesn't allowed without debug panel")
        }
    }

    @Override
    override fun onActivityCreate(intent: Intent?, savedInstanceState: Bundle?) {
        val starter = sessionStarter

        // The task gets the starter as its owner and is stored as pendingTask before it is posted.
        // The post happens behind a main-thread assertion.
        val sessionTask = SessionTask(9.toByte())

        sessionTask.owner = starter
        ThreadChecks.assertMainThread()

        starter.pendingTask = sessionTask
        starter.taskQueue.post(sessionTask)
        handleTestIntent(intent)

        val rgqConsumption: Boolean

        // Routing is skipped, and treated as consumed, when the intent is null, when a saved state
        // exists, or when the history launch feature is on and the intent has the 0x100000 flag
        // bit. For example, an activity recreated with savedInstanceState never routes its intent
        // again.
        if (intent != null && HistoryLaunchFeature.FEATURE.isEnabled() && (intent.flags and 0x100000) != 0
            || savedInstanceState != null
            || intent == null
        ) {
            rgqConsumption = true
        } else {
            // The marker is put on the launch intent itself, so it stays visible to later readers
            // of that intent. route with added true puts it on any rewritten intent as well.
            val extras = Bundle()
            extras.putBoolean("EXTRA_URI_HANDLER_FROM_CREATE_ACTIVITY", true)
            intent.putExtras(extras)
            val result = route(intent, true)
            if (Log.isEnabled()) {
                intent.toString()
                result!!.reason()
            }
            // Only a ConsumedResult counts as consumption here. Not-consumed and
            // activation-prevented results leave the flag false.
            rgqConsumption = result is ConsumedResult
        }

        val mainController = startupState
        // An external start marks startup handled outright. Otherwise startupState gets the first
        // say through handleIntent(intent, true). If it declines, a route that did not consume
        // marks startup handled, while a consumed route does so only when the launch flags contain
        // 0x80000000 or the intent is an open-URI launch. For example, a consumed ordinary launch
        // without that flag leaves handled as it was.
        if (intent == null || !ExternalStartIntents.matches(intent)) {
            if (mainController.handleIntent(intent, true)) {
            } else if (!rgqConsumption) {
                mainController.handled = true
            } else {
                var breaksFlow = false
                val launchFlags = mainController.launchInfo.launchFlags
                if (launchFlags != null && launchFlags.has(0x80000000L)) {
                    breaksFlow = true
                } else if (IntentUtils.isOpenUriLaunch(intent)) {
                    breaksFlow = true
                }

                if (breaksFlow) {
                    mainController.handled = true
                }
            }
        } else {
            mainController.handled = true
        }

        // Nothing below runs when IntentUtils says the intent skips the start page, or while the
        // launch handler's restore guard is active. In those cases only the final complete call
        // runs.
        if (!IntentUtils.skipsStartPage(intent)) {
            val launchHandler = this.launchHandler
            val activity = launchHandler.hostActivity
            val mainActivity = launchHandler.tabOpener

            if (!launchHandler.restoreGuard.isActive()) {
                if (intent == null) {
                    mainActivity.openStartPage()
                } else {
                    // The foreign-activity state is reset to NOT_HANDLED before the start page
                    // opens, so the next create does not act on it again. Routing then carries on
                    // to the web app and shortcut checks.
                    if (launchHandler.foreignState == UriResult.HANDLED_IN_FOREIGN_ACTIVITY) {
                        launchHandler.foreignState = UriResult.NOT_HANDLED
                        mainActivity.openStartPage()
                    }
                    // A missing web app source extra reads as 0 and is judged by WebAppSources
                    // like any other value.
                    if (WebAppSources.isWebAppSource(intent.getIntExtra("com.yandex.browser.shortcuts.webapp_source", 0))) {
                        mainActivity.openStartPage()
                    } else {
                        val isCovidQrCode = ShortcutLinks.matches(activity, intent, "covid-qr")
                        // The covid-qr and add-shortcut links skip this whole block and open the
                        // start page in the else branch instead.
                        if (!isCovidQrCode && !ShortcutLinks.matches(activity, intent, "add-shortcut")) {
                            val coldStartHandler = launchHandler.coldStart
                            val splashAppeared = coldStartHandler.splashRef.controller
                            val navHandler = splashAppeared.startupState

                            // This block runs only while the splash controller's startup state is
                            // unhandled. A fresh, non-launcher start with an action or categories
                            // marks it handled when it is a view or assistant launch or uses the
                            // package's ACTION_OPEN_URI action. Every other case dismisses the
                            // splash.
                            if (!navHandler.handled) {
                                if (savedInstanceState == null && !IntentUtils.isLauncherStart(intent)
                                    && (intent.action != null || intent.categories != null)
                                ) {
                                    if (IntentUtils.isViewLaunch(intent) || IntentUtils.isAssistantLaunch(intent) || (navHandler.context.packageName + ".action.ACTION_OPEN_URI") == intent.action) {
                                        navHandler.handled = true
                                    }
                                } else {
                                    splashAppeared.dismiss()
                                }

                                val isTurbo = coldStartHandler.turboState.isActive()

                                // Outside turbo mode, the sentry path applies only when
                                // activateSentry is on and the saved state has
                                // ACTIVATE_SENTRY_BY_DEFAULT true. It relaunches image search when
                                // the saved flag and the feature allow, and otherwise opens the
                                // start page. Without sentry, tabs are restored for any saved
                                // state, or for a fresh launch that came neither from the widget
                                // nor from search.
                                if (!isTurbo) {
                                    val turboStartupHandler = coldStartHandler.sentryRestorer

                                    val activateSentry = turboStartupHandler.settings.activateSentry.value() as Boolean

                                    if (!activateSentry || savedInstanceState == null || !savedInstanceState.getBoolean("ACTIVATE_SENTRY_BY_DEFAULT", false)) {
                                        if (savedInstanceState != null || !StartIntents.isFromWidget(intent) && !StartIntents.isFromSearch(coldStartHandler.context, intent)) {
                                            coldStartHandler.restoreCallback.restore()
                                        }
                                    } else {
                                        val sentryHandler = turboStartupHandler.imageSearchRestorer

                                        if (savedInstanceState.getBoolean("RestoreActivityStateController.IS_IMAGE_SEARCH")
                                            && ImageSearchFeature.FEATURE.isEnabled()
                                        ) {
                                            sentryHandler.launcher.launch(LaunchMode.IMAGE_SEARCH, null)
                                        } else {
                                            turboStartupHandler.tabOpener.openStartPage()
                                        }
                                    }
                                }

                                // A fresh launch always returns inside this block. When it is
                                // neither a view launch nor from search, an inner selector intent
                                // that is a view launch, targets BrowserFragment or carries the
                                // query-args extra ends create without opening the start page.
                                // Otherwise the start page opens, and the first-start suggest may
                                // be shown.
                                if (savedInstanceState == null) {
                                    if (!IntentUtils.isViewLaunch(intent) && !StartIntents.isFromSearch(activity, intent)) {
                                        val deeplinkIntent = SelectorIntents.innerIntent(intent)
                                        if (deeplinkIntent != null) {
                                            if (IntentUtils.isViewLaunch(deeplinkIntent)) {
                                                starter.startupCompletion.complete()
                                                return
                                            }

                                            val component = deeplinkIntent.component
                                            if ("BrowserFragment" == component?.className) {
                                                starter.startupCompletion.complete()
                                                return
                                            }

                                            if (deeplinkIntent.hasExtra("ru.yandex.searchplugin.EXTRA.QUERY_ARGS")) {
                                                starter.startupCompletion.complete()
                                                return
                                            }
                                        }

                                        mainActivity.openStartPage()
                                        val hasShowSuggestOnFirstStartWithoutWelcomeScreen = PrefsCompat.getBoolean(
                                            StartupFlags.PREFS,
                                            "show_suggest_on_first_start_without_welcome_screen",
                                            false
                                        )

                                        // The suggest is shown only when the stored first-start
                                        // flag is set, the suggest condition allows it and the
                                        // welcome screen has not been shown.
                                        if (hasShowSuggestOnFirstStartWithoutWelcomeScreen && (launchHandler.suggestConditionRef.get() as SuggestCondition).shouldShow()
                                            && !launchHandler.welcomeState.isShown()) {
                                            (launchHandler.suggestPresenterRef.get() as SuggestPresenter).show(true)
                                        }
                                    }
                                    starter.startupCompletion.complete()
                                    return
                                }
                            }

                            // This is reached only when startup was already handled or a saved
                            // state exists, since fresh launches return above. With the view
                            // feature off, the browser view is built here.
                            if (!ViewFeature.FEATURE.isEnabled()) {
                                (launchHandler.browserViewRef.get() as BrowserView).getView()
                            }
                        } else {
                            mainActivity.openStartPage()
                        }
                    }
                }
            }
        }

        // This is the shared exit for every path that did not return early. Each early return
        // calls complete itself, so complete runs on every path.
        starter.startupCompletion.complete()
    }

    companion object {
        @JvmStatic
        fun isMordaVoiceSearch(intent: Intent): Boolean {
            val bundle = intent.getBundleExtra("EXTRA_MORDA_DATA_BUNDLE")
            var requestVoiceSearch = false
            if (bundle != null) {
                requestVoiceSearch = bundle.getBoolean("ARG_REQUEST_VOICE_SEARCH", false)
            }

            return requestVoiceSearch && VoiceSearchFeatures.FEATURE.isEnabled()
                    && !RegionGroups.contains(CountryCodes.current(), RegionGroups.RESTRICTED)
                    && !"UZ".equals(CountryCodes.current(), true)
        }
    }
}
