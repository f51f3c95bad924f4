/*
 * Runs one of five jobs as a suspendable function object, choosing the job by the kind byte fixed
 * at construction and casting firstArg and secondArg to what that job expects. Kind 0 unpacks an
 * IPC command from an Android Message, runs it through a performer and sends the reply through a
 * Messenger. Kind 1 parses, reports and handles an incoming push bundle, sending 2FA picture
 * pushes down their own path and saving the raw push data when asked. Kind 2 builds the roundabout
 * account list off the main dispatcher, reports its size and waits for the adapter to apply it.
 * Kind 3 delivers an access token read from a URL, and any other kind refreshes host info and
 * reconnects the client. Each kind must be paired with the argument types its branch casts to, or
 * a ClassCastException is thrown.
 */
package com.yandex.passport.internal.provider.communication

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.os.RemoteException
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers
import com.yandex.passport.common.logger.LogLevel
import com.yandex.passport.common.logger.PassportLog
import com.yandex.passport.common.url.UrlParams
import com.yandex.passport.internal.flags.PassportFlags
import com.yandex.passport.internal.network.pictureReportParams
import com.yandex.passport.internal.network.pushReportParams
import com.yandex.passport.internal.network.shouldSaveBundle
import com.yandex.passport.internal.push.PicturePayload
import com.yandex.passport.internal.push.PushMessageProcessor
import com.yandex.passport.internal.push.PushPayloadParser
import com.yandex.passport.internal.report.BooleanParam
import com.yandex.passport.internal.report.CountParam
import com.yandex.passport.internal.report.ErrorParam
import com.yandex.passport.internal.report.PushHandledEvent
import com.yandex.passport.internal.report.PushParsingErrorEvent
import com.yandex.passport.internal.report.PushReceivedEvent
import com.yandex.passport.internal.report.RoundaboutItemsEvent
import com.yandex.passport.internal.report.StringParam
import com.yandex.passport.internal.report.UidParam
import com.yandex.passport.internal.report.ValueParam
import com.yandex.passport.internal.report.reporters.RoundaboutReporter
import com.yandex.passport.internal.ui.sloth.webcard.WebCardCoroutine
import com.yandex.passport.internal.util.ParcelableHelper
import com.yandex.passport.roundabout.model.RoundaboutState
import com.yandex.passport.roundabout.ui.RoundaboutPresenter
import com.yandex.passport.sloth.SlothAccessToken
import com.yandex.passport.sloth.SlothError
import com.yandex.passport.sloth.SlothProgressEvent
import com.yandex.passport.sloth.SlothTokenReceiver
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.ClientCallbackCoroutine
import unnamed.ConnectionMode
import unnamed.InstanceProvider
import unnamed.PushClientInitializer
import unnamed.PushDataMaps
import unnamed.ScopeRunner
import unnamed.SdkAnalyticsEvent
import unnamed.StateUpdateCoroutine

/**
 * Kind 1 returns the handled push payload, or null; every other kind returns Unit.
 */
class IpcCommandCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * Leaves firstArg null and stores the initializer as secondArg, so that the else branch can
     * read it.
     */
    constructor(initializer: PushClientInitializer) : this(null, initializer, KIND_PUSH)

    /**
     * KIND_PUSH has no case of its own and reaches the else branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        KIND_IPC_MESSAGE -> {
            try {
                // A missing component or a Message whose obj is not a Bundle ends the job quietly,
                // and no reply is sent.
                val component = CommunicationComponentHolder.component ?: return Unit
                val bundle = (firstArg as Message).obj as? Bundle ?: return Unit
                // Without the app class loader, the Bundle cannot unmarshal the IPCCommand
                // Parcelable.
                bundle.classLoader = ParcelableHelper::class.java.classLoader
                val parcelable = bundle.getParcelable<Parcelable>("IPCCommand")
                    ?: throw IllegalStateException("can't get required parcelable IPCCommand")
                // Each command type is passed to its own performer taken from an instance
                // provider, and the performer's result is sent back as the reply Message.
                val reply = when (val command = parcelable as IPCCommand) {
                    is IPCCommand.PushTokenCommand -> performCommand(
                        (component.b as InstanceProvider<*>).get() as PushTokenCommandPerformer,
                        command
                    )
                    is IPCCommand.VpnStatusChangedCommand -> performCommand(
                        (component.c as InstanceProvider<*>).get() as VpnStatusCommandPerformer,
                        command
                    )
                }
                (secondArg as Messenger).send(reply as Message)
            } catch (e: RemoteException) {
                // Only RemoteException from send is caught here, so the IllegalStateException for
                // a missing command and any cast failure reach the caller.
                if (PassportLog.controller.isEnabled()) {
                    PassportLog.log(LogLevel.ERROR, null, "", e)
                }
            }
            Unit
        }
        KIND_FROM_PUSH -> {
            val bundle = secondArg as Bundle
            // For this kind, firstArg carries the push processor and secondArg the push data
            // bundle.
            val componentMobile = firstArg as PushMessageProcessor

            // 2FA picture pushes go through their own flow, except on watches.
            if (componentMobile.flagRepository.get(PassportFlags.PICTURES_2FA_PUSH)) {
                val eventName = bundle.getString("event_name")
                if (eventName == "2fa_pictures_am" &&
                    !componentMobile.context.packageManager.hasSystemFeature("android.hardware.type.watch")
                ) {
                    // A missing uid, track_id, push_service, title, expiry, ttl or webview_url
                    // throws, and so does non-numeric text in the numeric keys. Any such failure
                    // is reported as a picture_payload parsing error and rethrown, so the
                    // invocation fails instead of falling back to the generic path.
                    val picturePayload = try {
                        val uid = (bundle.getString("uid")
                            ?: throw IllegalStateException("missing key uid")).toLong()
                        val trackId = bundle.getString("track_id")
                            ?: throw IllegalStateException("missing key track_id")
                        val pushId = bundle.getString("push_id")
                        val platform = bundle.getString("platform")
                        val pushEventName = bundle.getString("event_name")
                        val pushService = bundle.getString("push_service")
                            ?: throw IllegalStateException("missing key push_service")
                        val title = bundle.getString("title")
                            ?: throw IllegalStateException("missing key title")
                        val pictures = PushPayloadParser.readPictures(bundle)
                        val expireAt = (bundle.getString("2fa_pictures_expire_at")
                            ?: throw IllegalStateException("missing key 2fa_pictures_expire_at")).toLong()
                        val ttl = (bundle.getString("2fa_pictures_ttl")
                            ?: throw IllegalStateException("missing key 2fa_pictures_ttl")).toLong()
                        val country = bundle.getString("country")
                        val city = bundle.getString("city")
                        val application = bundle.getString("application")
                        val os = bundle.getString("os")
                        val userIp = bundle.getString("user_ip")
                        // parseBoolean is true only for "true" in any letter case, so a missing
                        // is_silent means false.
                        val isSilent = java.lang.Boolean.parseBoolean(bundle.getString("is_silent"))
                        val timestamp = PushPayloadParser.readTimestamp(bundle)
                        // Integer division drops the remainder before the Int conversion, so 12345
                        // becomes 12.
                        val timestampSeconds = (PushPayloadParser.readTimestamp(bundle) / 1000L).toInt()
                        val webviewUrl = bundle.getString("webview_url")
                            ?: throw IllegalStateException("missing key webview_url")
                        PicturePayload(
                            uid, trackId, pushId, platform, pushEventName, pushService, title, pictures,
                            expireAt, ttl, country, city, application, os, userIp, isSilent,
                            timestamp, timestampSeconds, webviewUrl
                        )
                    } catch (e: Throwable) {
                        componentMobile.payloadParser.reporter.report(
                            PushParsingErrorEvent,
                            StringParam(12.toByte(), "picture_payload", false),
                            ErrorParam(e)
                        )
                        throw e
                    }
                    // Receipt is reported before handling, so it is recorded even when the handler
                    // declines the push.
                    componentMobile.eventReporter.reportParams(PushReceivedEvent, pictureReportParams(picturePayload))
                    // When the picture handler accepts the push, null is returned and the generic
                    // path is skipped. When it declines, the same bundle is parsed again below as
                    // an ordinary push.
                    if (componentMobile.handlePicturePayload(picturePayload)) {
                        return null
                    }
                }
            }

            // Generic path: parse, report receipt, then handle. A null result from handlePayload
            // skips the reporting and saving below, and null is returned.
            val parsedPayload = componentMobile.payloadParser.parse(bundle)
            componentMobile.eventReporter.reportParams(PushReceivedEvent, pushReportParams(parsedPayload))
            val pushPayload = componentMobile.handlePayload(parsedPayload)
            pushPayload?.let {
                componentMobile.pushReporter.report(
                    PushHandledEvent,
                    UidParam(pushPayload.uid),
                    ValueParam(5.toByte(), pushPayload.eventName),
                    StringParam(9.toByte(), pushPayload.pushService),
                    BooleanParam(shouldSaveBundle(pushPayload), 9.toByte())
                )
                if (shouldSaveBundle(pushPayload)) {
                    // Every key is mapped to its string value. A value that is not a String comes
                    // back as null from getString with a null default, and the map is then
                    // normalized.
                    val pushData = PushDataMaps.normalize(
                        bundle.keySet().associateWith { bundle.getString(it, null) }
                    )
                    // An empty map leaves the stored push data as it was.
                    if (pushData.isNotEmpty()) {
                        val storage = componentMobile.pushDataRepository.storage()
                        // The stored values are replaced wholly rather than merged, inside the
                        // isBatchUpdate window, and commit runs only after the flag is cleared.
                        storage.isBatchUpdate = true
                        storage.values.clear()
                        storage.values.putAll(pushData)
                        storage.isBatchUpdate = false
                        storage.commit()
                    }
                }
            }
            pushPayload
        }
        KIND_ACCOUNT_LIST_CHANGED -> {
            val presenter = firstArg as RoundaboutPresenter
            // The account list comes from WebCardCoroutine with the current RoundaboutState, run
            // on the background dispatcher, and the result is cast to a List.
            val accounts = withContext(
                (presenter.coroutineDispatchers as DefaultCoroutineDispatchers).background,
                WebCardCoroutine(secondArg as RoundaboutState, presenter, null, 6.toByte())
            ) as List<*>
            // The report carries the item count as a decimal string, so three accounts are sent as
            // "3".
            val size = accounts.size
            (presenter.reporting.c as RoundaboutReporter).report(
                RoundaboutItemsEvent,
                CountParam(17.toByte()).apply { value = size.toString() }
            )
            // Suspends until the adapter has applied the new list.
            suspendCancellableCoroutine<Unit> { continuation ->
                presenter.adapter.submitList(ArrayList(accounts)) { continuation.resume(Unit) }
            }
            // Unit is returned only after the adapter's commit callback resumes the coroutine. The
            // adapter receives a fresh ArrayList copy rather than the list computed above.
            Unit
        }
        KIND_ACCESS_TOKEN -> {
            val tokenReceiver = firstArg as SlothTokenReceiver
            // A progress event is sent before parsing, so the listener sees progress even when an
            // error follows.
            tokenReceiver.eventSender.sendEvent(SlothProgressEvent(true))
            try {
                val uri = (secondArg as String)
                // Only these three parameters are read from the URL. For example,
                // access_token=abc, token_type=bearer and expires_in=3600 give a token of "abc",
                // type "bearer" and expiry 3600L.
                val map = UrlParams.parseParameters(uri, setOf("access_token", "token_type", "expires_in"))
                val accessToken = map["access_token"]
                val tokenType = map["token_type"]
                val expiresIn = map["expires_in"]?.toLong()
                tokenReceiver.eventSender.sendResult(SlothAccessToken().apply {
                    this@apply.accessToken = accessToken
                    this@apply.tokenType = tokenType
                    // A missing expires_in throws NullPointerException here, and a non-numeric one
                    // throws NumberFormatException above. Both fall into the catch, so no result
                    // is sent and only the error is.
                    this@apply.expiresIn = expiresIn!!
                })
            } catch (e: Exception) {
                // If the exception has no message, an empty string is passed as the error text.
                tokenReceiver.errorListener.onError(SlothError(3.toByte(), e.message ?: ""))
            }
            Unit
        }
        else -> {
            val initializer = secondArg as PushClientInitializer
            // The app info is read before refresh, so the connection callback below receives the
            // values from before the refresh.
            val appInfo = initializer.hostInfoProvider.value.getAppInfo()
            initializer.hostInfoProvider.value.refresh()
            initializer.analyticsSender.value.send(SdkAnalyticsEvent("vkcm_sdk_client_update_master"))
            val masterUpdater = initializer.masterUpdater.value
            // The state update runs through ScopeRunner before the connection is started.
            ScopeRunner.runScoped(StateUpdateCoroutine(masterUpdater.store.state, true, null))
            // The connection starts in UPDATE mode with a callback that holds the earlier app info
            // and the initializer.
            initializer.connectionRunner.value.execute(
                initializer.application,
                ConnectionMode.UPDATE,
                ClientCallbackCoroutine(appInfo, initializer, null, 7.toByte())
            )
            Unit
        }
    }

    /**
     * Kind tags choose the branch in invoke, and every constructor call must use one of them.
     */
    companion object {
        private val KIND_IPC_MESSAGE = 0.toByte()
        private val KIND_FROM_PUSH = 1.toByte()
        private val KIND_ACCOUNT_LIST_CHANGED = 2.toByte()
        private val KIND_ACCESS_TOKEN = 3.toByte()
        /**
         * The secondary constructor uses this tag, and it is matched only by the else branch.
         */
        private val KIND_PUSH = 4.toByte()
    }
}
