/*
 * One final class stands in for many small callback, provider and function interfaces, and most of
 * its instance methods either do nothing or return a fixed result. Two static helpers do not touch
 * any instance state: one averages image pixels at rotated sample points into a color, and the
 * other writes a string as an escaped JSON literal. toText and fromText convert a nanosecond
 * timeout to and from a number followed by a one-letter unit. The four delay-block getters read
 * integer settings only while one shared flag is enabled.
 */
package unnamed;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Size;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileNativeImageJNI;
import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;

/**
 * One class implements many interfaces; the byte kind fixed at construction picks the behaviour
 * wherever a method switches on it.
 */
public final class RuntimeHelper implements ResultCallback22, TemporalReader, StringConverter, ElapsedClock, DismissHandler, BannerLoader, StartStopHandler, ExpressionFunction, HttpLogger, DelayBlocksProvider {
    /**
     * Only readLocalDate (6 versus the rest), evaluate (1 versus the rest) and onError (0 and 10
     * versus the rest) branch on it. It is final, so an instance keeps one behaviour for its whole
     * life.
     */
    public final byte kind;

    public RuntimeHelper(byte kind) {
        this.kind = kind;
    }

    private void handleError(Throwable th) {
    }

    private void reportFailure(Throwable th) {
    }

    /**
     * The arguments are ignored and this always builds kind 9.
     */
    public RuntimeHelper(Application application, StartupConfig config, StartupDependencies dependencies) {
        this((byte) 9);
    }

    /**
     * Builds a KeyboardTheme of kind 14, then registers a ConfigSelector of kind 3 and traces
     * before returning the theme. Each call performs the registration again.
     */
    public static KeyboardTheme createProfileAccountManager() {
        KeyboardTheme create = new KeyboardTheme((byte) 14);
        CoroutineLauncher2.register(new ConfigSelector((byte) 3));
        Logger6.trace();
        return create;
    }

    // Maps each sample point into the rotated image and stores the average color of those pixels.
    public static void averageRotatedColor(RgbImageHolder source, ColorSample holder, int rotation) {
        List points = holder.points;
        // With no points there is nothing to average, and returning here keeps the final division
        // by points.size() away from zero.
        if (points == null || points.isEmpty()) {
            return;
        }
        // A missing image is reported as a failed check and the holder's color stays as it was.
        if (source == null) {
            Logger3.checkFailed("Check failed.");
            return;
        }
        Point point = new Point();
        int blue = 0;
        int green = 0;
        int red = 0;
        for (ImagePoint imagePoint : (List<ImagePoint>) points) {
            point.set(imagePoint.x, imagePoint.y);
            int width = source.getWidth();
            int height = source.getHeight();
            // Only 90, 180 and 270 remap the point; any other rotation uses it as given. For 90 on
            // a 100x50 image, point (10,20) becomes (80,10).
            if (rotation != 90) {
                if (rotation != 180) {
                    if (rotation == 270) {
                        int rotatedX = point.y;
                        point.y = height - point.x;
                        point.x = rotatedX;
                    }
                } else {
                    point.x = width - point.x;
                    point.y = height - point.y;
                }
            } else {
                int rotatedX = width - point.y;
                point.y = point.x;
                point.x = rotatedX;
            }
            // Clamp to 0..width-1 and 0..height-1, because a mapped coordinate can land exactly on
            // width or height, e.g. x 0 at rotation 180 becomes width.
            point.x = RangesKt.coerceIn(point.x, RangesKt.until(0, width));
            point.y = RangesKt.coerceIn(point.y, RangesKt.until(0, height));
            TRGBImage image = source.image;
            int pixel = MTMobileNativeImageJNI.TRGBImage_GetPixelColor(image.a, image, point.x, point.y);
            // Channel sums are divided with integer division, so the average truncates: 255 and 0
            // give 127.
            red += Color.red(pixel);
            green += Color.green(pixel);
            blue += Color.blue(pixel);
        }
        holder.color = Color.rgb(red / points.size(), green / points.size(), blue / points.size());
    }

    /**
     * Writes value as a quoted JSON string (34 is the double quote). Characters below 128 use the
     * replacement table, U+2028 and U+2029 are escaped, everything else passes through. i marks
     * the start of the pending unescaped run, written as one range before each replacement.
     */
    public static void writeEscapedJson(BufferStream sink, String value) {
        String[] replacements;
        String replacement;
        replacements = JsonStrings.REPLACEMENT_CHARS;
        sink.writeByte(34);
        int length = value.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = value.charAt(i2);
            // Any char below 128 indexes the replacement table directly, so the table must hold at
            // least 128 entries. A null entry means the character is copied as it is.
            if (charAt < 128) {
                replacement = replacements[charAt];
            } else {
                replacement = charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
            }
            if (replacement != null) {
                if (i < i2) {
                    sink.writeRange(i, i2, value);
                }
                // Example: if only the character at index 1 of a three-character string has a
                // replacement, the range 0..1 is flushed, i becomes 2, the replacement is written,
                // and index 2 is flushed after the loop.
                i = i2 + 1;
                sink.writeString(replacement);
            }
        }
        if (i < length) {
            sink.writeRange(i, length, value);
        }
        sink.writeByte(34);
    }

    @Override
    public Object readLocalDate(TemporalSource source) {
        // Kind 6 hands the source to TimeParser. Every other kind builds a date only when the
        // source supports the epoch-day field, and otherwise returns null instead of throwing.
        switch (this.kind) {
            case 6:
                return TimeParser.fromTemporal(source);
            default:
                DateField field = DateField.EPOCH_DAY;
                if (source.isSupported(field)) {
                    return DateValue.ofEpochDay(source.getLong(field));
                }
                return null;
        }
    }

    @Override
    public void start() {
    }

    @Override
    public int getBrowserBgDelayBlocks() {
        // Each delay-block getter returns 0 while the flag is off, otherwise its own key with 0 as
        // the default.
        BooleanFlag booleanFlag = SentryDelaySettings.flag;
        if (booleanFlag.isEnabled()) {
            return AppUtils2.getIntWithDefault(booleanFlag, "browser_process_bg_delay_blocks_sentry", 0);
        }
        return 0;
    }

    @Override
    public void stop() {
    }

    /**
     * Picks the finest unit that keeps the number at eight digits or fewer, so the text with its
     * suffix stays within the nine characters fromText accepts. For example, 123,456,789 ns is at
     * least 1e8 but below 1e11, so it becomes 123456u, and the truncating division drops the 789.
     * obj must be a Long, otherwise the cast throws.
     */
    @Override
    public String toText(Object obj) {
        long longValue = ((Long) obj).longValue();
        // A negative timeout is reported and returns null, not text.
        if (longValue < 0) {
            ErrorReporter3.fail("Timeout too small");
            return null;
        }
        if (longValue < 100000000) {
            return longValue + "n";
        }
        if (longValue < 100000000000L) {
            return (longValue / 1000) + "u";
        }
        if (longValue < 100000000000000L) {
            return (longValue / 1000000) + "m";
        }
        if (longValue < 100000000000000000L) {
            return (longValue / 1000000000) + "S";
        }
        // The boundary 6e18 divided by 6e10 is 1e8, so minute counts also stay within eight
        // digits. Anything larger is written in hours.
        if (longValue < 6000000000000000000L) {
            return (longValue / 60000000000L) + "M";
        }
        return (longValue / 3600000000000L) + "H";
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public ContentController createView(Size size, Handler handler, RequestTracker requestTracker) {
        return null;
    }

    @Override
    public int getForegroundDelayBlocks() {
        BooleanFlag booleanFlag = SentryDelaySettings.flag;
        if (booleanFlag.isEnabled()) {
            return AppUtils2.getIntWithDefault(booleanFlag, "browser_process_fg_delay_blocks_sentry", 0);
        }
        return 0;
    }

    @Override
    public void onAttach() {
    }

    /**
     * Reverses toText. The last character is the unit and the rest is parsed as a long and
     * converted to nanoseconds, so "150000u" yields 150,000,000. Letter case matters: M is minutes
     * and m is milliseconds.
     */
    @Override
    public Object fromText(String str) {
        TimeUnit timeUnit;
        Preconditions2.checkArgument("empty timeout", str.length() > 0);
        Preconditions2.checkArgument("bad timeout format", str.length() <= 9);
        // A one-character input leaves an empty number, and Long.parseLong rejects that with a
        // NumberFormatException.
        long parseLong = Long.parseLong(str.substring(0, str.length() - 1));
        char charAt = str.charAt(str.length() - 1);
        if (charAt == 'H') {
            timeUnit = TimeUnit.HOURS;
        } else if (charAt != 'M') {
            if (charAt == 'S') {
                timeUnit = TimeUnit.SECONDS;
            } else if (charAt != 'u') {
                if (charAt == 'm') {
                    timeUnit = TimeUnit.MILLISECONDS;
                } else if (charAt == 'n') {
                    // Nanoseconds need no conversion, so the parsed value is returned directly.
                    return Long.valueOf(parseLong);
                } else {
                    // Any unit letter other than H, M, S, m, u or n is reported together with the
                    // offending character, and the result is null.
                    ErrorReporter3.failOnChar(charAt, "Invalid timeout unit: ");
                    return null;
                }
            } else {
                timeUnit = TimeUnit.MICROSECONDS;
            }
        } else {
            timeUnit = TimeUnit.MINUTES;
        }
        // toNanos saturates at Long.MAX_VALUE instead of overflowing. For example, 99999999H
        // exceeds the long range and comes back as the maximum.
        return Long.valueOf(timeUnit.toNanos(parseLong));
    }

    @Override
    public void log(String str) {
        System.out.println("HttpClient: ".concat(str));
    }

    @Override
    public void onRelease() {
    }

    /**
     * Kind 1 implements "blank": with exactly one string argument, it returns true when that
     * string is empty or whitespace only. Every other kind implements "insert" with the arguments
     * list, index and value.
     */
    @Override
    public Object evaluate(EvaluationContext context, FunctionCall call) {
        switch (this.kind) {
            case 1:
                if (call.argumentCount != 1) {
                    throw FunctionErrors.wrongArgumentCount(call.argumentCount, " arguments passed", new StringBuilder("Function \"blank\" requires 1 argument but "));
                }
                Object obj = call.arguments[0];
                if (obj instanceof String) {
                    return Boolean.valueOf(StringsKt.isBlank((CharSequence) obj));
                }
                throw FunctionErrors.unsupportedType(obj, "Function \"blank\" is not defined for ");
            default:
                if (call.argumentCount != 3) {
                    throw FunctionErrors.wrongArgumentCount(call.argumentCount, " arguments passed", new StringBuilder("Function \"insert\" requires 3 argument but "));
                }
                Object obj2 = call.arguments[0];
                Object obj3 = call.arguments[1];
                Object obj4 = call.arguments[2];
                // If the first argument is not a mutable list or the index is not a Long, nothing
                // is inserted and NoResult is still returned, with no error raised.
                if (ListTypes.isMutableList(obj2) && (obj3 instanceof Long)) {
                    if (((Number) obj3).longValue() < 0) {
                        throw AppUiUtils.argumentError("Index " + obj3 + " is less than zero");
                    }
                    // An index equal to the size is allowed and appends. On a three-element list,
                    // index 3 adds at the end and index 4 throws.
                    if (((Number) obj3).longValue() > ((List) obj2).size()) {
                        throw AppUiUtils.argumentError("Index " + obj3 + " is more than list size " + ((List) obj2).size());
                    }
                    // The range checks above keep the index between 0 and the list size, so the
                    // cast to int cannot lose digits.
                    ListTypes.asMutableList(obj2).add((int) ((Number) obj3).longValue(), obj4);
                }
                return NoResult.INSTANCE;
        }
    }

    @Override
    public void onError(Throwable th) {
        // Kinds 0 and 10 drop the error; all others log its message.
        switch (this.kind) {
            case 0:
            case 10:
                return;
            default:
                // Only the message of the throwable is logged, not its stack trace. The values 5
                // and the tag are passed through unchanged to StateNameUtils.
                StateNameUtils.logMessage("Error on launch queue: ", th.getMessage(), 5, "YnisonLocalRestoreImpl", null);
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        // Every kind, including 0, ignores the result.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public long elapsedTime() {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public int getUiVisibleDelayBlocks() {
        // The flag is checked before reading the key, so a disabled flag yields 0 even when a
        // value is configured.
        BooleanFlag booleanFlag = SentryDelaySettings.flag;
        if (booleanFlag.isEnabled()) {
            return AppUtils2.getIntWithDefault(booleanFlag, "ui_visible_fg_delay_blocks_sentry", 0);
        }
        return 0;
    }

    @Override
    public int getWarmStartDelayBlocks() {
        BooleanFlag booleanFlag = SentryDelaySettings.flag;
        if (booleanFlag.isEnabled()) {
            return AppUtils2.getIntWithDefault(booleanFlag, "warm_start_fg_delay_blocks_sentry", 0);
        }
        return 0;
    }
}
