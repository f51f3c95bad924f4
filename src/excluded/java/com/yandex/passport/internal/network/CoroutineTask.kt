/*
 * Runs one of many small suspending jobs through a single callable object. The constructor stores
 * a receiver, an argument and a selector byte. invoke casts the two stored values to the types
 * that the selected branch expects, then runs that branch with the caller's scope. Several
 * branches pass a parameter object to UseCaseReporter.execute and route the Result to the owner's
 * data holders, reporter or callbacks. Others collect or emit on flows, send on event channels, or
 * wait and then recreate an activity.
 */
package com.yandex.passport.internal.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.collection.ArrayMap
import com.vk.push.core.data.imageloader.ImageDownloader
import com.vk.push.core.data.imageloader.ImageDownloaderImpl
import com.yandex.passport.api.AccountUpgradeResult
import com.yandex.passport.api.PassportEnvironmentType
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.api.exception.PassportAccountNotFoundException
import com.yandex.passport.api.impl.PassportEnvironmentImpl
import com.yandex.passport.common.core.Uid
import com.yandex.passport.common.google.api.CredentialClient
import com.yandex.passport.common.google.api.CredentialSource
import com.yandex.passport.common.google.api.PasswordCredential
import com.yandex.passport.common.logger.LogLevel
import com.yandex.passport.common.logger.Logger
import com.yandex.passport.common.mvi.FlowForwarder
import com.yandex.passport.common.mvi.MviAction
import com.yandex.passport.common.mvi.StoreCollector
import com.yandex.passport.common.time.Durations
import com.yandex.passport.common.ui.compose.ComposeCollector
import com.yandex.passport.data.network.BackendRequestParams
import com.yandex.passport.data.network.MasterTokenRequestParams
import com.yandex.passport.data.network.core.BackendRequest
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.core.accounts.AccountSyncParams
import com.yandex.passport.internal.core.accounts.AccountTarget
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.entities.TrackId
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.push.PushSubscription
import com.yandex.passport.internal.push.PushSubscriptionScheduler
import com.yandex.passport.internal.report.OptionalStringReportParam
import com.yandex.passport.internal.report.RequestStartedEvent
import com.yandex.passport.internal.report.RequestSucceededEvent
import com.yandex.passport.internal.report.StringReportParam
import com.yandex.passport.internal.report.UidReportParam
import com.yandex.passport.internal.report.reporters.SyncReason
import com.yandex.passport.internal.sloth.credentialmanager.RequestCredentialManagerActivity
import com.yandex.passport.internal.social.esia.EsiaCallback
import com.yandex.passport.internal.sso.announcing.SsoAnnouncementHandler
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgraderActivity
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackViewModel
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerStore
import com.yandex.passport.internal.ui.bouncer.model.BouncerWish
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareCollector
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.common.BaseSmsViewModel
import com.yandex.passport.internal.ui.domik.common.SmsViewModelCallback
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment
import com.yandex.passport.internal.ui.domik.relogin.ReloginModel
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsViewModel
import com.yandex.passport.internal.ui.router.GlobalRouterActivity
import com.yandex.passport.internal.ui.router.LoginRouterActivity
import com.yandex.passport.internal.ui.router.RouterModel
import com.yandex.passport.internal.ui.sloth.screen.SlothScreenModel
import com.yandex.passport.internal.ui.social.WebViewSocial
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticator
import com.yandex.passport.internal.ui.tv.TvAuthViewModel
import com.yandex.passport.internal.usecase.AdaptedUseCaseParams
import com.yandex.passport.internal.usecase.RequestByMasterTokenParams
import com.yandex.passport.internal.usecase.RequestByMasterTokenUseCase
import com.yandex.passport.internal.usecase.UseCaseAdapter
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCookieParams
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackParams
import com.yandex.passport.internal.usecase.ui.FilterAccountsParams
import com.yandex.passport.internal.usecase.ui.RequestSmsParams
import com.yandex.passport.sloth.SlothEvent
import com.yandex.passport.sloth.SlothEventSender
import com.yandex.passport.sloth.SlothListEvent
import com.yandex.passport.sloth.SlothListSender
import com.yandex.passport.sloth.ui.SlothUiEvent
import unnamed.ComponentRequest
import unnamed.ComponentRequestTask
import unnamed.ContextComponentImpl
import unnamed.ContextComponents
import unnamed.CoroutineScope
import unnamed.Coroutines
import unnamed.DataFlow
import unnamed.Delays
import unnamed.DurationFactory
import unnamed.FlowSource
import unnamed.ImageLoader
import unnamed.InternalErrors
import unnamed.MutableDataFlow
import unnamed.SharedDataFlow
import unnamed.SlothRenderer
import unnamed.StorageImpl
import unnamed.StorageOwner
import unnamed.StringRecord
import unnamed.UseCaseReporter

/**
 * Runs one of several coroutine bodies, chosen by [stateIndex], on [receiver] and [argument].
 */
class CoroutineTask(
    private val receiver: Any?,
    private val argument: Any?,
    private val stateIndex: Byte
) : suspend (CoroutineScope) -> Any? {

    // Bodies that need the launching scope take it from invoke instead of a receiver.
    constructor(argument: Any?, stateIndex: Byte) : this(null, argument, stateIndex)

    /**
     * Branches on the stored byte converted to Int. The values 0 through 28 each have their own
     * branch, and any other value, such as 30 or -1, falls through to runPersist. The casts are
     * not checked against the selector, so a receiver or argument of the wrong type for its index
     * throws ClassCastException before the body runs. Only indices 7, 17 and 20 read scope. Those
     * three never cast receiver, so it may be null for them.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (stateIndex.toInt()) {
        0 -> runUpload(receiver as BackendRequest, argument as BackendRequestParams)
        1 -> runMapLoad(receiver as androidx.core.app.i, argument as ComponentRequest)
        2 -> runSync(receiver as PushSubscriptionScheduler, argument as PushSubscription)
        3 -> runCredentialLogin(receiver as CredentialClient, argument as RequestCredentialManagerActivity)
        4 -> runSsoSync(receiver as SsoAnnouncementHandler, argument as Uid)
        5 -> runUpgrade(receiver as AccountUpgraderActivity, argument as AccountUpgradeResult)
        6 -> runAuthByTrack(receiver as AuthByTrackViewModel, argument as TrackId)
        7 -> runRecreateBouncer(scope, argument as BouncerActivity)
        8 -> runBouncerState(receiver as BouncerStore, argument as BouncerWishSource)
        9 -> runBouncerDispatch(receiver as BouncerStore, argument as MviAction)
        10 -> runBouncerEmit(receiver as BouncerWishSource, argument as BouncerWish)
        11 -> runBouncerCollect(receiver as FlowSource, argument as BouncerWishSource)
        12 -> runMiddlewareCollect(receiver as DataFlow, argument as BouncerMiddleware)
        13 -> runDomikTrack(receiver as BaseSmsViewModel, argument as BaseTrack)
        14 -> runIdentifierSave(receiver as IdentifierFragment, argument as PasswordCredential)
        15 -> runReloginCollect(receiver as SharedDataFlow, argument as ReloginModel)
        16 -> runGlobalRouterCollect(receiver as DataFlow, argument as GlobalRouterActivity)
        17 -> runGlobalRouterRecreate(scope, argument as GlobalRouterActivity)
        18 -> runLoginRouterCollect(receiver as DataFlow, argument as LoginRouterActivity)
        19 -> runLoginProperties(receiver as RouterModel, argument as LoginProperties)
        20 -> runSlothScreen(scope, argument as SlothScreenModel)
        21 -> runSocialCookie(receiver as SocialAuthenticator, argument as Cookie)
        22 -> runTvCookie(receiver as TvAuthViewModel, argument as Cookie)
        23 -> runAccountRefresh(receiver as RequestByMasterTokenUseCase, argument as RequestByMasterTokenParams)
        24 -> runUseCase(receiver as UseCaseAdapter, argument as AdaptedUseCaseParams)
        25 -> runSlothLoad(receiver as SlothRenderer, argument as SlothUiEvent)
        26 -> runSlothList(receiver as SlothListSender, argument as List<*>)
        27 -> runSlothAction(receiver as SlothEventSender, argument as SlothEvent)
        28 -> runDownload(receiver as ImageLoader, argument as String)
        else -> runPersist(receiver as StorageOwner, argument as String)
    }

    /**
     * Handles index 0 and is the only branch that unwraps its Result.
     */
    private suspend fun runUpload(
        request: BackendRequest,
        params: BackendRequestParams
    ): Any? {
        // getOrThrow turns a failed Result into a thrown exception. On success the caller gets the
        // plain value, unlike runLoginProperties and runUseCase, which return the Result object
        // itself.
        return UseCaseReporter.execute(request, params).getOrThrow()
    }

    private suspend fun runMapLoad(
        holder: androidx.core.app.i,
        request: ComponentRequest
    ): Any? {
        // The holder's b_2 value is cast to Context and used to look up the ContextComponents
        // entry for that context. The cast throws if b_2 is not a Context.
        val component = ContextComponents.get(holder.b_2 as Context)
        // Hands the work to a ComponentRequestTask built with the same request, the looked-up
        // component, a null third argument and selector 11. Whatever Coroutines.runInScope returns
        // becomes this branch's result.
        return Coroutines.runInScope(
            ComponentRequestTask(
                request,
                component as ContextComponentImpl,
                null,
                11
            )
        )
    }

    private suspend fun runSync(
        scheduler: PushSubscriptionScheduler,
        subscription: PushSubscription
    ): Any {
        // The Result of the subscribe use case is not read, so this branch returns Unit whether
        // the subscription succeeded or failed.
        UseCaseReporter.execute(scheduler.subscribeUseCase, subscription.toParams())
        return Unit
    }

    private suspend fun runCredentialLogin(
        client: CredentialClient,
        activity: RequestCredentialManagerActivity
    ): Any {
        // Suspends until the credential client answers a request made with the flag true and the
        // AutoLogin source.
        val result = client.requestCredentials(
            true,
            CredentialSource.AutoLogin
        )
        // On success, the username, password and dialog flag go back to the launching activity as
        // extras under three fixed keys, with RESULT_OK, and then the activity finishes.
        result.onSuccess { credential ->
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("username_key", credential.username)
            bundle.putString("password_key", credential.password)
            bundle.putBoolean("is_from_dialog_key", credential.isFromDialog)
            intent.putExtras(bundle)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
        // On failure the activity finishes without calling setResult, so the launcher receives the
        // default result, which on Android is RESULT_CANCELED.
        result.exceptionOrNull()?.let {
            activity.finish()
        }
        return Unit
    }

    private suspend fun runSsoSync(
        handler: SsoAnnouncementHandler,
        uid: Uid
    ): Any {
        // The sync target carries only the uid. The params add SyncReason.SSO_ACCOUNT_SYNC and
        // three fixed false flags.
        val accountSynchronizer = handler.accountSynchronizer
        val target = AccountTarget().apply {
            this.uid = uid
        }
        // The synchronize call is awaited, so this coroutine ends only after it returns.
        accountSynchronizer.synchronize(
            AccountSyncParams(
                target,
                false,
                false,
                SyncReason.SSO_ACCOUNT_SYNC,
                false
            )
        )
        return Unit
    }

    private suspend fun runUpgrade(
        activity: AccountUpgraderActivity,
        upgradeResult: AccountUpgradeResult
    ): Any {
        activity.onUpgradeResult(upgradeResult)
        return Unit
    }

    private suspend fun runAuthByTrack(
        viewModel: AuthByTrackViewModel,
        trackId: TrackId
    ): Any {
        // Authorizes with the track id through the view model's use case. The outcome is split
        // into the success and failure paths below.
        val result = UseCaseReporter.execute(viewModel.authorizeByTrackUseCase, AuthorizeByTrackParams(trackId))
        // For any one Result exactly one path runs. Success posts the account to accountData.
        // Failure is logged at ERROR level when logger output is enabled, then converted by
        // errors.toEventError and posted to errorData.
        result.onSuccess { account ->
            viewModel.accountData.post(account)
        }
        result.exceptionOrNull()?.let {
            if (Logger.output.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Error authorize by track", it)
            }
            viewModel.errorData.post(viewModel.errors.toEventError(it))
        }
        return Unit
    }

    private suspend fun runRecreateBouncer(scope: CoroutineScope, activity: BouncerActivity): Any {
        // Waits a fixed delay built by DurationFactory, then recreates the activity only if the
        // scope is still active. If the scope was cancelled during the wait, recreate is skipped.
        Delays.delay(DurationFactory.create(0, 50))
        if (Coroutines.isActive(scope)) {
            if (Logger.output.isEnabled()) {
                Logger.log(
                    LogLevel.DEBUG,
                    null,
                    "Manually recreating activity"
                )
            }
            activity.recreate()
        }
        return Unit
    }

    private suspend fun runBouncerState(
        store: BouncerStore,
        wishSource: BouncerWishSource
    ): Any {
        // Builds a two-stage chain. The StoreCollector holds the store and uses the forwarder as
        // its downstream, and the forwarder writes into the store's stateFlow. The MutableDataFlow
        // cast throws if stateFlow is not of that type.
        val forwarder = FlowForwarder(1).apply {
            target = store.stateFlow as MutableDataFlow
        }
        val collector = StoreCollector(1).apply {
            downstream = forwarder
            this.store = store
        }
        // Collecting a shared flow never completes normally.
        return wishSource.wishes.collect(collector)
    }

    private suspend fun runBouncerDispatch(
        store: BouncerStore,
        action: MviAction
    ): Any {
        // Returns whatever store.handle produces for the action as this coroutine's result.
        return store.handle(action)
    }

    private suspend fun runBouncerEmit(
        wishSource: BouncerWishSource,
        wish: BouncerWish
    ): Any {
        // Pushes one wish into the same wishes flow that runBouncerState collects into the store.
        wishSource.wishes.emit(wish)
        return Unit
    }

    private suspend fun runBouncerCollect(
        source: FlowSource,
        wishSource: BouncerWishSource
    ): Any {
        // Passes each value of source.flow to the wish source through a ComposeCollector with
        // selector 2. Unit is returned only once that flow completes.
        val collector = ComposeCollector(2).apply {
            target = wishSource
        }
        source.flow.collect(collector)
        return Unit
    }

    private suspend fun runMiddlewareCollect(
        flow: DataFlow,
        middleware: BouncerMiddleware
    ): Any {
        // Feeds each value of the flow to the middleware through a MiddlewareCollector with
        // selector 2. The branch returns when the flow completes.
        val collector = MiddlewareCollector(2).apply {
            target = middleware
        }
        flow.collect(collector)
        return Unit
    }

    private suspend fun runDomikTrack(
        viewModel: BaseSmsViewModel,
        track: BaseTrack
    ): Any {
        val useCase = viewModel.requestSmsUseCase
        // True only when the view model is an AuthBySmsViewModel. Other BaseSmsViewModel
        // subclasses take the same path with the flag false.
        val isSmsAuth = viewModel is AuthBySmsViewModel
        // All four callbacks have the same view model as owner and differ only by their
        // constructor number.
        val esiaCallback = EsiaCallback(4).apply { owner = viewModel }
        val firstCallback = SmsViewModelCallback(0).apply { owner = viewModel }
        val secondCallback = SmsViewModelCallback(1).apply { owner = viewModel }
        val thirdCallback = SmsViewModelCallback(2).apply { owner = viewModel }
        // The returned Result is not read here. The callbacks inside the params are the only route
        // from the SMS request back to the view model.
        UseCaseReporter.execute(
            useCase,
            RequestSmsParams(
                track,
                isSmsAuth,
                esiaCallback,
                firstCallback,
                secondCallback,
                thirdCallback
            )
        )
        return Unit
    }

    private suspend fun runIdentifierSave(
        fragment: IdentifierFragment,
        credential: PasswordCredential
    ): Any {
        // The Boolean from saveCredentials only picks the debug log text and fills the success
        // field of the analytics report below.
        val saved = fragment.credentialClient.saveCredentials(
            credential,
            CredentialSource.Native
        )
        if (Logger.output.isEnabled()) {
            Logger.log(
                LogLevel.DEBUG,
                null,
                if (saved) "Credentials have been saved to Smart Lock" else "Failed to save credentials to Smart Lock"
            )
        }
        val credentialManagerResult = fragment.credentialManagerResult
        // With no credentialManagerResult on the fragment, an analytics event records its
        // lifecycle flags and the save outcome. Otherwise the result is posted to the common view
        // model and nothing is reported.
        if (credentialManagerResult == null) {
            val eventReporter = fragment.eventReporter
            // trimIndent drops the blank first and last lines and the shared eight-space indent.
            // This leaves one line per flag, for example "isAdded = true," followed by "isDetached
            // = false,".
            val message = ("\n        isAdded = " + fragment.isAdded + ",\n        isDetached = " + fragment.isDetached + ",\n        isHidden = " + fragment.isHidden + ",\n        isInLayout = " + fragment.isInLayout + ",\n        isRemoving = " + fragment.isRemoving + ",\n        isResumed = " + fragment.isResumed + ",\n        isStateSaved = " + fragment.isStateSaved + ",\n        isVisible = " + fragment.isVisible + ",\n    ").trimIndent()
            val params: ArrayMap<String, String> = com.appsflyer.internal.k.b(0, "message", message)
            // The save outcome is stored as the text "true" or "false" next to the message entry.
            params.put("success", saved.toString())
            eventReporter.tracker.report(AnalyticsEvent.CREDENTIAL_MANAGER_RESULT_MISSING, params)
        } else {
            fragment.commonViewModel.credentialManagerResultData.post(credentialManagerResult)
        }
        return Unit
    }

    private suspend fun runReloginCollect(
        flow: SharedDataFlow,
        model: ReloginModel
    ): Any {
        // Sends each value of the shared flow to the relogin model through a ComposeCollector with
        // selector 3.
        val collector = ComposeCollector(3).apply {
            target = model
        }
        // Collecting a shared flow never completes normally.
        return flow.collect(collector)
    }

    private suspend fun runGlobalRouterCollect(
        flow: DataFlow,
        activity: GlobalRouterActivity
    ): Any {
        // Same collect pattern as the login router branch, but with selector 5 and the global
        // router activity as target. The branch returns only when the flow completes.
        val collector = ComposeCollector(5).apply {
            target = activity
        }
        flow.collect(collector)
        return Unit
    }

    private suspend fun runGlobalRouterRecreate(scope: CoroutineScope, activity: GlobalRouterActivity): Any {
        // Same wait-then-recreate sequence as runRecreateBouncer, except the delay is built by
        // Durations.of with 50 as the last argument and zero for the rest.
        Delays.delay(Durations.of(0L, 0L, 0L, 50L))
        if (Coroutines.isActive(scope)) {
            if (Logger.output.isEnabled()) {
                Logger.log(
                    LogLevel.DEBUG,
                    null,
                    "Manually recreating activity"
                )
            }
            activity.recreate()
        }
        return Unit
    }

    private suspend fun runLoginRouterCollect(
        flow: DataFlow,
        activity: LoginRouterActivity
    ): Any {
        val collector = ComposeCollector(6).apply {
            target = activity
        }
        flow.collect(collector)
        return Unit
    }

    private suspend fun runLoginProperties(
        routerModel: RouterModel,
        properties: LoginProperties
    ): Any {
        // Filters accounts using the login properties' filter. The Result is returned as a value,
        // so a failure is not thrown here.
        return UseCaseReporter.execute(
            routerModel.filterAccountsUseCase,
            FilterAccountsParams(
                properties.filter
            )
        )
    }

    private suspend fun runSlothScreen(scope: CoroutineScope, screenModel: SlothScreenModel): Any {
        // The session is started with the coroutine context of the scope passed to invoke. The
        // branch returns as soon as start returns.
        screenModel.session.start(scope.coroutineContext)
        return Unit
    }

    private suspend fun runSocialCookie(
        authenticator: SocialAuthenticator,
        cookie: Cookie
    ): Any? {
        val mode = authenticator.mode
        // For any mode other than WebViewSocial, the problem goes to InternalErrors.fail and the
        // branch returns null without running the use case.
        if (mode !is WebViewSocial) {
            InternalErrors.fail("Internal error: onWebSocial only for SocialMode.WebViewSocial")
            return null
        }
        val template = AnalyticsFromValue.WEB_SOCIAL
        // Copies fromValue and loginAction from the WEB_SOCIAL template but takes fromSdk from the
        // authenticator's own properties.
        val analyticsFromValue = AnalyticsFromValue(
            template.fromValue,
            template.loginAction,
            authenticator.properties.fromSdk
        )
        // The smart cast above lets the mode's decryptedUid go into the cookie params together
        // with the built analytics value.
        val result = UseCaseReporter.execute(
            authenticator.authorizeByCookieUseCase,
            AuthorizeByCookieParams(
                cookie,
                analyticsFromValue,
                mode.decryptedUid,
                0L
            )
        )
        // Success hands the account to onAccountAuthorized. Failure hands the exception to
        // onAuthorizationFailed.
        result.onSuccess { account ->
            authenticator.onAccountAuthorized(account)
        }
        result.exceptionOrNull()?.let {
            authenticator.onAuthorizationFailed(it)
        }
        return Unit
    }

    private suspend fun runTvCookie(
        viewModel: TvAuthViewModel,
        cookie: Cookie
    ): Any {
        // Unlike the social branch, this uses the fixed TV_AUTH analytics value and passes null
        // where the social branch passes a decrypted uid.
        val result = UseCaseReporter.execute(
            viewModel.authorizeByCookieUseCase,
            AuthorizeByCookieParams(cookie, AnalyticsFromValue.TV_AUTH, null, 0L)
        )
        result.onSuccess { account ->
            viewModel.accountData.post(account)
        }
        // On failure progress is cleared first. The single EventError is then both posted to
        // errorData and sent to the reporter. Success only posts the account.
        result.exceptionOrNull()?.let {
            viewModel.progressData.post(false)
            val error: EventError = viewModel.errors.toEventError(it)
            viewModel.errorData.post(error)
            viewModel.reporter.reportError(error)
        }
        return Unit
    }

    private suspend fun runAccountRefresh(
        useCase: RequestByMasterTokenUseCase,
        params: RequestByMasterTokenParams
    ): Any {
        val reporter = useCase.reporter
        // The start event is reported before any checks, so every call logs it, even one that ends
        // early.
        reporter.reportEvent(
            RequestStartedEvent,
            UidReportParam(params.uid),
            StringReportParam(5, params.origin),
            OptionalStringReportParam(9, params.payload)
        )
        // A null payload ends the branch with Result.success(null) right after the start event. No
        // account lookup, request or success event follows.
        val payload = params.payload ?: return Result.success(null)
        val account = useCase.accountsRetriever.retrieve().findAccount(params.uid)
        // If no account matches the uid, a PassportAccountNotFoundException is built with the
        // PRODUCTION environment, reported with the origin and payload, and returned as a failed
        // Result.
        if (account == null) {
            val environment = PassportEnvironmentImpl.from(PassportEnvironmentType.PRODUCTION.environment.id)
            val exception = PassportAccountNotFoundException(PassportUidImpl(environment, params.uid))
            useCase.reporter.reportError(params.uid, params.origin, payload, exception)
            return Result.failure<Any?>(exception)
        }
        // The request uses the account's own environment as mapped by EnvironmentMapper, together
        // with its uid value, its master token and the non-null payload.
        val result = UseCaseReporter.execute(
            useCase.masterTokenRequest,
            MasterTokenRequestParams(
                EnvironmentMapper.map(account.uid.environment),
                account.uidValue,
                account.masterToken,
                payload
            )
        )
        // The success event repeats the uid, origin and payload parameters of the start event.
        // Failures go to reportError instead.
        result.onSuccess {
            reporter.reportEvent(
                RequestSucceededEvent,
                UidReportParam(params.uid),
                StringReportParam(5, params.origin),
                OptionalStringReportParam(9, payload)
            )
        }
        result.exceptionOrNull()?.let {
            useCase.reporter.reportError(params.uid, params.origin, payload, it)
        }
        // map unwraps the response's value field on success and passes a failure through
        // unchanged. Callers therefore get a Result of the inner value.
        return result.map { it.value }
    }

    private suspend fun runUseCase(
        adapter: UseCaseAdapter,
        params: AdaptedUseCaseParams
    ): Any {
        // Runs the adapter's delegate with the given params and returns its Result untouched.
        return UseCaseReporter.execute(adapter.delegate, params)
    }

    private suspend fun runSlothLoad(
        renderer: SlothRenderer,
        event: SlothUiEvent
    ): Any {
        renderer.render(event)
        return Unit
    }

    private suspend fun runSlothList(
        sender: SlothListSender,
        list: List<*>
    ): Any {
        // Wraps the whole list in one SlothListEvent, so the channel receives a single event
        // rather than one per element.
        sender.eventChannel.send(SlothListEvent(list))
        return Unit
    }

    private suspend fun runSlothAction(
        sender: SlothEventSender,
        event: SlothEvent
    ): Any {
        // Sends the event on the channel as it is, without wrapping it.
        sender.eventChannel.send(event)
        return Unit
    }

    private suspend fun runDownload(
        loader: ImageLoader,
        url: String
    ): Any? {
        // The cast throws if the loader holds any downloader other than ImageDownloaderImpl.
        // Whatever download returns for the URL becomes the coroutine's result.
        val downloader: ImageDownloader = loader.downloader as ImageDownloaderImpl
        return downloader.download(url)
    }

    private suspend fun runPersist(
        owner: StorageOwner,
        value: String
    ): Any? {
        // The owner's storage must be a StorageImpl for the cast to succeed. The string is wrapped
        // in a StringRecord, and the writer's return value is returned.
        val storage = owner.storage as StorageImpl
        return storage.writer.write(StringRecord(value))
    }
}
