/*
 * View binding for a payment sheet layout. inflate builds the view tree from a layout resource
 * without attaching it to the parent and looks up each required child by id. It returns a binding
 * holding all of them, and getRoot gives the root LinearLayout. The lookups run in a fixed nested
 * order, and n10 holds the id being looked up, so the failure message names the first missing
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.payment.sdk.ui.view.HeaderView;
import com.yandex.payment.sdk.ui.view.PersonalInfoView;
import com.yandex.payment.sdk.ui.view.ProgressResultView;

public final class PaymentSheetBinding
implements ViewHolderContract {

    /**
     * All 14 fields are non-null on any binding returned by inflate, since a missing view stops
     * inflate before the binding is built.
     */
    public CheckBox agreeCheckBox;
    public TextView amountText;
    public TextView subtitleText;
    public FrameLayout containerFrame;
    public HeaderView header;
    public FrameLayout overlayFrame;
    public LinearLayout rootLayout;
    public ScrollView scrollContainer;
    public ConstraintLayout contentLayout;
    public ImageView logoImage;
    public ProgressResultView progressResult;
    public TextView titleText;
    public ImageView closeIcon;
    public PersonalInfoView personalInfo;

    /**
     * Precondition: the layout must contain all 13 child ids looked up below, with matching view
     * types, or the cast fails.
     */
    public static PaymentSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the root view itself.
        View view = layoutInflater.inflate(2131625529, viewGroup, false);
        // n10 is set to each id just before its lookup, so on failure it holds the id that
        // returned null.
        int n10 = 2131429352;
        FrameLayout containerFrame = (FrameLayout) ViewBindingUtils.find(2131429352, view);
        if (containerFrame != null) {
            n10 = 2131429408;
            TextView titleText = (TextView) ViewBindingUtils.find(2131429408, view);
            if (titleText != null) {
                // The root needs no lookup; it is cast to LinearLayout, and n10 still holds the
                // title id at this point.
                LinearLayout rootLayout = (LinearLayout) view;
                n10 = 2131429569;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindingUtils.find(2131429569, view);
                if (contentLayout != null) {
                    n10 = 2131430489;
                    HeaderView header = (HeaderView) ViewBindingUtils.find(2131430489, view);
                    if (header != null) {
                        n10 = 2131432013;
                        FrameLayout overlayFrame = (FrameLayout) ViewBindingUtils.find(2131432013, view);
                        if (overlayFrame != null) {
                            n10 = 2131432325;
                            ImageView logoImage = (ImageView) ViewBindingUtils.find(2131432325, view);
                            if (logoImage != null) {
                                n10 = 2131432326;
                                TextView subtitleText = (TextView) ViewBindingUtils.find(2131432326, view);
                                if (subtitleText != null) {
                                    n10 = 2131432361;
                                    ImageView closeIcon = (ImageView) ViewBindingUtils.find(2131432361, view);
                                    if (closeIcon != null) {
                                        n10 = 2131432370;
                                        TextView amountText = (TextView) ViewBindingUtils.find(2131432370, view);
                                        if (amountText != null) {
                                            n10 = 2131432371;
                                            PersonalInfoView personalInfo = (PersonalInfoView) ViewBindingUtils.find(2131432371, view);
                                            if (personalInfo != null) {
                                                n10 = 2131432492;
                                                ProgressResultView progressResult = (ProgressResultView) ViewBindingUtils.find(2131432492, view);
                                                if (progressResult != null) {
                                                    n10 = 2131432733;
                                                    CheckBox agreeCheckBox = (CheckBox) ViewBindingUtils.find(2131432733, view);
                                                    if (agreeCheckBox != null) {
                                                        n10 = 2131432775;
                                                        ScrollView scrollContainer = (ScrollView) ViewBindingUtils.find(2131432775, view);
                                                        if (scrollContainer != null) {
                                                            // Reached only after all 13 lookups succeed; only
                                                            // then is the binding created and every field
                                                            // assigned.
                                                            PaymentSheetBinding binding = new PaymentSheetBinding();
                                                            binding.rootLayout = rootLayout;
                                                            binding.containerFrame = containerFrame;
                                                            binding.titleText = titleText;
                                                            binding.contentLayout = contentLayout;
                                                            binding.header = header;
                                                            binding.overlayFrame = overlayFrame;
                                                            binding.logoImage = logoImage;
                                                            binding.subtitleText = subtitleText;
                                                            binding.closeIcon = closeIcon;
                                                            binding.amountText = amountText;
                                                            binding.personalInfo = personalInfo;
                                                            binding.progressResult = progressResult;
                                                            binding.agreeCheckBox = agreeCheckBox;
                                                            binding.scrollContainer = scrollContainer;
                                                            Logger6.log();
                                                            return binding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. Example: if the header lookup fails, n10 is
        // 2131430489, and that id's resource name is appended to "Missing required view with ID:
        // ".
        ErrorReporter3.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(n10)));
        // Reached only if fail returns normally.
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the inflated root, the same view the lookups searched.
        return this.rootLayout;
    }
}
