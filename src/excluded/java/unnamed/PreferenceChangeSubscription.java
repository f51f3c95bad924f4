/*
 * Shares one preference change registrar among many observers. kind 0 selects a boolean registrar
 * backed by a native pointer, and any other kind selects a string registrar. subscribe creates the
 * registrar for the first observer and adds each observer to listeners. unsubscribe removes the
 * observer and tears the registrar down once listeners is empty, so the next subscribe starts a
 * new registrar.
 */
package unnamed;

import J.N;

import androidx.core.util.Consumer;

import com.yandex.browser.preferences.PreferenceBooleanChangeRegistrar;
import com.yandex.browser.preferences.PreferenceStringChangeRegistrar;

public class PreferenceChangeSubscription extends PreferenceSubscriptionBase {
    public final byte kind;
    /**
     * Created by the three-argument constructor; subscribe adds observers to it and unsubscribe
     * removes them.
     */
    public ListHolder listeners;
    /**
     * Holds a PreferenceBooleanChangeRegistrar or a PreferenceStringChangeRegistrar depending on
     * kind, and is null while no registrar is live.
     */
    public Object registrar;

    public PreferenceChangeSubscription(SettingsStorage settingsStorage, ConfigRef config, PrefValueReader prefValueReader, PrefValueWriter prefValueWriter, byte b) {
        super(settingsStorage, config, prefValueReader, prefValueWriter);
        this.kind = b;
    }

    public PreferenceChangeSubscription(SettingsStorage preferenceController, ItemsHolder preference, Consumer onStringValueChanged) {
        super(preferenceController, preference, onStringValueChanged);
        this.kind = (byte) 0;
        this.listeners = new ListHolder();
    }

    @Override
    public final void subscribe(String key, PreferenceObserver onChanged) {
        switch (this.kind) {
            case 0:
                // The key is used only when no registrar exists; while one is live, a later
                // subscribe with another key just adds the observer to the existing registrar.
                if (((PreferenceBooleanChangeRegistrar) this.registrar) == null) {
                    BooleanPrefCallback onChanged2 = new BooleanPrefCallback((byte) 13);
                    onChanged2.owner = this;
                    Logger6.log();
                    PreferenceBooleanChangeRegistrar booleanRegistrar = new PreferenceBooleanChangeRegistrar();
                    booleanRegistrar.callback = onChanged2;
                    // The native call returns the pointer that unsubscribe later hands back for
                    // teardown.
                    booleanRegistrar.nativePointer = N.JOO(9, booleanRegistrar, key);
                    Logger6.log();
                    this.registrar = booleanRegistrar;
                }
                this.listeners.addObserver(onChanged);
                return;
            default:
                if (((PreferenceStringChangeRegistrar) this.registrar) == null) {
                    AuthPortalCallbacks onChanged3 = new AuthPortalCallbacks((byte) 29, this);
                    this.registrar = new PreferenceStringChangeRegistrar(key, onChanged3);
                }
                this.listeners.addObserver(onChanged);
                return;
        }
    }

    @Override
    public final void unsubscribe(PreferenceObserver onChanged) {
        switch (this.kind) {
            case 0:
                ListHolder queue = this.listeners;
                queue.removeObserver(onChanged);
                // Example: with two observers, removing the first leaves the registrar live, and
                // removing the second tears it down.
                if (queue.isEmpty()) {
                    PreferenceBooleanChangeRegistrar preferenceBooleanChangeRegistrar = (PreferenceBooleanChangeRegistrar) this.registrar;
                    if (preferenceBooleanChangeRegistrar != null) {
                        long nativePointer = preferenceBooleanChangeRegistrar.nativePointer;
                        if (nativePointer != 0L) {
                            N.VJO(41, nativePointer, preferenceBooleanChangeRegistrar);
                        }
                        // The pointer is zeroed after teardown, and a zero pointer skips the
                        // native call above.
                        preferenceBooleanChangeRegistrar.nativePointer = 0L;
                    }
                    this.registrar = null;
                    return;
                }
                return;
            default:
                ListHolder queue2 = this.listeners;
                queue2.removeObserver(onChanged);
                if (queue2.isEmpty()) {
                    PreferenceStringChangeRegistrar preferenceStringChangeRegistrar = (PreferenceStringChangeRegistrar) this.registrar;
                    if (preferenceStringChangeRegistrar != null) {
                        // destroy runs only when a registrar exists, so unsubscribing with no
                        // registrar just removes the observer.
                        preferenceStringChangeRegistrar.destroy();
                        this.registrar = null;
                    }
                    return;
                }
                return;
        }
    }
}
