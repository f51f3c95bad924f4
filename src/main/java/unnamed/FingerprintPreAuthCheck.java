/*
 * Wraps the fingerprint pre-authentication check as a Kotlin function reference. invoke takes the
 * context from a FingerprintManagerHolder and returns an Integer status code.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import kotlin.jvm.functions.Function1;

public final class FingerprintPreAuthCheck extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final FingerprintPreAuthCheck CHECK_ERRORS;

    static {
        // The one shared instance; its metadata names checkForFingerprintPreAuthenticationErrors
        // on ActivityTitles, taking one argument.
        CHECK_ERRORS = new FingerprintPreAuthCheck(1, ActivityTitles.class, "checkForFingerprintPreAuthenticationErrors", "checkForFingerprintPreAuthenticationErrors(Landroidx/biometric/internal/FingerprintManagerCompat;)I", 1);
    }

    // 0: ready, 11: no fingerprints enrolled, 12: no fingerprint hardware.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = ((FingerprintManagerHolder) obj).context;
        FingerprintManager manager = FingerprintApi.getFingerprintManager(context);
        int result;
        // Hardware is tested first, so a missing manager or missing hardware gives 12 without any
        // enrollment check. The manager is fetched again for the enrollment test.
        if (manager != null && FingerprintApi.isHardwareDetected(manager)) {
            FingerprintManager enrolledManager = FingerprintApi.getFingerprintManager(context);
            result = enrolledManager != null && FingerprintApi.hasEnrolledFingerprints(enrolledManager) ? 0 : 11;
        } else {
            result = 12;
        }
        return result;
    }

    public FingerprintPreAuthCheck(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
