/*
 * Lazily builds one shared object per provider, using double-checked locking on a volatile field
 * and the supplied lock. The kind chosen at construction selects which object is built. The
 * generic fields hold that kind's inputs and are cast when used.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SingletonProvider implements SingletonDelegate {
    public FunctionDelegateInfo factory;
    /**
     * Volatile, so a thread that sees it non-null sees a fully constructed instance without taking
     * the lock.
     */
    public volatile ExtraSet instance;
    public final byte kind;
    public Object lifecycleOwner;
    public Object lock;
    public Object config;
    public Object options;
    public Object strategy;

    public SingletonProvider(byte i) {
        this.kind = i;
    }

    @Override
    public final Object create(Object obj, KProperty descriptor2) {
        Context context;
        switch (this.kind) {
            case 0:
                context = (Context) obj;
                StoreInstance buildSingle = (StoreInstance) this.instance;
                if (buildSingle == null) {
                    synchronized (this.lock) {
                        // Checked again inside the lock so two threads racing past the first check
                        // still build only one instance.
                        if ((StoreInstance) this.instance == null) {
                            // Uses the application context so the shared instance does not hold
                            // the caller's context.
                            Context applicationContext = context.getApplicationContext();
                            Object defaultFactory = hky.f;
                            StoreSerializer serializer = SerializerRegistry.serializer;
                            StoreConfig storeConfig = (StoreConfig) this.config;
                            ActionTask4 actionTask4 = new ActionTask4(applicationContext, this, (byte) 9);
                            StoreScope scope = StoreScope.DEFAULT;
                            hky storeFactory = new hky();
                            storeFactory.a = serializer;
                            storeFactory.b = storeConfig;
                            storeFactory.c = scope;
                            storeFactory.d = actionTask4;
                            storeFactory.e = LazyFactory7.create(new StoreInitializer(storeFactory, (byte) 0));
                            Logger6.log();
                            StoreDispatcher customDispatcher = (CustomStoreDispatcher) this.strategy;
                            // The factory function gets the application context and returns the
                            // list wrapped below as the only migration entry.
                            List list = (List) ((Function1) this.factory).invoke(applicationContext);
                            StoreOptions storeOptions = (StoreOptions) this.options;
                            // A null strategy falls back to a new DefaultStoreDispatcher.
                            StoreDispatcher dispatcher = customDispatcher == null ? new DefaultStoreDispatcher(0) : customDispatcher;
                            List migrations = Collections.singletonList(new ListTask(list, null, (byte) 22));
                            this.instance = new StoreInstance(storeFactory, migrations, dispatcher, storeOptions);
                        }
                        buildSingle = (StoreInstance) this.instance;
                    }
                }
                return buildSingle;
            default:
                Context context2 = (Context) obj;
                DeferredDataSource deferredDataSourceBuildSingle = (DeferredDataSource) this.instance;
                if (deferredDataSourceBuildSingle == null) {
                    // The inputs are read before taking the lock; only the check and the build
                    // happen under it.
                    Object lockObject = this.lock;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.lifecycleOwner;
                    SectionRegistry options = (SectionRegistry) this.config;
                    Emitter dataSourceOptions = (Emitter) this.strategy;
                    Function0 listener = (Function0) this.factory;
                    AliceComponent alice = (AliceComponent) this.options;
                    synchronized (lockObject) {
                        if ((DeferredDataSource) this.instance == null) {
                            Context applicationContext2 = context2.getApplicationContext();
                            // Unlike the store branch, this action keeps the original context, the
                            // component and the property descriptor.
                            ActionTask2 actionTask2 = new ActionTask2((byte) 25);
                            actionTask2.first = alice;
                            actionTask2.second = context2;
                            actionTask2.third = descriptor2;
                            Logger6.log();
                            this.instance = new DeferredDataSource(applicationContext2, lifecycleOwner, options, actionTask2, dataSourceOptions, listener);
                        }
                        deferredDataSourceBuildSingle = (DeferredDataSource) this.instance;
                    }
                }
                return deferredDataSourceBuildSingle;
        }
    }
}
