/*
 * Returns one view-related object from a bottom sheet host per invoke, with the object picked by
 * the byte given at construction. Codes 0 to 7 each look up one fixed view id through
 * host.findView. Any other code returns the content view's bottom sheet behavior.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.yandex.browser.neurotools.bottomsheet.ui.container.NeurotoolsBottomSheetBehavior;

import kotlin.jvm.functions.Function0;

import ru.yandex.searchplugin.view.BoundedLinearLayout;

public final class ViewResolver implements Function0 {
    public final byte classId;
    /**
     * Must be set before invoke, since every branch dereferences it.
     */
    public BottomSheetHost host;

    public ViewResolver(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            // Any other classId returns the bottom sheet behavior of the content view; its layout
            // params must be CoordinatorLayout.LayoutParams or the cast throws.
            default: {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) host.getContentView().getLayoutParams();
                return (NeurotoolsBottomSheetBehavior) layoutParams.getBehavior();
            }
            case 0: {
                // The casts make a view of the wrong type fail here with ClassCastException rather
                // than at the caller; codes 2, 4 and 7 return the found view without a cast.
                return (LinearLayout) host.findView(R.id.omnibox_qr_card);
            }
            case 1: {
                return (CoordinatorLayout) host.findView(R.id.omnibox_single_card);
            }
            case 2: {
                return host.findView(R.id.omnibox_qr_answer_icon);
            }
            case 3: {
                return (BoundedLinearLayout) host.findView(R.id.omnibox_qr_layout);
            }
            case 4: {
                return host.findView(R.id.omnibox_qr_title);
            }
            case 5: {
                return (ImageView) host.findView(R.id.omnibox_qr_image);
            }
            case 6: {
                return (FrameLayout) host.findView(R.id.omnibox_drop_shadow);
            }
            case 7: {
                return host.findView(R.id.omnibox_barcode_answer_icon);
            }
        }
    }
}
