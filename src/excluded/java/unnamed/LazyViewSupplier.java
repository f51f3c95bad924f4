/*
 * Implements Provider6 in a single class whose kind byte selects what get returns from the target
 * object. Most kinds cast target and return it, one of its fields, or the result of calling it. A
 * few kinds do more: one builds and caches the sync-login accounts provider, two read a bitmap
 * from a camera image slot, and one chooses between a size and a count. The HeldValue constructor
 * fixes kind 10; other kinds use target as assigned after construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.yandex.alicekit.core.slideup.SlidingBehavior;
import com.yandex.browser.lib.dataimport.ImportGoogleDataActivity;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyViewSupplier implements Provider6 {
    public final byte kind;
    public Object target;

    public LazyViewSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind 10, whose get returns the held value unchanged.
     */
    public LazyViewSupplier(HeldValue heldValue) {
        this.kind = (byte) 10;
        this.target = heldValue;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return (ViewGroup) ((PlaybackCore) target).container;
            case 1:
                // Kind 1 creates the accounts provider once and stores it on the controller, so
                // later calls return that same TypeTag.
                SyncLoginController syncLoginController = (SyncLoginController) target;
                SyncLoginHost host = (SyncLoginHost) syncLoginController.host;
                TypeTag typeTag = (TypeTag) syncLoginController.accountsProvider;
                if (typeTag == null) {
                    FragmentActivity activity = host.activity;
                    Context context = host.environment.context;
                    syncLoginController.getController();
                    Integer initialValue = 0;
                    new MutableLiveData(initialValue);
                    int flag = DisplayUtils.DEFAULT_FLAG;
                    int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                    new MutableLiveData();
                    syncLoginController.getController();
                    host.prepare();
                    typeTag = new TypeTag((byte) 20);
                    Logger6.afterCreate();
                    syncLoginController.accountsProvider = typeTag;
                }
                return typeTag;
            case 2:
                return ((ValueFactory) target).create();
            case 3:
                return new SlidingBehavior(((BehaviorHost) target).context);
            case 4:
                Provider6 provider = (Provider6) ((ActionHolder3) target).provider;
                // A missing inner provider yields ListUtils2.ofNullable(null) rather than a
                // failure.
                return ListUtils2.ofNullable(provider != null ? (ActivityResultRegistrarProvider2) provider.get() : null);
            case 5:
                return (DownloadNotificationsController) target;
            case 6:
                // The image slot holds an AtomicReference; an empty slot returns null instead of a
                // bitmap.
                SmartCameraImageSource smartCameraImageSource = (SmartCameraImageSource) ((AtomicReference) ((CameraPreview) target).imageSlot.reference).get();
                if (smartCameraImageSource != null) {
                    return smartCameraImageSource.toBitmap();
                }
                return null;
            case 7:
                return (ResultValue) ((ReceiverValueGetter2) target).invoke();
            case 8:
                return Integer.valueOf(((ImportGoogleDataActivity) target).getResources().getDimensionPixelSize(R.dimen.imp_google_fab_size));
            case 9:
                CountSource countSource = (CountSource) ((ComponentLambdaFactory) target).get();
                // A nonzero size wins: size 3 returns 3, while size 0 with count 5 returns 5.
                if (countSource.getSize() != 0) {
                    return Integer.valueOf(countSource.getSize());
                }
                return Integer.valueOf(countSource.getCount());
            case 10:
                return (HeldValue) target;
            case 11:
                return ((ViewGroup) target).getPaddingBottom();
            case 12:
                String label = ((CameraSession) target).config.label;
                // A null label is returned as "" rather than null.
                return label == null ? "" : label;
            case 13:
                return (SwitchState) ((SwitchLambda8) target).invoke();
            case 14:
                return (SwitchState) target;
            case 15:
                return ((StateSource) target).current();
            case 16:
                return (Bitmap) target;
            case 17:
                SmartCameraImageSource smartCameraImageSource2 = (SmartCameraImageSource) ((AtomicReference) ((CameraCapture) target).imageSlot.reference).get();
                if (smartCameraImageSource2 != null) {
                    return smartCameraImageSource2.toBitmap();
                }
                return null;
            case 18:
                return ((CookieStorage2) ((ComponentLambdaFactory) target).get()).snapshot();
            // Every kind above 18, not just 19, treats target as a TextView.
            default:
                return ((TextView) target).getLayout();
        }
    }
}
