/*
 * Checks ResolverInfoLoader.run against Robolectric's shadow package manager with two view
 * intents. The web intent resolves to this app's own activity, and the mail intent to the system
 * resolver activity. The intent factory gives the web intent for index 0 and the mail intent
 * otherwise. After the main looper is idled, the loader has delivered a PopupRequest through the
 * ChainedCallback. The first handler carries this app's package and is flagged as self; the
 * second, the resolver, gives no handler and no flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** ResolverInfoLoader: the default handler found for each intent (none for a chooser), and whether it is this app. */
@RunWith(RobolectricTestRunner.class)
public class ResolverInfoLoaderTest {
    /**
     * A ResolveInfo naming just an activity's package and class, which is all the loader is
     * checked on.
     */
    private static ResolveInfo handler(String packageName, String className) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = className;
        return info;
    }

    @Test
    public void aChooserIsNoDefaultHandlerAndThisAppIsFlagged() {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"));
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:someone@example.com"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, handler(app.getPackageName(), "Main"));
        // The system resolver activity stands for a chooser, so no default handler is expected for
        // this intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(other, handler("android", "com.android.internal.app.ResolverActivity"));
        ResolverInfoLoader loader = new ResolverInfoLoader();
        loader.application = app;
        // The stub ignores its second argument and gives the web intent only for index 0.
        loader.intentFactory = (index, always) -> index == 0 ? view : other;
        loader.resolverHolder = new ResolverHolder();
        loader.resolverHolder.context = app;
        List<Object> delivered = new ArrayList<>();
        loader.callback = new ChainedCallback<>(delivered::add, null);
        loader.run();
        // Idling runs whatever run posted to the main looper before delivered is read.
        ShadowLooper.idleMainLooper();
        PopupRequest request = (PopupRequest) delivered.get(0);
        assertTrue(request.isFirstSelf);
        // first is a pair whose second element holds the package name.
        assertEquals(app.getPackageName(), request.first.second);
        // The resolver gives a null first element in the second pair.
        assertNull(request.second.first);
        assertFalse(request.isSecondSelf);
    }
}
