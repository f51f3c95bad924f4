/*
 * Static helpers for Compose styling and animated icons, Android intents, bitmaps and window
 * sizes, long packing and collection copies, plus instance methods that subclasses of this
 * abstract class inherit. buildTextGradient and buildBrushStyle turn spec objects into style
 * objects: buildColorStops supplies their colour arrays and toBorderStroke their border widths.
 * The composable functions cache objects across calls. When O() returns the hra.a marker or a
 * change check returns true, they build a new object and pass it to k0(), and each a0 or b0 call
 * is matched by a later q call on every path that returns. The compareAndSet methods emulate
 * atomic updates of an i9's three fields by locking that i9.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentManager;

import com.yandex.alice.model.VinsDirective;
import com.yandex.io.JniLocalizationCapability;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import org.chromium.chrome.browser.download.DownloadModel;
import org.chromium.chrome.browser.download.MimeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BrowserUtils {
    /**
     * Volatile, so a reference written by one thread is seen by later reads on other threads
     * without extra locking.
     */
    public static volatile ib4 sharedInstance;
    /**
     * Nine fixed colours written as six-digit hex RGB strings with a leading '#'.
     */
    public static final String[] paletteColors = {"#2F89DD", "#65586F", "#18365F", "#96828B", "#613044", "#50344A", "#2A567E", "#7297BA", "#C5BCC0"};
    public static final fka themedContent;
    /**
     * isAllowedScheme loops over exactly three indices, so that loop bound must match this array's
     * length.
     */
    public static final String[] allowedSchemes;
    public static final JniLocalizationCapability localizationCapability;
    public static final rn2 defaultCallback;
    public static final Object lock;
    public static final tg70 emptyCallback;

    static {
        // All of these objects are built once when the class loads and are shared by every caller.
        tma content = new tma((byte) 12);
        themedContent = new fka(492223355, content, false);
        allowedSchemes = new String[]{"data", "http", "https"};
        localizationCapability = new JniLocalizationCapability(0);
        defaultCallback = new rn2((byte) 21);
        lock = new Object();
        emptyCallback = new tg70((byte) 24);
    }

    /**
     * The drawable is cast to BitmapDrawable, so a resource that inflates to any other Drawable
     * type throws ClassCastException. A null theme means theme attributes in the resource are not
     * resolved.
     */
    public static final sm2 loadBitmapResource(Resources resources, int i) {
        Bitmap bitmap = ((BitmapDrawable) resources.getDrawable(i, null)).getBitmap();
        return new sm2(bitmap);
    }

    /**
     * Returns one cached bitmap per resolved resource value instead of decoding it again on each
     * call. The TypedValue is cached as well and is refilled in place on every call.
     */
    public static final sm2 rememberBitmapResource(Composer composer, int i) {
        pva localResources = AndroidCompositionLocals_androidKt.c;
        b0n composerImpl = (b0n) composer;
        Resources resources = (Resources) composerImpl.j(localResources);
        Object objO = composerImpl.O();
        s9a emptyMarker = hra.a;
        // On the first call O() yields the marker, so a TypedValue is created and stored. Later
        // calls reuse it.
        if (objO == emptyMarker) {
            objO = new TypedValue();
            composerImpl.k0(objO);
        }
        TypedValue value = (TypedValue) objO;
        // With resolveRefs true, references are followed to the final resource, so value.string
        // holds that resource's file path. A resource without a string value leaves it null, and
        // the toString() below throws NullPointerException.
        resources.getValue(i, value, true);
        // Reload the bitmap only when the resolved resource file changes.
        boolean changed = composerImpl.f(value.string.toString());
        Object bitmap = composerImpl.O();
        // The bitmap is decoded when the path check reports a change or when nothing is stored
        // yet, so a theme or configuration switch that resolves to another file reloads it.
        if (changed || bitmap == emptyMarker) {
            bitmap = loadBitmapResource(resources, i);
            composerImpl.k0(bitmap);
        }
        return (sm2) bitmap;
    }

    /**
     * Resolves each stop's position and colour through the composer, lets buildColorStops order
     * them, and returns null when no colours can be found. Otherwise it returns a TextGradient
     * carrying the colour stops, the value derived from profile.a and the optional f.
     */
    public static final TextGradient buildTextGradient(GradientSpec profile, Float f, Composer composer, int i) {
        b0n composerImpl = (b0n) composer;
        composerImpl.a0(-904724866);
        // Bit 0 of i marks f as omitted, so f becomes null even when a value was passed.
        if ((i & 1) != 0) {
            f = null;
        }
        // A null stop list is passed on as null, which makes buildColorStops fall back to
        // profile.c.
        List stops = profile.b;
        ArrayList arrayList = null;
        if (stops == null) {
            composerImpl.a0(-1738587238);
            composerImpl.q(false);
        } else {
            composerImpl.a0(-1738587237);
            Iterable iterable = (Iterable) stops;
            // Each stop becomes a Pair of (position, colour), and buildColorStops reads .a as the
            // position and .b as the colour.
            ArrayList arrayList2 = new ArrayList(m1a.o(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                GradientStop gradientStop = (GradientStop) it.next();
                Float position = MiscUtils2.v(gradientStop.b, 0, composerImpl);
                w1a color = w1a.a(MiscUtils2.t(gradientStop.a, 0, composerImpl));
                arrayList2.add(new Pair(position, color));
            }
            composerImpl.q(false);
            arrayList = arrayList2;
        }
        ColorStops colorStops = buildColorStops(arrayList, profile.c, composerImpl);
        // Neither the stops nor profile.c produced colours. The entry a0 is closed here with
        // q(false) before returning null, keeping the calls balanced.
        if (colorStops == null) {
            composerImpl.q(false);
            return null;
        }
        int x = MiscUtils2.x(profile.a, composerImpl, 0);
        TextGradient textGradient = new TextGradient();
        textGradient.c = x;
        textGradient.d = colorStops;
        textGradient.e = f;
        Logger8.a();
        composerImpl.q(false);
        return textGradient;
    }

    /**
     * Built like buildTextGradient, with two borders and a bounds object added. The borders come
     * from profile.a and profile.b through toBorderStroke, and the bounds from profile.e.
     */
    public static final BrushStyle buildBrushStyle(BrushSpec profile, Float f, Composer composer, int i) {
        b0n composerImpl = (b0n) composer;
        composerImpl.a0(-1870264334);
        if ((i & 1) != 0) {
            f = null;
        }
        List list = profile.c;
        ArrayList arrayList = null;
        if (list == null) {
            composerImpl.a0(1566070182);
            composerImpl.q(false);
        } else {
            composerImpl.a0(1566070183);
            Iterable iterable = (Iterable) list;
            ArrayList arrayList2 = new ArrayList(m1a.o(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                BrushStop brushStop = (BrushStop) it.next();
                Float position = MiscUtils2.v(brushStop.b, 0, composerImpl);
                w1a color = w1a.a(MiscUtils2.t(brushStop.a, 0, composerImpl));
                arrayList2.add(new Pair(position, color));
            }
            composerImpl.q(false);
            arrayList = arrayList2;
        }
        // Here profile.d is the fallback gradient kind when profile.c holds no explicit stops.
        ColorStops colorStops = buildColorStops(arrayList, profile.d, composerImpl);
        if (colorStops == null) {
            composerImpl.q(false);
            return null;
        }
        AbstractBorder abstractBorder = toBorderStroke(profile.a, composerImpl);
        AbstractBorder abstractBorder2 = toBorderStroke(profile.b, composerImpl);
        BackgroundBounds backgroundBounds = profile.e;
        BrushBounds brushBounds;
        // Only two kinds of bounds are handled. An OcrResultWrapper gives a FixedBounds whose
        // single size is computed from its value's b and a fields. A PositionSpec gives a
        // ListBoxBounds.
        if (backgroundBounds instanceof OcrResultWrapper) {
            composerImpl.a0(1856446072);
            ocg value = ((OcrResultWrapper) backgroundBounds).c;
            float size = AppHelpers2.E(ColorResolver.G(value.b, value.a, composerImpl), composerImpl);
            FixedBounds fixedBounds = new FixedBounds();
            brushBounds = fixedBounds;
            fixedBounds.a = size;
            Logger8.a();
            composerImpl.q(false);
        } else {
            // Any other BackgroundBounds subtype throws the value built by Messages.j, so a new
            // subtype needs its own branch here.
            if (!(backgroundBounds instanceof PositionSpec)) {
                throw Messages.j(1856443672, composerImpl, false);
            }
            composerImpl.a0(1856449370);
            // The value at c.a is resolved as a ListBox through MiscUtils2.y, with the expected
            // class passed in.
            ListBox listBox = (ListBox) MiscUtils2.y(((PositionSpec) backgroundBounds).c.a, dp50.a(ListBox.class), composerImpl, 0);
            ListBoxBounds listBoxBounds = new ListBoxBounds();
            brushBounds = listBoxBounds;
            listBoxBounds.a = listBox;
            Logger8.a();
            composerImpl.q(false);
        }
        BrushStyle brushStyle = new BrushStyle();
        brushStyle.c = abstractBorder;
        brushStyle.d = abstractBorder2;
        brushStyle.e = brushBounds;
        brushStyle.f = colorStops;
        brushStyle.g = f;
        Logger8.a();
        composerImpl.q(false);
        return brushStyle;
    }

    /**
     * Gives explicit stops precedence over the gradient kind, and returns null only when both are
     * absent. A non-null but empty list yields two empty arrays, not null, so the kind is
     * consulted only when the list itself is null.
     */
    public static final ColorStops buildColorStops(ArrayList list, GradientKind gradientKind, Composer composer) {
        b0n composerImpl = (b0n) composer;
        composerImpl.a0(1219966741);
        if (list != null) {
            // The input is sorted into a new list with the v0a comparator, so the caller's list
            // keeps its order.
            List sorted = CollectionsKt.v0(new v0a((byte) 21), list);
            int size = sorted.size();
            // Both arrays are filled from the same sorted list, so index k of positions belongs to
            // index k of colors.
            int[] colors = new int[size];
            for (int i = 0; i < size; i++) {
                colors[i] = AuthCookieInserter.T(((w1a) ((Pair) sorted.get(i)).b).a);
            }
            int size2 = sorted.size();
            float[] positions = new float[size2];
            for (int i = 0; i < size2; i++) {
                positions[i] = ((Number) ((Pair) sorted.get(i)).a).floatValue();
            }
            ColorStops value = new ColorStops(positions, colors);
            composerImpl.q(false);
            return value;
        }
        List kindColors;
        if (gradientKind == null) {
            composerImpl.a0(16333533);
            composerImpl.q(false);
            kindColors = null;
        } else {
            composerImpl.a0(-138020444);
            // The kind yields a list of packed integer colours. Each one is wrapped as a w1a and
            // then converted back to an int for the array.
            kindColors = sln.y(gradientKind, composerImpl);
            composerImpl.q(false);
        }
        if (kindColors != null) {
            Iterable iterable = (Iterable) kindColors;
            ArrayList arrayList = new ArrayList(m1a.o(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(w1a.a(AuthCookieInserter.b(((Number) it.next()).intValue())));
            }
            int size = arrayList.size();
            int[] colors2 = new int[size];
            for (int i = 0; i < size; i++) {
                colors2[i] = AuthCookieInserter.T(((w1a) arrayList.get(i)).a);
            }
            // Colours from the kind carry no positions, so the positions array is null rather than
            // empty.
            ColorStops value2 = new ColorStops(null, colors2);
            composerImpl.q(false);
            return value2;
        }
        composerImpl.q(false);
        return null;
    }

    /**
     * Returns null for null or empty text and for text that is not a JSON object. That covers
     * whitespace-only text and JSON arrays: both throw JSONException, which m3e.j() follows before
     * the null return.
     */
    public static final JSONObject parseJson(String str) {
        if (str != null && str.length() != 0) {
            try {
                return new JSONObject(str);
            } catch (JSONException e) {
                m3e.j();
                return null;
            }
        }
        return null;
    }

    /**
     * The comparison is exact and case-sensitive, so "https" passes while "HTTPS" and "ftp" are
     * rejected. A relative Uri has no scheme and is rejected too.
     */
    public static boolean isAllowedScheme(Uri uri) {
        if (uri == null || uri.getScheme() == null) {
            return false;
        }
        String scheme = uri.getScheme();
        for (int i = 0; i < 3; i++) {
            if (allowedSchemes[i].equals(scheme)) {
                return true;
            }
        }
        return false;
    }

    public static Intent createShareIntent(Application application, DownloadModel model) {
        // Passes the model's c field as the file path and its d field as the MIME type.
        return createFileShareIntent(application, model.c, model.d);
    }

    /**
     * str is the file path and str2 the declared MIME type. The type is normalised and remapped
     * using the URI text and the path, so a generic type can be replaced by a more specific one.
     */
    public static Intent buildViewIntent(Context context, Uri uri, String str, String str2) {
        Intent intent = new Intent("android.intent.action.VIEW");
        String strRemapGenericMimeType = MimeUtils.remapGenericMimeType(Intent.normalizeMimeType(str2), uri.toString(), str);
        // setData and setDataAndType are alternatives here: a remapped type that is empty leaves
        // the intent untyped, so resolution relies on the URI alone.
        if (TextUtils.isEmpty(strRemapGenericMimeType)) {
            intent.setData(uri);
        } else {
            intent.setDataAndType(uri, strRemapGenericMimeType);
        }
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION and 268435456 is FLAG_ACTIVITY_NEW_TASK. The
        // new-task flag lets a non-activity context start the intent.
        intent.addFlags(1);
        intent.addFlags(268435456);
        try {
            // Flag 65536 is MATCH_DEFAULT_ONLY. Every matching package gets read access to the URI
            // in advance, because the user may pick any of them.
            Iterator<ResolveInfo> it = context.getPackageManager().queryIntentActivities(intent, 65536).iterator();
            while (it.hasNext()) {
                context.grantUriPermission(it.next().activityInfo.packageName, uri, 1);
            }
        } catch (Exception unused) {
        }
        return intent;
    }

    public static boolean isNonPlaylistUri(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Uri uri = Uri.parse(str);
        return uri != null && uri.getPath() != null && !(uri.getPath().toLowerCase(Locale.US).endsWith(".m3u8"));
    }

    public static Intent createFileShareIntent(Context context, String str, String str2) {
        File file = new File(str);
        Uri uri = null;
        try {
            // A non-null URI is used even when its scheme is not content; the scheme check only
            // logs.
            uri = AppUtils3.getFileUri(file);
            if (uri == null) {
                Log.e("ABRO-29342", "ContentUriUtils is not initialized", null);
            } else if (!"content".equalsIgnoreCase(uri.getScheme())) {
                Log.e("ABRO-29342", "Unexpected uri scheme: " + uri.getScheme(), null);
            }
        } catch (IllegalArgumentException e) {
            // The exception leaves uri null, so the plain file URI is used below.
            Log.e("ABRO-29342", "Failed to share the file via FileProvider", e);
        }
        // Uri.fromFile is the fallback only when no URI was obtained. The path is passed on so
        // buildViewIntent can use it to remap the MIME type.
        return buildViewIntent(context, uri == null ? Uri.fromFile(file) : uri, str, str2);
    }

    /**
     * Solid sources get a SolidBorderStroke whose width comes from ColorResolver.J, and gradient
     * sources a Stroke whose width comes from MiscUtils2.v. Any other BorderSource throws the
     * value built by Messages.j.
     */
    public static final AbstractBorder toBorderStroke(BorderSource source, Composer composer) {
        if (source instanceof SolidBorderSource) {
            b0n composerImpl = (b0n) composer;
            composerImpl.a0(721911308);
            SolidBorderValue solidBorderValue = ((SolidBorderSource) source).c;
            float fJ = ColorResolver.J(solidBorderValue.b, solidBorderValue.a, composerImpl);
            SolidBorderStroke solidStroke = new SolidBorderStroke();
            solidStroke.a = fJ;
            Logger8.a();
            composerImpl.q(false);
            return solidStroke;
        }
        if (!(source instanceof GradientBorderSource)) {
            throw Messages.j(721909037, (b0n) composer, false);
        }
        b0n composerImpl2 = (b0n) composer;
        composerImpl2.a0(721914952);
        float fV = MiscUtils2.v(((GradientBorderSource) source).c.a, 0, composerImpl2);
        Stroke stroke = new Stroke();
        stroke.a = fV;
        Logger8.a();
        composerImpl2.q(false);
        return stroke;
    }

    /**
     * Hashes the UTF-8 bytes with SHA-1 and reads the first four digest bytes as a little-endian
     * int. Digest bytes 01 02 03 04 give 0x04030201. A null str throws NullPointerException.
     */
    public static int hashToInt(String str) {
        try {
            return ByteBuffer.wrap(MessageDigest.getInstance("SHA-1").digest(str.getBytes(Charsets.UTF_8))).order(ByteOrder.LITTLE_ENDIAN).getInt();
        } catch (NoSuchAlgorithmException e) {
            ekn0.s(e);
            return 0;
        }
    }

    public static final gz6 createBorderStroke(float f, long j) {
        return new gz6(f, new rhb0(j));
    }

    /**
     * When num is non-null, draws a CircularLoader behind the animation, then shows
     * compositionResult's value tinted with colour j. The progress is supplied by a remembered q11
     * holding f.
     */
    public static final void AnimatedIcon(srt compositionResult, float f, long j, Integer num, Modifier modifier, Composer composer, int i) {
        b0n composerImpl = (b0n) composer;
        composerImpl.c0(1561570454);
        // Each parameter gets its own bit field: compositionResult 2 or 4, f 16 or 32, j 128 or
        // 256, num 1024 or 2048. The value 24576 sets both bits of the fifth field no matter what
        // modifier is.
        int i4 = i | (composerImpl.f(compositionResult) ? 4 : 2) | (composerImpl.c(f) ? 32 : 16) | (composerImpl.e(j) ? 256 : 128)
                | (composerImpl.f(num) ? 2048 : 1024) | 24576;
        Modifier modifier1;
        // Mask 9363 tests bit 0 plus the low bit of each of the five fields. If no check reported
        // a change and bit 0 of i is clear, i4 & 9363 is 2+16+128+1024+8192 = 9362, so false is
        // passed to R.
        if (composerImpl.R(i4 & 1, (i4 & 9363) != 9362)) {
            fpv fpvVar = fpv.a;
            if (num != null) {
                composerImpl.a0(1954845942);
                // (i4 >> 3) & 14 moves f's 16 or 32 down to 2 or 4, and (i4 >> 6) & 112 moves
                // num's 1024 or 2048 down to 16 or 32. These match CircularLoader's fields for f
                // and i.
                CircularLoader(f, kpa0.n(fpvVar, rxq.d, 54.0f), composerImpl, num, ((i4 >> 3) & 14) | ((i4 >> 6) & 112));
                composerImpl.q(false);
            } else {
                composerImpl.a0(1955088300);
                composerImpl.q(false);
            }
            Modifier modifierJ = kpa0.j(fpvVar, rxq.d, 54.0f);
            Object objO = composerImpl.O();
            s9a emptyMarker = hra.a;
            if (objO == emptyMarker) {
                objO = new fu0((byte) 4);
                composerImpl.k0(objO);
            }
            Modifier modifierF = AuthCookieInserter.F(modifierJ, (Function1) objO);
            jrt value = compositionResult.getValue();
            ColorFilter colorFilter = ltt.I;
            int argb = AuthCookieInserter.T(j);
            kha0 filter = new kha0(argb);
            String[] keyPath = {"**"};
            composerImpl.b0(-1788530187);
            composerImpl.b0(1613443961);
            boolean keyPathChanged = composerImpl.f(keyPath);
            Object objO1 = composerImpl.O();
            if (keyPathChanged || objO1 == emptyMarker) {
                // The cir is rebuilt from a copy of keyPath only when the check on the array
                // returns true or nothing is stored yet.
                objO1 = new cir(Arrays.copyOf(keyPath, 1));
                composerImpl.k0(objO1);
            }
            cir dynamicProps = (cir) objO1;
            composerImpl.q(false);
            composerImpl.b0(1613444012);
            // Both results are OR-ed without short-circuit, so both checks run on every pass.
            boolean propertyChanged = composerImpl.f(dynamicProps) | composerImpl.f(filter);
            Object objO2 = composerImpl.O();
            if (propertyChanged || objO2 == emptyMarker) {
                za2 valueCallback = new za2((byte) 29, filter);
                tst tstVar = new tst();
                objO2 = tstVar;
                tstVar.a = colorFilter;
                tstVar.b = dynamicProps;
                tstVar.c = valueCallback;
                Logger8.a();
                composerImpl.k0(objO2);
            }
            tst[] dynamicProperties = {(tst) objO2};
            composerImpl.q(false);
            composerImpl.q(false);
            composerImpl.b0(-395574495);
            // The sst is rebuilt only when the hash check on the property array returns true.
            // Because the tst inside is itself cached, the hash stays the same until that tst is
            // replaced.
            int hashCode = Arrays.hashCode(dynamicProperties);
            composerImpl.b0(34468001);
            boolean hashChanged = composerImpl.d(hashCode);
            Object objO3 = composerImpl.O();
            if (hashChanged || objO3 == emptyMarker) {
                Iterable list = (Iterable) vo3.i0(dynamicProperties);
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ColorFilter a = ((tst) it.next()).a;
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ColorFilter a2 = ((tst) it2.next()).a;
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    ColorFilter a3 = ((tst) it3.next()).a;
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    ColorFilter a4 = ((tst) it4.next()).a;
                }
                ArrayList arrayList5 = new ArrayList();
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    Object next = it5.next();
                    if (((tst) next).a != null) {
                        arrayList5.add(next);
                    }
                }
                ArrayList arrayList6 = new ArrayList();
                Iterator it6 = list.iterator();
                while (it6.hasNext()) {
                    Object next2 = it6.next();
                    Object property = ((tst) next2).a;
                    if (property instanceof Object[]) {
                        arrayList6.add(next2);
                    }
                }
                ArrayList arrayList7 = new ArrayList();
                Iterator it7 = list.iterator();
                while (it7.hasNext()) {
                    ColorFilter a5 = ((tst) it7.next()).a;
                }
                ArrayList arrayList8 = new ArrayList();
                Iterator it8 = list.iterator();
                while (it8.hasNext()) {
                    ColorFilter a6 = ((tst) it8.next()).a;
                }
                ArrayList arrayList9 = new ArrayList();
                Iterator it9 = list.iterator();
                while (it9.hasNext()) {
                    Object next3 = it9.next();
                    if (((tst) next3).a instanceof CharSequence) {
                        arrayList9.add(next3);
                    }
                }
                ArrayList arrayList10 = new ArrayList();
                Iterator it10 = list.iterator();
                while (it10.hasNext()) {
                    ColorFilter a7 = ((tst) it10.next()).a;
                }
                sst sstVar = new sst();
                objO3 = sstVar;
                sstVar.a = arrayList;
                sstVar.b = arrayList2;
                sstVar.c = arrayList3;
                sstVar.d = arrayList4;
                sstVar.e = arrayList5;
                sstVar.f = arrayList6;
                sstVar.g = arrayList7;
                sstVar.h = arrayList8;
                sstVar.i = arrayList9;
                sstVar.j = arrayList10;
                Logger8.a();
                composerImpl.k0(objO3);
            }
            sst properties = (sst) objO3;
            composerImpl.q(false);
            composerImpl.q(false);
            // True only when f's field holds exactly 32, meaning c(f) returned true and bit 6 is
            // clear. The q11 is then rebuilt so it holds the new f.
            boolean progressChanged = (i4 & 112) == 32;
            Object objO4 = composerImpl.O();
            if (progressChanged || objO4 == emptyMarker) {
                q11 progressProvider = new q11((byte) 0);
                objO4 = progressProvider;
                progressProvider.b = f;
                Logger8.a();
                composerImpl.k0(objO4);
            }
            Function0 progress = (Function0) objO4;
            modifier1 = fpvVar;
            nrf.g(value, progress, modifierF, false, false, false, false, null, false, properties, null, null, false, false,
                    null, null, false, composerImpl, 1073741824, 0, 130552);
        } else {
            // The skip path passes the caller's modifier through; the drawing path above records
            // fpv.a in its place.
            composerImpl.U();
            modifier1 = modifier;
        }
        wh50 wh50VarS = composerImpl.s();
        // The five arguments are captured in an r11 and stored in the d field of the object s()
        // returns, but only when that object is non-null.
        if (wh50VarS != null) {
            r11 r11Var = new r11();
            r11Var.a = compositionResult;
            r11Var.b = f;
            r11Var.c = j;
            r11Var.d = num;
            r11Var.e = modifier1;
            Logger8.a();
            wh50VarS.d = r11Var;
        }
    }

    /**
     * Draws the image resource i at 230 by 230 inside modifier, using a transform block that holds
     * both f and an infinite animation built with the bounds 0 and 360 and h560.Restart.
     */
    public static final void CircularLoader(float f, Modifier modifier, Composer composer, int i, int i2) {
        b0n composerImpl = (b0n) composer;
        composerImpl.c0(509183690);
        int i3;
        // A field that is already non-zero in i2 is taken from the caller as given. Only zero
        // fields are computed here: f at 2 or 4, i at 16 or 32, modifier at 128 or 256.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.c(f) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.d(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.f(modifier) ? 256 : 128;
        }
        // Mask 147 covers bit 0 and the low bit of the three fields. The result equals 146 only
        // when bit 0 is clear and each field holds its low value.
        if (composerImpl.R(i3 & 1, (i3 & 147) != 146)) {
            mqp mqpVarN = r0a.n(r0a.F(composerImpl), 0.0f, 360.0f, fn5.Q(4, fn5.l0(48000, 0, o4j.d, 2), h560.Restart), null, composerImpl,
                    4536, 8);
            mcu mcuVarC = f97.c(xy9.g, false);
            int iHashCode = Long.hashCode(composerImpl.T);
            hq00 localMap = composerImpl.m();
            Modifier modifierJ0 = biq0.j0(composerImpl, modifier);
            zqa.h0.getClass();
            mua b = yqa.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(b);
            } else {
                composerImpl.n0();
            }
            ibs.O(composerImpl, mcuVarC, yqa.f);
            ibs.O(composerImpl, localMap, yqa.e);
            ibs.O(composerImpl, iHashCode, yqa.g);
            ibs.M(composerImpl, yqa.h);
            ibs.O(composerImpl, modifierJ0, yqa.d);
            Modifier modifierJ = kpa0.j(kpa0.w(fpv.a, null, 1), 230.0f, 230.0f);
            // True only when f's field is exactly 4. Together with the check on the animation, it
            // decides whether the fb block is rebuilt with the current f.
            boolean progressChanged = (i3 & 14) == 4;
            boolean changed = composerImpl.f(mqpVarN) | progressChanged;
            Object objO = composerImpl.O();
            if (changed || objO == hra.a) {
                fb rotationBlock = new fb((byte) 1);
                objO = rotationBlock;
                rotationBlock.b = f;
                rotationBlock.c = mqpVarN;
                Logger8.a();
                composerImpl.k0(objO);
            }
            Modifier modifierF = AuthCookieInserter.F(modifierJ, (Function1) objO);
            // (i3 >> 3) & 14 moves i's field from 16 or 32 down to 2 or 4 for PainterRes.D.
            m3e.g(PainterRes.D(i, composerImpl, (i3 >> 3) & 14), null, modifierF, null, null, 0.0f, null, composerImpl, 56, 120);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        wh50 wh50VarS = composerImpl.s();
        if (wh50VarS != null) {
            p11 p11Var = new p11();
            p11Var.a = f;
            p11Var.b = i;
            p11Var.c = modifier;
            p11Var.d = i2;
            Logger8.a();
            wh50VarS.d = p11Var;
        }
    }

    /**
     * Picks one of four colour schemes from two flags, the API level and wei0.Z, and passes
     * content to wau.b wrapped in a pq8.
     */
    public static final void ThemedSurface(fka content, Composer composer, int i) {
        b0n composerImpl = (b0n) composer;
        composerImpl.c0(-541617255);
        // The whole body is skipped with U() when the low two bits of i equal 2 and B() returns
        // true.
        if ((i & 3) == 2 && composerImpl.B()) {
            composerImpl.U();
        } else {
            boolean z = wei0.Z(composerImpl);
            // Dynamic colors are only available on Android 12 and newer.
            boolean z2 = Build.VERSION.SDK_INT >= 31;
            m3a m3aVar;
            // Each API range uses a pair of builders: eup.u or eup.v on API 31 and up, o3a.c or
            // o3a.f below that. Within each pair, z picks the first builder when true and the
            // second when false.
            if (z2 && z) {
                composerImpl.a0(284852698);
                m3aVar = eup.u((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b));
                composerImpl.q(false);
            } else if (z2 && !z) {
                composerImpl.a0(284997561);
                m3aVar = eup.v((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b));
                composerImpl.q(false);
            } else if (z) {
                composerImpl.a0(285108789);
                composerImpl.q(false);
                m3aVar = o3a.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            } else {
                composerImpl.a0(285178260);
                composerImpl.q(false);
                m3aVar = o3a.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            }
            pq8 pq8Var = new pq8((byte) 3);
            pq8Var.b = content;
            Logger8.a();
            wau.b(m3aVar, null, null, c9a.L(536626797, pq8Var, composerImpl), composerImpl, 3072, 6);
        }
        wh50 wh50VarS = composerImpl.s();
        if (wh50VarS != null) {
            // content is captured in a gy0 and stored in the d field of the object s() returns,
            // just like the r11 in AnimatedIcon.
            gy0 gy0Var = new gy0((byte) 8);
            gy0Var.b = content;
            Logger8.a();
            wh50VarS.d = gy0Var;
        }
    }

    /**
     * The weight for f is built in three pieces and bounded to 0..1 by s150.c. It is then passed
     * to AuthCookieInserter.P along with the values resolved from style.d and style.e. For f =
     * 0.15 the weight is 0.5, for 0.5 it is 1, for 0.95 it is 1 - 0.05 / 0.1 = 0.5, and for 1.0 it
     * is 0.
     */
    public static final long lerpColor(float f, IslandStyle style, b0n composerImpl) {
        long jF = kop0.f(composerImpl, style.e);
        // Fade in over the first 30%, hold, then fade out over the last 10%.
        return AuthCookieInserter.P(s150.c(f < 0.3f ? f / 0.3f : f < 0.9f ? 1.0f : 1.0f - ((f - 0.9f) / 0.100000024f), 0.0f, 1.0f),
                kop0.f(composerImpl, style.d), jF);
    }

    /**
     * Returns a cpe holding a pixel size and a dp size. When the view's context unwraps to an
     * Activity, InputMethodService or Application, window metrics supply the size. Otherwise the
     * screen size from the configuration is used.
     */
    public static final cpe findActivityContext(View view) {
        Context context = view.getContext();
        Context context2 = context;
        while (true) {
            if (context2 instanceof ContextWrapper) {
                // Activity, InputMethodService and Application are all ContextWrappers, so this
                // test must sit inside the wrapper check. A wrapper whose base context is null
                // ends the search with null, and so does a context that is no wrapper at all.
                if (context2 instanceof Activity || (context2 instanceof InputMethodService) || (context2 instanceof Application)) {
                    break;
                }
                ContextWrapper contextWrapper = (ContextWrapper) context2;
                if (contextWrapper.getBaseContext() != null) {
                    context2 = contextWrapper.getBaseContext();
                    continue;
                }
            }
            context2 = null;
            break;
        }
        if (context2 != null) {
            myk0.a.getClass();
            nyk0 calculator = lyk0.b;
            int sdkInt = Build.VERSION.SDK_INT;
            // A different metrics calculator is used from API 34, for API 30 to 33, and below 30.
            kyk0 metrics = (sdkInt >= 34 ? coe.b : sdkInt >= 30 ? x87.b : omk0.n).z(context2, calculator.b);
            int width = metrics.a().width();
            // Width in the high 32 bits, height in the low 32 bits.
            long size = 0xffffffffL & metrics.a().height() | (long) width << 32;
            long dpSize = e7x.f(context2).r(tjd.i0(size));
            return new cpe(size, dpSize);
        }
        Configuration configuration = context.getResources().getConfiguration();
        aoe density = e7x.f(context);
        long dpSize = m3e.e(configuration.screenWidthDp, configuration.screenHeightDp);
        long pxSize = density.k0(dpSize);
        // Each 32-bit half of pxSize holds float bits. Both halves are decoded and truncated
        // toward zero before being packed the same way as above.
        int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
        long size = (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
        return new cpe(size, dpSize);
    }

    /**
     * A null argument is ignored, and any Exception thrown by close() is swallowed. Errors still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception unused) {
        }
    }

    // Packs the offset into the high 32 bits and the side into the low 32 bits.
    public static long packOffsetAndSide(int i, EdgeSide direction) {
        // Start maps to 0 and End to 1. Any other side calls ltk0.r() and returns 0L, which
        // unpackSide reads back as offset 0 and side Start.
        int overscrollSide;
        switch (direction) {
            case Start:
                overscrollSide = 0;
                break;
            case End:
                overscrollSide = 1;
                break;
            default:
                ltk0.r();
                return 0L;
        }
        // The int is widened before shifting, so a negative offset fills the high half with its
        // two's-complement bits. An offset of -1 with End gives 0xFFFFFFFF00000001.
        return (long) i << 32 | (overscrollSide & 0xFFFFFFFFL);
    }

    /**
     * Copies in 128 KiB chunks until end of stream and returns the total byte count. Neither
     * stream is closed or flushed. On IOException ekn0.j runs and 0 is returned, even if some
     * bytes were already written.
     */
    public static long copyStream(InputStream inputStream, OutputStream outputStream) {
        try {
            byte[] plainByte = new byte[131072];
            long j = 0L;
            while (true) {
                int plainIndex = inputStream.read(plainByte);
                if (plainIndex == -1) {
                    return j;
                }
                outputStream.write(plainByte, 0, plainIndex);
                j += (long) plainIndex;
            }
        } catch (IOException e) {
            ekn0.j(e);
            return 0L;
        }
    }

    /**
     * The query and the document label are stored only when present. default_height is stored only
     * when f is non-null, so readers can tell an absent height from 0. The map is merged into the
     * bundle last, through DebugFlags.h0.
     */
    public static Bundle buildBottomSheetArgs(DocumentQuery query, Document document, boolean z, boolean z2, boolean z3, boolean z4, Float f, boolean z5, Map map) {
        Bundle bundle = new Bundle(6);
        if (query != null) {
            bundle.putBundle("query", ItemBase.G(query));
        }
        if (document != null) {
            bundle.putString("document_label", DocumentLabels.b.H(document));
        }
        bundle.putBoolean("fullscreen", z);
        bundle.putBoolean("close_on_tap_outside", z2);
        bundle.putBoolean("close_on_slide_down", z3);
        bundle.putBoolean("dim_background", z4);
        if (f != null) {
            bundle.putFloat("default_height", f.floatValue());
        }
        bundle.putBoolean("should_load_by_query", z5);
        DebugFlags.h0(bundle, map);
        return bundle;
    }

    /**
     * Only 1 selects SlideTransition. Zero, negative and every other value get a new
     * DefaultTransition.
     */
    public static Transition2 createAdapterFor(int i) {
        if (i != 0) {
            return i != 1 ? new DefaultTransition() : new SlideTransition();
        }
        return new DefaultTransition();
    }

    /**
     * Draws a square background of side i through ComposeUtils.o, then scales the whole bitmap
     * into a centred square. The inset on each side is AuthCookieInserter.p(context, 8) plus 15%
     * of the width. With i = 192 and p returning 24, the inset is 24 + 28 = 52, the icon is 88
     * wide and it lands at (52, 52, 140, 140).
     */
    public static Bitmap createIconBitmap(Context context, int i, int i2, Bitmap bitmap, int i3) {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        ComposeUtils.o(context, canvas, i2, i3);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Rect rect = new Rect(0, 0, width, height);
        int iWidth = rect.width();
        int iconSize = iWidth - ((int) AuthCookieInserter.p(context, 8) + (int) (iWidth * 0.15f)) * 2;
        int halfSize = iconSize / 2;
        int iCenterX = rect.centerX() - halfSize;
        int iCenterY = rect.centerY() - halfSize;
        Rect rect2 = new Rect(iCenterX, iCenterY, iCenterX + iconSize, iconSize + iCenterY);
        // Flag 1 is ANTI_ALIAS_FLAG, and bitmap filtering smooths the scaled image.
        Paint paint = new Paint(1);
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, (Rect) null, rect2, paint);
        return bitmapCreateBitmap;
    }

    /**
     * Returns the range unchanged when bounds.b() is false. Otherwise a start index within 0..iG
     * is passed through c, subtracted from iG and passed to f. An out-of-range start is kept
     * unchanged, just as the end is.
     */
    public static RelativeRange clampSelection(RelativeRange range) {
        RangeEnd rangeEnd = range.b;
        RangeStart rng2 = range.a;
        CollectionBounds bounds = rng2.a;
        if (!bounds.b()) {
            return range;
        }
        int i = rangeEnd.a;
        int iG = l1a.g(bounds.a());
        if (i >= 0 && i <= iG) {
            i = bounds.f(iG - bounds.c(i));
        }
        int end = rangeEnd.b;
        // An in-range end is converted the same way as the start. An
        // out-of-range end is kept unchanged.
        int iKmin = end >= 0 && end <= iG ? bounds.f(iG - bounds.c(end)) : end;
        // The start part is rebuilt from rng2 with bounds.g() through RangeStart.a, and its other
        // fields are left to that call.
        return new RelativeRange(RangeStart.a(rng2, bounds.g(), null, 2), new RangeEnd(i, iKmin));
    }

    /**
     * The copy is ARGB_8888, so pixels outside the rounded rectangle stay transparent. The radius
     * i is in pixels and is used for both axes. The source bitmap is not changed.
     */
    public static Bitmap roundCorners(int i, Bitmap bitmap) {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        Path path = new Path();
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        float f = i;
        path.addRoundRect(rectF, f, f, Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, new Paint(1));
        return bitmapCreateBitmap;
    }

    /**
     * Runs only when drawable.b.b is non-null and its a flag is true. It sums getElevation() over
     * every View ancestor, but not the view itself: parents at 2 and 4 give 6.
     */
    public static void updateGroupElevation(View view, rau drawable) {
        abj config = drawable.b.b;
        if (config == null || !config.a) {
            return;
        }
        ViewParent parent = view.getParent();
        float elevation = 0.0f;
        while (parent instanceof View) {
            View view2 = (View) parent;
            elevation += view2.getElevation();
            parent = view2.getParent();
        }
        pau state = drawable.b;
        // H() runs only when the sum differs from the stored value, so repeated calls with an
        // unchanged hierarchy do no further work.
        if (state.m != elevation) {
            state.m = elevation;
            drawable.H();
        }
    }

    public static void updateGroupElevation(ViewGroup viewGroup) {
        // Only a background of type rau is updated; any other drawable, or none, is left alone.
        Drawable background = viewGroup.getBackground();
        if (background instanceof rau) {
            updateGroupElevation(viewGroup, (rau) background);
        }
    }

    /**
     * The factory is invoked only when H(str) returns null, so no dialog is built otherwise. The
     * same str is the tag given to showNow, which commits at once.
     */
    public static final void showDialogIfAbsent(FragmentManager fragmentManager, String str, Function0 function0) {
        if (fragmentManager.H(str) == null) {
            ((g57) function0.invoke()).showNow(fragmentManager, str);
        }
    }

    /**
     * Copies a list of two or more elements, so later changes to the input do not show through.
     * Sizes 0 and 1 return the shared dhj.a or a singleton list instead.
     */
    public static final List toUnmodifiableList(List list) {
        int size = list.size();
        if (size == 0) {
            return dhj.a;
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList(list));
        }
        return Collections.singletonList(CollectionsKt.S(list));
    }

    /**
     * A list of two or more entries is copied into a LinkedHashMap, which keeps the input's
     * iteration order. Sizes 0 and 1 return an empty or singleton map.
     */
    public static final Map toUnmodifiableMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry entry = (Map.Entry) CollectionsKt.R((Iterable) map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    // Maps values added in newer API levels to ones that older platforms understand.
    public static int normalizeForSdk(int i) {
        // -1 is returned before any mapping.
        if (i == -1) {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 34) {
            switch (i) {
                case 21:
                case 23:
                case 26:
                    i = 6;
                    break;
                case 22:
                case 24:
                case 27:
                    i = 4;
                    break;
                case 25:
                    i = 0;
                    break;
                default:
                    break;
            }
        }
        // Below API 30 both switches run in turn, so a value can be remapped twice. On API 29, 21
        // becomes 6 in the first switch and then passes through the second, and 12 becomes 1. On
        // API 30 to 33, 12 stays 12.
        if (sdkInt < 30) {
            switch (i) {
                case 12:
                case 16:
                    return 1;
                case 13:
                    return 6;
                case 17:
                    return 0;
                default:
                    return i;
            }
        }
        return i;
    }

    public static int getDimensionPixelSize(int i) {
        // Reads from the application context's resources, so an activity's overridden
        // configuration is not used. AppUtils3.applicationContext must be set before the first
        // call.
        return AppUtils3.applicationContext.getResources().getDimensionPixelSize(i);
    }

    /**
     * Reads only the low 32 bits written by packOffsetAndSide: 0 gives Start, any positive value
     * End, and a negative value null.
     */
    public static final EdgeSide unpackSide(long j) {
        int side = (int) (j & 0xffffffffL);
        if (side < 0) {
            return null;
        }
        if (side == 0) {
            return EdgeSide.Start;
        }
        return EdgeSide.End;
    }

    /**
     * The first handler whose a.b equals directiveName wins, so duplicates after it are never
     * used. A null name matches no handler. m3e.j() runs whether or not a match is found.
     */
    public static final void dispatchDirective(String directiveType, String directiveName, String payload, List handlers) {
        Iterator iterator = ((Iterable) handlers).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((t9j0) found).a.b.equals(directiveName));
        t9j0 handler = (t9j0) found;
        m3e.j();
        if (handler != null) {
            // A null, empty or malformed payload becomes a null JSON object, and the directive is
            // still delivered.
            JSONObject object = parseJson(payload);
            handler.a(new VinsDirective(u9j0.a(directiveType, directiveName), directiveType, directiveName, false, object, ""));
        }
    }

    /**
     * A plain field write with no lock, unlike the compareAndSet methods below.
     */
    public void setNext(g9 waiter, g9 next) {
        waiter.b = next;
    }

    /**
     * A plain field write, like setNext.
     */
    public void setThread(g9 waiter, Thread thread) {
        waiter.a = thread;
    }

    public abstract void invalidate();

    public abstract void bind(m5b target, e4t params);

    /**
     * Each compareAndSet method locks the i9 itself, so it also excludes any other code that
     * synchronizes on that i9. The match is by reference (!=), so an equal but distinct object
     * counts as a mismatch and the call returns false.
     */
    public boolean compareAndSetListeners(i9 future, u8 expect, u8 update) {
        synchronized (future) {
            if (future.b != expect) {
                return false;
            }
            future.b = update;
        }
        return true;
    }

    /**
     * Same locking and reference comparison as compareAndSetListeners, applied to the a field.
     */
    public boolean compareAndSetValue(i9 future, Object expect, Object update) {
        synchronized (future) {
            if (future.a != expect) {
                return false;
            }
            future.a = update;
        }
        return true;
    }

    /**
     * Same locking and reference comparison, applied to the c field of g9 waiters.
     */
    public boolean compareAndSetWaiters(i9 future, g9 expect, g9 update) {
        synchronized (future) {
            if (future.c != expect) {
                return false;
            }
            future.c = update;
        }
        return true;
    }

    public abstract qdm0 create(v3n0 source);

    /**
     * Returns null unless a subclass overrides it, so callers must handle null.
     */
    public List getItems() {
        return null;
    }

    public abstract ColorResolver getColorResolver();

    public abstract long getTime();

    public abstract ScheduledExecutorService getScheduler();

    public abstract g4e0 getConfig();
}
