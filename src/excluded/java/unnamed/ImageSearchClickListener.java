/*
 * Click handler for the image-search screen whose kind selects the action on the shared
 * PreviewContext presenter: kind 0 confirms a captured image, kind 1 opens image picking and the
 * default toggles auto-shot. presenter must be set before any click. Kind 0 disables the gallery
 * picker after a capture, which makes later kind-1 clicks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.yandex.imagesearch.ImageSearchFragment;

import java.util.Objects;

public final class ImageSearchClickListener implements View.OnClickListener {
    public PreviewContext presenter;
    public final byte kind;

    public ImageSearchClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int sdkInt;
        switch (this.kind) {
            case 0:
                PreviewContext previewContext = this.presenter;
                previewContext.analytics.getClass();
                // Without a captured image, only captureState is formatted and no state changes.
                if (previewContext.capturedImage != null) {
                    previewContext.galleryPicker.enabled = false;
                    previewContext.cameraView.setActive(false);
                    previewContext.resultSheet.show();
                } else {
                    Objects.toString(previewContext.captureState);
                }
                break;
            case 1:
                GalleryPicker galleryPicker = this.presenter.galleryPicker;
                ImageSearchListener imageSearchListener = (ImageSearchListener) galleryPicker.listener;
                if (galleryPicker.enabled) {
                    Context contextRequireContext = ((ImageSearchFragment) imageSearchListener.fragment).requireContext();
                    sdkInt = Build.VERSION.SDK_INT;
                    // The system photo picker is used on SDK 33 and up, on SDK 30 to 32 with SDK
                    // extension version 2 or more, or when an activity resolves the PICK_IMAGES
                    // action. For example, SDK 31 with extension 1 and no resolving activity falls
                    // back to the gallery branch.
                    if (sdkInt >= 33 || ((sdkInt >= 30 && AndroidApiCompat.getSdkExtensionVersion() >= 2) || contextRequireContext.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112) != null)) {
                        if (sdkInt >= 33 || (sdkInt >= 30 && AndroidApiCompat.getSdkExtensionVersion() >= 2)) {
                            ((ImageSearchFragment) imageSearchListener.fragment).requireContext();
                        } else {
                            ((ImageSearchFragment) imageSearchListener.fragment).requireContext().getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
                        }
                        ((dim) imageSearchListener.launcher).a(UiHelpers2.createPhotoPickerConfig());
                    } else {
                        Context applicationContext = ((Activity) galleryPicker.activity).getApplicationContext();
                        String str = ImageSearchController.STORAGE_PERMISSION;
                        // Without the storage permission, the permission is requested with code 11
                        // and the gallery is not opened on this click; with it, openGallery runs
                        // at once.
                        if (!SharedUtils.isPermissionGranted(applicationContext, str)) {
                            ((ImageSearchFragment) galleryPicker.fragment).requestPermissions(new String[]{str}, 11);
                        } else {
                            galleryPicker.openGallery();
                        }
                    }
                }
                break;
            default:
                AutoShotController autoShot = this.presenter.autoShot;
                SharedPreferences sharedPreferences = autoShot.preferences;
                View view2 = autoShot.root;
                ImageView imageView = autoShot.toggle;
                HintPopup hintPopup = autoShot.hint;
                // Hint visibility decides the direction. When the hint is visible, auto-shot is
                // deactivated, the toggle recoloured and the preference saved as false; otherwise
                // the preference is saved as true before recolouring and activating.
                if (hintPopup.getVisibility() == 0) {
                    autoShot.deactivate();
                    imageView.setColorFilter(ContextCompat.getColor(view2.getContext(), 2131099917));
                    sharedPreferences.edit().putBoolean("image_search_auto_shot_activated", false).apply();
                } else {
                    sharedPreferences.edit().putBoolean("image_search_auto_shot_activated", true).apply();
                    imageView.setColorFilter(ContextCompat.getColor(view2.getContext(), 2131099918));
                    autoShot.activate();
                }
                break;
        }
    }
}
