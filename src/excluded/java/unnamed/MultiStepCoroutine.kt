/*
 * Runs one action per call, chosen by caseIndex from twenty-one numbered branches plus a fallback.
 * Each branch casts receiver, firstArg and secondArg, and in some branches the call argument, to
 * the types it needs. A mismatched index and argument set fails with ClassCastException at the
 * first cast. The actions include handing a rebuilt response to a connection, reporting errors,
 * launching login screens, running a database task, collecting flows in a scope, driving a WebView
 * and requesting a push token over HTTP. Most branches return Unit; branch 4 returns an Int,
 * branch 18 a Result, and branches that reach Unreachable.fail return null if that call returns.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import com.vk.push.common.HostInfoProvider
import com.vk.push.common.clientid.ClientId
import com.vk.push.core.network.exception.VkpnsRequestException
import com.vk.push.core.network.exception.VkpnsRequestWithErrorBodyException
import com.vk.push.core.network.http.HttpClient
import com.vk.push.core.network.http.HttpRequest
import com.vk.push.core.network.utils.hasErrorBody
import com.vk.push.core.network.utils.hostInfo
import com.vk.push.core.network.utils.parseErrorResponse
import com.yandex.passport.api.AccountListBranding
import com.yandex.passport.api.ProgressAnimation
import com.yandex.passport.api.ProgressBackground
import com.yandex.passport.api.ProgressSize
import com.yandex.passport.common.core.Environment
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.common.core.Uid
import com.yandex.passport.internal.properties.AccountListProperties
import com.yandex.passport.internal.properties.AutoLoginProperties
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.properties.ProgressPropertiesImpl
import com.yandex.passport.internal.properties.VisualProperties
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.sloth.StandaloneSlothComposeActivity
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * Runs one of several coroutine bodies selected by [caseIndex]. Bodies that work on the value the
 * coroutine is started with read [argument]; the others read [receiver].
 */
class MultiStepCoroutine(val caseIndex: Byte, val receiver: Any?, val firstArg: Any?, val secondArg: Any?) :
    suspend (Any?) -> Any? {

    /**
     * The value the coroutine is started with is read only by branches 5, 6, 8, 9, 11, 12, 13, 15,
     * 16, 19 and the fallback; the other branches use the three constructor values alone.
     */
    override suspend fun invoke(argument: Any?): Any? {
        // caseIndex is widened from Byte to Int, so any value outside 0 to 20, negatives included,
        // takes the else branch.
        return when (caseIndex.toInt()) {
            0 -> {
                // The message from receiver is copied with the connection's current snapshot put
                // in its place, so the message handled below carries the connection's snapshot
                // rather than the one receiver held.
                val connection = firstArg as YnisonConnection
                val builder = YnisonMessage.newBuilder(receiver as YnisonMessage)
                builder.setSnapshot(Snapshots.toMessage(connection.snapshot()))
                val message = builder.build() as YnisonMessage

                // secondArg must be a String even though it is only used in this log line.
                Logger.log(3, "YnisonCore:Ynison", null, "<-- optimistic response: " + (secondArg as String))

                // A null pendingState skips the flag update, but the response is still handled
                // below.
                val pendingState = connection.pendingState
                if (pendingState != null) {
                    (pendingState.flag as FlagState).updateState(null, true)
                }

                // The response is wrapped as a REGULAR envelope in a holder and passed to
                // handleResponse together with the same message.
                val envelopeRef = EnvelopeRef()
                envelopeRef.value = ResponseEnvelope(message, ResponseKind.REGULAR)
                // As in branches 4 and 7, the hook runs just before the work is handed off.
                Hooks.onDispatch()
                connection.handleResponse(message, envelopeRef)

                Unit
            }
            1 -> {
                // Branch 1 calls prepare with the reporter before reportError. Any Throwable from
                // either call is caught, so a reporting failure never reaches the caller.
                val e = firstArg as Throwable
                val c = receiver as MetricsReporterHolder
                val reporter = c.reporter

                try {
                    c.prepare(reporter)
                    e.toString()
                    reporter.reportError(secondArg as String, e)
                } catch (ignored: Throwable) {
                    // reporting failures are ignored
                }

                Unit
            }
            2 -> {
                // Branches 2 and 3 differ only in how the option is obtained. Branch 2 reads field
                // a of its secondArg; branch 3 uses secondArg directly. Both launch the same kind
                // of request built from the properties and the option.
                val launcher = (receiver as AutoLoginResultHost).launcher as ActivityResultLauncher<Any?>
                val properties = firstArg as AutoLoginProperties
                val option = (secondArg as com.yandex.passport.internal.entities.a).a
                launcher.launch(com.yandex.passport.internal.autologin.ui.n(properties, option))

                Unit
            }
            3 -> {
                val launcher = (receiver as AutoLoginResultHost).launcher as ActivityResultLauncher<Any?>
                val properties = firstArg as AutoLoginProperties
                val option = secondArg as com.yandex.passport.api.t
                launcher.launch(com.yandex.passport.internal.autologin.ui.n(properties, option))

                Unit
            }
            4 -> {
                // Branch 4 takes the repository from receiver and the database from the
                // repository.
                val repository = (receiver as com.yandex.passport.internal.database.auth_cookie.b).a
                val uid = firstArg as Uid
                val cookie = secondArg as String
                val database = repository.a
                // The task, created with tag 1, carries the repository, uid and cookie. It is run
                // through performBlocking with the flags false and true, and the Number it yields
                // is converted to Int and becomes this coroutine's result.
                val task = com.yandex.passport.data.network.w9(1.toByte())
                task.c_3 = repository
                task.d = uid
                task.b_2 = cookie
                Hooks.onDispatch()

                (DatabaseCalls.performBlocking(database, false, true, task) as Number).toInt()
            }
            5 -> {
                // Branch 5 pushes one value built from the Environment in secondArg into the sink
                // passed as argument; receiver and firstArg are not read.
                val q = argument as EventSink
                q.push(com.yandex.passport.internal.filter.q.a(secondArg as Environment))

                Unit
            }
            // Branch 6 hands the whole set to the target in one call, in the set's insertion
            // order.
            6 -> {
                (argument as EventSink).pushAll(firstArg as SinkTarget, secondArg as LinkedHashSet<*>)

                Unit
            }
            7 -> {
                // Branch 7 throws NullPointerException if the activity's d is null, because both
                // paths dereference it with !!.
                val activity = secondArg as BouncerActivity
                val properties = firstArg as LoginProperties
                val params = properties.C

                // The uid-specific wish is sent only when receiver is a null Bundle and the
                // properties carry params; otherwise the plain wish with just the properties is
                // sent.
                if ((receiver as Bundle?) == null && params != null) {
                    val wishSource = activity.d!!.wishSource
                    val uid = com.yandex.passport.internal.b.w0(params.a)
                    val wish = com.yandex.passport.internal.ui.bouncer.model.k2()
                    wish.a = uid
                    wish.b = properties
                    Hooks.onDispatch()
                    wishSource.a(wish)
                } else {
                    val wishSource = activity.d!!.wishSource
                    val wish = com.yandex.passport.internal.ui.bouncer.model.b2()
                    wish.a = properties
                    Hooks.onDispatch()
                    wishSource.a(wish)
                }

                Unit
            }
            8 -> {
                // Branch 8 launches collection in the given scope and returns at once. Each value
                // of the read-only view of firstArg's source is passed to a block bound to the
                // state in secondArg.
                val scope = argument as TaskScope
                val flow = FlowViews.readOnly(
                    (firstArg as com.yandex.passport.internal.ui.bouncer.model.y1).b.a_3 as StateSource
                )
                val state = secondArg as MutableValueState
                FlowScopes.launchIn(FlowOps.onEach(flow, StateEachBlock(state, null, 4.toByte())), scope)

                Unit
            }
            9 -> {
                // A null challenge goes to Unreachable.fail and yields null.
                val challenge = argument as com.yandex.passport.internal.ui.challenge.delete.y?
                if (challenge != null) {
                    val launcher = firstArg as LoginLauncher
                    val uid = challenge.a
                    val isPhonish = challenge.b
                    val progress = (secondArg as com.yandex.passport.internal.ui.challenge.delete.b).properties.b

                    // The account filter is set from the challenge's uid and gains PHONISH only
                    // when the challenge flag is set.
                    val builder = com.yandex.passport.internal.properties.f()
                    val filterBuilder = com.yandex.passport.internal.entities.c()
                    filterBuilder.a = androidx.core.app.o.C(uid.a)
                    if (isPhonish) {
                        filterBuilder.h(com.yandex.passport.api.w.PHONISH)
                    }
                    builder.b = filterBuilder.a()

                    val loginMode = com.yandex.passport.api.k1.LOGIN_OR_PHONE
                    val accountListProperties = AccountListProperties(
                        com.yandex.passport.api.c.FULLSCREEN, AccountListBranding.Yandex.a, true, false
                    )

                    // Each of the three progress specs is mapped to its public counterpart. An
                    // unrecognised subtype returns null from invoke before anything is launched.
                    val animation: ProgressAnimation = when (val animationSpec = progress.a) {
                        is com.yandex.passport.common.ui.progress.a -> ProgressAnimation.Default(animationSpec.a)
                        is com.yandex.passport.common.ui.progress.b -> ProgressAnimation.Lottie(animationSpec.a)
                        else -> {
                            Unreachable.fail()
                            return null
                        }
                    }

                    val size: ProgressSize = when (val sizeSpec = progress.b) {
                        is com.yandex.passport.common.ui.progress.m -> ProgressSize.Default.a
                        is com.yandex.passport.common.ui.progress.l -> ProgressSize.Custom(sizeSpec.a, sizeSpec.b)
                        is com.yandex.passport.common.ui.progress.n -> ProgressSize.FullSize.a
                        is com.yandex.passport.common.ui.progress.o -> ProgressSize.WrapContent.a
                        else -> {
                            Unreachable.fail()
                            return null
                        }
                    }

                    val background: ProgressBackground = when (val backgroundSpec = progress.c) {
                        is com.yandex.passport.common.ui.progress.e -> ProgressBackground.Default.a
                        is com.yandex.passport.common.ui.progress.d -> ProgressBackground.Custom(backgroundSpec.a)
                        else -> {
                            Unreachable.fail()
                            return null
                        }
                    }

                    // Field d of the progress spec is passed through unchanged.
                    val progressProperties = ProgressPropertiesImpl(animation, size, background, progress.d)
                    val listProperties = com.yandex.passport.internal.network.m.u(accountListProperties)
                    val progressPropertiesCopy = com.yandex.passport.internal.network.m.C(progressProperties)
                    // Only loginMode, the copied list properties and the copied progress
                    // properties vary here; the other positional values are fixed.
                    builder.o_2 = VisualProperties(
                        false, false, false, loginMode, true, null, null, null, null, false,
                        false, null, listProperties, progressPropertiesCopy, false, true
                    )
                    builder.h = com.yandex.passport.internal.b.u0(uid)
                    // The builder goes through m.f twice, and the result of the second call is
                    // what the launcher receives.
                    launcher.launch(
                        com.yandex.passport.internal.network.m.f(com.yandex.passport.internal.network.m.f(builder))
                    )

                    Unit
                } else {
                    Unreachable.fail()
                    null
                }
            }
            10 -> {
                // Branch 10 acts only when flag d of the current state value is set. The settings
                // intent is sent only if the activity is present, but firstArg receives y.a even
                // when the activity is null.
                if (((secondArg as MutableValueState).value as com.yandex.passport.internal.ui.challenge.vpn.s).d) {
                    val activity = receiver as Activity?
                    if (activity != null) {
                        com.yandex.passport.internal.util.a.a(activity, Intent("android.settings.SETTINGS"))
                    }
                    (firstArg as com.yandex.passport.internal.ui.challenge.vpn.a0)
                        .B(com.yandex.passport.internal.ui.challenge.vpn.y.a)
                }

                Unit
            }
            11 -> {
                // Branch 11 is shaped like branch 8: each event from firstArg is handled by a
                // block bound to the WebView, and the collection runs in the scope passed as
                // argument.
                val scope = argument as TaskScope
                val events = firstArg as EventFlow
                val view = secondArg as WebView
                FlowScopes.launchIn(
                    FlowOps.onEach(events, com.yandex.passport.internal.methods.performer.u(view, null, 22.toByte())),
                    scope
                )

                Unit
            }
            12 -> {
                val activity: Activity = firstArg as StandaloneSlothComposeActivity
                val result = argument as com.yandex.passport.sloth.l0

                // Only the result equal to w.a sets result code 666 and finishes the activity; any
                // other result is reported as text with the STANDALONE tag and the activity stays
                // open.
                if (result == com.yandex.passport.sloth.w.a) {
                    activity.setResult(666)
                    activity.finish()
                } else {
                    (secondArg as com.yandex.passport.internal.report.reporters.x1)
                        .t0(result.toString(), com.yandex.passport.internal.report.reporters.w1.STANDALONE)
                }

                Unit
            }
            13 -> {
                // A b0 event passes its value to the callback, a c0 event stores its value in the
                // state, and null or any other subtype ends in the fail path returning null.
                val event = argument as com.yandex.passport.internal.ui.sloth.webcard.d0?

                if (event is com.yandex.passport.internal.ui.sloth.webcard.b0) {
                    (firstArg as (Any?) -> Any?).invoke(event.a)
                } else if (event is com.yandex.passport.internal.ui.sloth.webcard.c0) {
                    (secondArg as MutableValueState).value = event.a
                } else {
                    Unreachable.fail()
                    return null
                }

                Unit
            }
            14 -> {
                val authenticator = receiver as com.yandex.passport.internal.ui.social.authenticators.d
                val value = secondArg as String
                val extra = firstArg as String

                // Failures are turned into a Result, but CancellationException is rethrown so that
                // cancellation of the coroutine still propagates.
                val result: Result<Any?> = try {
                    val accounts = authenticator.o
                    val configuration = authenticator.b_2
                    Result.success(
                        accounts.b(
                            androidx.core.app.o.A(authenticator.a.d.a), value, extra,
                            configuration.e(), configuration.c
                        )
                    )
                } catch (e: OperationTimeoutException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }

                if (result.isSuccess) {
                    authenticator.K(result.getOrThrow() as ModernAccount)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    authenticator.I(error)
                }

                Unit
            }
            15 -> {
                val scope = argument as TaskScope
                val networkStatus = (firstArg as com.yandex.passport.sloth.ui.a).a.slothNetworkStatus
                // The network status must be non-null before it is cast and its flow read.
                Checks.notNull(networkStatus)
                val statusFlow = (networkStatus as com.yandex.passport.internal.sloth.n).a
                val ui = secondArg as com.yandex.passport.sloth.ui.g1
                // Each status value is handled by a block bound to secondArg's ui, with the
                // collection launched in the given scope.
                FlowScopes.launchIn(
                    FlowOps.onEach(statusFlow, com.yandex.passport.internal.ui.sloth.webcard.l(ui, null, 7.toByte())),
                    scope
                )

                Unit
            }
            16 -> {
                val view = firstArg as WebView
                // Branch 16 reloads the page for l1, loads the command's URL for k1 and runs the
                // command's script for j1 without a result callback. A null or unknown command
                // returns null.
                val command = argument as com.yandex.passport.sloth.ui.m1?

                if (command is com.yandex.passport.sloth.ui.l1) {
                    view.reload()
                } else if (command is com.yandex.passport.sloth.ui.k1) {
                    val url = command.a
                    // pages under https://localhost/ are served from the bundled webam assets
                    val assetPath = url.substringAfter("https://localhost/", "").substringBefore('?')

                    if (!assetPath.isBlank()) {
                        // The whole asset is read into memory as UTF-8, and the reader is closed
                        // by use even if reading fails.
                        val readText = view.context.assets.open("webam/" + assetPath)
                            .bufferedReader(Charsets.UTF_8)
                            .use { it.readText() }

                        // The original URL is used as the base, so relative links in the asset
                        // resolve against it.
                        view.loadDataWithBaseURL(url, readText, "text/html", "UTF-8", "")
                    } else {
                        val slothWebViewSettings = (secondArg as com.yandex.passport.sloth.ui.a).a.slothWebViewSettings
                        Checks.notNull(slothWebViewSettings)
                        // The settings value is passed as loadUrl's additional HTTP headers.
                        view.loadUrl(url, (slothWebViewSettings as com.yandex.passport.internal.ui.sloth.f).a)
                    }
                } else if (command is com.yandex.passport.sloth.ui.j1) {
                    view.evaluateJavascript(command.a, null)
                } else {
                    Unreachable.fail()
                    return null
                }

                Unit
            }
            // Branch 17 reads the tracker value at call time and tracks firstArg under the name in
            // secondArg.
            17 -> {
                ((receiver as TrackerHolder).tracker.value as EventTracker)
                    .track(secondArg as String, firstArg as TrackedEvent)

                Unit
            }
            18 -> {
                // Branch 18 uses putOpt, which skips null values, so a null clientId sends only
                // auth_token, for example {"auth_token":"t"}.
                val api = firstArg as PushTokenApi
                val clientId = receiver as ClientId?

                val body = JSONObject().put("auth_token", secondArg as String)
                    .putOpt("client_id", clientId?.clientIdValue)
                    .putOpt("client_id_type", clientId?.clientIdType)
                    .toString()
                // The URL is built on the provider's host with the path
                // v1/projects/<projectId>/token:new.
                val url = Uri.Builder().hostInfo(api.hostInfoProvider as HostInfoProvider)
                    .encodedPath("v1/projects/" + (api.projectId as String) + "/token:new")
                    .build()
                    .toString()

                // A transport failure in this Result is rethrown by getOrThrow below and caught as
                // a failure Result.
                val requestResult = (api.httpClient as HttpClient).executeRequest(HttpRequest.Post(url, body))
                val tokenResult: Result<PushToken> = try {
                    val response = requestResult.getOrThrow()
                    // The error body is checked first, so a successful status code that carries an
                    // error body still fails. A missing token key throws JSONException, which is
                    // also caught and returned as a failure.
                    if (hasErrorBody(response.body)) {
                        val error = parseErrorResponse(response.body)
                        Result.failure(VkpnsRequestWithErrorBodyException(error.toString(), error.code))
                    } else if (response.isSuccessful) {
                        Result.success(PushToken(JSONObject(response.body).getString("token")))
                    } else {
                        Result.failure(VkpnsRequestException(response.message ?: "", response.code))
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }

                // The branch returns the Result itself, not Unit.
                tokenResult
            }
            19 -> {
                val scope = argument as TaskScope
                val items = firstArg as ArrayList<*>
                val initializer = secondArg as com.monetization.ads.mediation.base.initialize.a
                // Branch 19 launches one coroutine per item, using the size read before the loop,
                // and does not wait for any of them.
                val size = items.size

                for (index in 0 until size) {
                    val item = items[index] as yads.ho3
                    ScopeLaunch.launch(scope, null, null, MediationInitBlock(initializer, item, null, 6.toByte()), 3)
                }

                Unit
            }
            20 -> {
                // Branch 20 stores receiver as the error-environment value under the key in
                // secondArg, and any failure is swallowed.
                try {
                    (firstArg as MetricsReporterHolder).reporter
                        .putErrorEnvironmentValue(secondArg as String, receiver as String)
                } catch (ignored: Throwable) {
                    // reporting failures are ignored
                }

                Unit
            }
            else -> {
                // The fallback walks the list from index 0 and launches one coroutine in the scope
                // for each string item, bound to the target. It returns without waiting for them.
                val scope = argument as TaskScope
                val target = secondArg as UrlTarget
                val iterator = (firstArg as ItemList).listIterator(0) as ItemListIterator

                while (iterator.hasNext()) {
                    val item = iterator.next() as String
                    ScopeLaunch.launch(
                        scope, null, null,
                        com.yandex.passport.internal.ui.sloth.webcard.l(target, item, null, 21.toByte()), 3
                    )
                }

                Unit
            }
        }
    }
}
