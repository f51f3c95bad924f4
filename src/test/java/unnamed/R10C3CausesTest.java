package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import com.yandex.browser.server_configs.ServerConfigsManager$ConfigRegistrar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The alphaBlend expression function and the server config listener registry. */
@RunWith(RobolectricTestRunner.class)
public class R10C3CausesTest {
    private static int blend(int first, int second) {
        return ((ArgbColor) AlphaBlendFunction.INSTANCE.evaluate(null, null,
                Arrays.asList(ArgbColor.of(first), ArgbColor.of(second)))).value;
    }

    @Test
    public void alphaBlendLaysTheSecondColourOverTheFirst() {
        assertEquals("alphaBlend", AlphaBlendFunction.INSTANCE.getName());
        // Half-transparent blue over opaque red gives an opaque mix; opaque red over it stays red.
        assertEquals(0xFF7F0080, blend(0xFFFF0000, 0x800000FF));
        assertEquals(0xFFFF0000, blend(0x800000FF, 0xFFFF0000));
        // Two transparent colours stay transparent, every channel 0.
        assertEquals(0, blend(0x00FF0000, 0x000000FF));
    }

    @Test
    public void serverConfigListenersShareOneRegistrarPerNameAndQueuedOnesAttachAfterStart() {
        ServerConfigRegistry registry = new ServerConfigRegistry();
        List<String> got = new ArrayList<>();
        registry.registerConfigListener("omnibox", (name, value) -> got.add(name + "=" + value));
        ServerConfigsManager$ConfigRegistrar registrar = (ServerConfigsManager$ConfigRegistrar) registry.registrars.get("omnibox");
        assertTrue(got.isEmpty());
        // Once a value has arrived, a listener added later gets it at once, on the same registrar.
        registrar.hasValue = true;
        registrar.value = "on";
        registry.registerConfigListener("omnibox", (name, value) -> got.add("late " + name + "=" + value));
        assertEquals(1, registry.registrars.size());
        assertEquals(2, registrar.listeners.size());
        assertEquals(Arrays.asList("late omnibox=on"), got);
        // A listener queued before the start is attached by the startup task.
        registry.pendingRegistrations.add(new Pair<String, ServerConfigListener>("sync", (name, value) -> got.add(name)));
        StartupTask4 task = new StartupTask4((byte) 4);
        task.target = registry;
        task.run();
        assertTrue(registry.pendingRegistrations.isEmpty());
        assertEquals(1, ((ServerConfigsManager$ConfigRegistrar) registry.registrars.get("sync")).listeners.size());
    }
}
