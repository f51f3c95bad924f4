/*
 * Collects unrelated static helpers in the companion of an abstract class whose only member is an
 * abstract label getter. The helpers cover Compose UI for a PDF viewer, a row of duration labels
 * and a result dialog, a least-squares polynomial fit built on dotProduct, pointer-history
 * bookkeeping for a speed tracker, URI-to-path resolution, network and intent checks, SQL argument
 * binding and download-size estimation. The composables that open a restart group with c0 all
 * follow one order: compute which arguments changed, then emit content or skip with U(), then
 * close the group with s() and attach a restart object holding the arguments. Apart from the
 * lazily created ukn0 instance, the helpers keep no state of their own and act only on what
 * callers pass in.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.Settings
import android.text.TextUtils

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle

import com.google.common.collect.ImmutableList

import java.io.IOException
import java.net.IDN

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.sqrt

import org.chromium.base.ContentUriUtils

public abstract class CommonUtils3 {
    public abstract fun getLabel(): String

    public companion object {
    /**
     * Pads modifier by the insets that z9g.d resolves in composition; with null insets the
     * modifier comes back unchanged.
     */
    @JvmStatic
    public fun applyInsetPadding(modifier: Modifier, insets: v9g?, composer: Composer?, i: Int): Modifier {
        // The cast throws ClassCastException for a null composer or any other implementation, and
        // every composable here relies on b0n for its group and change-tracking calls.
        val composerImpl = composer as b0n
        // The group opened by a0 is closed by q(false) on both return paths; returning without
        // q(false) would leave the composer's groups unbalanced.
        composerImpl.a0(292869764)
        if (insets == null) {
            composerImpl.q(false)
            return modifier
        }
        // i shr 3 and 14 moves the caller's change bits into the slot z9g.d reads; for example i =
        // 0x30 gives (0x30 >> 3) and 14 = 6.
        val padding = z9g.d(insets, composerImpl, i shr 3 and 14)
        // Start and end sides are resolved with a fixed Ltr direction rather than one read from
        // the composition.
        val layoutDirection = v6s.Ltr
        val p = cdr.p(padding, layoutDirection)
        val o = cdr.o(padding, layoutDirection)
        val padded = cdr.T(modifier, p, padding.d(), o, padding.a())
        composerImpl.q(false)
        return padded
    }

    /**
     * Least squares fit of a polynomial of degree at most 2 through the given points.
     * The coefficients are written to [coefficients].
     */
    @JvmStatic
    fun solvePolynomialFit(x: FloatArray, y: FloatArray, numSamples: Int, coefficients: FloatArray) {
        // Zero samples cannot be fitted: vwp.a gets the message and then NullPointerException is
        // thrown, so callers must pass at least one point.
        if (numSamples == 0) {
            vwp.a("At least one point must be provided")
            throw NullPointerException()
        }
        // The degree is capped by the sample count: one sample gives degree 0 (a constant), two
        // give degree 1 (a line), three or more give degree 2. coefficients needs room for
        // numParams + 1 entries, and x and y need at least numSamples.
        var numParams = 2
        if (2 >= numSamples) {
            numParams = numSamples - 1
        }
        // M is both the number of coefficients and the number of Vandermonde rows.
        val M = numParams + 1
        // Setup Vandermonde matrix.
        val vandermondeMatrix = Array(M) { FloatArray(numSamples) }
        // Row k holds x^k for each sample, built by multiplying the row above; a sample with x = 2
        // gets the column 1, 2, 4.
        for (sample in 0 until numSamples) {
            vandermondeMatrix[0][sample] = 1.0f
            for (vandermondeRow in 1 until M) {
                vandermondeMatrix[vandermondeRow][sample] =
                    vandermondeMatrix[vandermondeRow - 1][sample] * x[sample]
            }
        }

        // Orthogonalize Vandermonde matrix to find A s.t. A'A = I, using Gram-Schmidt orthogonalization.
        val A = Array(M) { FloatArray(numSamples) }
        // Now find R s.t. A = V * R, at the same time modifying A to be orthogonal.
        val R = Array(M) { FloatArray(M) }
        for (m1 in 0 until M) {
            // Copy the basis vector from the Vandermonde matrix to A.
            val Am1 = A[m1]
            System.arraycopy(vandermondeMatrix[m1], 0, Am1, 0, numSamples)
            for (mm1 in 0 until m1) {
                val Amm1 = A[mm1]
                // A[mm1] is already unit length, so this dot product is the projection
                // coefficient; because it is taken against the partly updated Am1, each earlier
                // direction is removed one at a time.
                val r_mm1_m1 = dotProduct(Am1, Amm1)
                for (sample in 0 until numSamples) {
                    Am1[sample] -= Amm1[sample] * r_mm1_m1
                }
            }

            // Now that A[m1] has been modified to be orthogonal to all A[0..m1-1], normalize it.
            var norm = sqrt(dotProduct(Am1, Am1).toDouble()).toFloat()
            // Avoid zero length vectors.
            if (norm < 1.0e-6f) {
                // The clamp keeps inv_norm finite when a column is (nearly) dependent on earlier
                // ones, for example when every sample has the same x.
                norm = 1.0e-6f
            }
            val inv_norm = 1.0f / norm
            for (sample in 0 until numSamples) {
                Am1[sample] *= inv_norm
            }
            // Calculate coefficient r_m1_m to reconstruct v[m1] as a sum: v[m1] = sum(r_m1_m * a[m])
            val rowR = R[m1]
            // Filling zeros below the diagonal makes R upper triangular, which the backward
            // substitution below depends on.
            for (m in 0 until M) {
                // By the Gram-Schmidt process A[m1] is orthogonal to all A[0..m1-1], therefore
                // the dot product of A[m1] and A[m] is 0 for m < m1.
                rowR[m] = if (m < m1) 0.0f else dotProduct(Am1, vandermondeMatrix[m])
            }
        }

        // Backward substitution to solve R * x = A' * y for x.
        for (m1 in numParams downTo 0) {
            // Aty_m1 is entry m1 of A' * y; with V expressed through the orthonormal A and
            // triangular R, solving R * c = A' * y gives the least-squares coefficients.
            var Aty_m1 = dotProduct(A[m1], y)
            val innerProducts = R[m1] // The m1'st row of R.
            // Higher coefficients are already solved in earlier iterations, which is why the outer
            // loop runs from numParams down to 0.
            for (c in numParams downTo m1 + 1) {
                Aty_m1 -= innerProducts[c] * coefficients[c]
            }
            // coefficients[0] is the constant term and coefficients[k] multiplies x^k; the points
            // (0, 1) and (1, 3) give numParams 1 and coefficients [1, 2], the line y = 1 + 2x.
            coefficients[m1] = Aty_m1 / innerProducts[m1]
        }
    }

    /**
     * Resolves a file-system path for a URI, falling back to the URI's string form whenever no
     * path is found.
     */
    @JvmStatic
    public fun getFilePathFromUri(context: Context?, uri: Uri?): String {
        // Stays null for URIs that are neither document nor content URIs and may come out empty;
        // both cases fall back to uri.toString() below.
        val filePath: String?
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // uri!! throws NullPointerException for a null uri once the document check has passed;
            // the same holds at the content-scheme check.
            if ("com.android.externalstorage.documents" == uri!!.authority) {
                // The document id is split on colons with trailing empty pieces dropped; split[1]
                // assumes the id holds a colon, and only the text between the first and second
                // colon is used, so primary:Download/a.pdf becomes the external storage directory
                // plus /Download/a.pdf.
                val split = DocumentsContract.getDocumentId(uri).split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    filePath = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {
                    // Volumes other than primary get an empty path, so the method ends up
                    // returning the URI string.
                    filePath = ""
                }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                val split = DocumentsContract.getDocumentId(uri).split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // Only ids starting with raw map straight to a path: the piece after the first
                // colon is returned as it stands.
                if ("raw".equals(split[0], ignoreCase = true)) {
                    filePath = split[1]
                } else {
                    filePath = ""
                }
            } else {
                filePath = ""
            }
        } else if ("content" == uri!!.scheme) {
            // The path is read from the _data column through ContentUriUtils.c; a null or empty
            // result falls back to the URI string below.
            filePath = ContentUriUtils.c(context, uri, "_data")
        } else {
            filePath = null
        }
        // TextUtils.isEmpty treats null and empty alike, so past this check filePath is non-null
        // and the !! below cannot throw.
        if (TextUtils.isEmpty(filePath)) {
            return uri.toString()
        }
        return filePath!!
    }

    /**
     * Appends one call action to binding for the given numbers, if any.
     */
    @JvmStatic
    public fun addDialerActions(
        binding: RendererHolder,
        context: Context,
        phoneNumbers: List<String>?
    ) {
        // Actions are added only when AppUtils3.Y(phoneNumbers) is false and the package manager
        // reports the android.hardware.telephony.gsm feature.
        if (!AppUtils3.Y(phoneNumbers) &&
            context.packageManager.hasSystemFeature("android.hardware.telephony.gsm")
        ) {
            // With several numbers, one action carrying all of them is appended to binding.f, and
            // no Intent is built on this path.
            if (phoneNumbers!!.size > 1) {
                val title = context.getString(R.string.lib_open_phone_actions)
                val action = kkt.MAKE_CALL
                val numbers = phoneNumbers.toTypedArray()
                val numbersHolder = fon(12.toByte())
                numbersHolder.b = numbers
                Logger8.a()
                val iconResConverter = h740(R.drawable.lib_ic_phone)
                val converter = x340(1.toByte())
                converter.b = numbersHolder
                Logger8.a()
                val dialAction = p340(title, iconResConverter, action, converter)
                (binding.f as ArrayList<Any?>).add(dialAction)
                return
            }
            val title = context.getString(R.string.lib_open_phone_actions)
            val action = kkt.MAKE_CALL
            // With exactly one number, a tel: URI is built from the raw string with no escaping.
            val telLink = "tel:" + phoneNumbers[0]
            val uri = Uri.parse(telLink)
            // Because telLink begins with tel:, Uri.parse normally finds a scheme and the http
            // fallback is not taken; normalizeScheme lowercases the scheme.
            val target = if (TextUtils.isEmpty(uri.scheme)) Uri.parse("http://$telLink") else uri.normalizeScheme()
            val intent = Intent("android.intent.action.VIEW")
            intent.data = target
            // binding.u receives the title, icon, action kind and the VIEW intent for the single
            // number.
            binding.u(title, R.drawable.lib_ic_phone, action, intent)
        }
    }

    /**
     * Suspends until [block] has been run by a lifecycle observer, adding the observer
     * through [dispatcher] when [dispatchNeeded] is set.
     */
    @JvmStatic
    public fun awaitLifecycle(
        lifecycle: Lifecycle,
        dispatchNeeded: Boolean,
        dispatcher: mwt,
        block: Function0<*>,
        continuation: irb
    ): Any? {
        // The cancellable coroutine built here is the one handed to the observer and the
        // cancellation handler, and its q() result is what this method returns.
        val cancellableCoroutine = bh8(1, npq.b(continuation))
        cancellableCoroutine.s()
        // The observer receives the lifecycle, coroutine and block through fields set before
        // registration, so registration has to come after these assignments.
        val observer = yzk0()
        observer.a = lifecycle
        observer.b = cancellableCoroutine
        observer.c = block
        Logger8.a()
        // With dispatchNeeded set, registration is wrapped in an xzk0 and handed to dispatcher.Y
        // instead of calling lifecycle.a directly on the current thread.
        if (dispatchNeeded) {
            val addObserver = xzk0(0.toByte())
            addObserver.b = lifecycle
            addObserver.c = observer
            Logger8.a()
            dispatcher.Y(EmptyCoroutineContext, addObserver)
        } else {
            lifecycle.a(observer)
        }
        // The cancellation handler gets the same dispatcher, lifecycle and observer used for
        // registration and is attached to the coroutine with v().
        val cancellationHandler = mf6(6.toByte())
        cancellationHandler.b = dispatcher
        cancellationHandler.c = lifecycle
        cancellationHandler.d = observer
        Logger8.a()
        cancellableCoroutine.v(cancellationHandler)
        return cancellableCoroutine.q()
    }

    /**
     * Lays out the PDF viewer screen: a top bar built from state and onUiEvent, and main content
     * built from all seven inputs.
     */
    @JvmStatic
    public fun PdfViewerScaffold(
        state: xd00,
        effect: bb00,
        errorState: hr00,
        onUiEvent: Function1<*, *>,
        mode: Int,
        action: Function0<*>,
        callback: Function1<*, *>,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as b0n
        composerImpl.c0(1269783342)
        var dirty: Int
        // Each argument owns a three-bit slot in changed and dirty; when the caller left the
        // slot's two low bits clear, the value is compared here and the slot gets its different
        // bit (4, 32, ...) or its same bit (2, 16, ...). Bit 8 in the first slot, like bit 64 in
        // the second, picks h over f for the comparison.
        if ((changed and 6) == 0) {
            val stateChanged = if ((changed and 8) == 0) composerImpl.f(state) else composerImpl.h(state)
            dirty = (if (stateChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            val effectChanged = if ((changed and 0x40) == 0) composerImpl.f(effect) else composerImpl.h(effect)
            dirty = dirty or (if (effectChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(errorState)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(onUiEvent)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // This slot is filled by checking fpv.a, a fixed value, rather than a parameter; the
            // slot for g(false) below likewise checks a constant.
            dirty = dirty or (if (composerImpl.f(fpv.a)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.d(mode)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.g(false)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(action)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(callback)) 67108864 else 33554432)
        }
        // 0x2492493 keeps bit 0 and the same bit of every slot, and 38347922 is that mask with bit
        // 0 clear, so the condition is false only when every slot reports unchanged and bit 0 is
        // clear; R gets that result along with bit 0.
        if (composerImpl.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            // The top bar lambda carries only state and onUiEvent and is wrapped by c9a.L under
            // its own key, separate from the content lambda.
            val topBar = diu(6.toByte())
            topBar.b = state
            topBar.c = onUiEvent
            Logger8.a()
            val topBarContent = c9a.L(1474557170, topBar, composerImpl)
            val insets = nje.j(0, 14)
            val content = fd00()
            content.a = mode
            content.b = state
            content.c = onUiEvent
            content.d = action
            content.e = effect
            content.f = errorState
            content.g = callback
            Logger8.a()
            yaw.c(
                null, topBarContent, null, null, null, 0, 0L, 0L, insets,
                c9a.L(951840125, content, composerImpl), composerImpl, 805306416, 253
            )
        } else {
            composerImpl.U()
        }
        // s() closes the group opened by c0; a null result means no restart object is needed.
        val endRestartGroup = composerImpl.s()
        if (endRestartGroup != null) {
            // Re-invokes this function on recomposition.
            val restart = roh(3.toByte())
            // Every argument and the caller's changed value, not dirty, are captured, so a restart
            // recomputes the change bits from scratch.
            restart.b = state
            restart.f = effect
            restart.h = errorState
            restart.d = onUiEvent
            restart.c = mode
            restart.i = action
            restart.e = callback
            restart.g = changed
            Logger8.a()
            endRestartGroup.d = restart
        }
    }

    /**
     * Connects the view model to PdfViewerScaffold: it turns three view-model fields into state,
     * starts an effect bound to the application context, and passes a reference to onUiEvent.
     */
    @JvmStatic
    public fun PdfViewer(
        viewModel: PdfViewerViewModel,
        modifier: Modifier,
        mode: Int,
        action: Function0<*>,
        callback: Function1<*, *>,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as b0n
        composerImpl.c0(-1948855031)
        // Unlike the scaffold, every slot is filled unconditionally: viewModel gets 4 or 2, the
        // modifier slot is always given 0x30, then come mode, a constant false, action and
        // callback.
        val dirty = changed or (if (composerImpl.h(viewModel)) 4 else 2) or 0x30 or
            (if (composerImpl.d(mode)) 256 else 128) or (if (composerImpl.g(false)) 2048 else 1024) or
            (if (composerImpl.h(action)) 16384 else 8192) or (if (composerImpl.h(callback)) 131072 else 65536)
        val resultModifier: Modifier
        // 0x12493 keeps bit 0 and the same bit of slots 0 to 5, and 74898 is 0x12492; the modifier
        // slot's bit 16 is always set by 0x30, so skipping depends on the other five slots and bit
        // 0.
        if (composerImpl.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            // The view model's fields f, h and i become state objects whose values are read below
            // and cast to the scaffold's parameter types.
            val state = ozw.A(viewModel.f, composerImpl, 0)
            val effect = ozw.A(viewModel.h, composerImpl, 0)
            val errorState = ozw.A(viewModel.i, composerImpl, 0)
            val applicationContext = (composerImpl.j(LocalContext) as Context).applicationContext
            val viewModelChanged = dirty and 0xe
            // viewModelChanged == 4 means the caller already reported viewModel as different,
            // which short-circuits the h() comparison; the application context is always compared.
            val invalid = (viewModelChanged == 4 || composerImpl.h(viewModel)) or composerImpl.h(applicationContext)
            var effectBlock = composerImpl.O()
            val empty = hra.a
            // The effect block is created when the remembered slot still holds hra.a or an input
            // changed, and k0 stores it so later compositions reuse it.
            if (invalid || effectBlock === empty) {
                effectBlock = u6z(viewModel, applicationContext, null, 10.toByte())
                composerImpl.k0(effectBlock)
            }
            nhq.g(viewModel, applicationContext, effectBlock as Function2<*, *, *>, composerImpl)
            val stateValue = state.value as xd00
            val effectValue = effect.value as bb00
            val errorStateValue = errorState.value as hr00
            val viewModelInvalid = viewModelChanged == 4 || composerImpl.h(viewModel)
            var uiEventReference = composerImpl.O()
            if (viewModelInvalid || uiEventReference === empty) {
                // ryz builds a reference to PdfViewerViewModel.onUiEvent on this view model; like
                // the effect block it is remembered and rebuilt only when the view model changes.
                uiEventReference = ryz(
                    1,
                    viewModel,
                    PdfViewerViewModel::class.java,
                    "onUiEvent",
                    "onUiEvent(Lcom/yandex/browser/pdf/ui/PdfViewerUiEvent;)V",
                    0,
                    5.toByte()
                )
                composerImpl.k0(uiEventReference)
            }
            val onUiEvent = (uiEventReference as ldr) as Function1<*, *>
            // Shifting by 9 moves each slot up three places: mode from slot 2 to the scaffold's
            // slot 5, the constant false to 6, action to 7 and callback to 8, and the masks keep
            // only those. 0x6048 adds 8 and 64, so state and effect are compared with h, plus
            // 0x6000 so fpv.a is not compared; slots 0 to 3 stay clear, so state, effect,
            // errorState and onUiEvent are checked there.
            val shifted = dirty shl 9
            PdfViewerScaffold(
                stateValue,
                effectValue,
                errorStateValue,
                onUiEvent,
                mode,
                action,
                callback,
                composerImpl,
                (shifted and 0xe000000) or
                    ((0x70000 and shifted) or 0x6048 or (0x380000 and shifted) or (0x1c00000 and shifted))
            )
            // On the path that emits content, the restart object receives fpv.a instead of the
            // caller's modifier, while the skip path keeps modifier.
            resultModifier = fpv.a
        } else {
            composerImpl.U()
            resultModifier = modifier
        }
        val endRestartGroup = composerImpl.s()
        if (endRestartGroup != null) {
            val restart = q75(9.toByte())
            restart.c = viewModel
            restart.d = resultModifier
            restart.e = mode
            restart.action = action
            restart.b = callback
            Logger8.a()
            endRestartGroup.d = restart
        }
    }

    @JvmStatic
    public fun SpacerPlaceholder(modifier: Modifier, composer: Composer?, changed: Int) {
        val composerImpl = composer as b0n
        composerImpl.c0(-694165193)
        val skipBit = changed and 1
        var resultModifier = modifier
        // The only change input is bit 0 of changed, which is passed to R both as a number and as
        // a boolean; the body emits prv.g with afn0.d.
        if (composerImpl.R(skipBit, skipBit != 0)) {
            prv.g(null, afn0.d, composerImpl, 48)
            resultModifier = fpv.a
        } else {
            composerImpl.U()
        }
        val endRestartGroup = composerImpl.s()
        if (endRestartGroup != null) {
            val restart = c5(21.toByte())
            restart.b = resultModifier
            Logger8.a()
            endRestartGroup.d = restart
        }
    }

    /**
     * A row of duration labels built from [telemetry] and [duration].
     */
    @JvmStatic
    public fun DurationLabels0(
        telemetry: SpeedTelemetry?,
        duration: Long?,
        secondsOnly: Boolean,
        modifier: Modifier,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as b0n
        composerImpl.c0(311207663)
        val resultModifier: Modifier
        // Unlike the other composables, this skips only when the combined bits masked with 0x493
        // equal 1170 (0x492: the same bits of slots 0 to 2 plus bit 10, which 0xc00 always sets)
        // and B() also returns true.
        if (((changed or (if (composerImpl.f(telemetry)) 4 else 2) or (if (composerImpl.f(duration)) 32 else 16) or
                (if (composerImpl.g(secondsOnly)) 256 else 128) or 0xc00) and 0x493) == 1170 &&
            composerImpl.B()
        ) {
            composerImpl.U()
            resultModifier = modifier
        } else {
            // TokenTypes.I(composerImpl) is read again for every flag: y hides the whole row when
            // false, and the pairs z/A through H/I supply each label's enabled and highlighted
            // flags in turn.
            val visible = TokenTypes.I(composerImpl).y
            resultModifier = fpv.a
            if (visible) {
                // The visible branch opens several b0 groups that are later closed by q(false) and
                // gld0.j; the hidden branch opens and closes its own group so both branches leave
                // the same group depth.
                composerImpl.b0(-1646588142)
                composerImpl.b0(-862651793)
                val spacing = composerImpl.j(kxf0.c) as hnb0
                composerImpl.q(false)
                val arrangement = ipq.i0(spacing.b)
                composerImpl.b0(693286680)
                val measurePolicy = k170.b(arrangement, xy9.l, composerImpl, 0)
                composerImpl.b0(-1323940314)
                // When S is true l(constructor) is called, otherwise n0(); either way the measure
                // policy and local map are then written through ibs.O, but the key hash only when
                // S is true or the stored value differs.
                val compositeKeyHash = androidx.compose.runtime.a.d(composerImpl)
                val localMap = composerImpl.m()
                val constructor = yqa.b
                val skippableContent = pq3.B(resultModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, measurePolicy, yqa.f)
                ibs.O(composerImpl, localMap, yqa.e)
                val setCompositeKeyHash = yqa.g
                if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                    v78.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                q56.i(0, skippableContent, dsa0.a(composerImpl), composerImpl, 2058660585)
                val row = o170.a

                // Each label picks one of two string resources depending on secondsOnly, and
                // formatDuration uses the same flag for its text.
                val firstLabel = if (secondsOnly) 2132087372 else 2132094090
                // A null telemetry or a null field gives c550.d null text instead of a formatted
                // value.
                val firstValue = telemetry?.b
                val firstText = if (firstValue != null) formatDuration(firstValue, secondsOnly) else null
                val firstEnabled = TokenTypes.I(composerImpl).z
                val firstHighlighted = TokenTypes.I(composerImpl).A
                // All five labels get the same row.a(1.0f, resultModifier, false) modifier.
                val firstModifier = row.a(1.0f, resultModifier, false)
                c550.d(firstLabel, firstText, firstModifier, false, firstEnabled, firstHighlighted, composerImpl, 0, 8)

                val secondLabel = if (secondsOnly) 2132087374 else 2132094092
                val secondValue = telemetry?.c
                val secondText = if (secondValue != null) formatDuration(secondValue, secondsOnly) else null
                val secondEnabled = TokenTypes.I(composerImpl).B
                val secondHighlighted = TokenTypes.I(composerImpl).C
                val secondModifier = row.a(1.0f, resultModifier, false)
                c550.d(secondLabel, secondText, secondModifier, false, secondEnabled, secondHighlighted, composerImpl, 0, 8)

                val thirdLabel = if (secondsOnly) 2132087373 else 2132094091
                val thirdValue = telemetry?.d
                val thirdText = if (thirdValue != null) formatDuration(thirdValue, secondsOnly) else null
                val thirdEnabled = TokenTypes.I(composerImpl).D
                val thirdHighlighted = TokenTypes.I(composerImpl).E
                val thirdModifier = row.a(1.0f, resultModifier, false)
                c550.d(thirdLabel, thirdText, thirdModifier, false, thirdEnabled, thirdHighlighted, composerImpl, 0, 8)

                val fourthLabel = if (secondsOnly) 2132087375 else 2132094093
                // The fourth label shows the duration argument instead of a telemetry field and
                // sits between the labels for telemetry d and e.
                val fourthText = if (duration != null) formatDuration(duration, secondsOnly) else null
                val fourthEnabled = TokenTypes.I(composerImpl).F
                val fourthHighlighted = TokenTypes.I(composerImpl).G
                val fourthModifier = row.a(1.0f, resultModifier, false)
                c550.d(fourthLabel, fourthText, fourthModifier, false, fourthEnabled, fourthHighlighted, composerImpl, 0, 8)

                val fifthLabel = if (secondsOnly) 2132087376 else 2132094094
                val fifthValue = telemetry?.e
                val fifthText = if (fifthValue != null) formatDuration(fifthValue, secondsOnly) else null
                val fifthEnabled = TokenTypes.I(composerImpl).H
                val fifthHighlighted = TokenTypes.I(composerImpl).I
                val fifthModifier = row.a(1.0f, resultModifier, false)
                c550.d(fifthLabel, fifthText, fifthModifier, false, fifthEnabled, fifthHighlighted, composerImpl, 0, 8)

                gld0.j(composerImpl, false, true, false, false)
                composerImpl.q(false)
            } else {
                composerImpl.b0(-1643598285)
                composerImpl.q(false)
            }
        }
        val endRestartGroup = composerImpl.s()
        if (endRestartGroup != null) {
            // Captures telemetry, duration, secondsOnly and the chosen modifier; changed is not
            // stored.
            val restart = xm(4.toByte())
            restart.c = telemetry
            restart.e = duration
            restart.b = secondsOnly
            restart.d = resultModifier
            Logger8.a()
            endRestartGroup.d = restart
        }
    }

    /**
     * Shows a dialog for the current result in state, and shows nothing while that result is null.
     */
    @JvmStatic
    public fun ResultContent(
        state: oqw,
        action: Function0<*>,
        content: fka,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as b0n
        composerImpl.c0(1738836124)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.f(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(action)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(content)) 256 else 128)
        }
        // Restart lambda variant: 0 when there was nothing to show, 1 otherwise.
        var restartKind: Byte = 1
        // 0x93 keeps bit 0 and the same bits of the three slots, and 146 (0x92) means all three
        // are unchanged with bit 0 clear.
        if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
            // A null value emits nothing and only switches restartKind to 0.
            val value = state.value as g710?
            if (value == null) {
                restartKind = 0
            } else {
                val density = composerImpl.j(pua.h) as aoe
                val visible = value.g
                // The effect block is rebuilt when state's slot reports 4 or f finds that value
                // changed; otherwise the remembered one is reused.
                val invalid = ((dirty and 0xe) == 4) or composerImpl.f(value)
                var effectBlock = composerImpl.O()
                if (invalid || effectBlock === hra.a) {
                    effectBlock = m4l0(value, state, null, 12.toByte())
                    composerImpl.k0(effectBlock)
                }
                // nhq.e is given value.g and the remembered block.
                nhq.e(composerImpl, visible, effectBlock as Function2<*, *, *>)
                val properties = j720(16, false, false, false)
                val dialogContent = qrb0(1.toByte())
                dialogContent.c = density
                dialogContent.d = value
                dialogContent.b = action
                dialogContent.e = content
                Logger8.a()
                // np2.a receives dialog properties from j720(16, false, false, false) and a body
                // that carries density, value, action and content through qrb0.
                np2.a(xyl0.q, null, properties, c9a.L(-1672229062, dialogContent, composerImpl), composerImpl, 3462, 2)
            }
        } else {
            composerImpl.U()
        }
        // The elvis return skips creating the restart object when s() returns null.
        val endRestartGroup = composerImpl.s() ?: return
        val restart = wcm0(restartKind)
        restart.b = state
        restart.c = action
        restart.d = content
        restart.e = changed
        Logger8.a()
        endRestartGroup.d = restart
    }

    /**
     * Creates an [xwm0] if the shared [ukn0] instance allows it.
     *
     * @return `null` if not allowed or if creation failed
     */
    @JvmStatic
    public fun getSharedInstance(context: Context, config: x1p0): xwm0? {
        // Double-checked creation: the unlocked read is the fast path, and the second read under
        // ukn0.i's lock keeps two threads from each creating an instance.
        var instance = ukn0.j
        if (instance == null) {
            synchronized(ukn0.i) {
                instance = ukn0.j
                if (instance == null) {
                    instance = ukn0()
                    ukn0.j = instance
                }
            }
        }
        // b() gates construction; when it returns false no xwm0 is attempted.
        if (instance!!.b()) {
            try {
                return xwm0(context, config, null)
            } catch (e: Throwable) {
                return null
            }
        }
        return null
    }

    /**
     * Whether the state is the second or the fourth constant of [m8n0].
     */
    @JvmStatic
    public fun isActiveState(state: m8n0): Boolean {
        val ordinal = state.ordinal
        // Compares ordinals, so reordering m8n0's constants changes the result.
        return ordinal == 1 || ordinal == 3
    }

    @JvmStatic
    public fun showNotification(
        target: gff0,
        scope: CoroutineScope,
        context: Context,
        item: rff0,
        enabled: Boolean,
        onResult: Function1<*, *>
    ) {
        // The dmf0 and h290 handlers are built even when enabled is false but are used only when
        // it is true.
        val onAction = dmf0(0.toByte())
        onAction.b = scope
        onAction.c = onResult
        Logger8.a()
        val resources = context.resources
        val actionHandler = h290(1.toByte())
        actionHandler.b = onAction
        actionHandler.c = null
        Logger8.a()
        if (enabled) {
            val key = item.a
            // item.b is a string resource id, resolved with context's resources at call time.
            val text = resources.getString(item.b)
            val duration = item.c
            val notification = qff0(key)
            notification.b = text
            notification.c = duration
            notification.d = actionHandler
            Logger8.a()
            // target.a.a receives the notification built from key, text, duration and handler.
            target.a.a(notification)
        }
    }

    @JvmStatic
    public fun reset(tracker: hdg0, change: b320) {
        // Passes 0 as the offset, so positions go to vgy.j with a zero shift.
        updateWindow(tracker, change, 0L)
    }

    /**
     * Adds the change and its history to the tracker, shifting positions by [offset],
     * and clears the collected samples on a new press or after a pause of more than 40 ms.
     */
    @JvmStatic
    fun updateWindow(tracker: hdg0, change: b320, offset: Long) {
        // Each cm7 history is cleared by nulling its backing array with ro3.p and zeroing f, and
        // speedTracker.a holds the uptime of the last change seen.
        val speedTracker = tracker.a as mu0
        val historyX = speedTracker.b as cm7
        val historyY = speedTracker.c as cm7
        // When c6w.k(change) is true, earlier samples are discarded before this change's samples
        // are added.
        val pressed = c6w.k(change)
        val uptime = change.b
        if (pressed) {
            ro3.p(historyY.a as Array<z7d?>, null)
            historyY.f = 0
            ro3.p(historyX.a as Array<z7d?>, null)
            historyX.f = 0
            speedTracker.a = 0L
        }
        // When c6w.m(change) is false, each historical sample is added in order, then the change's
        // own uptime and position, each position shifted by offset through vgy.j.
        if (!c6w.m(change)) {
            val history = change.c()
            val size = history.size
            for (i in 0 until size) {
                val event = history[i] as o5o
                speedTracker.b(event.a, vgy.j(event.e, offset))
            }
            speedTracker.b(uptime, vgy.j(change.n, offset))
        }
        // When c6w.m is true nothing is added, and a gap over 40 ms since the previous change
        // clears the histories: a previous uptime of 100 with a current one of 141 clears them,
        // while 140 does not.
        if (c6w.m(change) && uptime - speedTracker.a > 40L) {
            ro3.p(historyY.a as Array<z7d?>, null)
            historyY.f = 0
            ro3.p(historyX.a as Array<z7d?>, null)
            historyX.f = 0
            speedTracker.a = 0L
        }
        // Recorded last so the next call measures its gap from this change, even right after a
        // clear reset it to 0.
        speedTracker.a = uptime
    }

    /**
     * Same as [applyInsetPadding] but takes the insets from [node].
     */
    @JvmStatic
    fun applyInsetPaddingFrom(changed: Int, node: NodeType, composer: Composer?, modifier: Modifier): Modifier {
        // The insets come from node.b().H().
        return applyInsetPadding(modifier, node.b().H(), composer, changed and 14)
    }

    @JvmStatic
    public fun bindArguments(statement: m570, args: Array<Any?>) {
        // Placeholders are numbered from 1, so args[0] binds to index 1.
        for ((idx, arg) in args.withIndex()) {
            when (arg) {
                // Other boxed numbers such as Short or Byte match no branch and reach the else
                // case.
                null -> statement.y(idx + 1)
                is ByteArray -> statement.w(idx + 1, arg)
                is Boolean -> statement.a5(idx + 1, arg)
                is Int -> statement.c3(idx + 1, arg)
                is Long -> statement.v(idx + 1, arg)
                is Float -> statement.d4(idx + 1, arg)
                is Double -> statement.C(idx + 1, arg)
                is String -> statement.Y2(idx + 1, arg)
                else -> {
                    // An unsupported type throws from w, so the statement is not executed.
                    ErrorReporter3.w("Unsupported bind arg type: ${arg::class}")
                    return
                }
            }
        }
    }

    @JvmStatic
    public fun getDownloadSize(store: d8k, item: vlg0): Long {
        // Dispatches on item.d's ordinal: 0 measures sourceUri directly, 1 walks a playlist, 2
        // measures a path derived through p140.r; any other ordinal reports through
        // ErrorReporter3.r and yields 0.
        val sourceUri: String = item.e
        val adapter = store.d(item.c)
        val kind = item.d.ordinal
        var segmentsSize = 0L
        if (kind != 0) {
            if (kind != 1) {
                if (kind == 2) {
                    val path = p140.r(sourceUri).b.toString()
                    // The count and size are combined by qy7 with a negative size clamped to 0,
                    // and qy7's field a is returned.
                    val fileCount = adapter.i(0L, -1L, path)
                    val fileSize = gkb.b(adapter.c(path))
                    return qy7(fileCount, if (fileSize >= 0L) fileSize else 0L).a
                }
                ErrorReporter3.r()
                return 0L
            }
            // Playlist: sum the playlist, the first available variant, its init segments and media segments.
            val uri = Uri.parse(sourceUri)
            val dataSource = d8k.c(store, adapter, null, null, 14)
            val fileChecker = ini(8.toByte(), adapter)
            fileChecker.c = dataSource
            Logger8.a()
            var totalSize: Long
            try {
                // If even the top-level entry fails with IOException the result is 0, since
                // segmentsSize is still 0 here.
                totalSize = fileChecker.n(uri).a
            } catch (e: IOException) {
                return segmentsSize
            }
            try {
                // Any parsed type other than qco ends the walk with just the top-level size.
                val masterPlaylist = fileChecker.d(uri) as? qco ?: return totalSize
                var variantUri: Uri? = null
                // Only the first candidate whose n(...).c is true is counted; later candidates are
                // ignored.
                for (candidate in masterPlaylist.d as Iterable<*>) {
                    if (fileChecker.n(candidate as Uri).c) {
                        variantUri = candidate
                        break
                    }
                }
                if (variantUri == null) {
                    return totalSize
                }
                totalSize += fileChecker.n(variantUri).a
                // Init segment URIs can repeat across segments, so distinct() sums each once: ten
                // segments sharing one init URI add its size a single time.
                val mediaPlaylist = fileChecker.d(variantUri) as? fco ?: return totalSize
                val segments: ImmutableList<*> = mediaPlaylist.r
                val initSegmentUris = ArrayList<String>()
                val size = segments.size
                for (i in 0 until size) {
                    val initSegmentUri = (segments[i] as cco).g
                    if (initSegmentUri != null) {
                        initSegmentUris.add(initSegmentUri)
                    }
                }
                var initSegmentsSize = 0L
                for (initSegmentUri in initSegmentUris.distinct()) {
                    initSegmentsSize += fileChecker.n(Uri.parse(initSegmentUri)).a
                }
                totalSize += initSegmentsSize
                val segmentCount = segments.size
                for (i in 0 until segmentCount) {
                    // Media segment URIs are summed without removing duplicates.
                    segmentsSize += fileChecker.n(Uri.parse((segments[i] as cco).a)).a
                }
            } catch (e: IOException) {
                // An IOException partway returns totalSize without segmentsSize, so segment sizes
                // summed so far are dropped, while the top-level, variant and init sizes already
                // in totalSize are kept.
                return totalSize
            }
            return totalSize + segmentsSize
        }
        // Ordinal 0 uses sourceUri itself as the path.
        val fileCount = adapter.i(0L, -1L, sourceUri)
        val fileSize = gkb.b(adapter.c(sourceUri))
        return qy7(fileCount, if (fileSize >= 0L) fileSize else 0L).a
    }

        @JvmStatic
        fun canDrawOverlays(context: Context): Boolean {
            try {
                // Any Exception from Settings.canDrawOverlays is reported as false.
                return Settings.canDrawOverlays(context)
            } catch (ignored: Exception) {
                return false
            }
        }

        /**
         * Wraps [flow] together with [function] into an [urd0].
         */
        @JvmStatic
        public fun wrapInFlow(flow: orw, function: Function1<*, *>): urd0 {
            val block = tom(flow, function, null, 21.toByte())
            val wrapped = urd0(0.toByte())
            wrapped.b = block
            Logger8.a()
            return wrapped
        }

    /**
     * Get unicode for IDNA label.
     *
     * @return unicode string or null
     */
    @JvmStatic
    fun toUnicodeHost(host: String?): String? {
        // IDN.toUnicode applies STD3 host-name rules with this flag and returns its input
        // unchanged on failure instead of throwing.
        if (host != null) return IDN.toUnicode(host, IDN.USE_STD3_ASCII_RULES)
        return null
    }

    @JvmStatic
    public fun dotProduct(vec1: FloatArray?, vec2: FloatArray?): Float {
        var result = 0.0f
        // Iterates over vec1's length, so vec2 must be at least as long; an empty vec1 returns 0
        // even when vec2 is null.
        for (i in 0 until vec1!!.size) {
            result += vec1[i] * vec2!![i]
        }
        return result
    }

    @JvmStatic
    public fun appendDialogId(url: String, dialogId: String): String {
        if (dialogId.isNotEmpty()) {
            // Appends with an ampersand, so url is expected to carry a query already; dialogId
            // goes in unencoded, and an empty one leaves url unchanged.
            return "$url&dialog_id=$dialogId&type=dedicated"
        }
        return url
    }

    /**
     * Subtracts the horizontal or vertical padding from [width], not going below zero.
     *
     * @param horizontal set this to true to subtract the start and end padding
     * @return clamped value
     */
    @JvmStatic
    public fun clampToPadding(width: Float, padding: afz?, horizontal: Boolean): Float {
        var w: Float = width
        // A NaN width or null padding returns width as given.
        if (!w.isNaN() && padding != null) {
            val layoutSpacePadding: Float
            if (horizontal) {
                val direction = v6s.Ltr
                val start = cdr.p(padding, direction)
                // The start and end sides are resolved with a fixed Ltr direction, then summed.
                layoutSpacePadding = cdr.o(padding, direction) + start
            } else {
                val top = padding.d()
                layoutSpacePadding = padding.a() + top
            }
            // The padded width is compared with zero as uqi values: width 10 with a padding total
            // of 4 gives 6, and with a total of 12 it is clamped to 0.
            w = (s150.a(uqi.a(w - layoutSpacePadding), uqi.a(0.0f)) as uqi).a
        }
        return w
    }

        /**
         * Helper for DAO implementations.
         */
        @JvmStatic
        public fun executeStatement(connection: d570, sql: String, args: Array<Any?>) {
            // use closes the statement even if binding or execution throws. B() does not run if
            // bindArguments throws.
            connection.x2(sql).use { statement ->
                bindArguments(statement, args)
                statement.B()
            }
        }

        @JvmStatic
        public fun canResolveIntent(context: Context, intent: Intent): Boolean {
            var count = 0
            try {
                count = context.packageManager.queryIntentActivities(intent, 1 shl 16).size
            } catch (e: OutOfMemoryError) {
                // Treated as not resolvable.
            } catch (e: RuntimeException) {
                // Treated as not resolvable.
            }
            // An OutOfMemoryError or RuntimeException from the query leaves count at 0, so the
            // intent is reported as not resolvable.
            return count > 0
        }

    /**
     * Whether the active network is of the given type: 1 for Wi-Fi, 2 for mobile.
     */
    @JvmStatic
    fun isNetworkTypeConnected(context: Context, networkType: Int): Boolean {
        val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connManager?.activeNetworkInfo
        if (networkInfo != null) {
            val type = networkInfo.type
            val expectedType: Int
            // Maps 1 to ConnectivityManager.TYPE_WIFI (1) and 2 to TYPE_MOBILE (0); any other
            // value reports an error and returns false, but only when a network is active.
            if (networkType != 1) {
                if (networkType != 2) {
                    ErrorReporter3.w("Invalid networkType!")
                    return false
                }
                expectedType = 0
            } else {
                expectedType = 1
            }
            // Only the type is compared here, not whether the network is connected.
            if (type == expectedType) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    public fun isNetworkConnected(context: Context): Boolean {
        val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connManager?.activeNetworkInfo
        // A connecting network counts as connected; a missing ConnectivityManager or no active
        // network gives false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    @JvmStatic
    public fun reportExternalAppWakeup(
        reporter: jav,
        purpose: String?,
        from: String?,
        extra: String?
    ) {
        // The event's map b receives the three values as given, null included, before it is sent
        // under a fixed event name.
        val event = jav.a(3)
        val params = event.b
        params["from"] = from
        params["purpose"] = purpose
        params["extra"] = extra
        reporter.e("searchlib_external_app_wakeup", event)
    }

    @JvmStatic
    public fun formatDuration(duration: Long, readableSecondOnly: Boolean): String {
        // No unit conversion happens on either path: 1500 gives 1500 with readableSecondOnly set
        // and 1500ms without it.
        return if (readableSecondOnly) duration.toString()
        else "${duration}ms"
    }
}
}
