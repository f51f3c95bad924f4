/*
 * Builds a four-entry module list from an application component, and lazily creates three shared
 * entry points (credentials, Alice, navigation) that every module receives. Each getter reads its
 * volatile slot. While the slot still holds an Uninitialized marker, the getter locks on that
 * marker, rechecks the slot, builds the entry point and publishes it, so concurrent first calls
 * construct it once. The appComponent field must be set before createModules or getAliceComponent
 * runs. The activity field must be set before the first credentials call, because it is copied at
 * creation time.
 */
package unnamed;

import android.content.Context;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;

/**
 * Lazily creates and caches the components used to build the module list.
 * Each cached slot holds an {@link Uninitialized} marker until its component is created.
 */
public final class ComponentHolder5 {

    /**
     * Each of the three slots is replaced exactly once by its getter. A slot that is null instead
     * of the marker fails the instanceof check and is returned as null.
     */
    public volatile Object aliceComponent;

    public volatile Object credentialsComponent;

    public volatile Object navigationComponent;

    /**
     * Copied into the credentials entry point when it is first built, so a later change does not
     * reach an entry point that already exists.
     */
    public YandexBrowserMainActivity activity;

    public ActivityDispatcher dispatcher;

    /**
     * Supplies the context, dependencies and metrics reporter, and is dereferenced with no null
     * check.
     */
    public AliceComponent2 appComponent;

    public final ArrayList createModules() {

        // Capacity 4 matches the two action modules and the two Alice modules added below.
        final ArrayList list = new ArrayList<>(2 + 2);

        final AliceComponent2 appComponent = this.appComponent;

        final Context context = (Context) appComponent.componentHolder.context;

        // Each action module gets its own provider, which stores the application context taken
        // from the component's context.
        final SystemActionsProvider systemActionsProvider = new SystemActionsProvider();
        systemActionsProvider.context = context.getApplicationContext();
        Probe.mark();

        // Arguments are evaluated left to right, so on the first call the credentials entry point
        // is built before the Alice and navigation ones. The trailing bytes 0 and 1 distinguish
        // the two action modules.
        list.add(
                new ActionModule(
                        systemActionsProvider,
                        getCredentialsComponent(),
                        ((AppConfig2) appComponent.componentHolder.dependencies).actionDispatcher,
                        getAliceComponent(),
                        getNavigationComponent(),
                        (byte) 0
                )
        );

        final Context delayedPrefetchManager = (Context) appComponent.componentHolder.context;

        final SystemActionsProvider systemActionsProvider2 = new SystemActionsProvider();
        systemActionsProvider2.context = delayedPrefetchManager.getApplicationContext();

        Probe.mark();


        // Shares the same entry point instances as the first module, because after the first
        // creation the getters return the stored object.
        list.add(
                new ActionModule(
                        systemActionsProvider2,
                        getCredentialsComponent(),
                        ((AppConfig2) appComponent.componentHolder.dependencies).actionDispatcher,
                        getAliceComponent(),
                        getNavigationComponent(),
                        (byte) 1
                )
        );


        final Context delayedPrefetchManager2 = (Context) appComponent.componentHolder.context;
        final AnalyticsProvider analyticsProvider = new AnalyticsProvider(delayedPrefetchManager2);

        // The two Alice modules differ only in their first argument: an analytics provider built
        // from the context, then the context itself.
        list.add(
                new AliceModule(
                        analyticsProvider,
                        getAliceComponent()
                )
        );

        list.add(
                new AliceModule(
                        delayedPrefetchManager2,
                        getAliceComponent()
                )
        );


        return list;
    }

    public final AliceEntryPoint getAliceComponent() {
        Object component = this.aliceComponent;
        // Locking on the marker and re-reading the slot means a thread that waited for the lock
        // sees the published component and skips construction.
        if (component instanceof Uninitialized) {
            synchronized (component) {
                Object current = this.aliceComponent;
                if (current instanceof Uninitialized) {
                    final AliceComponent2 appComponent = this.appComponent;
                    current = new AliceEntryPoint(
                            appComponent.getMetricsReporter(),
                            ((AppConfig2) appComponent.componentHolder.dependencies).settings,
                            new ProcessProvider(
                                    (byte) 22,
                                    new ControllerHolder2(
                                            (byte) 18,
                                            AssistantKind.ALICE,
                                            null,
                                            false
                                    )
                            )
                    );

                    // Writing to the volatile field publishes the fully built entry point to
                    // threads that take the unlocked path.
                    this.aliceComponent = current;
                }
                component = current;
            }
        }
        return (AliceEntryPoint) component;
    }

    public final NavigationEntryPoint getNavigationComponent() {
        Object component = this.navigationComponent;
        if (component instanceof Uninitialized) {
            synchronized (component) {
                Object current = this.navigationComponent;
                if (current instanceof Uninitialized) {
                    current = new NavigationEntryPoint(null);
                    this.navigationComponent = current;
                }
                component = current;
            }
        }
        return (NavigationEntryPoint) component;
    }


    public final CredentialsEntryPoint getCredentialsComponent() {
        Object component = this.credentialsComponent;
        if (component instanceof Uninitialized) {
            synchronized (component) {
                Object current = this.credentialsComponent;
                if (current instanceof Uninitialized) {

                    // The link points back at this holder, so the credentials entry point can
                    // reach the holder later.
                    final HolderLink dispatcherSource = new HolderLink();

                    dispatcherSource.holder = this;
                    Probe.mark();

                    final YandexBrowserMainActivity mainActivity = this.activity;

                    final CredentialsEntryPoint credentials = new CredentialsEntryPoint();
                    current = credentials;
                    credentials.link = dispatcherSource;
                    credentials.activity = mainActivity;

                    // The presentation refers back to the credentials entry point and is then
                    // stored in it, which gives a two-way reference.
                    ActivityPresentation credentialsDisplay = new ActivityPresentation((byte) 5);
                    credentialsDisplay.owner = current;

                    Probe.mark();

                    credentials.presentation = credentialsDisplay;
                    Probe.mark();

                    this.credentialsComponent = current;
                }
                component = current;
            }
        }
        return (CredentialsEntryPoint) component;
    }


}
