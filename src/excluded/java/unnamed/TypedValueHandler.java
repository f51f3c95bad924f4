/*
 * One class that implements several single-method interfaces; the kind byte chosen at construction
 * decides how each call behaves. isNonEmpty tests a list, isValid checks a value against a rule
 * for each kind, and apply passes an ActivityManager or a Display to AppMetrica helpers.
 * createExtractors returns one extractor. fromBundle rebuilds either a many-field object through
 * akp0 or a percent value, reading from a Bundle whose keys are field indices written in base 36.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.view.Display;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class TypedValueHandler implements guo0, z4q0, FunctionWithThrowable, rxp0, ExtractorsFactory
{
    public final byte kind;

    public TypedValueHandler(byte kind)
    {
        this.kind = kind;
    }

    /**
     * Every kind, 2 and 9 included, returns true exactly when the list has at least one element,
     * so an empty list gives false.
     */
    @Override
    public boolean isNonEmpty(List list) {
        byte kind = this.kind;
        boolean matched = false;
        switch(kind) {
        case 2:
            if(list.size() >= 1) matched = true;
            break;
        case 9:
            if(list.size() >= 1) matched = true;
            break;
        default:
            if(list.size() >= 1) matched = true;
            break;
        }
        return matched;
    }

    /**
     * Casts the value to the type its kind expects, so a value of another type throws
     * ClassCastException. Kinds not listed fall through to the default check that a Long is
     * non-negative.
     */
    @Override
    public boolean isValid(Object value) {
        byte kind = this.kind;
        boolean matched = false;
        switch(kind) {
        case 0:
            if(((Long)value).longValue() >= 0L) matched = true;
            break;
        case 1:
            // Kind 1 is the only kind that rejects zero: 0 fails here but passes under kind 0.
            if(((Long)value).longValue() > 0L) matched = true;
            break;
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 12:
        case 13:
            if(((Long)value).longValue() >= 0L) matched = true;
            break;
        case 11:
        case 20:
            {
                // The range is closed, so 0.0 and 1.0 both pass and 1.5 fails.
                double x = ((Double)value).doubleValue();
                if(x >= 0.0 && x <= 1.0) matched = true;
                break;
            }
        case 16:
            // Needs at least one character, with no leading or trailing slash: "a/b" passes, while
            // "/a", "a/" and "" fail.
            matched = Pattern.matches("^(?!/)(.+)(?<!/)$", (String)value);
            break;
        case 21:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
            if(((Long)value).longValue() >= 0L) matched = true;
            break;
        case 22:
        case 23:
            // Kinds 22 and 23 accept any non-empty string.
            if(((String)value).length() >= 1) matched = true;
            break;
        default:
            if(((Long)value).longValue() >= 0L) matched = true;
            break;
        }
        return matched;
    }

    @Override
    public Object apply(Object obj) {
        switch(kind) {
        case 3:
            return io.appmetrica.analytics.impl.v2.c((ActivityManager)obj);
        default:
            return io.appmetrica.analytics.impl.wl.a((Display)obj);
        }
    }

    @Override
    public dnm0[] createExtractors() { return new dnm0[] {new ntp0()}; }

    /**
     * Kind 10 rebuilds the many-field object; every other kind reads a percent value.
     */
    @Override
    public i3q0 fromBundle(Bundle bundle) {
        byte kind = this.kind;
        i3q0 mediaMetadata = null;
        switch(kind) {
        case 10:
            {
                bpp0 mediaMetadata2 = bpp0.G;
                akp0 tmp = new akp0();
                // Keys are field indices written in base 36, so 0 to 9 become "0" to "9", 10
                // becomes "a" and 29 becomes "t".
                String s = Integer.toString(0, 36);
                ClassLoader classLoader = TimeUtils.class.getClassLoader();
                int i = Constants2.a;
                // The class loader is set before the first read, because a Bundle unparcels its
                // contents lazily on first access and the parcelables at indices 8 and 13 need it.
                bundle.setClassLoader(classLoader);
                String s2 = bundle.getString(s);
                String defaultA = mediaMetadata2.a;
                // Each missing key falls back to the matching field of the default instance
                // bpp0.G; getInt, getFloat and getLong take that default directly.
                tmp.a = (s2 == null) ? defaultA : s2;
                String defaultB = mediaMetadata2.b;
                String s3 = bundle.getString(Integer.toString(1, 36));
                tmp.b = (s3 == null) ? defaultB : s3;
                String defaultC = mediaMetadata2.c;
                String s4 = bundle.getString(Integer.toString(2, 36));
                tmp.c = (s4 == null) ? defaultC : s4;
                int defaultD = mediaMetadata2.d;
                tmp.d = bundle.getInt(Integer.toString(3, 36), defaultD);
                int defaultE = mediaMetadata2.e;
                tmp.e = bundle.getInt(Integer.toString(4, 36), defaultE);
                int defaultF = mediaMetadata2.f;
                tmp.f = bundle.getInt(Integer.toString(5, 36), defaultF);
                int defaultG = mediaMetadata2.g;
                tmp.g = bundle.getInt(Integer.toString(6, 36), defaultG);
                String defaultI = mediaMetadata2.i;
                tmp.h = bundle.getString(Integer.toString(7, 36));
                if(tmp.h == null) tmp.h = defaultI;
                yads.rq3 defaultJ = mediaMetadata2.j;
                tmp.i = (yads.rq3)bundle.getParcelable(Integer.toString(8, 36));
                if(tmp.i == null) tmp.i = defaultJ;
                String defaultK = mediaMetadata2.k;
                tmp.j = bundle.getString(Integer.toString(9, 36));
                if(tmp.j == null) tmp.j = defaultK;
                String defaultL = mediaMetadata2.l;
                tmp.k = bundle.getString(Integer.toString(10, 36));
                if(tmp.k == null) tmp.k = defaultL;
                int defaultM = mediaMetadata2.m;
                tmp.l = bundle.getInt(Integer.toString(11, 36), defaultM);
                ArrayList arrayList = new ArrayList();
                // Entries are stored under "c_0", "c_1", ... until the first missing one
                for(int i2 = 0; true; ++i2) {
                    String s5 = Integer.toString(12, 36);
                    byte[] temp = bundle.getByteArray(s5 + "_" + Integer.toString(i2, 36));
                    if(temp == null) break;
                    arrayList.add(temp);
                }

                tmp.m = arrayList;
                // Index 13 and index 20 below have no fallback, so a missing key leaves null.
                tmp.n = (yads.xz1)bundle.getParcelable(Integer.toString(13, 36));
                long defaultOffset = mediaMetadata2.p;
                tmp.o = bundle.getLong(Integer.toString(14, 36), defaultOffset);
                int defaultWidth = mediaMetadata2.q;
                tmp.p = bundle.getInt(Integer.toString(15, 36), defaultWidth);
                int defaultHeight = mediaMetadata2.r;
                tmp.q = bundle.getInt(Integer.toString(16, 36), defaultHeight);
                float defaultPixelWidthHeightRatio = mediaMetadata2.s;
                tmp.r = bundle.getFloat(Integer.toString(17, 36), defaultPixelWidthHeightRatio);
                int defaultRotationDegrees = mediaMetadata2.t;
                tmp.s = bundle.getInt(Integer.toString(18, 36), defaultRotationDegrees);
                float defaultBackgroundLuma = mediaMetadata2.u;
                tmp.t = bundle.getFloat(Integer.toString(19, 36), defaultBackgroundLuma);
                tmp.u = bundle.getByteArray(Integer.toString(20, 36));
                int defaultManipulationType = mediaMetadata2.w;
                tmp.v = bundle.getInt(Integer.toString(21, 36), defaultManipulationType);
                // The nested bundle at index 22 is optional. When it is absent, tmp.w keeps akp0's
                // initial value; when it is present, any missing int inside it reads as -1.
                Bundle nested = bundle.getBundle(Integer.toString(22, 36));
                if(nested != null) {
                    tmp.w = new ymm0(nested.getInt(Integer.toString(0, 36), -1),
                            nested.getInt(Integer.toString(1, 36), -1),
                            nested.getInt(Integer.toString(2, 36), -1),
                            nested.getByteArray(Integer.toString(3, 36)));
                }

                tmp.x = bundle.getInt(Integer.toString(23, 36), mediaMetadata2.y);
                tmp.y = bundle.getInt(Integer.toString(24, 36), mediaMetadata2.z);
                tmp.z = bundle.getInt(Integer.toString(25, 36), mediaMetadata2.A);
                tmp.A = bundle.getInt(Integer.toString(26, 36), mediaMetadata2.B);
                tmp.B = bundle.getInt(Integer.toString(27, 36), mediaMetadata2.C);
                tmp.C = bundle.getInt(Integer.toString(28, 36), mediaMetadata2.D);
                tmp.D = bundle.getInt(Integer.toString(29, 36), mediaMetadata2.E);
                mediaMetadata = new bpp0(tmp);
                break;
            }
        default:
            {
                // Key "0" must hold 1. Any other value, including -1 for a missing key, goes to
                // ErrorReporter3.x, and mediaMetadata stays null.
                int c = bundle.getInt(Integer.toString(0, 36), -1);
                if (c != 1) {
                    ErrorReporter3.x();
                } else {
                    float d = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                    // A value of -1.0, which is also what a missing key yields, builds a rating
                    // with j set to -1.
                    if (d == -1.0f) {
                        jup0 rating = new jup0();
                        rating.j = -1.0f;
                        Logger6.a();
                        mediaMetadata = rating;
                    } else {
                        float n = 0.0f;
                        jup0 rating = new jup0();
                        boolean b2 = false;
                        // Both ends are included: 0 and 100 are accepted, while 100.5 or -3 go to
                        // the error report with mediaMetadata left null.
                        if (d >= n && d <= 100.0f) {
                            b2 = true;
                        }
                        if (b2) {
                            rating.j = d;
                            Logger6.a();
                            mediaMetadata = rating;
                        } else {
                            ErrorReporter3.w("percent must be in the range of [0, 100]");
                        }
                    }
                }
                break;
            }
        }
        return mediaMetadata;
    }
}
