/*
 * Tracks battery and power state for a widget and keeps a list of observers to notify. The
 * constructor creates its own listeners pointing back at this controller and registers them with
 * the app scope, the charge registry and the listener registry, so those sources can call in after
 * construction. getChargeState reduces the power state to a small code, readBatteryLevel reads the
 * monitor, and notifyObservers calls back every registered entry.
 */
package unnamed;

import android.util.SparseArray;

public final class WidgetController implements ObserverHost {
    public final DataSource dataSource;
    public final PowerState powerState;
    public final BatteryMonitor batteryMonitor;
    public final ItemList6 observers = new ItemList6();
    public final StateListener stateListener;
    public final ResultListener resultListener;

    public WidgetController(
            AppScope scope,
            ListenerRegistry registry,
            DataSource dataSource,
            PowerState powerState,
            BatteryMonitor batteryMonitor,
            CacheProvider cacheProvider,
            ResultCounter resultCounter,
            Counter counter,
            ChargeRegistry chargeRegistry
    ) {
        // Each listener gets this controller as its target before it is stored or registered.
        StateListener sl = new StateListener((byte) 2);
        sl.target = this;
        InitHooks.afterInit();
        this.stateListener = sl;

        ResultListener rl = new ResultListener((byte) 1);
        rl.target = this;
        InitHooks.afterInit();
        this.resultListener = rl;

        SparseArray models = new SparseArray<>();
        this.dataSource = dataSource;
        this.powerState = powerState;
        this.batteryMonitor = batteryMonitor;

        models.put(-1, cacheProvider);
        models.put(0, resultCounter);
        models.put(1, counter);
        models.put(2, resultCounter);

        // Registration comes after every final field is assigned, so callbacks from the three
        // sources find the controller's fields already set.
        AppScopeListener asl = new AppScopeListener((byte) 5);
        asl.target = this;
        InitHooks.afterInit();
        scope.addListener(asl);

        BatteryListener bl = new BatteryListener((byte) 0);
        bl.target = this;
        InitHooks.afterInit();
        chargeRegistry.addListener(bl);

        RegistryListener rl2 = new RegistryListener((byte) 5);
        rl2.target = this;
        InitHooks.afterInit();
        registry.addListener(rl2);
    }

    @Override
    public final void addObserver(Object o) {
        ObserverEntry observer = (ObserverEntry) o;
        this.observers.add(observer);
    }

    public final int readBatteryLevel() {
        return this.batteryMonitor.getLevel();
    }

    public final int getChargeState() {
        PowerState p = this.powerState;
        // Status 4 takes priority and gives -1; charging gives 1; otherwise a level strictly
        // between 0 and 100 gives 2, and anything else, such as 0 or 100, gives 0. Example: not
        // charging at level 50 gives 2.
        if (p.getStatus() == 4) {
            return -1;
        }
        if (p.isCharging()) {
            return 1;
        }
        int level = p.level;
        if (level > 0 && level < 100) {
            return 2;
        }
        return 0;
    }

    public final void notifyObservers() {
        ItemList6 list = this.observers;
        // Walks the current observers and calls onChanged on each entry's callback.
        ItemIterator iter = StringFormat.iterate(list, list);
        while (iter.hasNext()) {
            ObserverEntry entry = (ObserverEntry) iter.next();
            entry.callback.onChanged();
        }
    }

    @Override
    public final void removeObserver(Object o) {
        ObserverEntry observer = (ObserverEntry) o;
        this.observers.remove(observer);
    }
}
