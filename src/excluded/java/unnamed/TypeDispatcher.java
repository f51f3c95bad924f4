/*
 * Implements several single-method interfaces in one class, and the byte kind selects the
 * behaviour of three of them. isValid range-checks a Long or Double, apply calls one of three
 * queries on a WifiManager, and createExtractors returns a one-element extractor array. The
 * remaining methods ignore kind. The static helpers always throw the exception they build.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.Bundle;

import io.appmetrica.analytics.PulseConfig;
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Y0;

import java.io.IOException;

public final class TypeDispatcher implements ValueCheck, FailureHandler, Y0, BundleReader, ExtractorsFactory, FunctionWithThrowable, MessageLog {
    public final byte kind;

    public TypeDispatcher(byte kind) {
        this.kind = kind;
    }

    public static void throwUnsupported(Object value) {
        throw new TemplateException("Unsupported unit: " + value);
    }

    /**
     * The message is the builder's existing text followed by ", type " and the value.
     */
    public static void throwTypeError(Object value, StringBuilder builder) {
        builder.append(", type ");
        builder.append(value);
        throw new TypeMismatchException(builder.toString());
    }

    public static void throwWrapped(String message, Throwable cause) {
        throw new WrappedFailureException(message, cause);
    }

    public static void throwIo(StringBuffer buffer) throws IOException {
        throw new IOException(buffer.toString());
    }

    @Override
    public boolean isValid(Object obj) {
        // Stays false unless the branch's check passes.
        boolean z = false;
        switch (kind) {
            // Most Long kinds accept zero and above, while kinds 9 and 11 need a strictly positive
            // value. For example, 0 passes kind 6 but fails kind 9. An argument that is not a Long
            // throws ClassCastException.
            case 6:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 7:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 8:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 9:
                if (((Long) obj).longValue() > 0) {
                    z = true;
                }
                return z;
            case 10:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 11:
                if (((Long) obj).longValue() > 0) {
                    z = true;
                }
                return z;
            case 12:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 17:
                // Kinds 17, 19 and 20 accept the closed range 0..1. For example, 1.0 passes and
                // 1.5 fails. NaN fails because none of the comparisons hold for it, which leaves
                // -1.
                double doubleValue = ((Double) obj).doubleValue();
                return ((doubleValue > 0.0d ? 1 : (doubleValue == 0.0d ? 0 : -1)) >= 0) && ((doubleValue > 1.0d ? 1 : (doubleValue == 1.0d ? 0 : -1)) <= 0);
            case 18:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 19:
                double doubleValue2 = ((Double) obj).doubleValue();
                return ((doubleValue2 > 0.0d ? 1 : (doubleValue2 == 0.0d ? 0 : -1)) >= 0) && ((doubleValue2 > 1.0d ? 1 : (doubleValue2 == 1.0d ? 0 : -1)) <= 0);
            case 20:
                double doubleValue3 = ((Double) obj).doubleValue();
                return ((doubleValue3 > 0.0d ? 1 : (doubleValue3 == 0.0d ? 0 : -1)) >= 0) && ((doubleValue3 > 1.0d ? 1 : (doubleValue3 == 1.0d ? 0 : -1)) <= 0);
            case 21:
                // Kind 21 accepts any non-negative double and rejects NaN.
                return ((Double) obj).doubleValue() >= 0.0d;
            case 22:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            // Kinds not listed above, such as 0 through 5 or 13 through 16, get the non-negative
            // Long check.
            default:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The argument is cast to WifiManager whatever the kind. Kind 24 calls a, kind 25 calls c,
        // and every other kind calls b.
        WifiManager wifiManager = (WifiManager) obj;
        switch (this.kind) {
            case 24:
                return io.appmetrica.analytics.locationinternal.impl.c2.a(wifiManager);
            case 25:
                return io.appmetrica.analytics.locationinternal.impl.c2.c(wifiManager);
            default:
                return io.appmetrica.analytics.locationinternal.impl.c2.b(wifiManager);
        }
    }

    @Override
    public StreamExtractor[] createExtractors() {
        switch (this.kind) {
            // Kind 23 yields a PrimaryExtractor and every other kind a FallbackExtractor. A new
            // array is built on each call.
            case 23:
                return new StreamExtractor[]{new PrimaryExtractor()};
            default:
                return new StreamExtractor[]{new FallbackExtractor()};
        }
    }

    @Override
    public void onError(RuntimeException runtimeException) {
        int i = ErrorStats.count;
    }

    @Override
    public void log(String str) {
    }

    @Override
    public Marker13 fromBundle(Bundle bundle) {
        // The keys are the base-36 strings of 0 to 3 ("0" to "3"). A missing int key reads as -1
        // and a missing byte array as null.
        return new BundledRecord(bundle.getInt(Integer.toString(0, 36), -1), bundle.getInt(Integer.toString(1, 36), -1), bundle.getInt(Integer.toString(2, 36), -1), bundle.getByteArray(Integer.toString(3, 36)));
    }

    @Override
    public void a(PulseConfig pulseConfig) {
    }
}
