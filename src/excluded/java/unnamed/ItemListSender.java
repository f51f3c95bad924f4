/*
 * Sends a list of media items to a controller callback. Each item is turned into a bundle, and the
 * immutable result is wrapped in a ListTransport. The byte id chosen at construction decides
 * whether the list is reported as set or as updated. The holder and items fields must be assigned
 * before sendItems runs, because the session is read from the holder.
 */
package unnamed;

import android.os.RemoteException;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ItemListSender implements ControllerTask {
    public final byte $id;
    public ListHolder4 this$0;
    public List items;

    public ItemListSender(byte i) {
        this.$id = i;
    }

    @Override // unnamed.ControllerTask
    public final void sendItems(ControllerCallback callback, int i) throws RemoteException {
        switch (this.$id) {
            // Id 0 reports a full set and passes true as the last flag. Any other id takes the
            // update branch, which reports the same converted list.
            case 0: {
                ListHolder4 holder = this.this$0;
                List list = this.items;
                SessionInfo session = holder.session;
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int index = 0; index < list.size(); index++) {
                    builder.add(((MediaSourceItem) list.get(index)).toBundle(true));
                }
                ImmutableList built = builder.build();
                callback.onItemsSet(session, i, new ListTransport(built), true);
                return;
            }
            default: {
                ListHolder4 holder = this.this$0;
                List list = this.items;
                SessionInfo session = holder.session;
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int index = 0; index < list.size(); index++) {
                    builder.add(((MediaSourceItem) list.get(index)).toBundle(true));
                }
                ImmutableList built = builder.build();
                callback.onItemsUpdated(session, i, new ListTransport(built));
                return;
            }
        }
    }
}
