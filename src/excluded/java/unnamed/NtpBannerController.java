/*
 * Undoes a banner's touch handling and closes the popup anchored to it. This happens only when the
 * ntp_banner_enabled pref is true, and that pref defaults to false.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.yandex.browser.YandexBrowserMainActivity;

public final class NtpBannerController {

    public final SettingsHost activity;

    public final ClientConfig bannerHolderProvider;

    public NtpBannerController(YandexBrowserMainActivity activity, ClientConfig bannerHolderProvider) {
        this.activity = activity;
        this.bannerHolderProvider = bannerHolderProvider;
    }

    public final void detachBanner(AdViewHolder banner, ImageView bannerDummyView) {
        BannerPopupController controller;
        ImageView dummy = bannerDummyView;

        if (PrefUtils.getBooleanWithDefault(NtpBannerPrefs.store, "ntp_banner_enabled", false)) {
            controller = (BannerPopupController) this.bannerHolderProvider.get();

            // The banner's own view takes the place of the dummy image when the banner and its
            // view are present.
            if (banner != null) {
                View view = banner.bannerView;

                if (view != null) {
                    dummy = (ImageView) view;
                }
            }
            if (dummy != null) {
                controller.getClass();
                ViewParent viewParent = dummy.getParent();
                if (viewParent != null) {
                    // Lets the parent intercept touches again, after which the view's listeners
                    // are cleared.
                    viewParent.requestDisallowInterceptTouchEvent(false);
                }
                dummy.setOnTouchListener(null);
                dummy.setOnClickListener(null);
            }
            // The popup is dismissed only if the controller is still anchored to this view. This
            // also matches when both are null.
            if (controller.anchorView == dummy) {
                controller.popup.dismiss();
                controller.anchorView = null;
                controller.anchorHolder = null;
            }
        }
    }
}
