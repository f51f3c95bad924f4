/*
 * Holds an abstract row-insert helper for the modern_auth_cookie table alongside a wide set of
 * unrelated static helpers. The instance methods prepare the SQL from getInsertSql on a
 * DbConnection, let a subclass fill its placeholders through bindValues, step the statement, and
 * close it on both the success and the failure path. The static side covers color packing,
 * blending and interpolation in a 64-bit color layout, ellipsis offsets for text layouts, Compose
 * modifier and unit helpers, device and OS property lookups, JSON-to-collection conversion,
 * serialization lookups and a flow debounce wrapper. Shared mutable state is a few lazily filled
 * static caches, such as the device check result and the holder from getOrCreateHolder, plus the
 * provider that getComponentProvider requires to be set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.yandex.browser.YandexBrowserMainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.chromium.base.CommandLine;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AuthCookieInserter {
    /**
     * Cached answer of isXiaomiDevice; null means not yet computed, and once set it is reused for
     * the rest of the process.
     */
    public static Boolean xiaomiDevice;
    public static SharedState sharedState;
    /**
     * Filled by the first getOrCreateHolder call and returned unchanged by later calls.
     */
    public static DefaultHolder cachedHolder;
    public static ColorCompanion colorCompanion;
    /**
     * getComponentProvider throws a NullPointerException with a setup hint while this is still
     * null.
     */
    public static ModuleComponentProvider moduleComponentProvider;
    public static volatile boolean initialized;
    public static volatile boolean initializing;
    public static final String[] browserPackages = {"yandexbrowser"};
    /**
     * Device names excluded by isXiaomiDevice; the check lowercases Build.DEVICE before the
     * lookup, so entries must stay lowercase to match.
     */
    public static final String[] sproutDevices = {"tissot_sprout", "jasmine_sprout", "daisy_sprout", "laurel_sprout"};
    public static final Object lock = new Object();
    /**
     * Shared zero-length result of toDescriptorArray for null or empty input, so no new array is
     * allocated in that case.
     */
    public static final SerialDescriptor[] EMPTY_DESCRIPTORS = new SerialDescriptor[0];
    public static final Object secondaryLock = new Object();
    public static final ArgumentChecks argumentChecks = new ArgumentChecks((byte) 1);

    /**
     * Writes one entity with a freshly prepared statement; a null entity returns before anything
     * is prepared. The statement is closed on both paths: with the thrown error before rethrowing,
     * or with null after a successful step.
     */
    public void insert(DbConnection db, Object entity) {
        if (entity == null) {
            return;
        }
        ConnectionConfig compileStatement = db.prepare(getInsertSql());
        try {
            // bindValues fills the placeholders of getInsertSql for this entity and step runs the
            // insert once; a failure in either lands in the catch below.
            bindValues(compileStatement, entity);
            compileStatement.step();
        } catch (Throwable e) {
            // Closing here before rethrowing keeps the statement from outliving a failed bind or
            // step, while the original throwable is still the one that propagates.
            AppUtils3.closeQuietly(compileStatement, e);
            throw e;
        }
        AppUtils3.closeQuietly(compileStatement, null);
    }

    /**
     * Same flow as insert, but returns the row id that TypefaceLoader.lastInsertRowId reports for
     * the connection, or -1 for a null entity without touching the database.
     */
    public long insertAndGetId(DbConnection db, Object entity) {
        if (entity == null) {
            return -1L;
        }
        ConnectionConfig compileStatement = db.prepare(getInsertSql());
        try {
            bindValues(compileStatement, entity);
            compileStatement.step();
        } catch (Throwable e) {
            AppUtils3.closeQuietly(compileStatement, e);
            throw e;
        }
        AppUtils3.closeQuietly(compileStatement, null);
        // The id is read from the connection after the statement has been closed, not from the
        // statement itself.
        return TypefaceLoader.lastInsertRowId(db);
    }

    /**
     * Inserts each element with one prepared statement and returns ids in input order, one per
     * element. Null elements are not written and get -1 in their slot, so [a, null, b] yields
     * [idA, -1, idB]. A null collection returns EmptyLists.instance without preparing anything.
     */
    public List insertAllAndGetIds(DbConnection db, Collection entities) {
        if (entities == null) {
            return EmptyLists.instance;
        }
        ItemList5 arrayList = ListFactory.newBuilder();
        ConnectionConfig compileStatement = db.prepare(getInsertSql());
        try {
            Iterator it = entities.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next != null) {
                    bindValues(compileStatement, next);
                    compileStatement.step();
                    // reset rewinds the statement after each step so the next iteration can bind
                    // and step it again as a new insert.
                    compileStatement.reset();
                    // The id is read right after this row's step, before the next element is
                    // inserted, so each slot holds the id of its own row.
                    arrayList.add(Long.valueOf(TypefaceLoader.lastInsertRowId(db)));
                } else {
                    // -1 is the same marker insertAndGetId uses for a null entity, and it keeps
                    // the result list the same length as the input.
                    arrayList.add(-1L);
                }
            }
        } catch (Throwable e) {
            AppUtils3.closeQuietly(compileStatement, e);
            throw e;
        }
        AppUtils3.closeQuietly(compileStatement, null);
        return ListFactory.build(arrayList);
    }

    /**
     * Subclass hook that binds one entity's fields to the statement from getInsertSql; with the
     * default SQL that means three placeholders in the order uid, cookies, domain.
     */
    public abstract void bindValues(ConnectionConfig statement, Object entity);

    /**
     * With INSERT OR REPLACE, a row that collides with an existing unique or primary key replaces
     * it instead of failing the insert.
     */
    public String getInsertSql() {
        return "INSERT OR REPLACE INTO `modern_auth_cookie` (`uid`,`cookies`,`domain`) VALUES (?,?,?)";
    }

    /**
     * Like insertAllAndGetIds but without collecting ids; null elements are skipped silently and a
     * null iterable returns with nothing prepared.
     */
    public void insertAll(DbConnection db, Iterable entities) {
        if (entities == null) {
            return;
        }
        ConnectionConfig compileStatement = db.prepare(getInsertSql());
        try {
            Iterator it = entities.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next != null) {
                    bindValues(compileStatement, next);
                    compileStatement.step();
                    compileStatement.reset();
                }
            }
        } catch (Throwable e) {
            AppUtils3.closeQuietly(compileStatement, e);
            throw e;
        }
        AppUtils3.closeQuietly(compileStatement, null);
    }

    /**
     * Serializes the display scaling of the given context plus the custom OS version string into
     * JSON text. A JSONException from any put is swallowed, so the keys added before it are still
     * returned. When getCustomOsVersion returns null the custom_os key is left out, because
     * JSONObject.put with a null value removes the key.
     */
    public static String getDeviceInfoJson(Context context) {
        JSONObject json = new JSONObject();
        Resources resources = context.getResources();
        try {
            json.put("fontScale", resources.getConfiguration().fontScale);
            json.put("density", resources.getDisplayMetrics().density);
            json.put("densityDpi", resources.getDisplayMetrics().densityDpi);
            // getCustomOsVersion may start a shell process, so this call can take far longer than
            // the resource reads above it.
            json.put("custom_os", getCustomOsVersion());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    /**
     * Returns the horizontal shift for an ellipsized left-to-right line whose left edge sits at a
     * negative x, and 0 for any other line. totalWidth is the width from the line start to the
     * ellipsis start plus the ellipsis glyph. For a non-centered line the result is layout width
     * minus that plus the overflow: width 100, lineLeft -20, visible 70 and ellipsis 10 give 100 -
     * 80 + 20 = 40. Centered lines pass the same inputs and 2.0 to
     * CommonUtils5.normalizeAndOffset.
     */
    public static final float getEllipsisOffsetLtr(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal cache = LayoutCompat.cache;
        // A paragraph direction of 1 is Layout.DIR_LEFT_TO_RIGHT; all three conditions must hold,
        // or the method returns 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // getEllipsisStart is relative to the line, so the line start is added to get an
            // absolute text offset for getPrimaryHorizontal.
            float visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float totalWidth = paint.measureText("\u2026") + visibleWidth;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                float abs = Math.abs(lineLeft);
                return CommonUtils5.normalizeAndOffset(layout.getWidth(), totalWidth, 2.0F, abs);
            }
            float abs = Math.abs(lineLeft);
            return layout.getWidth() - totalWidth + abs;
        }
        return 0.0F;
    }

    public static ModuleComponentProvider getComponentProvider() {
        // Fails fast with a NullPointerException carrying the setup hint when the static provider
        // has not been assigned.
        Objects.requireNonNull(moduleComponentProvider, "Should invoke initWithModuleComponentProvider() first");
        return moduleComponentProvider;
    }

    /**
     * Packs red, green, blue and alpha into the 64-bit color layout, clamping each input first.
     * For an sRGB space the result is an ARGB int with 8 bits per channel in the upper 32 bits and
     * zeros below. For other spaces it holds three half floats, a 10-bit alpha and the 6-bit color
     * space id.
     */
    public static final long packColor(float red, float green, float blue, float alpha, ColorSpaceInfo colorSpace) {
        boolean srgb = colorSpace.isSrgb();
        float maxComponent = 1.0F;
        float clamped = 0.0F;
        if (srgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // Alpha is clamped to [0, 1], scaled to 0..255 and rounded by adding 0.5 before
            // truncation, then placed in bits 31..24. Red, green and blue follow the same recipe
            // in bits 23..16, 15..8 and 7..0, so green 0.5 becomes (int)(127.5 + 0.5) = 128.
            int alphaBits = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            int withRed = alphaBits | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            int withGreen = withRed | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            // clamped starts at 0 and takes blue only when blue is not negative; the next line
            // caps it at maxComponent, which gives the same [0, 1] clamp as the other channels.
            if (!(blue < 0.0F)) {
                clamped = blue;
            }
            // Shifting left by 32 moves the ARGB int into the high half, and the sign extension of
            // a negative int is pushed out by the shift. Red 1, green 0.5, blue 0 and alpha 1 give
            // 0xFFFF8000 followed by 32 zero bits.
            long packed = (long) (withGreen | (int) ((!(clamped > 1.0F) ? clamped : maxComponent) * 255.0F + 0.5F)) << 32;
            ColorCompanion companion = ColorValue.companion;
            return packed;
        }
        int id = colorSpace.id;
        // An id of -1 is rejected before any conversion, because the id is stored in the low 6
        // bits of the result.
        if (id == -1) {
            ArgumentErrors.raise("Unknown color space, please use a color space in ColorSpaces");
            throw null;
        }
        // Each component is clamped to the color space range and encoded as a half float
        float clampedRed = colorSpace.minValue(0);
        float redMax = colorSpace.maxValue(0);
        // The negated comparison keeps the minimum when red is below it and takes red otherwise;
        // the next line caps the value at the maximum. A NaN red fails every comparison and passes
        // through unchanged.
        if (!(red < clampedRed)) {
            clampedRed = red;
        }
        // The float's bits are split into a sign (bit 31), an 8-bit exponent and a 23-bit mantissa
        // to build an IEEE half float by hand.
        int redBits = Float.floatToRawIntBits(!(clampedRed > redMax) ? clampedRed : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        // Exponent 255 marks infinity or NaN. Infinity keeps a zero mantissa, any NaN becomes a
        // half NaN with mantissa 512, and the half exponent is set to its all-ones value 31.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            // Subtracting 112 rebiases the exponent from the float bias 127 to the half bias 15.
            // For 1.0f the exponent 127 becomes 15, and the zero mantissa gives half bits 0x3C00.
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                // Non-positive rebiased exponents are too small for a normal half. Down to -10,
                // the implicit leading 1 is restored and the mantissa is shifted right by 1 -
                // exponent to form a subnormal, rounding up when bit 12 is set. Smaller values
                // flush to a signed zero.
                if (redExponent >= -10) {
                    int redShifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                // Normal range: the top 10 mantissa bits are kept, and bit 12 of the original
                // float decides whether to round up. The +1 is added after combining exponent and
                // mantissa, so a carry out of the mantissa bumps the exponent.
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redHalfBits = (short) redHalf;
        // Green goes through the same clamp and half-float conversion as red, using the color
        // space bounds for component 1.
        float clampedGreen = colorSpace.minValue(1);
        float greenMax = colorSpace.maxValue(1);
        if (!(green < clampedGreen)) {
            clampedGreen = green;
        }
        int greenBits = Float.floatToRawIntBits(!(clampedGreen > greenMax) ? clampedGreen : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int greenShifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenHalfBits = (short) greenHalf;
        // Blue repeats the conversion with the bounds for component 2.
        float clampedBlue = colorSpace.minValue(2);
        float blueMax = colorSpace.maxValue(2);
        if (!(blue < clampedBlue)) {
            clampedBlue = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(clampedBlue > blueMax) ? clampedBlue : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueExponent = 49;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int blueShifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                    blueExponent = 0;
                } else {
                    blueHalfMantissa = 0;
                    blueExponent = 0;
                }
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        short blueHalfBits = (short) blueHalf;
        // clamped is still 0 here because the sRGB branch has returned. A negative alpha therefore
        // stays 0, any other alpha is taken, and the value is capped at 1 below.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        // Layout of the result: red half in bits 63..48, green in 47..32, blue in 31..16, alpha
        // scaled to 0..1023 in bits 15..6 and the color space id in bits 5..0. Alpha 0.5 becomes
        // (int)(511.5 + 0.5) = 512.
        long packed = id & 0x3fL | ((redHalfBits & 0xffffL) << 48 | (greenHalfBits & 0xffffL) << 32
                | (0xffffL & blueHalfBits) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : maxComponent) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        ColorCompanion companion = ColorValue.companion;
        return packed;
    }

    /**
     * Reads a vendor OS version string by running getprop for a system property chosen by
     * manufacturer. It returns null for devices outside the three manufacturers checked, or when
     * the process cannot be started. A positive isXiaomiDevice result is checked first, then the
     * second manufacturer match, and the third case reads ro.build.display.id.
     */
    public static String getCustomOsVersion() {
        boolean isXiaomiDevice = isXiaomiDevice();
        String manufacturer = Build.MANUFACTURER;
        boolean isHuawei = manufacturer.equalsIgnoreCase("huawei");
        boolean isMeizu = manufacturer.equalsIgnoreCase("meizu");
        // A device that fails isXiaomiDevice only because of its sprout name also lands here and
        // gets null.
        if (!isXiaomiDevice && !isHuawei && !isMeizu) {
            return null;
        }
        String property = isXiaomiDevice ? "ro.miui.ui.version.name" : isHuawei ? "ro.build.version.emui" : "ro.build.display.id";
        try {
            Process process = Runtime.getRuntime().exec("getprop ".concat(property));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Only the first output line is kept; readLine returns null when the command prints
            // nothing, and that null is returned as is. The process is destroyed before the reader
            // is closed.
            String version = reader.readLine();
            process.destroy();
            reader.close();
            return version;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Lazily builds a DefaultHolder wired to a new HolderProvider and caches it in cachedHolder,
     * so later calls return that same instance.
     */
    public static Holder getOrCreateHolder() {
        DefaultHolder holder = cachedHolder;
        if (holder == null) {
            HolderProvider provider = new HolderProvider();
            holder = new DefaultHolder();
            holder.provider = provider;
            Allocations.register();
            cachedHolder = holder;
        }
        return holder;
    }

    /**
     * Scales the three offsets by scale before storing them, so x 2 with scale 1.5 becomes 3; a
     * null extraValue or extraFlags is stored as 0.
     */
    public static StyleSpec createStyle(int kind, float x, float y, float z, float scale, Float extraValue, Integer extraFlags) {
        return new StyleSpec(kind, new StyleOffsets(x * scale, y * scale, z * scale), extraValue != null ? extraValue.floatValue() : 0.0f, extraFlags != null ? extraFlags.intValue() : 0);
    }

    public static float dpToPx(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display density: 16
        // dp at density 2 gives 32 px.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static final float getComposeDimen(Composer composer, int value) {
        StaticKey key = MinSizeKey.key;
        // The object returned for MinSizeKey.key is cast to SyncSource and converts value with
        // toDp; toTextUnit below does the same with toSp.
        return ((SyncSource) ((b0n) composer).j(key)).toDp(value);
    }

    public static final long toTextUnit(float value, Composer composer) {
        StaticKey key = MinSizeKey.key;
        return ((SyncSource) ((b0n) composer).j(key)).toSp(value);
    }

    /**
     * Computes how far an ellipsized right-to-left line must shift when its right edge extends
     * past the layout width, and returns 0 otherwise. totalWidth is the run from the ellipsis
     * start to the line's right edge plus the ellipsis glyph. The result is the overflow (negative
     * here) minus the x where that width would start. For width 100, lineRight 120, ellipsis start
     * at 60 and an ellipsis of 10, totalWidth is 70. A non-centered line then gives -20 - 30 =
     * -50, and a centered one -20 - 15 = -35.
     */
    public static final float getRtlEllipsisShift(Layout layout, int line, Paint paint) {
        ThreadLocal cache = LayoutCompat.cache;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            // A paragraph direction of -1 is Layout.DIR_RIGHT_TO_LEFT.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float visibleWidth = layout.getLineRight(line) - primaryHorizontal;
                float totalWidth = paint.measureText("\u2026") + visibleWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float target;
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    target = (layout.getWidth() - totalWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    target = layout.getWidth() - totalWidth;
                }
                return overflow - target;
            }
        }
        return 0.0F;
    }

    public static final long colorBitsToLong(long value) {
        ColorCompanion companion = ColorValue.companion;
        // Moves the low 32 bits of value into the high half of the result, the same place
        // packColor puts an sRGB ARGB int; any higher bits of value are shifted out.
        return value << 32;
    }

    public static final PaintHolder createPaint() {
        // Flag value 7 combines Paint.ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and DITHER_FLAG
        // (4).
        return new PaintHolder(new Paint(7));
    }

    public static final int toIntBits(long color) {
        float[] primaries = ColorSpaceTable.primaries;
        // After conversion to ColorSpaceTable.srgb the high 32 bits hold the ARGB int, so the
        // unsigned shift extracts it directly.
        return (int) (ColorValue.convert(color, ColorSpaceTable.srgb) >>> 32);
    }

    public static final Paint extractNativePaint(PaintHolder holder) {
        // A null holder is rejected with the message; otherwise the stored paint object is cast to
        // android.graphics.Paint.
        if (holder == null) {
            ArgumentErrors.raise("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + "null");
            throw null;
        }
        return (Paint) holder.paint;
    }

    /**
     * Cancels the channel with the cause itself when it already is a CancellationException. Any
     * other cause, including null, is wrapped in a new CancellationException with a fixed
     * consumer-failure message.
     */
    public static final void cancelChannelWithCause(CancellableChannel channel, Throwable cause) {
        CancellationException cancellation;
        if (cause instanceof CancellationException) {
            cancellation = (CancellationException) cause;
        } else {
            cancellation = null;
        }
        channel.cancel(cancellation == null
                ? ExperimentRegistry.cancellationException("Channel was consumed, consumer had failed", cause)
                : cancellation);
    }

    // Maps the first comma-separated field of each ';'-separated entry to an "ab-" prefixed key
    public static Map parseAbFlags(String flags) {
        String[] separators = {";"};
        int index = 0;
        // Kotlin's split with limit 0 keeps empty pieces, which is why each entry is checked for
        // emptiness below. For example "a,1;b,2;;,x" gives the entries "a,1", "b,2", "" and ",x".
        String[] entries = (String[]) ((Collection) StringsKt.split(flags, separators, false, 0)).toArray(new String[0]);
        ArrayList names = new ArrayList<>(entries.length);
        for (String entry : entries) {
            // Empty entries are skipped, and so are entries whose first comma-separated field is
            // empty, so the example keeps only the names a and b.
            if (!TextUtils.isEmpty(entry)) {
                String[] fields = (String[]) ((Collection) StringsKt.split(entry, new String[]{","}, false, 0))
                        .toArray(new String[0]);
                if (fields.length != 0) {
                    String name = fields[0];
                    if (!TextUtils.isEmpty(name)) {
                        names.add(name);
                    }
                }
            }
        }
        ArrayList pairs = new ArrayList<>(CollectionSizes.sizeOrDefault(names, 10));
        int size = names.size();
        while (index < size) {
            Object item = names.get(index);
            index++;
            String name = (String) item;
            // Each name is paired with the key "ab-" + name, so the example yields ab-a mapped to
            // a and ab-b mapped to b.
            Strings.addPair("ab-" + name, name, pairs);
        }
        return MapUtils.toMap(pairs);
    }

    /**
     * For any scope other than "APPLICATION", records a pending Binding of provider, scope and
     * config under the scheduler's lock. In every case it then posts a DelayedUpdateTask to the
     * scheduler's handler. The post itself is immediate; the 300000 ms (five minutes) delay and
     * mode 2 are only stored as fields on the task.
     */
    public static void scheduleDelayedUpdate(String scope, AppConfig3 appConfig3, Provider6 provider6) {
        UpdateScheduler scheduler = appConfig3.getUpdateScheduler();
        if (!TextUtils.equals("APPLICATION", scope)) {
            Binding binding = new Binding((byte) 15);
            binding.b = provider6;
            binding.c = scope;
            binding.d = appConfig3;
            Allocations.register();
            // The lock guards pendingBinding, and a later call with a non-application scope
            // overwrites the earlier pending binding.
            synchronized (scheduler.lock) {
                scheduler.pendingBinding = binding;
            }
        }
        Handler handler = scheduler.handler;
        DelayedUpdateTask task = new DelayedUpdateTask();
        task.scheduler = scheduler;
        task.delayMillis = 300000L;
        task.mode = 2;
        Allocations.register();
        handler.post(task);
    }

    /**
     * Returns, and caches, whether the manufacturer string matches case-insensitively and the
     * lowercased device name is absent from sproutDevices. Once the cache is filled, later calls
     * reuse it without reading Build again.
     */
    public static boolean isXiaomiDevice() {
        Boolean xiaomi = xiaomiDevice;
        if (xiaomi == null) {
            xiaomi = Build.MANUFACTURER.equalsIgnoreCase("xiaomi") && !Arrays.asList(sproutDevices).contains(Build.DEVICE.toLowerCase());
            xiaomiDevice = xiaomi;
        }
        return xiaomi;
    }

    public static final Bundle bundleOf(Pair[] pairs) {
        // The pairs are copied with Arrays.copyOf before being handed to BundleUtils.bundleOf.
        return BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
    }

    /**
     * Reads a float resource during composition and recomputes it when the combined result of the
     * two composer checks on resources and id is true, or when the stored value equals
     * ConfigHolder10.DEFAULT_CONFIG. The non-short-circuit | makes both checks run on every call.
     * A newly computed value is passed back to the composer.
     */
    public static final float resolveDimenResource(Composer composer, int id) {
        CompositionKey resourcesKey = AndroidCompositionLocals_androidKt.c;
        b0n composerImpl = (b0n) composer;
        Resources resources = (Resources) composerImpl.j(resourcesKey);
        boolean changed = composerImpl.f(resources) | composerImpl.d(id);
        Object value = composerImpl.O();
        if (changed || value == ConfigHolder10.DEFAULT_CONFIG) {
            TypedValue typedValue = new TypedValue();
            // resolveRefs true follows resource references to the final value, which
            // TypedValue.getFloat then reads as a float.
            resources.getValue(id, typedValue, true);
            value = typedValue.getFloat();
            composerImpl.k0(value);
        }
        return ((Number) value).floatValue();
    }

    /**
     * Wraps block in a ModifierCallbackElement and appends it after the existing modifier chain
     * with then.
     */
    public static final Modifier applyModifier(Modifier modifier, Function1 block) {
        ModifierCallbackElement element = new ModifierCallbackElement();
        element.callback = block;
        Allocations.register();
        return modifier.then(element);
    }

    /**
     * Builds a graphics-layer modifier in which each set bit of mask swaps an argument for its
     * default. Bits 1 (scaleX), 2 (scaleY) and 4 (alpha) set the value to 1; bits 128 (rotationY)
     * and 256 (rotationZ) set it to 0; 2048 replaces shape with AliceUtils.defaultHolder; 4096
     * turns clipping off, which is otherwise on. Shadow elevation is fixed at 0, so mask 6 keeps
     * only the given scaleX, rotations and shape.
     */
    public static Modifier createClippedLayerModifier(Modifier modifier, float scaleX, float scaleY, float alpha, float rotationY, float rotationZ, LayerShape shape, int mask) {
        long shadowColor;
        return createGraphicsLayerModifier(modifier, (mask & 1) != 0 ? 1.0f : scaleX, (mask & 2) != 0 ? 1.0f : scaleY, (mask & 4) != 0 ? 1.0f : alpha, 0.0f, (mask & 128) != 0 ? 0.0f : rotationY, (mask & 256) != 0 ? 0.0f : rotationZ, TransformOrigins.center, (mask & 2048) != 0 ? AliceUtils.defaultHolder : shape, (mask & 4096) == 0, shadowColor = ShadowDefaults.color, shadowColor);
    }

    /**
     * Composites foreground over background in the background's color space. The result alpha is
     * background alpha × (1 − foreground alpha) + foreground alpha. Each color channel is the
     * alpha-weighted sum divided by that alpha, and a result alpha of 0 yields 0 channels instead
     * of dividing by zero. Half-transparent red over opaque blue gives alpha 1, red 0.5 and blue
     * 0.5.
     */
    public static final long blendColors(long foreground, long background) {
        long converted = ColorValue.convert(foreground, ColorValue.colorSpace(background));
        float backgroundAlpha = ColorValue.alpha(background);
        float foregroundAlpha = ColorValue.alpha(converted);
        float inverseAlpha = 1.0f - foregroundAlpha;
        float resultAlpha = backgroundAlpha * inverseAlpha + foregroundAlpha;
        float red = ColorValue.red(converted);
        float backgroundRed = ColorValue.red(background);
        float resultRed = resultAlpha == 0.0f ? 0.0f : (backgroundRed * backgroundAlpha * inverseAlpha + red * foregroundAlpha) / resultAlpha;
        float green = ColorValue.green(converted);
        float backgroundGreen = ColorValue.green(background);
        float resultGreen = resultAlpha == 0.0f ? 0.0f : (backgroundGreen * backgroundAlpha * inverseAlpha + green * foregroundAlpha) / resultAlpha;
        float blue = ColorValue.blue(converted);
        float backgroundBlue = ColorValue.blue(background);
        // packColorFloat packs the result in the background's color space without clamping the
        // channels.
        return packColorFloat(resultRed, resultGreen, resultAlpha != 0.0f ? (backgroundBlue * backgroundAlpha * inverseAlpha + blue * foregroundAlpha) / resultAlpha : 0.0f, resultAlpha, ColorValue.colorSpace(background));
    }

    public static final long intToColorLong(int argb) {
        ColorCompanion companion = ColorValue.companion;
        return (long) argb << 32;
    }

    public static final long packRgba(int red, int green, int blue, int alpha) {
        // Each argument is masked to its low 8 bits before placement, so 256 contributes 0; (255,
        // 0, 0, 255) becomes 0xFFFF0000 in the high 32 bits.
        return intToColorLong((red & 0xff) << 16 | (alpha & 0xff) << 24 | (green & 0xff) << 8 | blue & 0xff);
    }

    public static long packRgb(int red, int green, int blue) {
        // Opaque variant with alpha fixed at 255.
        return packRgba(red, green, blue, 255);
    }

    /**
     * Packs the same 64-bit layout as packColor, but clamps nothing in the sRGB path and only
     * alpha in the other path.
     */
    public static final long packColorFloat(float red, float green, float blue, float alpha, ColorSpaceInfo colorSpace) {
        if (colorSpace.isSrgb()) {
            ColorCompanion companion = ColorValue.companion;
            // Each channel is scaled to 0..255 with +0.5 rounding, so red 0.5 gives 128, and the
            // ARGB int is moved into the high 32 bits.
            return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                    | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
        }
        // Each component is encoded as a half float without clamping
        int redBits = Float.floatToRawIntBits(red);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            // Same rebias as in packColor: 1.0f becomes half 0x3C00, and subnormal and
            // flush-to-zero values follow the same branches.
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redHalfMantissa = 0;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int redShifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redHalfBits = (short) redHalf;
        // Green and blue below repeat the red conversion on their own bits.
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenHalfMantissa = 0;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int greenShifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenHalfBits = (short) greenHalf;
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueExponent = 49;
                blueHalfMantissa = 0;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int blueShifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                    blueExponent = 0;
                } else {
                    blueHalfMantissa = 0;
                    blueExponent = 0;
                }
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        // Bits are laid out as in packColor; alpha is clamped here with max and min, so 1.3 stores
        // 1023 and -0.2 stores 0.
        long packed = ((short) blueHalf & 0xffffL) << 16 | ((redHalfBits & 0xffffL) << 48 | (greenHalfBits & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | colorSpace.id & 0x3fL;
        ColorCompanion companion = ColorValue.companion;
        return packed;
    }

    /**
     * Interpolates two colors in ColorSpaceTable.interpolation and returns the result in
     * stopColor's color space. Both colors are converted to that space, and fraction is clamped to
     * [0, 1], so 1.5 acts as 1 and -0.5 as 0. Each channel, alpha included, goes through
     * MathUtils.lerp, and the packed result is converted back.
     */
    public static final long lerpColor(float fraction, long startColor, long stopColor) {
        InterpolationColorSpace space = ColorSpaceTable.interpolation;
        long start = ColorValue.convert(startColor, space);
        long stop = ColorValue.convert(stopColor, space);
        float startAlpha = ColorValue.alpha(start);
        float startRed = ColorValue.red(start);
        float startGreen = ColorValue.green(start);
        float startBlue = ColorValue.blue(start);
        float stopAlpha = ColorValue.alpha(stop);
        float stopRed = ColorValue.red(stop);
        float stopGreen = ColorValue.green(stop);
        float stopBlue = ColorValue.blue(stop);
        if (fraction < 0.0F) {
            fraction = 0.0F;
        }
        if (fraction > 1.0F) {
            fraction = 1.0F;
        }
        return ColorValue.convert(packColorFloat(MathUtils.lerp(startRed, stopRed, fraction), MathUtils.lerp(startGreen, stopGreen, fraction), MathUtils.lerp(startBlue, stopBlue, fraction), MathUtils.lerp(startAlpha, stopAlpha, fraction), space), ColorValue.colorSpace(stopColor));
    }

    /**
     * Animates an int from from to to over 250 ms with AnimationDefaults4.helper as the
     * interpolator. AnimatedSizeListener receives each update for the view, and
     * AnimatorEndListener is attached as the animator listener.
     */
    public static void animateViewRange(View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{from, to});
        animator.setDuration(250);
        animator.setInterpolator(AnimationDefaults4.helper);
        animator.addUpdateListener(new AnimatedSizeListener(view));
        animator.addListener(new AnimatorEndListener(view, (byte) 2));
        animator.start();
    }

    /**
     * Converts a JSONArray into an ArrayList of plain values, recursing into nested containers and
     * keeping element order. Kind 0 values are JSONObjects turned into maps by jsonObjectToMap,
     * kind 1 values are JSONArrays handled by this method, and any other value is added unchanged.
     */
    public static final ArrayList jsonArrayToList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList<>(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            Object value = array.get(i);
            int kind = JsonKinds.kindOf(value);
            if (kind != 0) {
                if (kind == 1) {
                    value = jsonArrayToList((JSONArray) value);
                }
            } else {
                value = jsonObjectToMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Map counterpart of jsonArrayToList with the same kind rules; the LinkedHashMap keeps the
     * order in which object.keys() returned the keys.
     */
    public static final LinkedHashMap jsonObjectToMap(JSONObject object) throws JSONException {
        LinkedHashMap map = new LinkedHashMap<>(object.length());
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            int kind = JsonKinds.kindOf(value);
            if (kind != 0) {
                if (kind == 1) {
                    value = jsonArrayToList((JSONArray) value);
                }
            } else {
                value = jsonObjectToMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Starts from AppUtils3.appContext and unwraps base contexts until it reaches an Application.
     * If the chain ends in a context that is neither an Application nor a ContextWrapper, the cast
     * throws ClassCastException.
     */
    public static Application getApplication() {
        Context context = AppUtils3.appContext;
        while (!(context instanceof Application)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Application) context;
    }

    /**
     * A slot stored in preferences wins when forced_experiment_slot_enabled is true, read with 0
     * as the default. Otherwise the force-experiments-slot command-line switch is parsed.
     * Integer.valueOf throws NumberFormatException for null as well as for non-numeric text, so
     * either case returns null.
     */
    public static Integer getForcedExperimentSlot() {
        Integer slot;
        if (!PrefStore.getBoolean("forced_experiment_slot_enabled", false)) {
            slot = null;
        } else {
            slot = PrefStore.getInt("forced_experiment_slot", 0);
        }
        if (slot != null) {
            return slot;
        }
        String value = CommandLine.d.c("force-experiments-slot");
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Rejects non-positive counts first and then a minimum above the maximum. So (0, 5) fails the
     * first check, (3, 2) fails the second, and (2, 2) passes.
     */
    public static final void checkLineRange(int minLines, int maxLines) {
        if (!(minLines > 0 && maxLines > 0)) {
            RequirementErrors.raise("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
            throw null;
        }
        if (!(minLines <= maxLines)) {
            RequirementErrors.raise("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
            throw null;
        }
    }

    /**
     * Relative luminance of an RGB color: each channel goes through the color space's transfer
     * function and is weighted 0.2126 red, 0.7152 green and 0.0722 blue, then clamped to [0, 1].
     * The weights sum to 1, so channels that all come out as 1.0 give 1. Colors whose model fails
     * the check are rejected with the color space name in the message.
     */
    public static final float luminance(long color) {
        ColorSpaceInfo colorSpace = ColorValue.colorSpace(color);
        if (!UtilHelpers.equalsLong(colorSpace.model, 12884901888L)) {
            ArgumentErrors.raise("The specified color must be encoded in an RGB color space. The supplied color space is "
                    + UtilHelpers.getColorSpaceName(colorSpace.model));
            throw null;
        }
        TransferFunction transfer = ((RgbColorSpaceInfo) colorSpace).transfer;
        double red = transfer.apply(ColorValue.red(color));
        double green = transfer.apply(ColorValue.green(color));
        float luminance = (float) (transfer.apply(ColorValue.blue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
        if (luminance < 0.0F) {
            luminance = 0.0F;
        }
        if (luminance > 1.0F) {
            return 1.0F;
        }
        return luminance;
    }

    /**
     * Builds a VIEW intent for the browser's main activity with a URI made from a base address and
     * the given query. The base comes from the "url" option of BONUS_CARDS_PARAMS when that flag
     * is enabled and from a fixed address otherwise. A non-empty override_utm_source option sets
     * utm_source, and a null query is treated as empty.
     */
    public static Intent createCardsIntent(Activity activity, String query) {
        String baseUrl;
        BooleanFlag booleanFlag = BonusCardsConfig.BONUS_CARDS_PARAMS;
        if (booleanFlag.isEnabled()) {
            baseUrl = AppUtils2.getStringOption(booleanFlag, "url", "");
        } else {
            baseUrl = "https://cards.example/cards-pp";
        }
        Uri uri = Uri.parse(baseUrl);
        String utmSource = AppUtils2.getStringOption(booleanFlag, "override_utm_source", "");
        if (!utmSource.isEmpty()) {
            uri = TaskDispatcher.setQueryParameter(uri, "utm_source", utmSource);
        }
        Uri.Builder builder = uri.buildUpon().appendPath("");
        if (query == null) {
            query = "";
        }
        // encodedQuery replaces the whole query string, which drops the utm_source set above; that
        // is why the enabled branch applies the override again after building. The query text is
        // taken as already encoded.
        builder.encodedQuery(query);
        if (booleanFlag.isEnabled()) {
            Uri build = builder.build();
            String overrideUtmSource = AppUtils2.getStringOption(booleanFlag, "override_utm_source", "");
            if (!overrideUtmSource.isEmpty()) {
                build = TaskDispatcher.setQueryParameter(build, "utm_source", overrideUtmSource);
            }
            uri = build;
        } else {
            uri = builder.build();
        }
        return new Intent(activity, YandexBrowserMainActivity.class).setAction("android.intent.action.VIEW").setData(uri);
    }

    /**
     * Throws a SerializationException2 that names the class by its simple name, with a placeholder
     * when that name is null.
     */
    public static final void throwSerializerNotFound(FieldType type) {
        String name = ((KClassRef2) type).simpleName();
        if (name == null) {
            name = "<local class name not available>";
        }
        throw new SerializationException2(Strings.concat("Serializer for class '", name, "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }

    /**
     * Returns the classifier when it is a FieldType; anything else is passed to
     * Failures.illegalArgument with the message prefix.
     */
    public static final FieldType getClassifier(TypeRef type) {
        FieldType classifier = type.classifier();
        if (classifier instanceof FieldType) {
            return (FieldType) classifier;
        }
        Failures.illegalArgument(classifier, "Only KClass supported as classifier, got ");
        return null;
    }

    /**
     * Returns the list's descriptors as a new array, or the shared EMPTY_DESCRIPTORS for a null or
     * empty list.
     */
    public static final SerialDescriptor[] toDescriptorArray(List list) {
        Collection collection = (Collection) list;
        if (collection == null || collection.isEmpty()) {
            list = null;
        }
        if (list != null) {
            SerialDescriptor[] descriptors = (SerialDescriptor[]) ((Collection) list).toArray(new SerialDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return EMPTY_DESCRIPTORS;
    }

    /**
     * Uses serialNames directly for a NamedDescriptor. For any other descriptor it collects
     * getElementName for each index from 0 to getElementsCount() - 1, so repeated names collapse
     * into one entry.
     */
    public static final Set getElementNames(SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof NamedDescriptor) {
            return ((NamedDescriptor) serialDescriptor).serialNames();
        }
        HashSet hashSet = new HashSet<>(serialDescriptor.getElementsCount());
        int count = serialDescriptor.getElementsCount();
        for (int i = 0; i < count; i++) {
            hashSet.add(serialDescriptor.getElementName(i));
        }
        return hashSet;
    }

    /**
     * Indexes entries by key() in a ConcurrentHashMap. An entry whose key is already present
     * replaces the earlier one, and a null key fails because ConcurrentHashMap rejects null keys.
     */
    public static final EntryRegistry createRegistry(List entries) {
        EntryRegistry registry = new EntryRegistry();
        registry.entries = new ConcurrentHashMap<>();
        for (RegistryEntry entry : (List<RegistryEntry>) entries) {
            registry.entries.put(entry.key(), entry);
        }
        Allocations.register();
        return registry;
    }

    /**
     * Returns the flow itself for a zero timeout and wraps it in a DebounceOperator inside a
     * FlowWrapper for a positive one. A negative timeout is reported through ArgumentChecks.fail.
     */
    public static final DataFlow debounce(DataFlow flow, long timeoutMillis) {
        if (timeoutMillis >= 0L) {
            if (timeoutMillis == 0L) {
                return flow;
            }
            DebounceTimeout timeout = new DebounceTimeout((byte) 1);
            timeout.timeoutMillis = timeoutMillis;
            Allocations.register();
            DebounceOperator operator = new DebounceOperator(timeout, flow, null);
            FlowWrapper wrapper = new FlowWrapper((byte) 1);
            wrapper.source = operator;
            Allocations.register();
            return wrapper;
        }
        ArgumentChecks.fail("Debounce timeout should not be negative");
        return null;
    }

    /**
     * Returns the entry found under name only when it is a TypedEntry, and null when find returns
     * null or an entry of another type.
     */
    public static final TypedEntry findTypedEntry(EntryLookup lookup, String name) {
        LookupEntry entry = lookup.find(name);
        if (entry instanceof TypedEntry) {
            return (TypedEntry) entry;
        }
        return null;
    }

    /**
     * Copies the given layer settings onto a new LayerModifierElement and appends it with then;
     * camera distance is fixed at 8 and compositingStrategy at 3 for every caller.
     */
    public static final Modifier createGraphicsLayerModifier(Modifier modifier, float scaleX, float scaleY, float alpha, float shadowElevation, float rotationY, float rotationZ, long transformOrigin, LayerShape shape, boolean clip, long ambientShadowColor, long spotShadowColor) {
        LayerModifierElement element = new LayerModifierElement();
        element.scaleX = scaleX;
        element.scaleY = scaleY;
        element.alpha = alpha;
        element.shadowElevation = shadowElevation;
        element.rotationY = rotationY;
        element.rotationZ = rotationZ;
        element.cameraDistance = 8.0f;
        element.transformOrigin = transformOrigin;
        element.shape = shape;
        element.clip = clip;
        element.ambientShadowColor = ambientShadowColor;
        element.spotShadowColor = spotShadowColor;
        element.compositingStrategy = 3;
        Allocations.register();
        return modifier.then(element);
    }

    /**
     * Mask bits pick defaults as in createClippedLayerModifier, plus bit 32, which resets
     * shadowElevation to 0. rotationY is fixed at 0, clipping is off whatever the mask, and both
     * shadow colors are ShadowDefaults.color.
     */
    public static Modifier createGraphicsLayerModifierWithDefaults(Modifier modifier, float scaleX, float scaleY, float alpha, float shadowElevation, float rotationZ, LayerShape shape, int mask) {
        long shadowColor;
        return createGraphicsLayerModifier(modifier, (mask & 1) != 0 ? 1.0f : scaleX, (mask & 2) != 0 ? 1.0f : scaleY, (mask & 4) != 0 ? 1.0f : alpha, (mask & 32) != 0 ? 0.0f : shadowElevation, 0.0f, (mask & 256) != 0 ? 0.0f : rotationZ, TransformOrigins.center, (mask & 2048) != 0 ? AliceUtils.defaultHolder : shape, false, shadowColor = ShadowDefaults.color, shadowColor);
    }
}
