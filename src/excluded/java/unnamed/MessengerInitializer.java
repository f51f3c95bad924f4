/*
 * Wires a host into messaging at construction. The host is wrapped in a HostAdapter, which two
 * HostAdapterCallback variants share; one is registered with the account observer registry and the
 * other subscribed to the event source. The adapter is kept as holder beside the dispatcher.
 * Finally, a task carrying the ready callback and the host is posted to the main looper, so it
 * runs after the constructor returns, on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class MessengerInitializer {
    public final ComponentLambdaFactory dispatcher;
    public final Object holder;
    public final Context context;

    public MessengerInitializer(Context context, EventSource notifier, AccountObserverRegistry loginRegistry, HostHandle host, ComponentLambdaFactory dispatcher, ReadyCallback readyCallback) {
        this.context = context;

        HostAdapter adapter = new HostAdapter();
        adapter.delegate = host;

        HostAdapterCallback loginListener = new HostAdapterCallback((byte) 0);
        loginListener.adapter = adapter;
        Logger6.ensureInit();
        loginRegistry.register(loginListener);

        HostAdapterCallback jsListener = new HostAdapterCallback((byte) 1);
        jsListener.adapter = adapter;
        Logger6.ensureInit();
        notifier.subscribe(jsListener);

        Logger6.ensureInit();
        this.holder = adapter;
        this.dispatcher = dispatcher;

        Handler mainHandler = new Handler(context.getMainLooper());
        EventTask2 runnable = new EventTask2((byte) 23);
        runnable.callback = readyCallback;
        runnable.host = host;
        Logger6.ensureInit();
        mainHandler.post(runnable);
    }
}
