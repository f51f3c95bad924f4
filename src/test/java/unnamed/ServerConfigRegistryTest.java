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

/** The server config listener registry: one registrar per config name, and listeners queued before the start attached by the startup task. */
@RunWith(RobolectricTestRunner.class)
public class ServerConfigRegistryTest {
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
        ConfigListenerAttachTask task = new ConfigListenerAttachTask((byte) 4);
        task.target = registry;
        task.run();
        assertTrue(registry.pendingRegistrations.isEmpty());
        assertEquals(1, ((ServerConfigsManager$ConfigRegistrar) registry.registrars.get("sync")).listeners.size());
    }
}
