/*
 * Collects static helpers on the companion of an abstract x8j whose listener overrides do nothing:
 * camera and bitmap checks, indentation skipping, payment error mapping, indicator style building,
 * crash and ANR report records, span-style serialisation, scroll actions, lock construction and
 * Compose UI pieces. Each composable casts the Composer to b0n, opens a group under its own key,
 * folds per-argument change bits into a dirty mask, runs or skips its body, then hands the restart
 * scope its arguments. DividerSection composes DragHandle, ButtonRow and ShowActionsList;
 * DebugStateContent uses createBoundsModifier; RenderNode recurses through children. Report
 * builders name files with type prefixes that parseCrashLogFile maps back.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.yandex.div.core.view2.Div2View
import org.json.JSONArray
import java.io.File

/**
 * The three x8j callbacks are left empty, so a subclass only overrides the ones it needs; every
 * other member sits in the companion and is called without an instance.
 */
abstract class CommonUiUtils : x8j {

    override fun onOptionsItemSelected(menuItem: MenuItem) {
    }

    override fun onStarted() {

    }

    override fun onDetached() {
    }

    companion object {

        @JvmField
        val lambdaVariant11 = rn2(11.toByte())

        /**
         * Declared without an initializer, so the init block must assign it exactly once before
         * the companion finishes loading; the same holds for the next four fields.
         */
        @JvmField
        val composableLambda: fka

        @JvmField
        val lambdaVariant14: grg

        @JvmField
        val lambdaVariant19: rn2

        @JvmField
        val lambdaVariant7: tg70

        @JvmField
        val lambdaVariant20: tg70

        /**
         * Runs once when the companion loads, filling the five vals left unassigned above; the bla
         * value is made first because fka takes it as its second argument.
         */
        init {
            val content = bla(25.toByte())
            composableLambda = fka(1121488932, content, false)
            lambdaVariant14 = grg(14.toByte())
            lambdaVariant19 = rn2(19.toByte())
            lambdaVariant7 = tg70(7.toByte())
            lambdaVariant20 = tg70(20.toByte())
        }

        @JvmStatic
        @Throws(gwp::class)
        fun isBackwardCompatibleCamera(cameraManager: za8, cameraId: String): Boolean {
            // Under Robolectric Build.FINGERPRINT is the string "robolectric", so tests skip the
            // camera lookup entirely and always get true.
            if ("robolectric" == Build.FINGERPRINT) {
                return true
            }
            try {
                // The capability array is nullable; the cast keeps a missing value as null instead
                // of failing, and the null case falls through to false.
                val iArr = cameraManager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
                if (iArr != null) {
                    for (i in iArr) {
                        // 0 is the platform value of
                        // CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE;
                        // the loop returns at the first match, so [1, 0, 3] returns true on its
                        // second entry and [1, 3] ends with false.
                        if (i == 0) {
                            return true
                        }
                    }
                }
            } catch (e: k68) {
                throw gwp(ke8(e))
            }
            return false
        }

        /**
         * Returns the index just past the spaces and tabs starting at index and, when those end on
         * a newline, past that one newline and the spaces and tabs opening the next line. For "a
         * \n\t b" from 1 it skips to 3, consumes the newline, skips the tab and space and returns
         * 6. An index at or past the end comes back unchanged; index must not be negative.
         */
        @JvmStatic
        fun skipIndent(index: Int, input: String): Int {
            var i = index
            while (i < input.length && (input[i] == ' ' || input[i] == '\t')) {
                i++
            }
            // Only one newline is consumed: for "  \n\n x" from 0 the scan stops at 3, on the
            // second newline, because a newline is not a space or tab.
            if (i < input.length && input[i] == '\n') {
                // The increment comes before the test, so the newline itself is always consumed
                // even when it is the last character: "ab\n" from 2 returns 3, equal to the
                // length, via the break.
                do {
                    i++
                    if (i >= input.length) {
                        break
                    }
                } while (input[i] == ' ' || input[i] == '\t')
            }
            return i
        }

        /**
         * Translates a b7f into an nkk by testing its string fields a, b, c and d in a fixed
         * order, first match wins; any code not listed gives nkk.unknown. Several codes map to
         * constants with other names, such as operation_cancelled to payment_cancelled and
         * authorization_reject to payment_authorization_reject.
         */
        @JvmStatic
        fun mapPaymentError(paymentError: b7f): nkk {
            // Field c is tested as a second source for too_many_cards and as the detail text of a
            // "failed" code; it may be null.
            val framework = paymentError.c
            // The exact "verification failed, wrong_guess" test precedes the prefix test, so it
            // wins: c = "verification failed, timeout" gives failed_challenge_unknown, while a
            // null c makes the safe call yield null, not true, and ends at unknown. The error,
            // technical_error, failed triple maps to fail_3ds like the plain fail_3ds code.
            return when {
                (paymentError.a == "authorization_reject") -> nkk.payment_authorization_reject
                (paymentError.a == "expired_card") -> nkk.expired_card
                (paymentError.a == "not_enough_funds") -> nkk.not_enough_funds
                (paymentError.a == "fail_3ds") -> nkk.fail_3ds
                (paymentError.a == "error" && paymentError.b == "technical_error" && paymentError.d == "failed") -> nkk.fail_3ds
                (paymentError.a == "invalid_processing_request") -> nkk.invalid_processing_request
                (paymentError.a == "limit_exceeded") -> nkk.limit_exceeded
                (paymentError.a == "payment_timeout") -> nkk.payment_timeout
                (paymentError.a == "promocode_already_used") -> nkk.promocode_already_used
                (paymentError.a == "restricted_card") -> nkk.restricted_card
                (paymentError.a == "payment_gateway_technical_error") -> nkk.payment_gateway_technical_error
                (paymentError.a == "transaction_not_permitted") -> nkk.transaction_not_permitted
                (paymentError.a == "user_cancelled") -> nkk.user_cancelled
                (paymentError.a == "operation_cancelled") -> nkk.payment_cancelled
                (paymentError.a == "need_to_unbind_sbp_token") -> nkk.need_to_unbind_sbp_token
                (paymentError.a == "bindgin_sbp_token_duplicate") -> nkk.sbp_token_duplicate
                (paymentError.a == "too_many_cards" || framework == "too_many_cards") -> nkk.too_many_cards
                (paymentError.a == "failed" && framework == "verification failed, wrong_guess") -> nkk.failed_challenge_no_tries_left
                (paymentError.a == "failed" && framework?.startsWith("verification failed") == true) -> nkk.failed_challenge_unknown
                else -> nkk.unknown
            }
        }

        /**
         * Builds an lfr for the indicator kind given by indexMargin from the theme held in
         * indexShape.j, or returns null after ltk0.r() when a background or stroke has an
         * unrecognised type. Sizes are turned from dp into pixels with the display metrics; kinds
         * 1, 2, 5 and 6 read their own theme member and share one fill and stroke rule, kind 7 has
         * only a stroke, and any other value gives a fill-only result.
         */
        @JvmStatic
        fun buildIndicatorStyle(
            context: Context,
            indexShape: rrr,
            indexMargin: Int,
            indicatorStyle: ufr
        ): lfr? {
            val displayMetrics = context.resources.displayMetrics
            // Pixel size read from a dimension resource, passed to lfr as the eighth argument for
            // kinds 1, 2, 5, 6 and 7; the fallback branch passes 0 instead.
            val defaultIndicatorSize = context.resources.getDimensionPixelSize(2131167387)
            val theme = indexShape.j
            val base = theme.a
            val tabTheme = theme.g
            val defaultTheme = theme.f
            val sizes = base.b
            val firstSize = sizes.a
            // Kinds 5 and 6 read sizes.d and sizes.c in that crossed order; any other indexMargin,
            // 7 included, leaves selectedSize null, which makes sizeDp and borderColor null below.
            val selectedSize: lhr? = when (indexMargin) {
                1 -> firstSize
                2 -> sizes.b
                5 -> sizes.d
                6 -> sizes.c
                else -> null
            }
            // A safe-call chain: a null at any link gives null, which later selects the size from
            // indicatorStyle rather than from this dp value.
            val sizeDp: Number? = selectedSize?.a?.c?.a
            val borderColor: Long? = selectedSize?.a?.d?.a
            // Always taken from the first size entry and the default theme, whatever indexMargin
            // is: 1 only when the default theme has no background and that entry has neither b nor
            // d.
            val hasNoDefaults = if (defaultTheme.a == null && firstSize.a.b == null && firstSize.a.d == null) 1 else 0
            val shapeSizes = base.b
            // Same kind mapping as selectedSize, including the crossed 5 and 6, but reached
            // without safe calls.
            val shape: zjr? = when (indexMargin) {
                1 -> shapeSizes.a.a.b
                2 -> shapeSizes.b.a.b
                5 -> shapeSizes.d.a.b
                6 -> shapeSizes.c.a.b
                else -> null
            }
            val shapeStyle: akr?
            if (shape == null) {
                shapeStyle = null
            } else {
                val name = shape.a
                val width = shape.b
                val height = shape.c
                val corners = shape.d
                // The four shape fields are copied one to one into a new akr; a null shape leaves
                // shapeStyle null.
                shapeStyle = akr()
                shapeStyle.a = name
                shapeStyle.b = width
                shapeStyle.c = height
                shapeStyle.d = corners
                vsw.a()
            }
            // Only kind 6 can set this, and only when the tab theme has a background.
            val hasTabBackground = if (indexMargin == 6 && tabTheme.a != null) 1 else 0
            // isPlain is true only when three things hold: hasNoDefaults is 1, the inline if gives
            // 0 because shape style, border colour and dp size are all null, and there is no tab
            // background. For kind 2 with an empty default theme and no overrides it is true;
            // adding sizeDp = 12 makes it false.
            val isPlain = hasNoDefaults != 0 &&
                (if (shapeStyle == null && borderColor == null && sizeDp == null) 0 else 1) == 0 &&
                hasTabBackground == 0
            // With a dp size, applyDimension with unit 1 (COMPLEX_UNIT_DIP) scales it by density,
            // so 8 dp at density 2.75 gives 22.0 before gbu.b; without one the size comes from
            // indicatorStyle, which must then be a vfr for the cast to succeed.
            val size = if (sizeDp != null) {
                gbu.b(TypedValue.applyDimension(1, sizeDp.toFloat(), displayMetrics))
            } else {
                (indicatorStyle as vfr).a(indexMargin, isPlain)
            }
            // Border width defaults to 1 dp and is replaced only when the selected size has a
            // border in selectedSize.a.d.
            var borderWidthDp = 1.0f
            // A missing alpha counts as fully opaque 1.0 before it is passed to s150.c with bounds
            // 0 and 1.
            val alpha = selectedSize?.a?.a ?: 1.0f
            val clampedAlpha = s150.c(alpha, 0.0f, 1.0f)
            if (selectedSize != null) {
                val selectedStyle = selectedSize.a
                if (selectedStyle != null) {
                    val border = selectedStyle.d
                    if (border != null) {
                        borderWidthDp = border.b
                    }
                }
            }
            // The border width is converted from dp like the size, so the 1 dp default at density
            // 3 becomes 3.0 px.
            val borderWidth = TypedValue.applyDimension(1, borderWidthDp, displayMetrics)
            // Kinds 1, 2, 5 and 6 read default, chip, badge and tab theme members, each with its
            // own pair of fill classes and stroke classes, and resolve them by the same rule:
            // first class to nfr(b), second to mfr(b, c).
            when (indexMargin) {
                1 -> {
                    val background = defaultTheme.a
                    val outlineSource = defaultTheme.b
                    // A null background means no fill, but a background of any other class calls
                    // ltk0.r() and aborts the whole build with null.
                    val fill: cq30? = when (background) {
                        is ga10 -> nfr(background.b)
                        is da10 -> mfr(background.b, background.c)
                        else -> {
                            if (background != null) {
                                ltk0.r()
                                return null
                            }
                            null
                        }
                    }
                    val strokeSource = defaultTheme.f
                    // The stroke is required: null or an unrecognised class calls ltk0.r() and
                    // returns null, so a theme without a stroke yields no style at all.
                    val stroke: cq30 = when (strokeSource) {
                        is ra10 -> nfr(strokeSource.b)
                        is oa10 -> mfr(strokeSource.b, strokeSource.c)
                        else -> {
                            ltk0.r()
                            return null
                        }
                    }
                    val outlineSize = outlineSource?.a
                    // Kind 1 passes !isPlain as the seventh argument, where kinds 2, 5 and 6 pass
                    // whether their own background is set.
                    return lfr(fill, stroke, outlineSize, xwr.RECT, size, outlineSource != null, !isPlain,
                        defaultIndicatorSize, 0.0f, shapeStyle, borderColor, borderWidth, sizeDp != null,
                        clampedAlpha, 768)
                }
                2 -> {
                    val chipTheme = theme.b
                    val background = chipTheme.a
                    val outlineSource = chipTheme.b
                    val fill: cq30? = when (background) {
                        is aum -> nfr(background.b)
                        is xtm -> mfr(background.b, background.c)
                        else -> {
                            if (background != null) {
                                ltk0.r()
                                return null
                            }
                            null
                        }
                    }
                    val strokeSource = chipTheme.e
                    val stroke: cq30 = when (strokeSource) {
                        is lum -> nfr(strokeSource.b)
                        is ium -> mfr(strokeSource.b, strokeSource.c)
                        else -> {
                            ltk0.r()
                            return null
                        }
                    }
                    val outlineSize = outlineSource?.a
                    return lfr(fill, stroke, outlineSize, xwr.RECT, size, outlineSource != null, chipTheme.a != null,
                        defaultIndicatorSize, 0.0f, shapeStyle, borderColor, borderWidth, sizeDp != null,
                        clampedAlpha, 768)
                }
                5 -> {
                    val badgeTheme = theme.c
                    val background = badgeTheme.a
                    val outlineSource = badgeTheme.b
                    val fill: cq30? = when (background) {
                        is q3q -> nfr(background.b)
                        is n3q -> mfr(background.b, background.c)
                        else -> {
                            if (background != null) {
                                ltk0.r()
                                return null
                            }
                            null
                        }
                    }
                    val strokeSource = badgeTheme.d
                    val stroke: cq30 = when (strokeSource) {
                        is b4q -> nfr(strokeSource.b)
                        is y3q -> mfr(strokeSource.b, strokeSource.c)
                        else -> {
                            ltk0.r()
                            return null
                        }
                    }
                    val outlineSize = outlineSource?.a
                    // Only the badge kind switches shape: a plain badge is drawn as an oval, any
                    // other as a rectangle.
                    val outlineShape = if (!isPlain) xwr.RECT else xwr.OVAL
                    return lfr(fill, stroke, outlineSize, outlineShape, size, outlineSource != null,
                        badgeTheme.a != null, defaultIndicatorSize, 0.0f, shapeStyle, borderColor, borderWidth,
                        sizeDp != null, clampedAlpha, 768)
                }
                6 -> {
                    val background = tabTheme.a
                    val outlineSource = tabTheme.b
                    val fill: cq30? = when (background) {
                        is mmb0 -> nfr(background.b)
                        is jmb0 -> mfr(background.b, background.c)
                        else -> {
                            if (background != null) {
                                ltk0.r()
                                return null
                            }
                            null
                        }
                    }
                    val strokeSource = tabTheme.e
                    val stroke: cq30 = when (strokeSource) {
                        is anb0 -> nfr(strokeSource.b)
                        is xmb0 -> mfr(strokeSource.b, strokeSource.c)
                        else -> {
                            ltk0.r()
                            return null
                        }
                    }
                    val outlineSize = outlineSource?.a
                    val hasOutline = outlineSource != null
                    val hasBackground = tabTheme.a != null
                    // A plain tab gets 10 dp of padding, 20.0 px at density 2; otherwise padding
                    // is 0.
                    val padding = if (isPlain) TypedValue.applyDimension(1, 10.0f, displayMetrics) else 0.0f
                    return lfr(fill, stroke, outlineSize, xwr.RECT, size, hasOutline, hasBackground,
                        defaultIndicatorSize, padding, shapeStyle, borderColor, borderWidth, sizeDp != null,
                        clampedAlpha, 256)
                }
                // Kind 7 reads only the stroke colour c of theme.e: no fill, no outline size, and
                // alpha fixed at 0 instead of the clamped value.
                7 -> {
                    val borderTheme = theme.e
                    val stroke = nfr(borderTheme.c)
                    return lfr(null, stroke, null, xwr.RECT, size, false, false, defaultIndicatorSize, 0.0f,
                        shapeStyle, borderColor, borderWidth, sizeDp != null, 0.0f, 17216)
                }
                else -> {
                    // Any other kind, including values with no size entry, resolves a fill from
                    // the default theme and passes null stroke, null shape kind and zero sizes.
                    val background = defaultTheme.a
                    val fill: cq30? = when (background) {
                        is ga10 -> nfr(background.b)
                        is da10 -> mfr(background.b, background.c)
                        else -> {
                            if (background != null) {
                                ltk0.r()
                                return null
                            }
                            null
                        }
                    }
                    return lfr(fill, null, null, null, 0, false, false, 0, 0.0f, shapeStyle, borderColor,
                        borderWidth, sizeDp != null, 0.0f, 17406)
                }
            }
        }

        /**
         * Builds an idq of type AnrReport from the given reason and call stack, stamped with the
         * current time in seconds and named with the same anr_log_ prefix that parseCrashLogFile
         * maps back to AnrReport.
         */
        @JvmStatic
        fun createAnrReport(reason: String, callstack: String): idq {
            val items = idq()
            items.b = gdq.AnrReport
            // The context from zpk.a() may be null, in which case no package lookup happens and
            // the version stays null.
            val applicationContext = zpk.a()
            var version = null as String?
            if (applicationContext != null) {
                val packageName = applicationContext.packageName
                try {
                    val packageInfo = applicationContext.packageManager.getPackageInfo(packageName, 0)
                    if (packageInfo != null) {
                        // versionName may itself be null, so the report can end up without a
                        // version even when the package is found.
                        version = packageInfo.versionName
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // the report is kept without a version
                }
            }
            items.d = version
            items.e = reason
            items.f = callstack
            // Whole seconds by integer division; the same value goes into g and the file name, so
            // they always agree: 5,432,100 ms gives 5432 and "anr_log_5432.json".
            val currentTimeMillis = System.currentTimeMillis() / 1000
            items.g = currentTimeMillis
            items.a = StringBuffer("anr_log_").append(currentTimeMillis.toString()).append(".json").toString()
            return items
        }

        /**
         * Emits one layout node holding three ItemWithIconAndText entries wired to actions.e,
         * actions.f and actions.d, in that order. The first two pass defaults 4 so their subtitle
         * is dropped; the third passes both a title and a subtitle string and defaults 0.
         */
        @JvmStatic
        fun ShowActionsList(actions: y54, composer: Composer, changed: Int)
        {
            val composerImpl = composer as b0n
            composerImpl.c0(-1480747696)
            // Bits 6 are the first argument's slot in changed; when the caller left it at 0,
            // actions is compared through f and the slot gets 4 for changed or 2 for unchanged.
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(actions)) 4 else 2) or changed
            } else {
                changed
            }
            // R gets the force bit and whether actions may have changed ((dirty and 3) != 2); when
            // it returns false, U skips the body and the earlier output stays.
            if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
                val measurePolicy = y4a.a(ipq.c, xy9.o, composerImpl, 0)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = biq0.j0(composerImpl, fpv.a)
                val constructor = yqa.b
                // A new node is created with l(constructor) only when S reports insertion;
                // otherwise n0 reuses the existing one. Measure policy, locals, key hash and
                // modifier are then set in that order, and q(true) at the end is the close paired
                // with e0.
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, measurePolicy, yqa.f)
                ibs.O(composerImpl, localMap, yqa.e)
                ibs.O(composerImpl, compositeKeyHash, yqa.g)
                ibs.M(composerImpl, yqa.h)
                ibs.O(composerImpl, materialized, yqa.d)
                ItemWithIconAndText(2131231571, y7s.N(composerImpl, 2132083672), null, actions.e, composerImpl, 0, 4)
                ItemWithIconAndText(2131231539, y7s.N(composerImpl, 2132083670), null, actions.f, composerImpl, 0, 4)
                ItemWithIconAndText(2131231601, y7s.N(composerImpl, 2132083676), y7s.N(composerImpl, 2132083675),
                    actions.d, composerImpl, 0, 0)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            // s() may return null; when it does not, the scope receives a j64 holding actions and
            // changed, the values it needs to call this function again.
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = j64(1.toByte())
                restart.b = actions
                restart.c = changed
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Always returns xnb.n(modifier, source); a non-null tag also registers, through nhq.a, an
         * effect bound to the registry, tag and source, so tagging adds a side effect but never
         * changes the returned modifier chain.
         */
        @JvmStatic
        fun withOptionalTag(
            modifier: Modifier,
            tag: String?,
            interactionSource: h8m?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): Modifier {
            val composerImpl = composer as b0n
            composerImpl.a0(-1600973388)
            val empty = hra.a
            var source = interactionSource
            if ((defaults and 2) != 0) {
                val slot = composerImpl.O()
                // Bit 2 of defaults means interactionSource was omitted; the value then comes from
                // the composer's next slot, or from aaa.g when that slot is still empty.
                source = (if (slot === empty) aaa.g(composerImpl) else slot) as h8m
            }
            val result: Modifier
            if (tag == null) {
                result = xnb.n(modifier, source)
            } else {
                // The registry comes from the gyh.a local, cast to fyh; a different value there
                // makes the cast fail.
                val registry = (composerImpl.j(gyh.a) as fyh).a.i()
                val keysChanged = composerImpl.h(registry) or composerImpl.f(tag)
                // The source's slot in changed is bits 0x380: changed 0 gives 0x180 after the xor,
                // above 256, so source is compared via f; changed 0x100 is taken as changed
                // outright; changed 0x180 counts as unchanged.
                val anyChanged = (((changed and 0x380) xor 0x180) > 256 && composerImpl.f(source) ||
                    (changed and 0x180) == 256) or keysChanged
                var effect = composerImpl.O()
                // The stored effect is reused unless something changed or the slot is empty; a
                // fresh yce holds registry, tag and source and is written back with k0.
                if (anyChanged || effect === empty) {
                    val register = yce(25.toByte())
                    effect = register
                    register.b = registry
                    register.c = tag
                    register.d = source
                    vsw.a()
                    composerImpl.k0(effect)
                }
                nhq.a(registry, tag, source, effect as Function1<Any?, Unit>, composerImpl)
                result = xnb.n(modifier, source)
            }
            // Closes the group opened with a0 at the start; both tag branches reach it, so the
            // group is always balanced.
            composerImpl.q(false)
            return result
        }

        /**
         * Returns a modifier built from two remembered callbacks, one tied to a per-slot s6m and
         * one to bounds, while nhq.a registers a third callback under bounds, the o7m service from
         * pua.i and the lhb0 settings from pua.r. The four O() reads run in the same order on
         * every pass, each paired with its k0 write; reordering them would pair the wrong cached
         * values.
         */
        @JvmStatic
        fun createBoundsModifier(
            bounds: y94,
            composer: Composer,
            changed: Int
        ): Modifier {
            val serviceLocal = pua.i
            val composerImpl = composer as b0n
            val localService = composerImpl.j(serviceLocal) as o7m
            val localSettings = composerImpl.j(pua.r) as lhb0
            var ownerSlot = composerImpl.O()
            val empty = hra.a
            if (ownerSlot === empty) {
                // The s6m is created only while the slot is empty, so one instance survives
                // recompositions and its identity is what the later callbacks are keyed on.
                ownerSlot = s6m()
                composerImpl.k0(ownerSlot)
            }
            val chromeOwner = ownerSlot as s6m
            val registerChanged = composerImpl.h(bounds) or composerImpl.h(chromeOwner) or
                composerImpl.h(localService) or composerImpl.f(localSettings)
            var registerSlot = composerImpl.O()
            // The qp callback is rebuilt when bounds, the owner, the service or the settings
            // change, so it always captures the current four values.
            if (registerChanged || registerSlot === empty) {
                val register = qp(21.toByte())
                registerSlot = register
                register.b = bounds
                register.c = chromeOwner
                register.d = localService
                register.e = localSettings
                vsw.a()
                composerImpl.k0(registerSlot)
            }
            nhq.a(bounds, localService, localSettings, registerSlot as Function1<Any?, Unit>, composerImpl)
            val ownerChanged = composerImpl.h(chromeOwner)
            var positionSlot = composerImpl.O()
            // The v7m callback depends only on the owner; since the owner never changes once
            // stored, it is normally built once.
            if (ownerChanged || positionSlot === empty) {
                val onPositioned = v7m(0.toByte())
                positionSlot = onPositioned
                onPositioned.b = chromeOwner
                vsw.a()
                composerImpl.k0(positionSlot)
            }
            val positionCallback = positionSlot as Function1<Any?, Unit>
            val companion = fpv.a
            val positionedModifier = b9a.K(companion, positionCallback)
            val boundsChanged = composerImpl.h(bounds)
            var boundsSlot = composerImpl.O()
            // The u7m callback captures bounds and is rebuilt whenever bounds change.
            if (boundsChanged || boundsSlot === empty) {
                val onBounds = u7m(1.toByte())
                boundsSlot = onBounds
                onBounds.b = bounds
                vsw.a()
                composerImpl.k0(boundsSlot)
            }
            // The position callback is applied first via b9a.K, the bounds callback is layered on
            // with jab.r, the result goes through eid.z, and fpv.a is appended last.
            return eid.z(jab.r(positionedModifier, boundsSlot as Function1<Any?, Unit>)).then(companion)
        }

        /**
         * Builds an idq for a throwable under the given type: version as in createAnrReport,
         * reason from the cause when there is one, the stack frames of e and of each cause in turn
         * as a JSON array string, a timestamp in seconds and a file name whose prefix follows the
         * type.
         */
        @JvmStatic
        fun createReport(e: Throwable, type: gdq): idq {
            val report = idq()
            report.b = type
            val applicationContext = zpk.a()
            val version = applicationContext?.let { context ->
                try {
                    context.packageManager.getPackageInfo(context.packageName, 0)?.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            }
            report.d = version
            // With a cause, the reason is the cause's text, not e's own: a RuntimeException
            // wrapping an IOException reports the IOException.
            report.e = if (e.cause == null) {
                e.toString()
            } else {
                e.cause.toString()
            }
            val stackTrace = JSONArray()
            var currentThrowable: Throwable? = e
            var previousThrowable: Throwable? = null
            // Frames are appended outermost first, then each cause's frames; the walk stops at a
            // null cause or when a throwable names itself as its cause.
            while (currentThrowable != null && currentThrowable !== previousThrowable) {
                for (traceElement in currentThrowable.stackTrace) {
                    stackTrace.put(traceElement.toString())
                }
                previousThrowable = currentThrowable
                currentThrowable = currentThrowable.cause
            }
            report.f = stackTrace.toString()

            val currentTimeMillis = System.currentTimeMillis() / 1000
            report.g = currentTimeMillis
            val logFileName = StringBuffer()
            logFileName.append(
                when (type) {
                    gdq.CrashReport -> "crash_log_"
                    gdq.CrashShield -> "shield_log_"
                    gdq.ThreadCheck -> "thread_check_log_"
                    gdq.Analysis -> "analysis_log_"
                    gdq.AnrReport -> "anr_log_"
                    else -> "Unknown"
                }
            )
            logFileName.append(currentTimeMillis.toString())
            logFileName.append(".json")
            report.a = logFileName.toString()
            return report
        }

        /**
         * Rebuilds an idq from a report file: name and type come from the file name, the other
         * fields from the JSON that cq30.I returns for that name; when it returns null only the
         * name and type are set.
         */
        @JvmStatic
        fun parseCrashLogFile(file: File): idq
        {
            val item = idq()

            val strFile = file.name
            item.a = strFile

            val crashFlag = "crash_log_"
            val shieldFlag = "shield_log_"
            val threadCheckFlag = "thread_check_log_"
            val analysisFlag = "analysis_log_"
            val anrFlag = "anr_log_"
            // No prefix is the start of another, so the order of these tests cannot change the
            // result; a name matching none gives gdq.Unknown.
            item.b = if (strFile.startsWith(crashFlag)) gdq.CrashReport
            else if (strFile.startsWith(shieldFlag)) gdq.CrashShield
            else if (strFile.startsWith(threadCheckFlag)) gdq.ThreadCheck
            else if (strFile.startsWith(analysisFlag)) gdq.Analysis
            else if (strFile.startsWith(anrFlag)) gdq.AnrReport
            else gdq.Unknown

            cq30.I(strFile)?.let { data ->
                item.g = data.optLong("timestamp", 0)
                item.d = data.optString("app_version", null)
                item.e = data.optString("reason", null)
                item.f = data.optString("callstack", null)
                item.c = data.optJSONArray("feature_names")
            }

            return item
        }

        /**
         * Chooses the separator: a newline when bDotsAtSpacesOnly is true, a single space
         * otherwise.
         */
        @JvmStatic
        fun newlineOrSpace(bDotsAtSpacesOnly: Boolean): String {
            return if (bDotsAtSpacesOnly) "\n" else " "
        }

        @JvmStatic
        fun emptyIndicatorStyle(): lfr {
            return lfr(null, null, null, null, 0, false, false, 0, 0.0f, null, null, 0.0f, false, 0.0f, 32767)
        }

        /**
         * Returns the bitmap's size in bytes; a recycled bitmap throws IllegalStateException with
         * its size and config, because its pixels are gone.
         */
        @JvmStatic
        fun getBitmapByteCount(bitmap: Bitmap): Int {
            return if (bitmap.isRecycled) {
                throw IllegalStateException(
                    "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}",
                )
            } else {
                try {
                    // If allocationByteCount throws, the size is estimated as width times height
                    // times bytes per pixel.
                    bitmap.allocationByteCount
                } catch (e: Exception) {
                    val width = bitmap.width
                    val pixelCount = bitmap.height * width
                    // ALPHA_8 uses 1 byte, RGB_565 and ARGB_4444 2, RGBA_F16 8, and everything
                    // else, including ARGB_8888 and a null config, 4: a 100 x 50 RGB_565 bitmap
                    // gives 5000 x 2 = 10000.
                    pixelCount * when (bitmap.config) {
                        Bitmap.Config.ALPHA_8 -> 1
                        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                        Bitmap.Config.RGBA_F16 -> 8
                        else -> 4
                    }
                }
            }
        }

        @JvmStatic
        fun getConfigOrDefault(bitmap: Bitmap): Bitmap.Config {
            return bitmap.config ?: Bitmap.Config.ARGB_8888
        }

        /**
         * Takes the pending list from u2p.b.a and clears it in one locked step, so each entry is
         * attached to at most one throwable even when threads race; each entry's c is then added
         * as a suppressed exception outside the lock.
         */
        @JvmStatic
        fun addSuppressedErrors(throwable: Throwable) {
            var list: List<t2p>?
            val threads = u2p.b
            val lock = threads
            synchronized(lock) {
                list = threads.a
                threads.a = null
                // An empty list is treated like null, so nothing is added and the loop is skipped.
                if (list == null || list!!.isEmpty()) {
                    list = null
                }
            }
            val pending = list
            if (pending != null) {
                for (thread in pending) {
                    throwable.addSuppressed(thread.c)
                }
            }
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            return config == Bitmap.Config.HARDWARE
        }

        /**
         * Null gives null and a BitmapDrawable gives its own bitmap; any other drawable is
         * rendered into a new ARGB_8888 bitmap of its intrinsic size.
         */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable?): Bitmap? {
            if (drawable == null) {
                return null
            }
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            // Drawables without an intrinsic size report -1, and the floor of 1 turns that into a
            // 1 x 1 bitmap, since createBitmap rejects zero or negative sizes.
            val finalWidth = Math.max(intrinsicWidth, 1)
            val finalHeight = Math.max(intrinsicHeight, 1)
            val bitmap = Bitmap.createBitmap(
                finalWidth,
                finalHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // setBounds changes the drawable itself, so after this call it keeps bounds matching
            // the bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        @JvmStatic
        fun isPassportAccountNotAuthorized(error: nal0): Boolean {
            val errorInfo = if (error is mkk) {
                error.a()
            } else {
                wck(nkk.unknown, okk.internal_sdk, null, null, error.message, 1.toByte())
            }
            return errorInfo.b as nkk == nkk.passport_account_not_authorized
        }

        /**
         * Turns sizeSpec into an m0o and appends an o3p element carrying value, those constraints,
         * anchor, skipSizing and the current layout direction. A fixed a8h pins min and max to one
         * resolved size, a c8h range adds an optional boolean flag, a b8h adds fitContent and a
         * fallback size, and any other subclass throws through fe70.j. Each optional bound opens
         * and closes its own group even when absent, so both outcomes leave a group.
         */
        @JvmStatic
        fun withSizeConstraints(
            modifier: Modifier,
            value: Float,
            sizeSpec: d8h,
            anchor: ta2,
            fitContent: Boolean,
            fallbackSize: Float,
            skipSizing: Boolean,
            composer: b0n
        ): Modifier {
            var constraints: m0o
            // With skipSizing, a range spec produces empty constraints and none of its parts are
            // resolved.
            if (skipSizing && sizeSpec is c8h) {
                composer.a0(-1908888588)
                composer.q(false)
                constraints = m0o(null, null, false, null, 31)
            } else {
                composer.a0(-1908851078)
                if (sizeSpec is a8h) {
                    composer.a0(-1812037623)
                    val fixed = sizeSpec.c
                    // The resolved size is used for both minimum and maximum, so a fixed spec
                    // never triggers the min-above-max reset below.
                    val fixedSize = uqi.a(a5b.G(fixed.b, fixed.a, composer)).a
                    val minSize = uqi.a(fixedSize)
                    val maxSize = uqi.a(fixedSize)
                    constraints = m0o(minSize, maxSize, false, null, 20)
                    composer.q(false)
                } else {
                    var flagValue: Boolean? = null
                    if (sizeSpec is c8h) {
                        composer.a0(-1812034572)
                        val range = sizeSpec.c
                        val minSpec = range.c
                        val minSize: uqi?
                        if (minSpec == null) {
                            composer.a0(-338455839)
                            composer.q(false)
                            minSize = null
                        } else {
                            composer.a0(-1812033248)
                            val resolved = a5b.G(minSpec.b, minSpec.a, composer)
                            composer.q(false)
                            minSize = uqi.a(resolved)
                        }
                        val maxSpec = range.b
                        val maxSize: uqi?
                        if (maxSpec == null) {
                            composer.a0(-338406239)
                            composer.q(false)
                            maxSize = null
                        } else {
                            composer.a0(-1812031648)
                            val resolved = a5b.G(maxSpec.b, maxSpec.a, composer)
                            composer.q(false)
                            maxSize = uqi.a(resolved)
                        }
                        val flagExpression = range.a
                        if (flagExpression == null) {
                            composer.a0(-338342751)
                        } else {
                            composer.a0(-1812029600)
                            // The flag is resolved as a boxed Boolean; a null expression leaves
                            // flagValue null, which the next test treats as false.
                            flagValue = tln.y(flagExpression, dp50.a(Boolean::class.javaObjectType), composer, 0) as Boolean
                        }
                        // This close is shared by both flag branches, each of which opened a group
                        // above.
                        composer.q(false)
                        val enabled = flagValue == true
                        constraints = m0o(minSize, maxSize, enabled, null, 24)
                        composer.q(false)
                    } else {
                        if (sizeSpec !is b8h) {
                            throw fe70.j(-1812039085, composer, false)
                        }
                        composer.a0(-1812027156)
                        val bounds = sizeSpec.c
                        val minSpec = bounds.b
                        val minSize: uqi?
                        if (minSpec == null) {
                            composer.a0(-338227679)
                            composer.q(false)
                            minSize = null
                        } else {
                            composer.a0(-1812025888)
                            val resolved = a5b.G(minSpec.b, minSpec.a, composer)
                            composer.q(false)
                            minSize = uqi.a(resolved)
                        }
                        val maxSpec = bounds.a
                        val maxSize: uqi?
                        if (maxSpec == null) {
                            composer.a0(-338178079)
                            composer.q(false)
                            maxSize = null
                        } else {
                            composer.a0(-1812024288)
                            val resolved = a5b.G(maxSpec.b, maxSpec.a, composer)
                            composer.q(false)
                            maxSize = uqi.a(resolved)
                        }
                        val fallback = uqi.a(fallbackSize)
                        // A NaN fallback counts as absent: fallbackSize NaN passes null, while 48
                        // passes uqi.a(48).
                        val extraSize = if (!fallback.a.isNaN()) fallback else null
                        constraints = m0o(minSize, maxSize, fitContent, extraSize, 8)
                        composer.q(false)
                    }
                }
                // a minimum above the maximum drops both bounds
                val minSize = constraints.a
                if (minSize != null) {
                    val maxSize = constraints.b
                    // uqi.b above 0 means the minimum exceeds the maximum: min 120 with max 80
                    // drops both, while c, d and e are carried over.
                    if (maxSize != null && uqi.b(minSize.a, maxSize.a) > 0) {
                        val enabled = constraints.c
                        val flag = constraints.d
                        val extraSize = constraints.e
                        constraints = m0o(null, null, enabled, flag, extraSize)
                    }
                }
                composer.q(false)
            }
            // The layout direction is read from the rng.a local, cast to dll0, after the
            // constraint group has closed.
            val direction = (composer.j(rng.a) as dll0).c()
            val element = o3p()
            element.a = value
            element.b = constraints
            element.c = anchor
            element.d = skipSizing
            element.e = direction
            vsw.a()
            return modifier.then(element)
        }

        /**
         * Stacks a DragHandle, a 24-unit spacer, ButtonRow, a 12-unit spacer and ShowActionsList
         * in one padded layout node. Unlike most composables here, it compares model and modifier
         * unconditionally instead of only when the caller left their bits empty.
         */
        @JvmStatic
        fun DividerSection(model: y54, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as b0n
            composerImpl.c0(-1329709997)
            val dirty = changed or (if (composerImpl.f(model)) 4 else 2) or (if (composerImpl.f(modifier)) 32 else 16)
            // Mask 0x13 covers the force bit and the unchanged bits of both slots; 18 means both
            // unchanged and no force, e.g. model 2 plus modifier 16, and only then may R skip.
            if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
                val dividerModifier = cdr.S(modifier, 0.0f, 4.0f, 1)
                val measurePolicy = y4a.a(ipq.c, xy9.o, composerImpl, 0)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = biq0.j0(composerImpl, dividerModifier)
                val constructor = yqa.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, measurePolicy, yqa.f)
                ibs.O(composerImpl, localMap, yqa.e)
                ibs.O(composerImpl, compositeKeyHash, yqa.g)
                ibs.M(composerImpl, yqa.h)
                ibs.O(composerImpl, materialized, yqa.d)
                val p = xy9.p
                DragHandle(dho(p), composerImpl, 0)
                val companion = fpv.a
                e4x.d(composerImpl, kpa0.e(companion, 24.0f))
                // Passing model's slot bits lets ButtonRow and ShowActionsList skip their own
                // comparison, since they share this model.
                val modelFlags = dirty and 0xe
                ButtonRow(model, composerImpl, modelFlags)
                e4x.d(composerImpl, kpa0.e(companion, 12.0f))
                ShowActionsList(model, composerImpl, modelFlags)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = bq(6.toByte())
                restart.b = model
                restart.c = modifier
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Shows a sheet through sln.a whose content holds model, driven by a state from sln.C that
         * starts at initialValue, or at ulv.Hidden when defaults bit 4 marks it omitted. One
         * effect, rebuilt when that state or onDismiss changes, runs with the normalised state
         * value as its key; a second is registered with Unit as its key.
         */
        @JvmStatic
        fun CollapsibleSection(
            model: y54,
            onDismiss: () -> Unit,
            initialValue: ulv?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(1284742430)
            // Slots are model (4 or 2), onDismiss (bits 0x30) and initialValue (bits 0x180); an
            // omitted initialValue gets 0x180 so it never counts as changed.
            var dirty = (if (composerImpl.f(model)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 32 else 16)
            }
            val defaultValue = defaults and 4
            if (defaultValue != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                // The enum is compared by ordinal, with null mapped to -1 so a null and any real
                // value always compare different.
                dirty = dirty or (if (composerImpl.d(initialValue?.ordinal ?: -1)) 256 else 128)
            }
            val currentState: ulv?
            if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
                currentState = if (defaultValue != 0) {
                    ulv.Hidden
                } else {
                    initialValue
                }
                // Shifting moves the slot bits down so initialValue's bits reach sln.C's first
                // slot: dirty 0x100 gives 0x20, then 4, so sln.C receives 0xc04.
                val stateFlags = (dirty shr 3) and 0x7e
                var visibleSlot = composerImpl.O()
                val empty = hra.a
                if (visibleSlot === empty) {
                    // The false visibility flag is created once while the slot is empty and then
                    // reused, so it outlives recompositions.
                    visibleSlot = androidx.compose.runtime.a.i(false)
                    composerImpl.k0(visibleSlot)
                }
                val visibleState = visibleSlot as oqw
                val onDismissState = androidx.compose.runtime.a.k(onDismiss, composerImpl)
                val rotation = sln.C(currentState, null, composerImpl, ((stateFlags shr 3) and 0xe) or 0xc00, 6)
                val normalizedState = rotation.b()
                val stateChanged = composerImpl.h(rotation) or composerImpl.f(onDismissState)
                var stateEffect = composerImpl.O()
                if (stateChanged || stateEffect === empty) {
                    // The tom effect gets the sheet state, the latest onDismiss and the visibility
                    // flag; it is rebuilt only when the state object or onDismiss holder changes.
                    stateEffect = tom(rotation, onDismissState, visibleState, null, 18.toByte())
                    composerImpl.k0(stateEffect)
                }
                nhq.e(composerImpl, normalizedState, stateEffect as Function2<Any?, Any?, Any?>)
                val sheetContent = mc00(2.toByte())
                sheetContent.b = model
                vsw.a()
                sln.a(c9a.L(-232063028, sheetContent, composerImpl), null, rotation, false,
                    wz60.d(24.0f, 24.0f, 0.0f, 0.0f, 12), 0.0f, (composerImpl.j(d64.a) as c64).c, 0L, w1a.m,
                    gt3.dragHandle, composerImpl, 905970182, 170)
                val hideChanged = composerImpl.h(rotation)
                var hideEffect = composerImpl.O()
                if (hideChanged || hideEffect === empty) {
                    hideEffect = l64(rotation, null, 0.toByte())
                    composerImpl.k0(hideEffect)
                }
                nhq.e(composerImpl, Unit, hideEffect as Function2<Any?, Any?, Any?>)
            } else {
                // When skipped, currentState stays initialValue rather than the Hidden default,
                // and that is what the restart object gets.
                composerImpl.U()
                currentState = initialValue
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // changed is stored as a Short and defaults as a Byte, so only their lower 16 and
                // 8 bits reach the restart.
                val restart = i64(0.toByte())
                restart.e = model
                restart.b = onDismiss
                restart.f = currentState
                restart.c = changed.toShort()
                restart.d = defaults.toByte()
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Draws a full-width button, shape wz60.b(45), with both colour arguments from one colour
         * resource and a label that shows text. The change slots follow text, onClick, modifier,
         * not the parameter order.
         */
        @JvmStatic
        fun TextButton(text: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as b0n
            composerImpl.c0(-310664750)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composerImpl.f(modifier)) 256 else 128) else dirty
            // 0x93 covers the force bit and the unchanged bit of each of the three slots; 146
            // means all three unchanged and no force, and the body is skipped only if B() also
            // agrees.
            if ((flags and 0x93) == 146 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val buttonModifier = kpa0.d(modifier, 1.0f)
                val colors = xo7.a(kop0.f(composerImpl, 2131101906), kop0.f(composerImpl, 2131101906), 0L, 0L,
                    composerImpl, 12)
                val shape = wz60.b(45.0f)
                val label = j8k(2.toByte())
                label.b = text
                vsw.a()
                // Shifting right by three moves onClick's slot bits into the first slot, matching
                // o87.b's first argument.
                o87.b(onClick, buttonModifier, false, shape, colors, null, null, null, null,
                    c9a.L(981281762, label, composerImpl), composerImpl, ((flags shr 3) and 0xe) or 0x30000000, 484)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = k64(1.toByte())
                restart.b = text
                restart.c = onClick
                restart.d = modifier
                restart.e = changed
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Draws a clickable rounded box with a 32-unit icon above a text of at most two lines,
         * both centred by the layout policy; clicks call onClick. The change slots follow
         * iconResId, text, modifier, onClick, not the parameter order.
         */
        @JvmStatic
        fun ClickableTextRow(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            composer: Composer,
            iconResId: Int,
            changed: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(-930488171)
            val flags = changed or (if (composerImpl.d(iconResId)) 4 else 2) or
                (if (composerImpl.f(text)) 32 else 16) or (if (composerImpl.f(modifier)) 256 else 128) or
                (if (composerImpl.h(onClick)) 2048 else 1024)
            // 0x493 covers the force bit and the unchanged bits of four slots; 1170 means all four
            // unchanged and no force.
            if (composerImpl.R(flags and 1, (flags and 0x493) != 1170)) {
                // The chain applies rln.i with 1.4 first, then a 16-unit rounded clip, a
                // background coloured from c64.e, then the click handler on top.
                val clickableModifier = kop0.e(
                    owt.i(fn5.r(rln.i(1.4f, modifier, false), wz60.b(16.0f)), (composerImpl.j(d64.a) as c64).e, fn5.n),
                    false, null, null, onClick, 15
                )
                val p = xy9.p
                val measurePolicy = y4a.a(ipq.e, p, composerImpl, 54)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = biq0.j0(composerImpl, clickableModifier)
                val constructor = yqa.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, measurePolicy, yqa.f)
                ibs.O(composerImpl, localMap, yqa.e)
                ibs.O(composerImpl, compositeKeyHash, yqa.g)
                ibs.M(composerImpl, yqa.h)
                ibs.O(composerImpl, materialized, yqa.d)
                // iconResId's slot bits (0xe) are shifted three places into 0x70, and 6 is set in
                // the lowest slot.
                val icon = itr.T(iconResId, composerImpl, ((flags shl 3) and 0x70) or 6)
                val companion = fpv.a
                h0p.b(icon, null, cdr.U(kpa0.m(companion, 32.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, composerImpl, 432, 8)
                e4x.d(composerImpl, kpa0.e(companion, 2.0f))
                val baseStyle = (composerImpl.j(f64.b) as e64).c
                val fontFamily = f64.a
                val textStyle = psf0.b(baseStyle, 0L, 0L, tbm.i, fontFamily, 0L, 0L, null, null, 0, 0L, null, null, 0,
                    16777179)
                // Shifting right by three brings text's slot bits into the first slot for xof0.b,
                // whose first argument is text.
                xof0.b(text, cdr.U(companion, 8.0f, 0.0f, 8.0f, 4.0f, 2), 0L, 0L, null, null, 0L, jef0.a(3), 0L, 2,
                    false, 2, 0, textStyle, composerImpl, ((flags shr 3) and 0xe) or 0x30, 3120, 54780)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = k64(0.toByte())
                restart.e = iconResId
                restart.b = text
                restart.d = modifier
                restart.c = onClick
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Lays out three ClickableTextRow entries side by side with 8 units between them, bound to
         * model.a, model.b and model.c with their own label and icon resources. Each gets the same
         * rowScope.a(1.0f, companion, true) modifier, and changed 0 makes each compare its own
         * arguments.
         */
        @JvmStatic
        fun ButtonRow(model: y54, composer: Composer, changed: Int) {
            val composerImpl = composer as b0n
            composerImpl.c0(-2122849909)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(model)) 4 else 2) or changed
            } else {
                changed
            }
            if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
                val companion = fpv.a
                val locksModifier = cdr.S(kpa0.d(companion, 1.0f), 12.0f, 0.0f, 2)
                val measurePolicy = k170.b(ipq.i0(8.0f), xy9.l, composerImpl, 6)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = biq0.j0(composerImpl, locksModifier)
                val constructor = yqa.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, measurePolicy, yqa.f)
                ibs.O(composerImpl, localMap, yqa.e)
                ibs.O(composerImpl, compositeKeyHash, yqa.g)
                ibs.M(composerImpl, yqa.h)
                ibs.O(composerImpl, materialized, yqa.d)
                val firstLabel = y7s.N(composerImpl, 2132083671)
                val rowScope = o170.a
                val firstModifier = rowScope.a(1.0f, companion, true)
                ClickableTextRow(firstLabel, model.a, firstModifier, composerImpl, 2131231806, 0)
                val secondLabel = y7s.N(composerImpl, 2132083674)
                val secondModifier = rowScope.a(1.0f, companion, true)
                ClickableTextRow(secondLabel, model.b, secondModifier, composerImpl, 2131231808, 0)
                val thirdLabel = y7s.N(composerImpl, 2132083673)
                val thirdModifier = rowScope.a(1.0f, companion, true)
                ClickableTextRow(thirdLabel, model.c, thirdModifier, composerImpl, 2131231807, 0)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = j64(0.toByte())
                restart.b = model
                restart.c = changed
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Composes the state's content inside a group, handing it the overridden state and locals
         * through fn5.b; the tracker stored on the root is created on first use. When the tracker
         * is enabled, the pass is wrapped in time marks and a reporting callback keyed on the
         * tracker's counter is registered. Only state is compared; modifier's slot is preset to
         * 0x30 so it never forces a run.
         */
        @JvmStatic
        fun DebugStateContent(state: d7g, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as b0n
            composerImpl.c0(-321193357)
            val flags = changed or (if (composerImpl.h(state)) 4 else 2) or 0x30
            var resultModifier = modifier
            if (composerImpl.R(flags and 1, (flags and 0x13) != 18)) {
                // The incoming state goes through k on the composer's own override source, and
                // everything below works on that result, not on state itself.
                val overriddenState = bfi0.n(composerImpl).a.d().k(state)
                val root = overriddenState.a
                var tracker = root.h
                // The tracker is stored on the root the first time, so later passes reuse its
                // counter, marks and "Cold" label instead of starting over.
                if (tracker == null) {
                    val trackingFlag = (root.w.s as o3g).f
                    tracker = aj(11.toByte())
                    tracker.b = trackingFlag
                    tracker.h = "Cold"
                    tracker.i = androidx.compose.runtime.a.b(0)
                    vsw.a()
                    root.h = tracker
                }
                val counter = tracker.i as seb0
                composerImpl.a0(-1696669964)
                if (!(tracker.b as vfg).isEnabled()) {
                    composerImpl.a0(1975295034)
                    val provided = arrayOfNulls<ix30>(2)
                    val locals = overriddenState.b()
                    // Locals are read before createBoundsModifier and before d(composerImpl, 0);
                    // the enabled branch below repeats the same order.
                    val boundsModifier = createBoundsModifier(root.i(), composerImpl, 6)
                    overriddenState.d(composerImpl, 0)
                    provided[0] = gyh.a.a(overriddenState)
                    provided[1] = rng.a.a(locals)
                    val content = ckd(27.toByte())
                    content.c = overriddenState
                    content.b = boundsModifier
                    vsw.a()
                    fn5.b(provided, c9a.L(-442000448, content, composerImpl), composerImpl, 56)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(1975345006)
                    composerImpl.q(false)
                    // Y opens a group keyed by the counter's current value, so a new counter value
                    // discards the earlier content and composes it fresh.
                    composerImpl.Y(1587741897, counter.i())
                    val noDuration: d1j? = null
                    // Clearing the five marks first means a run that fails part way cannot leave
                    // values from an earlier pass beside new ones.
                    tracker.c = null
                    tracker.d = null
                    tracker.e = null
                    tracker.f = null
                    tracker.g = null
                    // timestamps around the content measure how long it takes to compose
                    val startTime = nqv.b()
                    val startMark = v4g0()
                    startMark.a = startTime
                    vsw.a()
                    tracker.c = startMark
                    val provided = arrayOfNulls<ix30>(2)
                    val locals = overriddenState.b()
                    val boundsModifier = createBoundsModifier(root.i(), composerImpl, 6)
                    overriddenState.d(composerImpl, 0)
                    provided[0] = gyh.a.a(overriddenState)
                    provided[1] = rng.a.a(locals)
                    val content = ckd(27.toByte())
                    content.c = overriddenState
                    content.b = boundsModifier
                    vsw.a()
                    fn5.b(provided, c9a.L(-442000448, content, composerImpl), composerImpl, 56)
                    val endTime = nqv.b()
                    val endMark = v4g0()
                    endMark.a = endTime
                    vsw.a()
                    tracker.d = endMark
                    // e is set only while null, so the first duration computed from the start mark
                    // is kept; later passes never overwrite it.
                    if (tracker.e == null) {
                        val firstMark = tracker.c as v4g0?
                        tracker.e = if (firstMark != null) d1j.c(v4g0.b(firstMark.a)) else noDuration
                    }
                    composerImpl.q(false)
                    val view = composerImpl.j(AndroidCompositionLocals_androidKt.f) as View
                    val key = counter.i()
                    val reportChanged = composerImpl.h(tracker) or composerImpl.h(view)
                    var reportSlot = composerImpl.O()
                    // The h51 reporter holds the tracker and the host View and is rebuilt only
                    // when either changes; nhq.c runs it under the counter value.
                    if (reportChanged || reportSlot === hra.a) {
                        val report = h51(7.toByte())
                        reportSlot = report
                        report.b = tracker
                        report.c = view
                        vsw.a()
                        composerImpl.k0(reportSlot)
                    }
                    nhq.c(key, reportSlot as Function1<Any?, Unit>, composerImpl)
                }
                composerImpl.q(false)
                // After a run the restart object gets fpv.a in place of the caller's modifier.
                resultModifier = fpv.a
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = ckd(28.toByte())
                restart.c = state
                restart.b = resultModifier
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Reads the list of root states from state.a.k() and composes the first one through yat.a,
         * keyed by its b field. More than one entry shows "Multiple root states not supported" and
         * still renders the first; an empty list shows "Empty data" and returns. No restart scope
         * is set here, so it recomposes only with its caller.
         */
        @JvmStatic
        fun RootStateContent(
            state: fyh,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ): Unit {
            val shouldCompose = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as b0n
            if (composerImpl.R(forceFlag, shouldCompose)) {
                // The value must be a List, or the cast fails; its elements are later cast to b7g.
                val debugState = state.a.k().value as List<*>
                if (debugState.size > 1) {
                    composerImpl.a0(734464049)
                    d87.z("Multiple root states not supported", composerImpl, 6)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(734541890)
                    composerImpl.q(false)
                }

                val rootState = debugState.firstOrNull() as b7g?
                if (rootState == null) {
                    composerImpl.a0(734630457)
                    d87.z("Empty data", composerImpl, 6)
                    composerImpl.q(false)
                    // The group is closed before this early return, so groups stay balanced on the
                    // empty path too.
                    return Unit
                }
                composerImpl.a0(734731362)
                composerImpl.q(false)
                val key = rootState.b
                val content = ckd(29.toByte())
                content.c = rootState
                content.b = modifier
                vsw.a()
                yat.a(key, c9a.L(600074466, content, composerImpl), composerImpl, 48)
            } else {
                composerImpl.U()
            }
            return Unit
        }

        /**
         * Draws a 40 x 4 bar with 2-unit rounded corners, filled with the c64.d colour, inside the
         * given modifier.
         */
        @JvmStatic
        fun DragHandle(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as b0n
            composerImpl.c0(-63284407)
            val flags = changed or (if (composerImpl.f(modifier)) 4 else 2)
            if (composerImpl.R(flags and 1, (flags and 3) != 2)) {
                val handleModifier = kpa0.n(modifier, 40.0f, 4.0f)
                f97.a(
                    owt.i(fn5.r(handleModifier, wz60.b(2.0f)), (composerImpl.j(d64.a) as c64).d, fn5.n),
                    composerImpl,
                    0
                )
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = c5(8.toByte())
                restart.b = modifier
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Keeps a remembered size, an animation value and a target; an effect built from every
         * input reruns whenever the identity key is replaced, and a draw callback reads the target
         * under that same key. A size callback attached to animateValue writes the measured size
         * back into state, which then feeds the key. Parameters map to slots in order, with
         * animateValue and refreshTrigger never compared here.
         */
        @JvmStatic
        fun AnimatedSizeBox(
            onInitialized: () -> Unit,
            onInitializeFailed: () -> Unit,
            isAnimationConfigured: Boolean,
            x: Float,
            y: Float,
            width: Long,
            height: Long,
            animateValue: Modifier,
            refreshTrigger: Boolean,
            content: uk0,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(-537508906)
            val dirty = changed or (if (composerImpl.h(onInitialized)) 4 else 2) or
                (if (composerImpl.h(onInitializeFailed)) 32 else 16) or
                (if (composerImpl.g(isAnimationConfigured)) 256 else 128) or
                (if (composerImpl.c(x)) 2048 else 1024) or (if (composerImpl.c(y)) 16384 else 8192) or
                (if (composerImpl.e(width)) 131072 else 65536) or (if (composerImpl.e(height)) 1048576 else 524288) or
                // 0x10000000 is content's unchanged bit, set by default so content alone never
                // forces a run.
                0x10000000
            val resultContent: uk0
            // The skip test wants the unchanged bit of all ten slots; animateValue's and
            // refreshTrigger's (0x400000 and 0x2000000) are set only when the caller's changed
            // already holds them.
            if ((0x12492493 and dirty) == 306783378 && composerImpl.B()) {
                composerImpl.U()
                resultContent = content
            } else {
                composerImpl.W()
                val flags: Int
                val actualContent: uk0
                // Only when the caller forced a run and z() is false is the given content kept; on
                // every other path a fresh uk0 replaces it.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.U()
                    // Clearing bits 28 to 30 drops content's slot from the flags used below.
                    flags = dirty and 0x8fffffff.toInt()
                    actualContent = content
                } else {
                    actualContent = uk0()
                    vsw.a()
                    flags = dirty and 0x8fffffff.toInt()
                }
                composerImpl.r()
                val initializedState = androidx.compose.runtime.a.k(onInitialized, composerImpl)
                val failedState = androidx.compose.runtime.a.k(onInitializeFailed, composerImpl)
                val configuredState = androidx.compose.runtime.a.k(isAnimationConfigured, composerImpl)
                composerImpl.a0(589695450)
                var sizeSlot = composerImpl.O()
                val empty = hra.a
                if (sizeSlot === empty) {
                    // The size starts as req.a(0L) and is kept across passes; the size callback
                    // below is what updates it.
                    sizeSlot = androidx.compose.runtime.a.i(req.a(0L))
                    composerImpl.k0(sizeSlot)
                }
                val sizeState = sizeSlot as oqw
                composerImpl.q(false)
                val density = (composerImpl.j(pua.h) as aoe).density
                val size = (sizeState.value as req).a
                composerImpl.a0(589699438)
                val contentChanged = composerImpl.f(actualContent)
                val sizeChanged = composerImpl.e(size) or contentChanged or composerImpl.c(density)
                val xFlags = flags and 0x1c00
                val yFlags = 0xe000 and flags
                val widthFlags = flags and 0x70000
                val heightFlags = flags and 0x380000
                // A slot equal to its changed value, such as 2048 for x or 1048576 for height,
                // marks that argument as changed; any of those, or a change in size, content or
                // density, replaces the key.
                val keyChanged = sizeChanged or (xFlags == 2048) or (yFlags == 16384) or
                    (widthFlags == 131072) or (heightFlags == 1048576)
                var key = composerImpl.O()
                if (keyChanged || key === empty) {
                    // A new Any() has a new identity, so replacing it is what makes the effect and
                    // the draw callback below rebuild.
                    key = Any()
                    composerImpl.k0(key)
                }
                composerImpl.q(false)
                composerImpl.a0(589708233)
                val contentChangedAgain = composerImpl.f(actualContent)
                var animationSlot = composerImpl.O()
                // The animation value is reset to its default gl0 whenever the content changes.
                if (contentChangedAgain || animationSlot === empty) {
                    animationSlot = androidx.compose.runtime.a.i(gl0(0.0f, 0.0f, 0.0f, 0.0f, 1.0f, false, 0.0))
                    composerImpl.k0(animationSlot)
                }
                val animationState = animationSlot as oqw
                var targetSlot = i6t.h(589710862, composerImpl, false)
                if (targetSlot === empty) {
                    targetSlot = androidx.compose.runtime.a.i(null)
                    composerImpl.k0(targetSlot)
                }
                val targetState = targetSlot as oqw
                composerImpl.q(false)
                composerImpl.a0(589716355)
                val effectChanged = (xFlags == 2048) or
                    (composerImpl.f(initializedState) or composerImpl.f(failedState) or
                        composerImpl.f(configuredState) or composerImpl.f(animationState) or
                        composerImpl.c(density) or composerImpl.f(actualContent)) or
                    (yFlags == 16384) or (widthFlags == 131072) or (heightFlags == 1048576) or composerImpl.h(key)
                var effect = composerImpl.O()
                if (!effectChanged && effect !== empty) {
                    resultContent = actualContent
                } else {
                    // bl0 captures every input, including refreshTrigger, though refreshTrigger
                    // takes no part in deciding when to rebuild.
                    effect = bl0(sizeState, initializedState, failedState, configuredState, animationState, density,
                        actualContent, x, y, width, height, refreshTrigger, key, targetState, null)
                    resultContent = actualContent
                    composerImpl.k0(effect)
                }
                val effectBlock = effect as Function2<Any?, Any?, Any?>
                composerImpl.q(false)
                nhq.e(composerImpl, key, effectBlock)
                composerImpl.a0(589796804)
                var sizeCallbackSlot = composerImpl.O()
                // Built only once, since it captures only sizeState, which never changes after the
                // first pass.
                if (sizeCallbackSlot === empty) {
                    val onSizeChanged = lu(1.toByte())
                    sizeCallbackSlot = onSizeChanged
                    onSizeChanged.b = sizeState
                    vsw.a()
                    composerImpl.k0(sizeCallbackSlot)
                }
                val sizeCallback = sizeCallbackSlot as Function1<Any?, Unit>
                composerImpl.q(false)
                val sizedModifier = m3e.S(animateValue, sizeCallback)
                composerImpl.a0(589797604)
                val drawChanged = composerImpl.h(key)
                var drawSlot = composerImpl.O()
                if (drawChanged || drawSlot === empty) {
                    val draw = i7(13.toByte())
                    drawSlot = draw
                    draw.b = targetState
                    draw.c = key
                    vsw.a()
                    composerImpl.k0(drawSlot)
                }
                val drawBlock = drawSlot as Function1<Any?, Unit>
                composerImpl.q(false)
                r4l0.a(sizedModifier, drawBlock, composerImpl, 0)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = xk0()
                restart.a = onInitialized
                restart.b = onInitializeFailed
                restart.c = isAnimationConfigured
                restart.d = x
                restart.e = y
                restart.f = width
                restart.g = height
                restart.h = animateValue
                restart.i = refreshTrigger
                restart.j = resultContent
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Renders a node by handing a remembered u5u to the visitor lambda that matches node.a,
         * or, for types not listed, by calling itself for each child. hideErrors and locksAllowed
         * default to true when bits 8 and 0x10 of defaults are set; eid.s nodes are rendered only
         * when locksAllowed is false.
         */
        @JvmStatic
        fun RenderNode(
            node: h2,
            visitor: c0e,
            source: String,
            hideErrorsLocks: Boolean,
            isLocksAllowed: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val nodeType = node.a
            val composerImpl = composer as b0n
            composerImpl.c0(185847780)
            var hideErrors = hideErrorsLocks
            var locksAllowed = isLocksAllowed
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(node)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(visitor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(source)) 256 else 128)
            }
            val hideErrorsDefault = defaults and 8
            if (hideErrorsDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(hideErrors)) 2048 else 1024)
            }
            val locksDefault = defaults and 0x10
            if (locksDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(locksAllowed)) 16384 else 8192)
            }
            // 0x2493 covers the force bit and the unchanged bits of all five slots; 9362 means
            // none changed and no force.
            if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
                composerImpl.U()
            } else {
                if (hideErrorsDefault != 0) {
                    hideErrors = true
                }
                if (locksDefault != 0) {
                    locksAllowed = true
                }
                val density = composerImpl.j(dpa.e) as h0e
                composerImpl.a0(-1746271574)
                // The model is rebuilt when source's slot shows 256 (changed), node's slot shows
                // 4, or density differs, so an unchanged node keeps its u5u.
                val modelChanged = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4) or composerImpl.f(density)
                var modelSlot = composerImpl.O()
                if (modelChanged || modelSlot === hra.a) {
                    modelSlot = u5u(source, node, density, ir00.g)
                    composerImpl.k0(modelSlot)
                }
                val renderModel = modelSlot as u5u
                composerImpl.q(false)
                composerImpl.a0(-1788894958)
                // With hideErrors, the dpa.f local is read but not used, and a 2-unit spacer is
                // emitted before the node.
                if (hideErrors) {
                    composerImpl.j(dpa.f) as g0e
                    e4x.d(composerImpl, kpa0.e(fpv.a, 2.0f))
                }
                composerImpl.q(false)
                // node.a is matched against the listed constants in order, each routed to its own
                // visitor lambda in a matching group.
                when (nodeType) {
                    mje.j -> {
                        composerImpl.a0(-1788890897)
                        visitor.a.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    mje.y -> {
                        composerImpl.a0(-1788889682)
                        visitor.b.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.l -> {
                        composerImpl.a0(-1788888268)
                        visitor.c.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.m -> {
                        composerImpl.a0(-1788886668)
                        visitor.d.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.E -> {
                        composerImpl.a0(-1788885229)
                        visitor.e.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.F -> {
                        composerImpl.a0(-1788883821)
                        visitor.f.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.G -> {
                        composerImpl.a0(-1788882413)
                        visitor.g.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.H -> {
                        composerImpl.a0(-1788881005)
                        visitor.h.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.I -> {
                        composerImpl.a0(-1788879597)
                        visitor.i.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.J -> {
                        composerImpl.a0(-1788878189)
                        visitor.j.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.C -> {
                        composerImpl.a0(-1788876679)
                        visitor.k.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.D -> {
                        composerImpl.a0(-1788874983)
                        visitor.l.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.k_2 -> {
                        composerImpl.a0(-1788873195)
                        visitor.m.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.p -> {
                        composerImpl.a0(-1788871596)
                        visitor.n.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.i -> {
                        composerImpl.a0(-1788869930)
                        visitor.o.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.h -> {
                        composerImpl.a0(-1788868136)
                        visitor.p.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.A -> {
                        composerImpl.a0(-1788866576)
                        visitor.q.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    eid.s -> {
                        composerImpl.a0(379753960)
                        if (!locksAllowed) {
                            visitor.r.invoke(renderModel, composerImpl, 0)
                        }
                        composerImpl.q(false)
                    }
                    mje.K -> {
                        composerImpl.a0(-1788860231)
                        visitor.s.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    skl.d -> {
                        composerImpl.a0(-1788858640)
                        visitor.t.invoke(renderModel, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    else -> {
                        composerImpl.a0(379988041)
                        composerImpl.q(false)
                        // Children get dirty masked by 0xfff0, which drops the force bit and
                        // node's slot but keeps the bits for shared visitor, source and flags, and
                        // defaults 0 so resolved flags pass as given. An unlisted node with two
                        // mje.j children calls visitor.a twice.
                        for (child in node.a() as List<h2>) {
                            RenderNode(child, visitor, source, hideErrors, locksAllowed, composerImpl,
                                0xfff0 and dirty, 0)
                        }
                    }
                }
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = d89(3.toByte())
                restart.c = node
                restart.d = visitor
                restart.h = source
                // The restart keeps the resolved flags together with the original defaults, so a
                // restart with defaults still set applies the defaults again.
                restart.b = hideErrors
                restart.e = locksAllowed
                restart.f = changed
                restart.g = defaults.toByte()
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Draws a full-width button with 12-unit padding on all sides, shape wz60.a(100), colours
         * from a colour resource and w1a.c, and content nma.a. onClick takes the first change slot
         * and modifier the second.
         */
        @JvmStatic
        fun CloseButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as b0n
            composerImpl.c0(-1869867297)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            val flags = if ((changed and 0x30) == 0) dirty or (if (composerImpl.f(modifier)) 32 else 16) else dirty
            // 0x13 covers the force bit and the unchanged bits of both slots; 18 means both
            // unchanged and no force.
            if ((flags and 0x13) == 18 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val buttonModifier = kpa0.d(modifier, 1.0f)
                val padding = cfz(12.0f, 12.0f, 12.0f, 12.0f)
                val shape = wz60.a(100)
                o87.b(onClick, buttonModifier, false, shape,
                    xo7.a(kop0.f(composerImpl, 2131101829), w1a.c, 0L, 0L, composerImpl, 12), null, null, padding,
                    null, nma.a, composerImpl, (flags and 0xe) or 0x30c00000, 356)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = z4(5.toByte())
                restart.b = onClick
                restart.c = modifier
                restart.d = changed
                vsw.a()
                scope.d = restart
            }
        }

        /**
         * Draws a clickable full-width row: a 20-unit icon, a 12-unit gap, and a column with the
         * title and an optional subtitle. A non-blank subtitle shrinks the vertical padding from
         * 14 to 8 and adds a 2-unit gap and the subtitle text. Defaults bit 4 means the subtitle
         * is omitted and is treated as null.
         */
        @JvmStatic
        fun ItemWithIconAndText(
            iconResId: Int,
            title: String,
            subtitle: String?,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(-667333708)
            val dirty = changed or (if (composerImpl.d(iconResId)) 4 else 2) or (if (composerImpl.f(title)) 32 else 16)
            val subtitleDefault = defaults and 4
            val withSubtitle: Int
            var actualSubtitle: String?
            if (subtitleDefault != 0) {
                withSubtitle = dirty or 0x180
                actualSubtitle = subtitle
            } else {
                actualSubtitle = subtitle
                withSubtitle = dirty or (if (composerImpl.f(subtitle)) 256 else 128)
            }
            val flags = withSubtitle or (if (composerImpl.h(onClick)) 2048 else 1024)
            // 0x493 covers the force bit and the unchanged bits of the four slots; 1170 means none
            // changed and no force.
            if (composerImpl.R(flags and 1, (flags and 0x493) != 1170)) {
                if (subtitleDefault != 0) {
                    actualSubtitle = null
                }
                val companion = fpv.a
                // Padding is 20 horizontally and 8 or 14 vertically; a blank subtitle counts as
                // absent, so "  " gets 14.
                val containerModifier = cdr.R(
                    kop0.e(kpa0.d(companion, 1.0f), false, null, null, onClick, 15),
                    20.0f,
                    if (actualSubtitle != null && !actualSubtitle.isBlank()) 8.0f else 14.0f
                )
                val verticalAlignment = xy9.m
                val rowPolicy = k170.b(ipq.a, verticalAlignment, composerImpl, 48)
                val rowHash = composerImpl.T.hashCode()
                val rowLocalMap = composerImpl.m()
                val rowMaterialized = biq0.j0(composerImpl, containerModifier)
                val constructor = yqa.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = yqa.f
                ibs.O(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocalMap = yqa.e
                ibs.O(composerImpl, rowLocalMap, setLocalMap)
                val setHash = yqa.g
                ibs.O(composerImpl, rowHash, setHash)
                val setHashHelper = yqa.h
                ibs.M(composerImpl, setHashHelper)
                val setModifier = yqa.d
                ibs.O(composerImpl, rowMaterialized, setModifier)
                h0p.b(itr.T(iconResId, composerImpl, ((flags shl 3) and 0x70) or 6), null, kpa0.m(companion, 20.0f),
                    0L, composerImpl, 432, 8)
                e4x.d(composerImpl, kpa0.q(companion, 12.0f))
                val columnModifier = kpa0.d(companion, 1.0f)
                val columnPolicy = y4a.a(ipq.c, xy9.o, composerImpl, 0)
                val columnHash = composerImpl.T.hashCode()
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = biq0.j0(composerImpl, columnModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, columnPolicy, setMeasurePolicy)
                ibs.O(composerImpl, columnLocalMap, setLocalMap)
                // kb6.w is called with the hash and both setters that the row passed through ibs.O
                // and ibs.M separately.
                kb6.w(columnHash, composerImpl, setHash, composerImpl, setHashHelper)
                ibs.O(composerImpl, columnMaterialized, setModifier)
                val typography = f64.b
                xof0.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    f64.a((composerImpl.j(typography) as e64).b), composerImpl, (flags shr 3) and 0xe, 0, 65534)
                if (actualSubtitle != null && !actualSubtitle.isBlank()) {
                    composerImpl.a0(2094522411)
                    e4x.d(composerImpl, kpa0.e(companion, 2.0f))
                    val subtitleStyle = f64.a((composerImpl.j(typography) as e64).a)
                    xof0.b(actualSubtitle, null, (composerImpl.j(d64.a) as c64).b, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, subtitleStyle, composerImpl, (flags shr 6) and 0xe, 0, 65530)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(2094838580)
                    composerImpl.q(false)
                }
                // Two closes because two nodes were opened, the column and then the row around it.
                composerImpl.q(true)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = gq(1.toByte())
                restart.b = iconResId
                restart.d = title
                restart.e = actualSubtitle
                restart.f = onClick
                restart.c = defaults.toByte()
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun applyConditionalModifier(modifier: Modifier, element: zxf): Modifier {
            val condition = element.O() ?: return fn5.s(modifier)
            if (condition.a != null || condition.b != null) {
                val details = element.F()
                if (details?.b == null && (element.q() as Collection<*>?).isNullOrEmpty()) {
                    return modifier
                }
            }

            return fn5.s(modifier)
        }

        /**
         * Returns lyText.b as is when there are no style ranges; otherwise copies it into a
         * SpannableString and stores each range's style, packed into a Parcel and Base64-encoded,
         * as an Annotation keyed "androidx.compose.text.SpanStyle" over that range.
         */
        @JvmStatic
        fun toSpannedText(lyText: ly2): CharSequence {
            val annotations = lyText.b()
            val spanned = lyText.b
            if (annotations.isEmpty()) {
                return spanned
            }

            return SpannableString(spanned).apply {
                val packer = uy40(24.toByte())
                packer.b = Parcel.obtain()
                val ranges = lyText.b()
                val size = ranges.size
                for (index in 0 until size) {
                    val range = ranges[index] as ky2
                    val spanStyle = range.a as aob0
                    val start = range.b
                    val end = range.c
                    (packer.b as Parcel).recycle()
                    packer.b = Parcel.obtain()

                    val background = spanStyle.a
                    val letterSpacing = spanStyle.l
                    val space = spanStyle.h
                    val plStyles = spanStyle.b
                    val unspecifiedColor = w1a.n
                    val unspecifiedUnit = otf0.c

                    // Check each part of span style but take defaults into account
                    if (!eqh0.b(background.a(), unspecifiedColor)) {
                        packer.J(1)
                        packer.M(spanStyle.a.a())
                    }
                    if (!otf0.b(plStyles, unspecifiedUnit)) {
                        packer.J(2)
                        packer.L(plStyles)
                    }
                    spanStyle.c?.let {
                        packer.J(3)
                        (packer.b as Parcel).writeInt(it.a)
                    }
                    spanStyle.d?.let {
                        packer.J(4)
                        packer.J(
                            when (it.a) {
                                // Values other than 0 and 1 are written as 0, so an unknown value
                                // reads back as the first option.
                                0 -> 0
                                1 -> 1
                                else -> 0
                            }.toByte(),
                        )
                    }
                    spanStyle.e?.let {
                        packer.J(5)
                        packer.J(
                            when (it.a) {
                                // 0 becomes 0, 65535 becomes 1, 1 becomes 2 and 2 becomes 3; e.g.
                                // it.a = 1 is written as byte 2, and anything else as 0.
                                0 -> 0
                                65535 -> 1
                                1 -> 2
                                2 -> 3
                                else -> 0
                            }.toByte(),
                        )
                    }
                    spanStyle.g?.let {
                        packer.J(6)
                        (packer.b as Parcel).writeString(it)
                    }
                    if (!otf0.b(space, unspecifiedUnit)) {
                        packer.J(7)
                        packer.L(space)
                    }
                    val shift = spanStyle.i
                    shift?.let {
                        packer.J(8)
                        packer.K(it.a)
                    }
                    val shadow = spanStyle.j
                    shadow?.let {
                        packer.J(9)
                        packer.K(it.a)
                        packer.K(it.b)
                    }
                    if (!eqh0.b(letterSpacing, unspecifiedColor)) {
                        packer.J(10)
                        packer.M(letterSpacing)
                    }
                    val textGeometricTransform = spanStyle.m
                    textGeometricTransform?.let {
                        packer.J(11)
                        (packer.b as Parcel).writeInt(it.a)
                    }
                    val platformStyle = spanStyle.n
                    platformStyle?.let {
                        packer.J(12)
                        packer.M(it.a)
                        // the offset packs two floats into one long
                        val boundary = it.b
                        // High half first, then low half, each taken as float bits:
                        // 0x3F800000_40000000 yields 1.0f then 2.0f.
                        packer.K(Float.fromBits((boundary shr 32).toInt()))
                        packer.K(Float.fromBits((boundary and 0xFFFFFFFFL).toInt()))
                        packer.K(it.c)
                    }

                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the Annotation from spreading to text
                    // inserted at either end of the range.
                    setSpan(
                        Annotation(
                            "androidx.compose.text.SpanStyle",
                            Base64.encodeToString((packer.b as Parcel).marshall(), Base64.DEFAULT),
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        }

        /**
         * Resolves the action's id, smooth flag and optional position with the resolver, finds the
         * target through p140.o with the "scroll_to" label, and dispatches on the target's class.
         * Returns false when no view is found, when an xof target throws or for an unknown class,
         * and true otherwise.
         */
        @JvmStatic
        fun applyScrollTo(
            action: kpf,
            path: String,
            view: myh,
            resolver: jfk,
        ): Boolean {
            val abstractDivScrollView: x4h?
            val id = action.d.a(resolver) as String
            val smooth = action.a.a(resolver) as Boolean
            // An absent position stays null; a present one is narrowed via Long to Int, so
            // 4294967297 becomes 1.
            val position = (action.c?.a(resolver) as Number?)?.toLong()?.toInt()

            abstractDivScrollView = p140.o(id, path, view, "scroll_to")

            if (abstractDivScrollView == null) {
                return false
            }

            val scrollView = abstractDivScrollView.b as g2
            val target = action.b
            when {
                // yof, wof and zof targets take their item index from the target or, for zof, use
                // 0; c0 turns smooth and position into the animation choice passed on.
                target is yof -> {
                    val direction = (target.c.a.a(resolver) as Number).toLong().toInt()
                    val animated = abstractDivScrollView.c0(smooth, position)
                    g2.P0(scrollView, direction, animated, position, false, 16)
                }
                target is wof ->
                    scrollView.T0(
                        (target.c.a.a(resolver) as Number).toLong().toInt(),
                        abstractDivScrollView.c0(smooth, position),
                        position
                    )
                // vof scrolls through Q0 with only the animation choice and position, taking no
                // index from the target.
                target is vof ->
                    scrollView.Q0(abstractDivScrollView.c0(smooth, position), position)
                target is zof ->
                    scrollView.T0(0, abstractDivScrollView.c0(smooth, position), position)
                // xof passes a resolved string; a RuntimeException from f0 is reported through
                // Div2View.J when the host is a Div2View, and in every case makes the method
                // return false.
                target is xof -> {
                    val value = target.c.a.a(resolver) as String
                    try {
                        abstractDivScrollView.f0(position, value, smooth)
                    } catch (e: RuntimeException) {
                        if (view is Div2View) {
                            view.J(e)
                        }
                        return false
                    }
                }
                else -> {
                    ltk0.r()
                    return false
                }
            }

            return true
        }

        /**
         * Builds a q3b with a ThreadLocal, a 30-second duration from zdt.Z and g set to 2, plus
         * two d520 objects: one created with maxReaders and a k3b(0) reader factory, one created
         * with 1 and a k3b(1) writer factory, both bound to writerLock and lockFunction.
         * maxReaders 4 gives 4 and 1.
         */
        @JvmStatic
        fun createLimitedReaderLock(writerLock: u4l0, lockFunction: String, maxReaders: Int): q3b? {
            val lock = q3b()
            lock.c = ry9(23.toByte())
            lock.d = ThreadLocal<Any?>()
            lock.f = zdt.Z(30, i1j.SECONDS)
            lock.g = 2
            if (maxReaders > 0) {
                val readLock = k3b(0.toByte())
                readLock.b = writerLock
                readLock.c = lockFunction
                vsw.a()
                lock.a = d520(maxReaders, readLock)
                val writeLock = k3b(1.toByte())
                writeLock.b = writerLock
                writeLock.c = lockFunction
                vsw.a()
                lock.b = d520(1, writeLock)
                vsw.a()
                return lock
            }
            // Zero or negative maxReaders reports through ltk0.w and returns null, leaving the
            // half-built lock unused.
            ltk0.w("Maximum number of readers must be greater than 0")

            return null
        }

        /**
         * Sets up the same q3b defaults as createLimitedReaderLock but builds one d520 with count
         * 1 from an ega(7) bound to writerLock, so every request goes through that one object.
         */
        @JvmStatic
        fun createWriterLock(writerLock: u4l0): q3b {
            val lock = q3b()
            lock.c = ry9(23.toByte())
            lock.d = ThreadLocal<Any?>()
            lock.f = zdt.Z(30, i1j.SECONDS)
            lock.g = 2
            val connectionFactory = ega(7.toByte())
            connectionFactory.b = writerLock
            vsw.a()
            // readers and the writer share one single-slot pool
            val sharedPool = d520(1, connectionFactory)
            // a and b refer to the same object, so readers and the writer are never served at the
            // same time.
            lock.a = sharedPool
            lock.b = sharedPool
            vsw.a()
            return lock
        }
    }
}
