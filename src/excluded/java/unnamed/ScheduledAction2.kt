/*
 * Bundles many unrelated deferred actions into one Runnable. kind picks a branch in run, and
 * target holds the object that branch casts and acts on. Each branch reads target as a different
 * type, so kind and target must match, or the cast throws. A few branches keep a done flag, null a
 * field after use, or lazily fill a field, so running the same instance again does nothing further
 * there.
 */
package unnamed
import androidx.compose.runtime.MutableState

import android.content.ClipboardManager
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.activity.ComponentDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.carousel.CarouselLayoutManager
import com.yandex.browser.cleardata.service.ClearDataService
import java.util.ArrayList
import java.util.LinkedHashSet
import org.chromium.content.browser.LauncherThread
import ru.yandex.androidkeyboard.clipboard.add.record.ClipboardAddRecordView
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView

class ScheduledAction2(val kind: Byte) : Runnable {
    /**
     * The primary constructor leaves this null. It must be assigned before run, since every branch
     * casts it to a non-null type.
     */
    var target: Any? = null

    constructor(kind: Byte, target: Any?) : this(kind) {
        this.target = target
    }

    override fun run() {
        // Read once into a local, so the chosen branch works on one value even if the field is
        // reassigned during run.
        val target = this.target
        when (this.kind.toInt()) {
            0 -> {
                val k = (target as UserState)
                // Nothing happens once cancelled is set. Otherwise Checks.check is given whether
                // registry.state is 8 or 7, and then the registry is reopened or closed, each with
                // true, depending on shouldReopen.
                if (!k.cancelled) {
                    Checks.check(null, (k.holder as CameraDeviceHolder).registry.state == 8 || (k.holder as CameraDeviceHolder).registry.state == 7)
                    if ((k.holder as CameraDeviceHolder).shouldReopen()) {
                        (k.holder as CameraDeviceHolder).registry.tryOpen(true)
                    } else {
                        (k.holder as CameraDeviceHolder).registry.tryClose(true)
                    }
                }
                return
            }
            1 -> {
                ((target as SessionHolder).session as CameraSession).release()
                return
            }
            2 -> {
                (target as ClearableStore).clear()
                return
            }
            3 -> {
                val k = (target as ControllerHolder2)
                val l = k.lock
                // Under the holder's lock, the done flag lets the reset happen at most once. The
                // first run posts TapToFocusState(0) to focusState and sets done; later runs find
                // done set and skip.
                synchronized(l) {
                    if (!k.done) {
                        CameraLog.d("CameraController", "Tap-to-focus reset.")
                        ((k.focusState) as MutableLiveData<Any?>).j(TapToFocusState(0))
                        k.done = true
                    }
                }
                return
            }
            4 -> {
                (target as RecreationHolder).listener.onEvent(CloseSignal.INSTANCE)
                return
            }
            5 -> {
                val setup = target as CameraSetup
                val opening = OpenState.OPENING
                // Each step below checks again that setup.state is still OPENING. If it changed,
                // InterruptedException is thrown and the catch calls setup.fail(null); any other
                // exception is passed to fail as it is.
                try {
                    if (setup.state != opening) {
                        throw InterruptedException()
                    }
                    val info = setup.findCameraInfo() ?: throw IllegalArgumentException("cameraInfo is not found")
                    if (setup.state != opening) {
                        throw InterruptedException()
                    }
                    val ref = setup.cameraInfoRef
                    do {
                        // compareAndSet stores info only while cameraInfoRef is null. If another
                        // value is already there, the loop ends and IllegalStateException goes on
                        // to setup.fail.
                        if (ref.compareAndSet(null, info)) {
                            // A missing FLASH_INFO_AVAILABLE counts as no flash. Autofocus counts
                            // as supported only when CONTROL_MAX_REGIONS_AF is above 0: a value of
                            // 1 gives true, and null is read as 0 and gives false.
                            setup.hasFlash = info.characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                            setup.supportsAutoFocus = (info.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0) > 0
                            val previewAngle = info.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
                                ?: throw IllegalArgumentException("previewAngle is not present")
                            val map = info.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                                ?: throw IllegalArgumentException("configurationMap is not present")
                            // 256 is the JPEG format, 35 the YUV_420_888 format
                            val jpegSizes = map.getOutputSizes(256)
                            val yuvSizes = map.getOutputSizes(35)
                            if (setup.state != opening) {
                                throw InterruptedException()
                            }
                            // The preview size is chosen from both size lists and the sensor
                            // orientation, and the picture size is then chosen to go with it. A
                            // null from either step ends the attempt with
                            // IllegalArgumentException.
                            val previewSize = setup.choosePreviewSize(jpegSizes, yuvSizes, previewAngle)
                                ?: throw IllegalArgumentException("previewSize is not found")
                            if (setup.state != opening) {
                                throw InterruptedException()
                            }
                            val pictureSize = CameraSetup.choosePictureSize(jpegSizes, previewSize)
                                ?: throw IllegalArgumentException("pictureSize is not found")
                            if (setup.state != opening) {
                                throw InterruptedException()
                            }
                            val cameraThread = (setup.handlerRef.get()
                                ?: throw IllegalArgumentException("cameraHandler is not present")) as CameraThread
                            // SetupTask is posted with both sizes before the camera is opened.
                            // openedTask and errorTask become the callback's onOpened and onError.
                            setup.post(SetupTask(setup, pictureSize, previewSize, 0.toByte()))
                            val openedTask = ArgsTask(setup, pictureSize, previewSize, 2.toByte())
                            val errorTask = TargetTask(3.toByte(), setup)
                            val callback = DeviceStateCallback()
                            callback.onOpened = openedTask
                            callback.onError = errorTask
                            InitBarrier.mark()
                            // Passing the camera thread's handler makes the device callbacks
                            // arrive on that thread. The return skips the failure path after the
                            // loop.
                            setup.cameraManager.openCamera(info.cameraId, callback, cameraThread.handler())
                            return
                        }
                    } while (ref.get() == null)
                    throw IllegalStateException("Check failed.")
                } catch (e: Exception) {
                    setup.fail(if (e !is InterruptedException) e else null)
                }
                return
            }
            6 -> {
                val k = target as CacheStore
                // Closes the registry, with false, only when its state is 4 or 5; any other state
                // is left alone.
                if (k.registry.state == 4 || k.registry.state == 5) {
                    k.registry.tryClose(false)
                }
                return
            }
            7 -> {
                val k = target as RegistryHolder
                if ((k.registry as UseCaseRegistry).state == 10) {
                    (k.registry as UseCaseRegistry).reopen()
                }
                return
            }
            8 -> {
                (target as MutableState<Any?>).setValue(true)
                return
            }
            9 -> {
                // A null holder value makes this do nothing. Otherwise the requested flag is set
                // only when the preview state is neither released nor already requested.
                val p0 = ((target as ComponentContext).holder as ValueBox).value as PreviewHolder?
                if (p0 != null) {
                    val previewState = p0.state
                    ThreadAssert.assertMainThread()
                    if (!previewState.released) {
                        if (!previewState.requested) {
                            previewState.requested = true
                            return
                        }
                        return
                    }
                    return
                }
                return
            }
            10 -> {
                val k = (target as LockedQueue)
                val lock = k.lock
                // Under the lock, pending is flushed and then cleared. The catch also clears it
                // before rethrowing, so a failed flush drops those items instead of retrying them
                // on a later run.
                synchronized(lock) {
                    if (!k.pending.isEmpty()) {
                        try {
                            k.flush(k.pending)
                            k.pending.clear()
                        } catch (th: Throwable) {
                            k.pending.clear()
                            throw th
                        }
                    }
                }
                return
            }
            11 -> {
                // Walks the set in insertion order and calls notifyWith on each item, with that
                // item as its argument.
                for (item in target as LinkedHashSet<Notifiable>) {
                    item.notifyWith(item)
                }
                return
            }
            12 -> {
                val k = (target as CallbackTask)
                val presenter = (k.presenter as PresenterHolder)
                val host = presenter.host
                // Nothing is shown when the owner's content has no view. Otherwise a DialogBuilder
                // anchored to that view gets a message, an action, dismiss text and two dismiss
                // listeners, each holding k, and the presenter shows it through a FadeAnimator.
                if ((host.owner as ViewOwner).content.getView() != null) {
                    val view = (host.owner as ViewOwner).content.getView()!!
                    val anchor = presenter.anchor
                    val dialogBuilder = DialogBuilder(view, anchor)
                    dialogBuilder.setMessage(2132095367)
                    val actionListener = ClickListener5(0)
                    actionListener.task = k
                    InitBarrier.mark()
                    dialogBuilder.setAction(2132095368, actionListener)
                    val dismissListener = ClickListener5(1)
                    dismissListener.task = k
                    InitBarrier.mark()
                    dialogBuilder.dismissText = (dialogBuilder.context as Context).getString(2132095366)
                    dialogBuilder.dismissListener = dismissListener
                    val dismissCallback = ClickListener4(23)
                    dismissCallback.task = k
                    InitBarrier.mark()
                    dialogBuilder.onDismiss = dismissCallback
                    dialogBuilder.duration = -2
                    presenter.show(FadeAnimator(9, dialogBuilder, null))
                }
                return
            }
            13 -> {
                val k = (target as ReleaseTask)
                val binding = k.binding
                // Detaches the binding from its owner and releases the session, nulling each
                // field, so a second run finds both null and does nothing.
                if (binding != null) {
                    binding.owner = null
                    k.binding = null
                }
                val session = k.session
                if (session != null) {
                    session.release()
                    k.session = null
                    return
                }
                return
            }
            14 -> {
                (target as CarouselLayoutManager).requestLayout()
                return
            }
            15 -> {
                val k = (target as ResultTask)
                val toggle = k.toggle
                val feature = (k.feature as FeatureState)
                // The toggle is visible when the feature is disabled or its current status is
                // inactive. An enabled feature with an active status hides it.
                toggle.setVisible(!feature.isEnabled() || !(feature.current().status.isActive()))
                return
            }
            16 -> {
                ((target as AppHelper2).receiver as FinalReachedReceiver).onFinalReached()
                return
            }
            17 -> {
                val k = (target as LauncherTasks)
                val startTask = k.startTask as LauncherTask
                val handler: Handler = LauncherThread.b
                // Removes both startTask and stopTask from the Handler read from LauncherThread.b,
                // so neither runs later if it is still pending.
                handler.removeCallbacks(startTask)
                handler.removeCallbacks(k.stopTask as LauncherTask)
                return
            }
            18 -> {
                val k = (target as ClearTask)
                val set = k.clearedPreferences
                val o = k.serviceRef.get() as ClearDataService?
                if (o != null) {
                    Log.i("Ya:ClearDataService", "Preferences have been cleared")
                    // Stops the service for this task's startId, removes this task from the
                    // service's list, and sends a message whose what is 7, with the cleared
                    // preference names in its bundle under cleared_preferences.
                    o.stopSelf(k.startId)
                    val linkedList = o.tasks
                    linkedList.remove(k)
                    val obtain: Message = Message.obtain(null, 7)
                    val arrayList: ArrayList<String> = ArrayList(set)
                    val bundle: Bundle = Bundle()
                    bundle.putStringArrayList("cleared_preferences", arrayList)
                    obtain.data = bundle
                    o.send(obtain)
                    // The next task in the list, if there is one, is started; with the list empty,
                    // the service stops itself outright.
                    if (!linkedList.isEmpty()) {
                        (linkedList.peek() as ClearTask).start()
                    } else {
                        o.stopSelf()
                    }
                }
                return
            }
            19 -> {
                (target as StateSwitch).update(true)
                return
            }
            20 -> {
                (target as ClipboardAddRecordView).input.requestFocus()
                return
            }
            21 -> {
                val k = (target as LazyClipboardHolder)
                // Fetches ClipboardManager only on the first run; later runs keep the stored
                // instance.
                if (k.clipboard == null) {
                    k.clipboard = k.context.getSystemService(ClipboardManager::class.java)
                }
                return
            }
            22 -> {
                val layoutManager = (target as ClipboardTableView).recyclerView.getLayoutManager()
                // Scrolls only when the layout manager is a StaggeredGridLayoutManager; any other
                // manager, or none, leaves the list where it is.
                val manager = if (layoutManager is StaggeredGridLayoutManager) layoutManager else null
                manager?.scrollToPositionWithOffset(1, 0)
                return
            }
            23 -> {
                // Visibility follows the counter: shown when count is above 0, hidden at 0.
                val k = (target as StateSource)
                (k.get() as VisibilityToggle).setVisible(k.counter.count() > 0)
                return
            }
            24 -> {
                val k = (target as TooltipWindow)
                // show is skipped once TooltipWindow is listed in CrashReporter.crashedClasses. A
                // throw from show goes to CrashReporter.handle instead of leaving run.
                if (!CrashReporter.crashedClasses.contains(TooltipWindow::class.java)) {
                    try {
                        k.show()
                    } catch (e: Throwable) {
                        CrashReporter.handle(TooltipWindow::class.java, e)
                    }
                }
                return
            }
            25 -> {
                val k = (target as ResourceTask)
                k.host.applyResource(2132083575, k.argument)
                return
            }
            26 -> {
                val k = (target as PendingRunnable)
                val runnable = k.runnable
                // Runs the stored runnable once and then clears it. If run throws, the field stays
                // set, so a later run calls it again.
                if (runnable != null) {
                    runnable.run()
                    k.runnable = null
                    return
                }
                return
            }
            27 -> {
                ComponentDialog.Z0(target as ComponentDialog)
                return
            }
            // Kind 28 and every kind not listed, negatives included, call invoke on target.
            28 -> {
                (target as Invokable).invoke()
                return
            }
            else -> {
                (target as Invokable).invoke()
                return
            }
        }
    }
}
