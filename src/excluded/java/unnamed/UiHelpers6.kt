/*
 * Gathers unrelated helpers: numeric bucketing and formatting, parsing tagged records out of a
 * ByteBuffer, chained hash-table removal over byte, short or int tables, resolving a settings
 * object from overrides or defaults, several Compose UI pieces, view animation and inset helpers,
 * raw-resource readers, deeplink parameter building and a database file migration. The object
 * holds no fields, so the only state the helpers share is what callers pass in. removeEntry reads
 * and writes its table through elementAt and setElement, so those three must agree on the table's
 * element width. Every composable follows the same order: it computes three-bit-per-parameter
 * dirty flags, then either emits its content or skips it, and finally copies its arguments into an
 * object handed to the scope from s(). PasswordGeneratorButtons builds its two buttons through
 * ActionButton by shifting its own flags into ActionButton's onClick slot.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.content.Context
import android.content.ContextWrapper
import android.graphics.RadialGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.math.floor

object UiHelpers6
{
    // Rounds down to a step that grows with the value and caps the result at 50_000, for example
    // 57 -> 40, 1_234 -> 1_200, 1_999 -> 1_800, 7_300 -> 7_000, 49_999 -> 45_000; negatives give
    // 0.
    fun roundToBucket(value: Long): Long = when
    {
        value < 0 -> 0
        value < 100 -> (value / 20) * 20
        value < 1_000 -> (value / 100) * 100
        value < 2_000 -> (value / 200) * 200
        value < 5_000 -> (value / 500) * 500
        value < 10_000 -> (value / 1_000) * 1000
        value < 20_000 -> (value / 2_000) * 2000
        value < 50_000 -> (value / 5_000) * 5000
        else -> 50_000
    }

    /**
     * Splits the buffer into records. Each record starts with a tag byte: bits 3-6 hold the field
     * number, bit 2 marks one extra byte to skip and bit 1 marks a varint length; without it the
     * record runs to the end of the buffer.
     */
    fun parseRecords(proto: ByteBuffer): ArrayList<o8y>
    {
        // A read-only view has its own position, so walking the records never moves the caller's
        // buffer and the record views handed out cannot write into it.
        val views = proto.asReadOnlyBuffer()
        val records = ArrayList<o8y>()
        while (views.hasRemaining())
        {
            val tag = views.get()
            // Example tag 0x2A: field number (0x2A shr 3) and 0xf = 5, skip bit (0x2A shr 2) and 1
            // = 0, varint bit (0x2A shr 1) and 1 = 1, so a varint length follows directly.
            val fieldNum = tag.toInt().shr(3) and 0xf
            val fieldType = tag.toInt().shr(2) and 0x1
            if (fieldType != 0)
            {
                // The byte is read and dropped before any length is decoded, so a set bit 2 shifts
                // where the length starts by one byte.
                views.get()
            }
            val fieldLength: Int
            val isVarint = tag.toInt().shr(1) and 0x1
            if (isVarint != 0)
            {
                // Little-endian base-128 length of at most eight bytes: each byte adds its low
                // seven bits at the next 7-bit offset and a clear top bit ends it, so 0x96 0x01
                // gives 0x16 or (1 shl 7) = 150. get() throws BufferUnderflowException if the data
                // ends inside the tag, the skipped byte or the length.
                fieldLength = run {
                    var i = 0
                    var result = 0
                    while (i < 8)
                    {
                        val temp = views.get()
                        result = result or ((temp.toInt() and 0x7f) shl (i * 7))
                        if ((temp.toInt() and 0x80) == 0) break
                        i++
                    }
                    result
                }
            }
            else
            {
                // Without a length the record takes every remaining byte, so the loop ends after
                // this record.
                fieldLength = views.remaining()
            }
            // The record view shares content with the walking view but gets its own limit at
            // position + length; the walking view is then moved past the record, so each record's
            // view begins where its tag and length end. Both calls go through Buffer's own limit
            // and position methods.
            val view = views.duplicate()
            (view as Buffer).limit(views.position() + fieldLength)
            val record = o8y()
            record.a = fieldNum
            record.b = view
            vsw.a()
            records.add(record)
            (views as Buffer).position(views.position() + fieldLength)
        }
        return records
    }

    @Throws(n8y::class)
    fun failIf(condition: Boolean)
    {
        if (condition) throw n8y()
    }

    /** Resolves every option of [overrides] (or of the source's defaults) to a concrete value. */
    fun resolveSettings(source: b3, key: String, overrides: qjq?): m2
    {
        // Fills result.a with the entry's first element, result.b with the resolved options and
        // result.c to result.f from the source, its entry and the defaults.
        val result = m2()
        val entry = source.e
        val entries = entry.a
        val defaults = entry.b
        result.a = entries
        // The choice is made once for the whole object, so a non-null overrides replaces the
        // defaults entirely and a field left null in it falls back to the literal or c3 value
        // below, never to the default options.
        val options = overrides ?: defaults
        val forced = source.f
        val resolved = f3()
        resolved.b = options.a ?: false
        resolved.c = forced ?: false
        resolved.d = options.d ?: false
        // Per-key options are read through c(key) and cast, so a stored value of another type
        // throws ClassCastException rather than falling back; only a null option yields the
        // fallback.
        resolved.e = options.e?.let { it.c(key) as Boolean } ?: false
        resolved.f = options.f?.let { it.c(key) as Boolean } ?: false
        resolved.g = options.g?.let { it.c(key) as Boolean } ?: false
        resolved.h = options.h?.let { it.c(key) as Boolean } ?: false
        resolved.i = options.i ?: false
        resolved.j = options.j?.let { it.c(key) as Boolean } ?: false
        resolved.k = options.k?.let { (it.c(key) as Number).toInt() } ?: 0
        // Most options fall back to false or 0; the exceptions are l = 4, m = true, r, s and u =
        // 2, y = true and the c3 values for the object-typed options.
        resolved.l = options.l?.let { (it.c(key) as Number).toInt() } ?: 4
        resolved.m = options.m?.let { it.c(key) as Boolean } ?: true
        resolved.n = options.n ?: false
        resolved.o = options.o ?: false
        resolved.p = options.p ?: false
        resolved.q = options.q ?: false
        resolved.r = options.r ?: 2
        resolved.s = options.s ?: 2
        resolved.t = options.t ?: 0
        resolved.u = options.u ?: 2
        resolved.v = options.v ?: 0
        resolved.w = options.w ?: false
        resolved.x = options.x ?: false
        resolved.y = options.y ?: true

        val includedList = gsv.y(options.z)
        val included = if (includedList != null) snn(includedList.toSet()) else null
        resolved.z = included ?: c3.c

        val allowedList = gsv.y(options.A)
        val allowed = if (allowedList != null)
        {
            // A "*" anywhere in the list wins over the other entries and selects rnn.b; an absent
            // list keeps c3.d.
            if (allowedList.contains("*")) rnn.b else rnn(allowedList.toSet())
        }
        else null
        resolved.A = allowed ?: c3.d

        val urlText = options.B
        var url: bto? = null
        if (urlText != null)
        {
            try
            {
                val builder = zso()
                // Both a builder that throws IllegalArgumentException and a parsed value whose j
                // is false leave B at c3.e, so only a text that parses and has j set is kept.
                builder.i(null, urlText)
                url = builder.e()
            }
            catch (e: IllegalArgumentException)
            {
                // a malformed URL falls back to the default
            }
            if (url == null || !url.j)
            {
                url = null
            }
        }
        resolved.B = url ?: c3.e

        resolved.C = options.C ?: false
        resolved.D = options.D ?: false
        resolved.E = options.E ?: false
        resolved.F = options.F ?: c3.f
        resolved.G = options.G ?: c3.g
        resolved.H = options.H ?: c3.h
        resolved.I = options.I?.let { cx9(it) } ?: c3.i
        resolved.J = options.J ?: c3.j
        resolved.K = options.K ?: false
        resolved.L = options.L ?: false
        resolved.M = options.M ?: false
        resolved.N = options.N ?: c3.k
        // O, R, e0, s0, u0, v0 and x0 are copied without a fallback, so they stay null whenever
        // options has them null.
        resolved.O = options.O
        resolved.P = options.P ?: false
        resolved.Q = options.Q ?: false
        resolved.R = options.R
        resolved.S = options.S ?: false
        resolved.T = options.T ?: false
        resolved.U = options.U ?: c3.l
        resolved.V = options.V ?: c3.m
        resolved.W = options.W ?: false
        resolved.X = options.X ?: false
        resolved.Y = options.Y ?: false
        resolved.Z = options.Z ?: false
        resolved.a0 = options.a0 ?: false
        resolved.b0 = options.b0 ?: false
        resolved.c0 = options.c0 ?: false
        resolved.d0 = options.d0 ?: false
        resolved.e0 = options.e0
        resolved.f0 = options.f0 ?: false
        // g0 is assembled from four options, using a new wh00 when g0 is null; K0, L0 and M0 are
        // passed through as they are.
        resolved.g0 = th00(options.g0 ?: wh00(), options.K0, options.L0, options.M0)
        resolved.h0 = options.h0 ?: c3.n
        resolved.i0 = options.i0 ?: false
        resolved.j0 = options.j0 ?: false
        resolved.k0 = options.k0 ?: false
        resolved.l0 = options.l0 ?: false
        resolved.m0 = options.m0 ?: false
        resolved.n0 = options.n0 ?: false
        resolved.o0 = options.o0 ?: false
        resolved.p0 = options.p0 ?: false
        resolved.q0 = options.q0 ?: c3.o
        resolved.r0 = options.r0 ?: false
        resolved.s0 = options.s0
        resolved.t0 = options.t0 ?: c3.p
        resolved.u0 = options.u0
        resolved.v0 = options.v0
        resolved.w0 = options.w0 ?: false
        resolved.x0 = options.x0
        resolved.y0 = options.y0 ?: 0
        resolved.z0 = options.z0 ?: 0L
        resolved.A0 = options.A0 ?: false
        resolved.B0 = options.B0 ?: 0L
        resolved.C0 = options.C0 ?: 0L
        resolved.D0 = options.D0 ?: false
        resolved.E0 = options.E0 ?: false
        resolved.F0 = options.F0 ?: false
        resolved.G0 = options.G0 ?: false
        resolved.H0 = options.H0 ?: false
        resolved.I0 = options.I0 ?: false
        resolved.J0 = options.J0 ?: false
        resolved.K0 = options.N0 ?: false
        vsw.a()
        result.b = resolved
        result.c = entry.c
        result.d = source.c
        result.e = source.d
        // f always receives the source's defaults, even when overrides were used to build b.
        result.f = defaults
        vsw.a()
        return result
    }

    fun ActionButton(
        text: String,
        contentColor: Long,
        containerColor: Long,
        onClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    )
    {
        val composerImpl = composer as b0n
        composerImpl.c0(23182083)
        // Each parameter owns three bits of the flags starting at bit 1 (text 1-3, contentColor
        // 4-6, containerColor 7-9, onClick 10-12, modifier 13-15). Where the caller's bits for a
        // slot are zero, the composer's answer writes 4 or 2 shifted into that slot; otherwise the
        // caller's bits are kept.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.f(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.e(contentColor)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.e(containerColor)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
        // 0x2493 picks bit 0 and bit 1 of each slot; the test is false only when bit 0 is clear
        // and all five slots hold 2, since 2 + 16 + 128 + 1024 + 8192 = 9362.
        if (composerImpl.R(dirty and 1, (dirty and 0x2493) != 9362))
        {
            val buttonModifier = kpa0.e(kpa0.d(modifier, 1.0f), 48.0f)
            // (dirty shr 6) and 0xe moves containerColor's slot (bits 7-9) to bits 1-3, and dirty
            // and 0x70 keeps contentColor in bits 4-6, matching the order the two colors are
            // passed in.
            val colors = yo7.a(
                containerColor, contentColor, 0L, 0L, composerImpl,
                ((dirty shr 6) and 0xe) or 0x6000 or (dirty and 0x70), 12
            )
            // The corner radius is 32 when the a flag read through xbt.a is set and 12 otherwise.
            val shape = wz60.b(if ((composerImpl.j(xbt.a) as z030).a) 32.0f else 12.0f)
            val content = on(3.toByte())
            content.b = text
            vsw.a()
            // (dirty shr 9) and 0xe moves onClick's slot from bits 10-12 down to bits 1-3, the
            // first argument's slot.
            yn7.f(
                onClick, buttonModifier, false, null, shape, null, colors, null,
                c9a.L(-287500013, content, composerImpl), composerImpl,
                ((dirty shr 9) and 0xe) or 0x30006000, 332
            )
        }
        else
        {
            composerImpl.U()
        }
        // Nothing is stored when s() returns null; otherwise all arguments, including the caller's
        // original changed value, go into the object assigned to scope.d.
        val scope = composerImpl.s()
        if (scope != null)
        {
            val restart = jxz()
            restart.a = text
            restart.b = contentColor
            restart.c = containerColor
            restart.d = onClick
            restart.e = modifier
            restart.f = changed
            vsw.a()
            scope.d = restart
        }
    }

    fun PasswordGeneratorButtons(
        onAccept: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    )
    {
        val composerImpl = composer as b0n
        composerImpl.c0(-602628729)
        val acceptFlags = if ((changed and 6) == 0) (if (composerImpl.h(onAccept)) 4 else 2) or changed else changed
        // onAccept fills bits 1-3 and onDismiss bits 4-6 as in ActionButton; or 0x180 always sets
        // bits 7 and 8 of the modifier slot, so the skip test below depends only on bit 0 and the
        // two callbacks.
        val dirty = (if ((changed and 0x30) == 0) acceptFlags or (if (composerImpl.h(onDismiss)) 32 else 16) else acceptFlags) or 0x180
        val columnModifier: Modifier
        // 0x93 checks bit 0 and the low bit of the three slots; 146 = 2 + 16 + 128 means all three
        // report 2.
        if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146))
        {
            val horizontalAlignment = xy9.p
            val columnPolicy = y4a.a(ipq.i0(12.0f), horizontalAlignment, composerImpl, 54)
            val columnHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            columnModifier = fpv.a
            val materialized = biq0.j0(composerImpl, columnModifier)
            val nodeFactory = yqa.b
            composerImpl.e0()
            if (composerImpl.S)
            {
                composerImpl.l(nodeFactory)
            }
            else
            {
                composerImpl.n0()
            }
            ibs.O(composerImpl, columnPolicy, yqa.f)
            ibs.O(composerImpl, columnLocals, yqa.e)
            ibs.O(composerImpl, columnHash, yqa.g)
            ibs.M(composerImpl, yqa.h)
            ibs.O(composerImpl, materialized, yqa.d)
            val acceptModifier = krb.m0(columnModifier, "password_generator_accept_button")
            val acceptText = y7s.N(composerImpl, 2132084223)
            val colorsLocal = x4a.a
            // shl 9 moves onAccept's bits 1-3 to bits 10-12, ActionButton's onClick slot, and
            // 0x6000 marks the modifier slot so ActionButton does not compute it again.
            ActionButton(
                acceptText,
                (composerImpl.j(colorsLocal) as v4a).f(),
                (composerImpl.j(colorsLocal) as v4a).i(),
                onAccept,
                acceptModifier,
                composerImpl,
                ((dirty shl 9) and 0x1c00) or 0x6000
            )
            val dismissModifier = krb.m0(columnModifier, "password_generator_dismiss_button")
            // onDismiss sits in bits 4-6, so the shift here is 6 rather than 9 to land in the same
            // bits 10-12.
            ActionButton(
                y7s.N(composerImpl, 2132084224),
                (composerImpl.j(colorsLocal) as v4a).g(),
                (composerImpl.j(colorsLocal) as v4a).j(),
                onDismiss,
                dismissModifier,
                composerImpl,
                ((dirty shl 6) and 0x1c00) or 0x6000
            )
            composerImpl.q(true)
        }
        else
        {
            composerImpl.U()
            columnModifier = modifier
        }
        // After composing, columnModifier is fpv.a; after skipping, it is the modifier that was
        // passed in.
        val scope = composerImpl.s()
        if (scope != null)
        {
            val restart = a5(2.toByte())
            restart.b = onAccept
            restart.c = onDismiss
            restart.d = columnModifier
            restart.e = changed
            vsw.a()
            scope.d = restart
        }
    }

    fun SettingsSearchBar(
        changed: Int,
        composer: Composer,
        modifier: Modifier,
        query: String,
        onQueryChange: (String) -> Unit
    )
    {
        val composerImpl = composer as b0n
        composerImpl.c0(1117834450)
        // Unlike the buttons, the slots for query (bits 1-3) and onQueryChange (bits 4-6) are
        // always filled from the composer, whatever the caller passed.
        val dirty = changed or (if (composerImpl.f(query)) 4 else 2) or (if (composerImpl.h(onQueryChange)) 32 else 16)
        // Skipping needs bit 7 from changed, bit 0 clear, both slots holding 2 and B() true.
        if ((dirty and 0x93) == 146 && composerImpl.B())
        {
            composerImpl.U()
        }
        else
        {
            val arrangement = ipq.a
            val verticalAlignment = xy9.m
            val shapedModifier = fn5.r(kpa0.e(kpa0.d(modifier, 1.0f), 48.0f), wz60.b(16.0f))
            val colorsLocal = o3a.a
            val rowModifier = owt.i(shapedModifier, (composerImpl.j(colorsLocal) as m3a).r, fn5.n)
            val rowPolicy = k170.b(arrangement, verticalAlignment, composerImpl, 54)
            val rowHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val rowMaterialized = biq0.j0(composerImpl, rowModifier)
            val nodeFactory = yqa.b
            composerImpl.e0()
            if (composerImpl.S)
            {
                composerImpl.l(nodeFactory)
            }
            else
            {
                composerImpl.n0()
            }
            val setPolicy = yqa.f
            ibs.O(composerImpl, rowPolicy, setPolicy)
            val setLocals = yqa.e
            ibs.O(composerImpl, rowLocals, setLocals)
            val setHash = yqa.g
            ibs.O(composerImpl, rowHash, setHash)
            val onAttach = yqa.h
            ibs.M(composerImpl, onAttach)
            val setModifier = yqa.d
            ibs.O(composerImpl, rowMaterialized, setModifier)
            val searchIcon = r8s.D(2131235019, composerImpl, 0)
            val iconDescription = y7s.N(composerImpl, 2132088947)
            val tint = (composerImpl.j(colorsLocal) as m3a).q
            val base = fpv.a
            g0p.b(
                searchIcon, iconDescription, cdr.U(nhq.k(base, 0.5f), 16.0f, 0.0f, 0.0f, 0.0f, 14),
                tint, composerImpl, 392, 0
            )
            val textStyle = psf0(
                (composerImpl.j(colorsLocal) as m3a).q, otf0.c, null, null, null, null, 0L, null, 0, 0, 0L,
                null, null, 16777212
            )
            val keyboardOptions = ipr(0, null, 0, 3, null, null, 119)
            val cursorBrush = rhb0((composerImpl.j(colorsLocal) as m3a).q)
            val fieldModifier = krb.m0(cdr.Q(t8s(true, 1.0f), 8.0f), "SETTINGS_SEARCH_INPUT_FIELD")
            val decoration = j8k(10.toByte())
            decoration.b = query
            vsw.a()
            val decorationBox = c9a.L(222620689, decoration, composerImpl)
            // Keeps only onQueryChange's slot, both for the text field's flags and for the
            // clear-button cache test below.
            val onQueryChangeFlags = dirty and 0x70
            ez5.d(
                query, onQueryChange, fieldModifier, false, textStyle, keyboardOptions, null, true, 0, 0,
                null, null, null, cursorBrush, decorationBox, composerImpl,
                (dirty and 0xe) or 0x6180000 or onQueryChangeFlags, 196608, 16024
            )
            val boxModifier = kpa0.m(base, 48.0f)
            val boxPolicy = f97.c(xy9.g, false)
            val boxHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.m()
            val boxMaterialized = biq0.j0(composerImpl, boxModifier)
            composerImpl.e0()
            if (composerImpl.S)
            {
                composerImpl.l(nodeFactory)
            }
            else
            {
                composerImpl.n0()
            }
            ibs.O(composerImpl, boxPolicy, setPolicy)
            ibs.O(composerImpl, boxLocals, setLocals)
            kb6.w(boxHash, composerImpl, setHash, composerImpl, onAttach)
            ibs.O(composerImpl, boxMaterialized, setModifier)
            composerImpl.a0(-1727677128)
            // the clear button is shown only while there is text
            if (query.length > 0)
            {
                composerImpl.a0(-1727675475)
                // 32 is 4 shifted into the onQueryChange slot, so the clear action is rebuilt when
                // that slot holds 4.
                val callbackChanged = onQueryChangeFlags == 32
                var cached: Any? = composerImpl.O()
                // The stored value from O() is reused unless the callback slot holds 4 or the
                // value is hra.a; a new clear action is stored with k0 so later passes can reuse
                // it.
                if (callbackChanged || cached === hra.a)
                {
                    val clear = f61(27.toByte())
                    cached = clear
                    clear.b = onQueryChange
                    vsw.a()
                    composerImpl.k0(cached)
                }
                val onClear = cached as Function0<*>
                composerImpl.q(false)
                loz.d(onClear, null, false, null, null, null, ina.a, composerImpl, 1572864, 62)
            }
            ug60.g(composerImpl, false, true, true)
        }
        val scope = composerImpl.s()
        if (scope != null)
        {
            val restart = hds(22.toByte())
            restart.b = query
            restart.c = onQueryChange
            restart.d = modifier
            vsw.a()
            scope.d = restart
        }
    }

    fun TransparentButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int)
    {
        val composerImpl = composer as b0n
        composerImpl.c0(934283948)
        // Only onClick's slot (bits 4-6) is filled here; the skip test again needs bit 7 from
        // changed.
        val dirty = (if (composerImpl.h(onClick)) 32 else 16) or changed
        if ((dirty and 0x93) == 146 && composerImpl.B())
        {
            composerImpl.U()
        }
        else
        {
            val buttonModifier = kpa0.d(modifier, 1.0f)
            val contentPadding = cfz(20.0f, 20.0f, 20.0f, 20.0f)
            val transparent = w1a.m
            val colors = xo7.e(transparent, transparent, transparent, composerImpl, 4)
            val content = o8a0(5.toByte())
            vsw.a()
            // (dirty shr 3) and 0xe moves onClick's bits 4-6 to bits 1-3 for the first argument.
            o87.g(
                onClick, buttonModifier, false, null, colors, contentPadding,
                c9a.L(506213673, content, composerImpl), composerImpl,
                ((dirty shr 3) and 0xe) or 0x30c30000, 332
            )
        }
        val scope = composerImpl.s()
        if (scope != null)
        {
            val restart = s75(12.toByte())
            restart.c = modifier
            restart.b = onClick
            vsw.a()
            scope.d = restart
        }
    }

    // Euclidean distance computed in double and narrowed to Float, e.g. (0, 0) to (3, 4) gives 5.
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
        Math.sqrt(
            (Math.pow((x1 - x2).toDouble(), 2.0).toFloat() + Math.pow((y1 - y2).toDouble(), 2.0).toFloat()).toDouble()
        ).toFloat()

    /** Reads an unsigned entry from a byte, short or int table. */
    fun elementAt(i: Int, data: Any): Int
    {
        // Masking reads the narrow tables as unsigned, so a stored byte 0xFF reads as 255, not -1,
        // and a short 0xFFFF as 65535; any data that is not a byte or short array is cast to
        // IntArray and throws ClassCastException if it is not one.
        if (data is ByteArray) return data[i].toInt() and 0xFF
        if (data is ShortArray) return data[i].toInt() and 0xFFFF
        return (data as IntArray)[i]
    }

    /**
     * Removes the entry matching [key] (and [value] when [values] is given) from the hash chain
     * and returns its index, or -1 when there is no such entry.
     */
    fun removeEntry(
        key: Any?,
        value: Any?,
        mask: Int,
        table: Any,
        entries: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?
    ): Int
    {
        // The hash is split by mask: low bits choose the bucket, high bits are the prefix stored
        // in each entry. With mask 0xF and hash 0x53 the bucket is 3 and the prefix 0x50.
        val hash = f4w.d(key?.hashCode() ?: 0)
        val tableIndex = hash and mask
        var next = elementAt(tableIndex, table)
        // Table values and chain links are entry indices plus one, so 0 means an empty bucket or
        // the end of the chain.
        if (next == 0) return -1
        val hashPrefixMask = mask.inv()
        val hashPrefix = hash and hashPrefixMask
        var lastEntryIndex = -1
        while (true)
        {
            val entryIndex = next - 1
            val entry = entries[entryIndex]
            // The prefix check is done first so that s5x.b is only called for entries whose stored
            // high hash bits agree; values are compared only when a values array is given.
            if ((entry and hashPrefixMask) == hashPrefix &&
                s5x.b(key, keys[entryIndex]) &&
                (values == null || s5x.b(value, values[entryIndex]))
            )
            {
                val newNext = entry and mask
                if (lastEntryIndex == -1)
                {
                    // Removing the chain's head points the bucket straight at the removed entry's
                    // successor.
                    setElement(tableIndex, newNext, table)
                    return entryIndex
                }
                // A middle entry is unlinked by rewriting its predecessor's low bits while keeping
                // the predecessor's own prefix bits.
                entries[lastEntryIndex] = (newNext and mask) or (entries[lastEntryIndex] and hashPrefixMask)
                return entryIndex
            }
            // The loop ends with -1 once the chain's link is 0, so a key absent from a non-empty
            // bucket costs one pass over that chain.
            next = entry and mask
            if (next == 0) return -1
            lastEntryIndex = entryIndex
        }
    }

    /** Binary search of `position + 1` in the layout's offsets; returns the found or insertion index. */
    fun indexOfOffset(layout: vnp0, position: Int): Int
    {
        // Searches offsets[0..e.size-1], not the whole of f. Example offsets [0, 5, 9]: position 4
        // searches 5 and returns 1; position 6 searches 7, ends with low = 2 and found = -3, and
        // returns 2, the index of the first larger offset.
        val offsets = layout.f
        val target = position + 1
        var high = layout.e.size - 1
        var low = 0
        var found: Int
        while (true)
        {
            if (low > high)
            {
                found = -low - 1
                break
            }
            found = (low + high) ushr 1
            val current = offsets[found]
            if (current < target)
            {
                low = found + 1
                continue
            }
            if (current <= target) break
            high = found - 1
        }
        if (found >= 0) return found
        // found.inv() equals -found - 1, which undoes found = -low - 1 and yields low.
        return found.inv()
    }

    fun createRadialGradient(
        radialGradientShape: f4w,
        shapeSizeInputH: fcw,
        shapeSizeInputV: fcw,
        colors: IntArray,
        availableWidth: Int,
        availableHeight: Int
    ): RadialGradient?
    {
        // hgp0 gives an absolute length and olp0 a fraction of the available width or height, e.g.
        // 0.5 with width 200 gives 100; any other type calls ltk0.r() and returns null.
        val shapeSizeH = when (shapeSizeInputH) {
            is hgp0 -> shapeSizeInputH.a
            is olp0 -> shapeSizeInputH.a * availableWidth
            else -> { ltk0.r(); return null }
        }
        val shapeSizeV = when (shapeSizeInputV) {
            is hgp0 -> shapeSizeInputV.a
            is olp0 -> shapeSizeInputV.a * availableHeight
            else -> { ltk0.r(); return null }
        }
        val width = availableWidth.toFloat()
        val height = availableHeight.toFloat()
        val sideArgs = jr40(2.toByte())
        sideArgs.b = width
        sideArgs.c = height
        sideArgs.d = shapeSizeH
        sideArgs.e = shapeSizeV
        vsw.a()
        val sideDistances = z9s.a(sideArgs)
        val cornerArgs = jr40(3.toByte())
        cornerArgs.b = width
        cornerArgs.c = height
        cornerArgs.d = shapeSizeH
        cornerArgs.e = shapeSizeV
        vsw.a()
        val cornerDistances = z9s.a(cornerArgs)
        // o1q0 supplies the radius directly; for ubq0 the enum ordinal picks vo3.Y or vo3.V over
        // the side distances (0, 1) or the corner distances (2, 3), and any other ordinal or shape
        // type returns null after ltk0.r().
        val unscaledGradientRadius: Float = when (radialGradientShape) {
            is o1q0 -> radialGradientShape.a
            is ubq0 -> when (radialGradientShape.a.ordinal)
            {
                0 -> vo3.Y(sideDistances.value as Array<Float>)!!
                1 -> vo3.V(sideDistances.value as Array<Float>)!!
                2 -> vo3.Y(cornerDistances.value as Array<Float>)!!
                3 -> vo3.V(cornerDistances.value as Array<Float>)!!
                else -> { ltk0.r(); return null }
            }
            else -> { ltk0.r(); return null }
        }

        // The two resolved sizes are passed as the gradient's center x and y. RadialGradient
        // rejects a radius of zero or less with IllegalArgumentException, hence the 0.01 floor;
        // null positions spread the colors evenly and CLAMP repeats the edge colors outside the
        // radius.
        return RadialGradient(
            shapeSizeH,
            shapeSizeV,
            if (unscaledGradientRadius > 0f) unscaledGradientRadius else 0.01f,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
    }

    /** Writes an entry into a byte, short or int table. */
    fun setElement(i: Int, value: Int, data: Any)
    {
        // Narrow tables keep only the low bits, so writing 300 into a ByteArray stores 44, which
        // elementAt reads back as 44; callers must keep values within the table's width.
        if (data is ByteArray)
        {
            data[i] = value.toByte()
            return
        }
        if (data is ShortArray)
        {
            data[i] = value.toShort()
            return
        }
        (data as IntArray)[i] = value
    }

    /** Appends [value] in double quotes, escaping line breaks and quotes. */
    fun StringBuilder.appendQuoted(value: String) {
        // Example: a"b followed by a newline becomes "a%22b%0A"; all other characters, '%'
        // included, are copied unchanged.
        append('"')
        for (ch in value) {
            when (ch) {
                '\n' -> append("%0A")
                '\r' -> append("%0D")
                '\"' -> append("%22")
                else -> append(ch)
            }
        }
        append('"')
    }

    fun applyTopInset(view: View, insetType: Int, applyBlock: Function1<*, *>)
    {
        val params = view.layoutParams
        // The top margin before insets are applied is captured once here; params that are not
        // MarginLayoutParams count as 0.
        val savedMargin = (params as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val listener = z3j0()
        listener.a = applyBlock
        // The inset type is stored narrowed to a Short, so only its low 16 bits are kept.
        listener.b = insetType.toShort()
        listener.c = savedMargin
        vsw.a()
        q1j0.c(view, listener)
        // requestApplyInsets asks for a new inset dispatch, so the listener runs without waiting
        // for the next change in the window's insets.
        view.requestApplyInsets()
    }

    fun Number?.formatBitrate(composer: Composer): String
    {
        val composerImpl = composer as b0n
        composerImpl.b0(11454921)
        // Thresholds are 8 x 1024 x 1024, 8 x 1024 and 8 bits, and each figure is floored to two
        // decimals. Example 10_000_000 -> 1.192... floored to 1.19 -> "1.19 MB/s"; 12_000 -> "1.46
        // kB/s"; 5 -> "5 b/s". Locale.US fixes the decimal point as '.'.
        val formatted = this?.toLong()?.let { bitsSeconds ->
            (when
            {
                bitsSeconds >= 8_388_608L -> String.format(
                    Locale.US, "%.2f MB", floor(bitsSeconds / 8.388608E6 * 100.0) / 100.0
                )
                bitsSeconds >= 8_192L -> String.format(
                    Locale.US, "%.2f kB", floor(bitsSeconds / 8192.0 * 100.0) / 100.0
                )
                bitsSeconds >= 8L -> String.format(
                    Locale.US, "%.2f B", floor(bitsSeconds / 8.0 * 100.0) / 100.0
                )
                else -> "$bitsSeconds b"
            }) + "/s"
        }
        val result: String
        // A null receiver takes its text from aaa.i; the other path closes its extra group with
        // q(false), so both paths end on the same final q(false).
        if (formatted == null)
        {
            result = aaa.i(composerImpl, -1_876_718_762, composerImpl, false)
        }
        else
        {
            composerImpl.b0(-1876721180)
            composerImpl.q(false)
            result = formatted
        }
        composerImpl.q(false)
        return result
    }

    fun createTranslationAnimator(
        target: View,
        screenWrapper: c1h0,
        startX: Int,
        startY: Int,
        startTx: Float,
        startTy: Float,
        endTx: Float,
        endTy: Float,
        interpolator: TimeInterpolator,
        listener: lta0
    ): ObjectAnimator?
    {
        var tx = startTx
        var ty = startTy
        val savedTx = target.translationX
        val savedTy = target.translationY
        // The final-position tag is read from screenWrapper.b; when it is present, the start
        // translation is recomputed from it and the passed startTx and startTy are ignored.
        val finalPositionBlock = screenWrapper.b.getTag(R.id.view_screen_tag_final_position) as IntArray?
        if (finalPositionBlock != null)
        {
            // Example: final position [120, 40], start (100, 30) and saved translation (5, 0) give
            // a start translation of (25, 10).
            tx = finalPositionBlock[0] - startX + savedTx
            ty = finalPositionBlock[1] - startY + savedTy
        }
        target.translationX = tx
        target.translationY = ty
        // The view is already moved to the start values; if they equal the end values, no animator
        // is created and null is returned.
        if (tx == endTx && ty == endTy) return null
        val xProp = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, tx, endTx)
        val yProp = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, ty, endTy)
        val animation = ObjectAnimator.ofPropertyValuesHolder(target, xProp, yProp)
        val decorView = screenWrapper.b
        val animatorListener = g6h0()
        animatorListener.b = target
        animatorListener.a = decorView
        animatorListener.f = savedTx
        animatorListener.g = savedTy
        // The listener keeps the tag array and the tag is then cleared on the view, so a later
        // call does not apply the same final position again.
        animatorListener.c = decorView.getTag(R.id.view_screen_tag_final_position) as IntArray?
        if (animatorListener.c != null) decorView.setTag(R.id.view_screen_tag_final_position, null)
        vsw.a()
        listener.a(animatorListener)
        animation.addListener(animatorListener)
        animation.interpolator = interpolator
        return animation
    }

    fun buildThemeParams(params: gaq): maq?
    {
        val tag = params.g
        val mode = (params.e.b as oxd0).b
        val density = params.f
        // Density buckets, e.g. 1.0 -> 100, 1.3 -> 125, 1.75 -> 150, 3.0 -> 200; anything below
        // 1.25 counts as 100.
        val scale = when
        {
            density < 1.25f -> 100
            density < 1.5f -> 125
            density < 2.0f -> 150
            else -> 200
        }
        // Ordinals 0, 2 and 4 map to "default" and 1 and 3 to "dark"; any other ordinal calls
        // ltk0.r() and returns null.
        val theme = when (mode.ordinal)
        {
            0, 2, 4 -> "default"
            1, 3 -> "dark"
            else -> { ltk0.r(); return null }
        }
        val flags = fjk0.a
        // The flag is read only when flags.o() is true; otherwise an empty string is sent.
        val omniFlag = if (flags.o()) kop0.x(flags, "show_in_omni_flag", "") else ""
        val result = maq()
        result.b = tag
        result.c = theme
        result.d = scale
        result.e = omniFlag
        result.f = hjk0.d
        vsw.a()
        return result
    }

    fun buildDeeplinkParams(uri: Uri, intentExtras: Bundle?): iln
    {
        val gclIdKey = q3b0.c
        // The value is parsed as a Uri, and p3b0 below gets nd80.UNKNOWN only when it is present.
        val gclId = m3e.D(uri, gclIdKey.a)
        val googleGclId = if (gclId != null) Uri.parse(gclId) else null

        val params = iln(29.toByte())
        params.p(s3b0.c hasStringIn uri)
        params.p(l3b0.c hasStringIn uri)
        params.p(Pair(gclIdKey, googleGclId))
        val sourceKey = x3b0.c
        // The source comes from the intent extra first, then from the URI parameter, then
        // "deeplink".
        val source = intentExtras?.getString("EXTRA_URI_DEEPLINK_SOURCE", null)
            ?: m3e.D(uri, sourceKey.a)
            ?: "deeplink"
        params.p(Pair(sourceKey, source))
        params.p(h3b0.c hasStringIn uri)
        params.p(Pair(p3b0.c, if (googleGclId != null) nd80.UNKNOWN else null))
        // hasValueIn is true only for the exact text "true", so "TRUE", "1" or a missing parameter
        // all give false.
        params.p(o3b0.c hasValueIn uri)
        params.p(u3b0.c hasValueIn uri)
        params.p(v3b0.c hasValueIn uri)
        params.p(n3b0.c hasStringIn uri)
        params.p(m3b0.c hasStringIn uri)
        params.p(r3b0.c hasStringIn uri)
        params.p(t3b0.c hasStringIn uri)
        params.p(i3b0.c hasStringIn uri)
        params.p(j3b0.c hasStringIn uri)
        params.p(k3b0.c hasStringIn uri)
        return params
    }

    // getFloat is meaningful only for a resource stored as a float; resolveRefs true follows
    // references to the final value.
    fun Context.readFloatResource(id: Int) = TypedValue().let()
    { resources.getValue(id, it, /*resolveRefs =*/ true); it }.float

    fun Context.readRawResourceBytes(id: Int): ByteArray?
    {
        // openRawResource is outside the try, so a missing id throws Resources.NotFoundException
        // rather than returning null.
        val input = resources.openRawResource(id)
        try
        {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            while (true)
            {
                val read = input.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            return output.toByteArray()
        }
        catch (e: IOException)
        {
            return null
        }
        finally
        {
            // t4d.j(input) runs on success and on IOException alike.
            t4d.j(input)
        }
    }

    fun Context.readRawResourceString(id: Int): String?
    {
        val input = resources.openRawResource(id)
        try
        {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            while (true)
            {
                val read = input.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            // The whole resource is buffered in 1 KB reads and then decoded as UTF-8.
            return output.toString("UTF-8")
        }
        catch (e: IOException)
        {
            return null
        }
        finally
        {
            t4d.j(input)
        }
    }

    /** Looks up the hosting activity and checks its window size classes. */
    fun hasActivityFlag(composer: Composer): Boolean
    {
        val composerImpl = composer as b0n
        composerImpl.b0(-371144071)
        var context = composerImpl.j(LocalContext) as Context?
        var activity: ComponentActivity? = null
        // Walks base contexts until a ComponentActivity is found; a context that is not a
        // ContextWrapper ends the walk, and then false is returned.
        while (context != null)
        {
            if (context is ComponentActivity)
            {
                activity = context
                break
            }
            context = (context as? ContextWrapper)?.baseContext
        }
        if (activity == null)
        {
            composerImpl.q(false)
            return false
        }
        val sizeClasses = qdm0.o(activity, composerImpl)
        // True only when the size classes' a is non-zero and their b is zero.
        val result = sizeClasses.a != 0 && sizeClasses.b == 0
        composerImpl.q(false)
        return result
    }

    fun migrateWorkDatabase(context: Context)
    {
        // Returns at once when the old database file is absent, so a second call after the move
        // does nothing.
        if (!context.getDatabasePath("androidx.work.workdb").exists()) return
        ujt.d().a(i4l0.a, "Migrating WorkDatabase to the no-backup directory")
        val oldDb = context.getDatabasePath("androidx.work.workdb")
        val newDbFile = File(j13.a.a(context), "androidx.work.workdb")
        val filesToMove = i4l0.b
        val capacity = o5u.b(filesToMove.size)
        // The map starts with a capacity of at least 16 whatever o5u.b returns for the suffix
        // count.
        val movedFiles = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
        for (filename in filesToMove)
        {
            movedFiles[File(oldDb.path + filename)] = File(newDbFile.path + filename)
        }
        // Each source file is formed by appending one of the suffixes in i4l0.b to the old
        // database path and moved to the matching new path; the map returned by p5u.l is built
        // from these pairs and the main database pair.
        for (entry in p5u.l(movedFiles, Pair(oldDb, newDbFile)).entries)
        {
            val old = entry.key as File
            val new = entry.value as File
            if (old.exists())
            {
                if (new.exists()) ujt.d()
                // A rename that fails is only logged, so a migration can stop part way with no
                // exception; sources that no longer exist are skipped.
                ujt.d().a(i4l0.a, if (old.renameTo(new)) "Migrated ${old}to $new" else "Renaming $old to $new failed")
            }
        }
    }

    // Pairs the key with true only when its URI parameter, read through m3e.D, equals "true".
    infix fun y3b0.hasValueIn(uri: Uri): Pair<y3b0, Boolean> = Pair(this, m3e.D(uri, this.a) == "true")

    infix fun y3b0.hasStringIn(uri: Uri): Pair<y3b0, String?> = Pair(this, m3e.D(uri, this.a))

    fun createTextRef(textId: String): rjm
    {
        val ref = rjm(8.toByte())
        ref.text = ed20(textId)
        vsw.a()
        return ref
    }

    fun ow40.unwrapResult(): sw40?
    {
        // mw40 yields its c; nw40.a and lw40.a yield null; any other value calls ltk0.r() and then
        // also returns null.
        if (this is mw40) return c
        if (this == nw40.a || this == lw40.a) return null
        ltk0.r()
        return null
    }

    /** Bit 4 of [defaultsMask] drops [statusCode], bit 8 drops [sessionSource]. */
    fun logSessionError(
        label: String,
        exception: Throwable?,
        statusCode: Int?,
        sessionSource: String?,
        defaultsMask: Int
    )
    {
        // Example defaultsMask 12 (4 + 8) drops both, so only label and exception reach the
        // "session_db_tab_state_error" event.
        val code = if ((defaultsMask and 4) != 0) null else statusCode
        val source = if ((defaultsMask and 8) != 0) null else sessionSource
        val details = w1d(9.toByte())
        details.b = exception
        details.d = code
        details.c = source
        vsw.a()
        mm50.b("browser", "session_db_tab_state_error", label, null, details)
    }
}
