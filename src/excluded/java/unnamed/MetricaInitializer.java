/*
 * Starts AppMetrica analytics either synchronously or on a background executor, and queues work
 * that must wait for it. `scheduleInit` submits the setup as a background future. `initialize`
 * then awaits that future, or runs `initMetrica` directly when nothing was scheduled. After a
 * successful start, `initialize` opens `initGate` and runs every consumer queued through
 * `whenInitialized`. Consumers arriving after the gate is done run immediately, each receiving the
 * application holder.
 */
package unnamed;

import android.app.Application;

import androidx.core.util.Consumer;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaYandex;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class MetricaInitializer {
    public final MetricaConfigProvider configProvider;
    public final ApplicationHolder applicationHolder;
    public final MetricaAnrListener anrListener;
    public final InitGate initGate;
    public final Provider6 moduleProvider;

    /**
     * Created lazily by `whenInitialized` and set back to null once flushed. Being a set, it runs
     * a consumer added twice only once.
     */
    public HashSet pendingCallbacks;
    /**
     * Non-null from `scheduleInit` until `initialize` takes its result, which is how a second
     * schedule is suppressed.
     */
    public BackgroundFuture metricaFuture;
    public MetricaHandle metricaClient;

    public MetricaInitializer(
            MetricaConfigProvider configProvider,
            ApplicationHolder applicationHolder,
            MetricaAnrListener anrListener,
            InitGate initGate,
            Provider6 moduleProvider
    ) {
        this.configProvider = configProvider;
        this.applicationHolder = applicationHolder;
        this.anrListener = anrListener;
        this.initGate = initGate;
        this.moduleProvider = moduleProvider;
    }

    /**
     * Does nothing if the gate is already done.
     */
    public void initialize() {
        InitGate gate = this.initGate;
        if (gate.isDone()) {
            return;
        }

        BackgroundFuture future = this.metricaFuture;
        if (future != null) {
            try {
                this.metricaClient = future.await();
                this.metricaFuture = null;
            } catch (ExecutionException | InterruptedException exception) {
                // On failure the gate stays closed and the queued consumers stay pending.
                // `metricaFuture` is not cleared here, so a later `initialize` call awaits the
                // same future again.
                ErrorLog.report("Cannot initialize Metrica", exception);
                return;
            }
        } else {
            initMetrica();
        }

        // Checked again so that the latch count-down and the flush do not run when the gate is
        // already done at this point.
        if (gate.isDone()) {
            return;
        }

        gate.latch.countDown();

        HashSet callbacks = this.pendingCallbacks;
        // The set is detached before iterating, so consumers added later go through the done-gate
        // path instead of into this set.
        this.pendingCallbacks = null;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((Consumer) iterator.next()).accept(this.applicationHolder);
            }
        }
    }

    /**
     * AppMetrica itself, and activity auto-tracking, start only when the settings yield a non-null
     * config holder. The ANR listener and the module's `initialize` run either way.
     */
    public void initMetrica() {
        MetricaSettings config = (MetricaSettings) this.configProvider.get();
        Objects.requireNonNull(config);
        ConfigLambda configLambda = new ConfigLambda((byte) 17);
        configLambda.source = config;
        Logger6.onCreate();
        Application application = this.applicationHolder.application;
        MetricaConfigHolder builderHolder = (MetricaConfigHolder) configLambda.get();
        if (builderHolder != null) {
            AppMetricaYandex.initialize(application, builderHolder.builder.build());
            AppMetrica.enableActivityAutoTracking(application);
        }
        AppMetricaYandex.registerAnrListener(this.anrListener);
        ((MetricaModule) this.moduleProvider.get()).initialize();
    }

    public void whenInitialized(Consumer consumer) {
        InitGate gate = this.initGate;
        if (gate.isDone()) {
            consumer.accept(this.applicationHolder);
            return;
        }

        HashSet callbacks = this.pendingCallbacks;
        if (callbacks == null) {
            callbacks = new HashSet();
            this.pendingCallbacks = callbacks;
        }
        callbacks.add(consumer);
    }

    /**
     * Does nothing when initialization is already done or already scheduled.
     */
    public void scheduleInit() {
        InitGate gate = this.initGate;
        if (gate.isDone() || this.metricaFuture != null) {
            return;
        }

        InitTaskLambda task = new InitTaskLambda((byte) 6);
        task.target = this;
        Logger6.onCreate();
        TaskExecutor executor = BackgroundExecutors.shared;
        CallableLambda callable = new CallableLambda((byte) 8);
        callable.payload = task;
        Logger6.onCreate();
        this.metricaFuture = BackgroundFuture.submit(executor, callable);
    }
}
