/*
 * Maps a type byte, fixed at construction, to the object get() returns, switching on it on every
 * call. Most cases read from an application component, obtained from Launcher2.getComponent() or
 * BrowserInitializer.instance.getBrowserComponent() and cast to AppComponent2, so a component of
 * another type fails the cast with ClassCastException. Other cases build new objects or return
 * shared constants. Case 5 also writes state: it fills the component's taskQueueHolder field on
 * first use and reuses it afterwards.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Supplies one object per type byte. Any value not listed, including anything above 21, behaves
 * like type 20.
 */
public final class ProviderFactory implements Provider6 {
    /**
     * Final, so one factory instance always supplies the same kind of object.
     */
    private final byte type;

    public ProviderFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object get() {
        // Types 0, 4, 12, 14, 18 and 21 build a new object on each call. Types 3 and 19 return the
        // same initializer.
        switch (this.type) {
            case 0:
                return new ProviderImpl();
            // The getReportWriter result is discarded; only the call itself happens before
            // ServiceHub.instance() is returned.
            case 1: {
                AppComponent2 component = (AppComponent2) Launcher2.getComponent();
                component.getReportWriter();
                return ServiceHub.instance();
            }
            case 2: {
                // The getClass() call only forces a NullPointerException when the component is
                // null, so a null is never handed to the caller.
                AppComponent2 component = (AppComponent2) ((BadgeContext) BrowserInitializer.instance.getBrowserComponent());
                component.getClass();
                return component;
            }
            case 3: {
                AppComponent2 component = (AppComponent2) Launcher2.getComponent();
                return component.getInitializer();
            }
            case 4: {
                // A fresh supplier is wrapped in a fresh holder on each call, so no settings
                // holder is shared between callers.
                AppSettingsSupplier supplier = new AppSettingsSupplier();
                SettingsHolder settings = new SettingsHolder();
                settings.settings = supplier;
                Logger6.trace();
                return settings;
            }
            case 5: {
                AppComponent2 appComponent = (AppComponent2) BrowserInitializer.instance.getBrowserComponent();
                Object lock = appComponent.taskQueueHolder;
                // Double-checked lazy creation. EmptyHolder3 means the holder is not yet created.
                // The second check under the lock stops two threads from each building a
                // TaskQueueHolder.
                if (lock instanceof EmptyHolder3) {

                    // The monitor is the placeholder object itself, so all threads that read the
                    // same placeholder contend on one lock.
                    synchronized (lock) {
                        Object local = appComponent.taskQueueHolder;
                        if (local instanceof EmptyHolder3) {
                            TaskQueue applicationApi = appComponent.getAuthApi();
                            local = new TaskQueueHolder(applicationApi);
                            appComponent.taskQueueHolder = local;
                        }
                        // After this, lock holds the real holder, either the one just built or the
                        // one another thread stored first.
                        lock = local;
                    }

                }
                // When the field already held a created holder, the outer check is skipped and
                // that stored value is returned directly.
                return (TaskQueueHolder)lock;
            }
            case 6:
                return ((AppComponent2)BrowserInitializer.instance.getBrowserComponent()).getServiceRegistry();
            case 7:
                return ((AppComponent2)BrowserInitializer.instance.getBrowserComponent()).getFeatureProvider();
            case 8:
                return Launcher2.getComponent();
            case 9:
                return ((AppComponent2)BrowserInitializer.instance.getBrowserComponent()).getAuthApi();
            case 10:
                return ((AppComponent2)BrowserInitializer.instance.getBrowserComponent()).getStateStore();
            case 11:
                return EmptyState.INSTANCE;
            case 12: {
                // Each call builds a new TypedHolder whose type byte is fixed at 3.
                TypedHolder holder = new TypedHolder((byte) 3);
                return holder;
            }
            case 13:
                // Type 13 always supplies null.
                return null;
            case 14:
                return new ComponentSettings();
            case 15:
                return DefaultClock.getInstance();
            case 16:
                return DefaultSettings.INSTANCE;
            case 17:
                // Boolean.valueOf(false) returns the shared Boolean.FALSE, not a new object.
                return Boolean.valueOf(false);
            case 18: {
                Locale locale = Locale.US;
                // A new formatter on each call, so callers never share one SimpleDateFormat
                // instance. Locale.US keeps month names and AM/PM in English.
                return new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", locale);
            }
            case 19: {
                AppComponent2 component = (AppComponent2) Launcher2.getComponent();
                return component.getInitializer();
            }
            case 20: {
                AppComponent2 component = (AppComponent2) Launcher2.getComponent();
                return component.getAccountTracker();
            }
            case 21: {
                AppComponent2 component = (AppComponent2) Launcher2.getComponent();
                AccountHolder2 holder = component.getAccountHolder();
                // Each call wraps the component's account holder in a new ActionHolder3.
                return new ActionHolder3(holder);
            }
            default: {
                AppComponent2 appComponent = (AppComponent2) Launcher2.getComponent();
                return appComponent.getAccountTracker();
            }
        }
    }
}
