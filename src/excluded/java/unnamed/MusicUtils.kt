/*
 * Collects static helpers behind an abstract class whose only instance members are the abstract
 * resolve and convert mappings. One group converts cache type, codec, container, quality and
 * storage settings to and from fixed strings, logging and falling back on unknown input. A second
 * group renders Compose UI: each function computes change flags, either skips or runs its body,
 * then stores a restart object holding its arguments. The scrypt path runs scryptDerive, which
 * calls pbkdf2Sha256, then roMix on each block (roMix drives blockMix and clearAll wipes the
 * buffers), then pbkdf2Sha256 again. The rest builds and parses pssh boxes and wraps Android
 * services: network state, intents, the text selection menu and image loading.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.yandex.music.sdk.helper.ui.searchapp.PlayerActivity
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Future
import org.chromium.content.browser.selection.SelectionPopupControllerImpl
import org.chromium.ui.base.Clipboard
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no fields; the companion functions are marked JvmStatic so Java callers reach them as
 * static methods on MusicUtils.
 */
abstract class MusicUtils() {

    /**
     * The Int argument is ignored; this constructor only delegates to the no-argument one.
     */
    constructor(value: Int) : this()

    abstract fun resolve(value: Int): Int

    abstract fun convert(value: Int): Int

    companion object {
        @JvmStatic
        fun applyBackground(
            baseModifier: Modifier,
            shape: mu90,
            color: Long,
            borderStroke: gz6?,
            elevation: Float
        ): Modifier {
            // The chain is assembled inside out. The ias.G result built from the base, elevation
            // and shape comes first, and the border (or fpv.a when borderStroke is null) is
            // chained after it with then. owt.i adds the colour and shape around that, and fn5.r
            // applies the shape to the whole. The same shape is passed to every step, so changing
            // it here changes all of them together.
            val shadowed = ias.G(baseModifier, elevation, shape, 0L, 0L, 24)
            val companion: Modifier = fpv.a
            return fn5.r(
                owt.i(
                    shadowed.then(
                        if (borderStroke != null) {
                            // Built from borderStroke's a and b fields with the same shape as the
                            // other layers.
                            o5m0.m(companion, borderStroke.a, borderStroke.b, shape)
                        } else {
                            companion
                        }
                    ),
                    color,
                    shape
                ),
                shape
            )
        }

        @JvmStatic
        fun withAlpha(
            backgroundColor: Long,
            disabledContentColor: swd?,
            alpha: Float,
            colors: b0n
        ): Long {
            // Only a backgroundColor equal to the surface colour read through the x4a.a local is
            // changed, and only when disabledContentColor is non-null; swd.a then applies alpha to
            // it. Any other colour, or a null disabledContentColor, returns backgroundColor
            // untouched, so alpha has no effect there.
            val surfaceColor = (colors.j(x4a.a) as v4a).k()
            if (eqh0.b(backgroundColor, surfaceColor) && disabledContentColor != null) {
                colors.a0(-1124614454)
                val adjusted = swd.a(backgroundColor, alpha, colors, 0)
                colors.q(false)
                return adjusted
            }
            colors.a0(-1124546347)
            colors.q(false)
            return backgroundColor
        }

        @JvmStatic
        fun parseCacheType(value: String): CacheType {
            // Matching is exact and case-sensitive, so "weak" or " Weak" fall to the else branch.
            // Unknown values are reported through aaa.p and mapped to TemporaryCache rather than
            // throwing, so a corrupt stored value still yields a usable setting. The five accepted
            // strings are exactly the ones cacheTypeToString produces.
            return when (value) {
                "Weak" -> CacheType.PermanentWeak
                "Strong" -> CacheType.PermanentStrong
                "Temp" -> CacheType.TemporaryCache
                "Auto" -> CacheType.AutoCache
                "Smart" -> CacheType.SmartCache
                else -> {
                    aaa.p("Unexpected cache_type value: $value")
                    CacheType.TemporaryCache
                }
            }
        }

        @JvmStatic
        fun parseCodec(value: String): Codec {
            // Both the literal "unknown" and any unrecognised string give Codec.UNKNOWN; only the
            // unrecognised case is reported through aaa.p.
            return when (value) {
                "aac" -> Codec.AAC
                "aac-mp4" -> Codec.AAC_MP4
                "he-aac" -> Codec.HE_AAC
                "he-aac-mp4" -> Codec.HE_AAC_MP4
                "mp3" -> Codec.MP3
                "flac" -> Codec.FLAC
                "flac-mp4" -> Codec.FLAC_MP4
                "unknown" -> Codec.UNKNOWN
                else -> {
                    aaa.p("Unexpected codec value: $value")
                    Codec.UNKNOWN
                }
            }
        }

        @JvmStatic
        fun parseContainer(value: String): Container {
            // Unrecognised values fall back to Container.RAW after the aaa.p report; the three
            // accepted spellings match the ones containerToString writes.
            return when (value) {
                "Raw" -> Container.RAW
                "Enc" -> Container.ENC
                "Hls" -> Container.HLS
                else -> {
                    aaa.p("Unexpected container value: $value")
                    Container.RAW
                }
            }
        }

        @JvmStatic
        fun containerToString(container: Container): String? {
            // The string is chosen by ordinal alone, so the declaration order of Container decides
            // the output: ordinal 1 writes "Hls" and ordinal 2 writes "Enc". Reordering the
            // constants changes the stored strings and can break a round trip through
            // parseContainer. Any other ordinal calls ltk0.r() and yields null.
            return when (container.ordinal) {
                0 -> "Raw"
                1 -> "Hls"
                2 -> "Enc"
                else -> {
                    ltk0.r()
                    null
                }
            }
        }

        @JvmStatic
        fun qualityToString(quality: Quality): String? {
            // Ordinal-based like containerToString. "auto" is lowercase while the rest are
            // capitalised, matching parseQuality. parseQuality maps "High" to HIGH_LEGACY, so that
            // constant round-trips only while it has ordinal 3.
            return when (quality.ordinal) {
                0 -> "auto"
                1 -> "Low"
                2 -> "Normal"
                3 -> "High"
                4 -> "Lossless"
                else -> {
                    ltk0.r()
                    null
                }
            }
        }

        @JvmStatic
        fun storageToString(storage: Storage): String? {
            // Only ordinals 0 and 1 have strings; anything else calls ltk0.r() and returns null.
            return when (storage.ordinal) {
                0 -> "External"
                1 -> "Sd"
                else -> {
                    ltk0.r()
                    null
                }
            }
        }

        @JvmStatic
        fun cacheTypeToString(cacheType: CacheType): String? {
            // Ordinals 0 to 4 give Temp, Auto, Smart, Strong, Weak. This order differs from the
            // order of parseCacheType's cases, which does no harm there because parsing matches by
            // string, not by position.
            return when (cacheType.ordinal) {
                0 -> "Temp"
                1 -> "Auto"
                2 -> "Smart"
                3 -> "Strong"
                4 -> "Weak"
                else -> {
                    ltk0.r()
                    null
                }
            }
        }

        @JvmStatic
        fun parseQuality(value: String): Quality {
            // Unknown strings fall back to Quality.NORMAL, while the other parsers fall back to
            // TemporaryCache, UNKNOWN, RAW and EXTERNAL.
            return when (value) {
                "auto" -> Quality.AUTO
                "Low" -> Quality.LOW
                "Normal" -> Quality.NORMAL
                "High" -> Quality.HIGH_LEGACY
                "Lossless" -> Quality.LOSSLESS
                else -> {
                    aaa.p("Unexpected quality value: $value")
                    Quality.NORMAL
                }
            }
        }

        @JvmStatic
        fun parseStorage(value: String): Storage {
            // Unknown strings are reported through aaa.p and fall back to Storage.EXTERNAL.
            return when (value) {
                "External" -> Storage.EXTERNAL
                "Sd" -> Storage.SDCARD
                else -> {
                    aaa.p("Unexpected storage value: $value")
                    Storage.EXTERNAL
                }
            }
        }

        @JvmStatic
        fun blockMix(inputBlock: IntArray, temp: IntArray, mixY: IntArray, result: IntArray, p: Int) {
            // Seeds temp with the last 16-int block of the input. Each step XORs temp with the
            // next 16 ints into mixY, runs k9l0.c(mixY, temp, 8), copies temp into result and
            // keeps temp as the state for the next step. The loop runs p * 2 times and consumes 16
            // ints each time, so inputBlock and result must each hold 32 * p ints.
            System.arraycopy(inputBlock, inputBlock.size - 16, temp, 0, 16)
            // Half the input length in ints; odd-numbered steps write into the second half
            // starting at this offset.
            val halfLen = inputBlock.size ushr 1
            var inputStart = 0
            var tempOut = 0
            for (i in p * 2 downTo 1) {
                for (j in mixY.size - 1 downTo 0) {
                    // mixY has 16 entries, one per int of a block, as its caller allocates it;
                    // each index is independent, so counting down changes nothing.
                    mixY[j] = temp[j].xor(inputBlock[inputStart + j])
                }
                k9l0.c(mixY, temp, 8)
                System.arraycopy(temp, 0, result, tempOut, 16)
                // Alternates the output offset between the two halves. With p = 2 (64 ints,
                // halfLen 32) the four steps write at 0, 32, 16 and 48: even-numbered steps fill
                // the first half in order and odd-numbered steps fill the second half.
                tempOut = halfLen + inputStart - tempOut
                inputStart += 16
            }
        }

        @JvmStatic
        fun clearAll(data: Array<IntArray?>) {
            // Null entries are skipped, which lets roMix wipe vHeads even when an exception
            // stopped it before every chunk was allocated.
            for (i in data.indices) {
                val d = data[i]
                if (d != null) {
                    Arrays.fill(d, 0)
                }
            }
        }

        @JvmStatic
        fun hashCombine(hashCode: Int, adjustment: Float): Int {
            return (z3k.b(
                adjustment,
                hashCode,
                31
            ))
        }

        @JvmStatic
        fun renderIconButton(
            icon: z71,
            modifier: Modifier,
            onClick: Function1<*, *>,
            composer: Composer,
            useAltColor: Int
        ) {
            // The cast requires the b0n implementation; any other Composer throws
            // ClassCastException here.
            val composerImpl = composer as b0n
            composerImpl.c0(128948524)
            // Each argument adds one of two values in its own slot, chosen by what h or f reports
            // for it: icon 4 or 2, modifier 32 or 16, onClick 256 or 128. These are ORed onto the
            // caller's useAltColor bits.
            val dirty = useAltColor or
                (if (composerImpl.h(icon)) 4 else 2) or
                (if (composerImpl.f(modifier)) 32 else 16) or
                (if (composerImpl.h(onClick)) 256 else 128)
            // 0x93 keeps bits 0, 1, 4 and 7. With useAltColor 0 and all three checks false, dirty
            // is 2 | 16 | 128 = 146, so the body is skipped through U() if B() also returns true.
            // A true check for any argument, or bit 0 set, runs the body.
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val shape = ipq.i0(6.0f)
                val padding = cdr.c(2, 8.0f, 0.0f)
                composerImpl.a0(1669072881)
                // The liv lambda is rebuilt when onClick's slot shows 256, when h(icon) is true,
                // or when O() returns the hra.a sentinel; in every other case the object stored
                // earlier is reused.
                val invalid = ((dirty and 0x380) == 256) or composerImpl.h(icon)
                var remembered = composerImpl.O()
                if (invalid || remembered === hra.a) {
                    val lambda = liv(4.toByte())
                    remembered = lambda
                    lambda.b = icon
                    lambda.c = onClick
                    vsw.a()
                    composerImpl.k0(remembered)
                }
                val onItemClick = remembered as Function1<*, *>
                composerImpl.q(false)
                // The flags passed on move modifier's slot bits from positions 4 to 6 down to 1 to
                // 3, because modifier is the first argument of p9s.c; a modifier slot value of 16
                // becomes 2.
                p9s.c(
                    modifier,
                    null,
                    padding,
                    false,
                    shape,
                    null,
                    null,
                    false,
                    null,
                    onItemClick,
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x6006180,
                    234
                )
            }
            // When s() returns a scope, an hds object holding icon, modifier and onClick is stored
            // in scope.d; this happens on both the skip path and the run path.
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = hds(3.toByte())
                restart.b = icon
                restart.c = modifier
                restart.d = onClick
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun renderTabItem(
            title: String,
            isSelected: rd30,
            modifier: Modifier,
            onClick: Function0<*>,
            composer: Composer,
            useAltColor: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(1851784048)
            // Bits the caller already set in a slot are kept, and only empty slots are filled from
            // the checks: title uses mask 6, isSelected 0x30, inactiveColor 0x180 and onClick
            // 0x6000.
            var dirty = if ((useAltColor and 6) == 0) {
                (if (composerImpl.f(title)) 4 else 2) or useAltColor
            } else {
                useAltColor
            }
            if ((useAltColor and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(isSelected)) 32 else 16)
            }
            val inactiveColor = qd30.a
            if ((useAltColor and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(inactiveColor)) 256 else 128)
            }
            if ((useAltColor and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 16384 else 8192)
            }
            var useHorizontalPadding = false
            val usedModifier: Modifier
            // 0x2093 keeps bits 0, 1, 4, 7 and 13; 8338 is 2 + 16 + 128 + 8192, the value when
            // every filled slot took its lower option and bit 0 is clear. R receives that
            // comparison together with bit 0 and decides between running the body and calling U().
            if (composerImpl.R(dirty and 1, (dirty and 0x2093) != 8338)) {
                usedModifier = fpv.a
                val fillMaxWidth = kpa0.d(usedModifier, 1.0f)
                val contentColor = (composerImpl.j(x4a.a) as v4a).j()
                val primaryContentColor = vc30.g(composerImpl).h
                // isSecondary is true only when isSelected equals qd30.a, the same value tracked
                // as inactiveColor.
                val isSecondary = isSelected == inactiveColor

                // pd30 turns horizontal padding on, and od30 and qd30 leave it off. Any other type
                // calls ltk0.r() and returns before the restart object below is stored.
                if (isSelected is pd30) {
                    useHorizontalPadding = true
                } else if (isSelected is od30 || isSelected is qd30) {
                    // do nothing
                } else {
                    ltk0.r()
                    return
                }

                // onClick's slot bits 13 to 15 shift left by 6 into bits 19 to 21, the slot of
                // tgv.d's seventh argument. title's bits 1 to 3 stay in the first slot, and 0xc00
                // is ORed in as fixed flags.
                tgv.d(
                    title,
                    contentColor,
                    primaryContentColor,
                    fillMaxWidth,
                    useHorizontalPadding,
                    isSecondary,
                    onClick,
                    composerImpl,
                    ((dirty shl 6) and 0x380000) or ((dirty and 0xe) or 0xc00),
                    0
                )
            } else {
                composerImpl.U()
                usedModifier = modifier
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = u530(1.toByte())
                restart.b = title
                restart.c = isSelected
                restart.d = usedModifier
                restart.e = onClick
                restart.f = useAltColor
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun roMix(i: Int, j: Int, k: Int, l: Int, data: IntArray) {
            // n is log2 of j, since j is a power of two; j = 16384 gives 14. The table of j blocks
            // is split into q = 2^k arrays of p = j >>> k blocks each.
            val n = Integer.numberOfTrailingZeros(j)
            val p = j ushr k
            val q = 1 shl k
            // segmentMask picks a block within one array and the shift r picks the array, since
            // each array holds 2^r blocks.
            val segmentMask = p - 1
            val r = n - k
            // len is one block in ints: 32 * l ints, or 128 * l bytes.
            val len = l * 32

            val temp = IntArray(16)
            val mixY = IntArray(16)
            val vBuffer = IntArray(len)
            val vHead = IntArray(len)
            val vHeads = arrayOfNulls<IntArray>(q)

            try {
                System.arraycopy(data, i, vHead, 0, len)
                // The arrays are filled in order, so array s holds blocks s * p to s * p + p - 1;
                // vHead carries its state from one array into the next.
                for (s in 0 until q) {
                    val vChunk = IntArray(p * len)
                    vHeads[s] = vChunk
                    var vOffset = 0
                    var idx = 0
                    // Each pass stores two consecutive states: vHead, then vHead mixed into
                    // vBuffer, and then vBuffer is mixed back into vHead. The two buffers swap
                    // roles without any copy between them, so a chunk of p blocks takes p / 2
                    // passes.
                    while (idx < p) {
                        System.arraycopy(vHead, 0, vChunk, vOffset, len)
                        vOffset += len
                        blockMix(vHead, temp, mixY, vBuffer, l)
                        System.arraycopy(vBuffer, 0, vChunk, vOffset, len)
                        vOffset += len
                        blockMix(vBuffer, temp, mixY, vHead, l)
                        idx += 2
                    }
                }

                // Each iteration takes the first int of vHead's last 16-int block, masked to j -
                // 1, as the index of the stored block to XOR in. Example with j = 16384 and k = 7:
                // index 1000 reads array 1000 >>> 7 = 7 at block 1000 and 127 = 104, which is
                // offset 104 * len.
                val mask = j - 1
                for (itr in 0 until j) {
                    val s2 = vHead[len - 16] and mask
                    System.arraycopy(vHeads[s2 ushr r]!!, (s2 and segmentMask) * len, vBuffer, 0, len)
                    for (idx in len - 1 downTo 0) {
                        vBuffer[idx] = vBuffer[idx].xor(vHead[idx])
                    }
                    blockMix(vBuffer, temp, mixY, vHead, l)
                }

                // Only the final vHead is written back into data at i. The finally block wipes
                // every buffer, including all allocated table arrays, whether or not mixing
                // finished.
                System.arraycopy(vHead, 0, data, i, len)
            } finally {
                clearAll(vHeads)
                clearAll(arrayOf<IntArray?>(vHead, temp, mixY, vBuffer))
            }
        }

        @JvmStatic
        fun pbkdf2Sha256(dkLen: Int, passwordBytes: ByteArray, saltBytes: ByteArray): ByteArray {
            val t470 = t470()
            val pbkdf2 = run()
            pbkdf2.a = t470
            // These sizes follow a 64-byte block: xorKey is one block, and xorKey2 is one block
            // plus 32 bytes, leaving room for a 32-byte result at offset 64.
            pbkdf2.b = 64
            val xorKey = ByteArray(64)
            pbkdf2.e = xorKey
            val xorKey2 = ByteArray(96)
            pbkdf2.f = xorKey2
            val mac = ByteArray(32)

            // dkLen * 8 / 8 equals dkLen unless dkLen * 8 overflows. numBlocks rounds up: dkLen 40
            // gives 2 blocks, so 64 bytes are buffered and the first 40 returned.
            val mLen = dkLen * 8 / 8
            val numBlocks = (mLen + 31) / 32
            val intBuf = ByteArray(4)
            val blockBuf = ByteArray(numBlocks * 32)

            var keyLen = passwordBytes.size
            val newKey = ByteArray(keyLen)
            System.arraycopy(passwordBytes, 0, newKey, 0, keyLen)

            t470.k()
            // keys longer than the block size are hashed first
            if (keyLen > 64) {
                t470.b(0, keyLen, newKey)
                t470.e(0, xorKey)
                // After hashing, keyLen becomes 32, so the loop below zero-fills bytes 32 to 63 of
                // xorKey.
                keyLen = 32
            } else {
                System.arraycopy(newKey, 0, xorKey, 0, keyLen)
            }
            // Pads the key with zeros to the full 64 bytes: a 20-byte password gets bytes 20 to 63
            // cleared, and an empty one leaves all 64 bytes zero.
            while (keyLen < xorKey.size) {
                xorKey[keyLen] = 0
                keyLen++
            }

            // The padded key is copied before either XOR, so both pads start from the same 64
            // bytes.
            System.arraycopy(xorKey, 0, xorKey2, 0, 64)

            // HMAC inner and outer pads
            for (i in 0 until 64) {
                xorKey[i] = (xorKey[i].toInt() xor 0x36).toByte()
            }
            for (i in 0 until 64) {
                xorKey2[i] = (xorKey2[i].toInt() xor 0x5C).toByte()
            }

            // d keeps a copy of the digest taken after the outer-pad bytes, and c one taken after
            // the inner-pad bytes. Each block hands these back through a; the null branches below
            // instead feed the pad bytes, which is what the copies stand in for.
            pbkdf2.d = t470.copy()
            (pbkdf2.d as zfk).b(0, 64, xorKey2)

            t470.b(0, xorKey.size, xorKey)
            pbkdf2.c = t470.copy()

            var k = 0
            for (i in 1..numBlocks) {
                // big-endian block counter
                var j = 3
                // Increments the 4-byte counter with carry before each block, so the first block
                // uses 00 00 00 01 and the 256th block carries into the third byte, giving 00 00
                // 01 00.
                while (++intBuf[j] == 0.toByte()) {
                    j--
                }
                // Salt and then counter are fed after the inner-pad state, which was set up above
                // for the first block and is restored at the end of each later one. Block i
                // therefore covers inner pad, salt and counter.
                val blockLen = saltBytes.size
                pbkdf2.a.b(0, blockLen, saltBytes)
                pbkdf2.a.b(0, 4, intBuf)

                val digest = pbkdf2.a
                val out = pbkdf2.f
                var pos = pbkdf2.b
                // pos starts at the 64-byte block size, so the inner result is written into out at
                // bytes 64 to 95, right after the 64 outer-pad bytes.
                digest.e(pos, out)
                val outer = pbkdf2.d
                if (outer != null) {
                    digest.a(outer)
                    // Starting from the outer state, the 32 bytes at offset 64 are fed and the
                    // outer result lands in mac. In the null branch all 96 bytes of out, the pad
                    // plus the inner result, are fed instead.
                    digest.b(pos, 32, out)
                } else {
                    digest.b(0, out.size, out)
                }
                digest.e(0, mac)
                // Clears the inner result from bytes 64 to 95 once mac has been taken; the pad
                // bytes before it stay in place for the next block.
                while (pos < out.size) {
                    out[pos] = 0
                    pos++
                }
                val inner = pbkdf2.c
                if (inner != null) {
                    digest.a(inner)
                } else {
                    val pad = pbkdf2.e
                    digest.b(0, pad.size, pad)
                }
                // Each block is a single HMAC over salt and counter with no repeated rounds, so
                // this is PBKDF2 with an iteration count of one; each block appends 32 bytes.
                System.arraycopy(mac, 0, blockBuf, k, 32)
                k += 32
            }

            // Trims the 32-byte-aligned buffer to exactly mLen bytes.
            val result = ByteArray(mLen)
            System.arraycopy(blockBuf, 0, result, 0, mLen)
            return result
        }

        @JvmStatic
        fun renderCard(
            icon: Modifier,
            shape: mu90?,
            color: Long,
            autoColorT52: Long,
            requiredSize: Float,
            onClick: fka,
            composer: Composer,
            slotTable: Int,
            badge: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(174096871)
            // badge marks defaulted parameters: bit 2 for shape, 8 for autoColorT52, 0x10 for the
            // fifth slot and 0x20 for requiredSize. A defaulted slot gets its fixed flag value
            // (0x30, 0x6000 or 0x30000) without any check, and for autoColorT52 the check is
            // skipped, so 1024 is used.
            var dirty = if ((slotTable and 6) == 0) {
                (if (composerImpl.f(icon)) 4 else 2) or slotTable
            } else {
                slotTable
            }
            val shapeDefault = badge and 2
            var safeShape = shape
            if (shapeDefault != 0) {
                dirty = dirty or 0x30
            } else if ((slotTable and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(shape)) 32 else 16)
            }
            if ((slotTable and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.e(color)) 256 else 128)
            }
            if ((slotTable and 0xc00) == 0) {
                dirty = dirty or (if ((badge and 8) == 0 && composerImpl.e(autoColorT52)) 2048 else 1024)
            }
            if ((badge and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((slotTable and 0x6000) == 0) {
                // This slot has no matching parameter; f(null) is checked in its place unless bit
                // 0x10 of badge supplies the flags.
                dirty = dirty or (if (composerImpl.f(null)) 16384 else 8192)
            }
            val sizeDefault = badge and 0x20
            if (sizeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and slotTable) == 0) {
                dirty = dirty or (if (composerImpl.c(requiredSize)) 131072 else 65536)
            }
            if ((0x180000 and slotTable) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 1048576 else 524288)
            }
            var safeColor = autoColorT52
            var safeSize = requiredSize
            // 0x92493 keeps bit 0 and bits 1, 4, 7, 10, 13, 16 and 19. 599186 is the sum of those
            // seven slot bits without bit 0, which is the value when every slot took its lower
            // option; only then can R choose U() over the body.
            if (composerImpl.R(dirty and 1, (0x92493 and dirty) != 599186)) {
                composerImpl.W()
                // If bit 0 of slotTable is set and z() is false, defaults are not recomputed and
                // U() runs. Otherwise each defaulted parameter is resolved: shape to fn5.n,
                // autoColorT52 to x4a.b(color, composerImpl) and requiredSize to 0.
                if ((slotTable and 1) != 0 && !composerImpl.z()) {
                    composerImpl.U()
                } else {
                    if (shapeDefault != 0) {
                        safeShape = fn5.n
                    }
                    if ((badge and 8) != 0) {
                        safeColor = x4a.b(color, composerImpl)
                    }
                    if (sizeDefault != 0) {
                        safeSize = 0.0f
                    }
                }
                composerImpl.r()
                val values = arrayOfNulls<ix30>(2)
                val elevationLocal = zaj.b
                // animatedSize is the value read through zaj.b plus safeSize: a read value of 2
                // with safeSize 3 gives 5, and that sum is what values[1] carries. With
                // requiredSize defaulted it equals the read value.
                val animatedSize = (composerImpl.j(elevationLocal) as uqi).a + safeSize
                values[0] = ihb.a.a(w1a.a(safeColor))
                values[1] = elevationLocal.a(uqi.a(animatedSize))
                val content = s47(1.toByte())
                content.b = icon
                content.c = safeShape
                content.d = color
                content.e = animatedSize
                content.f = safeSize
                content.g = onClick
                vsw.a()
                fn5.b(values, c9a.L(-2004281689, content, composerImpl), composerImpl, 56)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = pqd0()
                restart.a = icon
                restart.b = safeShape
                restart.c = color
                restart.d = safeColor
                restart.e = safeSize
                restart.f = onClick
                restart.g = slotTable
                // Only the low 8 bits of badge survive toByte, and every flag this function reads
                // (2, 8, 0x10, 0x20) fits in them. The restart object keeps the resolved shape,
                // colour and size rather than the raw arguments.
                restart.h = badge.toByte()
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun renderBanner(
            cornerRadius: Function0<*>,
            modifier: Modifier,
            hasBorder: Boolean,
            shape: mu90,
            disabledContainerColor: Long,
            disabledContentColor: Long,
            borderStroke: gz6?,
            disabledElevation: Float,
            badgeContainerColor: zow?,
            color: fka,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(2141308794)
            // The same slot scheme is used for ten arguments: each mask sits three bits above the
            // previous one, from 6 for cornerRadius up to 0x30000000 for color.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(cornerRadius)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(hasBorder)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.e(disabledContainerColor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.e(disabledContentColor)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(borderStroke)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.c(disabledElevation)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(badgeContainerColor)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(color)) 536870912 else 268435456)
            }
            // 0x12492493 keeps bit 0 and the lower-option bit of each of the ten slots. 306783378
            // is that value without bit 0, meaning every slot took its lower option.
            if (composerImpl.R(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composerImpl.W()
                // No parameter has a default here, so after W() the only extra step is U(), taken
                // when bit 0 of changed is set and z() is false.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.U()
                }
                composerImpl.r()
                val values = arrayOfNulls<ix30>(2)
                val elevationLocal = zaj.b
                // The elevation in values[1] is the current zaj.b value plus disabledElevation,
                // while values[0] carries disabledContentColor through ihb.a. content receives
                // both the sum and the raw disabledElevation.
                val animatedSize = (composerImpl.j(elevationLocal) as uqi).a + disabledElevation
                values[0] = ihb.a.a(w1a.a(disabledContentColor))
                values[1] = elevationLocal.a(uqi.a(animatedSize))
                val content = qqd0()
                content.a_3 = modifier
                content.b = shape
                content.c = disabledContainerColor
                content.d = animatedSize
                content.e = borderStroke
                content.f = disabledElevation
                content.g = badgeContainerColor
                content.h = hasBorder
                content.i = cornerRadius
                content.j = color
                vsw.a()
                fn5.b(values, c9a.L(-1766606150, content, composerImpl), composerImpl, 56)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = x21(1.toByte())
                restart.b = cornerRadius
                restart.i = modifier
                restart.c = hasBorder
                restart.j = shape
                restart.d = disabledContainerColor
                restart.e = disabledContentColor
                restart.k = borderStroke
                restart.f = disabledElevation
                restart.g = badgeContainerColor
                restart.l = color
                restart.h = changed
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun renderSearchBar(
            searchIcon: Int,
            onClickClose: ehc0,
            composer: Composer,
            modifier: Modifier,
            onClickSearch: pxm0
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(1260280602)
            // Flags are computed only for onClickClose (32 or 16) and onClickSearch (256 or 128).
            // Bit 1 of the 146 skip value must therefore come from searchIcon, and modifier has no
            // slot at all.
            val dirty = searchIcon or
                (if (composerImpl.h(onClickClose)) 32 else 16) or
                (if (composerImpl.h(onClickSearch)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.U()
            } else {
                composerImpl.a0(-1248383525)
                var remembered = composerImpl.O()
                val empty = hra.a
                if (remembered === empty) {
                    // The holder from androidx.compose.runtime.a.i(null) is created only when O()
                    // returns hra.a and is then stored with k0. Its value starts as null, so no
                    // progress indicator is rendered until the value becomes a vnj0.
                    remembered = androidx.compose.runtime.a.i(null)
                    composerImpl.k0(remembered)
                }
                val restrictionState: tgc0 = remembered as oqw
                composerImpl.q(false)
                val searchRestriction = restrictionState.value as vnj0?
                composerImpl.a0(-1248381225)
                if (searchRestriction != null) {
                    composerImpl.a0(-1138714198)
                    val searchChanged = composerImpl.h(onClickSearch)
                    var rememberedClick = composerImpl.O()
                    // The hw80 lambda wrapping onClickSearch is rebuilt only when h(onClickSearch)
                    // is true or the slot is empty. renderProgressIndicator receives it with flags
                    // 6.
                    if (searchChanged || rememberedClick === empty) {
                        val lambda = hw80(1.toByte())
                        rememberedClick = lambda
                        lambda.b = onClickSearch
                        vsw.a()
                        composerImpl.k0(rememberedClick)
                    }
                    val onProgressChange = rememberedClick as Function1<*, *>
                    composerImpl.q(false)
                    renderProgressIndicator(modifier, searchRestriction, onProgressChange, composerImpl, 6)
                }
                composerImpl.q(false)
                composerImpl.a0(-1248372008)
                val closeChanged = composerImpl.h(onClickClose)
                var rememberedEffect = composerImpl.O()
                if (closeChanged || rememberedEffect === empty) {
                    // ydc0 receives onClickClose together with restrictionState, the same holder
                    // read above, and is rebuilt when onClickClose reports a change. nhq.e is
                    // given onClickClose as well as the effect.
                    rememberedEffect = ydc0(onClickClose, restrictionState, null, 29.toByte())
                    composerImpl.k0(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<*, *, *>
                composerImpl.q(false)
                nhq.e(composerImpl, onClickClose, effect)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = gw80(1.toByte())
                restart.b = modifier
                restart.c = onClickClose
                restart.d = onClickSearch
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun renderProgressIndicator(
            modifier: Modifier,
            progress: vnj0,
            cornerRadius: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(-739225053)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(progress)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(cornerRadius)) 256 else 128)
            }
            // Same skip rule as renderIconButton, except that bits are filled only for the slots
            // the caller left empty.
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.U()
            } else {
                // outer box
                val outerPolicy = f97.c(xy9.h, false)
                // Both boxes repeat one sequence. Read a key with androidx.compose.runtime.a.d,
                // read locals with m() and wrap the modifier with biq0.j0. Call e0, then choose
                // l(constructor) or n0() by S, then set policy, locals, key and modifier through
                // ibs.O with the yqa setters. The inner box reuses the constructor and setters
                // read here.
                val outerKey = androidx.compose.runtime.a.d(composerImpl)
                val outerLocals = composerImpl.m()
                val outerModifier = biq0.j0(composerImpl, modifier)
                val constructor = yqa.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = yqa.f
                ibs.O(composerImpl, outerPolicy, setMeasurePolicy)
                val setLocals = yqa.e
                ibs.O(composerImpl, outerLocals, setLocals)
                val setKey = yqa.g
                // The key setter runs only when S is true or O() differs from the key just read,
                // so an equal key is not set again.
                if (composerImpl.S || composerImpl.O() != outerKey) {
                    v78.t(outerKey, composerImpl, outerKey, setKey)
                }
                val setModifier = yqa.d
                ibs.O(composerImpl, outerModifier, setModifier)

                // inner rounded box holding the rotated slider
                val companion = fpv.a
                // Built from kpa0.n(companion, 75, 400) and cdr.U with 25 as its third float, then
                // owt.i with w1a.f and wz60.b(10); this is the same owt.i colour-and-shape call
                // applyBackground uses.
                val boxModifier = owt.i(
                    cdr.U(kpa0.n(companion, 75.0f, 400.0f), 0.0f, 0.0f, 25.0f, 0.0f, 11),
                    w1a.f,
                    wz60.b(10.0f)
                )
                val innerPolicy = f97.c(xy9.g, false)
                val innerKey = androidx.compose.runtime.a.d(composerImpl)
                val innerLocals = composerImpl.m()
                val innerModifier = biq0.j0(composerImpl, boxModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, innerPolicy, setMeasurePolicy)
                ibs.O(composerImpl, innerLocals, setLocals)
                if (composerImpl.S || composerImpl.O() != innerKey) {
                    v78.t(innerKey, composerImpl, innerKey, setKey)
                }
                ibs.O(composerImpl, innerModifier, setModifier)

                val fillCircle = vfv.G(kpa0.i(companion, 350.0f), -90.0f)
                val value = progress.a
                val range = wt9(0.0f, 1.0f)
                composerImpl.a0(1085246244)
                // Same rebuild rule as in renderIconButton: the i0h0 lambda is recreated when
                // cornerRadius's slot shows 256 or h(progress) is true, so a changed progress or
                // callback gets a fresh lambda.
                val invalid = ((dirty and 0x380) == 256) or composerImpl.h(progress)
                var remembered = composerImpl.O()
                if (invalid || remembered === hra.a) {
                    val lambda = i0h0(24.toByte())
                    remembered = lambda
                    lambda.b = progress
                    lambda.c = cornerRadius
                    vsw.a()
                    composerImpl.k0(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                composerImpl.q(false)
                // The slider receives progress.a as its value, the remembered lambda, the rotated
                // fillCircle modifier and the 0 to 1 range from wt9.
                ova0.a(value, onValueChange, fillCircle, false, range, 0, null, null, null, composerImpl, 0, 488)
                // One q(true) for each of the two boxes opened with e0 above, inner box first;
                // adding or removing a box needs a matching change here.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = uuv(17.toByte())
                restart.c = modifier
                restart.d = progress
                restart.e = cornerRadius
                restart.b = changed
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun parsePssh(data: ByteArray): a3a0? {
            val parser = vb6(data, 3.toByte())
            if (parser.b >= 32) {
                parser.m(0)
                // 1886614376 is the 'pssh' box type
                if (parser.a() == parser.b - parser.a + 4 && parser.a() == 1886614376) {
                    // The version sits in the top byte of the word after the box type, which is
                    // where buildPssh writes it: 16777216 shifted right by 24 gives 1. Versions
                    // above 1 call kmn.s() and return null.
                    val version = (parser.a() shr 24) and 0xff
                    if (version > 1) {
                        kmn.s()
                        return null
                    }
                    val systemId = UUID(parser.o(), parser.o())
                    if (version == 1) {
                        // Version 1 boxes carry a count of key ids, each 16 bytes, so the count
                        // times 16 is how far to skip. This matches the two longs per id that
                        // buildPssh writes.
                        val keyIdBytes = parser.v() * 16
                        parser.m(parser.a + keyIdBytes)
                    }
                    val dataSize = parser.v()
                    // Any failed check falls through to return null. A successful parse gives an
                    // a3a0 that carries only the system id.
                    if (dataSize == parser.b - parser.a) {
                        parser.d(0, dataSize, ByteArray(dataSize))
                        val result = a3a0(0)
                        result.a = systemId
                        vsw.a()
                        return result
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun buildPssh(systemId: UUID, keyIds: Array<UUID>?, data: ByteArray?): ByteArray {
            // The length is 32 header bytes plus the data, plus 4 for the key count and 16 per key
            // when keyIds is non-null. Example: two key ids and 10 data bytes give 10 + 32 + 4 +
            // 32 = 78, and 78 is written as the first int.
            var length = data?.size ?: 0
            length += 32
            if (keyIds != null) {
                length += keyIds.size * 16 + 4
            }
            val buffer = ByteBuffer.allocate(length)
            buffer.putInt(length)
            buffer.putInt(1886614376)
            // version 1 boxes carry key ids
            buffer.putInt(if (keyIds != null) 16777216 else 0)
            buffer.putLong(systemId.mostSignificantBits)
            buffer.putLong(systemId.leastSignificantBits)
            if (keyIds != null) {
                buffer.putInt(keyIds.size)
                for (keyId in keyIds) {
                    buffer.putLong(keyId.mostSignificantBits)
                    buffer.putLong(keyId.leastSignificantBits)
                }
            }
            // When data is null or empty nothing is written after the ids. The 32 counted bytes
            // still include a 4-byte size field, which ByteBuffer.allocate left zero, so the box
            // ends with a data size of 0. Example: no key ids and no data give 28 written bytes
            // plus 4 zero bytes.
            if (data != null && data.size != 0) {
                buffer.putInt(data.size)
                buffer.put(data)
            }
            return buffer.array()
        }

        @JvmStatic
        fun addIfPdf(uris: nus, context: Context, uri: Uri?) {
            // Only a non-null uri whose ContentResolver MIME type is exactly "application/pdf" is
            // added. A null type from getType fails the comparison, so that uri is skipped.
            if (uri != null && context.contentResolver.getType(uri) == "application/pdf") {
                uris.add(uri)
            }
        }

        @JvmStatic
        fun getDialogHeight(deviceClass: Int): Float {
            // deviceClass 2 gives 840, 1 gives 600 and any other value gives 0.
            if (deviceClass == 2) {
                return 840.0f
            }
            if (deviceClass == 1) {
                return 600.0f
            }
            return 0.0f
        }

        @JvmStatic
        fun toSyncJson(items: List<*>, synced: Boolean): JSONObject {
            val root = JSONObject()
            val array = JSONArray()
            // Every item must be a SyncedEntry, or the cast throws ClassCastException and aborts
            // the whole conversion before anything is returned.
            val entries = items.map { item ->
                val entry = item as SyncedEntry
                val json = JSONObject()
                json.put("text", entry.text)
                json.put("id", entry.id)
                // Milliseconds become whole seconds by integer division and are stored as a
                // string, so 1999 becomes "1".
                json.put("epoch", (entry.epochMillis / 1000L).toString())
                json.put("timezone", entry.timezone)
                json.put("origin", entry.origin)
                val opaque = entry.opaque
                // opaque is written only when non-null. The other fields go straight to
                // JSONObject.put, which removes the key when given a null value, so a null text,
                // timezone or origin is left out of the output.
                if (opaque != null) {
                    json.put("opaque", opaque)
                }
                json
            }
            for (json in entries) {
                array.put(json)
            }
            root.put("list", array)
            root.put("sync_state", if (synced) "Normal" else "NoSync")
            return root
        }

        @JvmStatic
        fun scryptDerive(
            passwordBytes: ByteArray,
            saltBytes: ByteArray,
            n: Int,
            r: Int,
            p: Int,
            dkLen: Int
        ): ByteArray? {
            val errorMsg: String?

            if (n <= 1 || (n and (n - 1)) != 0) {
                errorMsg = "Cost parameter N must be > 1 and a power of 2"
                ltk0.w(errorMsg)
                return null
            }
            // Only r = 1 limits n to below 65536; a larger r accepts any power of two.
            if (r == 1 && n >= 65536) {
                errorMsg = "Cost parameter N must be > 1 and < 65536."
                ltk0.w(errorMsg)
                return null
            }
            if (r < 1) {
                errorMsg = "Block size r must be >= 1."
                ltk0.w(errorMsg)
                return null
            }

            val cpuBlocksPerRepetition = r * 128
            // maxParallel keeps p * r * 1024 within Int range; for r = 8 it is 2147483647 / 8192 =
            // 262143.
            val maxParallel = Integer.MAX_VALUE / (r * 1024)
            if (p < 1 || p > maxParallel) {
                errorMsg = "Parallelisation parameter p must be >= 1 and <= $maxParallel (based on block size r of $r)"
                ltk0.w(errorMsg)
                return null
            }
            if (dkLen < 1) {
                errorMsg = "Generated key length dkLen must be >= 1."
                ltk0.w(errorMsg)
                return null
            }

            // B holds p blocks of 128 * r bytes each; for r = 8 and p = 1 that is 1024 bytes.
            val B = pbkdf2Sha256(p * cpuBlocksPerRepetition, passwordBytes, saltBytes)
            var cpuParams: IntArray? = null
            val derived: ByteArray
            try {
                // B is packed into ints four bytes at a time with gsv.s, giving 32 * r * p ints;
                // gsv.r writes them back into B after mixing.
                val length = B.size ushr 2
                val params = IntArray(length)
                cpuParams = params
                var offset = 0
                for (i in 0 until length) {
                    params[i] = gsv.s(offset, B)
                    offset += 4
                }

                val n2 = n * r
                var k = 0
                var changedN = n2
                // k counts how many times n * r is halved until it is 1024 or less, and roMix
                // splits its table into 2^k arrays. Example: n = 16384 and r = 8 give 131072,
                // halved 7 times to 1024, so k = 7 and there are 128 arrays of 128 blocks. n =
                // 1024 and r = 1 give k = 0 and one array.
                while (n - k > 2 && changedN > 1024) {
                    k++
                    changedN = changedN ushr 1
                }

                // startCount is one block in ints (32 * r), so each roMix call mixes one of the p
                // blocks in place; with p = 2 and r = 8 the calls start at 0 and 256.
                val startCount = cpuBlocksPerRepetition ushr 2
                var i = 0
                while (i < length) {
                    roMix(i, n, k, r, params)
                    i += startCount
                }

                offset = 0
                for (j in 0 until length) {
                    gsv.r(params[j], offset, B)
                    offset += 4
                }

                // The mixed B becomes the salt of a second pbkdf2Sha256 run, which yields dkLen
                // bytes.
                derived = pbkdf2Sha256(dkLen, passwordBytes, B)
            } finally {
                // B and its int copy are zero-filled even when mixing throws; cpuParams is null
                // only if the failure happened before it was allocated.
                Arrays.fill(B, 0.toByte())
                if (cpuParams != null) {
                    Arrays.fill(cpuParams, 0)
                }
            }
            return derived
        }

        @JvmStatic
        fun layoutOffset(
            density: g910,
            index: Int,
            layoutBounds: ezg0,
            leadCursor: hpf0?,
            isTrailing: Boolean,
            lineSize: Int
        ): ik50 {
            // Without leadCursor the rectangle starts from ik50.e.
            val cursorRect = if (leadCursor != null) {
                leadCursor.c(layoutBounds.b.N(index))
            } else {
                ik50.e
            }
            val caretWidth = density.z0(2.0f)
            val cursorWidth = cursorRect.a
            // Trailing mode measures back from lineSize. With lineSize 100, cursorWidth 30 and
            // caretWidth 4, trailing gives x 66 and width 70, and leading gives x 30 and width 34.
            // Both results go to ik50.b together with the cursor rectangle.
            val x = if (isTrailing) lineSize - cursorWidth - caretWidth else cursorWidth
            val width = if (isTrailing) lineSize - cursorWidth else caretWidth + cursorWidth
            return ik50.b(cursorRect, x, width, 0.0f, 10)
        }

        @JvmStatic
        fun playerIntent(context: Context): Intent {
            // An explicit intent for PlayerActivity with no action, extras or flags; any of these
            // must be added by the caller.
            return Intent(context, PlayerActivity::class.java)
        }

        // 1 when connected, 2 when connecting, 0 otherwise
        @JvmStatic
        fun getNetworkState(context: Context): Int {
            // A null manager, or a SecurityException from activeNetworkInfo such as when the
            // network-state permission is missing, gives 0. "connectivity" is the
            // Context.CONNECTIVITY_SERVICE name.
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
            if (connectivityManager != null) {
                try {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    if (activeNetworkInfo != null) {
                        return when (activeNetworkInfo.state) {
                            NetworkInfo.State.CONNECTED -> 1
                            NetworkInfo.State.CONNECTING -> 2
                            else -> 0
                        }
                    }
                } catch (e: SecurityException) {
                }
            }
            return 0
        }

        @JvmStatic
        fun levelOf(value: if5): Int {
            // Checks run in order and the first match wins. Any af5 instance gives 3, while the
            // other cases compare against single objects. An unmatched value calls ltk0.r() and
            // returns 0.
            if (value == ff5.a) {
                return 5
            }
            if (value == gf5.a) {
                return 5
            }
            if (value is af5) {
                return 3
            }
            if (value == bf5.a) {
                return 2
            }
            if (value == hf5.a) {
                return 2
            }
            if (value == cf5.a) {
                return 3
            }
            if (value == ef5.a) {
                return 3
            }
            if (value == df5.a) {
                return 1
            }
            ltk0.r()
            return 0
        }

        @JvmStatic
        fun getUninterruptibly(future: Future<*>): Any? {
            var interrupted = false
            try {
                // Calls get() again after each InterruptedException, so the method returns only
                // with a result or with an exception that get throws, such as ExecutionException
                // or CancellationException.
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                // Restores the thread's interrupt flag once the wait ends, whether it ended in a
                // result or an exception, so callers still see the interruption.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val state = getNetworkState(context)
            // A connecting network counts here too, so both state 1 and state 2 return true.
            return state == 1 || state == 2
        }

        @JvmStatic
        fun populateSelectionMenu(
            host: SelectionPopupControllerImpl,
            resources: uf00,
            cursorPosition: Context?,
            cursorVisibility: b190?,
            isCurrentlyAtTrailing: Boolean,
            isFullyVisible: Boolean,
            dragStartText: String,
            supportsTextProcessing: Boolean,
            historyItemAction: rc2?
        ) {
            // cursorPosition and cursorVisibility serve as the context and the text
            // classification. Items reach resources in a fixed order: assist item, standard items,
            // further classification actions, text-processing activities, then history items.
            val context = cursorPosition
            val textClassification = cursorVisibility
            var assistItem: j290? = null

            // The assist item needs non-empty dragStartText and a classification with at least one
            // action. Its title and icon come from action 0, which is why the later classification
            // loop starts at index 1.
            if (dragStartText.isNotEmpty() && textClassification != null && textClassification.f != null && textClassification.f.actions.isNotEmpty()) {
                val classification = textClassification.f
                val firstAction = classification.actions[0]
                val itemBuilder = i290(firstAction.title)
                itemBuilder.c = android.R.id.textAssist
                itemBuilder.d = 2131432869
                itemBuilder.f(0, 0)
                val baseDrawable = textClassification.h
                // An icon list in textClassification.h is preferred at index 0; the action's own
                // icon is loaded with context only when that list is null or empty.
                val iconDrawable = if (baseDrawable != null && baseDrawable.isNotEmpty()) {
                    baseDrawable[0] as Drawable?
                } else {
                    classification.actions[0].icon.loadDrawable(context)
                }
                itemBuilder.f = iconDrawable
                itemBuilder.i = 1
                assistItem = itemBuilder.a()
            }

            if (assistItem != null) {
                resources.o(assistItem)
            }

            val items = ArrayList<j290>()
            // Each type's position j in this array is passed to f along with 10, so web search (7)
            // sits at position 0 and select all (6) at position 6.
            val actionTypesToShow = if (historyItemAction == null) {
                intArrayOf(7, 1, 2, 3, 4, 5, 6)
            } else {
                intArrayOf(7, 1, 2, 3, 4, 5, 6)
            }

            for (j in actionTypesToShow.indices) {
                val type = actionTypesToShow[j]
                when (type) {
                    1 -> {
                        // cut
                        if (host.B) {
                            // Cut needs host.B, host.s and not host.t, and the Clipboard instance
                            // must be an nn9. Copy below drops the host.s requirement, so a
                            // selection with host.s false offers copy but not cut.
                            if (host.s && !host.t) {
                                val clipboard = Clipboard.getInstance()
                                if (clipboard is nn9) {
                                    val itemBuilder = i290(android.R.string.cut)
                                    itemBuilder.c = 2131432871
                                    itemBuilder.d = 2131432872
                                    itemBuilder.e = android.R.attr.actionModeCutDrawable
                                    itemBuilder.g = 'x'
                                    itemBuilder.f(j, 10)
                                    itemBuilder.i = 6
                                    itemBuilder.l = true
                                    items.add(itemBuilder.a())
                                }
                            }
                        }
                    }
                    2 -> {
                        // copy
                        if (host.B) {
                            if (!host.t) {
                                val clipboard = Clipboard.getInstance()
                                if (clipboard is nn9) {
                                    val itemBuilder = i290(android.R.string.copy)
                                    itemBuilder.c = 2131432870
                                    itemBuilder.d = 2131432872
                                    itemBuilder.e = android.R.attr.actionModeCopyDrawable
                                    itemBuilder.g = 'c'
                                    itemBuilder.f(j, 10)
                                    itemBuilder.i = 6
                                    itemBuilder.l = true
                                    items.add(itemBuilder.a())
                                }
                            }
                        }
                    }
                    3 -> {
                        // paste
                        if (host.s && Clipboard.getInstance().a()) {
                            val itemBuilder = i290(android.R.string.paste)
                            itemBuilder.c = android.R.id.paste
                            itemBuilder.d = 2131432872
                            itemBuilder.e = android.R.attr.actionModePasteDrawable
                            itemBuilder.g = 'v'
                            itemBuilder.f(j, 10)
                            itemBuilder.i = 6
                            itemBuilder.l = true
                            items.add(itemBuilder.a())
                        }
                    }
                    4 -> {
                        // paste as plain text
                        var shouldShow = false
                        // Plain-text paste needs everything paste needs plus host.v and
                        // Clipboard.hasHTMLOrStyledText(), so it only appears alongside paste.
                        // Without a context the item is still added, but no drawable is loaded for
                        // it.
                        if (host.s && Clipboard.getInstance().a()) {
                            if (host.v) {
                                shouldShow = Clipboard.getInstance().hasHTMLOrStyledText()
                            }
                        }
                        if (shouldShow) {
                            val itemBuilder = i290(android.R.string.paste_as_plain_text)
                            itemBuilder.c = android.R.id.pasteAsPlainText
                            itemBuilder.d = 2131432872
                            itemBuilder.f(j, 10)
                            itemBuilder.i = 6
                            itemBuilder.l = true

                            if (context != null) {
                                val resDrawable = context.getDrawable(2131234532)
                                itemBuilder.f = resDrawable
                            }
                            items.add(itemBuilder.a())
                        }
                    }
                    5 -> {
                        // share
                        if (host.B && !host.s && host.s(1)) {
                            val safeContext = context ?: owt.g
                            val itemBuilder = i290(safeContext.getString(2132082811))
                            itemBuilder.c = 2131432878
                            itemBuilder.d = 2131432872
                            itemBuilder.e = android.R.attr.actionModeShareDrawable
                            itemBuilder.f(j, 10)
                            itemBuilder.i = 6
                            itemBuilder.l = true
                            items.add(itemBuilder.a())
                        }
                    }
                    6 -> {
                        // select all
                        if (host.u) {
                            val itemBuilder = i290(android.R.string.selectAll)
                            itemBuilder.c = 2131432877
                            itemBuilder.d = 2131432872
                            itemBuilder.e = android.R.attr.actionModeSelectAllDrawable
                            itemBuilder.g = 'a'
                            itemBuilder.f(j, 10)
                            itemBuilder.i = 6
                            itemBuilder.l = true
                            items.add(itemBuilder.a())
                        }
                    }
                    7 -> {
                        // web search
                        if (host.B && !host.s) {
                            val tracker = host.e
                            // Web search is also dropped when host.e reports m() as true.
                            if (!tracker.m()) {
                                if (host.s(2)) {
                                    val safeContext = context ?: owt.g
                                    val label = safeContext.getString(2132082813)
                                    val itemBuilder = i290(label)
                                    itemBuilder.c = 2131432881
                                    itemBuilder.d = 2131432872
                                    itemBuilder.e = android.R.attr.actionModeWebSearchDrawable
                                    itemBuilder.f(j, 10)
                                    itemBuilder.i = 6
                                    itemBuilder.l = true
                                    items.add(itemBuilder.a())
                                }
                            }
                        }
                    }
                }
            }

            // This item is added after the loop whatever the host state is, with 7 and 10 passed
            // to f.
            val selLabsItem = i290(2132089512)
            selLabsItem.c = 2131432876
            selLabsItem.d = 2131432872
            selLabsItem.e = android.R.attr.actionModeWebSearchDrawable
            selLabsItem.f(7, 10)
            selLabsItem.i = 6
            selLabsItem.l = true
            items.add(selLabsItem.a())

            resources.m(items)

            var classifyActions: ArrayList<j290>? = null
            if (textClassification != null) {
                val classification = textClassification.f
                if (classification != null) {
                    val actions = classification.actions
                    val numActions = actions.size
                    // Extra classification items need at least two actions, since action 0 went to
                    // the assist item. Entries with empty titles are skipped but still advance k,
                    // and k - 1 is passed along with 20.
                    if (numActions >= 2) {
                        val assetFileDescriptor = textClassification.h
                        classifyActions = ArrayList<j290>()
                        for (k in 1 until numActions) {
                            val action = actions[k]
                            if (!TextUtils.isEmpty(action.title)) {
                                val itemBuilder = i290(action.title)
                                itemBuilder.c = 0
                                itemBuilder.d = android.R.id.textAssist
                                // The icon is taken from the list at the same index k as the
                                // action, so textClassification.h must have an entry for every
                                // index reached, or the lookup throws.
                                itemBuilder.f = if (assetFileDescriptor == null) null else assetFileDescriptor[k] as Drawable?
                                itemBuilder.f(k - 1, 20)
                                itemBuilder.j = action.contentDescription
                                itemBuilder.i = 1
                                classifyActions.add(itemBuilder.a())
                            }
                        }
                    }
                }
            }

            if (classifyActions != null) {
                resources.m(classifyActions)
            }

            var pctItemActions: ArrayList<j290>? = null
            // pctItemActions is created whenever dragStartText is non-empty, so resources.m can
            // receive an empty list. Activities are queried only when isCurrentlyAtTrailing is
            // false and supportsTextProcessing is true.
            if (dragStartText.isNotEmpty()) {
                pctItemActions = ArrayList<j290>()
                if (!isCurrentlyAtTrailing && supportsTextProcessing) {
                    val pctQueryIntent = Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain")

                    // A RuntimeException from the package query is passed to bez.c with the intent
                    // and then treated as an empty list of activities.
                    val activities: List<*> = try {
                        owt.g
                            .packageManager
                            .queryIntentActivities(pctQueryIntent, 0)
                    } catch (e: RuntimeException) {
                        bez.c(
                            e,
                            pctQueryIntent
                        )
                        Collections.emptyList<ResolveInfo>()
                    }

                    var allowedActivities = activities
                    if (historyItemAction != null) {
                        // historyItemAction.i can narrow the resolved list before any items are
                        // built.
                        allowedActivities = historyItemAction.i(activities)
                    }

                    if (allowedActivities.isNotEmpty()) {
                        // context must be non-null whenever an activity remains, or the !! throws
                        // NullPointerException; the query above uses owt.g instead.
                        val pm = context!!.packageManager

                        for (i in 0 until allowedActivities.size) {
                            val resolveInfo = allowedActivities[i] as ResolveInfo
                            val activityInfo = resolveInfo.activityInfo
                            // Only exported activities are offered, since an explicit intent to
                            // another app's non-exported activity cannot be started.
                            if (activityInfo != null && activityInfo.exported) {
                                val label = resolveInfo.loadLabel(pm)
                                val icon = resolveInfo.loadIcon(pm)

                                // isFullyVisible becomes the read-only extra, and setClassName
                                // targets exactly the resolved activity.
                                val intent = Intent()
                                    .setAction("android.intent.action.PROCESS_TEXT")
                                    .setType("text/plain")
                                    .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", isFullyVisible)
                                    .setClassName(
                                        resolveInfo.activityInfo.packageName,
                                        resolveInfo.activityInfo.name
                                    )

                                val itemBuilder = i290(label)
                                itemBuilder.c = 0
                                itemBuilder.d = 2131432879
                                itemBuilder.f = icon
                                // i counts every entry of allowedActivities, so skipped
                                // non-exported entries leave gaps in the i + 100 values passed
                                // with 30.
                                itemBuilder.f(i + 100, 30)
                                itemBuilder.i = 1
                                itemBuilder.k = intent
                                pctItemActions.add(itemBuilder.a())
                            }
                        }
                    }
                }
            }

            if (pctItemActions != null) {
                resources.m(pctItemActions)
            }

            // History items from historyItemAction.j() are handed over last.
            if (historyItemAction != null) {
                val historyItems = historyItemAction.j()
                resources.m(historyItems)
            }
        }

        @JvmStatic
        fun loadImage(imageView: ImageView, requestManager: d8p, imageSource: bov?) {
            // A null source clears the image. h740 sources set a resource id directly, and j740
            // sources go through requestManager.d with the string form of their value, targeting
            // this view. Any other bov subtype calls ltk0.r() and leaves the view as it was.
            if (imageSource == null) {
                imageView.setImageDrawable(null)
                return
            }

            when (imageSource) {
                is h740 -> {
                    imageView.setImageResource(imageSource.a)
                }
                is j740 -> {
                    val builder = requestManager.d(imageSource.a.toString())
                    builder.c(imageView, null)
                }
                else -> ltk0.r()
            }
        }
    }
}
