/*
 * Client-side Binder proxy. sendRequest marshals the interface token, the string argument, the
 * bundle and the callback binder, then makes a synchronous transaction 1 on remote. It rethrows
 * any exception the remote side wrote into the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateProviderProxy implements RemoteCallback {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final void sendRequest(String argument, Bundle extras, AppUpdateCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
         data.writeString(argument);
         // The 1 marks a present Parcelable ahead of its contents, so extras must be non-null or
         // writeToParcel throws.
         data.writeInt(1);
         extras.writeToParcel(data, 0);
         data.writeStrongInterface(callback);
         this.remote.transact(1, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

}
