/*
 * A single-argument function object that chooses among thirty behaviours by its kind byte, acting
 * on the object held in its payload field. invoke casts the payload and the argument to the types
 * the chosen branch expects, does the work, and returns either Unit or a computed value. Callers
 * must set payload to the matching type before invoking, or the cast fails. Branches cover SIM
 * capacity parsing, Gson setup, bandwidth estimation, cookie parsing, upload restarts, in-app
 * update results and back handling. Kinds 0 through 28 each have a branch, and every other kind
 * falls to the last branch, which expects a BindSbpActivity.
 */
package unnamed

import android.database.Cursor
import com.google.gson.GsonBuilder
import com.yandex.alice.vins.dto.RequestDeviceStateJson
import com.yandex.fintechsdk.adapters.flex.sdk.impl.divkit.expression.BduiExpressionResolverImpl
import com.yandex.music.sdk.authorizer.data.User
import com.yandex.music.shared.auth.api.FullUserInfo
import com.yandex.music.shared.backend_utils.date.DateTypeAdapter
import com.yandex.music.shared.backend_utils.date.IsoZonedTypeAdapter
import com.yandex.music.shared.network.parser.IgnoreFailureTypeAdapterFactory
import com.yandex.music.shared.network.parser.UnitDeserializer
import com.yandex.music.shared.network.retrofit.NewBackendFormatErrorDeserializer
import com.yandex.payment.sdk.ui.bind.BindCardActivity
import com.yandex.payment.sdk.ui.payment.sbp.BindSbpActivity
import java.util.concurrent.Future

class DispatchingLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    /**
     * This is the object the selected branch acts on. Every branch casts it to a non-null type, so
     * it must be assigned with the matching type before invoke, or the cast throws.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Fixes kind 6, so invoking with a Boolean wraps it in an EndedResult and submits it to this
     * controller.
     */
    constructor(controller: ArkanoidGameController) : this(6.toByte()) {
        payload = controller
    }

    /**
     * Branches 2, 10, 11, 12, 21, 22, 23, 24 and 25 return a computed value. Branch 26 returns
     * null for an unmatched mode, and all other paths return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val target = payload
        when (kind.toInt()) {
            0 -> {
                // Publishes handle info for the cursor under SelectionHandleKeys.infoKey, using
                // the handle's current position and the middle anchor.
                val cursorHandle = target as CursorHandleState
                (value as SemanticsReceiver).set(
                    SelectionHandleKeys.infoKey,
                    HandleInfo(HandleKind.Cursor, cursorHandle.position(), HandleAnchor.Middle, true)
                )
                return Unit
            }
            1 -> {
                val outerState = target as StateSource
                (value as StateHolder).state = outerState.state
                return Unit
            }
            2 -> {
                target as SimInventoryLoader
                val cursor = value as Cursor
                var result: SimCapacity? = null
                // ef_type is read before any check and is never validated. The checks then run in
                // order: max_records must be positive, and subscription_id, slot_index and
                // record_count must be non-negative; the first failure calls Checks.fail with its
                // message. result is set only when all four pass. Example: max_records 10,
                // subscription_id 2, slot_index 0 and record_count 4 give a capacity keyed (2,
                // type, 0) holding 4 records.
                val type = SimInventoryLoader.columnInt(cursor, "ef_type")
                if (SimInventoryLoader.columnInt(cursor, "max_records") > 0) {
                    val subscriptionId = SimInventoryLoader.columnInt(cursor, "subscription_id")
                    if (subscriptionId >= 0) {
                        val slotIndex = SimInventoryLoader.columnInt(cursor, "slot_index")
                        if (slotIndex >= 0) {
                            val key = PartitionKey(subscriptionId, type, slotIndex)
                            val recordCount = SimInventoryLoader.columnInt(cursor, "record_count")
                            if (recordCount >= 0) {
                                val capacity = SimCapacity()
                                result = capacity
                                capacity.partition = key
                                capacity.recordCount = recordCount
                                InitHooks.afterConstruct()
                            } else {
                                Checks.fail("Check failed.")
                            }
                        } else {
                            Checks.fail("Check failed.")
                        }
                    } else {
                        Checks.fail("Check failed.")
                    }
                } else {
                    Checks.fail("Invalid SIM capacity")
                }
                return result
            }
            3 -> {
                val callback = target as ToggleCallback
                // The Boolean argument is only cast and never read, so the callback runs for
                // either value.
                value as Boolean
                callback.invoke()
                return Unit
            }
            4 -> {
                val errorContext = target as BackendErrorContext
                val gsonBuilder = value as GsonBuilder
                // Registers adapters on the caller's builder. The error deserializer receives the
                // payload as its context before it is registered for BackendError.
                gsonBuilder.setExclusionStrategies(DefaultExclusionStrategy())
                gsonBuilder.registerTypeAdapter(Unit::class.java, UnitDeserializer())
                gsonBuilder.registerTypeAdapter(IsoZonedDate::class.java, IsoZonedTypeAdapter())
                val deserializer = NewBackendFormatErrorDeserializer()
                deserializer.context = errorContext
                InitHooks.afterConstruct()
                gsonBuilder.registerTypeAdapter(BackendError::class.java, deserializer)
                gsonBuilder.registerTypeAdapterFactory(DateTypeAdapter.FACTORY)
                val ignoreFailureTypeAdapterFactory = IgnoreFailureTypeAdapterFactory()
                InitHooks.afterConstruct()
                gsonBuilder.registerTypeAdapterFactory(ignoreFailureTypeAdapterFactory)
                return Unit
            }
            5 -> {
                val tracker = target as RequestTracker
                value as Throwable
                // Any failure clears the in-progress flag; the throwable itself is not inspected.
                tracker.inProgress = false
                return Unit
            }
            6 -> {
                val controller = target as ArkanoidGameController
                val enabled = value as Boolean
                val result = EndedResult()
                result.enabled = enabled
                InitHooks.afterConstruct()
                controller.submit(result)
                return Unit
            }
            7 -> {
                // Copies the checker's current default-assistant answer into the outgoing device
                // state.
                val collector = target as AssistantStateProvider
                (value as RequestDeviceStateJson).isDefaultAssistant =
                    (collector.source as DefaultAssistantChecker).isDefault()
                return Unit
            }
            8 -> {
                val holder = target as DelayedTaskHolder
                val error = value as Throwable
                (holder.logger as ErrorLogger).error("AttachImagePictureDecoder fails to load image", error)
                return Unit
            }
            9 -> {
                val load = target as PendingLoad
                value as Throwable
                // On failure the pending load is dropped by clearing current; the throwable is not
                // inspected.
                load.current = null
                return Unit
            }
            10 -> {
                val filter = target as UserFilter
                // Matches when the account uid equals the filter's uid by equals(). A payload that
                // is not a UidUserFilter fails the cast.
                return (value as FullUserInfo).account.uid == (filter as UidUserFilter).uid
            }
            11 -> {
                val observable = target as UserObservable
                val listener = value as Function1<Any?, Any?>
                // The listener is called once right away with the current user, which must be
                // non-null for the cast to succeed. The returned registration keeps a reference to
                // the listener.
                listener.invoke((observable as UserHolder).currentUser as User)
                val registration = ListenerRegistration(0.toByte())
                registration.listener = listener
                InitHooks.afterConstruct()
                return registration
            }
            12 -> {
                val config = target as TokenExchangeConfig
                val token = value as AuthToken?
                val result: AuthResult
                // There are three outcomes. No token gives success(null). A token that needs no
                // exchange passes through as success. A token that needs exchange is reported
                // through MissingDependencyReporter and yields an AuthError failure, because this
                // path performs no exchange.
                if (token == null) {
                    result = FailureFactory.success(null)
                } else if (!config.needsTokenExchange) {
                    result = FailureFactory.success(token)
                } else {
                    MissingDependencyReporter.report()
                    result = FailureFactory.failure(
                        AuthError(
                            4.toByte(),
                            "Mobile backend invalid authorization error: Oauth token exchange failure - \"Failed to perform Oauth token exchange due to the missing \\\"passport\\\" library dependency.\nPlease, make sure that it is provided in your .gradle file.\n\""
                        )
                    )
                }
                return result
            }
            13 -> {
                val connectionTracker = target as BandwidthMeter
                val statsForWindow = value as TransferSample
                // Turns one transfer sample into a bitrate and feeds it to both moving averages of
                // the estimator.
                val windowPeriodMillis = statsForWindow.durationMs
                val bytesPerWindow = statsForWindow.bytes
                val estimator = connectionTracker.estimator
                var halfLifePolicy = connectionTracker.halfLives
                val secondaryAverage = estimator.secondaryAverage
                val primaryAverage = estimator.primaryAverage
                // Samples without a positive duration or with fewer than 2000 bytes are ignored.
                if (!(windowPeriodMillis <= 0.0) && !(bytesPerWindow < 2000.0)) {
                    if (halfLifePolicy == null) {
                        halfLifePolicy = BitrateEstimator.DEFAULT_HALF_LIVES
                    }
                    // Decays are recomputed on every accepted sample as 0.5 raised to the power of
                    // 1/half-life, so a half-life of 2 gives about 0.7071. A changed halfLives
                    // therefore takes effect on the next sample, and a null halfLives falls back
                    // to BitrateEstimator.DEFAULT_HALF_LIVES.
                    primaryAverage.decay = Math.exp(Math.log(0.5) / halfLifePolicy.primary)
                    secondaryAverage.decay = Math.exp(Math.log(0.5) / halfLifePolicy.secondary)
                    // Gives bits per second: 50000 bytes over 400 ms gives 8 * 50000 / 0.4 =
                    // 1,000,000.
                    val netBitrate = 8.0 * bytesPerWindow / (windowPeriodMillis / 1000.0)
                    estimator.bytesSeen += bytesPerWindow
                    primaryAverage.addSample(0.1, netBitrate)
                    secondaryAverage.addSample(0.1, netBitrate)
                    val observable = estimator.estimate
                    val min: Double
                    // Until bytesSeen reaches 128000, the estimate stays at initialBitrate. After
                    // that it is the lower of the two averages, each computed as weightedSum
                    // divided by 1 - decay^sampleWeight. For example, decay 0.5 and sampleWeight 3
                    // give a divisor of 0.875.
                    if (estimator.bytesSeen >= 128000.0) {
                        val primaryEstimate = primaryAverage.weightedSum /
                            (1.0 - Math.pow(primaryAverage.decay, primaryAverage.sampleWeight.toDouble()))
                        val current = estimator.secondaryAverage
                        val secondaryEstimate = current.weightedSum /
                            (1.0 - Math.pow(current.decay, current.sampleWeight.toDouble()))
                        min = Math.min(primaryEstimate, secondaryEstimate)
                    } else {
                        min = estimator.initialBitrate
                    }
                    val estimate: Double = min
                    // Listeners are notified only when the estimate changes.
                    if ((observable.value as Double?) != estimate) {
                        // A null stored value counts as different, so it is replaced and every
                        // listener in the set is called with the new estimate.
                        observable.value = estimate
                        for (listener in observable.listeners as LinkedHashSet<*>) {
                            (listener as Function1<Any?, Any?>).invoke(estimate)
                        }
                    }
                }
                return Unit
            }
            14 -> {
                val presenter = target as ItemPresenter
                val update = value as ItemUpdate
                // Defers the update by scheduling a kind-28 DeferredCall, which carries the
                // presenter and the update, through UiScheduler instead of applying it here.
                val call = DeferredCall(28.toByte())
                call.receiver = presenter
                call.argument = update
                InitHooks.afterConstruct()
                UiScheduler.schedule(call)
                return Unit
            }
            15 -> {
                val host = target as ScreenHost
                value as UiEvent
                // Any UiEvent triggers back navigation; the event is not inspected.
                host.navigation().back()
                return Unit
            }
            16 -> {
                (target as ImageSizeHandler).onSize(value as ImageSize, false)
                return Unit
            }
            17 -> {
                val handler = target as InAppUpdateHandler
                val resultCode = value as Int
                // When a popup handle exists, its registry entry is removed before anything is
                // reported, whatever the result code.
                val popupHandle = handler.popupHandle
                if (popupHandle != null) {
                    (popupHandle.owner as PopupManager).registry.remove("in_app_update_popup")
                }
                // -1: update accepted, 0: cancelled, 2: any other outcome.
                if (resultCode == -1) {
                    // Each handled code reports the same event name with a different method value.
                    // Codes other than -1, 0 and 2 report nothing.
                    val params = EventParams()
                    params.put("method", "update")
                    Analytics.tracker("main").report("closed in app updates popup", params)
                }
                if (resultCode == 0) {
                    val params = EventParams()
                    params.put("method", "cancel")
                    Analytics.tracker("main").report("closed in app updates popup", params)
                    // Cancelling an IMMEDIATE update finishes the activity. This needs the handler
                    // to be an ActivityUpdateHandler, or the cast throws.
                    if (handler.updateInfo.type == UpdateType.IMMEDIATE) {
                        (handler as ActivityUpdateHandler).activity.finish()
                    }
                }
                if (resultCode == 2) {
                    val params = EventParams()
                    params.put("method", "other")
                    Analytics.tracker("main").report("closed in app updates popup", params)
                }
                return Unit
            }
            18 -> {
                val uploader = target as BatchUploader
                val items = value as List<*>
                // An empty batch is not sent, but the restart check below still runs.
                if (!items.isEmpty()) {
                    val uploadContext = uploader.uploadContext
                    uploadContext.sink.send(uploadContext.idSource.current(), items, uploadContext.options)
                }
                // Restarts the upload cycle only while it is running, not suspended and not
                // closed. The pending task is cancelled with interruption and cleared, isRunning
                // is reset before onStopped, and then the scheduler starts again with config. Both
                // scheduler reads use !!, so a null scheduler throws here.
                if (uploader.isRunning && !uploader.isSuspended && !uploader.isClosed) {
                    val scheduler = uploader.scheduler!!
                    val pendingTask: Future<*>? = scheduler.pendingTask
                    if (pendingTask != null) {
                        pendingTask.cancel(true)
                    }
                    scheduler.pendingTask = null
                    uploader.isRunning = false
                    uploader.onStopped()
                    uploader.scheduler!!.start(uploader.config)
                }
                return Unit
            }
            19 -> {
                val consumer = target as CookieConsumer
                val header = value as String?
                var cookies: ArrayList<Cookie>? = null
                if (header != null) {
                    // Parses a Cookie header. The string is split on semicolons, each piece goes
                    // through CookieParts.addPart, empty entries are dropped, and each remaining
                    // entry is split on its first '=' only.
                    val parts = header.split(";")
                    val trimmed = ArrayList<String>(parts.size)
                    for (part in parts) {
                        CookieParts.addPart(part, trimmed)
                    }
                    val nonEmpty = ArrayList<String>()
                    for (part in trimmed) {
                        if (part.length == 0) {
                            continue
                        }
                        nonEmpty.add(part)
                    }
                    val parsed = ArrayList<Cookie>()
                    for (part in nonEmpty) {
                        val pair = part.split("=", limit = 2)
                        val cookie: Cookie?
                        if (pair.size == 2) {
                            // Name and value are trimmed, and the value keeps any further '=', so
                            // " b = x=y" gives name b and value x=y. An entry with no '=' yields
                            // no cookie.
                            val name = pair[0].trim()
                            val cookieValue = pair[1].trim()
                            cookie = Cookie(name, cookieValue, null, null, null, null, false, 508)
                        } else {
                            cookie = null
                        }
                        if (cookie != null) {
                            parsed.add(cookie)
                        }
                    }
                    cookies = parsed
                }
                // A null header yields an empty list rather than null.
                consumer.invoke(cookies ?: emptyList<Cookie>())
                return Unit
            }
            20 -> {
                val consumer = target as CookieConsumer
                val keys = value as List<*>?
                var cookies: ArrayList<Cookie>? = null
                // Unlike the header branch, a null list reaches the consumer as null. Otherwise,
                // entries for which MiscUtils.parseCookie returns null are skipped.
                if (keys != null) {
                    val defaults: Lazy<*> = Cookie.defaults
                    val parsed = ArrayList<Cookie>()
                    cookies = parsed
                    for (raw in keys as Iterable<String>) {
                        val cookie = MiscUtils.parseCookie(raw)
                        if (cookie != null) {
                            parsed.add(cookie)
                        }
                    }
                }
                consumer.invoke(cookies)
                return Unit
            }
            21 -> {
                val source = target as SlotTable
                val index = value as Int
                val slot = source.slots[index]
                // A slot is available when it is not blocked and is not a limited slot with
                // nothing remaining. A slot with a null limit depends only on the blocked check.
                return !(source.isBlocked(index) || slot.limit != null && slot.remaining() == 0L)
            }
            22 -> {
                val owner = target as EffectOwner
                value as EffectScope
                // Returns a kind-3 disposer bound to the owner; branch 23 does the same with kind
                // 5 for an EffectHost. The scope argument is only cast.
                val disposer = EffectDisposer(3.toByte())
                disposer.owner = owner
                InitHooks.afterConstruct()
                return disposer
            }
            23 -> {
                val host = target as EffectHost
                value as EffectScope
                val disposer = EffectDisposer(5.toByte())
                disposer.owner = host
                InitHooks.afterConstruct()
                return disposer
            }
            24 -> {
                val adapter = target as CompositeAdapter
                // Joins the string argument and the adapter's label with one space.
                return StringConcat.concat(value as String, " ", adapter.label())
            }
            25 -> return BduiExpressionResolverImpl.`$r8$lambda$veQrUdMLKl10RlsC1gajYbiQY18`(
                target as BduiExpressionResolverImpl,
                value as String
            )
            26 -> {
                // Writes the repeat mode under the path action, repeat as off, track or queue,
                // chosen by ordinal. An unmatched ordinal calls noMatch and returns null instead
                // of Unit.
                val mode = target as ModeType2
                val builder = value as StatsBuilder
                val path = arrayOf("action", "repeat")
                val modeName: String
                when (mode.ordinal) {
                    0 -> modeName = "off"
                    1 -> modeName = "track"
                    2 -> modeName = "queue"
                    else -> {
                        BranchErrors.noMatch()
                        return null
                    }
                }
                builder.put(path, modeName)
                return Unit
            }
            27 -> {
                val sink = target as EventSink
                sink.submit(value as SinkEvent)
                return Unit
            }
            28 -> {
                val activity = target as BindCardActivity
                value as UiEvent
                // Posts the default status on every back press, then pops the fragment back stack
                // if it holds more than one entry; otherwise it cancels through the payment
                // callbacks.
                activity.postStatus(StatusFactory.defaultStatus())
                if (activity.supportFragmentManager.backStackEntryCount > 1) {
                    activity.supportFragmentManager.popBackStack()
                } else {
                    (activity.callbacks.value as PaymentCallbacks).onCancel()
                }
                return Unit
            }
            else -> {
                val activity = target as BindSbpActivity
                value as UiEvent
                // Unlike the card branch, the default status is posted only when the back stack
                // holds one entry or fewer and the flow is cancelled.
                if (activity.supportFragmentManager.backStackEntryCount > 1) {
                    activity.supportFragmentManager.popBackStack()
                } else {
                    activity.postStatus(StatusFactory.defaultStatus())
                    (activity.callbacks.value as PaymentCallbacks).onCancel()
                }
                return Unit
            }
        }
    }
}
