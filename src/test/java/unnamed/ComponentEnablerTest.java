/*
 * Gives ComponentEnabler a one-entry payload that names the application, a component class and the
 * disabled state, and runs it. It then reads that component's state back from Robolectric's
 * package manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import com.yandex.browser.YandexBrowserMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ComponentEnabler sets each listed component's enabled state. */
@RunWith(RobolectricTestRunner.class)
public class ComponentEnablerTest {
    @Test
    public void componentEnablerSetsEachState() {
        Application application = RuntimeEnvironment.getApplication();
        KeyIndex entry = new KeyIndex();
        entry.application = application;
        entry.componentClass = YandexBrowserMainActivity.class;
        entry.state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        ComponentEnabler enabler = new ComponentEnabler();
        // payload is an array, so one run can cover several components; one entry is enough to
        // show the state is applied.
        enabler.payload = new KeyIndex[]{entry};
        enabler.run();
        // The ComponentName is rebuilt from the same application and class, so a match shows the
        // enabler set the state for that exact component.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, application.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(application, YandexBrowserMainActivity.class)));
    }
}
