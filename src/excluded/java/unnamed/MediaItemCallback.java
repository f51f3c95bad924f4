/*
 * Delivers a media lookup result to a waiting receiver, and kind chooses how. Kind 0 sends one
 * item, kind 1 sends search results, and any other value turns a list of items into parcels for a
 * CardAnimator. Flags inherited from MediaResult decide whether kinds 0 and 1 report failure
 * instead of data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.os.ResultReceiver;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemCallback extends MediaResult {

    /**
     * Selects the branch and the types that both the result and the stored receiver object are
     * cast to.
     */
    public final byte kind;
    public final Object receiver;

    public MediaItemCallback(Object it, Object item, byte kind) {
        super(it);
        this.kind = kind;
        this.receiver = item;
    }

    @Override
    public final void onResultSent(Object it) {
        byte b = this.kind;
        Object item = this.receiver;
        switch (b) {
            case 0: {
                MediaBrowserCompat$MediaItem media = (MediaBrowserCompat$MediaItem) it;
                ResultReceiver receiver = (ResultReceiver) item;
                // With flag bit 2 set, receiver c gets -1 and no bundle, even when an item is
                // present.
                if ((this.flags & 2) != 0) {
                    receiver.c(-1, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("media_item", media);
                    receiver.c(0, bundle);
                }

                return;
            }
            case 1: {
                List list = (List) it;
                ResultReceiver receiver = (ResultReceiver) item;
                // A null list or flag bit 4 leads to the -1 reply; otherwise the list is copied
                // into a MediaItem array under search_results.
                if ((this.flags & 4) == 0 && list != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArray("search_results", (Parcelable[]) list.toArray(new MediaBrowserCompat$MediaItem[0]));
                    receiver.c(0, bundle);
                } else {
                    receiver.c(-1, null);
                }

                return;
            }
            default: {
                List list0 = (List) it;
                ArrayList list1;
                if (list0 != null) {
                    list1 = new ArrayList(list0.size());
                    for (MediaBrowserCompat$MediaItem mediaItem : (List<MediaBrowserCompat$MediaItem>) list0) {
                        // Each item gets its own fresh Parcel, and this method does not recycle
                        // it; a null input list reaches deliverItems as null, not empty.
                        Parcel parcelObtain = Parcel.obtain();
                        mediaItem.writeToParcel(parcelObtain, 0);
                        list1.add(parcelObtain);
                    }
                } else {
                    list1 = null;
                }

                ((CardAnimator) item).deliverItems(list1);
                return;
            }
        }
    }
}
