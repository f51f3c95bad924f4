/*
 * Wires a set of browser components to one main activity. The constructor stores the injected
 * collaborators and builds a lifecycle handler and a router. The router's host adapter points back
 * at this holder. The constructor then registers the handler on the events bus and adds a destroy
 * observer to the activity's lifecycle. The handler, the host adapter and the destroy observer
 * each get their back-reference to this holder before they are registered or used, and the pending
 * set starts empty.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.LinkedHashSet;

public final class BrowserComponentsHolder {
   public final ObserverRegistry4 settings;
   public final PopupState navigator;
   public final ComponentLambdaFactory tabs;
   public final RouterImpl router;
   public final EventsHolder events;
   public final SuggestOpenTrackerFactory prefs;
   public final BottomSheetState dialogs;
   public final ActionHolder3 scope;
   public final LifecycleHandler lifecycleObserver;
   public final LinkedHashSet pending;

   public BrowserComponentsHolder(YandexBrowserMainActivity activity, ObserverRegistry4 settings, PopupState navigator, ComponentLambdaFactory tabs, RouteSource routeProvider, EventsHolder events, SuggestOpenTrackerFactory prefs, BottomSheetState dialogs, ActionHolder3 scope) {
      this.settings = settings;
      this.navigator = navigator;
      this.tabs = tabs;
      this.events = events;
      this.prefs = prefs;
      this.dialogs = dialogs;
      this.scope = scope;
      LifecycleHandler handler = new LifecycleHandler((byte)0);
      handler.holder = this;
      Logger8.mark();
      this.lifecycleObserver = handler;
      BrowserHostAdapter host = new BrowserHostAdapter(0);
      host.holder = this;
      Logger8.mark();
      RouterImpl routerImpl = new RouterImpl();
      routerImpl.host = host;
      routerImpl.routeSource = routeProvider;
      Logger8.mark();
      this.router = routerImpl;
      this.pending = new LinkedHashSet();
      // This registration comes after every field, router and pending included, is assigned, so
      // any callback that reaches the holder through the handler sees a fully built object.
      events.bus.listeners.register(this.lifecycleObserver);
      Lifecycle lifecycle = activity.getLifecycle();
      DestroyObserver3 destroyObserver = new DestroyObserver3((byte)5);
      destroyObserver.holder = this;
      Logger8.mark();
      lifecycle.addObserver(destroyObserver);
   }
}
