/*
 * Implements many unrelated broadcast handlers in one receiver class, chosen by the kind byte
 * given at construction. target is the object that the chosen branch casts and calls, so kind and
 * target type must match or the cast fails. Every branch calls EdgeToEdgeSetup.onReceiverEntry.
 * Branches react to screen on or off, media volume, system dialogs, speech languages,
 * connectivity, SMS codes, shortcuts and generic callbacks. Any kind above 18 falls to the branch
 * that posts a task to a handler.
 */
package unnamed

import J.N

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.preference.Preference

import com.yandex.payment.sdk.ui.SplashActivity

import org.chromium.components.wifi.TaskRunner
import org.chromium.components.wifi.WiFiServiceImpl
import org.chromium.components.yandex.user_activity_watcher.UserActivityWatcher
import org.chromium.media.VideoCapture

import ru.yandex.searchplugin.whocalls.calls.WhoCallsActivity

class TaskBroadcastReceiver(@JvmField val kind: Byte) : BroadcastReceiver() {
    @JvmField
    var target: Any? = null

    /**
     * Used for the kinds that need a target object; the one-argument constructor leaves target
     * null.
     */
    constructor(kind: Byte, target: Any?) : this(kind) {
        this.target = target
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (kind.toInt()) {
            0 -> {
                val monitor = target as ScreenStateMonitor
                EdgeToEdgeSetup.onReceiverEntry()
                ErrorReporter4.logIntent(intent, "ScreenOnOffReceiver", "onReceive")
                if (intent != null) {
                    // A null intent or an empty action is ignored. SCREEN_OFF passes false,
                    // SCREEN_ON passes true, and any other action is dropped.
                    val action = intent.action
                    if (!TextUtils.isEmpty(action)) {
                        if (action != "android.intent.action.SCREEN_OFF") {
                            if (action == "android.intent.action.SCREEN_ON") {
                                monitor.onScreenStateChanged(context, true)
                            }
                        } else {
                            monitor.onScreenStateChanged(context, false)
                        }
                    }
                }
            }
            1 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                val volumeTracker = target as VolumeTracker
                // Stream 3 is AudioManager.STREAM_MUSIC. The level is stored as a fraction of the
                // maximum; for example, 5 of 15 gives about 0.333.
                val streamMaxVolume = volumeTracker.audioManager.getStreamMaxVolume(3)
                volumeTracker.volumeLevel = volumeTracker.audioManager.getStreamVolume(3).toFloat() / streamMaxVolume
            }
            2 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                // A null target simply makes this broadcast do nothing.
                val holder = target as ClearableCacheHolder?
                if (holder != null) {
                    holder.items.clear()
                }
            }
            3 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                // Reacts only to changes on stream type 0, which is STREAM_VOICE_CALL. A null
                // intent fails the non-null assertion.
                if (intent!!.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 0) {
                    (target as VolumeCallback).invoke()
                }
            }
            4 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                // The controller's splash listener is told before the splash is closed.
                val splashActivity: BaseSdkActivity = target as SplashActivity
                (splashActivity.getComponent().getController() as PaymentController).splashListener.onSplashClosed()
                splashActivity.closeSplash()
            }
            5 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                if (intent != null && intent.action == "android.intent.action.CLOSE_SYSTEM_DIALOGS") {
                    (target as SystemDialogsListener).onSystemDialogsClosed()
                }
            }
            6 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                if (intent?.action == "android.intent.action.SCREEN_OFF") {
                    (target as DismissibleOverlay).hide()
                }
            }
            7 -> {
                val callback = target as LanguageListCallback
                EdgeToEdgeSetup.onReceiverEntry()
                // Only Activity.RESULT_OK, which is -1, is treated as a reply. Any other code, or
                // missing extras, reports null.
                if (resultCode != -1) {
                    callback.onResult(null)
                } else {
                    val bundle: Bundle? = getResultExtras(true)
                    if (bundle == null) {
                        callback.onResult(null)
                    } else {
                        var list: List<*>? = null
                        // The supported-languages list is preferred. Otherwise the
                        // offline-language bytes are decoded as UTF-8 and scanned for tags of two
                        // or three lowercase letters, a dash and two uppercase letters. For
                        // example, "ru-RU,en-US" gives two matches, each then mapped by the
                        // SwitchFunction1 transform.
                        if (bundle.containsKey("android.speech.extra.SUPPORTED_LANGUAGES")) {
                            list = bundle.getStringArrayList("android.speech.extra.SUPPORTED_LANGUAGES")
                        } else if (bundle.containsKey("com.google.recognition.extra.OFFLINE_AVAILABLE_LANGUAGES")) {
                            val byteArray = bundle.getByteArray("com.google.recognition.extra.OFFLINE_AVAILABLE_LANGUAGES")
                            if (byteArray != null) {
                                val text = String(byteArray, Charsets.UTF_8)
                                val matches = Regex("\\b[a-z]{2,3}-[A-Z]{2}\\b").findAll(text)
                                val transform = SwitchFunction1(25.toByte())
                                list = SequenceOps.wrap(MappedSequence(matches, transform)).toList()
                            }
                        }
                        // The result is null when neither key is present or the byte array is
                        // null.
                        callback.onResult(list)
                    }
                }
            }
            8 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                val volumeTracker = target as PlayerVolumeTracker
                val streamMaxVolume = volumeTracker.audioManager.getStreamMaxVolume(3)
                volumeTracker.volumeLevel = volumeTracker.audioManager.getStreamVolume(3).toFloat() / streamMaxVolume
            }
            9 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                // Only media stream (3) changes with the volume-changed action reach the callback.
                // The new and previous values are -1 when those extras are missing.
                val isVolumeChange = intent!!.action == "android.media.VOLUME_CHANGED_ACTION"
                if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 3 && isVolumeChange) {
                    val volume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1)
                    val previousVolume = intent.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", -1)
                    @Suppress("UNCHECKED_CAST")
                    (target as Function2<Any?, Any?, Any?>).invoke(volume, previousVolume)
                }
            }
            10 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                val userActivityWatcher = target as UserActivityWatcher
                // Nothing is forwarded while the watcher's b value is 0. Screen off and screen on
                // send different fixed codes.
                if (userActivityWatcher.b != 0L) {
                    if ("android.intent.action.SCREEN_OFF" == intent!!.action) {
                        N.VJ(202, userActivityWatcher.b)
                    } else if ("android.intent.action.SCREEN_ON" == intent.action) {
                        N.VJ(203, userActivityWatcher.b)
                    }
                }
            }
            11 -> {
                val videoCapture: VideoCapture = target as CameraVideoCapture
                EdgeToEdgeSetup.onReceiverEntry()
                if ("android.intent.action.SCREEN_OFF" == intent!!.action) {
                    videoCapture.i(false)
                } else if ("android.intent.action.SCREEN_ON" == intent.action) {
                    videoCapture.i(true)
                }
            }
            12 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                val whoCallsActivity = target as WhoCallsActivity
                whoCallsActivity.reporter.report("whocalls_shortcut_added", "promo")
                // The receiver is unregistered and its reference cleared, so the promo report is
                // sent for at most one broadcast.
                val receiver = whoCallsActivity.shortcutReceiver
                if (receiver != null) {
                    whoCallsActivity.unregisterReceiver(receiver)
                    whoCallsActivity.shortcutReceiver = null
                }
            }
            13 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                val preferences = target as WhoCallsPreferences
                preferences.reporter.report("whocalls_shortcut_added", "preferences")
                val preference: Preference? = preferences.shortcutPreference
                if (preference != null) {
                    preference.J(false)
                }
            }
            14 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                // A missing extra leaves the task's payload null. The task carries this receiver
                // as its source.
                val networkInfo = intent!!.getParcelableExtra<NetworkInfo>("networkInfo")
                val taskRunner: TaskRunner = (target as WiFiServiceImpl).b
                val task = NativeCallbackTask(16.toByte())
                task.payload = networkInfo
                task.source = this
                Logger6.trace()
                N.VJO(211, taskRunner.a, task)
            }
            15 -> {
                val playbackCore = target as PlaybackCore
                EdgeToEdgeSetup.onReceiverEntry()
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                val networkType = run resolve@{
                    if (connectivityManager == null) {
                        return@resolve 0
                    }
                    val activeNetworkInfo: NetworkInfo? = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@resolve 0
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        return@resolve 1
                    }
                    val type = activeNetworkInfo.type
                    if (type != 0) {
                        if (type == 1) {
                            return@resolve 2
                        }
                        if (type == 9) {
                            return@resolve 7
                        }
                        if (type != 4 && type != 5) {
                            if (type != 6) {
                                return@resolve 8
                            }
                            return@resolve 5
                        }
                    }
                    // Subtype mapping: GPRS and EDGE give 3, the listed 3G-era subtypes give 4,
                    // LTE (13) gives 5 and IWLAN (18) gives 2. NR (20) gives 9 on API 29+ or 0
                    // below, and anything else gives 6. For example, a mobile LTE connection
                    // yields 5.
                    when (activeNetworkInfo.subtype) {
                        1, 2 -> 3
                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                        13 -> 5
                        18 -> 2
                        20 -> if (Constants2.sdkInt >= 29) 9 else 0
                        else -> 6
                    }
                }
                // On API 31+, a code of 5 is not reported here. A DisplayInfoCallback for the
                // playback core is registered on the main executor and immediately unregistered,
                // and 5 is reported directly only if that throws.
                if (Constants2.sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = DisplayInfoCallback(1.toByte(), playbackCore)
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        playbackCore.updateNetworkType(5)
                    }
                } else {
                    playbackCore.updateNetworkType(networkType)
                }
            }
            16 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                (target as com.yandex.auth.browser.impl.a).invoke()
            }
            17 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                com.yandex.passport.legacy.a.a("Internal broadcast about SMS received")
                val fragment = target as com.yandex.passport.internal.ui.domik.common.e
                val reporter = fragment.k_2
                reporter.e(
                    com.yandex.passport.internal.analytics.h0.SMS_CODE_ENTRY,
                    com.yandex.passport.internal.analytics.g0.SMS_RETRIEVER_TRIGGERED
                )
                // If a stored code string is found it is set on the fragment. Otherwise only a log
                // line is written.
                val storage = fragment.p.b
                val code = storage.f.D(storage, com.yandex.passport.internal.storage.k.m[4]) as String?
                if (code != null) {
                    fragment.n.setCode(code)
                } else {
                    com.yandex.passport.legacy.a.b("We received SMS meant for us, but there was no code in it")
                }
            }
            18 -> {
                EdgeToEdgeSetup.onReceiverEntry()
                // Skips the sticky broadcast replayed at registration, so only broadcasts sent
                // afterwards invoke the callback.
                if (!isInitialStickyBroadcast) {
                    (target as BroadcastCallback).onReceived()
                }
            }
            else -> {
                EdgeToEdgeSetup.onReceiverEntry()
                // Posts a task that carries the holder to the holder's handler, so the work runs
                // on that handler's thread after onReceive returns.
                val holder = target as HandlerHolder
                val handler = holder.handler as Handler
                val task = PostedTask(16.toByte())
                task.payload = holder
                Logger6.trace()
                handler.post(task)
            }
        }
    }
}
