package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.robolectric.Shadows.shadowOf;

/** Rules of the files that came in with r5-h4: the known-launcher check, the OAuth URL pattern and the sync context's handler. */
@RunWith(RobolectricTestRunner.class)
public class R5H4Test {
    private static Intent homeIntent() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        return intent;
    }

    private static void setHome(Context context, String packageName) {
        Intent intent = homeIntent();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Home";
        info.match = 0x108000;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void knownLauncherNeedsTheDeviceAndItsOwnHomePackage() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("Lenovo");
        ShadowBuild.setModel("Lenovo K900_ROW");
        setHome(context, "com.lenovo.launcher");
        assertTrue(LauncherDetector.isKnownLauncher(context));

        ShadowBuild.setModel("K910");
        assertFalse(LauncherDetector.isKnownLauncher(context));

        ShadowBuild.setModel("Lenovo K900_ROW");
        shadowOf(context.getPackageManager()).removeResolveInfosForIntent(homeIntent(), "com.lenovo.launcher");
        setHome(context, "com.other.launcher");
        assertFalse(LauncherDetector.isKnownLauncher(context));
    }

    @Test
    public void syncContextHandlerRethrowsWithDescriptionAndCause() {
        IllegalStateException cause = new IllegalStateException("boom");
        try {
            new SyncContextExceptionHandler().uncaughtException(Thread.currentThread(), cause);
            fail();
        } catch (RuntimeException e) {
            assertSame(cause, e.getCause());
            assertEquals("UNKNOWN: Uncaught exception in the SynchronizationContext. Re-thrown.", e.getMessage());
        }
    }

    @Test
    public void oauthPatternTakesOnlyYxHostsOfTheOauthDomain() {
        assertTrue(OAuthUrlPatterns.oauthUrlPattern.matcher("https://yx123.oauth.yandex.com.tr/authorize?x=1").matches());
        assertTrue(OAuthUrlPatterns.oauthUrlPattern.matcher("HTTP://YXA.OAUTH.YANDEX.RU/").matches());
        assertFalse(OAuthUrlPatterns.oauthUrlPattern.matcher("https://ab.oauth.yandex.ru/").matches());
        assertFalse(OAuthUrlPatterns.oauthUrlPattern.matcher("https://yx1.oauth.yandex.example/").matches());
    }
}
