/*
 * Routes Android broadcasts to many unrelated handlers, choosing a branch by the kind byte fixed
 * at construction and casting target to the owner type that branch expects. Each registration site
 * builds its own instance from a kind and an owner. onReceive switches on kind and calls
 * EdgeToEdgeSetup.beforeReceive in every branch. A branch then either updates the owner's state
 * directly, posts work to a handler, executor or coroutine scope, or forwards the event to native
 * or analytics code. Kind 0 also unregisters itself from local broadcasts when finalized, and the
 * companion exposes one shared instance whose lookup consults CrashShield.
 */
package unnamed

import J.N

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent

import androidx.media3.common.AudioAttributes

import com.appsflyer.SingleInstallBroadcastReceiver
import com.yandex.browser.firstscreen.FirstScreenActivity
import com.yandex.payment.sdk.transportcards.ui.TransportCardsActivity
import com.yandex.payment.sdk.ui.bind.AdditionalVerifyCardActivity
import com.yandex.payment.sdk.ui.bind.BindCardActivity
import com.yandex.payment.sdk.ui.bind.BindGooglePayActivity
import com.yandex.payment.sdk.ui.payment.PaymentActivity
import com.yandex.payment.sdk.ui.payment.sbp.BindSbpActivity
import com.yandex.payment.sdk.ui.preselect.PreselectActivity

import java.util.concurrent.Executor

import org.chromium.device.bluetooth.ChromeBluetoothAdapter
import org.chromium.device.bluetooth.wrapper.BluetoothDeviceWrapper

/**
 * Broadcast receiver shared by several features: [kind] selects the behaviour,
 * [target] holds the object that owns the registration.
 */
class MultiReceiver(@JvmField val kind: Byte, @JvmField var target: Any?) : BroadcastReceiver() {

    /**
     * Holds a single process-wide instance that callers assign and read through getInstance.
     */
    companion object {
        /**
         * Set from outside this class; getInstance only reads it.
         */
        @JvmField var sharedInstance: MultiReceiver? = null

        /**
         * Returns the shared instance, or null when none was assigned or when the class has been
         * marked as crashing.
         */
        @JvmStatic
        fun getInstance(): MultiReceiver? {
            // Once CrashShield lists this class, every later call returns null without touching
            // the field, so a crashing component stays disabled.
            if (CrashShield.crashingObjects.contains(MultiReceiver::class.java)) {
                return null
            }
            return try {
                sharedInstance
            } catch (th: Throwable) {
                // Any throwable is handed to CrashShield instead of reaching the caller, and null
                // is returned as if no instance existed.
                CrashShield.handleThrowable(MultiReceiver::class.java, th)
                null
            }
        }
    }

    /**
     * Builds a receiver for a kind whose branch needs no owner; a branch that casts target would
     * fail with a null target.
     */
    constructor(kind: Byte) : this(kind, null)

    /**
     * Fixes the kind to 10, the branch that reads Bluetooth headset profile state into this
     * listener.
     */
    constructor(listener: BluetoothHeadsetListener) : this(10, listener)

    /**
     * Only kind 0 does cleanup here: it unregisters from the local broadcast manager of the
     * Context stored in target, so a collected receiver stops getting local events.
     */
    @Throws(Throwable::class)
    protected fun finalize() {
        // Every kind other than 0 falls to the else branch and does nothing.
        when (this.kind.toInt()) {
            0 -> {
                val crashing = CrashShield.crashingObjects
                // Both checks read the same crashingObjects set. An instance already marked as
                // crashing skips unregistering entirely.
                if (!crashing.contains(this)) {
                    try {
                        if (!crashing.contains(this)) {
                            try {
                                LocalBroadcasts.getInstance(this.target as Context).unregisterReceiver(this)
                            } catch (th: Throwable) {
                                // A failure while unregistering is reported to CrashShield per
                                // instance, so finalization never throws.
                                CrashShield.handleThrowable(this, th)
                            }
                        }
                    } catch (th2: Throwable) {
                        CrashShield.handleThrowable(this, th2)
                    }
                }
            }
            // Object.finalize() has nothing to release
            else -> Unit
        }
    }

    /**
     * Runs on the thread the receiver was registered with. Each branch returns as soon as it is
     * done, so no branch falls into another.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (this.kind.toInt()) {
            // Kind 0 turns an incoming broadcast into an analytics event whose name gets a fixed
            // prefix. Any failure in building or logging is caught below and handed to
            // CrashShield.
            0 -> {
                EdgeToEdgeSetup.beforeReceive()
                if (!CrashShield.crashingObjects.contains(this)) {
                    try {
                        val logger = ViewTransition(context, null)
                        // A null intent or a missing event_name extra yields the name "bf_null",
                        // because the nullable value is interpolated as text.
                        val eventName = "bf_${intent?.getStringExtra("event_name")}"
                        val bundleExtra = intent?.getBundleExtra("event_args")
                        val bundle = Bundle()
                        if (bundleExtra != null) {
                            // Only string values are supported. A non-string value throws at the
                            // cast below, the catch hands it to CrashShield, and nothing is logged
                            // for that broadcast.
                            val keys: Set<String>? = bundleExtra.keySet()
                            if (keys != null) {
                                for (it in keys) {
                                    // Each key is cleaned in three passes: disallowed characters
                                    // become '-', then leading and trailing runs of spaces and
                                    // dashes are cut. For example, " my key!" becomes " my key-"
                                    // and then "my key". Two keys that clean to the same text
                                    // overwrite each other in the bundle.
                                    var sb = it.replace("[^0-9a-zA-Z _-]".toRegex(), "-")
                                    sb = sb.replace("^[ -]*".toRegex(), "")
                                    bundle.putString(sb.replace("[ -]*$".toRegex(), ""), bundleExtra.get(it) as String?)
                                }
                            }
                        }
                        EventMode.DEFAULT
                        // The event is logged only while EventGate reports enabled; otherwise the
                        // cleaned bundle is dropped.
                        if (EventGate.isEnabled()) {
                            logger.logEvent(bundle, eventName)
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(this, th)
                    }
                }
                return
            }
            // Reports the verify activity's value from Q().b(), completes the payment controller's
            // result handler, then calls P(). Kind 6 uses the same sequence for the bind-card
            // activity.
            1 -> {
                EdgeToEdgeSetup.beforeReceive()
                val verifyActivity = this.target as AdditionalVerifyCardActivity
                AdditionalVerifyCardActivity.w
                PaymentEvents.shared
                PaymentEvents.report(verifyActivity.Q().b())
                (verifyActivity.Q().f() as PaymentController).resultHandler.complete()
                verifyActivity.P()
                return
            }
            2 -> {
                EdgeToEdgeSetup.beforeReceive()
                ((this.target as CameraHolder2).onEvent as Function0<*>).invoke()
                return
            }
            3 -> {
                EdgeToEdgeSetup.beforeReceive()
                (this.target as ParameterizedValue).refresh()
                return
            }
            4 -> {
                EdgeToEdgeSetup.beforeReceive()
                (this.target as SingleInstallBroadcastReceiver).onReceive(context, intent)
                return
            }
            5 -> {
                EdgeToEdgeSetup.beforeReceive()
                // A sticky broadcast is replayed at registration time. Skipping that replay means
                // only changes made after registration reach the dialog state.
                if (isInitialStickyBroadcast()) {
                    return
                }
                val dialogState = this.target as DialogState
                // The new value is derived from the intent together with the dialog's audio
                // attributes and holder, and pushed through onChanged.
                dialogState.onChanged(
                    AudioSupport.fromIntent(
                        context,
                        intent,
                        dialogState.params as AudioAttributes,
                        dialogState.holder as SharedStateHolder2
                    )
                )
                return
            }
            6 -> {
                EdgeToEdgeSetup.beforeReceive()
                val bindCardActivity = this.target as BindCardActivity
                BindCardActivity.v
                PaymentEvents.shared
                PaymentEvents.report(bindCardActivity.Q().b())
                (bindCardActivity.Q().f() as PaymentController).resultHandler.complete()
                bindCardActivity.P()
                return
            }
            7 -> {
                EdgeToEdgeSetup.beforeReceive()
                (this.target as BindGooglePayActivity).P()
                return
            }
            // Like kinds 1 and 6, but without the report step: it completes the result handler and
            // then calls P().
            8 -> {
                EdgeToEdgeSetup.beforeReceive()
                val bindSbpActivity = this.target as BindSbpActivity
                BindSbpActivity.t
                (bindSbpActivity.Q().f() as PaymentController).resultHandler.complete()
                bindSbpActivity.P()
                return
            }
            9 -> {
                EdgeToEdgeSetup.beforeReceive()
                val tracker = this.target as BroadcastConstraintTracker
                // The tracker type picks which actions are meaningful: 0 is charging, 1 is battery
                // level, and any other value is storage. In every case an action outside the
                // listed pairs returns without changing state.
                when (tracker.type) {
                    0 -> {
                        // Broadcasts without an action are ignored. Both the legacy power actions
                        // and the newer charging and discharging actions map to the same boolean
                        // state.
                        val action = intent!!.action ?: return
                        WorkLogger.get().debug(ChargingTracker.TAG, "Received $action")
                        when (action) {
                            "android.intent.action.ACTION_POWER_DISCONNECTED" -> tracker.setState(false)
                            "android.os.action.DISCHARGING" -> tracker.setState(false)
                            "android.os.action.CHARGING" -> tracker.setState(true)
                            "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.setState(true)
                            else -> return
                        }
                        return
                    }
                    1 -> {
                        if (intent!!.action == null) {
                            return
                        }
                        WorkLogger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.action)
                        // BATTERY_LOW sets the state to false and BATTERY_OKAY sets it to true.
                        when (intent.action) {
                            "android.intent.action.BATTERY_LOW" -> tracker.setState(false)
                            "android.intent.action.BATTERY_OKAY" -> tracker.setState(true)
                            else -> return
                        }
                        return
                    }
                    else -> {
                        if (intent!!.action == null) {
                            return
                        }
                        WorkLogger.get().debug(StorageTracker.TAG, "Received " + intent.action)
                        // Low storage sets the state to false and OK storage sets it to true.
                        when (intent.action) {
                            "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setState(false)
                            "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setState(true)
                            else -> return
                        }
                        return
                    }
                }
            }
            10 -> {
                val headsetListener = this.target as BluetoothHeadsetListener
                EdgeToEdgeSetup.beforeReceive()
                // The extra follows the platform's profile states: 0 disconnected, 1 connecting, 2
                // connected and 3 disconnecting. A missing extra reads as 0 and is treated as
                // disconnected.
                val intExtra = intent!!.getIntExtra("android.bluetooth.profile.extra.STATE", 0)
                val i = 1
                // Only the disconnected and connected states touch the audio manager, calling a(3,
                // false) or a(3, true) followed by c.f(). The connecting and disconnecting states
                // are only logged. Any unknown value is logged as 0, but the audio manager is not
                // touched for it.
                val i2 = if (intExtra != 0) {
                    if (intExtra != 1) {
                        if (intExtra != 2) {
                            if (intExtra != 3) {
                                0
                            } else {
                                3
                            }
                        } else {
                            (headsetListener.audioManager as org.chromium.media.a).a(3, true)
                            (headsetListener.audioManager as org.chromium.media.a).c.f()
                            2
                        }
                    } else {
                        i
                    }
                } else {
                    (headsetListener.audioManager as org.chromium.media.a).a(3, false)
                    (headsetListener.audioManager as org.chromium.media.a).c.f()
                    0
                }
                BluetoothHeadsetListener.logState(i2, "Bluetooth")
                return
            }
            11 -> {
                val scoTracker = this.target as ScoAudioTracker
                EdgeToEdgeSetup.beforeReceive()
                // The extra follows the platform's SCO states: 0 disconnected, 1 connected and 2
                // connecting. A connecting broadcast changes nothing.
                val intExtra2 = intent!!.getIntExtra("android.media.extra.SCO_AUDIO_STATE", 0)
                if (intExtra2 != 0) {
                    if (intExtra2 == 1) {
                        scoTracker.state = 1
                    }
                } else {
                    // onDisconnected fires only when the tracked state was not already 3, and the
                    // state is then reset to 0. For example, moving from 1 to 0 calls
                    // onDisconnected, while moving from 3 to 0 only resets the field.
                    if (scoTracker.state != 3) {
                        scoTracker.onDisconnected()
                    }
                    scoTracker.state = 0
                }
                return
            }
            12 -> {
                EdgeToEdgeSetup.beforeReceive()
                ReceiverTracing.trace(intent, "ConnectivityReceiver", "onReceive")
                // Only connectivity changes are handled. goAsync returns a PendingResult that
                // keeps the broadcast active after onReceive returns, until finish() is called on
                // it. The result is given to the task so the work on the I/O executor can complete
                // it.
                if (intent != null && "android.net.conn.CONNECTIVITY_CHANGE" == intent.action) {
                    val pendingResult = goAsync()
                    val w: Executor = Environment2.get().ioExecutor
                    val task = ConnectivityTask(6)
                    task.receiver = this
                    task.context = context
                    task.pendingResult = pendingResult
                    Logger6.track()
                    w.execute(task)
                }
                return
            }
            13 -> {
                EdgeToEdgeSetup.beforeReceive()
                if (intent != null) {
                    val visibility = (this.target as DebugFlagHost).visibility as FlagState
                    // A missing boolean extra falls back to the flag's current value, so such a
                    // broadcast leaves the visibility unchanged.
                    if (intent.action == "updateListSdkDebugViewVisibilityFlag") {
                        val visible = intent.getBooleanExtra("listSdkDebugViewVisibilityFlag", visibility.value as Boolean)
                        visibility.updateState(null, visible)
                    }
                }
                return
            }
            14 -> {
                EdgeToEdgeSetup.beforeReceive()
                if ("android.bluetooth.device.action.BOND_STATE_CHANGED" == intent!!.action) {
                    val bluetoothDevice: BluetoothDevice? = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE")
                    // The bond states follow the platform constants: 12 is bonded and 10 is none,
                    // which is also the default when the extra is missing. Bonding in progress,
                    // 11, is ignored.
                    val intExtra3 = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", 10)
                    val compositeCallback = this.target as CompositeCallback
                    val bluetoothDeviceWrapper = BluetoothDeviceWrapper(bluetoothDevice)
                    val adapter = compositeCallback.target as ChromeBluetoothAdapter
                    if (intExtra3 == 12) {
                        // Reports a newly bonded device to native code, keyed by the adapter's a
                        // and the device address. The wrapper goes with it.
                        N.VJOOZ(7, adapter.a, bluetoothDevice!!.address, bluetoothDeviceWrapper, true)
                    }
                    if (intExtra3 == 10) {
                        // Reports that the bond for this address was removed.
                        N.VJO(231, adapter.a, bluetoothDevice!!.address)
                    }
                }
                return
            }
            15 -> {
                EdgeToEdgeSetup.beforeReceive()
                val action2 = intent!!.action
                val connected: Boolean
                // Only ACL connect and disconnect broadcasts continue, and they set the connected
                // flag passed to native code.
                if ("android.bluetooth.device.action.ACL_CONNECTED" == action2) {
                    connected = true
                } else if ("android.bluetooth.device.action.ACL_DISCONNECTED" == action2) {
                    connected = false
                } else {
                    return
                }
                val bluetoothDevice2: BluetoothDevice? = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE")
                val intExtra4 = intent.getIntExtra("android.bluetooth.device.extra.TRANSPORT", 0)
                val multiTargetHandler = this.target as MultiTargetHandler
                val bluetoothDeviceWrapper2 = BluetoothDeviceWrapper(bluetoothDevice2)
                // Transport 0 is the platform's automatic transport, and it is sent as 1, the
                // classic BR/EDR transport. Values 1 and 2 pass through unchanged.
                val transport = if (intExtra4 == 0) 1 else intExtra4
                N.VIJOOZ(
                    4,
                    transport,
                    (multiTargetHandler.target as ChromeBluetoothAdapter).a,
                    bluetoothDevice2!!.address,
                    bluetoothDeviceWrapper2,
                    connected
                )
                return
            }
            16 -> {
                val actionHolder = this.target as ActionHolder
                EdgeToEdgeSetup.beforeReceive()
                if (intent != null) {
                    val action3 = intent.action
                    if ("android.intent.action.AIRPLANE_MODE" == action3) {
                        // Without the state extra no message is sent. Otherwise the airplane flag
                        // travels as arg1, 1 for on and 0 for off, in message 10.
                        if (intent.hasExtra("state")) {
                            val airplaneOn = if (intent.getBooleanExtra("state", false)) 1 else 0
                            val handler: Handler = actionHolder.handler as StateHandler
                            handler.sendMessage(handler.obtainMessage(10, airplaneOn, 0))
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE" == action3) {
                        LogBuffer.builder
                        val networkInfo: NetworkInfo? =
                            (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                        val handler: Handler = actionHolder.handler as StateHandler
                        handler.sendMessage(handler.obtainMessage(9, networkInfo))
                    }
                }
                return
            }
            17 -> {
                EdgeToEdgeSetup.beforeReceive()
                val action4 = intent!!.action
                // Removal, mount and eject all set the same flag. The flag is only ever set to
                // true here, never cleared.
                if ("android.intent.action.MEDIA_REMOVED" == action4 || "android.intent.action.MEDIA_MOUNTED" == action4 || "android.intent.action.MEDIA_EJECT" == action4) {
                    (this.target as OkHttpConfig).mediaChanged = true
                }
                return
            }
            18 -> {
                EdgeToEdgeSetup.beforeReceive()
                val firstScreenActivity = this.target as FirstScreenActivity
                FirstScreenActivity.n
                val action5 = intent!!.action
                // When the browser is ready, P() and then S() run on the activity. A finish action
                // closes the activity, and any other action is ignored.
                if (action5 == "com.yandex.browser.firstscreen.ACTION_BROWSER_READY") {
                    firstScreenActivity.P()
                    firstScreenActivity.S()
                } else if (intent.action == "com.yandex.browser.firstscreen.ACTION_FINISH") {
                    firstScreenActivity.finish()
                    return
                }
                return
            }
            19 -> {
                EdgeToEdgeSetup.beforeReceive()
                // When audio is about to become noisy, the headset controller is unregistered.
                // This only happens if the store currently holds one.
                if ("android.media.AUDIO_BECOMING_NOISY" == intent!!.action) {
                    val headsetController = (this.target as AppServiceHub).store as CompositeCallback?
                    if (headsetController != null) {
                        (headsetController.target as HeadsetController).unregister()
                    }
                }
                return
            }
            20 -> {
                EdgeToEdgeSetup.beforeReceive()
                // Media button key events are forwarded to the legacy session held behind
                // sessionRef. A broadcast without a KeyEvent extra is dropped.
                if (intent!!.action == "android.intent.action.MEDIA_BUTTON") {
                    val keyEvent: KeyEvent? = intent.getParcelableExtra("android.intent.extra.KEY_EVENT")
                    if (keyEvent != null) {
                        (((this.target as MediaButtonHost).sessionRef.value as SessionWrapper).legacySession
                                as androidx.media3.session.legacy.a).a.dispatchMediaButtonEvent(keyEvent)
                    }
                }
                return
            }
            21 -> {
                EdgeToEdgeSetup.beforeReceive()
                val monitor = this.target as NetworkStateMonitor
                val handler: Handler = monitor.handler
                val runnable = ReceiverRunnable(21)
                runnable.owner = monitor
                Logger6.track()
                // The handler is not called directly here. A runnable owning the monitor is
                // posted, so its work runs on the monitor's handler thread after onReceive has
                // returned.
                HandlerPoster.post(handler, runnable)
                return
            }
            22 -> {
                EdgeToEdgeSetup.beforeReceive()
                val looperTracker = this.target as LooperBoundTracker
                looperTracker.handler.looper
                Looper.myLooper()
                // Recomputes the tracker's current value and stores it through update.
                looperTracker.update(looperTracker.current())
                return
            }
            23 -> {
                EdgeToEdgeSetup.beforeReceive()
                // Runs the receive work on the owner's executor. Unlike kind 12, no PendingResult
                // is requested before handing off.
                val executor = (this.target as ExecutorHolder).executor as Executor
                val task = ReceiveTask(11)
                task.receiver = this
                task.context = context
                Logger6.track()
                executor.execute(task)
                return
            }
            24 -> {
                EdgeToEdgeSetup.beforeReceive()
                // The sticky replay at registration is skipped unless the tracker has no last
                // state yet. In that case it seeds the initial value, and every later broadcast
                // triggers a refresh on the tracker's scope.
                if (!isInitialStickyBroadcast() || (this.target as NetworkTracker).lastState == null) {
                    val networkTracker = this.target as NetworkTracker
                    CoroutineLauncher2.launchDefault(
                        networkTracker.scope,
                        null,
                        null,
                        RefreshTask(networkTracker, context, null, 0),
                        3
                    )
                }
                return
            }
            25 -> {
                val nfcState = this.target as NfcStateHolder
                val integer = 1
                EdgeToEdgeSetup.beforeReceive()
                if ("android.nfc.action.ADAPTER_STATE_CHANGED" == intent?.action) {
                    // The adapter state follows the platform NFC constants: 1 is off and 3 is on,
                    // and a missing extra counts as off. The turning-on and turning-off states, 4
                    // and 2, do nothing.
                    val intExtra5 = intent!!.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1)
                    if (intExtra5 == 1) {
                        val controller = nfcState.target as NfcReaderController
                        val reporter = controller.analytics
                        if (reporter != null) {
                            val map = LinkedHashMap<String, Any?>()
                            ValueType.integer
                            val payload = ParamsBuilder.withValue(
                                "NFC \u043c\u043e\u0434\u0443\u043b\u044c \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d",
                                map, "description", map
                            )
                            // The shared counter is raised by integer, which is 1, before use. For
                            // example, if the counter was 4, it becomes 5 and the event id is
                            // built from EventIds.base() and 5, so each event gets the next id.
                            val counter = EventCounter.shared
                            val previous = counter.value
                            counter.value = NumberUtils.toLong(integer) + previous
                            payload.put(EventIds.base() + counter.value, "eventus_id")
                            payload.setName("nfc_off")
                            val event = AnalyticsEvent("nfc_off", payload)
                            (reporter as AnalyticsSink).report(event)
                        }
                        // P() runs on the transport cards activity whether or not an analytics
                        // reporter exists.
                        val transportCardsActivity = controller.host.activity as TransportCardsActivity
                        TransportCardsActivity.m
                        transportCardsActivity.P()
                    } else if (intExtra5 == 3) {
                        val controller2 = nfcState.target as NfcReaderController
                        val reporter2 = controller2.analytics
                        if (reporter2 != null) {
                            val map = LinkedHashMap<String, Any?>()
                            ValueType.integer
                            val payload = ParamsBuilder.withValue(
                                "NFC \u043c\u043e\u0434\u0443\u043b\u044c \u0432\u043a\u043b\u044e\u0447\u0435\u043d",
                                map, "description", map
                            )
                            val counter = EventCounter.shared
                            val previous = counter.value
                            counter.value = NumberUtils.toLong(integer) + previous
                            payload.put(EventIds.base() + counter.value, "eventus_id")
                            payload.setName("nfc_on")
                            val event = AnalyticsEvent("nfc_on", payload)
                            (reporter2 as AnalyticsSink).report(event)
                        }
                        val transportCardsActivity2 = controller2.host.activity as TransportCardsActivity
                        TransportCardsActivity.m
                        transportCardsActivity2.P()
                        // A new reader callback wrapping a tag handler for this controller is
                        // stored before reader mode is enabled. The adapter therefore receives the
                        // freshly built callback.
                        val tagHandler = NfcTagHandler(23)
                        tagHandler.controller = controller2
                        Logger6.track()
                        val readerCallback = ReaderCallbackWrapper(1)
                        readerCallback.delegate = tagHandler
                        Logger6.track()
                        controller2.readerCallback = readerCallback
                        val activity = controller2.activityRef.get() as HostActivity?
                        if (activity != null) {
                            val nfcAdapter: NfcAdapter? = controller2.nfcAdapter
                            if (nfcAdapter != null) {
                                // Flag 15 combines the platform reader flags for NFC-A, NFC-B,
                                // NFC-F and NFC-V. If the activity has been collected or no
                                // adapter exists, reader mode stays off.
                                nfcAdapter.enableReaderMode(activity, controller2.readerCallback, 15, null)
                            }
                        }
                    }
                }
                return
            }
            26 -> {
                EdgeToEdgeSetup.beforeReceive()
                val paymentActivity = this.target as PaymentActivity
                PaymentActivity.y
                val paymentState = (paymentActivity.s.value as PaymentComponent).state()
                // For an active payment, the pending operation's timeout is cancelled before
                // onCancel runs, so the timeout does not fire after the cancellation. P() is
                // called in either case.
                if (paymentState.isActive) {
                    val pending = paymentState.pendingOperation as PendingPayment
                    pending.timeout.cancel()
                    pending.onCancel.invoke()
                }
                paymentActivity.P()
                return
            }
            27 -> {
                EdgeToEdgeSetup.beforeReceive()
                (this.target as PreselectActivity).P()
                return
            }
            28 -> {
                EdgeToEdgeSetup.beforeReceive()
                (this.target as DispatchingSession).handleBroadcast()
                return
            }
            else -> {
                EdgeToEdgeSetup.beforeReceive()
                val scoListener = this.target as ScoConnectionListener
                // The default of -1 matches a missing extra and the platform's error state, and it
                // is ignored.
                val intExtra6 = intent!!.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1)
                if (intExtra6 == -1) return
                var connected = false
                // 0 means disconnected and 1 means connected. Any other value, such as 2 for
                // connecting, returns without change.
                if (intExtra6 != 0) {
                    if (intExtra6 != 1) {
                        return
                    } else {
                        connected = true
                    }
                }
                // Repeated broadcasts with the same state are swallowed. For example, two
                // connected broadcasts in a row call the callback only once, with true.
                if (scoListener.connected != connected) {
                    scoListener.connected = connected
                    scoListener.callback.accept(connected)
                }
                return
            }
        }
    }
}
