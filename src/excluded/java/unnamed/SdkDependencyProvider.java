/*
 * Builds one of many dependencies from a single wrapped provider, and providerId, fixed at
 * construction, decides which one. Each get call reads the wrapped provider once. It then does one
 * of four things with the value: wraps it in a holder or callback, casts and returns it unchanged,
 * looks up a child view, or derives a new object from it. The provider field must be assigned
 * before get is called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;

public final class SdkDependencyProvider implements Provider3 {
    public final byte providerId;
    /**
     * Must be assigned before get, because every branch dereferences it.
     */
    public Provider5 provider;

    public SdkDependencyProvider(byte providerId) {
        this.providerId = providerId;
    }

    // The provider id selects which dependency is built from the wrapped provider.
    @Override
    public final Object get() {
        // Any id without its own case, including negative byte values, falls to the default
        // branch, which opens shared preferences.
        byte id = this.providerId;
        EnvironmentSettings settings = null;
        switch (id) {
            case 0: {
                ClientSource source = (ClientSource) this.provider.get();
                ClientSourceHolder holder = new ClientSourceHolder();
                holder.source = source;
                Logger6.log();
                return holder;
            }
            case 1: {
                ListenerStore store = (ListenerStore) this.provider.get();
                ListenerStoreHolder holder = new ListenerStoreHolder();
                holder.store = store;
                Logger6.log();
                return holder;
            }
            // Unlike case 1, the provided value is already a holder, so it is returned without
            // wrapping.
            case 2: {
                return (ListenerStoreHolder) this.provider.get();
            }
            case 3: {
                QueueSource queueSource = (QueueSource) this.provider.get();
                DefaultCallback callback = new DefaultCallback((byte) 0);
                Logger6.log();
                return callback;
            }
            case 4: {
                return ((Application) this.provider.get()).getPackageManager();
            }
            case 5: {
                VolatileStringHolder stringHolder = (VolatileStringHolder) this.provider.get();
                EventRelay relay = new EventRelay();
                relay.holder = stringHolder;
                // The relay keeps the mutable stream and exposes it to readers through a separate
                // EventStreamView.
                MutableEventStream events = relay.events = AnnotationUtils.createFlow(0, 1, OverflowStrategy.DROP_OLDEST);
                relay.eventStream = new EventStreamView(events);
                Logger6.log();
                return relay;
            }
            case 6: {
                UrlSource urlSource = (UrlSource) this.provider.get();
                return new SourceUrlReader(urlSource);
            }
            case 7: {
                SettingsSource settingsSource = (SettingsSource) this.provider.get();
                SettingsCallback callback = new SettingsCallback((byte) 1);
                callback.settings = settingsSource;
                Logger6.log();
                return callback;
            }
            // Several ids, such as 8 and 9 or 15 to 17, return the provided value unchanged after
            // a cast, so a provider of the wrong type fails here with a ClassCastException.
            case 8: {
                return (HandleA) this.provider.get();
            }
            case 9: {
                return (HandleA) this.provider.get();
            }
            case 10: {
                StateStore store = (StateStore) this.provider.get();
                return CommonUtils3.wrapInFlow(store, FlowKey.DEFAULT);
            }
            case 11: {
                // Cases 11 and 13 differ only in the StateMapper variant passed along with the
                // store.
                return UiHelper.createStateHolder((StateStore) this.provider.get(), new StateMapper((byte) 27));
            }
            case 12: {
                Flow2 flow = (Flow2) this.provider.get();
                KeyboardHeightState heightState = new KeyboardHeightState((byte) 15);
                heightState.source = flow;
                Logger6.log();
                return heightState;
            }
            case 13: {
                return UiHelper.createStateHolder((StateStore) this.provider.get(), new StateMapper((byte) 26));
            }
            case 14: {
                PaymentSdkEnvironment environment = ((SdkEnvironmentHolder) this.provider.get()).environment;
                int ordinal = environment.ordinal();
                // Only ordinals 0 to 4 produce settings, with value left null. Any other ordinal
                // reports an unexpected branch, and the method returns null because settings was
                // never assigned.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    ErrorReporter3.unexpectedBranch();
                } else {
                    int secondOrdinal = environment.ordinal();
                    if (secondOrdinal != 0 && secondOrdinal != 1 && secondOrdinal != 2 && secondOrdinal != 3 && secondOrdinal != 4) {
                        ErrorReporter3.unexpectedBranch();
                    } else {
                        settings = new EnvironmentSettings();
                        settings.value = null;
                        Logger6.log();
                    }
                }
                return settings;
            }
            case 15: {
                return (EventReporter) this.provider.get();
            }
            case 16: {
                return (EventReporter) this.provider.get();
            }
            case 17: {
                return (EventReporter) this.provider.get();
            }
            case 18: {
                return (PageState) this.provider.get();
            }
            case 19: {
                View view = (View) this.provider.get();
                return new ThumbnailLoader(view.getContext(), null);
            }
            case 20: {
                CacheConfig config = (CacheConfig) this.provider.get();
                return new CacheProvider((byte) 3);
            }
            case 21: {
                return (SessionStore) this.provider.get();
            }
            case 22: {
                PaymentSdkApi api = (PaymentSdkApi) this.provider.get();
                // The service comes from the component's own dependencies rather than from the
                // wrapped provider directly, and it is checked for null before it is returned.
                SdkService service = (SdkService) ((PaymentSdkComponent) api).dependencies.serviceProvider.get();
                Checks.checkNotNull(service);
                return service;
            }
            case 23: {
                CookieModule module = (CookieModule) this.provider.get();
                return (CookieProvider) module.cookieProvider.get();
            }
            case 24: {
                return (SessionStore) this.provider.get();
            }
            case 25: {
                // Cases 25 and 26 look up children of the provided view by resource id;
                // findViewById returns null when there is no such child.
                return (FrameLayout) ((View) this.provider.get()).findViewById(2131432632);
            }
            case 26: {
                return (ResultItem) ((View) this.provider.get()).findViewById(2131433814);
            }
            case 27: {
                ScreenRouter router = (ScreenRouter) this.provider.get();
                return router;
            }
            case 28: {
                ComponentActivity activity = (ComponentActivity) this.provider.get();
                return new ErrorSource(activity);
            }
            default: {
                // Mode 0 opens the preferences file in private mode, visible only to this app.
                return ((Context) this.provider.get()).getSharedPreferences("flags_preferencese", 0);
            }
        }
    }
}
