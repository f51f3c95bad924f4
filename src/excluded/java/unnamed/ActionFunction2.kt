/*
 * Packs many unrelated two-argument actions into one function object, chosen by a byte tag at call
 * time. The actions include composable content bodies, Wire field setters, header writers, a
 * feedback update step, gallery image selection, clipboard copy, preview sizing and progress
 * updates. Each branch casts target, first and second to the types it needs, so a kind paired with
 * the wrong target or argument types fails with ClassCastException when invoked. Several
 * composable branches share one shape: they call R on the composer with bits taken from the
 * changed flags, then render, or else call U.
 */
package unnamed

import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.FieldBinding
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Two-argument callback whose behaviour is selected by [kind]; [target] holds the captured receiver.
 */
class ActionFunction2 : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 through 28 each have their own branch. Any other value, negative bytes included,
     * falls through to the progress update branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Left null by the kind-only constructor, so the caller must assign it before invoking any
     * branch that casts it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Overload resolution picks this constructor only for a Byte argument. Any other value, even
     * an Int literal, goes to the target constructor and gets kind 23.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(target: Any?) {
        kind = 23
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Most branches yield Unit. Kinds 8, 12, 14 to 16 and 21 return a real value: a view, a
        // mapper result, a FieldBinding result or an update result.
        return when (kind.toInt()) {
            0 -> {
                val row = target as LabelRow
                val composer = first as b0n
                val changed = second as Int
                // Example: changed = 3 gives R(1, true); changed = 2 gives R(0, false). When R
                // returns false, the branch calls U and renders nothing.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    Labels.Label(cdr.R(fpv.a, 12.0f, 8.0f), row.label, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }

            1 -> {
                val item = target as TextItem
                val composer = first as b0n
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    TextComponents.Text(
                        item.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }

            2 -> {
                // The second argument is ignored here, and the flags passed on come from rqy.P
                // instead.
                HeaderComposables.Header(target as HeaderModel, first as Composer, rqy.P(1))
                Unit
            }

            3 -> {
                SectionBlockComposables.SectionBlock(target as SectionBlockModel, first as Composer, rqy.P(1))
                Unit
            }

            4 -> {
                (target as ContentRenderer).RenderContent(first as Composer, rqy.P(1))
                Unit
            }

            5 -> {
                (target as PanelRenderer).RenderPanel(first as Composer, rqy.P(1))
                Unit
            }

            6 -> {
                val state = target as DebugState
                val composer = first as b0n
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DebugStateComposables.DebugStateContent(state, null, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }

            7 -> {
                val holder = target as DebugStateHolder
                val composer = first as b0n
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // When the current value is null, only the group calls run. Both sides pass
                    // different keys to a0 and share the closing q(false), so the calls stay
                    // balanced either way.
                    val value = (holder.currentState as xeb0).value as DebugState?
                    if (value != null) {
                        composer.a0(-1099375050)
                        DebugStateComposables.DebugStateContent(value, null, composer, 0)
                    } else {
                        composer.a0(-1104046254)
                    }
                    composer.q(false)
                } else {
                    composer.U()
                }
                Unit
            }

            // Both arguments are required, and the result is the root view of the host that was
            // just created.
            8 -> (target as ViewHostFactory).create(first as Context, second as LifecycleOwner).host.root

            9 -> {
                // Only first == 0 triggers the selection; any other value, and the second
                // argument, are ignored.
                if (first as Int == 0) {
                    (target as InputModeSelector).invoke(InputMode.ALICE)
                }
                Unit
            }

            10 -> {
                if (first as Int == 0) {
                    (target as InputModeSelector).invoke(InputMode.SEARCH)
                }
                Unit
            }

            11 -> {
                val controller = target as SheetController
                val composer = first as b0n
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The pixel height is divided by density and 96 is subtracted. Example: 960 px
                    // at density 3.0 gives 320 − 96 = 224. The result can be negative on short
                    // heights.
                    val height = (controller.heightProvider.invoke() as Number).toInt() / DisplayInfo.metrics.density - 96.0f
                    val controllerChanged = composer.h(controller)
                    var remembered = composer.O()
                    // The SheetActions object is rebuilt only when the controller changed or O
                    // returns hra.a. Otherwise the stored instance is reused across
                    // recompositions.
                    if (controllerChanged || remembered === hra.a) {
                        val actions = SheetActions(19)
                        remembered = actions
                        actions.controller = controller
                        composer.k0(remembered)
                    }
                    SheetComposables.Sheet(height, remembered as Function0<*>, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }

            // Passes both longs unchanged to the mapper and returns whatever it produces.
            12 -> (target as RangeSource).mapper.map(first as Long, second as Long)

            13 -> {
                ScreenComposables.Screen(target as ScreenModel, first as Composer, rqy.P(7))
                Unit
            }

            // Kinds 14, 15 and 16 differ only in the reflective handle held as target (WireField,
            // Method, Field). In each, second is passed through unchecked as the value.
            14 -> FieldBinding.f(target as WireField, first as Message.Builder<*, *>, second)

            15 -> FieldBinding.g(target as Method, first as Message.Builder<*, *>, second)

            16 -> FieldBinding.h(target as Field, first as Message.Builder<*, *>, second)

            17 -> {
                (target as DownloadManager.Request).addRequestHeader(first as String, second as String)
                Unit
            }

            18 -> {
                (target as HeaderSink).put(first as String, second as String)
                Unit
            }

            19 -> {
                // Only string-typed config values are copied; all other types are skipped. A
                // repeated key overwrites the earlier entry.
                val values = target as LinkedHashMap<String, Any?>
                val value = first as ConfigValue
                val key = second as String
                if (value.type == ConfigValueType.string) {
                    values[key] = (value as StringConfigValue).value
                }
                Unit
            }

            20 -> {
                val handler = target as ResultHandler
                val sink = second as ResultSink
                // The optional callback sees the value first, and then the sink always receives
                // it.
                handler.callback?.invoke(first)
                sink.accept(first)
                Unit
            }

            21 -> {
                val deps = target as FeedbackDependencies
                val model = first as FeedbackModel
                val event = second as FeedbackEvent
                // Each event produces a new model, optionally paired with an effect. The form is
                // copied rather than changed in place.
                val form = model.form
                var result: UpdateResult? = null
                if (event is SecondaryTextChanged) {
                    result = Updates.next(model.copy(form = form.copy(secondaryText = event.value)))
                } else if (event is PrimaryTextChanged) {
                    result = Updates.next(model.copy(form = form.copy(primaryText = event.value)))
                } else if (event is OptionToggled) {
                    // Options are matched by equality, so every option equal to event.option
                    // flips. Example: one selected match becomes unselected, and the others are
                    // kept as they are.
                    val options = form.options.map { option ->
                        if (option == event.option) {
                            FeedbackOption(option.id, option.title, !option.selected)
                        } else {
                            option
                        }
                    }
                    result = Updates.next(model.copy(form = form.copy(options = options)))
                } else if (event == SendRequested) {
                    // The effect carries the model from before the status change, while the
                    // returned model shows SEND_PROGRESS.
                    result = Updates.nextWithEffect(
                        model.copy(status = FeedbackStatus.SEND_PROGRESS, form = form),
                        ModelEffect(model, null, 25)
                    )
                } else if (event is SendFailed) {
                    val error = event.error
                    val errorKind = when (error) {
                        // A null error is treated the same as an unrecognised one.
                        null -> ErrorKind.UNKNOWN
                        is BackendException -> ErrorKind.BACKEND
                        is NetworkException -> ErrorKind.NETWORK
                        else -> ErrorKind.UNKNOWN
                    }

                    // The status is chosen by ordinal, not by constant, so reordering ErrorKind
                    // changes which failure status each error gets. The else path returns result,
                    // which is still null here.
                    val status = when (errorKind.ordinal) {
                        0 -> FeedbackStatus.SEND_FAILURE_NETWORK
                        1, 2 -> FeedbackStatus.SEND_FAILURE_OTHER
                        else -> {
                            Errors.noWhenBranchMatched()
                            return result
                        }
                    }

                    result = Updates.next(model.copy(status = status))
                } else if (event == DismissRequested) {
                    result = Updates.nextWithEffect(model, SimpleEffect(2, null, 26))
                } else if (event == SubmitConfirmed) {
                    result = Updates.nextWithEffect(model, ModelDepsEffect(model, deps, null, 22))
                } else if (event is StateRefreshed) {
                    result = Updates.next(model)
                } else if (event is ExternalEvent) {
                    result = Updates.nextWithEffect(model, EventEffect(deps, event, null, 0))
                } else if (event == CancelRequested) {
                    result = Updates.nextWithEffect(model, SimpleEffect(2, null, 27))
                } else if (event == CloseRequested) {
                    result = Updates.nextWithEffect(model, SimpleEffect(2, null, 28))
                } else {
                    // If this call returns, result stays null and the branch yields null.
                    Errors.noWhenBranchMatched()
                }
                result
            }

            22 -> {
                val sheet = target as GallerySheet
                val image = first as GalleryImage?
                val position = second as Int
                // A null image does nothing. A non-null image dismisses the sheet even when no
                // listener is set.
                if (image != null) {
                    sheet.dismiss()
                    val listener = sheet.listener
                    if (listener != null) {
                        val controller = listener.owner as GalleryController
                        // The position is zero-based and reported one-based. Example: position 2
                        // becomes "image_3".
                        controller.analytics.reportEvent("gallery_bottom", "image_" + (position + 1))
                        val handlers = controller.imageHandlers
                        val uri = image.uri
                        handlers.provider.get().submit(ImageRequest(uri, ImageSource.GALLERY))
                    }
                }
                Unit
            }

            23 -> {
                val composer = first as b0n
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                composer.U()
                Unit
            }

            24 -> {
                val host = target as ListenerHost
                // Each item is cast to Function0 and invoked in iteration order. A non-function
                // item throws and stops the remaining calls.
                val iterator = host.listeners.items.iterator() as ListenerIterator
                while (iterator.hasNext()) {
                    (iterator.next() as Function0<*>).invoke()
                }
                Unit
            }

            25 -> {
                val sizer = target as PreviewSizer
                val width = first as Int
                val height = second as Int
                // Both sizes must be positive for halving. Example: 1440×2560 becomes 720×1280,
                // and a zero or negative side falls back to 1080×1920.
                if (width > 0 && height > 0) {
                    sizer.targetSize = TargetSize(width / 2, height / 2)
                } else {
                    sizer.targetSize = TargetSize(1080, 1920)
                }
                Unit
            }

            26 -> {
                SettingsComposables.Settings(target as SettingsModel, first as Composer, rqy.P(1))
                Unit
            }

            27 -> {
                (target as PanHandler).state.controller().onPan(first as Float, second as Float)
                Unit
            }

            28 -> {
                val helper = target as ClipboardHelper
                val menu = first as MenuCloser
                val host = second as SelectionHost
                val currentSelection = host.currentSelection
                // Only a text selection is copied. The menu is closed and the selection cleared in
                // every case. The `!!` throws if the clipboard service is unavailable.
                if (currentSelection is TextSelection) {
                    val context = helper.context
                    val text = currentSelection.text.toString()
                    context.getSystemService(ClipboardManager::class.java)!!
                        .setPrimaryClip(ClipData.newPlainText(context.getString(2132087284), text))
                }
                menu.close()
                host.clearSelection()
                Unit
            }

            else -> {
                (target as ProgressHolder).progress.update(first as Float)
                Unit
            }
        }
    }
}
