/*
 * Receives media-controller callback transactions over Binder, decodes each call's arguments from
 * the incoming Parcel, and forwards selected events to a weakly held callback object, tagged with
 * their transaction code. onTransact checks the interface token, answers the descriptor query and
 * then dispatches by code. Some codes forward through b; others call Logger3.unsupported() and
 * report the transaction as not handled. Because the target is held through a WeakReference, every
 * forward first fetches it and silently drops the event once the target has been collected.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public abstract class MediaControllerCallbackStub extends Binder implements MediaControllerCallback {

    /**
     * Held weakly so this Binder object does not keep the callback reachable; a null from get()
     * means the event is dropped.
     */
    private final WeakReference<android.support.v4.media.session.a> callbackRef;

    public final IBinder asBinder() {
        return this;
    }

    public MediaControllerCallbackStub(android.support.v4.media.session.a callback) {
        // Registering the descriptor with attachInterface lets queryLocalInterface hand this
        // object straight to callers in the same process.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        callbackRef = new WeakReference<>(callback);
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 through 16777215 form the user transaction range, FIRST_CALL_TRANSACTION to
        // LAST_CALL_TRANSACTION. For these codes the Parcel must begin with this descriptor, and
        // enforceInterface throws SecurityException if it does not.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, which lies outside the range above, so a
        // caller asking for the descriptor gets it written to reply without any token check.
        if (code == 1598968902) {
            reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
            return true;
        }
        // Only case 11 sets this flag.
        boolean isActive = false;
        switch (code) {
            case 1: {
                String event = data.readString();
                Bundle extras = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
                android.support.v4.media.session.a callback = callbackRef.get();
                if (callback != null) {
                    // The event name and the optional Bundle become b's second and third
                    // arguments, under code 1.
                    callback.b(1, event, extras);
                }
                break;
            }
            // Codes 2 and 4 through 8 return false, so the caller sees the transaction as not
            // handled; cases 4 to 8 still read their arguments from the Parcel first.
            case 2:
                Logger3.unsupported();
                return false;
            case 3:
                PlaybackStateCompat playbackState = (PlaybackStateCompat) ParcelReader.readTypedObject(data, PlaybackStateCompat.CREATOR);
                // Routed through onPlaybackStateChanged, so a remote call and a direct call both
                // forward under code 2 rather than 3.
                this.onPlaybackStateChanged(playbackState);
                break;
            case 4: {
                MediaMetadataCompat metadata = (MediaMetadataCompat) ParcelReader.readTypedObject(data, MediaMetadataCompat.CREATOR);
                Logger3.unsupported();
                return false;
            }
            case 5: {
                data.createTypedArrayList(MediaSessionCompat$QueueItem.CREATOR);
                Logger3.unsupported();
                return false;
            }
            case 6: {
                CharSequence title = (CharSequence) ParcelReader.readTypedObject(data, TextUtils.CHAR_SEQUENCE_CREATOR);
                Logger3.unsupported();
                return false;
            }
            case 7: {
                Bundle extras = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
                Logger3.unsupported();
                return false;
            }
            case 8: {
                ParcelableVolumeInfo volumeInfo = (ParcelableVolumeInfo) ParcelReader.readTypedObject(data, ParcelableVolumeInfo.CREATOR);
                Logger3.unsupported();
                return false;
            }
            case 9: {
                int repeatMode = data.readInt();
                android.support.v4.media.session.a callback = callbackRef.get();
                if (callback != null) {
                    callback.b(9, repeatMode, null);
                }
                break;
            }
            case 10: {
                int value = data.readInt();
                break;
            }
            case 11: {
                // Any nonzero int counts as true: 0 gives false, while 1 or 5 gives true.
                if (data.readInt() != 0) {
                    isActive = true;
                }
                android.support.v4.media.session.a callback = callbackRef.get();
                if (callback != null) {
                    callback.b(11, isActive, null);
                }
                break;
            }
            case 12: {
                int shuffleMode = data.readInt();
                android.support.v4.media.session.a callback = callbackRef.get();
                if (callback != null) {
                    callback.b(12, shuffleMode, null);
                }
                break;
            }
            case 13: {
                android.support.v4.media.session.a callback = callbackRef.get();
                // Code 13 carries no arguments, so b receives two nulls.
                if (callback != null) {
                    callback.b(13, null, null);
                }
                break;
            }
            default:
                // Codes with no case fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
        return true;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
        android.support.v4.media.session.a callback = callbackRef.get();
        if (callback != null) {
            callback.b(2, playbackState, null);
        }
    }
}
