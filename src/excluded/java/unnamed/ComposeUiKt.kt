/*
 * Collects top-level helpers for an Android app: Compose screens, div-layout utilities, a
 * GF(2^128) multiply, JSON printing, and small lookup and WebContents wrappers. Each composable
 * follows the same cycle. It opens a restartable group and folds per-parameter change bits into a
 * dirty mask. It then either emits layout nodes or skips, and finally stores a restart object
 * holding its arguments so it can be re-run. Calls chain downward: ScreenHost feeds ScreenContent,
 * ChatScreen feeds ChatContent (which uses withPlaceholderShimmer), and ContainerRow emits one
 * ContainerRowItem per child. multiplyGf128 builds on carrylessMultiply and isSameText on
 * getTextOrNull, while copyWithChildren, collectNodes and appendJson recurse over their trees; the
 * only mutable shared state is the nullable global context.
 */
package unnamed

import J.N
import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.util.SparseArray
import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import java.nio.charset.Charset
import kotlin.math.ceil
import org.chromium.content_public.browser.WebContents

/**
 * Global and nullable with no initial value, so every reader must handle the case where nothing
 * has set it yet.
 */
var context: Context? = null

/**
 * Initialized once when the enclosing class loads. wrapWithTransition builds the same kind of fka
 * from a modifier, with its own fixed key and the trailing flag set to true instead of false.
 */
val defaultTransition =
    fka(
        -869223072,
        ox3(1.toByte()),
        false,
    )

val defaultColors =
    t58(7.toByte())

val viewPool =
    hqk()

/**
 * Created once through fy6 from a dotted key string, with true as the value given alongside it.
 */
val divViewPoolEnabled =
    fy6(
        "Div.ViewPool.enabled",
        true,
    )

val defaultSpacing =
    tfl0(17.toByte())

/**
 * Decides equality in three steps of rising cost: identity of the b objects, then equality of
 * their b() results, then the extracted strings. For example, two wrappers around one shared b
 * return true without reading any text.
 */
fun isSameText(
    oldText: uh5,
    newText: uh5,
): Boolean {
    if (oldText.b === newText.b) {
        return true
    }

    // A mismatch here ends the check early, so text is only extracted when both b() values are
    // equal.
    if (oldText.b.b() != newText.b.b()) {
        return false
    }

    // Any failed extraction returns false, so two different b objects whose text cannot be read
    // never count as the same, even though both yield null.
    val oldValue = oldText.b.getTextOrNull() ?: return false
    val newValue = newText.b.getTextOrNull() ?: return false

    return oldValue == newValue
}

/**
 * Wraps the given modifier in an mt2 tagged 2 and hands it to fka together with a fixed key and
 * true. A new fka is built on every call; nothing is cached.
 */
fun wrapWithTransition(modifier: Modifier): fka {
    return fka(
        -511438721,
        mt2(2.toByte(), modifier),
        true,
    )
}

// Multiplies x by y in GF(2^128) with bit-reflected operands; the product replaces x.
fun multiplyGf128(
    x: LongArray,
    y: LongArray,
) {
    // All four words are read before anything is written, because x is overwritten at the end and
    // y may be the very same array as x.
    val x0 = x[0]
    val x1 = x[1]
    val y0 = y[0]
    val y1 = y[1]

    // Reversing the carry-less product of two reversed words yields the upper part of their
    // 127-bit product. carrylessMultiply alone cannot return that part, because it keeps only the
    // low 64 bits.
    val rx0 = java.lang.Long.reverse(x0)
    val rx1 = java.lang.Long.reverse(x1)
    val ry0 = java.lang.Long.reverse(y0)
    val ry1 = java.lang.Long.reverse(y1)

    // Karatsuba layout: r0 and r1 come from x0*y0, r2 and r3 from x1*y1, and r4 plus the first
    // term of m1 from (x0^x1)*(y0^y1). Three products, each in an upper and a lower form, thus
    // replace the four a schoolbook 128-bit multiply needs.
    val r0 = java.lang.Long.reverse(carrylessMultiply(rx0, ry0))
    // Shifting the lower halves left by one lines them up with the reversed upper halves, since
    // each 64x64 carry-less product spans only 127 bits in the bit-reflected order.
    val r1 = carrylessMultiply(x0, y0) shl 1
    val r2 = java.lang.Long.reverse(carrylessMultiply(rx1, ry1))
    val high = carrylessMultiply(x1, y1)
    val r3 = high shl 1
    val r4 = java.lang.Long.reverse(carrylessMultiply(rx0 xor rx1, ry0 xor ry1))

    // m1 gathers the Karatsuba middle term. That term is the cross product XORed with both outer
    // products, since subtraction is XOR in GF(2). m1 also takes part of the upper word, folded
    // down by shifts of 63 and 58.
    val m1 =
        (carrylessMultiply(x0 xor x1, y0 xor y1) shl 1) xor (r2 xor r1 xor r3) xor ((high shl 63) xor (high shl 58))

    // The shift pairs 1/63, 2/62 and 7/57 fold the overflow back in, matching reduction modulo
    // x^128 + x^7 + x^2 + x + 1. x[0] takes the right-shifted terms and x[1] the left-shifted
    // ones.
    x[0] = r0 xor ((m1 ushr 7) xor ((m1 ushr 1) xor m1 xor (m1 ushr 2)))
    x[1] = (
        (m1 shl 57) xor ((m1 shl 63) xor (m1 shl 62)) xor
            (r4 xor (r1 xor r0 xor r2) xor (r3 xor (r3 ushr 1) xor (r3 ushr 2) xor (r3 ushr 7)))
    )
}

/**
 * Looks up a provider for div under the xg60.a key via hpo.b and narrows it to wg60. A result of
 * another type throws ClassCastException at the cast; a missing one is reported through ekn0.h and
 * becomes null.
 */
fun getResourcesPlugin(div: ooo): wg60? {
    val resourcesProvider =
        hpo.b(div, xg60.a) as wg60?

    if (resourcesProvider == null) {
        ekn0.h("Resources plugin is not installed")
        return null
    }

    return resourcesProvider
}

/**
 * Forwards to the native entry point with mode 1, passing the function name plus argTypes and
 * argValues as parallel arrays. Nothing here checks that the two arrays have equal length, and
 * callback may be null.
 */
fun WebContents.evaluateJavaScript(
    functionName: String,
    argTypes: Array<String>,
    argValues: Array<String>,
    callback: z50?,
) {
    N.JIOOOOO(
        1,
        this,
        functionName,
        argTypes,
        argValues,
        callback,
    )
}

/**
 * Uses the same native entry point with mode 0. The function-name slot is null, and the script and
 * its single argument travel as one-element arrays.
 */
fun WebContents.evaluateScript(
    script: String,
    argument: String,
    callback: z50?,
) {
    N.JIOOOOO(
        0,
        this,
        null,
        arrayOf(
            script,
        ),
        arrayOf(
            argument,
        ),
        callback,
    )
}

/**
 * Keeps the card's background drawable in step with the card's compat-padding and corner-overlap
 * flags, then recomputes the card's content padding through run.x.
 */
fun updateCardPadding(
    run: run0,
    maxElevation: Float,
) {
    // Both casts throw ClassCastException unless run.a is an iz60 and run.b a CardView, so run
    // must pair those two types.
    val backgroundDrawable =
        run.a as iz60

    val card = run.b as CardView
    val cardUseCompatPadding = card.useCompatPadding
    val cardPreventCornerOverlap = card.preventCornerOverlap

    // Writes the three values and redraws only when at least one differs, so repeated calls with
    // unchanged settings cost no invalidation.
    if (maxElevation != backgroundDrawable.e || backgroundDrawable.f != cardUseCompatPadding || backgroundDrawable.g != cardPreventCornerOverlap) {
        backgroundDrawable.e = maxElevation
        backgroundDrawable.f = cardUseCompatPadding
        backgroundDrawable.g = cardPreventCornerOverlap
        // b(null) runs after the fields are updated so it sees the new values; invalidateSelf then
        // schedules the redraw.
        backgroundDrawable.b(null)
        backgroundDrawable.invalidateSelf()
    }

    // Without compat padding, all four sides become 0.
    if (!card.useCompatPadding) {
        run.x(0, 0, 0, 0)
    } else {
        // radius actually holds the drawable's e, the maxElevation stored above, and cornerRadius
        // holds its a. Both feed jz60 together with the corner-overlap flag.
        val currentDrawable = run.a as iz60
        val radius =
            currentDrawable.e
        val cornerRadius =
            currentDrawable.a

        // ceil rounds up, so a computed 4.2 becomes 5 and the padding never falls short of the
        // value jz60 returns.
        val horizontalPadding =
            ceil(jz60.a(radius, cornerRadius, card.preventCornerOverlap).toDouble()).toInt()

        val verticalPadding =
            ceil(jz60.b(radius, cornerRadius, card.preventCornerOverlap).toDouble()).toInt()

        // The padding is symmetric: the same horizontal value on left and right, and the same
        // vertical value on top and bottom.
        run.x(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,
        )
    }
}

/**
 * Returns the first yw9 in yw9.m whose a matches key ignoring case, or null when none does. When
 * two entries differ only in case, iteration order decides which one is returned.
 */
fun findByKey(key: String): yw9? =
    (yw9.m as Iterable<yw9>).find { event -> event.a.equals(key, ignoreCase = true) }

fun z9x.getConnectionTypeName(): String? =
    when (ordinal) {
        0, 2 ->
            "wifi"

        1 ->
            "mobile"

        3 ->
            null

        else -> {
            ltk0.r()
            null
        }
    }

/**
 * Matching is exact and case-sensitive, so "HQ" yields null. Three spellings ("preview",
 * "smart_preview" and "nq") all map to NORMAL.
 */
fun String.parseQualityLevel(): ea40? =
    when (this) {
        "lq" ->
            ea40.LOW

        "preview", "smart_preview" ->
            ea40.NORMAL

        "lossless" ->
            ea40.LOSSLESS

        "hq" ->
            ea40.HIGH_LEGACY

        "nq" ->
            ea40.NORMAL

        else ->
            null
    }

/**
 * Tries sources in order: the text of getText(); otherwise, if k() returns something, its k();
 * otherwise h()?.h(), then l()?.b. runCatching turns any exception thrown inside the block into
 * null.
 */
fun g540.getTextOrNull(): String? {
    return runCatching {
            getText()?.getText()
                ?: k().let { span ->
                    if (span != null) span.k() else (h()?.h() ?: l()?.b)
                }
        }.getOrNull() as String?
}

/**
 * XORs exactly 16 bytes of other, starting at otherOffset, into the first 16 bytes of target in
 * place. target needs at least 16 bytes and other at least otherOffset + 16. Otherwise
 * ArrayIndexOutOfBoundsException is thrown partway, with earlier bytes already changed.
 */
fun xorBlockAt(
    otherOffset: Int,
    target: ByteArray,
    other: ByteArray,
) {
    var i = 0

    // Unrolled by four: i takes 0, 4, 8 and 12, covering indices 0 through 15.
    while (i < 16) {
        // Bytes widen to Int for the XOR and narrow back, which keeps the exact 8-bit pattern,
        // sign bit included.
        target[i] = (target[i].toInt() xor other[otherOffset + i].toInt()).toByte()
        target[i + 1] = (target[i + 1].toInt() xor other[otherOffset + i + 1].toInt()).toByte()
        target[i + 2] = (target[i + 2].toInt() xor other[otherOffset + i + 2].toInt()).toByte()
        target[i + 3] = (target[i + 3].toInt() xor other[otherOffset + i + 3].toInt()).toByte()

        i += 4
    }
}

/**
 * Performs the same 16-byte in-place XOR as xorBlockAt with an offset of 0. The receiver is
 * modified, and both arrays must hold at least 16 bytes.
 */
fun ByteArray.xorBlock(other: ByteArray) {
    var i = 0

    while (i < 16) {
        this[i] = (this[i].toInt() xor other[i].toInt()).toByte()
        this[i + 1] = (this[i + 1].toInt() xor other[i + 1].toInt()).toByte()
        this[i + 2] = (this[i + 2].toInt() xor other[i + 2].toInt()).toByte()
        this[i + 3] = (this[i + 3].toInt() xor other[i + 3].toInt()).toByte()

        i += 4
    }
}

// Row with a leading icon, a weighted two-line title and trailing row content.
fun TitledIconRow(
    title: String,
    icon: skz,
    modifier: Modifier,
    iconModifier: Modifier,
    trailingContent: usm,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as b0n
    // Opens the restartable group under a fixed key. Every path below must close the groups and
    // nodes it opens before the restart scope is read.
    composerImpl.c0(-678128150)
    // Each parameter owns a 3-bit slot starting at bit 1, with bit 0 a separate flag. 4 or 32
    // marks the title or icon as different from the stored value, and 2 or 16 as the same. For
    // example, a new title and the same icon with changed = 0 give 4 or 16 = 20.
    val dirtyBase = (if (composerImpl.f(title)) 4 else 2) or changed or (if (composerImpl.h(icon)) 32 else 16)
    // Slot 2, the modifier, is set to 0x180 without being compared, so a changed modifier alone
    // never counts as a change in the skip test below.
    var dirty = dirtyBase or 0x180
    // The defaults bit of value 8 belongs to the fourth parameter and says the caller omitted
    // iconModifier. In that case fpv.a replaces it, but only once the body runs.
    val iconModifierDefault = defaults and 8
    var actualIconModifier: Modifier
    if (iconModifierDefault != 0) {
        // With a defaulted iconModifier, its slot is also fixed (0xc00) instead of compared.
        dirty = dirtyBase or 0xd80
        actualIconModifier = iconModifier
    } else if ((changed and 0xc00) == 0) {
        actualIconModifier = iconModifier
        dirty = dirty or (if (composerImpl.f(iconModifier)) 2048 else 1024)
    } else {
        actualIconModifier = iconModifier
    }
    val actualModifier: Modifier
    // dirty and 0x2493 keeps bit 0 and the low "same" bit of slots 0 to 4, so it equals 9362 only
    // when all of them read as unchanged. Example: a changed title sets 4 instead of 2, so bit 1
    // is missing and the second argument to R is true.
    if (composerImpl.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        val companion = fpv.a
        if (iconModifierDefault != 0) {
            // The default icon modifier is substituted only inside the body; after a skip, the
            // restart object keeps the argument as passed.
            actualIconModifier = companion
        }
        // A full-width row gets 16 as the first padding value of cdr.U and 0 for the rest; 14 is
        // the trailing argument cdr.U receives.
        val rowModifier = cdr.U(kpa0.d(companion, 1.0f), 16.0f, 0.0f, 0.0f, 0.0f, 14)
        val verticalAlignment = xy9.m
        // Children are spaced by ipq.i0(16) and vertically placed by xy9.m.
        val rowPolicy = k170.b(ipq.i0(16.0f), verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = biq0.j0(composerImpl, rowModifier)
        val nodeFactory = yqa.b
        // Node emission follows a fixed order. e0 begins the node; the composer then either
        // creates it through nodeFactory when S is set, or reuses the existing one through n0.
        // Only then are the measure policy, locals, key hash and modifier written with ibs.
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = yqa.f
        ibs.O(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocalMap = yqa.e
        ibs.O(composerImpl, localMap, setLocalMap)
        val setKeyHash = yqa.g
        ibs.O(composerImpl, compositeKeyHash, setKeyHash)
        val setKeyHashAction = yqa.h
        ibs.M(composerImpl, setKeyHashAction)
        val setModifier = yqa.d
        ibs.O(composerImpl, materialized, setModifier)
        // Shifting right by 3 moves the icon slot (bits 4 to 6) down to slot 0 and the
        // iconModifier slot (bits 10 to 12) to slot 2, matching m3e.g's first and third arguments.
        val shifted = dirty shr 3
        m3e.g(icon, null, actualIconModifier, null, null, 0.0f, null, composerImpl, 0x38 or (shifted and 0xe) or (shifted and 0x380), 120)
        val rowScope = o170.a
        // rowScope.a receives 1.0 and true, the same call ContainerRowItem makes with a child's
        // weight, so the title gets a weight of 1 in the row.
        val titleBaseModifier = rowScope.a(1.0f, companion, true)
        // The semantics lambda is remembered. O() returns hra.a only before anything is stored,
        // and at that point am(4) is built and saved with k0. Later compositions reuse that
        // instance, so titleModifier receives the same lambda each time.
        var semantics = composerImpl.O()
        if (semantics === hra.a) {
            semantics = am(4.toByte())
            composerImpl.k0(semantics)
        }
        val titleModifier = q390.b(titleBaseModifier, false, semantics as Function1<*, *>)
        // The text style comes from the jph0.b local and the color from the x4a.a local, so both
        // follow the values provided around this call.
        val textStyle = (composerImpl.j(jph0.b) as eph0).g
        // dirty and 0xe passes on only the title's slot, since the title is xof0.b's first
        // argument.
        xof0.b(
            title, titleModifier, (composerImpl.j(x4a.a) as v4a).d(), 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
            textStyle, composerImpl, dirty and 0xe, 3120, 55288,
        )
        // A second, nested row with ipq.a arrangement and xy9.l alignment hosts the trailing
        // content. Its node is emitted in the same order as the outer row's.
        val trailingPolicy = k170.b(ipq.a, xy9.l, composerImpl, 0)
        val trailingKeyHash = composerImpl.T.hashCode()
        val trailingLocalMap = composerImpl.m()
        actualModifier = companion
        val trailingMaterialized = biq0.j0(composerImpl, actualModifier)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        ibs.O(composerImpl, trailingPolicy, setMeasurePolicy)
        ibs.O(composerImpl, trailingLocalMap, setLocalMap)
        // kb6.w performs the key-hash write and the follow-up action, which the outer row did with
        // two separate ibs calls.
        kb6.w(trailingKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashAction)
        ibs.O(composerImpl, trailingMaterialized, setModifier)
        // The trailing content runs inside the row scope, with 54 as its flags.
        trailingContent.invoke(rowScope, composerImpl, 54)
        // Two closes, innermost first: the trailing row, then the outer row.
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        // Skip path: U() leaves the existing nodes in place, and the passed modifier goes to the
        // restart object unchanged.
        composerImpl.U()
        actualModifier = modifier
    }
    // s() yields a scope only when this call can be restarted, and hn then stores every argument.
    // changed becomes a Short and defaults a Byte, which keeps every bit this function reads (up
    // to 0xc00 and 8).
    val scope = composerImpl.s()
    if (scope != null) {
        val restart = hn()
        restart.a = title
        restart.b = icon
        restart.c = actualModifier
        restart.d = actualIconModifier
        restart.e = trailingContent
        restart.f = changed.toShort()
        restart.g = defaults.toByte()
        vsw.a()
        scope.d = restart
    }
}

/**
 * Reads the view model's h state and remembers a reference to the view model's handleEvent. It
 * hands both, together with the five input callbacks, to ChatContent, which is given a modifier
 * that fills its parent.
 */
fun ChatScreen(
    modifier: Modifier,
    viewModel: d81,
    onInputChange: Function1<*, *>,
    onPrimaryAction: Function0<*>,
    onInputAction: Function2<*, *, *>,
    onSecondaryAction: Function0<*>,
    onInputResult: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as b0n
    composerImpl.c0(502613719)
    // Every slot except the modifier's is filled by comparing its argument; the modifier slot is
    // forced to 6 instead.
    val dirty = changed or 6 or (if (composerImpl.h(viewModel)) 32 else 16) or
        (if (composerImpl.h(onInputChange)) 256 else 128) or (if (composerImpl.h(onPrimaryAction)) 2048 else 1024) or
        (if (composerImpl.h(onInputAction)) 16384 else 8192) or (if (composerImpl.h(onSecondaryAction)) 131072 else 65536) or
        (if (composerImpl.h(onInputResult)) 1048576 else 524288)
    val actualModifier: Modifier
    // Skips only when bit 0 is clear, all seven slots read as unchanged (0x92492) and B() returns
    // true.
    if ((0x92493 and dirty) == 599186 && composerImpl.B()) {
        composerImpl.U()
        actualModifier = modifier
    } else {
        // stateHolder.value is read once and cast to v61, and that snapshot is what ChatContent
        // renders.
        val stateHolder = cdr.s(viewModel.h, composerImpl, 0)
        val fillModifier = kpa0.c
        val state = stateHolder.value as v61
        // The handler is rebuilt only when viewModel changed or nothing was stored yet.
        // ChatContent therefore receives the same function object across recompositions, and
        // events reach the current view model.
        composerImpl.a0(1319282876)
        val viewModelChanged = composerImpl.h(viewModel)
        var handler = composerImpl.O()
        if (viewModelChanged || handler === hra.a) {
            val reference = fc(
                1, viewModel, d81::class.java, "handleEvent",
                "handleEvent(Lru/yandex/androidkeyboard/alice/chat/AliceChatEvent;)V", 0, 20.toByte(),
            )
            composerImpl.k0(reference)
            handler = reference
        }
        val eventHandler = handler as ldr
        composerImpl.q(false)
        // shl 3 moves each slot up by one parameter, because ChatContent inserts state after the
        // modifier. The mask 0x1fffc00 keeps bits 10 to 24, that is, ChatContent slots 3 to 7.
        // Example: onInputChange's "different" bit 8 becomes bit 11, the "different" bit of
        // ChatContent's slot 3.
        ChatContent(
            fillModifier, state, eventHandler as Function1<*, *>, onInputChange, onPrimaryAction, onInputAction,
            onSecondaryAction, onInputResult, composerImpl, (dirty shl 3) and 0x1fffc00,
        )
        actualModifier = fpv.a
    }
    // lia tagged 2 records the arguments for a restart; changed is not stored.
    val scope = composerImpl.s()
    if (scope != null) {
        val restart = lia(2.toByte())
        restart.e = actualModifier
        restart.f = viewModel
        restart.g = onInputChange
        restart.b = onPrimaryAction
        restart.h = onInputAction
        restart.c = onSecondaryAction
        restart.d = onInputResult
        vsw.a()
        scope.d = restart
    }
}

// Chat sheet: scrim, message list or placeholder, optional bottom panel and the input row.
fun ChatContent(
    modifier: Modifier,
    state: v61,
    onEvent: Function1<*, *>,
    onInputChange: Function1<*, *>,
    onPrimaryAction: Function0<*>,
    onInputAction: Function2<*, *, *>,
    onSecondaryAction: Function0<*>,
    onInputResult: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as b0n
    composerImpl.c0(-910460513)
    // Each parameter is compared only when the caller left its slot at zero; a non-zero slot from
    // the caller is kept as is. Example: ChatScreen fills slots 3 to 7, so only modifier, state
    // and onEvent are compared here.
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onEvent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onInputChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onPrimaryAction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onInputAction)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onSecondaryAction)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onInputResult)) 8388608 else 4194304)
    }
    // 0x492493 picks bit 0 and the "same" bit of all eight slots. Equality with 4793490
    // (0x492492), together with B(), sends the call to U() instead of emitting.
    if ((0x492493 and dirty) == 4793490 && composerImpl.B()) {
        composerImpl.U()
    } else {
        // state.d selects the expanded layout; state.c carries the input row's text, hint and
        // flags.
        val isExpanded = state.d
        val input = state.c
        val fillModifier = kpa0.c
        // When collapsed, the root fills its parent; when expanded, fpv.a adds nothing.
        val rootModifier = modifier.O(if (!isExpanded) fillModifier else fpv.a)
        composerImpl.a0(-1489998667)
        // A value of 256 in bits 7 to 9 means onEvent differs from the stored one. Every callback
        // below that wraps onEvent is then rebuilt; otherwise each one is reused from its slot.
        val onEventFlags = dirty and 0x380
        var scrimClick = composerImpl.O()
        val empty = hra.a
        if (onEventFlags == 256 || scrimClick === empty) {
            // f61 is built with a different tag at each use below, each instance holding onEvent
            // in b.
            val callback = f61(3.toByte())
            scrimClick = callback
            callback.b = onEvent
            vsw.a()
            composerImpl.k0(scrimClick)
        }
        val onScrimClick = scrimClick as Function0<*>
        composerImpl.q(false)
        // The whole root is made clickable and routes taps to the scrim callback.
        val clickableModifier = kop0.e(rootModifier, false, null, null, onScrimClick, 15)
        val scrimColor = kop0.f(composerImpl, 2131101830)
        val scrimShape = fn5.n
        val companion = fpv.a
        val scrimModifier = owt.i(companion, scrimColor, scrimShape)
        // The scrim color and fn5.n shape are applied only when collapsed; when expanded, the box
        // gets fpv.a.
        val boxModifier = clickableModifier.O(if (isExpanded) companion else scrimModifier)
        val topStart = xy9.c
        val boxPolicy = f97.c(topStart, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = biq0.j0(composerImpl, boxModifier)
        val nodeFactory = yqa.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = yqa.f
        ibs.O(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = yqa.e
        ibs.O(composerImpl, localMap, setLocalMap)
        val setKeyHash = yqa.g
        ibs.O(composerImpl, compositeKeyHash, setKeyHash)
        val setKeyHashAction = yqa.h
        ibs.M(composerImpl, setKeyHashAction)
        val setModifier = yqa.d
        ibs.O(composerImpl, materialized, setModifier)
        // When collapsed, the sheet starts 44 below the top of the box, so the scrim-colored box
        // shows above it.
        val topPadding = cdr.U(companion, 0.0f, 44.0f, 0.0f, 0.0f, 13)
        val sheetBase = if (!isExpanded) topPadding else companion
        val bottomCenter = xy9.j
        val boxScope = q97.a
        val sheetAligned = boxScope.a(sheetBase, bottomCenter).O(fillModifier)
        composerImpl.a0(781836821)
        var sheetClick = composerImpl.O()
        // ae0 tagged 12 captures no parameter, so it is remembered once without any key.
        if (sheetClick === empty) {
            sheetClick = ae0(12.toByte())
            composerImpl.k0(sheetClick)
        }
        val onSheetClick = sheetClick as Function0<*>
        composerImpl.q(false)
        // The sheet is made clickable with that callback, then gets the 2131101818 color and a
        // wz60.d shape whose first two values are 28 and the others 0.
        val sheetModifier = owt.i(
            kop0.c(sheetAligned, null, null, false, null, null, onSheetClick, 28),
            kop0.f(composerImpl, 2131101818), wz60.d(28.0f, 28.0f, 0.0f, 0.0f, 12),
        )
        // A column stacks the header, the content box and the input row inside the sheet.
        val columnPolicy = y4a.a(ipq.c, xy9.o, composerImpl, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocalMap = composerImpl.m()
        val columnMaterialized = biq0.j0(composerImpl, sheetModifier)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        ibs.O(composerImpl, columnPolicy, setMeasurePolicy)
        ibs.O(composerImpl, columnLocalMap, setLocalMap)
        kb6.w(columnKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashAction)
        ibs.O(composerImpl, columnMaterialized, setModifier)
        composerImpl.a0(-1890439021)
        var headerClick = composerImpl.O()
        if (onEventFlags == 256 || headerClick === empty) {
            val callback = f61(0.toByte())
            headerClick = callback
            callback.b = onEvent
            vsw.a()
            composerImpl.k0(headerClick)
        }
        val onHeaderClick = headerClick as Function0<*>
        composerImpl.q(false)
        // The header receives only its click callback and is emitted by afn0.g.
        afn0.g(null, onHeaderClick, composerImpl, 0)
        composerImpl.a0(-1890436685)
        var panelHeightState = composerImpl.O()
        // panelHeight starts at uqi 0 and is kept across recompositions. The panel size callbacks
        // below receive it, and g2o.a reads it as bottomInset.
        if (panelHeightState === empty) {
            panelHeightState = androidx.compose.runtime.a.i(uqi.a(0.0f))
            composerImpl.k0(panelHeightState)
        }
        val panelHeight = panelHeightState as oqw
        composerImpl.q(false)
        // Density is read so the panel size callback can be rebuilt whenever density changes.
        val density = composerImpl.j(pua.h) as aoe
        // Weight 1 gives the content box all the height that the header and input row leave over.
        val weightModifier = t8s(true, 1.0f)
        val contentPolicy = f97.c(topStart, false)
        val contentKeyHash = composerImpl.T.hashCode()
        val contentLocalMap = composerImpl.m()
        val contentMaterialized = biq0.j0(composerImpl, weightModifier)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        ibs.O(composerImpl, contentPolicy, setMeasurePolicy)
        ibs.O(composerImpl, contentLocalMap, setLocalMap)
        kb6.w(contentKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashAction)
        ibs.O(composerImpl, contentMaterialized, setModifier)
        val content = state.a
        // state.a must be either f31.y, which shows the nro0.a placeholder, or a g31, which shows
        // the message list. Any other value ends in the exception fe70.j returns.
        if (content == f31.y) {
            composerImpl.a0(-147897786)
            nro0.a(fillModifier, composerImpl, 6)
            composerImpl.q(false)
        } else {
            if (content !is g31) {
                throw fe70.j(-147900763, composerImpl, false)
            }
            composerImpl.a0(-289710897)
            val listModifier = kpa0.d(companion, 1.0f)
            val messages = content.y
            // The panel height current at this composition becomes the list's bottom inset.
            val bottomInset = (panelHeight.value as uqi).a
            composerImpl.a0(-147884864)
            var messageEvent = composerImpl.O()
            if (onEventFlags == 256 || messageEvent === empty) {
                val callback = g61(0.toByte())
                messageEvent = callback
                callback.b = onEvent
                vsw.a()
                composerImpl.k0(messageEvent)
            }
            val onMessageEvent = messageEvent as Function1<*, *>
            composerImpl.q(false)
            composerImpl.a0(-147879710)
            var messageSecondaryEvent = composerImpl.O()
            if (onEventFlags == 256 || messageSecondaryEvent === empty) {
                val callback = g61(1.toByte())
                messageSecondaryEvent = callback
                callback.b = onEvent
                vsw.a()
                composerImpl.k0(messageSecondaryEvent)
            }
            val onMessageSecondaryEvent = messageSecondaryEvent as Function1<*, *>
            composerImpl.q(false)
            composerImpl.a0(-147876713)
            var listAction = composerImpl.O()
            if (onEventFlags == 256 || listAction === empty) {
                val callback = f61(1.toByte())
                listAction = callback
                callback.b = onEvent
                vsw.a()
                composerImpl.k0(listAction)
            }
            val onListAction = listAction as Function0<*>
            composerImpl.q(false)
            composerImpl.a0(-147874024)
            var listSecondaryAction = composerImpl.O()
            if (onEventFlags == 256 || listSecondaryAction === empty) {
                val callback = f61(2.toByte())
                listSecondaryAction = callback
                callback.b = onEvent
                vsw.a()
                composerImpl.k0(listSecondaryAction)
            }
            val onListSecondaryAction = listSecondaryAction as Function0<*>
            composerImpl.q(false)
            // 196608 is 0x30000, which sets bits in slot 5, the listModifier argument, without
            // comparing it.
            g2o.a(
                messages, onMessageEvent, onMessageSecondaryEvent, onListAction, onListSecondaryAction, listModifier,
                bottomInset, composerImpl, 196608,
            )
            composerImpl.q(false)
        }
        // Panel kinds: z71 goes to epv.c, a81 goes to i0x.c with four callbacks, null clears the
        // height, and anything else throws.
        val panel = state.b
        if (panel is z71) {
            composerImpl.a0(-288846679)
            // The panel is aligned bottom-center at full width inside the content box, with the
            // gradient from withPlaceholderShimmer behind it.
            val panelBase = withPlaceholderShimmer(composerImpl, boxScope.a(kpa0.d(companion, 1.0f), bottomCenter))
            composerImpl.a0(-147855811)
            val densityChanged = composerImpl.f(density)
            var panelSized = composerImpl.O()
            // h61 captures density and the height state and is rebuilt when density changes; tjd.W
            // then attaches it to the panel's modifier.
            if (densityChanged || panelSized === empty) {
                val callback = h61(0.toByte())
                panelSized = callback
                callback.b = density
                callback.c = panelHeight
                vsw.a()
                composerImpl.k0(panelSized)
            }
            val onPanelSized = panelSized as Function1<*, *>
            composerImpl.q(false)
            val panelModifier = tjd.W(panelBase, onPanelSized)
            composerImpl.a0(-147848377)
            var panelEvent = composerImpl.O()
            if (onEventFlags == 256 || panelEvent === empty) {
                val callback = g61(2.toByte())
                panelEvent = callback
                callback.b = onEvent
                vsw.a()
                composerImpl.k0(panelEvent)
            }
            val onPanelEvent = panelEvent as Function1<*, *>
            composerImpl.q(false)
            epv.c(panel, panelModifier, onPanelEvent, composerImpl, 0)
            composerImpl.q(false)
        } else if (panel is a81) {
            composerImpl.a0(-288119853)
            val panelBase = withPlaceholderShimmer(composerImpl, boxScope.a(kpa0.d(companion, 1.0f), bottomCenter))
            composerImpl.a0(-147832707)
            val densityChanged = composerImpl.f(density)
            var panelSized = composerImpl.O()
            if (densityChanged || panelSized === empty) {
                val callback = h61(1.toByte())
                panelSized = callback
                callback.b = density
                callback.c = panelHeight
                vsw.a()
                composerImpl.k0(panelSized)
            }
            val onPanelSized = panelSized as Function1<*, *>
            composerImpl.q(false)
            val panelModifier = tjd.W(panelBase, onPanelSized)
            composerImpl.a0(-147824862)
            var panelEvent = composerImpl.O()
            if (onEventFlags == 256 || panelEvent === empty) {
                val callback = g61(3.toByte())
                panelEvent = callback
                callback.b = onEvent
                vsw.a()
                composerImpl.k0(panelEvent)
            }
            val onPanelEvent = panelEvent as Function1<*, *>
            composerImpl.q(false)
            composerImpl.a0(-147819832)
            var panelAction = composerImpl.O()
            if (onEventFlags == 256 || panelAction === empty) {
                val callback = f61(4.toByte())
                panelAction = callback
                callback.b = onEvent
                vsw.a()
                composerImpl.k0(panelAction)
            }
            val onPanelAction = panelAction as Function0<*>
            composerImpl.q(false)
            composerImpl.a0(-147816480)
            var panelSecondaryEvent = composerImpl.O()
            if (onEventFlags == 256 || panelSecondaryEvent === empty) {
                val callback = g61(4.toByte())
                panelSecondaryEvent = callback
                callback.b = onEvent
                vsw.a()
                composerImpl.k0(panelSecondaryEvent)
            }
            val onPanelSecondaryEvent = panelSecondaryEvent as Function1<*, *>
            composerImpl.q(false)
            composerImpl.a0(-147813089)
            var panelSecondaryAction = composerImpl.O()
            if (onEventFlags == 256 || panelSecondaryAction === empty) {
                val callback = f61(5.toByte())
                panelSecondaryAction = callback
                callback.b = onEvent
                vsw.a()
                composerImpl.k0(panelSecondaryAction)
            }
            val onPanelSecondaryAction = panelSecondaryAction as Function0<*>
            composerImpl.q(false)
            i0x.c(
                panel, panelModifier, onPanelEvent, onPanelAction, onPanelSecondaryEvent, onPanelSecondaryAction,
                composerImpl, 0,
            )
            composerImpl.q(false)
        } else {
            if (panel != null) {
                throw fe70.j(-147868822, composerImpl, false)
            }
            composerImpl.a0(-147807894)
            composerImpl.q(false)
            // With no panel, the height is written back to 0, so g2o.a receives 0 as its inset on
            // later reads.
            panelHeight.value = uqi.a(0.0f)
        }
        composerImpl.q(true)
        // Input row padding: 6 and 8 go to cdr.U with 5 as its last argument, then 8 goes to
        // cdr.S.
        val inputModifier = cdr.S(cdr.U(companion, 0.0f, 6.0f, 0.0f, 8.0f, 5), 8.0f, 0.0f, 2)
        val text = input.a
        val hint = input.b
        val isEnabled = input.c
        val isActive = input.e
        val ordinal = input.d.ordinal
        val labelRes: Int
        // Ordinals 0 and 1 choose between two string resources. Any other ordinal calls ltk0.r()
        // and returns at once, so the restart scope below is not registered.
        if (ordinal != 0) {
            if (ordinal != 1) {
                ltk0.r()
                return
            }
            labelRes = 2132088625
        } else {
            labelRes = 2132088624
        }
        val label = y7s.N(composerImpl, labelRes)
        // The hint shows only when one exists and the text is blank. Example: hint "Ask" with text
        // "  " shows it, while text "a" hides it.
        val showHint = input.b.length > 0 && input.a.isBlank()
        composerImpl.a0(-1890308717)
        var inputEvent = composerImpl.O()
        if (onEventFlags == 256 || inputEvent === empty) {
            val callback = i61(0.toByte())
            inputEvent = callback
            callback.b = onEvent
            vsw.a()
            composerImpl.k0(inputEvent)
        }
        val onInputEvent = inputEvent as Function2<*, *, *>
        composerImpl.q(false)
        composerImpl.a0(-1890302796)
        var inputAction = composerImpl.O()
        if (onEventFlags == 256 || inputAction === empty) {
            val callback = f61(6.toByte())
            inputAction = callback
            callback.b = onEvent
            vsw.a()
            composerImpl.k0(inputAction)
        }
        val onInputPanelAction = inputAction as Function0<*>
        composerImpl.q(false)
        composerImpl.a0(-1890296846)
        var inputSecondaryAction = composerImpl.O()
        if (onEventFlags == 256 || inputSecondaryAction === empty) {
            val callback = f61(7.toByte())
            inputSecondaryAction = callback
            callback.b = onEvent
            vsw.a()
            composerImpl.k0(inputSecondaryAction)
        }
        val onInputPanelSecondaryAction = inputSecondaryAction as Function0<*>
        composerImpl.q(false)
        // dirty shl 9 moves ChatContent slots 3 to 6 (bits 10 to 21) to sj1.a slots 6 to 9, and
        // 0x7ff80000 keeps them. dirty shr 15 moves slot 7, onInputResult, to bits 7 to 9 of the
        // second int, and 0x6000 marks inputModifier's slot there.
        sj1.a(
            text, hint, label, showHint, isEnabled, isActive, onInputChange, onPrimaryAction, onInputAction,
            onSecondaryAction, onInputEvent, onInputPanelAction, onInputResult, onInputPanelSecondaryAction,
            inputModifier, composerImpl, (dirty shl 9) and 0x7ff80000, ((dirty shr 15) and 0x380) or 0x6000,
        )
        // Closes the sheet column and then the root box.
        composerImpl.q(true)
        composerImpl.q(true)
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // j61 tagged 0 records every argument plus changed.
        val restart = j61(0.toByte())
        restart.e = modifier
        restart.g = state
        restart.b = onEvent
        restart.c = onInputChange
        restart.h = onPrimaryAction
        restart.j = onInputAction
        restart.i = onSecondaryAction
        restart.d = onInputResult
        restart.f = changed
        vsw.a()
        scope.d = restart
    }
}

// Horizontal container: lays out the children in a row with optional separators and spacing.
fun ContainerRow(
    modifier: Modifier,
    div: v3g,
    composer: Composer,
    changed: Int,
) {
    // Every separator drawn below is placed with poi0 built from this same xy9.m value.
    val centerVertically = xy9.m
    val composerImpl = composer as b0n
    composerImpl.c0(-1353880762)
    var dirty: Int
    // As in the other composables here, modifier and div are compared only when the caller left
    // their slots empty.
    if ((changed and 6) == 0) {
        dirty = changed or (if (composerImpl.f(modifier)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(div)) 32 else 16)
    }
    if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
        // tln.y evaluates each expression property of div against the expected class, and the
        // result is cast; igb then turns the two alignments into an arrangement and an alignment.
        val contentAlignment = tln.y(div.o, dp50.a(t4g::class.java), composerImpl, 0) as t4g
        val arrangement = igb.a(contentAlignment)
        val verticalAlignment = tln.y(div.p, dp50.a(u4g::class.java), composerImpl, 0) as u4g
        val alignment = igb.b(verticalAlignment)
        val itemSpacing = (tln.y(div.A, dp50.a(java.lang.Long::class.java), composerImpl, 0) as Number).toLong()
        val separator = div.P
        // separatorPlacement's fields a, b and c request a separator before, between and after the
        // items. Its a() method switches how spacing is applied, as described below.
        val separatorPlacement = afn0.D(separator, composerImpl)
        val items = afn0.I(div, composerImpl)
        val isWrapWidth = div.c0 is c8h
        val isWrapHeight = div.v is c8h
        composerImpl.a0(295707339)
        // One pass gathers what the row and its items need. It totals the weights of b8h-width
        // children, but only when div.c0 is not c8h. When div.v is c8h, it also notes whether
        // children have b8h or other heights. Example: two b8h children with weights 1 and 2 give
        // totalWeight 3.
        var totalWeight = 0.0f
        var hasWeightedChildren = false
        var hasMatchParentHeight = false
        var hasFixedHeight = false
        for (item in items as List<djf>) {
            val base = item.b()
            if (!isWrapWidth && base.width is b8h) {
                // Each branch opens and closes a group even when it emits nothing, so both
                // branches leave the same group structure.
                composerImpl.a0(577107743)
                totalWeight = z9g.c(base, composerImpl) + totalWeight
                composerImpl.q(false)
                hasWeightedChildren = true
            } else {
                composerImpl.a0(577227868)
                composerImpl.q(false)
            }
            if (isWrapHeight) {
                if (base.height is b8h) {
                    hasMatchParentHeight = true
                } else {
                    hasFixedHeight = true
                }
            }
        }
        composerImpl.q(false)
        var rowModifier = lpn0.n(modifier, div.J, contentAlignment, verticalAlignment, composerImpl, dirty and 0xe)
        // A b8h-height child in a c8h-height row gives the row cpq.Max height via k3j0.N, unless
        // the alignment is BASELINE.
        if (hasMatchParentHeight && verticalAlignment != u4g.BASELINE) {
            rowModifier = k3j0.N(rowModifier, cpq.Max)
        }
        // When a() is true, the arrangement gets 0 spacing, and itemSpacing is instead inserted
        // explicitly between items in the loop below.
        val spacing: Long =
            if (separatorPlacement.a()) {
                0L
            } else {
                itemSpacing
            }
        val rowPolicy = k170.b(igb.c(contentAlignment, spacing), alignment, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = biq0.j0(composerImpl, rowModifier)
        val nodeFactory = yqa.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        ibs.O(composerImpl, rowPolicy, yqa.f)
        ibs.O(composerImpl, localMap, yqa.e)
        ibs.O(composerImpl, compositeKeyHash, yqa.g)
        ibs.M(composerImpl, yqa.h)
        ibs.O(composerImpl, materialized, yqa.d)
        val isEmpty = items.isEmpty()
        // The leading separator is drawn only for a non-empty list.
        if (!isEmpty && separatorPlacement.a && separator != null) {
            composerImpl.a0(-661486209)
            nro0.d(separator, poi0(centerVertically), composerImpl, 0)
            composerImpl.q(false)
        } else {
            composerImpl.a0(-661445847)
            composerImpl.q(false)
        }
        composerImpl.a0(-159883416)
        var index = 0
        for (item in items) {
            val nextIndex = index + 1
            // Each child gets a keyed group whose key comes from the gyh.a local applied to the
            // child's descriptor.
            composerImpl.Y(-409550500, (composerImpl.j(gyh.a) as fyh).a.b().W(item.b()))
            val containerWidth = div.c0
            // Baseline alignment applies to every child except b8h-height children of a c8h-height
            // row.
            val alignBaseline = verticalAlignment == u4g.BASELINE && (!isWrapHeight || item.b().height !is b8h)
            // A b8h-height child receives fillHeight only when at least one sibling in a
            // c8h-height row has another height kind.
            val fillHeight = hasFixedHeight && item.b().height is b8h
            ContainerRowItem(
                item, containerWidth, alignBaseline, fillHeight, hasWeightedChildren, totalWeight, arrangement,
                alignment, composerImpl, 6,
            )
            composerImpl.q(false)
            // Between-item content is emitted only before the last child: a separator if b
            // requests one, otherwise a spacer of itemSpacing when a() holds and itemSpacing > 0.
            // Example: 3 children, a() true, b false and itemSpacing 8 give two spacers of 8.
            if (index < items.lastIndex) {
                composerImpl.a0(125248925)
                if (separatorPlacement.b && separator != null) {
                    composerImpl.a0(1250969065)
                    nro0.d(separator, poi0(centerVertically), composerImpl, 0)
                    composerImpl.q(false)
                } else if (separatorPlacement.a()) {
                    composerImpl.a0(1250971678)
                    if (itemSpacing > 0L) {
                        composerImpl.a0(-633186591)
                        e4x.d(composerImpl, kpa0.q(fpv.a, itemSpacing))
                    } else {
                        composerImpl.a0(1846092523)
                    }
                    composerImpl.q(false)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(125444659)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
            } else {
                composerImpl.a0(125454579)
                composerImpl.q(false)
            }
            index = nextIndex
        }
        composerImpl.q(false)
        // The trailing separator, like the leading one, is drawn only for a non-empty list.
        if (!isEmpty && separatorPlacement.c && separator != null) {
            composerImpl.a0(-660868193)
            nro0.d(separator, poi0(centerVertically), composerImpl, 0)
            composerImpl.q(false)
        } else {
            composerImpl.a0(-660827831)
            composerImpl.q(false)
        }
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // s4g tagged 1 records modifier, div and changed.
        val restart = s4g(1.toByte())
        restart.b = modifier
        restart.c = div
        restart.d = changed
        vsw.a()
        scope.d = restart
    }
}

/**
 * Builds one row child's modifier from its width and height kinds and the sibling facts
 * ContainerRow computed. It then emits the child through rng.a, placing it between start and end
 * margin spacers when margins apply.
 */
fun ContainerRowItem(
    item: djf,
    containerWidth: d8h,
    alignBaseline: Boolean,
    fillHeight: Boolean,
    hasWeightedChildren: Boolean,
    totalWeight: Float,
    arrangement: sa2,
    alignment: j46,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as b0n
    composerImpl.c0(919302735)
    // All eight arguments are compared into slots 1 to 8, with booleans compared through g and the
    // float through c; slot 0 comes only from changed.
    val dirty = changed or (if (composerImpl.h(item)) 32 else 16) or (if (composerImpl.h(containerWidth)) 256 else 128) or
        (if (composerImpl.g(alignBaseline)) 2048 else 1024) or (if (composerImpl.g(fillHeight)) 16384 else 8192) or
        (if (composerImpl.g(hasWeightedChildren)) 131072 else 65536) or (if (composerImpl.c(totalWeight)) 1048576 else 524288) or
        (if (composerImpl.f(arrangement)) 8388608 else 4194304) or (if (composerImpl.f(alignment)) 67108864 else 33554432)
    // 0x2492493 keeps bit 0 and the "same" bit of slots 0 to 8; a value other than 38347922 means
    // some argument changed.
    if (composerImpl.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        val base = item.b()
        // Margins are handled here only when the child's width is b8h and the row's width is not
        // c8h.
        val usesMargins = base.width is b8h && containerWidth !is c8h
        composerImpl.a0(-1313318836)
        val companion: Modifier = fpv.a
        // With fillHeight, the height is fixed to z9g.f's value for the child; otherwise no height
        // modifier is added.
        val heightModifier = if (fillHeight) bc4.H(null, uqi.a(z9g.f(base, composerImpl))) else companion
        composerImpl.q(false)
        val width = base.width
        composerImpl.a0(141504142)
        val isMatchParent = width is b8h
        val rowScope = o170.a
        val widthModifier: Modifier
        // A b8h child in a c8h row gets no width modifier. A b8h child in any other row gets its
        // weight with true. All other children get a width modifier only if their c8h width has a
        // constrained expression that evaluates to true.
        if (isMatchParent && containerWidth is c8h) {
            composerImpl.a0(141508467)
            composerImpl.q(false)
            widthModifier = companion
        } else if (isMatchParent) {
            composerImpl.a0(141510629)
            val weightExpression = (width as b8h).c.c
            val weight: Float?
            if (weightExpression == null) {
                composerImpl.a0(91891778)
                composerImpl.q(false)
                weight = null
            } else {
                composerImpl.a0(141511583)
                val value = tln.v(weightExpression, 0, composerImpl)
                composerImpl.q(false)
                weight = value
            }
            // Example: a b8h width without a weight expression yields rowScope.a(1.0, fpv.a,
            // true).
            widthModifier = rowScope.a(weight ?: 1.0f, companion, true)
            composerImpl.q(false)
        } else {
            val constrained: Boolean
            if (width is c8h) {
                composerImpl.a0(141513791)
                val constrainedExpression = width.c.a
                val constrainedValue: Boolean?
                if (constrainedExpression == null) {
                    composerImpl.a0(91987847)
                    composerImpl.q(false)
                    constrainedValue = null
                } else {
                    composerImpl.a0(141514682)
                    constrainedValue = tln.y(constrainedExpression, dp50.a(java.lang.Boolean::class.java), composerImpl, 0) as Boolean
                    composerImpl.q(false)
                }
                constrained = constrainedValue == true
                composerImpl.q(false)
            } else {
                composerImpl.a0(91961462)
                composerImpl.q(false)
                constrained = false
            }
            if (constrained) {
                composerImpl.a0(92021731)
                if (hasWeightedChildren) {
                    // With weighted siblings, a constrained child gets an ogb holding the
                    // siblings' total weight, and a total of 0 or less adds nothing. Example:
                    // siblings with weights 1 and 2 give the child 3.
                    if (uqi.b(totalWeight, 0.0f) <= 0) {
                        widthModifier = companion
                    } else {
                        val weightElement = ogb()
                        weightElement.a = totalWeight
                        weightElement.b = true
                        vsw.a()
                        widthModifier = y73.E(companion, weightElement)
                    }
                } else {
                    // Without weighted siblings, b9a.I on the row width decides whether the child
                    // gets rowScope.a with 1.0 and false.
                    widthModifier = if (b9a.I(containerWidth, composerImpl)) rowScope.a(1.0f, companion, false) else companion
                }
                composerImpl.q(false)
            } else {
                composerImpl.a0(141523763)
                composerImpl.q(false)
                widthModifier = companion
            }
        }
        composerImpl.q(false)
        // The modifiers chain in order: height first, then width, then afn0.y's modifier, which
        // receives alignBaseline for this child.
        var itemModifier = heightModifier.O(widthModifier).O(afn0.y(rowScope, item, null, alignBaseline, composerImpl, 2))
        if (usesMargins) {
            composerImpl.a0(-2057708662)
            // Horizontal margins become spacers around the child, and vertical ones become cdr.U
            // padding on the child. Example: start 12 and end 0 give one spacer of 12 before the
            // child and none after it.
            val horizontalMargins = z9g.b(base.u(), composerImpl, 0)
            val startMargin = (horizontalMargins.first as uqi).a
            val endMargin = (horizontalMargins.second as uqi).a
            val margins = base.u()
            if (margins == null) {
                composerImpl.a0(-2057617182)
            } else {
                composerImpl.a0(-2057617181)
                val verticalMargins = z9g.e(margins, composerImpl)
                itemModifier = cdr.U(itemModifier, 0.0f, (verticalMargins.first as uqi).a, 0.0f, (verticalMargins.second as uqi).a, 5)
            }
            composerImpl.q(false)
            // uqi.b compares the margin with 0, and only a positive margin emits a spacer.
            if (uqi.b(startMargin, 0.0f) > 0) {
                composerImpl.a0(-1313298126)
                e4x.d(composerImpl, kpa0.q(companion, startMargin))
            } else {
                composerImpl.a0(-2057502605)
            }
            composerImpl.q(false)
            // ave.n resolves the child against the gyh.a local, and rng.a renders it through szf.
            // szf's fourth argument is false here and true in the branch without margins.
            val resolved = ave.n(item, (composerImpl.j(gyh.a) as fyh).a.b(), composerImpl, 377727233)
            rng.a(
                resolved,
                c9a.L(
                    2061311822,
                    szf(resolved, item, itemModifier, false, arrangement, alignment, false, Float.NaN, Float.NaN, false),
                    composerImpl,
                ),
                composerImpl,
                48,
            )
            composerImpl.q(false)
            if (uqi.b(endMargin, 0.0f) > 0) {
                composerImpl.a0(-1313287760)
                e4x.d(composerImpl, kpa0.q(companion, endMargin))
            } else {
                composerImpl.a0(-2057183181)
            }
            composerImpl.q(false)
            composerImpl.q(false)
        } else {
            composerImpl.a0(-2057164116)
            val resolved = ave.n(item, (composerImpl.j(gyh.a) as fyh).a.b(), composerImpl, 377727233)
            rng.a(
                resolved,
                c9a.L(
                    2061311822,
                    szf(resolved, item, itemModifier, true, arrangement, alignment, false, Float.NaN, Float.NaN, false),
                    composerImpl,
                ),
                composerImpl,
                48,
            )
            composerImpl.q(false)
            composerImpl.q(false)
        }
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // hho records every argument except changed.
        val restart = hho()
        restart.a = item
        restart.b = containerWidth
        restart.c = alignBaseline
        restart.d = fillHeight
        restart.e = hasWeightedChildren
        restart.f = totalWeight
        restart.g = arrangement
        restart.h = alignment
        vsw.a()
        scope.d = restart
    }
}

/**
 * Emits a single layout node configured with measurePolicy and modifier, and composes content
 * inside it.
 */
fun SimpleLayout(
    modifier: Modifier,
    content: fka,
    measurePolicy: mcu,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as b0n
    composerImpl.c0(-1663319424)
    // Only modifier and measurePolicy are compared; content's slot is left to changed.
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.f(measurePolicy)) 256 else 128)
    if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        // The key hash here comes from androidx.compose.runtime.a.d, whereas the other layouts use
        // composerImpl.T.
        val compositeKeyHash = androidx.compose.runtime.a.d(composerImpl).hashCode()
        val materialized = biq0.j0(composerImpl, modifier)
        val localMap = composerImpl.m()
        // mua.u serves as the node factory here, whereas the other layouts use yqa.b.
        val nodeFactory = mua.u
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        ibs.O(composerImpl, measurePolicy, yqa.f)
        ibs.O(composerImpl, localMap, yqa.e)
        // Runs only while a new node is being inserted: composerImpl.b receives Unit and a b0i0
        // tagged 1.
        if (composerImpl.S) {
            composerImpl.b(Unit, b0i0(1.toByte()))
        }
        ibs.M(composerImpl, yqa.h)
        ibs.O(composerImpl, materialized, yqa.d)
        ibs.O(composerImpl, compositeKeyHash, yqa.g)
        // ave.v composes content with flags 6 and, given true, closes the node.
        ave.v(6, content, composerImpl, true)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // j7l receives all arguments, changed, and tag 1.
        scope.d = j7l(modifier, content, measurePolicy, changed, 1.toByte())
    }
}

// Page with an animated title and an animated button inside an enter/exit animation scope.
fun OnboardingPage(
    animatedScope: rv2,
    onButtonClick: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as b0n
    composerImpl.c0(-1841398915)
    // animatedScope and onButtonClick are compared only when the caller left their slots empty.
    val dirtyScope =
        if ((changed and 6) == 0) {
            changed or (if (composerImpl.h(animatedScope)) 4 else 2)
        } else {
            changed
        }
    val dirty = if ((changed and 0x30) == 0) dirtyScope or (if (composerImpl.h(onButtonClick)) 32 else 16) else dirtyScope
    // 0x13 keeps bit 0 and the two "same" bits; 18 means both arguments are unchanged, and B()
    // then decides whether to skip.
    if ((dirty and 0x13) == 18 && composerImpl.B()) {
        composerImpl.U()
    } else {
        composerImpl.a0(-1699744393)
        val remembered = composerImpl.O()
        val empty = hra.a
        // The interaction source is taken from the slot when one is stored; otherwise it comes
        // from aaa.g.
        val interactionSource = (if (remembered === empty) aaa.g(composerImpl) else remembered) as h8m
        composerImpl.q(false)
        val fillModifier = kpa0.c
        // A column filling its parent, with ipq.d arrangement and xy9.o alignment.
        val columnPolicy = y4a.a(ipq.d, xy9.o, composerImpl, 6)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = biq0.j0(composerImpl, fillModifier)
        val nodeFactory = yqa.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        ibs.O(composerImpl, columnPolicy, yqa.f)
        ibs.O(composerImpl, localMap, yqa.e)
        ibs.O(composerImpl, compositeKeyHash, yqa.g)
        ibs.M(composerImpl, yqa.h)
        ibs.O(composerImpl, materialized, yqa.d)
        unz.g(false, interactionSource, composerImpl, 54)
        val companion = fpv.a
        // The title modifier takes 24 through cdr.S, then 30 through cdr.U with 13 as its last
        // argument.
        val titleModifier = cdr.U(cdr.S(companion, 24.0f, 0.0f, 2), 0.0f, 30.0f, 0.0f, 0.0f, 13)
        // The title's fade and slide both use fn5.l0 specs with 500 as the second value, and with
        // 1250 and 625 as the first.
        val titleFadeIn = vnj.e(fn5.l0(1250, 500, null, 4), 2)
        val titleSlideSpec = fn5.l0(625, 500, null, 4)
        composerImpl.a0(-1406073099)
        // b2k tagged 16 is remembered once and passed to ave.o as the slide's offset function.
        var titleOffset = composerImpl.O()
        if (titleOffset === empty) {
            titleOffset = b2k(16.toByte())
            composerImpl.k0(titleOffset)
        }
        val titleEnter = ave.o(composerImpl, false, titleSlideSpec, titleOffset as Function1<*, *>, titleFadeIn)
        // On exit, the slide and the fade both use fn5.l0(800, 0, ...), combined with a().
        // animatedScope.b then attaches the enter and exit pair to the title modifier.
        val titleExitSpec = fn5.l0(800, 0, null, 6)
        composerImpl.a0(-1406067808)
        var titleExitOffset = composerImpl.O()
        if (titleExitOffset === empty) {
            titleExitOffset = vl00(3.toByte())
            composerImpl.k0(titleExitOffset)
        }
        val titleExitOffsetFunction = titleExitOffset as Function1<*, *>
        composerImpl.q(false)
        // lpn0.h shows string resource 2132089406 with the color kop0.f returns, using 27648 as
        // its flags.
        lpn0.h(
            2132089406,
            animatedScope.b(
                titleModifier, titleEnter,
                vnj.s(titleExitSpec, titleExitOffsetFunction).a(vnj.f(fn5.l0(800, 0, null, 6), 2)),
            ),
            3, rqy.s(24), rqy.s(28), kop0.f(composerImpl, 2131101914), composerImpl, 27648, 0,
        )
        val buttonBaseModifier = cdr.R(companion, 16.0f, 16.0f)
        // The button's specs repeat the title's, with 750 in place of 500 on enter and 250 in
        // place of 0 on exit. This offsets the button's animation from the title's.
        val buttonFadeIn = vnj.e(fn5.l0(1250, 750, null, 4), 2)
        val buttonSlideSpec = fn5.l0(625, 750, null, 4)
        composerImpl.a0(-1406044035)
        var buttonOffset = composerImpl.O()
        if (buttonOffset === empty) {
            buttonOffset = b2k(16.toByte())
            composerImpl.k0(buttonOffset)
        }
        val buttonEnter = ave.o(composerImpl, false, buttonSlideSpec, buttonOffset as Function1<*, *>, buttonFadeIn)
        val buttonExitSpec = fn5.l0(800, 250, null, 4)
        composerImpl.a0(-1406036000)
        var buttonExitOffset = composerImpl.O()
        if (buttonExitOffset === empty) {
            buttonExitOffset = vl00(4.toByte())
            composerImpl.k0(buttonExitOffset)
        }
        val buttonExitOffsetFunction = buttonExitOffset as Function1<*, *>
        composerImpl.q(false)
        val buttonModifier = animatedScope.b(
            buttonBaseModifier, buttonEnter,
            vnj.s(buttonExitSpec, buttonExitOffsetFunction).a(vnj.f(fn5.l0(800, 250, null, 4), 2)),
        )
        // dirty and 0x70 passes on onButtonClick's slot bits.
        a5b.c(y7s.N(composerImpl, 2132089405), buttonModifier, onButtonClick, composerImpl, dirty and 0x70)
        // A weighted spacer takes the column's leftover height below the button.
        e4x.d(composerImpl, t8s(true, 1.0f))
        composerImpl.q(true)
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // sfa tagged 1 records both arguments and changed.
        val restart = sfa(1.toByte())
        restart.b = animatedScope
        restart.c = onButtonClick
        restart.d = changed
        vsw.a()
        scope.d = restart
    }
}

/**
 * Renders state inside a yaw.c container that fills its parent and takes resource 2131101913 as
 * its color; the content lambda carries state and onAction.
 */
fun ScreenContent(
    state: lwd0,
    onAction: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as b0n
    composerImpl.c0(-918369915)
    // Both arguments are compared on every call; 0x13 and 18 test whether both are unchanged.
    if (((changed or (if (composerImpl.f(state)) 4 else 2) or (if (composerImpl.h(onAction)) 32 else 16)) and 0x13) == 18 && composerImpl.B()) {
        composerImpl.U()
    } else {
        val modifier = wei0.m0(kpa0.c, wei0.m)
        val containerColor = kop0.f(composerImpl, 2131101913)
        // ab10 is built anew on each run, not remembered, and is then wrapped by c9a.L under a
        // fixed key.
        val content = ab10(17.toByte())
        content.b = state
        content.c = onAction
        vsw.a()
        // 805306368 and 446 are fixed flags; only the modifier, the color and the content are
        // supplied.
        yaw.c(
            modifier, null, null, null, null, 0, containerColor, 0L, null, c9a.L(-1333947180, content, composerImpl),
            composerImpl, 805306368, 446,
        )
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // diu tagged 27 records state and onAction; changed is not kept.
        val restart = diu(27.toByte())
        restart.b = state
        restart.c = onAction
        vsw.a()
        scope.d = restart
    }
}

// Hosts the screen: starts the view model, tracks the hosting activity and reacts to state changes.
fun ScreenHost(
    viewModel: nwd0,
    activityFilter: cte,
    onRegister: Function1<*, *>,
    onClose: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as b0n
    composerImpl.c0(-2009996162)
    // All four arguments are compared, in slots 0 to 3.
    val dirty = changed or (if (composerImpl.h(viewModel)) 4 else 2) or (if (composerImpl.h(activityFilter)) 32 else 16) or
        (if (composerImpl.h(onRegister)) 256 else 128) or (if (composerImpl.h(onClose)) 2048 else 1024)
    // 0x493 keeps bit 0 and the "same" bits of the four slots; 1170 (0x492) means none changed.
    if ((dirty and 0x493) == 1170 && composerImpl.B()) {
        composerImpl.U()
    } else {
        // Unit serves as the constant key both for the start effect and for the register effect
        // below.
        val key = Unit
        composerImpl.a0(-1658440431)
        val viewModelChanged = composerImpl.h(viewModel)
        var startEffect = composerImpl.O()
        var activity: Activity? = null
        val empty = hra.a
        // orb0 is built around viewModel and rebuilt when viewModel changes; nhq.e receives it
        // under the Unit key.
        if (viewModelChanged || startEffect === empty) {
            startEffect = orb0(viewModel, null, 7.toByte())
            composerImpl.k0(startEffect)
        }
        val startEffectBlock = startEffect as Function2<*, *, *>
        composerImpl.q(false)
        nhq.e(composerImpl, key, startEffectBlock)
        val context = composerImpl.j(LocalContext) as Context
        composerImpl.a0(-1658436260)
        val filterChanged = composerImpl.f(activityFilter)
        var rememberedActivity = composerImpl.O()
        if (filterChanged || rememberedActivity === empty) {
            // qln.x looks up an Activity from the context. An activity that activityFilter.b
            // accepts is dropped, so hostActivity is set only when the filter returns false.
            val foundActivity = qln.x(context)
            if (foundActivity != null && !activityFilter.b(foundActivity)) {
                activity = foundActivity
            }
            // null is stored as well, so the lookup is not repeated until activityFilter changes.
            composerImpl.k0(activity)
            rememberedActivity = activity
        }
        val hostActivity = rememberedActivity as Activity?
        composerImpl.q(false)
        composerImpl.a0(-1658431867)
        // The activity effect exists only while an activity was found. e75 tagged 3 holds it and
        // is rebuilt when the activity instance changes.
        if (hostActivity != null) {
            composerImpl.a0(-1658429486)
            val activityChanged = composerImpl.h(hostActivity)
            var activityEffect = composerImpl.O()
            if (activityChanged || activityEffect === empty) {
                val effect = e75(3.toByte())
                activityEffect = effect
                effect.b = hostActivity
                vsw.a()
                composerImpl.k0(activityEffect)
            }
            val activityEffectBlock = activityEffect as Function1<*, *>
            composerImpl.q(false)
            nhq.c(hostActivity, activityEffectBlock, composerImpl)
        }
        composerImpl.q(false)
        // uiState comes from viewModel.f, and its c field keys the event effect below.
        val uiState = cdr.s(viewModel.f, composerImpl, 0)
        val view = composerImpl.j(LocalView) as View
        val event = (uiState.value as lwd0).c
        composerImpl.a0(-1658416813)
        val stateChanged = composerImpl.f(uiState)
        // (dirty and 0x1c00) == 2048 is onClose's "different" bit. Together with the state holder,
        // context, view and viewModel checks, it decides when yk0 is rebuilt.
        val effectKeysChanged = ((dirty and 0x1c00) == 2048) or stateChanged or composerImpl.h(context) or
            composerImpl.h(view) or composerImpl.h(viewModel)
        var eventEffect = composerImpl.O()
        if (effectKeysChanged || eventEffect === empty) {
            eventEffect = yk0(uiState, onClose, context, view, viewModel, null)
            composerImpl.k0(eventEffect)
        }
        val eventEffectBlock = eventEffect as Function2<*, *, *>
        composerImpl.q(false)
        // nhq.e is keyed on the event value, and it receives the yk0 holding the latest captured
        // state, callback, context, view and view model.
        nhq.e(composerImpl, event, eventEffectBlock)
        composerImpl.a0(-1658401265)
        // When onRegister's slot reads 256, meaning "different", bc00 is rebuilt; nhq.c then
        // receives it under the Unit key.
        val registerChanged = (dirty and 0x380) == 256
        var registerEffect = composerImpl.O()
        if (registerChanged || registerEffect === empty) {
            val effect = bc00(10.toByte())
            registerEffect = effect
            effect.b = onRegister
            vsw.a()
            composerImpl.k0(registerEffect)
        }
        val registerEffectBlock = registerEffect as Function1<*, *>
        composerImpl.q(false)
        nhq.c(key, registerEffectBlock, composerImpl)
        val value = uiState.value as lwd0
        composerImpl.a0(-1658395557)
        val viewModelChangedForAction = composerImpl.h(viewModel)
        var actionHandler = composerImpl.O()
        // w4d0 tagged 7 holds viewModel and becomes ScreenContent's action callback; it is rebuilt
        // when viewModel changes.
        if (viewModelChangedForAction || actionHandler === empty) {
            val handler = w4d0(7.toByte())
            actionHandler = handler
            handler.b = viewModel
            vsw.a()
            composerImpl.k0(actionHandler)
        }
        val onAction = actionHandler as Function1<*, *>
        composerImpl.q(false)
        // changed 0 leaves both of ScreenContent's slots empty, so ScreenContent compares value
        // and onAction itself.
        ScreenContent(value, onAction, composerImpl, 0)
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // c2v tagged 8 records all four arguments; changed is not kept.
        val restart = c2v(8.toByte())
        restart.b = viewModel
        restart.d = activityFilter
        restart.c = onRegister
        restart.e = onClose
        vsw.a()
        scope.d = restart
    }
}

/**
 * Starts at indentLevel 1, so top-level members sit 8 spaces in and the closing bracket sits 4
 * spaces in.
 */
fun o1r.toJsonString(): String {
    val sb = StringBuilder()
    sb.appendJson(this, 1)
    return sb.toString()
}

/**
 * Recursively writes element as indented JSON, four spaces per level. Example: an r1r with key a
 * holding an empty a1r at level 1 gives "{", a newline, 8 spaces, "\"a\": []", a newline, 4 spaces
 * and "}". Keys and v2r values are placed between quotes exactly as they are.
 */
fun StringBuilder.appendJson(
    element: o1r,
    indentLevel: Int,
) {
    when (element) {
        is r1r -> {
            // An empty object or array stays on one line as {} or [].
            if (element.a.isEmpty()) {
                append("{}")
                return
            }
            append("{\n")
            var i = 0
            // i counts the entries written so far, so a comma follows every entry except the last.
            for ((key, value) in element.a) {
                repeat(indentLevel + 1) { append("    ") }
                append("\"$key\": ")
                // Every value must be an o1r, since the cast throws otherwise.
                appendJson(value as o1r, indentLevel + 1)
                if (++i < element.a.size) append(",")
                append("\n")
            }
            repeat(indentLevel) { append("    ") }
            append("}")
        }
        is a1r -> {
            if (element.a.isEmpty()) {
                append("[]")
                return
            }
            append("[\n")
            element.a.forEachIndexed { i, item ->
                repeat(indentLevel + 1) { append("    ") }
                appendJson(item as o1r, indentLevel + 1)
                if (i != element.a.size - 1) append(",")
                append('\n')
            }
            repeat(indentLevel) { append("    ") }
            append("]")
        }
        is v2r -> append("\"${element.a}\"")
        is n1r -> append(element.a)
        is m1r -> append(element.a)
        is b1r -> append(element.a)
    }
}

/**
 * Returns the axis-aligned box around the four points a to d. Each point's a feeds left and right,
 * and its b feeds top and bottom. Example: (0,0), (2,1), (1,3) and (-1,2) give left -1, top 0,
 * right 2, bottom 3.
 */
fun a97.computeBounds(): u87 {
    val left =
        minOf(
            a.a,
            b.a,
            c.a,
            d.a,
        )

    val top =
        minOf(
            a.b,
            b.b,
            c.b,
            d.b,
        )

    val right =
        maxOf(
            a.a,
            b.a,
            c.a,
            d.a,
        )

    val bottom =
        maxOf(
            a.b,
            b.b,
            c.b,
            d.b,
        )

    val bounds = u87()
    bounds.a = left
    bounds.b = top
    bounds.c = right
    bounds.d = bottom
    vsw.a()
    return bounds
}

/**
 * Reads the charset parameter through T and resolves it to a Charset, returning null when the
 * parameter is missing.
 */
fun jmb.getCharsetParam(): Charset? {
    val charset =
        T("charset") ?: return null

    return try {
        Charset.forName(charset)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Adds the descriptors reachable from node to result in depth-first pre-order. The walk takes
 * node's own descriptor first, then the children from nt50.r, then each inner element's f and l.
 */
fun collectNodes(
    node: djf,
    result: LinkedHashSet<zxf>,
) {
    val descriptor = node.b()
    // A descriptor already in the set ends the walk here, so shared subtrees are visited once and
    // a cycle cannot recurse forever.
    if (!result.add(descriptor)) return
    for (child in nt50.r(node) as List<djf>) {
        collectNodes(child, result)
    }
    (descriptor.y() as List<nph>?)?.forEach {
        // f is always visited, while l only when it is present.
        collectNodes(it.f, result)
        val innerContent = it.l
        if (innerContent != null) {
            collectNodes(innerContent, result)
        }
    }
}

// Deep-copies the div tree: every child and inner element is copied recursively.
fun djf.copyWithChildren(): djf? {
    // Inner elements are rebuilt first. Each keeps all its fields except f and l, which are
    // replaced by their recursive copies.
    val mappedInnerElements =
        (b().y() as List<nph>?)?.map { element ->
            val innerContent =
                element.f.copyWithChildren()

            nph(
                element.a,
                element.b,
                element.c,
                element.d,
                element.e,
                innerContent,
                element.g,
                element.h,
                element.i,
                element.j,
                element.k,
                element.l?.copyWithChildren(),
                element.m,
            )
        }

    // Each subtype copies its payload through its matching c method, which receives the receiver,
    // null, the copied child list where the subtype has one, and the new inner elements. For qhf,
    // each yah state's c is copied, and for shf each vhh item's a; the trailing integer constants
    // pass through unchanged.
    val newDiv =
        when (this) {
            is ehf ->
                ehf(
                    v3g.c(
                        this.c,
                        null,
                        (this.c.B as List<djf>?)?.map { it.copyWithChildren() },
                        mappedInnerElements,
                        -134217729,
                        8387583,
                    ),
                )
            is fhf ->
                fhf(
                    v5g.c(
                        this.c,
                        null,
                        (this.c.q as List<djf>?)?.map { it.copyWithChildren() },
                        mappedInnerElements,
                        -8454145,
                    ),
                )
            is ghf ->
                ghf(
                    ceg.c(
                        this.c,
                        null,
                        (this.c.v as List<djf>?)?.map { it.copyWithChildren() },
                        mappedInnerElements,
                        -2097153,
                        16381,
                    ),
                )
            is ihf ->
                ihf(
                    mfg.c(
                        this.c,
                        null,
                        (this.c.y as List<djf>?)?.map { it.copyWithChildren() },
                        mappedInnerElements,
                        -16777217,
                        32763,
                    ),
                )
            is mhf ->
                mhf(
                    xrg.c(
                        this.c,
                        null,
                        (this.c.u as List<djf>?)?.map { it.copyWithChildren() },
                        mappedInnerElements,
                        -1048577,
                        16381,
                    ),
                )
            is qhf ->
                qhf(
                    zah.c(
                        this.c,
                        null,
                        null,
                        (this.c.I as List<yah>).map { state ->
                            yah.a(state, state.c?.copyWithChildren())
                        },
                        mappedInnerElements,
                        -1,
                        131059,
                    ),
                )
            is shf ->
                shf(
                    zhh.c(
                        this.c,
                        null,
                        (this.c.q as List<vhh>).map { item ->
                            vhh(
                                item.a.copyWithChildren(),
                                item.b,
                                item.c,
                            )
                        },
                        mappedInnerElements,
                        2147418111,
                    ),
                )
            is hhf -> hhf(yeg.c(this.c, null, mappedInnerElements, -1, 1048447))
            is jhf -> jhf(agg.c(this.c, null, mappedInnerElements, -1, 16775167))
            is khf -> khf(mhg.c(this.c, null, mappedInnerElements, -1, 8190))
            is lhf -> lhf(mig.c(this.c, null, mappedInnerElements, -1, 536838143))
            is nhf -> nhf(l5h.c(this.c, null, mappedInnerElements, -1, 16382))
            is ohf -> ohf(a6h.c(this.c, null, mappedInnerElements, Int.MAX_VALUE))
            is phf -> phf(b9h.c(this.c, null, mappedInnerElements, -1, 262135))
            is rhf -> rhf(bhh.c(this.c, null, mappedInnerElements, -8388609))
            is thf -> thf(vkh.c(this.c, null, mappedInnerElements, -1, -33554433))
            is uhf -> uhf(iwh.c(this.c, null, mappedInnerElements, -1, 131063))
            else -> {
                // Any other subtype reports through ltk0.r() and yields null. A null copy inside a
                // child list stays in that list.
                ltk0.r()
                null
            }
        }

    return newDiv
}

/**
 * Returns the result of d(...), built from copies of a, b and c that are each one element longer,
 * so the receiver's arrays are not modified. The new last entries are g() + index, char and true.
 * Example: with three entries and g() = 10, index 2 appends 12 at position 3.
 */
fun m9a.appendSegment(
    index: Int,
    char: Char,
    nodeId: Int,
): m9a {
    val length = a.size
    val newIndices = a.copyOf(length + 1)
    val newChars = b.copyOf(length + 1)
    val newStarts = c.copyOf(length + 1)

    newIndices[length] = g() + index
    newChars[length] = char
    newStarts[length] = true

    return d(newIndices, newChars, newStarts, nodeId)
}

/**
 * Logs only when ndr.a is enabled, at ERROR level and with 8 as the last argument.
 */
fun logError(
    tag: String,
    message: String,
) {
    if (ndr.a.isEnabled()) {
        ndr.d(iit.ERROR, tag, message, 8)
    }
}

/**
 * Passes tjd.i0(0L) to pos.r and wraps the returned offset in a cpe whose first value is 0.
 */
fun fromRelativeOffset(pos: eoe): cpe {
    val offset = pos.r(tjd.i0(0L))
    return cpe(0L, offset)
}

/**
 * Unwraps m.value twice, first as ehc0 and then as d5d, and returns its list a. Either cast throws
 * if m holds another type.
 */
fun g5d.getItemList(): List<*> {
    return ((m.value as ehc0).value as d5d).a
}

/**
 * Maps every child of s0() to either m() or n(). The branch is chosen once from that node's
 * isIdleBranch, so all entries come from the same method.
 */
fun apq.mapNodeLabels(): ArrayList<Any?> {
    val t =
        (this as iqt).s0()

    val head =
        t.isIdleBranch()

    val children = t.p()
    val vector = children as wqw
    // The list's capacity comes from vector.a.c, while the loop's bound comes from children.size.
    val result = ArrayList<Any?>(vector.a.c)
    val size = children.size
    for (i in 0 until size) {
        val msg = vector.get(i) as t7s
        result.add(
            if (head) {
                msg.m()
            } else {
                msg.n()
            },
        )
    }
    return result
}

/**
 * Ordinals 1 and 3 give true, and 0 and 2 give false. Ordinal 4 defers to the parent, walking up
 * until a node with another ordinal decides. Example: ordinal 4 under ordinal 4 under ordinal 3
 * gives true.
 */
fun t7s.isIdleBranch(): Boolean {
    return when (G.d.ordinal) {
        0 -> false
        1 -> true
        2 -> false
        3 -> true
        4 -> {
            val parent =
                v()
                    ?: run {
                        // A node with ordinal 4 but no parent logs through ltk0.w and counts as
                        // false.
                        ltk0.w("no parent for idle node")
                        return false
                    }

            parent.isIdleBranch()
        }
        else -> {
            ltk0.r()
            false
        }
    }
}

/**
 * Picks a painter by the ordinal of a. Ordinal 0 gives a pp00 with an ArgbEvaluator and an empty
 * SparseArray. Ordinals 1 and 2 give an hva0 tagged 1 or 0, with a fresh RectF and a shape derived
 * from c; any other ordinal gives null.
 */
fun kpp.createPainter(): xop? {
    val type = a
    val shape = c
    return when (type.ordinal) {
        0 -> {
            val painter = pp00(13.toByte())
            painter.c = this
            painter.d = ArgbEvaluator()
            painter.e = SparseArray()
            vsw.a()
            painter
        }

        1 -> {
            val painter = hva0(1.toByte())
            painter.b = this
            painter.d = RectF()
            val bitmapShape: gt3
            // An ipp shape is used as is, while a jpp shape becomes its base grown by i in both m
            // and n through hpp.b0. Example: m 10, n 20 and i 2 give 12 and 22. Any other shape
            // calls ltk0.r() and returns null.
            if (shape is ipp) {
                bitmapShape = shape.h
            } else {
                if (shape !is jpp) {
                    ltk0.r()
                    return null
                }
                val baseShape = shape.h
                val width = baseShape.m
                val inset = shape.i
                bitmapShape = hpp.b0(baseShape, width + inset, baseShape.n + inset, 4)
            }
            painter.g = bitmapShape
            vsw.a()
            painter
        }

        2 -> {
            // Shapes are handled exactly as for ordinal 1; only the hva0 tag differs.
            val painter = hva0(0.toByte())
            painter.b = this
            painter.d = RectF()
            val bitmapShape: gt3
            if (shape is ipp) {
                bitmapShape = shape.h
            } else {
                if (shape !is jpp) {
                    ltk0.r()
                    return null
                }
                val baseShape = shape.h
                val width = baseShape.m
                val inset = shape.i
                bitmapShape = hpp.b0(baseShape, width + inset, baseShape.n + inset, 4)
            }
            painter.g = bitmapShape
            vsw.a()
            painter
        }

        else -> {
            ltk0.r()
            null
        }
    }
}

// Vertical fade from transparent into the sheet color over the top 40% of the area.
fun withPlaceholderShimmer(
    composer: Composer,
    modifier: Modifier,
): Modifier {
    // Two gradient stops: w1a.m at 0, and the 2131101818 color at 0.4. That is the same color id
    // ChatContent gives the sheet, so beyond 40% the area matches the sheet.
    val pairs = arrayOfNulls<Pair<Float, w1a>>(2)
    val composerImpl = composer as b0n
    composerImpl.a0(1033018825)
    pairs[0] = Pair(0.0f, w1a.a(w1a.m))
    pairs[1] = Pair(0.4f, w1a.a(kop0.f(composerImpl, 2131101818)))
    // copyOf(2) hands of7.q a separate array, along with 0, 0 and 14.
    val brush = of7.q(pairs.copyOf(2), 0.0f, 0.0f, 14)
    // owt.h applies the brush to the modifier; the a0 and q calls around it form a group under a
    // fixed key.
    val result = owt.h(modifier, brush, null, 6)
    composerImpl.q(false)
    return result
}

/**
 * Throws the given exception unchanged, so a call to it never returns normally despite its Unit
 * result.
 */
fun rethrow(e: Exception) {
    throw e
}

// Carry-less multiplication of two 64-bit values (low 64 bits); bits are split into four
// interleaved lanes so that integer carries never reach a bit that is kept.
fun carrylessMultiply(
    x: Long,
    y: Long,
): Long {
    // Lane k keeps the bits whose position is k modulo 4, and a product of lanes a and b lands in
    // lane (a + b) mod 4. Example: x = y = 3 gives x0 = y0 = 1 and x1 = y1 = 2. Lane 0 gets 1,
    // lane 1 gets 2 xor 2 = 0 and lane 2 gets 4, so the result is 5, that is (t + 1)^2 = t^2 + 1.
    val x0 = x and 0x1111111111111111L
    val x1 = x and 0x2222222222222222L
    val x2 = x and 0x4444444444444444L
    val x3 = x and 0x8888888888888888uL.toLong()
    val y0 = y and 0x1111111111111111L
    val y1 = y and 0x2222222222222222L
    val y2 = y and 0x4444444444444444L
    val y3 = y and 0x8888888888888888uL.toLong()
    // Each result lane XORs the four lane products that land in it and masks the rest away. Long
    // multiplication wraps modulo 2^64, so only the low 64 bits survive. The top mask is written
    // unsigned and converted, because it exceeds Long.MAX_VALUE.
    return (
        (((x0 * y0) xor (x1 * y3) xor (x2 * y2) xor (x3 * y1)) and 0x1111111111111111L) or
            (((x0 * y1) xor (x1 * y0) xor (x2 * y3) xor (x3 * y2)) and 0x2222222222222222L) or
            (((x0 * y2) xor (x1 * y1) xor (x2 * y0) xor (x3 * y3)) and 0x4444444444444444L) or
            (((x0 * y3) xor (x1 * y2) xor (x2 * y1) xor (x3 * y0)) and 0x8888888888888888uL.toLong())
    )
}
