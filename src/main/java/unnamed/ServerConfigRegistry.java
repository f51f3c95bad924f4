/*
 * Subscribes listeners to named server configs, keeping one registrar per name and passing an
 * already received value straight to a new listener. Subscriptions made while the startup
 * controller's check returns false are stored as name/listener pairs instead. In that case the
 * constructor also gives a ConfigListenerAttachTask bound to this registry to the startup
 * controller.
 */
package unnamed;

import J.N;

import android.util.Pair;

import com.yandex.browser.server_configs.ServerConfigsManager$ConfigRegistrar;

import java.util.ArrayList;
import java.util.HashMap;

import org.chromium.content.browser.BrowserStartupControllerImpl;

public final class ServerConfigRegistry {
    /**
     * Name/listener pairs in arrival order; a listener registered twice is stored twice.
     */
    public final ArrayList pendingRegistrations;
    /**
     * Keyed by config name; a registrar is created for the first listener of a name and reused for
     * later ones.
     */
    public final HashMap registrars;
    public final BrowserStartupControllerImpl startupController;

    public ServerConfigRegistry() {
        this.pendingRegistrations = new ArrayList();
        this.registrars = new HashMap();
        BrowserStartupControllerImpl startupController = BrowserStartupControllerImpl.d();

        this.startupController = startupController;
        boolean isStartupCompleted = this.startupController.e();

        if (!isStartupCompleted) {
            ConfigListenerAttachTask loadOnceCallback = new ConfigListenerAttachTask((byte) 4);
            loadOnceCallback.target = this;
            Logger6.notifyCreated();

            this.startupController.a(loadOnceCallback);
        }
    }


    public void registerConfigListener(String name, ServerConfigListener listener) {
        boolean isStartupCompleted = this.startupController.e();

        if (!isStartupCompleted) {
            // Queued until browser startup completes
            Pair pair = new Pair<>(name, listener);
            this.pendingRegistrations.add(pair);
        } else {
            attachConfigListener(name, listener);
        }
    }

    /**
     * Creates and stores the registrar for a name on first use, then adds the listener.
     */
    public void attachConfigListener(String name, ServerConfigListener listener) {
        ServerConfigsManager$ConfigRegistrar map = (ServerConfigsManager$ConfigRegistrar)this.registrars.get(name);
        if (map == null) {
            ServerConfigsManager$ConfigRegistrar registrar = new ServerConfigsManager$ConfigRegistrar();
            registrar.listeners = new ListenerList();
            registrar.name = name;
            registrar.nativePointer = N.JOO(14, registrar, name);
            Logger6.notifyCreated();
            this.registrars.put(name, registrar);
            map = registrar;
        }

        map.listeners.add(listener);

        // Late subscribers get the stored value at once, for example a second listener for a name
        // that already has a value is called immediately with that name and value.
        if (map.hasValue) {
            listener.onConfigReceived(map.name, map.value);
        }
    }
}
