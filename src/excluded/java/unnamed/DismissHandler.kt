/*
 * Routes a dialog's dismissal to one of several owners: kind picks the type that target is cast to
 * and the cleanup that runs, so target must hold an object of the matching type before the dialog
 * closes. Many branches clear the owner's reference to the dialog or invoke its close callback.
 * Kind 4 tears down a whole feedback session, and kind 9 acts only if the dismissed dialog is
 * still the one its controller holds.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.yandex.browser.lib.attachments.core.delegate.AttachmentsPermissionProxyActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import ru.yandex.searchplugin.dialog.ui.choosemodel.ChooseModelDialogFragment

public class DismissHandler(public val kind: Byte) : DialogInterface.OnDismissListener {

    /**
     * Each kind casts this to a different owner type; only kind 10 accepts null, and every other
     * branch throws on a null or mismatched target.
     */
    public var target: Any? = null

    public override fun onDismiss(di: DialogInterface) {
        val b = target
        when (kind.toInt()) {
            0 -> {
                (b as AttachmentsPermissionProxyActivity).onPermissionDialogDismissed()
                return
            }
            1 -> {
                val p = b as AttachmentPicker
                p.analytics.onEvent(4)
                p.dialog = null
                return
            }
            2 -> {
                val a2 = (b as ChooseModelDialogFragment)
                val bundle = Bundle()
                val e = a2.chosenModel
                if (e != null) {
                    // The key is present only when a model was picked, so an empty bundle means
                    // the dialog closed without a choice.
                    bundle.putInt("chosen_model", e.toInt())
                }
                a2.getParentFragmentManager().o0(bundle, "choose_model")
                // Cleared after sending, so a later dismissal of the same fragment cannot report
                // the stale choice again.
                a2.chosenModel = null
            }
            3 -> {
                val w = (b as DialogScreen).model as DialogModel
                w.events.post(w.closedEvent)
            }
            4 -> {
                val feedbackDialog = b as FeedbackDialog
                Metrics.forName("main").report("feedback_form_closed")
                val a2 = feedbackDialog.visibility.flow
                // Compare-and-set retry loop: the value is re-read and swapped until no concurrent
                // writer changed it in between, leaving visibility false.
                do {
                    val value = a2.getValue()
                    value as Boolean
                } while (!a2.compareAndSet(value, false))
                val attachments = feedbackDialog.attachments
                val e2 = attachments.items
                // Same retry pattern, resetting the attachment list to NoItems.VALUE whatever it
                // held before.
                do {
                    val value2 = e2.getValue()
                    value2 as List<*>
                } while (!e2.compareAndSet(value2, NoItems.VALUE))
                val c1 = attachments.holder
                // The uploader is destroyed before the slot is nulled, so the holder never keeps a
                // reference to a destroyed uploader.
                val c2 = c1.current as AttachmentUploader?
                c2?.destroy()
                c1.current = null
                val j = feedbackDialog.session
                (j.registry as CallbackRegistry)
                    .unregister(j.callback as RegistryCallback)
                val a3 = (j.screenshotRef as OptionalRef).value
                if (a3 != null) {
                    val screenshotState = a3 as ScreenshotState
                    val engine = screenshotState.engine
                    // Release and the optional flush run only for a screenshot state not already
                    // marked released; a pending screenshot is flushed after the release.
                    if (!screenshotState.released) {
                        engine.release(41)
                        if (screenshotState.pending) {
                            engine.flush()
                        }
                    }
                }
                val c3 = (j.recording as RecordingHolder).state as RecordingState?
                if (c3 != null) {
                    val recorder = c3.recorder
                    // The recorder is stopped only when its state says it is not stopped yet, so a
                    // second stop call is avoided.
                    if (!c3.stopped) {
                        recorder.stop()
                    }
                }
                // Removing the screen listener and cancelling the task scope come last, after
                // every resource above has been released.
                val screen = j.screen as FeedbackScreen
                val registry = screen.listenerRegistry as ListenerRegistry
                val listener = screen.listener as ScreenListener
                (registry as ListenerList).remove(listener)
                (j.scope as TaskScope).cancel(null)
            }
            5 -> (b as SheetController).onClosed()
            6 -> {
                val myDataDialog = b as MyDataDialog
                Analytics.report("my_data_hide_search", "password", null)
                myDataDialog.visible = false
            }
            7 -> (b as DialogHolder).dialog = null
            8 -> (b as OnDismissAction).invoke()
            9 -> {
                val b2 = b as SheetDialogController
                val ft2 = di as SheetDialog
                // The identity check skips dismissals of a dialog the controller has already
                // replaced; for the current one the handler first detaches itself, then clears the
                // reference, cancels a still-active job and moves the state to hidden.
                if (b2.dialog == ft2) {
                    ft2.setOnDismissListener(null)
                    b2.dialog = null
                    val q2 = b2.job
                    if (q2 != null && q2.isActive) {
                        q2.cancel(null)
                    }
                    val dialogState = b2.dialogState
                    dialogState.updateState(null, HiddenDialogState.INSTANCE)
                    return
                }
            }
            10 -> {
                (b as Runnable?)?.run()
                return
            }
            11 -> (b as OnCloseAction).invoke()
            12 -> (b as OnHideAction).invoke()
            else -> {
                // Every kind not listed above, including negative values, lands here and expects a
                // DialogRef.
                val dialogRef = b as DialogRef
                val a2 = dialogRef.dialog as Dialog?
                a2?.setOnDismissListener(null)
                dialogRef.dialog = null
            }
        }
    }
}
