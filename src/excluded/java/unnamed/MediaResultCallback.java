/*
 * Forwards media browser results to a ResultReceiver, and mode decides how each result is
 * packaged. Mode 0 wraps a single converted media item, mode 1 wraps a converted search list as a
 * parcelable array, and any other mode sends the result itself as the bundle. Code 0 signals
 * success. Code -1 is sent for a null search list, and for cancellation in mode 2 only.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.media3.session.legacy.MediaBrowserCompat$MediaItem;

import java.util.List;

public final class MediaResultCallback extends ResultBase {
    public final byte mode;
    public final ResultReceiver receiver;

    public MediaResultCallback(Object packageName, ResultReceiver resultReceiver, byte mode) {
        super(packageName);
        this.mode = mode;
        this.receiver = resultReceiver;
    }

    @Override
    public void onCancel() {
        switch (this.mode) {
            // Only mode 2 reports cancellation to the receiver; every other mode leaves it to the
            // base class.
            case 2 -> receiver.send(-1, null);
            default -> super.onCancel();
        }
    }

    @Override
    public final void onResult(Object result) {
        byte mode = this.mode;
        ResultReceiver resultReceiver = this.receiver;
        switch (mode) {
            case 0 -> {
                Bundle bundle = new Bundle();
                // The media3 legacy item is converted into the support-library MediaItem type
                // through that type's CREATOR.
                bundle.putParcelable("media_item", ParcelConversions.convertItem(
                    (MediaBrowserCompat$MediaItem) result,
                    android.support.v4.media.MediaBrowserCompat$MediaItem.CREATOR
                ));
                resultReceiver.send(0, bundle);
            }
            case 1 -> {
                List list = (List) result;
                // A null list sends -1 with no bundle. An empty list still sends 0 with an empty
                // array.
                if (list == null) {
                    resultReceiver.send(-1, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArray(
                        "search_results",
                        (Parcelable[]) ParcelConversions.convertItems(
                            list,
                            android.support.v4.media.MediaBrowserCompat$MediaItem.CREATOR
                        ).toArray(new android.support.v4.media.MediaBrowserCompat$MediaItem[0])
                    );
                    resultReceiver.send(0, bundle);
                }
            }
            // Here the result must already be a Bundle or null, or the cast throws.
            default -> resultReceiver.send(0, (Bundle) result);
        }
    }
}
