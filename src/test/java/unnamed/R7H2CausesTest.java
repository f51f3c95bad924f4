package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.yandex.browser.YandexBrowserMainActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The rules of the files that the r7-h2 causes brought in. */
@RunWith(RobolectricTestRunner.class)
public class R7H2CausesTest {
    @Test
    public void lifecycleFlagsFollowTheOwner() {
        LifecycleOwner[] owner = new LifecycleOwner[1];
        LifecycleOwner registryOwner = () -> owner[0].getLifecycle();
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(registryOwner);
        owner[0] = () -> registry;
        LifecycleFlagsObserver flags = new LifecycleFlagsObserver();
        registry.addObserver(flags);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertEquals(Boolean.TRUE, flags.isStarted.getValue());
        assertEquals(Boolean.TRUE, flags.isResumed.getValue());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        assertEquals(Boolean.TRUE, flags.isStarted.getValue());
        assertEquals(Boolean.FALSE, flags.isResumed.getValue());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(Boolean.FALSE, flags.isStarted.getValue());
        // The registry holds its owner weakly; keep it reachable until the last event.
        java.lang.ref.Reference.reachabilityFence(registryOwner);
    }

    @Test
    public void deferredDeeplinkOpensTheMainActivityOnce() {
        Application application = RuntimeEnvironment.getApplication();
        DeferredDeeplinkHandler handler = new DeferredDeeplinkHandler();
        handler.application = application;
        handler.deeplink = Uri.parse("https://example.com/page");
        handler.openDeeplinkIfReady();
        assertNull(Shadows.shadowOf(application).getNextStartedActivity());
        handler.shouldLaunch = true;
        handler.openDeeplinkIfReady();
        Intent intent = Shadows.shadowOf(application).getNextStartedActivity();
        assertEquals(YandexBrowserMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(handler.deeplink, intent.getData());
        handler.openDeeplinkIfReady();
        assertNull(Shadows.shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void componentEnablerSetsEachState() {
        Application application = RuntimeEnvironment.getApplication();
        KeyIndex entry = new KeyIndex();
        entry.application = application;
        entry.componentClass = YandexBrowserMainActivity.class;
        entry.state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        ComponentEnabler enabler = new ComponentEnabler();
        enabler.payload = new KeyIndex[]{entry};
        enabler.run();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, application.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(application, YandexBrowserMainActivity.class)));
    }

    @Test
    public void prefsAccessorsReadWhatTheyWrite() {
        AppGlobals.applicationContext = RuntimeEnvironment.getApplication();
        PreferencesStore store = new PreferencesStore();
        android.content.SharedPreferences.Editor editor = SharedPrefsCache.preferences.edit();
        new PrefsValueAccessor((byte) 0).putValue(editor, "flag", true);
        new PrefsValueAccessor((byte) 2).putValue(editor, "ratio", 0.5f);
        new PrefsValueAccessor((byte) 3).putValue(editor, "count", 7L).commit();
        assertEquals(true, new PrefsValueAccessor((byte) 0).getValue(store, "flag", false));
        assertEquals(0.5f, new PrefsValueAccessor((byte) 2).getValue(store, "ratio", 0f));
        assertEquals(7L, new PrefsValueAccessor((byte) 3).getValue(store, "count", 0L));
        assertEquals("none", new PrefsValueAccessor((byte) 1).getValue(store, "missing", "none"));
    }

    @Test
    public void searchContextSerializerNeedsBothFields() {
        SearchContext context = new SearchContext("cats", 42L);
        String text = Json.Default.encodeToString(ProtoSearchContextSerializer.INSTANCE, context);
        assertEquals(context, Json.Default.decodeFromString(ProtoSearchContextSerializer.INSTANCE, text));
        assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(ProtoSearchContextSerializer.INSTANCE, "{\"timestamp\":1}"));
    }

    @Test
    public void jsonMapEscapesKeysAndValues() {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("a\"b", "line\nnext");
        map.put(null, 5);
        map.put("inner", new JsonMap());
        assertEquals("{\"a\\\"b\":\"line\\nnext\",\"null\":5,\"inner\":{}}", JsonMap.mapToJson(map));
    }

    @Test
    public void smallRulesOfSettingsPointersAndFormFactors() {
        LongSetting setting = new LongSetting("limit");
        setting.value = 7L;
        assertEquals(42L, setting.parseValue("42"));
        assertEquals(7L, setting.parseValue("abc"));
        RadioStreamQueuePointer pointer = new RadioStreamQueuePointer(1, 3);
        assertEquals(2, ((RadioStreamQueuePointer) NextPointerGetter.instance.invoke(pointer)).position);
        assertNull(NextPointerGetter.instance.invoke(new RadioStreamQueuePointer(2, 3)));
        assertTrue(FormFactorValidator.a.isInRange(7));
        assertFalse(FormFactorValidator.a.isInRange(8));
        assertFalse(FormFactorValidator.a.isInRange(-1));
    }

    @Test
    public void volumeKeysPickTheFlaggedCommandsWhenAvailable() {
        List<String> calls = new ArrayList<>();
        boolean[] withFlags = {true};
        VolumeSessionStub host = new VolumeSessionStub();
        host.player = (androidx.media3.common.Player) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{androidx.media3.common.Player.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isCommandAvailable":
                            int command = (Integer) args[0];
                            return command == 26 || command == 25 || (withFlags[0] && (command == 34 || command == 33));
                        case "isDeviceMuted":
                            return false;
                        default:
                            calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                            return null;
                    }
                });
        VolumeKeyTask task = new VolumeKeyTask((byte) 1);
        task.host = host;
        task.direction = 101;
        task.run();
        task.direction = -1;
        task.run();
        withFlags[0] = false;
        task.run();
        task.direction = 7;
        task.run();
        VolumeKeyTask absolute = new VolumeKeyTask((byte) 0);
        absolute.host = host;
        absolute.direction = 5;
        absolute.run();
        assertEquals(List.of("setDeviceMuted[true, 1]", "decreaseDeviceVolume[1]", "decreaseDeviceVolume", "setDeviceVolume[5]"), calls);
    }
}
