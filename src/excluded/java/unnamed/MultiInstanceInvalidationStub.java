/*
 * Serves binder transactions for multi-instance invalidation against the held service's shared
 * state. Code 1 registers a client callback under a name and replies with a new client id. Code 2
 * unregisters a callback and drops its id. Code 3 relays a list of invalidated tables from one
 * client to every other client registered under the same name. All three paths synchronize on
 * service.c, so they do not interleave with each other.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room3.MultiInstanceInvalidationService;

/**
 * Binder-заглушка сервиса инвалидации для нескольких экземпляров.
 */
public final class MultiInstanceInvalidationStub extends Binder implements InvalidationServiceInterface {

    public final MultiInstanceInvalidationService service;

    public MultiInstanceInvalidationStub(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
        // attachInterface lets queryLocalInterface in the same process return this object directly
        // rather than a proxy.
        attachInterface(this, InvalidationServiceInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            String str = InvalidationServiceInterface.DESCRIPTOR;
            // The interface-token check covers only codes 1 through 16777215. A token that does
            // not match makes enforceInterface throw.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(str);
            }
            // This code lies outside the checked range. It replies with the descriptor string
            // alone.
            if (code == 1598968902) {
                reply.writeString(str);
                return true;
            }
            // The top code of the range gets a success reply that carries 1.
            if (code == 16777215) {
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            }
            // clientId stays 0 unless registration succeeds, so a reply of 0 tells the caller it
            // was not registered.
            int clientId = 0;
            MultiInstanceInvalidationCallback callback = null;
            MultiInstanceInvalidationService service;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        int cookie1 = data.readInt();
                        String[] tables = data.createStringArray();
                        service = this.service;
                        synchronized (service.c) {
                            String tableName = (String) service.b.get(cookie1);
                            // An unknown sender cookie ends the transaction without writing
                            // anything to reply.
                            if (tableName == null) {
                                return true;
                            } else {
                                // A callback receives the tables only if its cookie differs from
                                // the sender's and its stored name matches, so a client never
                                // hears about its own change. For example, with clients 1 and 2
                                // under one name and client 3 under another, a change from client
                                // 1 reaches only client 2.
                                int count = service.c.beginBroadcast();
                                try {
                                    for (int i = 0; i < count; i++) {
                                        int cookie2 = (int) service.c.getBroadcastCookie(i);
                                        String tableName3 = (String) service.b.get(cookie2);
                                        if (cookie1 != cookie2 && tableName.equals(tableName3)) {
                                            // A RemoteException from one client is swallowed so
                                            // the loop still reaches the remaining clients.
                                            try {
                                                ((MultiInstanceInvalidationCallback) service.c.getBroadcastItem(i)).onInvalidation(tables);
                                            } catch (RemoteException ignored) {
                                            }
                                        }
                                    }
                                } finally {
                                    // finishBroadcast runs in finally, so the broadcast is closed
                                    // even when a callback throws an unchecked exception.
                                    service.c.finishBroadcast();
                                }
                            }
                        }
                        return true;
                    }
                } else {
                    IBinder readStrongBinder = data.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(MultiInstanceInvalidationCallback.DESCRIPTOR);
                        // A local object that implements the callback interface is used directly;
                        // any other binder is wrapped in a CallbackProxy. The register path below
                        // does the same.
                        if (queryLocalInterface != null && (queryLocalInterface instanceof MultiInstanceInvalidationCallback)) {
                            callback = (MultiInstanceInvalidationCallback) queryLocalInterface;
                        } else {
                            CallbackProxy proxy = new CallbackProxy();
                            callback = proxy;
                            proxy.binder = readStrongBinder;
                        }
                    }
                    int cookie = data.readInt();
                    service = this.service;
                    synchronized (service.c) {
                        service.c.unregister(callback);
                        service.b.remove(Integer.valueOf(cookie));
                    }
                    reply.writeNoException();
                    return true;
                }
            } else {
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(MultiInstanceInvalidationCallback.DESCRIPTOR);
                    if (queryLocalInterface != null && (queryLocalInterface instanceof MultiInstanceInvalidationCallback)) {
                        callback = (MultiInstanceInvalidationCallback) queryLocalInterface;
                    } else {
                        CallbackProxy proxy = new CallbackProxy();
                        callback = proxy;
                        proxy.binder = readStrongBinder;
                    }
                }
                String tableName = data.readString();
                // A null name skips registration, and the reply carries id 0.
                if (tableName != null) {
                    MultiInstanceInvalidationService service2 = this.service;
                    synchronized (service2.c) {
                        // The counter is incremented before register so the new id can serve as
                        // the cookie. If register returns false, the increment is undone. For
                        // example, with the counter at 4, success stores the name under 5 and
                        // replies 5; failure resets the counter to 4 and replies 0.
                        int nextId = service2.a + 1;
                        service2.a = nextId;
                        if (service2.c.register(callback, Integer.valueOf(nextId))) {
                            service2.b.put(nextId, tableName);
                            clientId = nextId;
                        } else {
                            service2.a--;
                        }
                    }
                }
                reply.writeNoException();
                reply.writeInt(clientId);
                return true;
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, is rethrown unchanged through
            // rethrrowUnchecked.
            throw rethrrowUnchecked(th);
        }
    }

    /**
     * The unchecked cast to T lets the method throw a checked exception without declaring it. It
     * never returns normally; the RuntimeException return type only allows callers to write throw.
     */
    private static <T extends Throwable> RuntimeException rethrrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
