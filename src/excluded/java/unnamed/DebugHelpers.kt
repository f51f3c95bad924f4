/*
 * Collects static helpers that need no instance: debug dialogs and an intent, an MPEG audio header
 * parser, Compose pieces for icon colors, an activity-result launcher and two animated debug rows,
 * copy-based edits of a four-corner Background, payment error builders, and small listener
 * adapters. Most helpers are independent and take everything through their parameters. The corner
 * helpers build on each other, with the index-based variants delegating to per-corner ones. Shared
 * state is limited to LOCK, which serializes the log wrappers and stack formatting, the cached GMS
 * version code, and icon colors cached on a ColorPalette. The Compose functions must run inside
 * composition and read their remembered slots in a fixed order.
 */
package unnamed

import J.N
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.yandex.music.shared.auth.api.FullUserInfo
import com.yandex.music.shared.utils.localization.GeoRegion
import java.net.UnknownHostException
import java.security.AccessController
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.math.roundToInt
import org.chromium.base.ApplicationStatus
import org.json.JSONArray
import ru.yandex.aon.library.search.domain.models.info.InfoModel

abstract class DebugHelpers {
    abstract fun getInfoModel(): InfoModel

    companion object {
        @JvmStatic
        fun openDebugTabsInBrowser(context: Context?) {
            // A null context makes the call a no-op rather than a failure.
            context ?: return
            // The explicit component is a fixed activity class inside the caller's own package, so
            // the intent can only resolve within this app; the VIEW action, DEFAULT category and
            // custom-scheme data are what that activity receives.
            val intent = Intent()
                .setComponent(ComponentName(context.packageName, "com.yandex.browser.YandexBrowserMainActivity"))
                .setAction("android.intent.action.VIEW")
                .addCategory("android.intent.category.DEFAULT")
                .setData(Uri.parse("debug_open_many_tabs://"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_ACTIVITY_NEW_TASK lets this start from any Context, including an application
            // context that has no task of its own.
            context.startActivity(intent)
        }
        
        @JvmStatic
        fun showHistoryCountDialog() {
            // Nothing is shown when ApplicationStatus.d is null; otherwise that value is the
            // Context for the builder and every view, and it is also handed to the OK listener.
            val activity = ApplicationStatus.d
            if (activity != null) {
                val builder = PermissionDialogBuilder(activity)
                builder.setTitle("Enter history documents count:")
                
                // The field starts at 500, and TYPE_CLASS_NUMBER limits the keyboard to digits.
                val input = EditText(activity).apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    setText("500")
                }
                
                val checkBox = CheckBox(activity).apply {
                    setText("Long text")
                }
                
                // The input sits above the checkbox in one vertical column; the container itself
                // also drops touches while obscured, matching what is applied to the dialog's own
                // views after show().
                val container = LinearLayout(activity).apply {
                    addView(input)
                    addView(checkBox)
                    orientation = LinearLayout.VERTICAL
                    filterTouchesWhenObscured = true
                }
                builder.setView(container)
                
                // The listener receives the live field and checkbox, not their current contents,
                // so any edit made before the click is visible through those references; all three
                // fields are set before the listener reaches setPositiveButton.
                val listener = HistoryCountClickListener(0.toByte())
                listener.countInput = input
                listener.longTextCheckBox = checkBox
                listener.activity = activity
                MemoryFences.storeStoreFence()
                builder.setPositiveButton(android.R.string.ok, listener)
                builder.setNegativeButton(android.R.string.cancel, CancelClickListener(8.toByte()))
                
                val dialog = builder.create()
                // The list and button views are looked up only after show(), and each lookup may
                // give null, which the safe call in the loop skips instead of failing.
                dialog.show()
                // Ignore touches while the dialog is obscured by another window.
                arrayOf<View?>(
                    dialog.alertController.listView,
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE),
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                ).forEach { view ->
                    view?.filterTouchesWhenObscured = true
                }
            }
        }
        
        @JvmStatic
        fun sendTestEvent() {
            // Sends one report built from fixed test strings, with null as the fourth argument and
            // a fresh ReportCallback on every call.
            AdLogger.report("TEST_SERVICE", "TEST_TYPE", "TEST_MESSAGE", null, ReportCallback(3.toByte()))
        }
        
        @JvmStatic
        fun getDigestByName(name: String): DigestOid? {
            // Matching is exact and case-sensitive, so "sha-256" or "SHA256" falls through to the
            // error branch.
            return if (name == "SHA-256") DigestOids.SHA_256
            else if (name == "SHA-512") DigestOids.SHA_512
            else if (name == "SHAKE128") DigestOids.SHAKE_128
            else if (name == "SHAKE256") DigestOids.SHAKE_256
            else {
                // Any other name goes to Assertions.illegalArgument with the name in the message;
                // null is returned only if that call comes back.
                Assertions.illegalArgument("unrecognized digest: $name")
                null
            }
        }
        
        @JvmStatic
        fun getMpegFrameLength(header: Int): Int {
            // -0x200000 is 0xFFE00000, the top eleven bits of the word; every one of them must be
            // set, as frame sync, or the value is not a frame header and -1 is returned.
            if (header and -0x200000 != -0x200000) return -1
            
            // Version bits 19 and 20: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved,
            // so it is rejected.
            val version = header ushr 19 and 3
            if (version == 1) return -1
            
            // Layer bits: 3 = Layer I, 2 = Layer II, 1 = Layer III.
            val layer = header ushr 17 and 3
            // Layer value 0 is reserved in the header format and rejected.
            if (layer == 0) return -1
            
            val bitrateIndex = header ushr 12 and 15
            // Indexes 0 and 15 have no table entry; the tables hold 14 rates for indexes 1 through
            // 14, so every lookup below reads bitrateIndex - 1.
            if (bitrateIndex == 0 || bitrateIndex == 15) return -1
            
            val sampleRateIndex = header ushr 10 and 3
            // Index 3 is reserved; 0 to 2 pick 44100, 48000 or 32000 Hz before version scaling.
            if (sampleRateIndex == 3) return -1
            
            var sampleRate = MPEG_SAMPLE_RATES[sampleRateIndex]
            // The table holds MPEG-1 rates; MPEG-2 halves them and version 0 quarters them, so
            // index 0 gives 44100, 22050 or 11025 Hz.
            if (version == 2) {
                sampleRate /= 2
            } else if (version == 0) {
                sampleRate /= 4
            }
            
            // The padding bit adds one slot: one 4-byte slot for Layer I, one byte for the other
            // layers.
            val padding = header ushr 9 and 1
            if (layer == 3) {
                val bitrate = if (version == 3) MPEG1_LAYER1_BITRATES[bitrateIndex - 1] else MPEG2_LAYER1_BITRATES[bitrateIndex - 1]
                return (12 * bitrate / sampleRate + padding) * 4
            } else {
                // MPEG-1 has separate Layer II and Layer III tables, while MPEG-2 and version 0
                // share one table for both layers.
                val bitrate = if (version == 3) {
                    if (layer == 2) MPEG1_LAYER2_BITRATES[bitrateIndex - 1] else MPEG1_LAYER3_BITRATES[bitrateIndex - 1]
                } else {
                    MPEG2_LAYER2_LAYER3_BITRATES[bitrateIndex - 1]
                }
                // For MPEG-1 the coefficient 144 goes to FrameMath.frameLength; the other versions
                // use 72 for Layer III and 144 for Layer II.
                if (version == 3) {
                    return FrameMath.frameLength(bitrate, 144, sampleRate, padding)
                }
                return FrameMath.frameLength(if (layer == 1) 72 else 144, bitrate, sampleRate, padding)
            }
        }
        
        @JvmStatic
        fun getGmsVersionCode(): Int {
            // Zero means not looked up yet, so the package lookup runs on the first call and its
            // version code, or -1 when no package info comes back, is reused by every later call.
            if (cachedGmsVersionCode == 0) {
                val packageInfo = AppUtils.getPackageInfo("com.google.android.gms", 0)
                cachedGmsVersionCode = packageInfo?.versionCode ?: -1
            }
            return cachedGmsVersionCode
        }
        
        @JvmStatic
        fun getCornerByIndex(container: Background, index: ColorTarget): Corner? {
            // Ordinals 0 to 3 map to first through fourth; updateCornerByIndex and
            // applyCornerOffset use the same mapping.
            return when (index.ordinal) {
                0 -> container.first
                1 -> container.second
                2 -> container.third
                3 -> container.fourth
                else -> {
                    // Any other ordinal reaches Assertions.unexpectedValue, and null is returned
                    // only if that call comes back.
                    Assertions.unexpectedValue()
                    null
                }
            }
        }
        
        @JvmStatic
        fun resolveDefaultColors(composer: Composer): IconColors {
            val contentColorLocal = ContentColorLocals.current
            val composer = composer as RuntimeComposer
            val contentColor = (composer.consume(contentColorLocal) as ColorValue).value
            // getOrCreateIconColors may return colors cached for whatever content color the
            // palette's first caller had, not the one read here.
            val colors = getOrCreateIconColors(composer.consume(ColorPaletteLocals.current) as ColorPalette, contentColor)
            // When the cached content color matches, the cached object is returned as is;
            // otherwise a copy takes the current color and derives its disabled form at
            // ColorAlphas.DISABLED, leaving the cache untouched.
            return if (ColorCompare.areEqual(colors.contentColor, contentColor)) colors else colors.copy(contentColor = contentColor, disabledContentColor = ColorValue.withAlpha(ColorAlphas.DISABLED, contentColor))
        }
        
        @JvmStatic
        fun resolveColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, defaults: Int): IconColors {
            val composer = composer as RuntimeComposer
            // Each bit of defaults marks a parameter the caller left at its default: 1 container,
            // 2 content, 4 disabled container, 8 disabled content. Example: defaults = 10 (2 and
            // 8) takes content from the local, derives disabled content from it by alpha, and
            // keeps both given container colors.
            val resolvedContainer = if ((defaults and 1) != 0) ColorValue.UNSPECIFIED else containerColor
            val resolvedContent = if ((defaults and 2) != 0) (composer.consume(ContentColorLocals.current) as ColorValue).value else contentColor
            val resolvedDisabledContainer = if ((defaults and 4) != 0) ColorValue.UNSPECIFIED else disabledContainerColor
            // The default disabled content is derived from the resolved content, so it follows a
            // caller-supplied content color as well as the local one.
            val resolvedDisabledContent = if ((defaults and 8) != 0) ColorValue.withAlpha(ColorAlphas.DISABLED, resolvedContent) else disabledContentColor
            // All four fields are replaced by copy, so the palette's cached object serves only as
            // the base; the call still fills the palette cache on first use.
            return getOrCreateIconColors(composer.consume(ColorPaletteLocals.current) as ColorPalette, (composer.consume(ContentColorLocals.current) as ColorValue).value).copy(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent)
        }

        @JvmStatic
        fun buildInvalidUrlError(url: String, response: PaymentResponse): PaymentSdkError {
            val statusCode = response.status
            // A null description is spelled out as the text null, so status 400 with no
            // description ends the summary in "desc - null".
            val statusMessage = if (response.statusDescription == null) "null" else response.statusDescription
            // Uses kind fail_3ds and source diehard with the response status; the bracketed
            // response summary has the same shape in the challenge and redirect builders below.
            return PaymentSdkError(ErrorKind.fail_3ds, ErrorSource.diehard, null, statusCode, "Invalid url \"$url\" for property \"payment_form_url\" in response: " + ("<DiehardResponse: status - " + statusCode + ", desc - " + statusMessage + ">"))
        }

        @JvmStatic
        fun loadClassByName(name: String): Class<*>? {
            try {
                // The loader of ClassLookup is preferred; a null loader means the bootstrap
                // loader, and then the lookup is delegated to PrivilegedClassLoad under
                // AccessController.doPrivileged, with the name set on the action first.
                val classLoader = ClassLookup::class.java.classLoader
                if (classLoader != null) {
                    return classLoader.loadClass(name)
                } else {
                    val action = PrivilegedClassLoad(1.toByte())
                    action.className = name
                    MemoryFences.storeStoreFence()
                    return AccessController.doPrivileged(action) as Class<*>?
                }
            } catch (ignore: ClassNotFoundException) {
                return null
            }
        }
        
        @JvmStatic
        fun showDeeplinkInputDialog() {
            // Same shape as the history dialog: nothing happens without ApplicationStatus.d, and
            // the OK listener gets the live field and the activity.
            val activity = ApplicationStatus.d
            if (activity != null) {
                val builder = PermissionDialogBuilder(activity)
                builder.setTitle("Input deeplink:")

                val input = EditText(activity).apply {
                    inputType = InputType.TYPE_CLASS_TEXT
                    // Prefilled from the value stored under DEBUG_PANEL_OPEN_DEEPLINK_PREF_KEY, so
                    // a stored link can be edited rather than retyped.
                    setText(Prefs.getString("DEBUG_PANEL_OPEN_DEEPLINK_PREF_KEY"))
                    requestFocus()
                    filterTouchesWhenObscured = true
                }

                builder.setView(input)
                // This listener differs from the test-url dialog's only in its byte argument, 1
                // here and 0 there.
                val listener = DebugInputClickListener(1.toByte())
                listener.input = input
                listener.activity = activity
                MemoryFences.storeStoreFence()
                builder.setPositiveButton(android.R.string.ok, listener)

                builder.setNegativeButton(android.R.string.cancel, CancelClickListener(7.toByte()))

                val dialog = builder.create()
                // Soft input is set to always visible on the window before show(), so the keyboard
                // is requested as the dialog opens with the focused field.
                dialog.window?.let {
                    it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
                dialog.show()
                // Same obscured-touch filter as the history dialog, applied after show() so the
                // buttons have been created.
                arrayOf<View?>(
                    dialog.alertController.listView,
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE),
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                ).forEach { view ->
                    view?.filterTouchesWhenObscured = true
                }
            }
        }
        
        @JvmStatic
        fun showTestUrlDialog() {
            // Same flow as the deeplink dialog, but prefilled from
            // DEBUG_PANEL_TEST_LIB_SSL_PREF_KEY and using listener byte 0 and cancel byte 6.
            val activity = ApplicationStatus.d
            if (activity != null) {
                val builder = PermissionDialogBuilder(activity)
                builder.setTitle("Input test url:")
                val input = EditText(activity)
                input.setInputType(InputType.TYPE_CLASS_TEXT)
                input.setText(Prefs.getString("DEBUG_PANEL_TEST_LIB_SSL_PREF_KEY"))
                input.requestFocus()
                input.setFilterTouchesWhenObscured(true)
                builder.setView(input)
                val listener = DebugInputClickListener(0.toByte())
                listener.input = input
                listener.activity = activity
                MemoryFences.storeStoreFence()
                builder.setPositiveButton(android.R.string.ok, listener)
                builder.setNegativeButton(android.R.string.cancel, CancelClickListener(6.toByte()))
                val dialog = builder.create()
                val window = dialog.getWindow()
                if (window != null) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
                dialog.show()
                arrayOf<View?>(
                    dialog.alertController.listView,
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE),
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                ).forEach {
                    it?.setFilterTouchesWhenObscured(true)
                }
            }
        }
        
        @JvmStatic
        fun rememberActivityResultLauncher(contract: ActivityResultContract<Any, Any>, callback: Function1<Any, Unit>, composer: Composer, changed: Int): ResultLauncher? {
            // Both arguments go through androidx.compose.runtime.a.k; only the callback's result
            // is kept, and that result, not the raw callback, is what the registration stores and
            // what change detection compares.
            androidx.compose.runtime.a.k(contract, composer)
            val callbackState = androidx.compose.runtime.a.k(callback, composer)
            // Empty inputs mean rememberSaveable never recomputes the key because of inputs; the
            // factory is remembered once so the same instance is passed every time.
            val keyInputs = arrayOfNulls<Any>(0)
            val composer = composer as RuntimeComposer
            var keyFactory = composer.rememberedValue()
            if (keyFactory === ComposerConstants.EMPTY) {
                keyFactory = LauncherKeyFactory(25.toByte())
                composer.updateRememberedValue(keyFactory)
            }
            // The key is saveable, so it stays the same across recompositions and restored state,
            // and the registry entry keeps one name for the lifetime of this call site.
            val key = SaveableStates.rememberSaveable(keyInputs, null, keyFactory as Function0<*>, composer, 3072, 6) as String

            // An owner provided through ActivityResultLocals wins; only without one is the Context
            // chain searched.
            var registryOwner = composer.consume(ActivityResultLocals.registryOwner) as RegistryOwner?
            if (registryOwner == null) {
                // The two branches use different replace-group keys so their slot layouts stay
                // apart; both groups are closed by the single end(false) after the branch.
                composer.startReplaceGroup(1213380307)
                // Walk the context chain up to the first registry owner.
                var context: Context? = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                while (true) {
                    // Only ContextWrapper instances are checked: a wrapper that is an owner ends
                    // the walk, a wrapper that is not is unwrapped through baseContext, and
                    // reaching a non-wrapper yields null. Example: a plain wrapper around an
                    // owning wrapper takes one unwrap and stops.
                    if (context is ContextWrapper) {
                        if (context !is RegistryOwner) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    registryOwner = context as RegistryOwner?
                    break
                }
            } else {
                composer.startReplaceGroup(1213379439)
            }
            composer.end(false)

            if (registryOwner != null) {
                val registry = registryOwner.activityResultRegistry
                // The holder, the launcher and the registration occupy three consecutive
                // remembered slots read in this order on every composition; reordering these reads
                // would hand each one another's stored value.
                var holder = composer.rememberedValue()
                if (holder === ComposerConstants.EMPTY) {
                    holder = LauncherHolder()
                    composer.updateRememberedValue(holder)
                }
                val launcherHolder = holder as LauncherHolder
                var launcher = composer.rememberedValue()
                // The launcher is built once and bound to the holder, so the object returned to
                // the caller stays the same even when the registration is replaced.
                if (launcher === ComposerConstants.EMPTY) {
                    val newLauncher = ResultLauncher()
                    launcher = newLauncher
                    newLauncher.holder = launcherHolder
                    MemoryFences.storeStoreFence()
                    composer.updateRememberedValue(launcher)
                }
                val resultLauncher = launcher as ResultLauncher
                // The non-short-circuit or makes every changed call run; each call records its
                // input in the composer, so skipping some would shift later comparisons.
                val inputsChanged = composer.changedInstance(launcherHolder) or composer.changedInstance(registry) or composer.changed(key) or composer.changedInstance(contract) or composer.changed(callbackState)
                var result = composer.rememberedValue()
                // A new registration is built when any of the five inputs changed or on first
                // composition; otherwise the remembered one is reused.
                if (inputsChanged || result === ComposerConstants.EMPTY) {
                    val registration = RegistrationEffect(1.toByte())
                    result = registration
                    registration.holder = launcherHolder
                    registration.registry = registry
                    registration.key = key
                    registration.contract = contract
                    registration.callbackState = callbackState
                    MemoryFences.storeStoreFence()
                    composer.updateRememberedValue(result)
                }
                // The registration object is handed to Effects.disposableEffect as its body, with
                // registry, key and contract as its keys.
                Effects.disposableEffect(registry, key, contract, result as Function1<*, *>, composer)
                return resultLauncher
            }
            // With no owner found either way, StateChecks.illegalState gets the message, and null
            // is returned only if that call comes back.
            StateChecks.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return null
        }
        
        @JvmStatic
        fun sleepTenSeconds() {
            // Blocks the calling thread for 10,000 ms; an interrupt ends the wait early and is
            // swallowed, and since catching InterruptedException clears the interrupt flag, the
            // caller sees an ordinary return.
            try {
                Thread.sleep(10000L)
            } catch (ignored: InterruptedException) {
            }
        }
        
        @JvmStatic
        fun addDebugRow(label: Int, listener: Function0<Unit>, clearListener: Function0<Unit>, composer: Composer, changed: Int) {
            val composer = composer as RuntimeComposer
            composer.startRestartGroup(-322470827)
            // Each argument contributes two bits: label 4 changed or 2 same, listener 32 or 16,
            // clearListener 256 or 128. Masking with 147 and comparing to 146 passes only when all
            // three report same and bit 0 of changed is clear; then, if canSkip allows, the body
            // is skipped. Example: nothing changed gives 2|16|128 = 146.
            if (((changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changedInstance(listener)) 32 else 16) or (if (composer.changedInstance(clearListener)) 256 else 128)) and 147) == 146 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val density = UiLocals.density
                // Width is the screen's x size passed through toDp and truncated to an int; height
                // is 108 passed through toPx and rounded. Both are handed to DebugRowContent
                // below.
                val width = (composer.consume(density) as DensityScope).toDp(DisplayUtils.getScreenSize(context).x).toInt()
                val heightPx = (composer.consume(density) as DensityScope).toPx(108.0f).roundToInt()
                val maxSize = SizeModifiers.fillMaxSize
                val boxAlignment = Alignments.boxAlignment
                val measurePolicy = BoxLayout.measurePolicy(boxAlignment, false)
                // The compound key hash is folded to an int with Long.hashCode before being stored
                // on the node.
                val currentId = java.lang.Long.hashCode(composer.compoundKeyHash)
                val currentCompositionLocalMap = composer.currentLocalMap()
                val modifier = ModifierMaterializer.materialize(composer, maxSize)
                val nodeFactory = NodeUpdaters.nodeFactory
                // The node follows the order a layout node needs: start it, create it when
                // inserting or reuse it otherwise, then set measure policy, composition locals and
                // key hash, attach, and set the modifier last.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, measurePolicy, NodeUpdaters.measurePolicySetter)
                NodeUpdates.set(composer, currentCompositionLocalMap, NodeUpdaters.localMapSetter)
                NodeUpdates.set(composer, currentId, NodeUpdaters.keyHashSetter)
                NodeUpdates.apply(composer, NodeUpdaters.attachAction)
                NodeUpdates.set(composer, modifier, NodeUpdaters.modifierSetter)
                val alignedModifier = BoxScopeImpl.align(BaseModifier, boxAlignment)
                // The row content holds every value it reads as a field and is wrapped by
                // ComposableLambdas.create before DebugRowLayout.show receives it.
                val content = DebugRowContent()
                content.label = label
                content.width = width
                content.heightPx = heightPx
                content.listener = listener
                content.clearListener = clearListener
                MemoryFences.storeStoreFence()
                DebugRowLayout.show(alignedModifier, null, null, null, null, null, null, ComposableLambdas.create(-909500506, content, composer), composer, 12582912, 126)
                // Closes the node opened by startNode.
                composer.end(true)
            }
            val endRestartGroup = composer.endRestartGroup()
            // A non-null scope means this call can be restarted; the restarter keeps the label and
            // both listeners so a later recomposition can call this function again with them.
            if (endRestartGroup != null) {
                val debugRowScope = DebugRowRestarter(1.toByte())
                debugRowScope.label = label
                debugRowScope.listener = listener
                debugRowScope.clearListener = clearListener
                MemoryFences.storeStoreFence()
                endRestartGroup.block = debugRowScope
            }
        }
        
        @JvmStatic
        fun triggerDebugAction7() {
            N.V(7)
        }

        @JvmStatic
        fun addDebugSettingsItem(scope: VisibilityScope, title: String, subtitle: String, state: SettingsState, onValueChange: Function1<Any, Unit>, composer: Composer, changed: Int) {
            val composer = composer as RuntimeComposer
            composer.startRestartGroup(520101888)
            // changed packs three bits per parameter starting at bit 1; when a parameter's known
            // bits (mask 6, 48, 384, 3072 or 24576) are zero, the composer is asked and 4/2,
            // 32/16, 256/128, 2048/1024 or 16384/8192 is or-ed in. Example: changed = 0 and only
            // title differs gives 2|32|128|1024|8192.
            val currentChanged = if ((changed and 6) == 0) {
                (if (composer.changedInstance(scope)) 4 else 2) or changed
            } else {
                changed
            }
            val currentChanged2 = if ((changed and 48) == 0) {
                currentChanged or (if (composer.changed(title)) 32 else 16)
            } else {
                currentChanged
            }
            val currentChanged3 = if ((changed and 384) == 0) {
                currentChanged2 or (if (composer.changed(subtitle)) 256 else 128)
            } else {
                currentChanged2
            }
            val currentChanged4 = if ((changed and 3072) == 0) {
                // For state, bit 4096 chooses changedInstance over changed.
                currentChanged3 or (if (if ((changed and 4096) == 0) composer.changed(state) else composer.changedInstance(state)) 2048 else 1024)
            } else {
                currentChanged3
            }
            val currentChanged5 = if ((changed and 24576) == 0) {
                currentChanged4 or (if (composer.changedInstance(onValueChange)) 16384 else 8192)
            } else {
                currentChanged4
            }
            // 9363 covers bit 0 plus the low bit of each slot; 9362 means every argument reported
            // same and bit 0 is clear, so with canSkip the whole body is skipped.
            if (currentChanged5 and 9363 == 9362 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(522951132)
                // androidx.compose.runtime.a.i is called with true only when the slot is empty,
                // and its result is remembered and later given to the keyboard effect.
                var boolState = composer.rememberedValue()
                if (boolState === ComposerConstants.EMPTY) {
                    boolState = androidx.compose.runtime.a.i(true)
                    composer.updateRememberedValue(boolState)
                }
                val boolState2 = boolState as StateHolder
                val focusHandle = ComposeShortcuts.restartReplaceGroup(522953016, composer, false)
                val focusHandle2 = (if (focusHandle === ComposerConstants.EMPTY) FocusHandles.remember(composer) else focusHandle) as FocusHandle
                composer.end(false)
                val inputController = composer.consume(UiLocals.inputController) as InputController
                val imeVisible = ImeVisibility.rememberVisible(composer)
                val value = imeVisible.value as Boolean
                composer.startReplaceGroup(522958728)
                // The keyboard effect is rebuilt when the IME visibility holder or the input
                // controller changes, and the current visibility boolean is passed as the key to
                // Effects.launchedEffect.
                val keyboardKey = composer.changed(imeVisible) or composer.changed(inputController)
                var keyboardEffect = composer.rememberedValue()
                if (keyboardKey || keyboardEffect === ComposerConstants.EMPTY) {
                    keyboardEffect = KeyboardStateEffect(boolState2, inputController, imeVisible, null, 1.toByte())
                    composer.updateRememberedValue(keyboardEffect)
                }
                val keyboardLambda = keyboardEffect as Function2<*, *, *>
                composer.end(false)
                Effects.launchedEffect(composer, value, keyboardLambda)
                composer.startReplaceGroup(522962972)
                var focusEffect = composer.rememberedValue()
                if (focusEffect === ComposerConstants.EMPTY) {
                    // Built once and launched with Unit as its key, so the key never changes
                    // across recompositions.
                    focusEffect = FocusRequestEffect(focusHandle2, null, 7.toByte())
                    composer.updateRememberedValue(focusEffect)
                }
                val focusLambda = focusEffect as Function2<*, *, *>
                composer.end(false)
                Effects.launchedEffect(composer, Unit, focusLambda)
                composer.startReplaceGroup(522964598)
                var animatable = composer.rememberedValue()
                if (animatable === ComposerConstants.EMPTY) {
                    // The animatable starts at 0 and is shared by the state effect and the
                    // graphics-layer block.
                    animatable = AnimatableFactory.create(0.0f)
                    composer.updateRememberedValue(animatable)
                }
                val animatable2 = animatable as FloatAnimatable
                composer.end(false)
                composer.startReplaceGroup(522966623)
                // The state counts as changed when its slot reads 2048, or, when bit 4096 marks an
                // instance comparison, when changedInstance says so; a new animatable instance
                // also rebuilds the effect.
                val animationKey = ((currentChanged5 and 7168) == 2048 || (currentChanged5 and 4096) != 0 && composer.changedInstance(state)) or composer.changedInstance(animatable2)
                var stateEffect = composer.rememberedValue()
                if (animationKey || stateEffect === ComposerConstants.EMPTY) {
                    stateEffect = StateAnimationEffect(state, animatable2, null)
                    composer.updateRememberedValue(stateEffect)
                }
                val stateLambda = stateEffect as Function2<*, *, *>
                composer.end(false)
                // The state is this effect's key, and the effect holds the same animatable the
                // layer block reads.
                Effects.launchedEffect(composer, state, stateLambda)
                val maxSize = SizeModifiers.fillMaxSize
                val rememberColumn = ColumnLayout.measurePolicy(AppUtils.columnArrangement, Alignments.columnAlignment, composer, 6)
                val currentId = java.lang.Long.hashCode(composer.compoundKeyHash)
                val currentCompositionLocalMap = composer.currentLocalMap()
                val modifier = ModifierMaterializer.materialize(composer, maxSize)
                val nodeFactory = NodeUpdaters.nodeFactory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val measurePolicySetter = NodeUpdaters.measurePolicySetter
                NodeUpdates.set(composer, rememberColumn, measurePolicySetter)
                val localMapSetter = NodeUpdaters.localMapSetter
                NodeUpdates.set(composer, currentCompositionLocalMap, localMapSetter)
                val keyHashSetter = NodeUpdaters.keyHashSetter
                NodeUpdates.set(composer, currentId, keyHashSetter)
                val attachAction = NodeUpdaters.attachAction
                NodeUpdates.apply(composer, attachAction)
                val modifierSetter = NodeUpdaters.modifierSetter
                NodeUpdates.set(composer, modifier, modifierSetter)
                val baseModifier = BaseModifier
                // The label area is 50 dp from the top with 16 dp at each side, then wrapped in
                // WrapWidthElement.
                val modifier2 = baseModifier.padding(0.dp, 50.dp, 0.dp, 0.dp).padding(horizontal = 16.dp, vertical = 0.dp)
                val wrapAlignment = Alignments.wrapAlignment
                val heightModifier = modifier2.then(WrapWidthElement(wrapAlignment))
                composer.startReplaceGroup(910103012)
                val animatableChanged = composer.changedInstance(animatable2)
                var layerBlock = composer.rememberedValue()
                // The layer block reads the shared animatable and is rebuilt only when that
                // instance changes.
                if (animatableChanged || layerBlock === ComposerConstants.EMPTY) {
                    val block = LayerBlock(2.toByte())
                    layerBlock = block
                    block.animatable = animatable2
                    MemoryFences.storeStoreFence()
                    composer.updateRememberedValue(layerBlock)
                }
                val layerLambda = layerBlock as Function1<*, *>
                composer.end(false)
                val layeredModifier = LayerModifiers.graphicsLayer(heightModifier, layerLambda)
                // Enter uses a 1250 fade and a 625 tween joined by EnterTransitions.combine, exit
                // an 800 slide plus fade; the second tween argument, 500 and 0 here against 750
                // and 250 for the field below, is the only timing that differs between the two.
                val animationSpec = fadeIn(AnimationSpecs.tween(1250, 500, null, 4))
                val repeatSpec = AnimationSpecs.tween(625, 500, null, 4)
                composer.startReplaceGroup(910115254)
                var repeatableConfig = composer.rememberedValue()
                if (repeatableConfig === ComposerConstants.EMPTY) {
                    repeatableConfig = SlideOffsets(16.toByte())
                    composer.updateRememberedValue(repeatableConfig)
                }
                val repeatableConfig2 = EnterTransitions.combine(composer, false, repeatSpec, repeatableConfig as Function1<*, *>, animationSpec)
                val poseSpec = AnimationSpecs.tween(800, 0, null, 6)
                composer.startReplaceGroup(910120545)
                var exitOffset = composer.rememberedValue()
                if (exitOffset === ComposerConstants.EMPTY) {
                    exitOffset = SettingsItemLambdas(6.toByte())
                    composer.updateRememberedValue(exitOffset)
                }
                val exitOffsetLambda = exitOffset as Function1<*, *>
                composer.end(false)
                val poseModifier = scope.animateEnterExit(layeredModifier, repeatableConfig2, slideOut(poseSpec, exitOffsetLambda).plus(fadeOut(AnimationSpecs.tween(800, 0, null, 6))))
                // Each known state picks a fixed string resource for the label; any other state
                // goes to Assertions.unexpectedValue and returns from the function.
                val actionResId = when (state) {
                    PendingState -> 2132089403
                    CompletedState -> 2132089407
                    FailedState -> 2132089408
                    ActiveState -> 2132089404
                    InitialState -> 2132089401
                    else -> {
                        Assertions.unexpectedValue()
                        return
                    }
                }
                val actionLabel = StringResources.get(composer, actionResId)
                val actionColor = ColorResources.get(composer, 2131101885)
                AutoSizeText.show(actionLabel, 38.0F, poseModifier, ColorResources.get(composer, 2131101885), actionColor, 0.0F, 0L, TextWeight(400), TextUnits.sp(16), TextUnits.sp(19), 2, composer, 918552624, 6, 96)
                // Half weight with 12 dp side padding; the box below hosts both text fields with a
                // box measure policy and the shared box alignment.
                val centerModifier = ComposeShortcuts.weight(0.5F, baseModifier.padding(horizontal = 12.dp, vertical = 0.dp).fillMaxWidth(1.0F), true)

                val centerAlignment = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
                val centerId = java.lang.Long.hashCode(composer.compoundKeyHash)
                val centerCompositionLocal = composer.currentLocalMap()
                val centerModifierFinal = ModifierMaterializer.materialize(composer, centerModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, centerAlignment, measurePolicySetter)
                NodeUpdates.set(composer, centerCompositionLocal, localMapSetter)
                NodeUpdates.set(composer, centerId, keyHashSetter)
                NodeUpdates.apply(composer, attachAction)
                NodeUpdates.set(composer, centerModifierFinal, modifierSetter)
                val focusModifier = FocusModifiers.focusHandle(baseModifier, focusHandle2)
                val transparent = ColorValue.TRANSPARENT
                // Bits are moved to the callee's slots: subtitle is third here but first in
                // SettingsTextField, so its bits 7 to 9 shift down by 6 and keep bits 1 to 3;
                // title stays second, so mask 112 keeps it. Example: subtitle slot 256 becomes 4.
                val subtitleBits = currentChanged5 shr 6 and 14
                val titleBits = currentChanged5 and 112
                // This field is transparent, carries the focus handle and reports edits through
                // onValueChange, whose slot matches in both calls, so mask 57344 forwards its bits
                // unchanged.
                SettingsTextField.show(subtitle, title, transparent, transparent, onValueChange, focusModifier, transparent, false, composer, subtitleBits or 0x180d80 or titleBits or (currentChanged5 and 57344), 128)
                val animationSpec3 = fadeIn(AnimationSpecs.tween(1250, 750, null, 4))
                val repeatSpec2 = AnimationSpecs.tween(625, 750, null, 4)
                composer.startReplaceGroup(-1106666531)
                var repeatableConfig3 = composer.rememberedValue()
                if (repeatableConfig3 === ComposerConstants.EMPTY) {
                    repeatableConfig3 = SlideOffsets(16.toByte())
                    composer.updateRememberedValue(repeatableConfig3)
                }
                val repeatableConfig4 = EnterTransitions.combine(composer, false, repeatSpec2, repeatableConfig3 as Function1<*, *>, animationSpec3)
                val poseSpec2 = AnimationSpecs.tween(800, 250, null, 4)
                composer.startReplaceGroup(-1106658496)
                var animationSpec4 = composer.rememberedValue()
                if (animationSpec4 === ComposerConstants.EMPTY) {
                    animationSpec4 = SettingsItemLambdas(7.toByte())
                    composer.updateRememberedValue(animationSpec4)
                }
                val animationSpec5Lambda = animationSpec4 as Function1<*, *>
                composer.end(false)
                val modifierWithBoxAlignment = scope.animateEnterExit(baseModifier, repeatableConfig4, slideOut(poseSpec2, animationSpec5Lambda).plus(fadeOut(AnimationSpecs.tween(800, 250, null, 4))))
                val textColor = ColorResources.get(composer, 2131101914)
                val backgroundColor = ColorResources.get(composer, 2131101884)
                composer.startReplaceGroup(-1106647045)
                var animationSpec6 = composer.rememberedValue()
                if (animationSpec6 === ComposerConstants.EMPTY) {
                    animationSpec6 = SettingsItemLambdas(8.toByte())
                    composer.updateRememberedValue(animationSpec6)
                }
                val animationSpec6Lambda = animationSpec6 as Function1<*, *>
                composer.end(false)
                // The second field uses resource colors, receives SettingsItemLambdas(8) instead
                // of onValueChange and no focus modifier; its changed bits forward only subtitle
                // and title.
                SettingsTextField.show(subtitle, title, textColor, backgroundColor, animationSpec6Lambda, modifierWithBoxAlignment, transparent, false, composer, subtitleBits or 0xD86000 or titleBits, 0)
                // The two ends close the center box and then the column node, in that order.
                composer.end(true)
                composer.end(true)
            }
            val endRestartGroup = composer.endRestartGroup()
            // The restarter keeps every argument, including changed, for re-invocation on
            // recomposition.
            if (endRestartGroup != null) {
                val debugRowScope = SettingsItemRestarter(9.toByte())
                debugRowScope.scope = scope
                debugRowScope.title = title
                debugRowScope.subtitle = subtitle
                debugRowScope.state = state
                debugRowScope.onValueChange = onValueChange
                debugRowScope.changed = changed
                MemoryFences.storeStoreFence()
                endRestartGroup.block = debugRowScope
            }
        }

        @JvmStatic
        fun createDelayedFlow(flow: FlowSource, timeoutMillis: Long): ColdFlow {
            // The mapper and timeout are packed into TimeoutFlowBlock together with the source,
            // and FlowBuilders.fromBlock wraps that block into the returned flow.
            val mapper = FlowMapper(26.toByte())
            val flowWithTimeout = TimeoutFlowBlock(flow, mapper, timeoutMillis, null, 0.toByte())
            return FlowBuilders.fromBlock(flowWithTimeout)
        }

        @JvmStatic
        fun formatErrorWithStack(error: String, throwable: Throwable?): String {
            // The whole cause chain is searched first: any UnknownHostException, however deep,
            // replaces the stack trace with a short no-network note.
            fun extractMessage(throwable: Throwable): String {
                var currentThrowable: Throwable? = throwable
                while (currentThrowable != null) {
                    if (currentThrowable is UnknownHostException) {
                        return "UnknownHostException (no network)"
                    }
                    currentThrowable = currentThrowable.cause
                }
                // Otherwise the full trace of the outer throwable is used, trimmed, with each tab
                // turned into four spaces.
                return Log.getStackTraceString(throwable).trim().replace("\t", "    ")
            }

            // Runs under LOCK, the monitor the log wrappers also use; a null throwable gives null
            // here.
            val stackTrace = synchronized(LOCK) { throwable?.let { extractMessage(it) } }
            // A null or empty trace returns error unchanged; otherwise each trace line is indented
            // two spaces under it. Example: error "Load failed" with trace "A\nB" gives "Load
            // failed\n  A\n  B\n".
            return if (!TextUtils.isEmpty(stackTrace)) {
                StringBuilder().append(error).append("\n  ")
                    .append(stackTrace?.replace("\n", "\n  "))
                    .append('\n')
                    .toString()
            } else {
                error
            }
        }

        @JvmStatic
        fun toFullUserInfo(info: AccountData): FullUserInfo? {
            // An empty uid means no user, so null is returned before any other field is read.
            if (info.uid().isEmpty()) {
                return null
            }
            val user = UserFactory.create(info.uid(), info.login(), info.displayName())
            val serviceAvailability = info.serviceAvailability()
            val restricted = if (info.uid().isEmpty()) true else info.isRestricted()
            val region = GeoRegion(info.geoRegionId())
            val hasPlus = info.hasPlus()
            val offlineSubscription = info.offlineSubscription()
            // An empty offline subscription becomes null rather than an empty string.
            val subscription = if (offlineSubscription.length > 0) offlineSubscription else null
            val plusAvailable = info.isPlusAvailable()
            val family = info.isFamily()
            val homeRegion = info.homeRegion()
            return FullUserInfo(user, serviceAvailability, subscription, restricted, region, hasPlus, plusAvailable, family, homeRegion)
        }

        @JvmStatic
        fun logDebugMessage(tag: String, message: String) {
            // The log wrappers go through LOCK, so they never run concurrently with each other,
            // with formatErrorWithStack or with awaitLock.
            synchronized(LOCK) { Log.d(tag, message) }
        }

        @JvmStatic
        fun createGradientBackground(state: ThemeVariant, context: Context): BackgroundStyle? {
            // Ordinal 0 is NoGradient; 1 to 3 build a GradientStyle whose center color comes from
            // the same resource. Styles 1 and 3 repeat one color at both ends and both off-center
            // stops, differing in that color and in orientation, BL_TR against LEFT_RIGHT; style 2
            // alternates two colors across the stops.
            return when (state.ordinal) {
                0 -> NoGradient
                1 -> {
                    val style = GradientStyle(0.toByte())
                    val color = ContextCompat.getColor(context, 2131103126)
                    style.startColor = color
                    style.startCenterColor = color
                    style.centerColor = ContextCompat.getColor(context, 2131103123)
                    style.endCenterColor = color
                    style.endColor = color
                    style.orientation = GradientDrawable.Orientation.BL_TR
                    MemoryFences.storeStoreFence()
                    style
                }
                2 -> {
                    val style = GradientStyle(1.toByte())
                    style.startColor = ContextCompat.getColor(context, 2131103127)
                    style.startCenterColor = ContextCompat.getColor(context, 2131103130)
                    style.centerColor = ContextCompat.getColor(context, 2131103123)
                    style.endCenterColor = ContextCompat.getColor(context, 2131103127)
                    style.endColor = ContextCompat.getColor(context, 2131103130)
                    style.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    MemoryFences.storeStoreFence()
                    style
                }
                3 -> {
                    val style = GradientStyle(2.toByte())
                    val color = ContextCompat.getColor(context, 2131103128)
                    style.startColor = color
                    style.startCenterColor = color
                    style.centerColor = ContextCompat.getColor(context, 2131103123)
                    style.endCenterColor = color
                    style.endColor = color
                    style.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    MemoryFences.storeStoreFence()
                    style
                }
                else -> {
                    // Any other ordinal reaches Assertions.unexpectedValue, and null is returned
                    // only if that call comes back.
                    Assertions.unexpectedValue()
                    null
                }
            }
        }

        /**
         * Reads indexes 0 until length through optString, which returns a non-null string for
         * every index, so entries keep their order; an empty array gives emptyList().
         */
        @JvmStatic
        fun parseStringList(array: JSONArray): List<String> =
            (0..<array.length()).mapNotNull(array::optString).ifEmpty { emptyList() }

        @JvmStatic
        fun scaleCorners(container: Background, radiusScale: Float?): Background {
            // A null radiusScale gives a null CornerScale, which clears the scale on all four
            // corners instead of keeping the old ones.
            val scale = radiusScale?.let { CornerScale(it) }
            val a = scaleCornerSize(container.first, scale)
            val aa = scaleCornerSize(container.second, scale)
            val ab = scaleCornerSize(container.third, scale)
            val ac = scaleCornerSize(container.fourth, scale)
            // Every corner is copied through scaleCornerSize and a new Background is returned; the
            // container passed in is not changed.
            return Background(a, aa, ab, ac)
        }

        @JvmStatic
        fun addAuthorizationHeader(builder: HttpRequestBuilder, header: String) {
            // The value is formatted as "OAuth <value>"; example: "abc" gives the header
            // Authorization: OAuth abc.
            builder.addHeader("Authorization", String.format("OAuth %s", header))
        }

        @JvmStatic
        fun applyCornerBrush(container: Background, value: CornerBrush): Background {
            return Background(
                applyCornerBrushToEdge(container.first, value),
                applyCornerBrushToEdge(container.second, value),
                applyCornerBrushToEdge(container.third, value),
                applyCornerBrushToEdge(container.fourth, value),
            )
        }

        @JvmStatic
        fun setUserAgentHeader(builder: HttpRequestBuilder, value: String) {
            // An IllegalArgumentException from setHeader is swallowed, so a rejected value still
            // lets the call return normally.
            try {
                builder.setHeader("User-Agent", value)
            } catch (ignored: IllegalArgumentException) {
            }
        }
        
        @JvmStatic
        fun updateCornerByIndex(container: Background, index: ColorTarget, value: CornerSizeValue): Background? {
            // Only the indexed corner is rebuilt through wrapCornerSize; the other three are
            // carried over by copy.
            return when (index.ordinal) {
                0 -> container.copy(first = wrapCornerSize(container.first, value))
                1 -> container.copy(second = wrapCornerSize(container.second, value))
                2 -> container.copy(third = wrapCornerSize(container.third, value))
                3 -> container.copy(fourth = wrapCornerSize(container.fourth, value))
                else -> {
                    Assertions.unexpectedValue()
                    null
                }
            }
        }
        
        @JvmStatic
        fun createClickHandler(block: Function1<Any, Unit>): ClickHandler {
            val callback = ClickHandler()
            callback.block = block
            MemoryFences.storeStoreFence()
            return callback
        }
        
        @JvmStatic
        fun wrapCornerSize(edge: Corner, size: CornerSizeValue): Corner {
            // The raw size is wrapped in FixedCornerSize and only the corner's size is replaced;
            // its style stays as it was.
            return edge.copy(size = FixedCornerSize(size))
        }
        
        @JvmStatic
        fun logDebugError(tag: String, message: String) {
            synchronized(LOCK) { Log.e(tag, message) }
        }
        
        @JvmStatic
        fun scaleCornerSize(edge: Corner, scale: CornerScale?): Corner {
            // Replaces only the style's scale; a null scale clears it.
            return edge.copy(style = edge.style.copy(scale = scale))
        }
        
        @JvmStatic
        fun applyCornerBrushToEdge(edge: Corner, value: CornerBrush): Corner {
            // Replaces only the style's brush, keeping scale, shade and intensity.
            return edge.copy(style = edge.style.copy(brush = value))
        }
        
        @JvmStatic
        fun logDebugInfo(tag: String, message: String) {
            synchronized(LOCK) { Log.i(tag, message) }
        }
        
        @JvmStatic
        fun applyCornerOffset(container: Background, index: ColorTarget, offset: CornerShade?): Background? {
            // Same ordinal mapping as getCornerByIndex; the chosen corner goes through
            // applyCornerShade.
            return when (index.ordinal) {
                0 -> container.copy(first = applyCornerShade(container.first, offset))
                1 -> container.copy(second = applyCornerShade(container.second, offset))
                2 -> container.copy(third = applyCornerShade(container.third, offset))
                3 -> container.copy(fourth = applyCornerShade(container.fourth, offset))
                else -> {
                    Assertions.unexpectedValue()
                    null
                }
            }
        }
        
        @JvmStatic
        fun applyCornerShade(edge: Corner, shade: CornerShade?): Corner {
            // Examples: intensity 1.0, no current shade, new shade gives 0.5; a corner that
            // already has a shade keeps its intensity; a null shade keeps the intensity and clears
            // the shade.
            val style = edge.style
            val currentShade = style.shade
            val intensity = style.intensity
            // A first shade on a full-intensity style halves its intensity.
            return edge.copy(style = style.copy(intensity = if (currentShade == null && shade != null && intensity == 1.0f) 0.5f else intensity, shade = shade))
        }
        
        @JvmStatic
        fun buildChallengeError(response: PaymentResponse, exception: RuntimeException): PaymentSdkError {
            // SdkRuntimeException contributes its message only; any other exception uses toString,
            // which adds the class name. Example: IllegalStateException("x") yields error:
            // "java.lang.IllegalStateException: x".
            val message = if (exception is SdkRuntimeException) exception.message else exception.toString()
            val statusCode = response.status
            val statusMessage = if (response.statusDescription == null) "null" else response.statusDescription
            // The source here is internal_sdk, unlike the diehard source used by the url and
            // redirect builders.
            return PaymentSdkError(ErrorKind.fail_3ds, ErrorSource.internal_sdk, null, statusCode, "Failed to handle 3ds challenge for response: " + ("<DiehardResponse: status - " + statusCode + ", desc - " + statusMessage + ">") + ", error: " + "\"" + message + "\"")
        }
        
        @JvmStatic
        fun createFailureHandler(handler: OnFailureListener): FailureListenerAdapter {
            val failureHandler = FailureListenerAdapter(3.toByte())
            failureHandler.listener = handler
            MemoryFences.storeStoreFence()
            return failureHandler
        }
        
        @JvmStatic
        fun buildInvalidRedirectError(response: PaymentResponse): PaymentSdkError {
            val statusCode = response.status
            val statusMessage = if (response.statusDescription == null) "null" else response.statusDescription
            // redirectUrl is joined by string concatenation, so a null value prints as null inside
            // the quotes.
            return PaymentSdkError(ErrorKind.fail_3ds, ErrorSource.diehard, null, statusCode, "Invalid redirectUrl \"" + response.redirectUrl + "\" in response: " + ("<DiehardResponse: status - " + statusCode + ", desc - " + statusMessage + ">"))
        }
        
        @JvmStatic
        fun createSuccessHandler(handler: OnSuccessListener<*>): SuccessListenerAdapter {
            val successHandler = SuccessListenerAdapter(13.toByte())
            successHandler.listener = handler
            MemoryFences.storeStoreFence()
            return successHandler
        }
        
        @JvmStatic
        fun launchCoroutineTask(initializer: FlowSource, scope: TaskScope, collector: FlowSink): TaskJob {
            // FlowCollectTask pairs the source with the collector and is handed to
            // CoroutineLaunchers.launch with the scope; the two nulls and 3 are passed through as
            // given.
            return CoroutineLaunchers.launch(scope, null, null, FlowCollectTask(initializer, collector, null, 13.toByte()), 3)
        }
        
        @JvmStatic
        fun getErrorMessageResId(model: PhoneError): Int {
            // Input errors pick a resource by the reason's ordinal, 0 or 1; blocked errors have
            // one fixed resource; anything else reaches Assertions.unexpectedValue and yields 0 if
            // that call comes back.
            return when (model) {
                is PhoneInputError -> {
                    when (model.reason.ordinal) {
                        0 -> 2132083184
                        1 -> 2132083186
                        else -> {
                            Assertions.unexpectedValue()
                            0
                        }
                    }
                }
                is PhoneBlockedError -> 2132083191
                else -> {
                    Assertions.unexpectedValue()
                    0
                }
            }
        }
        
        @JvmStatic
        fun triggerDebugAction3() {
            N.V(3)
        }

        @JvmStatic
        fun createActionData(context: Context, iconRes: Int?, action: Function0<Unit>): ActionData {
            val actionData = ActionData(0)
            actionData.iconRes = iconRes
            actionData.context = context
            actionData.action = action
            MemoryFences.storeStoreFence()
            return actionData
        }

        @JvmStatic
        fun awaitLock() {
            // Entering and leaving LOCK at once blocks only until the current holder, if any,
            // releases it, so this waits for an in-progress log or format call to finish.
            synchronized(LOCK) { }
        }
        
        @JvmStatic
        fun startDelayedWakeup() {
            // A fresh lock object per call is shared by LockHolderThread and a LockReleaseRunnable
            // posted to the main looper 1000 ms later; the thread is started before the post is
            // made.
            val lock = Any()
            val thread = LockHolderThread(1.toByte(), lock)
            thread.start()
            val handler = Handler(Looper.getMainLooper())
            val release = LockReleaseRunnable(13.toByte())
            release.lock = lock
            MemoryFences.storeStoreFence()
            handler.postDelayed(release, 1000L)
        }
        
        @JvmStatic
        fun getOrCreateIconColors(palette: ColorPalette, contentColor: Long): IconColors {
            // The first IconColors built for a palette, with transparent containers, the given
            // content and its DISABLED-alpha variant, is stored and returned to every later caller
            // whatever contentColor they pass. Example: a first call with red caches red, and a
            // later call with blue still gets red.
            return palette.cachedIconColors ?: IconColors(ColorValue.TRANSPARENT, contentColor, ColorValue.TRANSPARENT, ColorValue.withAlpha(ColorAlphas.DISABLED, contentColor)).also { palette.cachedIconColors = it }
        }
        
        @JvmStatic
        fun throwJsonParseError(message: String): Nothing {
            // Always throws; the Nothing return type lets callers use it as an expression. The
            // message is prefixed with "Json parsing failed: ".
            throw JsonParsingException("Json parsing failed: $message", 0, 0)
        }
        
        @JvmStatic
        fun findViewByTag(tag: String?, view: View): View? {
            // Depth-first, parent before children, and the first match wins; == uses equals, so a
            // null tag matches the first view whose tag is null.
            if (view.tag == tag) return view
            val group = if (view is ViewGroup) view else null
            if (group != null) {
                // Children are visited in ViewGroups.childIterator order, and the first non-null
                // result from any subtree ends the search.
                val iterator = ViewGroups.childIterator(group)
                while (iterator.hasNext()) {
                    val result = findViewByTag(tag, iterator.next() as View)
                    if (result != null) return result
                }
            }
            return null
        }
        
        /**
         * Monitor shared by formatErrorWithStack, the three log wrappers and awaitLock.
         */
        @JvmField val LOCK = Any()
        
        /**
         * 0 means not looked up yet; -1 means the lookup returned no package info.
         */
        @JvmField var cachedGmsVersionCode = 0

        @JvmField
        val defaultByteHolder = ByteHolder(5.toByte())
        @JvmField val sharedConfig = SharedConfig(
            1671233699, 
            ConfigSource(18.toByte()), 
            false
        )
        @JvmField val emptyHolder = EmptyHolder(7.toByte())

        @JvmField val MIME_TYPES = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")
        /**
         * MPEG-1 sample rates for header index 0 to 2; getMpegFrameLength divides them by 2 or 4
         * for the other versions.
         */
        @JvmField val MPEG_SAMPLE_RATES = intArrayOf(44100, 48000, 32000)
        /**
         * Every bitrate table has 14 entries in bits per second, for header indexes 1 through 14,
         * read at bitrateIndex - 1.
         */
        @JvmField val MPEG1_LAYER1_BITRATES = intArrayOf(
            32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000,
            288000, 320000, 352000, 384000, 416000, 448000
        )
        @JvmField val MPEG2_LAYER1_BITRATES = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000, 176000, 192000, 224000, 256000
        )
        @JvmField val MPEG1_LAYER2_BITRATES = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000, 384000
        )
        @JvmField val MPEG1_LAYER3_BITRATES = intArrayOf(
            32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 160000, 192000, 224000, 256000, 320000
        )
        /**
         * MPEG-2 and version 0 use this one table for both Layer II and Layer III.
         */
        @JvmField val MPEG2_LAYER2_LAYER3_BITRATES = intArrayOf(
            8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000,
            80000, 96000, 112000, 128000, 144000, 160000
        )

        /**
         * Uppercase digits indexed by nibble value, so index 10 gives 'A' and 15 gives 'F'.
         */
        @JvmField val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
    }
}
