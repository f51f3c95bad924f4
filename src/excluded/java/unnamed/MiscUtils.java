/*
 * Gathers unrelated static helpers: typed reads from untyped Maps, duration and cookie parsing,
 * chunked byte copying, theme resolution, GL texture and framebuffer setup, Compose UI pieces, and
 * a cheapest-match chart built over a CharSource. Some helpers chain together. getDuration reads
 * through getString and parseDuration, and parseDuration hands off to normalizeDuration.
 * isLightTheme relies on getSystemTheme and toMode, while scanTokens measures runs with
 * computeUnitsWidth and records candidates through addIfBetter. The only shared mutable state is
 * the cached rebase method and its lookup flag, both guarded by lock inside rebaseTheme.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.opengl.GLES20;
import android.os.Build;
import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.yandex.alice.assistant.AssistantInvocationInstructionActivity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

import org.chromium.content_public.browser.WebContents;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.music.data.audio.CompositeTrackId;
import ru.yandex.music.data.audio.CompoundDisclaimer;
import ru.yandex.video.m3.player.ui.debug.model.SessionColor;

/**
 * Apart from two instance methods near the end, everything here is static; because the class is
 * abstract, those two are reachable only through a subclass instance.
 */
public abstract class MiscUtils {
    /**
     * Cached reflective handle for the rebase method of Resources.Theme. It is written only inside
     * rebaseTheme under lock, and it is reset to null after a failed invocation so later calls
     * skip it.
     */
    public static Method rebaseMethod;
    /**
     * Set once the rebase lookup has been attempted, whether or not it found the method, and never
     * cleared, so getDeclaredMethod runs at most once.
     */
    public static boolean rebaseLookedUp;
    public static final ComposableLambdaBlock composableContent;
    public static final ValueLambda valueLambda;
    public static final float[] fractions;
    /**
     * Twenty-seven ASCII punctuation characters in ascending code order, from '!' to '_'.
     */
    public static final char[] punctuation;
    /**
     * Monitor shared by all rebaseTheme calls, so reading and updating rebaseMethod and
     * rebaseLookedUp happen as one step.
     */
    public static final Object lock;
    public static final HandlerLambda handlerLambda;

    static {
        // Builds the shared lambda and handler instances once at class load; each lambda class
        // here is constructed from a single byte tag.
        ContentLambda contentLambda = new ContentLambda((byte) 9);
        composableContent = new ComposableLambdaBlock(281871967, contentLambda, false);
        valueLambda = new ValueLambda((byte) 19);
        fractions = new float[]{0.33333334F, 0.42F, 0.56F, 0.6666667F};
        punctuation = new char[]{'!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';', '<', '=',
                '>', '?', '@', '[', '\\', ']', '^', '_'};
        lock = new Object();
        handlerLambda = new HandlerLambda((byte) 2);
    }

    /**
     * An absent key yields null. A present Double is returned as is and a String is parsed, so
     * "2.5" gives 2.5. Any other value, including an Integer, a Long or a null stored under the
     * key, falls through to TypedHelper.throwFormatted with the value, key and map. The trailing
     * return null is reached only if that call returns.
     */
    public static Double getDouble(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object obj = map.get(key);
        if (obj instanceof Double) {
            return (Double) obj;
        }
        if (obj instanceof String) {
            try {
                return Double.parseDouble((String) obj);
            } catch (NumberFormatException unused) {
                TypedHelper.throwFormatted("value '%s' for key '%s' is not a double", new Object[]{obj, key});
                return null;
            }
        }
        TypedHelper.throwFormatted("value '%s' for key '%s' in '%s' is not a number", new Object[]{obj, key, map});
        return null;
    }

    /**
     * A Double must hold a whole number that fits an int. 3.0 gives 3, but 3.5 fails the
     * round-trip check because intValue truncates it to 3, and 3e9 fails because intValue clamps
     * it to Integer.MAX_VALUE. Strings go through Integer.parseInt, so "3.0" is rejected. Integer,
     * Long and other types reach TypedHelper.throwFormatted.
     */
    public static Integer getInteger(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object obj = map.get(key);
        if (obj instanceof Double) {
            Double valueOf = (Double) obj;
            int intValue = valueOf.intValue();
            if (intValue != valueOf.doubleValue()) {
                throw new ClassCastException("Number expected to be integer: " + valueOf);
            }
            return intValue;
        }
        if (obj instanceof String) {
            try {
                return Integer.parseInt((String) obj);
            } catch (NumberFormatException unused) {
                TypedHelper.throwFormatted("value '%s' for key '%s' is not an integer", new Object[]{obj, key});
                return null;
            }
        }
        TypedHelper.throwFormatted("value '%s' for key '%s' is not an integer", new Object[]{obj, key});
        return null;
    }

    /**
     * Scans tokens from index from, adding a cost per char until the running total lands on a
     * multiple of 3. It then writes the number of chars consumed into lengths[0] and returns the
     * total divided by 3, rounded up. A char in the base set (TimeUtils.isWordChar when c40 is
     * true, TimeUtils.isDigit otherwise) costs 1. A char outside 0x80..0xff, or equal to
     * specialChar, costs 2. A char inside that range costs 3 when its value minus 128 is in the
     * base set, and 4 otherwise.
     */
    public static int computeUnitsWidth(CharSource source, int from, boolean c40, int[] lengths) {
        int[] tokens = source.tokens;
        int units = 0;
        for (int i = from; i < tokens.length; i++) {
            // A break token ends the run with nothing consumed: lengths[0] becomes 0 and 0 is
            // returned, which scanTokens treats as no candidate.
            if (source.isBreak(i)) {
                lengths[0] = 0;
                return 0;
            }
            char ch = source.charAt(i);
            if (c40 && TimeUtils.isWordChar(ch) || !c40 && TimeUtils.isDigit(ch)) {
                units++;
            } else if (!isHighLatin1(ch, source.specialChar)) {
                units += 2;
            } else {
                int code = ch & 0xff;
                if (code >= 128) {
                    if (!c40 || !TimeUtils.isWordChar((char) (code - 128))) {
                        if (c40) {
                            units += 4;
                        } else {
                            code -= 128;
                            if (!TimeUtils.isDigit((char) code)) {
                                units += 4;
                            } else {
                                units += 3;
                            }
                        }
                    } else {
                        units += 3;
                    }
                } else {
                    units += 4;
                }
            }
            // Example with c40 and three base-set chars: units go 1, 2, 3, so lengths[0] is 3 and
            // the result is 1. At the last token, a total 2 above a multiple of 3 is also
            // accepted: two base-set chars that end the input give units 2, lengths[0] 2 and
            // ceil(2/3) = 1.
            if (units % 3 == 0 || (units - 2) % 3 == 0 && i + 1 == tokens.length) {
                lengths[0] = i - from + 1;
                return (int) Math.ceil(units / 3.0);
            }
        }
        // Running off the end of the tokens without reaching such a total also reports 0 consumed
        // and a 0 result.
        lengths[0] = 0;
        return 0;
    }

    /**
     * An absent key gives null. A present key whose value is null or not a Map throws
     * ClassCastException naming the value, the key and the whole map.
     */
    public static Map getObject(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object obj = map.get(key);
        if (!(obj instanceof Map)) {
            throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not object", obj, key, map));
        }
        return (Map) obj;
    }

    /**
     * Same contract as getObject, applied to String values; getDuration relies on the null
     * returned for an absent key.
     */
    public static String getString(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object obj = map.get(key);
        if (!(obj instanceof String)) {
            throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not String", obj, key, map));
        }
        return (String) obj;
    }

    /**
     * An absent key gives null. A string that parseDuration rejects with ParseException, such as
     * "5" with no trailing 's', is logged through Logger3 and also gives null. A non-String value
     * still throws ClassCastException from getString. On success the result is the nanosecond
     * total from normalizeDuration, so "1.5s" yields 1500000000.
     */
    public static Long getDuration(String key, Map map) {
        String string = getString(key, map);
        if (string == null) {
            return null;
        }
        try {
            return parseDuration(string);
        } catch (ParseException e) {
            Logger3.logException(e);
            return null;
        }
    }

    /**
     * Before API 29 this always answers LIGHT. From 29 on, it masks uiMode with 48 and answers
     * DARK only when the masked value is exactly 32; 16, 0 and every other value give LIGHT.
     */
    public static final ThemeValue getSystemTheme(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            int i = context.getResources().getConfiguration().uiMode & 48;
            return (i == 16 || i != 32) ? ThemeValue.LIGHT : ThemeValue.DARK;
        }
        return ThemeValue.LIGHT;
    }

    /**
     * True only when i is a valid index and both neighbours, i-1 and i+1, come back non-null and
     * pass Character.isLetterOrDigit. The char at i itself is never examined, so for "a.b" with i
     * = 1 the result is true.
     */
    public static final boolean isAlnumAround(int i, String match) {
        if (i < 0 || i >= match.length()) {
            return false;
        }
        Character chCharAtOrNull = CharUtils.charAtOrNull(i - 1, match);
        Character chCharAtOrNull2 = CharUtils.charAtOrNull(i + 1, match);
        return chCharAtOrNull != null && Character.isLetterOrDigit(chCharAtOrNull.charValue()) && chCharAtOrNull2 != null && Character.isLetterOrDigit(chCharAtOrNull2.charValue());
    }

    /**
     * Inclusive range check on 0x80..0xff with one excluded value, special. For example, 0xE9
     * passes unless special equals 0xE9.
     */
    public static boolean isHighLatin1(char c, int special) {
        return c != special && c >= '\u0080' && c <= '\u00ff';
    }

    /**
     * An explicit LIGHT or DARK in ThemeSettings.mode wins outright, and SYSTEM_DEFAULT defers to
     * getSystemTheme. Any other mode builds a themed context from the mode's resolved theme
     * resource and reads a boolean attribute from it. When that attribute is absent, the system
     * theme decides.
     */
    public static final boolean isLightTheme(Context context) {
        ThemeMode mode = ThemeSettings.mode;
        if (mode == ThemeValue.LIGHT) {
            return true;
        }
        if (mode == ThemeValue.DARK) {
            return false;
        }
        if (mode == ThemeValue.SYSTEM_DEFAULT) {
            int ordinal = toMode(getSystemTheme(context)).ordinal();
            // getSystemTheme only yields LIGHT or DARK, and the answer is true unless the mapped
            // ThemeKind has ordinal 1.
            return ordinal == 0 || ordinal != 1;
        }
        Resources.Theme theme = new ThemeContextWrapper(context, ThemeSettings.mode.resolve(context).getThemeResId()).getTheme();
        // When the resolved theme defines the attribute, ThemeAttrs.resolveBoolean decides, with
        // true passed as its last argument. Otherwise the code falls through to the system-theme
        // answer below.
        if (ThemeAttrs.findAttribute(2130970759, theme) != null) {
            return ThemeAttrs.resolveBoolean(theme, 2130970759, true);
        }
        int ordinal = toMode(getSystemTheme(context)).ordinal();
        return ordinal == 0 || ordinal != 1;
    }

    /**
     * Inclusive on all four bounds, so width 100 fits both min 100 and max 100. Both axes must
     * pass, and PackedConstraints unpacks all four limits from the single long.
     */
    public static final boolean fitsConstraints(int width, int height, long constraints) {
        int minWidth = PackedConstraints.getMinWidth(constraints);
        if (width <= PackedConstraints.getMaxWidth(constraints) && minWidth <= width) {
            int minHeight = PackedConstraints.getMinHeight(constraints);
            if (height <= PackedConstraints.getMaxHeight(constraints) && minHeight <= height) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sums end minus start over the spans, which index oldText in adjustDiff; an empty list gives
     * 0. sumOtherSpanLengths below does the same for otherStart and otherEnd, which index newText.
     */
    public static final int sumSpanLengths(List list) {
        int size = 0;
        for (DiffSpan span : (List<DiffSpan>) list) {
            size += span.end - span.start;
        }
        return size;
    }

    public static final int sumOtherSpanLengths(List list) {
        int size = 0;
        for (DiffSpan span : (List<DiffSpan>) list) {
            size += span.otherEnd - span.otherStart;
        }
        return size;
    }

    /**
     * Folds a seconds/nanos pair into one nanosecond count. Nanos of one second or more in
     * magnitude are carried into seconds first, then the two signs are aligned. Seconds 1 with
     * nanos -300000000 becomes 0 and 700000000; seconds -1 with nanos 200000000 becomes 0 and
     * -800000000. The aligned pair must then fit the ranges named in the exception text, with both
     * parts sharing a sign. Anything else throws IllegalArgumentException, which parseDuration
     * turns into ParseException.
     */
    public static long normalizeDuration(int nanos, long seconds) {
        long nanosLong = nanos;
        // Example: nanos 1500000000 with seconds 2 carries one second, leaving seconds 3 and nanos
        // 500000000, for a total of 3500000000.
        if (nanosLong <= -1000000000L || nanosLong >= 1000000000L) {
            seconds = SaturatedMath.add(seconds, nanosLong / 1000000000L);
            nanos = (int) (nanosLong % 1000000000L);
        }
        if (seconds > 0L && nanos < 0) {
            nanos = (int) (nanos + 1000000000L);
            seconds -= 1L;
        }
        if (seconds < 0L && nanos > 0) {
            nanos = (int) (nanos - 1000000000L);
            seconds += 1L;
        }
        if (seconds >= -315576000000L && seconds <= 315576000000L) {
            long checkedNanos = nanos;
            if (checkedNanos >= -999999999L && checkedNanos < 1000000000L && (seconds >= 0L && nanos >= 0 || seconds <= 0L && nanos <= 0)) {
                // TimeUnit.toNanos clamps at Long.MIN_VALUE or Long.MAX_VALUE. That clamp can be
                // hit, because the allowed seconds range exceeds what a long of nanoseconds can
                // hold.
                long secondsAsNanos = TimeUnit.SECONDS.toNanos(seconds);
                long nanosPart = nanos;
                long total = secondsAsNanos + nanosPart;
                // saturate instead of overflowing
                if ((((nanosPart ^ secondsAsNanos) < 0L ? 1 : 0) | ((secondsAsNanos ^ total) >= 0L ? 1 : 0)) != 0) {
                    // Taken when the addends differ in sign, which cannot overflow, or when the
                    // sum kept the sign of secondsAsNanos.
                    return total;
                }
                // Reached only when both addends share a sign and the sum flipped it. A negative
                // sum came from positive addends: total>>>63 is 1, xor 1 gives 0, so
                // Long.MAX_VALUE is returned. A non-negative sum came from negative addends, and 1
                // + Long.MAX_VALUE wraps to Long.MIN_VALUE.
                return (total >>> 63 ^ 1L) + Long.MAX_VALUE;
            }
        }
        throw new IllegalArgumentException("Duration is not valid. See proto definition for valid values. Seconds (" + seconds
                + ") must be in range [-315,576,000,000, +315,576,000,000]. Nanos (" + nanos
                + ") must be in range [-999,999,999, +999,999,999]. Nanos must have the same sign as seconds");
    }

    /**
     * Turns one header value into a ParsedCookie. The first segment supplies the trimmed name and
     * value, and every later segment becomes an attribute whose trimmed key is lower-cased with
     * Locale.ROOT. Returns null when no name can be taken from the first segment. A missing value
     * becomes the empty string, so a bare name still yields a cookie.
     */
    public static ParsedCookie parseCookie(String header) {
        String firstPart = (String) CollectionsKt.firstOrNull(StringsKt.l0(header, new char[]{}, 1, 2));
        List nameValue = StringsKt.l0(StringsKt.C0(firstPart == null ? "" : firstPart).toString(), new char[]{}, 2, 2);
        String rawName = (String) CollectionsKt.U(0, nameValue);
        Object sameSiteFound = null;
        if (rawName != null) {
            String name = StringsKt.C0(rawName).toString();
            if (name != null) {
                String rawValue = (String) CollectionsKt.U(1, nameValue);
                String trimmedValue;
                if (rawValue != null) {
                    trimmedValue = StringsKt.C0(rawValue).toString();
                } else {
                    trimmedValue = null;
                }
                String value = trimmedValue == null ? "" : trimmedValue;
                // Attribute map keyed by lower-case name. A repeated attribute keeps its last
                // value but its first insertion position, and keys that are empty after trimming
                // are skipped below.
                LinkedHashMap attributes = new LinkedHashMap<>();
                Iterator iterator = ((Iterable) CollectionsKt.N((Iterable) StringsKt.l0(header, new char[]{}, 0, 6), 1))
                        .iterator();
                Locale locale;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // Locale.ROOT is captured here so the same locale also lower-cases the
                    // SameSite value after the loop ends.
                    locale = Locale.ROOT;
                    if (!hasNext) {
                        break;
                    }
                    List pair = StringsKt.l0(StringsKt.C0((String) iterator.next()).toString(), new char[]{}, 2, 2);
                    String rawKey = (String) CollectionsKt.U(0, pair);
                    String trimmedKey;
                    String attributeKey;
                    if (rawKey != null && (trimmedKey = StringsKt.C0(rawKey).toString()) != null) {
                        attributeKey = trimmedKey.toLowerCase(locale);
                    } else {
                        attributeKey = null;
                    }
                    if (attributeKey == null) {
                        attributeKey = "";
                    }
                    String rawAttribute = (String) CollectionsKt.U(1, pair);
                    String attributeValue;
                    if (rawAttribute != null) {
                        attributeValue = StringsKt.C0(rawAttribute).toString();
                    } else {
                        attributeValue = null;
                    }
                    if (attributeValue == null) {
                        attributeValue = "";
                    }
                    if (attributeKey.length() > 0) {
                        attributes.put(attributeKey, attributeValue);
                    }
                }
                String rawSameSite = (String) attributes.get("samesite");
                String sameSite = rawSameSite != null ? rawSameSite.toLowerCase(locale) : null;
                String domain = (String) attributes.get("domain");
                String path = (String) attributes.get("path");
                // Secure and HttpOnly count as set whenever their key appears, whatever the value,
                // so "Secure=false" still sets secure.
                boolean secure = attributes.keySet().contains("secure");
                boolean httpOnly = attributes.keySet().contains("httponly");
                String maxAgeText = (String) attributes.get("max-age");
                Number number;
                TimeSpan maxAge;
                // Max-Age becomes a TimeSpan in seconds only when StringsKt.B0 returns a non-null
                // number for it. Otherwise, including when the attribute is absent, maxAge stays
                // null.
                if (maxAgeText != null && (number = StringsKt.B0(10, maxAgeText)) != null) {
                    long longValue = number.longValue();
                    maxAge = new TimeSpan(longValue, TimeUnit.SECONDS);
                } else {
                    maxAge = null;
                }
                Date expires = null;
                // An Expires value that EXPIRES_FORMAT cannot parse is dropped silently, leaving
                // expires null instead of failing the whole cookie.
                try {
                    String expiresText = (String) attributes.get("expires");
                    expires = expiresText != null ? ((SimpleDateFormat) ParsedCookie.EXPIRES_FORMAT.getValue()).parse(expiresText) : null;
                } catch (ParseException unused) {
                }
                // The lower-cased SameSite text is compared with each SameSitePolicy value by
                // equals, in ENTRIES order. No match, or no SameSite attribute at all, gives a
                // null policy.
                Iterator<Object> policies = SameSitePolicy.ENTRIES.iterator();
                while (policies.hasNext()) {
                    Object policy = policies.next();
                    if (((SameSitePolicy) policy).value.equals(sameSite)) {
                        sameSiteFound = policy;
                        break;
                    }
                }
                SameSitePolicy sameSitePolicy = (SameSitePolicy) sameSiteFound;
                return new ParsedCookie(name, value, expires, maxAge, domain, path, httpOnly, secure, sameSitePolicy);
            }
        }
        return null;
    }

    /**
     * Accepts an optional leading '-', a decimal seconds count, an optional fraction after '.',
     * and a mandatory trailing 's'. Empty input or a missing trailing 's' throws ParseException at
     * once.
     */
    public static long parseDuration(String value) throws ParseException {
        if (value.isEmpty() || value.charAt(value.length() - 1) != 's') {
            throw new ParseException("Invalid duration string: ".concat(value), 0);
        }
        int negative;
        // The sign is stripped before parsing and applied to both parts afterwards, so "-2.25s"
        // ends as seconds -2 and nanos -250000000.
        if (value.charAt(0) == '-') {
            value = value.substring(1);
            negative = 1;
        } else {
            negative = 0;
        }
        String strDropLast = TextUtils2.dropLast(1, 0, value);
        int iIndexOf = strDropLast.indexOf(46);
        String strSubstring;
        if (iIndexOf != -1) {
            strSubstring = strDropLast.substring(iIndexOf + 1);
            strDropLast = strDropLast.substring(0, iIndexOf);
        } else {
            strSubstring = "";
        }
        // A seconds part that Long.parseLong cannot read surfaces as NumberFormatException, not
        // ParseException, so getDuration's catch does not see it.
        long seconds = Long.parseLong(strDropLast);
        int nanos;
        if (strSubstring.isEmpty()) {
            nanos = 0;
        } else {
            nanos = 0;
            // The fraction is read as exactly nine digit places, right-padded with zeros: "5"
            // gives 500000000 and "000001" gives 1000. Digits beyond the ninth are never looked
            // at, so they are neither validated nor rounded in.
            for (int i = 0; i < 9; i++) {
                nanos *= 10;
                if (i < strSubstring.length()) {
                    if (strSubstring.charAt(i) < '0' || strSubstring.charAt(i) > '9') {
                        throw new ParseException("Invalid nanoseconds.", 0);
                    }
                    nanos = strSubstring.charAt(i) - 48 + nanos;
                }
            }
        }
        // A negative value here can only come from a '-' left over after the leading one was
        // stripped, as in a doubled sign.
        if (seconds < 0L) {
            throw new ParseException("Invalid duration string: ".concat(value), 0);
        }
        if (negative != 0) {
            seconds = -seconds;
            nanos = -nanos;
        }
        try {
            return normalizeDuration(nanos, seconds);
        } catch (IllegalArgumentException unused) {
            throw new ParseException("Duration value is out of range.", 0);
        }
    }

    /**
     * Copies up to length bytes from the chunk chain of input into destination, starting at
     * offset. It moves on to the next chunk while bytes are still wanted and returns how many were
     * copied. The result is 0 when no first chunk is available, and below length when the chain
     * yields no further chunk.
     */
    public static final int readAvailableBytes(ByteInput input, byte[] destination, int offset, int length) throws EOFException {
        try {
            int release = 1;
            ChunkBuffer chunk = ChunkReads.prepareReadFirstHead(input, 1);
            int remaining;
            if (chunk != null) {
                remaining = length;
                while (true) {
                    Throwable error;
                    // Every exit must hand the current chunk back through completeReadHead. The
                    // normal end does so after the last copy, and a copy failure does so before
                    // rethrowing.
                    failed: {
                        int count;
                        try {
                            count = Math.min(remaining, chunk.writePosition - chunk.readPosition);
                            BufferReads.readFully(chunk, destination, offset, count);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        remaining -= count;
                        offset += count;
                        if (remaining > 0) {
                            try {
                                chunk = ChunkReads.prepareReadNextHead(input, chunk);
                            } catch (Throwable e) {
                                error = e;
                                // A failure inside prepareReadNextHead clears release, so the
                                // failure path skips completeReadHead for that chunk.
                                release = 0;
                                break failed;
                            }
                            // A null next chunk ends the loop without calling completeReadHead,
                            // leaving remaining above 0.
                            if (chunk == null) {
                                break;
                            }
                            continue;
                        }
                        ChunkReads.completeReadHead(input, chunk);
                        break;
                    }
                    if (release != 0) {
                        ChunkReads.completeReadHead(input, chunk);
                    }
                    throw error;
                }
            } else {
                remaining = length;
            }
            return length - remaining;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable unchanged, so checked exceptions escape
            // without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks the chunks the same way as readAvailableBytes, but copies into a ByteBuffer at a long
     * offset. It returns -1 instead of 0 when nothing was read and the input reports end of input.
     */
    public static final long readAvailableToBuffer(BufferInput input, ByteBuffer destination, long destinationOffset, long length) {
        ChunkBuffer chunk = ChunkReads.prepareReadFirstHead(input, 1);
        long remaining;
        if (chunk != null) {
            remaining = length;
            while (true) {
                int release = 1;
                done: {
                    try {
                        int count = (int) Math.min(remaining, chunk.writePosition - chunk.readPosition);
                        ByteBuffer memory = chunk.memory;
                        long sourceOffset = chunk.readPosition;
                        long countLong = count;
                        ByteBuffer emptyMemory = MemoryCopy.EMPTY;
                        // MemoryCopy.copyTo takes int positions, so the chunk offset, the count
                        // and the destination offset are each checked against Integer.MAX_VALUE.
                        // On failure IntConversions.failLongToInt is called, and should it return,
                        // throw null raises NullPointerException.
                        if (sourceOffset >= 2147483647L) {
                            IntConversions.failLongToInt(sourceOffset, "offset");
                            throw null;
                        }
                        int sourceIndex = (int) sourceOffset;
                        if (countLong >= 2147483647L) {
                            IntConversions.failLongToInt(countLong, "length");
                            throw null;
                        }
                        int countInt = (int) countLong;
                        if (destinationOffset >= 2147483647L) {
                            IntConversions.failLongToInt(destinationOffset, "destinationOffset");
                            throw null;
                        }
                        MemoryCopy.copyTo(memory, destination, sourceIndex, countInt, (int) destinationOffset);
                        chunk.discardExact(count);
                        remaining -= countLong;
                        destinationOffset += countLong;
                        if (remaining <= 0L) {
                            break done;
                        }
                        // release is cleared just before fetching the next chunk, so a throw from
                        // prepareReadNextHead skips completeReadHead. It is set back to 1 at the
                        // top of every iteration.
                        release = 0;
                        chunk = ChunkReads.prepareReadNextHead(input, chunk);
                    } catch (Throwable e) {
                        if (release != 0) {
                            ChunkReads.completeReadHead(input, chunk);
                        }
                        throw e;
                    }
                    if (chunk == null) {
                        break;
                    }
                    continue;
                }
                ChunkReads.completeReadHead(input, chunk);
                break;
            }
        } else {
            remaining = length;
        }
        long read = length - remaining;
        // Example: when there is no first chunk and 8 bytes are asked for, read is 0; the result
        // is -1 if getEndOfInput is true, and 0 otherwise.
        if (read == 0L && input.getEndOfInput()) {
            return -1L;
        }
        return read;
    }

    /**
     * Calls the declared method named rebase on theme through reflection, looking it up on the
     * first call only. A failed lookup is logged and leaves rebaseMethod null for good. A failed
     * invocation is logged and clears rebaseMethod, so every later call does nothing. Everything
     * runs under lock, so concurrent callers invoke rebase one at a time.
     */
    public static void rebaseTheme(Resources.Theme theme) {
        synchronized (lock) {
            if (!rebaseLookedUp) {
                try {
                    Method declaredMethod = Resources.Theme.class.getDeclaredMethod("rebase", new Class[0]);
                    rebaseMethod = declaredMethod;
                    declaredMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e);
                }
                rebaseLookedUp = true;
            }
            Method method = rebaseMethod;
            if (method != null) {
                try {
                    method.invoke(theme, new Object[0]);
                } catch (IllegalAccessException | InvocationTargetException e2) {
                    Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e2);
                    rebaseMethod = null;
                }
            }
        }
    }

    /**
     * Binds texture name i to GL_TEXTURE_2D and allocates level 0 as an RGBA unsigned-byte image,
     * i2 wide and i3 high, with no initial pixel data. Minification and magnification both use
     * filter value i4, and both wrap axes get the same fixed mode. The texture is still bound on
     * return, and the calling thread needs a current GL context.
     */
    public static final void createTexture(int i, int i2, int i3, TextureFilter textureFilter, int i4) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, i);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, i2, i3, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, i4);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, i4);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, 33071);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, 33071);
    }

    /**
     * Returns null for a null stream; otherwise returns every byte up to end of stream, read in
     * 2048-byte pieces. The loop stops on any read result of 0 or below. The stream is not closed
     * here.
     */
    public static byte[] readAllBytes(InputStream iStream) throws IOException {
        byte[] data = null;
        if (iStream != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[2048];
            while (true) {
                int iRead = iStream.read(buf);
                if (iRead <= 0) {
                    break;
                }
                baos.write(buf, 0, iRead);
            }
            data = baos.toByteArray();
        }
        return data;
    }

    /**
     * Maps by ordinal, not by constant: 0 goes to LIGHT, 1 to DARK and 2 to SYSTEM_DEFAULT, so
     * reordering ThemeValue would change the mapping. Any other ordinal goes through
     * ErrorReporter3.fail, and null is returned only if that call returns.
     */
    public static final ThemeKind toMode(ThemeValue themeValue) {
        int iOrdinal = themeValue.ordinal();
        if (iOrdinal == 0) {
            return ThemeKind.LIGHT;
        }
        if (iOrdinal == 1) {
            return ThemeKind.DARK;
        }
        if (iOrdinal != 2) {
            ErrorReporter3.fail();
            return null;
        }
        return ThemeKind.SYSTEM_DEFAULT;
    }

    /**
     * Decodes with InputStreamReader's default charset, so the decoding of non-ASCII bytes depends
     * on the platform default. The builder is presized from available(), which may be 0 and only
     * sets the initial capacity. The stream is left open.
     */
    public static String readText(InputStream iStream) throws IOException {
        char[] cArr = new char[2048];
        Reader reader = new BufferedReader(new InputStreamReader(iStream));
        StringBuilder sb = new StringBuilder(iStream.available());
        while (true) {
            int read = reader.read(cArr);
            if (read == -1) {
                return sb.toString();
            }
            sb.append(cArr, 0, read);
        }
    }

    /**
     * Converts a JsonValue tree into plain Java values by recursing into each child. JSON null
     * becomes null, objects become insertion-ordered LinkedHashMaps and arrays become ArrayLists.
     */
    public static final Serializable toSerializable(JsonValue jsonValue) {
        if (jsonValue instanceof JsonNullValue) {
            return null;
        }
        if (jsonValue instanceof JsonType) {
            JsonType jsonType = (JsonType) jsonValue;
            // A primitive JsonType returns its value directly. Any other JsonType tries the
            // primary, secondary and tertiary resolvers in that order, and the first non-null
            // result wins before resolveFallback is used.
            if (jsonType.isPrimitive()) {
                return jsonType.getPrimitive();
            }
            Serializable resolvePrimary = JsonTypeResolver.resolvePrimary(jsonType);
            if (resolvePrimary != null) {
                return resolvePrimary;
            }
            Serializable resolveSecondary = JsonTypeResolver.resolveSecondary(jsonType);
            if (resolveSecondary != null) {
                return resolveSecondary;
            }
            Serializable resolveTertiary = JsonTypeResolver.resolveTertiary(jsonType);
            if (resolveTertiary != null) {
                return resolveTertiary;
            }
            return JsonTypeResolver.resolveFallback(jsonType);
        }
        if (jsonValue instanceof JsonObjectValue) {
            JsonObjectValue jsonObjectValue = (JsonObjectValue) jsonValue;
            LinkedHashMap map = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) jsonObjectValue.entries.entrySet()) {
                String key = (String) entry.getKey();
                Serializable serializable = toSerializable((JsonValue) entry.getValue());
                // A member whose value converts to null is dropped instead of stored, so
                // {"a":null,"b":1} keeps only b. Arrays drop null elements the same way, so a
                // result list can be shorter than the input.
                if (serializable == null) {
                    continue;
                }
                map.put(key, serializable);
            }
            return map;
        }
        if (jsonValue instanceof JsonArrayValue) {
            JsonArrayValue jsonArrayValue = (JsonArrayValue) jsonValue;
            ArrayList arrayList = new ArrayList<>();
            for (JsonValue item : (List<JsonValue>) jsonArrayValue.items) {
                Serializable serializable = toSerializable(item);
                if (serializable == null) {
                    continue;
                }
                arrayList.add(serializable);
            }
            return arrayList;
        }
        // Any other JsonValue subtype goes through ErrorReporter3.fail, and null is returned only
        // if that call returns.
        ErrorReporter3.fail();
        return null;
    }

    /**
     * Builds LifecycleActions from the optional divActions and flexActions arrays of root; a null
     * root or a missing key gives an empty list. Elements are parsed one by one, and each failure
     * is collected instead of stopping the loop. If any element failed, one
     * SerializationException2 is thrown with every failure attached as suppressed, so a single bad
     * element rejects the whole result.
     */
    public static final LifecycleActions parseLifecycleActions(JsonObjectValue root, AbstractJsonSerializer json, JsonConfigLoader source) {
        try {
            if (root == null) {
                EmptyList emptyList;
                return new LifecycleActions(emptyList = EmptyList.INSTANCE, emptyList);
            }
            ArrayList errors = new ArrayList<>();
            JsonValue divActionsValue = (JsonValue) root.get("divActions");
            List divActions;
            if (divActionsValue != null) {
                JsonArrayValue array = JsonTypeResolver.asJsonArray(divActionsValue);
                ArrayList parsed = new ArrayList<>();
                divActions = parsed;
                for (JsonValue element : (List<JsonValue>) array.items) {
                    Object result;
                    try {
                        // Each divActions element is rendered to JSON text and rebuilt as an
                        // org.json JSONObject, which is the type the AppGraph parser takes
                        // alongside source.
                        JSONObject jSONObject = new JSONObject(JsonTypeResolver.asJsonElement(element).toString());
                        result = ((ContentParser) AppGraph.holder.parserLazy.getValue()).parse(source, jSONObject);
                    } catch (Throwable th) {
                        // Wrapping the throwable with ResultKt.createFailure lets exceptionOf
                        // recover it just below. The FailureMarker check then turns the failed
                        // result into null, so it is skipped instead of cast.
                        result = ResultKt.createFailure(th);
                    }
                    Throwable error = ResultHolder.exceptionOf(result);
                    if (error != null) {
                        errors.add(error);
                    }
                    if (result instanceof FailureMarker) {
                        result = null;
                    }
                    DivActionData actionData = (DivActionData) result;
                    if (actionData != null) {
                        parsed.add(actionData);
                    }
                }
            } else {
                divActions = EmptyList.INSTANCE;
            }
            JsonValue flexActionsValue = (JsonValue) root.get("flexActions");
            List flexActions;
            if (flexActionsValue != null) {
                JsonArrayValue array = JsonTypeResolver.asJsonArray(flexActionsValue);
                ArrayList parsed = new ArrayList<>();
                flexActions = parsed;
                for (JsonValue element : (List<JsonValue>) array.items) {
                    Object result;
                    try {
                        // Each flexActions element is decoded directly from its JsonValue, using a
                        // FlexActionData serializer taken from json's serializersModule.
                        result = (FlexActionData) json.decodeElement((KSerializer) JobFactory.serializerOf(json.serializersModule, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlexActionData.class)), element);
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    Throwable error = ResultHolder.exceptionOf(result);
                    if (error != null) {
                        errors.add(error);
                    }
                    if (result instanceof FailureMarker) {
                        result = null;
                    }
                    FlexActionData actionData = (FlexActionData) result;
                    if (actionData != null) {
                        parsed.add(actionData);
                    }
                }
            } else {
                flexActions = EmptyList.INSTANCE;
            }
            if (!errors.isEmpty()) {
                Throwable exception = new SerializationException2("Failed to parse lifecycle actions");
                int size = errors.size();
                int i = 0;
                while (i < size) {
                    Object error = errors.get(i);
                    i++;
                    exception.addSuppressed((Throwable) error);
                }
                throw exception;
            }
            return new LifecycleActions(divActions, flexActions);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Composable that draws a centred, 142-wide column with a circular-shape background. It shows
     * text in 40sp bold, followed by two string resources at 12sp and 14sp in weight 400, all
     * three in the same resource colour.
     */
    public static final void ErrorCard(String text, Modifier modifier, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(447575644);
        AlignScope scope = AlignScope.INSTANCE;
        int dirty;
        // Each parameter owns a bit field in the dirty flags: 4 marks scope as changed and 2 as
        // unchanged, and 32 and 16 do the same for text. When the caller already supplied bits for
        // a field, the composer is not asked again.
        if ((flags & 6) == 0) {
            dirty = flags | (composerImpl.changed(scope) ? 4 : 2);
        } else {
            dirty = flags;
        }
        // 0x180 always sets bit 128, which is the bit the skip test reads for modifier, so
        // modifier on its own never blocks skipping.
        int dirtyFlags = ((flags & 0x30) == 0 ? dirty | (composerImpl.changed(text) ? 32 : 16) : dirty) | 0x180;
        Modifier resultModifier;
        // Skipping needs bit 0 clear and bits 2, 16 and 128 set (146), meaning scope, text and
        // modifier all unchanged, with the composer also in skipping mode. If text changed, 32 is
        // set in place of 16 and the body runs.
        if ((dirtyFlags & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            RoundedShape shape = ShapeHolder.CIRCLE;
            ModifierHolder emptyModifier = ModifierHolder.INSTANCE;
            Modifier cardModifier = Colors.withWidth(scope.align(AppUtils3.applyBackground(AliceUtils.applyBackground(emptyModifier, shape), AppUtils2.getResourceColor(composerImpl, 2131101910), AliceUtils.defaultHolder), Alignments.CENTER), 142.0F);
            HorizontalAlignment horizontal = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER, horizontal, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMapSnapshot localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            NodeReceiver.CONSTRUCTOR.getClass();
            NodeConstructor constructor = ComposeNodes.CREATE;
            // Node emission follows a fixed sequence: start a reusable node, create it when
            // inserting or reuse the existing one otherwise, then set measure policy, composition
            // locals, compound hash, update hook and modifier before the children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeNodes.SET_MEASURE_POLICY);
            NodeUpdater.set(composerImpl, localMap, ComposeNodes.SET_LOCAL_MAP);
            NodeUpdater.set(composerImpl, hashCode, ComposeNodes.SET_HASH);
            NodeUpdater.apply(composerImpl, ComposeNodes.SET_UPDATE);
            NodeUpdater.set(composerImpl, materialized, ComposeNodes.SET_MODIFIER);
            TextWeight boldWeight = new TextWeight(700);
            // The flags argument moves text's bits from dirtyFlags (shifted right by 3, masked
            // with 0xe) into the text composable's first parameter slot.
            TextComposables.text(text, null, AppUtils2.getResourceColor(composerImpl, 2131101906), TextUnits.sp(40), boldWeight, null, 0L, TextOverflowHolder.fromInt(3), 0L, 0, false, 0, 0, null,
                    null, composerImpl, dirtyFlags >> 3 & 0xe | 0x186000, 0, 261034);
            String subtitle = StringRes.getString(composerImpl, 2132089094);
            TextWeight subtitleWeight = new TextWeight(400);
            long subtitleSize = TextUnits.sp(12);
            long subtitleColor = AppUtils2.getResourceColor(composerImpl, 2131101906);
            long subtitleLineHeight = TextUnits.sp(14);
            TextComposables.text(subtitle, null, subtitleColor, subtitleSize, subtitleWeight, null, 0L, TextOverflowHolder.fromInt(3), subtitleLineHeight, 0, false, 0, 0, null, null, composerImpl, 1597440, 48, 258986);
            String description = StringRes.getString(composerImpl, 2132089093);
            TextWeight descriptionWeight = new TextWeight(400);
            long descriptionSize = TextUnits.sp(14);
            long descriptionColor = AppUtils2.getResourceColor(composerImpl, 2131101906);
            long descriptionLineHeight = TextUnits.sp(16);
            TextComposables.text(description, null, descriptionColor, descriptionSize, descriptionWeight, null, 0L, TextOverflowHolder.fromInt(3), descriptionLineHeight, 0, false, 0, 0, null, null, composerImpl, 1597440, 48,
                    258986);
            composerImpl.endGroup(true);
            resultModifier = emptyModifier;
        }
        // When a restart scope exists, the restart block captures text, the modifier actually used
        // and the original flags, so the card can be recomposed on its own later.
        DisposableItem endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ComposableLambda3 composableLambda3 = new ComposableLambda3((byte) 3);
            composableLambda3.text = text;
            composableLambda3.modifier = resultModifier;
            composableLambda3.flags = flags;
            Logger6.log();
            endRestartGroup.block = composableLambda3;
        }
    }

    /**
     * Returns a SessionInfo with every descriptive field null and sessionTypeFlag 0. color is
     * NONE, endTime is null and startTime is the current wall-clock time in milliseconds.
     */
    public static SessionInfo newDefaultSession() {
        SessionColor color = SessionColor.NONE;
        long currentTimeMillis = System.currentTimeMillis();
        SessionColor green = SessionColor.GREEN;
        SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.title = null;
        sessionInfo.subtitle = null;
        sessionInfo.userId = null;
        sessionInfo.deviceId = null;
        sessionInfo.appVersion = null;
        sessionInfo.osVersion = null;
        sessionInfo.locale = null;
        sessionInfo.region = null;
        sessionInfo.model = null;
        sessionInfo.sessionTypeFlag = 0;
        sessionInfo.ip = null;
        sessionInfo.network = null;
        sessionInfo.carrier = null;
        sessionInfo.brand = null;
        sessionInfo.manufacturer = null;
        sessionInfo.sdk = null;
        sessionInfo.screen = null;
        sessionInfo.timezone = null;
        sessionInfo.extras = null;
        sessionInfo.color = color;
        sessionInfo.tag = null;
        sessionInfo.source = null;
        sessionInfo.referrer = null;
        sessionInfo.startTime = currentTimeMillis;
        sessionInfo.endTime = null;
        sessionInfo.note = null;
        Logger6.log();
        return sessionInfo;
    }

    /**
     * Shows content in a popup aligned to the top-start corner. The popup is offset by minus the
     * bounds position, with the status bar's top inset in pixels added to y. Dismissing it runs a
     * remembered handler built from coroutineScope and onClick, and the popup body receives a
     * ContentState carrying every input.
     */
    public static final void ContentHost(ItemState state, kotlinx.coroutines.CoroutineScope coroutineScope, Function0 onClick, Function0 onLongClick, BoundsInfo bounds, ComposableLambdaBlock content, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1095736806);
        int dirty = flags | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(coroutineScope) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changedInstance(onLongClick) ? 2048 : 1024)
                | (composerImpl.changed(bounds) ? 16384 : 8192);
        // dirty holds a 3-bit field per parameter, with 2 meaning unchanged. 74898 is 2 in each of
        // the six fields, so the body is skipped only when bit 0 is clear and every field,
        // content's included, reports unchanged. content is never compared here, so its bits come
        // only from the caller's flags.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            composerImpl.startReplaceGroup(736093343);
            LocalKey densityKey = CompositionLocals.LOCAL_DENSITY;
            DensityValue density = (DensityValue) composerImpl.consume(densityKey);
            WeakHashMap insetsCache = WindowInsetsRegistry.VIEW_CACHE;
            InsetsValue statusBars = WindowInsetsHolders.current(composerImpl).statusBars;
            DensityValue currentDensity = (DensityValue) composerImpl.consume(densityKey);
            // Converts the status bar's top inset to dp using the current density and back to
            // pixels using density, giving a whole pixel count. Both densities are read from the
            // same composition local.
            int densityPx = (int) density.toPx(currentDensity.toDp(statusBars.getTop(currentDensity)));
            composerImpl.endGroup(false);
            AlignmentValue alignment = Alignments.TOP_START;
            // Example: bounds at (10, 50) with a 24-pixel inset gives x -10 and y -26. y is masked
            // to its low 32 bits before the OR, so its sign extension cannot spill into x.
            int offsetX = -bounds.x;
            // packs x into the high and y into the low 32 bits
            long offset = -bounds.y + densityPx & 0xffffffffL | (long) offsetX << 32;
            // The dismiss handler is rebuilt only when onClick's field reads 256 (a changed
            // instance) or coroutineScope's field reads 32 (changed). It is also built on first
            // composition, when the slot holds ComposerEmptySlot.EMPTY.
            int changed = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed != 0 || rememberedValue == ComposerEmptySlot.EMPTY) {
                DispatchLambda4 dispatchLambda4 = new DispatchLambda4((byte) 16);
                rememberedValue = dispatchLambda4;
                dispatchLambda4.receiver = coroutineScope;
                dispatchLambda4.argument = onClick;
                Logger6.log();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            PopupOptions options = new PopupOptions(18, true, false, false);
            ContentState contentState = new ContentState((byte) 0);
            contentState.content = content;
            contentState.state = state;
            contentState.bounds = bounds;
            contentState.layoutDirection = layoutDirection;
            contentState.densityPx = densityPx;
            contentState.onClick = onClick;
            contentState.onLongClick = onLongClick;
            contentState.scope = coroutineScope;
            Logger6.log();
            PopupHost.popup(alignment, offset, onDismiss, options, ComposableLambdas.remember(-600313053, contentState, composerImpl), composerImpl, 27654, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        DisposableItem endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeLambda7 composeLambda7 = new ComposeLambda7((byte) 6);
            composeLambda7.state = state;
            composeLambda7.scope = coroutineScope;
            composeLambda7.onClick = onClick;
            composeLambda7.onLongClick = onLongClick;
            composeLambda7.bounds = bounds;
            composeLambda7.content = content;
            Logger6.log();
            endRestartGroup.block = composeLambda7;
        }
    }

    /**
     * Places a default-size Box whose pointer input, keyed on bounds, is handled by a remembered
     * PointerClickState. Each callback is passed through androidx.compose.runtime.a.k, and the
     * returned holders, not the raw lambdas, are stored in the handler.
     */
    public static final void PointerArea(BoundsInfo bounds, Function0 onClick, Function0 onLongClick, kotlinx.coroutines.CoroutineScope coroutineScope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1985934972);
        int dirty = flags | (composerImpl.changed(bounds) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changedInstance(onLongClick) ? 256 : 128) | (composerImpl.changed(coroutineScope) ? 2048 : 1024);
        boolean scopeChanged = true;
        // 0x493 tests bit 0 plus the unchanged bit of each of the four fields, and 1170 is 2 + 16
        // + 128 + 1024, meaning all four are unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            StateHolder onClickState = androidx.compose.runtime.a.k(onClick, composerImpl);
            StateHolder onLongClickState = androidx.compose.runtime.a.k(onLongClick, composerImpl);
            SizeModifier modifier = Colors.defaultModifier;
            // scopeChanged is never cleared, so the last term reduces to whether coroutineScope's
            // field reads 2048. The handler is rebuilt when bounds' field reads 4, when
            // composerImpl.changed reports either holder as new, or when the scope changed.
            boolean changed = (dirty & 0xe) == 4 | composerImpl.changed(onClickState) | composerImpl.changed(onLongClickState) | ((dirty & 0x1c00) != 2048 ? false : scopeChanged);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposerEmptySlot.EMPTY) {
                PointerClickState pointerClickState = new PointerClickState((byte) 2);
                rememberedValue = pointerClickState;
                pointerClickState.bounds = bounds;
                pointerClickState.scope = coroutineScope;
                pointerClickState.onClickState = onClickState;
                pointerClickState.onLongClickState = onLongClickState;
                Logger6.log();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PointerAreaHelper.Box(PointerInputModifiers.pointerInput(modifier, bounds, (PointerInputEventHandler) rememberedValue), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        DisposableItem endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            PointerAreaRestart restart = new PointerAreaRestart((byte) 9);
            restart.bounds = bounds;
            restart.onClick = onClick;
            restart.onLongClick = onLongClick;
            restart.scope = coroutineScope;
            Logger6.log();
            endRestartGroup.block = restart;
        }
    }

    /**
     * Lists left before right; either may be null, and Arrays.asList keeps a null as an element.
     */
    public static final ArrayList getNestedNodes(NodePair pair) {
        return Arrays.asList(new FormEvent[]{pair.left, pair.right});
    }

    /**
     * Only MISSING_VARIABLE, INVALID_VALUE and TYPE_MISMATCH count; any other code, null included,
     * gives false.
     */
    public static final boolean isErrorState(DivParseException error) {
        ParseErrorCode code = error.errorCode;
        return code == ParseErrorCode.MISSING_VARIABLE || code == ParseErrorCode.INVALID_VALUE || code == ParseErrorCode.TYPE_MISMATCH;
    }

    /**
     * Keeps the cheapest Match seen so far for each end position and mode. chart is indexed first
     * by start + length, then by the mode index of the match's kind. A tie keeps the existing
     * entry, so among equal costs the first one added wins.
     */
    public static void addIfBetter(Match[][] chart, Match newMatch) {
        int end = newMatch.start + newMatch.length;
        int modeIndex = Modes.indexOf(newMatch.kind());
        Match match = chart[end][modeIndex];
        if (match != null && match.cost <= newMatch.cost) {
            return;
        }
        chart[end][modeIndex] = newMatch;
    }

    /**
     * Adds every candidate Match that can start at position i to the chart via addIfBetter, each
     * linked to prev. Kind 1 covers one char or a pair of CJK chars. Kinds 2 and 3 cover runs
     * measured by computeUnitsWidth, kind 4 covers three symbol-like chars, kind 6 covers one
     * char, and kind 5 covers one to four combining marks.
     */
    public static void scanTokens(CharSource cs, Match[][] chart, int i, Match prev) {
        // A break token admits only a kind-1 match of length 1.
        if (cs.isBreak(i)) {
            addIfBetter(chart, new Match(cs, 1, i, 1, prev));
            return;
        }
        char cCharAt = cs.charAt(i);
        // After a kind-5 match only further kind-5 matches are tried, so the other kinds never
        // directly follow a combining-mark run.
        if (prev == null || prev.kind() != 5) {
            if (TimeUtils.isCjkChar(cCharAt) && cs.hasRange(i, 2) && TimeUtils.isCjkChar(cs.charAt(i + 1))) {
                addIfBetter(chart, new Match(cs, 1, i, 2, prev));
            } else {
                addIfBetter(chart, new Match(cs, 1, i, 1, prev));
            }
            // A value of 2 selects the word-char set and 3 the digit set. lengths[0] becomes the
            // match length, and a 0 result adds nothing.
            for (int i2 : new int[]{2, 3}) {
                int[] iArr = new int[1];
                if (computeUnitsWidth(cs, i, i2 == 2, iArr) > 0) {
                    addIfBetter(chart, new Match(cs, i2, i, iArr[0], prev));
                }
            }
            if (cs.hasRange(i, 3) && TimeUtils.isSymbolLike(cs.charAt(i)) && TimeUtils.isSymbolLike(cs.charAt(i + 1)) && TimeUtils.isSymbolLike(cs.charAt(i + 2))) {
                addIfBetter(chart, new Match(cs, 4, i, 3, prev));
            }
            addIfBetter(chart, new Match(cs, 6, i, 1, prev));
        }
        int i3 = 0;
        // Each of up to three consecutive combining marks adds a kind-5 match ending just after
        // it, so marks at i and i+1 add lengths 1 and 2.
        while (i3 < 3 && cs.hasRange(i + i3, 1) && TimeUtils.isCombiningMark(cs.charAt(i + i3))) {
            addIfBetter(chart, new Match(cs, 5, i, i3 + 1, prev));
            i3++;
        }
        // A fourth mark is tested only when the first three were all marks, which makes 4 the
        // longest kind-5 match.
        if (i3 != 3 || !cs.hasRange(i, 4) || !TimeUtils.isCombiningMark(cs.charAt(i + 3))) {
            return;
        }
        addIfBetter(chart, new Match(cs, 5, i, 4, prev));
    }

    /**
     * Accepts only ratio > 0. Zero, negatives and NaN (since NaN > 0 is false) reach
     * Preconditions3.failIllegalArgument with the value in the message. On success the state's
     * width holds the ratio and visible holds match, and the result of modifier.O with that state
     * is returned.
     */
    public static final Modifier aspectRatio(float ratio, Modifier modifier, boolean match) {
        BorderParamsState borderParamsState;
        if (ratio > 0.0f) {
            borderParamsState = new BorderParamsState();
            borderParamsState.width = ratio;
            borderParamsState.visible = match;
        } else {
            Preconditions3.failIllegalArgument("aspectRatio " + ratio + " must be > 0");
            throw null;
        }
        BorderParamsState borderParamsState2 = borderParamsState;
        Logger6.log();
        return modifier.O(borderParamsState2);
    }

    /**
     * Binds framebuffer i through FramebufferGuard, attaches level 0 of texture i2 as colour
     * attachment 0, and checks completeness. Only the complete case calls FramebufferGuard.unbind.
     * Any other status is logged with its numeric value via Logger7, and the method returns with
     * the framebuffer still bound.
     */
    public static final void attachFramebuffer(int i, int i2) {
        FramebufferGuard.bind(i);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, i2, 0);
        int glCheckFramebufferStatus = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (glCheckFramebufferStatus == GLES20.GL_FRAMEBUFFER_COMPLETE) {
            FramebufferGuard.unbind();
            return;
        }
        Logger7.logError(HashUtils.formatMessage(glCheckFramebufferStatus, "Framebuffer not complete: "));
    }

    /**
     * Makes texture unit 0 active first, so i is bound on unit 0 whichever unit was active before.
     */
    public static void bindTexture(int i) {
        TextureUnit[] units = TextureUnit.$VALUES;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, i);
    }

    /**
     * Folds each item's composite track id, album id and parsed source URI into a 31-based hash,
     * in iteration order. The result is 0 for an empty iterable. It is also 0 as soon as any
     * item's source converts to a non-null HTTP URL, discarding whatever had been accumulated.
     */
    public static final int computeHash(Iterable iterable) {
        int hash = 0;
        for (TrackItem item : (Iterable<TrackItem>) iterable) {
            if (HttpUrlFactory.toHttpUrlOrNull(item.source) != null) {
                return 0;
            }
            CompositeTrackId compositeId = item.trackRef.getCompositeId();
            int combineHash = HashUtils.combineHash(hash * 31, 31, compositeId.trackId);
            String albumId = compositeId.albumId;
            // A null albumId or a null parsed URI contributes 0, so such an item still changes the
            // hash through its other parts.
            int partial = (combineHash + (albumId != null ? albumId.hashCode() : 0)) * 31;
            ParsedUri uri = UriUtils.createUri(HttpUrlFactory.toUrlString(item.source));
            hash = partial + (uri != null ? uri.hashCode() : 0);
        }
        return hash;
    }

    /**
     * Throws ClassCastException on the first element that is not a Map, null included, naming the
     * element, its index and the list. An empty list passes. Locale.US keeps the formatted index
     * in ASCII digits.
     */
    public static void checkObjectList(List list) {
        for (int i = 0; i < list.size(); i++) {
            if (!(list.get(i) instanceof Map)) {
                Object[] args = {list.get(i), i, list};
                String message = String.format(Locale.US, "value %s for idx %d in %s is not object", args);
                throw new ClassCastException(message);
            }
        }
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed; unchecked exceptions
     * still propagate.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Explicit Intent for AssistantInvocationInstructionActivity in context's package, with one
     * launch flag added; the caller still has to start it.
     */
    public static Intent newAssistantIntent(Context context) {
        return new Intent(context, AssistantInvocationInstructionActivity.class).addFlags(536870912);
    }

    /**
     * Widens a DiffSpan so its edges fall on word boundaries in both texts, using
     * UrlSearchUtils.findWordEnd and findWordStart with the filter held by service. start and end
     * index oldText; otherStart and otherEnd index newText. Because of the min and max calls,
     * starts can only move left and ends only right. A fixed span, or a DELETE with end 0 whose
     * otherEnd reaches the end of newText, is returned unchanged.
     */
    public static final DiffSpan adjustDiff(DiffSpan span, String oldText, String newText, AdjustContext service) {
        int otherStart = span.otherStart;
        int start = span.start;
        int end = span.end;
        int otherEnd = span.otherEnd;
        DiffType type = span.type;
        DiffType delete = DiffType.DELETE;
        if ((type != delete || end != 0 || otherEnd != newText.length()) && !span.fixed) {
            DiffType update = DiffType.UPDATE;
            Character chCharAtOrNull;
            int startsWithSpace;
            // An UPDATE whose old text has a space at start is treated like DELETE and INSERT, so
            // its search window ends at start instead of start + 1.
            if (type == update && (chCharAtOrNull = CharUtils.charAtOrNull(start, oldText)) != null && chCharAtOrNull.charValue() == ' ') {
                startsWithSpace = 1;
            } else {
                startsWithSpace = 0;
            }
            // The window end is clamped to 1..oldText.length(). For example, an UPDATE at start 4
            // without a leading space uses 5.
            int clamp = RangesKt.coerceIn(type != delete && type != DiffType.INSERT && startsWithSpace == 0 ? start + 1 : start, 1, oldText.length());
            // service must be a CardAnimator at run time, otherwise this cast throws
            // ClassCastException.
            CodePointFilter filter = (CodePointFilter) ((CardAnimator) service).filter;
            int newStart = Math.min(start, UrlSearchUtils.findWordEnd(StringsKt.q0(oldText, RangesKt.until(0, clamp)), filter));
            int endBase;
            if (type == delete) {
                // For a DELETE, otherEnd - 1 is clamped into newText. When otherEnd already
                // reaches the word start found from that index, the old-text end search begins one
                // char earlier, at end - 1.
                int lastIndex = RangesKt.coerceIn(otherEnd - 1, 0, newText.length() - 1);
                if (otherEnd >= UrlSearchUtils.findWordStart(newText.substring(lastIndex), filter) + lastIndex) {
                    endBase = end - 1;
                } else {
                    endBase = end;
                }
            } else {
                endBase = end;
            }
            int endIndex = RangesKt.coerceIn(endBase, 0, oldText.length() - 1);
            int newEnd = Math.max(end, UrlSearchUtils.findWordStart(oldText.substring(endIndex), filter) + endIndex);
            int newOtherStart = Math.min(otherStart, UrlSearchUtils.findWordEnd(StringsKt.q0(newText, RangesKt.until(0, otherStart)), filter));
            String otherPart = newText.substring(otherStart, otherEnd);
            int newOtherEnd;
            // A DELETE whose new-side slice ends in a space, and whose otherStart did not move,
            // keeps otherEnd and skips the word-start search.
            if (type == delete && otherPart.length() > 0 && CharUtils.lastCharOf(otherPart) == ' ' && otherStart == newOtherStart) {
                newOtherEnd = otherEnd;
            } else {
                newOtherEnd = Math.max(otherEnd, UrlSearchUtils.findWordStart(newText.substring(otherEnd), filter) + otherEnd);
            }
            // Only a moved edge produces a new span, and it is always built with fixed false. Its
            // type stays DELETE only when a DELETE still has newStart == newEnd; every other case
            // becomes UPDATE. With no edge moved, the original object is returned.
            if (newStart != start || newEnd != end || newOtherStart != otherStart || newOtherEnd != otherEnd) {
                DiffType resultType = type == delete && newStart == newEnd ? type : update;
                return new DiffSpan(resultType, newStart, newEnd, newOtherStart, newOtherEnd, false);
            }
        }
        return span;
    }

    /**
     * Drops entries of activation whose name conflicts with an earlier entry from the same group;
     * each element yielded by groups is treated as a Set of names. The first name seen from a
     * group puts the group's other names into linkedHashSet. A later entry whose name is already
     * there is recorded in linkedHashMap and left out, and so is every later entry with that name.
     * With group {a, b} and names a, b, c, the result holds a and c.
     */
    public static final JSONArray filterArray(JSONArray activation, List list) throws JSONException {
        ObjectFigure figure = CollectionsKt.H((Iterable) list);
        LambdaDispatcher2 mapper = new LambdaDispatcher2((byte) 28);
        FlatteningIterable groups = new FlatteningIterable(figure, mapper);
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        JSONArray jSONArray = new JSONArray();
        int length = activation.length();
        for (int i = 0; i < length; i++) {
            // getJSONObject throws JSONException for a non-object element. optString gives an
            // empty string when name is missing, so unnamed entries are checked as the empty name.
            JSONObject jSONObject = activation.getJSONObject(i);
            String optString = jSONObject.optString("name");
            Iterator iterator = groups.iterator();
            while (true) {
                MappedIterator mappedIterator = (MappedIterator) iterator;
                if (!mappedIterator.source.hasNext()) {
                    break;
                }
                Set set = (Set) mappedIterator.next();
                if (!set.contains(optString)) {
                    continue;
                }
                if (!linkedHashSet.contains(optString)) {
                    CollectionUtils2.addAllTo((Iterable) set, linkedHashSet);
                    // The current name is removed right after its group is added, so a repeat of
                    // the same name is kept, not treated as a conflict.
                    linkedHashSet.remove(optString);
                    continue;
                }
                linkedHashMap.put(optString, set);
            }
            if (!linkedHashMap.containsKey(optString)) {
                jSONArray.put(jSONObject);
            }
        }
        if (!linkedHashMap.isEmpty()) {
            CollectionsKt.Z((Iterable) linkedHashMap.entrySet(), ", ", null, null, new LambdaDispatcher2((byte) 29), 30);
            if (!AudioLogger.isEnabled()) {
                jSONArray.toString();
            }
        }
        return jSONArray;
    }

    /**
     * Walks the base-context chain of ContextWrapper instances and returns the first Activity it
     * finds. A null context, or one that is neither an Activity nor a ContextWrapper, gives null,
     * and so does a wrapper whose base context is null.
     */
    public static final Activity findActivity(Context context) {
        for (Context baseContext = context; baseContext != null; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
            if (baseContext instanceof Activity) {
                return (Activity) baseContext;
            }
            if (!(baseContext instanceof ContextWrapper)) {
                return null;
            }
        }
        return null;
    }

    /**
     * Null is ignored and an IOException from flush is swallowed, so the caller never learns that
     * a flush failed.
     */
    public static void flushQuietly(FileOutputStream oStream) {
        if (oStream != null) {
            try {
                oStream.flush();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Requires StringsKt.m0 with the ":" delimiter to produce exactly two parts, neither of which
     * is rejected by StringsKt.a0. The first part must equal the id of a DisclaimerType entry,
     * compared by equals in ENTRIES order. No match gives null; otherwise the result is a
     * CompoundDisclaimer of that type with the second part as its text.
     */
    public static CompoundDisclaimer parseDisclaimer(String value) {
        List parts = StringsKt.m0(value, new String[]{":"}, false, 0, 6);
        if (parts.size() == 2 && !StringsKt.a0((CharSequence) parts.get(0)) && !StringsKt.a0((CharSequence) parts.get(1))) {
            DisclaimerTypeCompanion companion = DisclaimerType.COMPANION;
            String typeId = (String) parts.get(0);
            companion.getClass();
            Iterator<Object> iterator = DisclaimerType.ENTRIES.iterator();
            Object entry;
            do {
                if (!iterator.hasNext()) {
                    entry = null;
                    break;
                }
                entry = iterator.next();
            } while (!((DisclaimerType) entry).id.equals(typeId));
            DisclaimerType disclaimerType = (DisclaimerType) entry;
            if (disclaimerType == null) {
                return null;
            }
            String text = (String) parts.get(1);
            return new CompoundDisclaimer(disclaimerType, text);
        }
        return null;
    }

    /**
     * Builds a DiehardError whose category comes from CommonUiUtils.mapPaymentError, with detail
     * Detail.diehard, i as the numeric code and paymentError.httpCode as the url argument. Null
     * status, status3ds and description become empty strings in the message, which
     * HashUtils.buildMessage and StringFormat.appendFields assemble, with the description last.
     */
    public static DiehardError buildError(PaymentError paymentError, int i) {
        Category category = CommonUiUtils.mapPaymentError(paymentError);
        Detail diehard = Detail.diehard;
        Integer numValueOf = i;
        String url = paymentError.httpCode;
        String status = paymentError.status;
        String str = status == null ? "" : status;
        String status3ds = paymentError.status3ds;
        String str2 = status3ds == null ? "" : status3ds;
        String description = paymentError.description;
        String str3 = description != null ? description : "";
        StringBuilder sbBuildMessage = HashUtils.buildMessage("Diehard Error: http_code - ", ", status - ", url, ", status_code - ", i);
        StringFormat.appendFields(sbBuildMessage, str, ", status_3ds - ", str2, ", description - ");
        String message = sbBuildMessage.append(str3).toString();
        return new DiehardError(category, diehard, numValueOf, message, url, 32);
    }

    /**
     * An absent key gives null, and a present non-Boolean, null included, throws. No parsing is
     * done, so the String "true" is rejected.
     */
    public static Boolean getBoolean(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object obj = map.get(key);
        if (!(obj instanceof Boolean)) {
            throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not Boolean", obj, key, map));
        }
        return (Boolean) obj;
    }

    /**
     * A null webContents short-circuits to null before N.OO is reached; otherwise the call gets 19
     * as its first argument and its result is cast to String.
     */
    public static String getWebUrl(WebContents webContents) {
        if (webContents == null) {
            return null;
        }
        return (String) N.OO(19, webContents);
    }

    /**
     * The list is returned as stored, and its elements are not checked; getStringList and
     * checkObjectList do that.
     */
    public static List getList(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object obj = map.get(key);
        if (!(obj instanceof List)) {
            throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not List", obj, key, map));
        }
        return (List) obj;
    }

    /**
     * Checks every element, and a null element fails because null is not a String. The same list
     * object is returned, not a copy.
     */
    public static List getStringList(String key, Map map) {
        List list = getList(key, map);
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!(list.get(i) instanceof String)) {
                Object[] args = {list.get(i), i, list};
                String message = String.format(Locale.US, "value '%s' for idx %d in '%s' is not string", args);
                throw new ClassCastException(message);
            }
        }
        return list;
    }

    public static String getWebTitle(WebContents webContents) {
        return (String) N.OO(20, webContents);
    }

    /**
     * Returns the boxed Boolean.TRUE; as an instance method, it needs an instance of a subclass.
     */
    public Object alwaysTrue() {
        return Boolean.TRUE;
    }

    /**
     * Always throws IllegalStateException; the Object return type lets it stand where a value is
     * expected.
     */
    public Object throwNotShown() {
        throw new IllegalStateException("Disclaimer cannot be shown, but was selected");
    }

    /**
     * At each call site T is inferred as RuntimeException, so the cast is unchecked and no throws
     * clause is required, yet the original Throwable is thrown unchanged. The method never
     * returns; its RuntimeException return type lets callers write throw sneakyThrow(e) so the
     * branch visibly ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
