/*
 * View binding for a contact form layout. bind looks up each required child of a root view in turn
 * and, only if all are present, builds a binding of type 0 that holds the root and selected
 * children. On the first missing child it reports the missing resource name through ErrorReporter3
 * and returns null. getRoot returns rootLayout cast to the root class that matches type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.payment.sdk.ui.view.PersonalInfoView;
import com.yandex.payment.sdk.ui.view.ProgressResultView;

// Shared by several layouts; type selects the class of the root view.
public final class ContactFormBinding implements ViewHolderContract {
    /**
     * Root view; its runtime class must match type for the cast in getRoot to succeed.
     */
    public ViewGroup rootLayout;

    public View inputLayoutOne;
    public View inputLayoutTwo;
    public View inputEditOne;
    /**
     * Typed as TextView, unlike the other children, which are stored as plain View.
     */
    public TextView inputEditTwo;
    public View iconImage;
    public View submitButton;
    public View closeImage;
    /**
     * Root class selector: 0 LinearLayout, 1 RootFrameView, 2 RootContainerView, 3
     * PersonalInfoView, anything else ProgressResultView. bind always uses 0.
     */
    public final byte type;

    public ContactFormBinding(byte type) {
        this.type = type;
    }

    /**
     * Each lookup must return non-null for the next to run. Each result is cast to its widget
     * class, so a view of the wrong class throws ClassCastException instead of being reported.
     */
    public static ContactFormBinding bind(View view) {
        int resId;

        // resId is set before every lookup, so after a failure it still holds the missing ID; for
        // example, it holds inputEditTwo when only that view is absent.
        resId = R.id.inputLayoutOne;
        TextInputLayout inputLayoutOne = (TextInputLayout) ViewBindingUtils.find(resId, view);
        if (inputLayoutOne != null) {

            resId = R.id.inputLayoutTwo;
            TextInputLayout inputLayoutTwo = (TextInputLayout) ViewBindingUtils.find(resId, view);
            if (inputLayoutTwo != null) {

                resId = R.id.inputLayoutUnused;
                ConstraintLayout unusedLayout = (ConstraintLayout) ViewBindingUtils.find(resId, view);
                if (unusedLayout != null) {

                    resId = R.id.inputEditOne;
                    TextInputEditText inputEditOne = (TextInputEditText) ViewBindingUtils.find(resId, view);
                    if (inputEditOne != null) {

                        resId = R.id.inputEditTwo;
                        TextInputEditText inputEditTwo = (TextInputEditText) ViewBindingUtils.find(resId, view);
                        if (inputEditTwo != null) {

                            resId = R.id.contact_form_subtitle;
                            TextView contactFormSubtitle = (TextView) ViewBindingUtils.find(resId, view);
                            if (contactFormSubtitle != null) {

                                resId = R.id.contact_form_title;
                                ImageView contactFormTitle = (ImageView) ViewBindingUtils.find(resId, view);
                                if (contactFormTitle != null) {

                                    resId = R.id.submitButton;
                                    Button submitButton = (Button) ViewBindingUtils.find(resId, view);
                                    if (submitButton != null) {

                                        resId = R.id.checkStatusButton;
                                        NestedScrollView checkStatusButton = (NestedScrollView) ViewBindingUtils.find(resId, view);
                                        if (checkStatusButton != null) {

                                            resId = R.id.closeImage;
                                            ImageView closeImage = (ImageView) ViewBindingUtils.find(resId, view);
                                            if (closeImage != null) {

                                                // The root itself is cast to LinearLayout, matching
                                                // the type 0 set just below.
                                                LinearLayout rootLayout = (LinearLayout) view;
                                                ContactFormBinding binding = new ContactFormBinding((byte) 0);
                                                binding.rootLayout = rootLayout;
                                                binding.inputLayoutOne = inputLayoutOne;
                                                binding.inputLayoutTwo = inputLayoutTwo;
                                                binding.inputEditOne = inputEditOne;
                                                binding.inputEditTwo = inputEditTwo;
                                                // The ImageView found under contact_form_title is
                                                // stored as iconImage.
                                                binding.iconImage = contactFormTitle;
                                                binding.submitButton = submitButton;
                                                binding.closeImage = closeImage;

                                                Logger6.trace();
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

        // getResourceName turns the failed resId into its resource name for the message.
        String resName = view.getResources().getResourceName(resId);
        ErrorReporter3.report("Missing required view with ID: ".concat(resName));
        return null;
    }

    @Override
    public final View getRoot() {
        // A root of a different class than type expects throws ClassCastException here.
        switch (type) {
            case 0:
                return (LinearLayout) rootLayout;
            case 1:
                return (RootFrameView) rootLayout;
            case 2:
                return (RootContainerView) rootLayout;
            case 3:
                return (PersonalInfoView) rootLayout;
            default:
                return (ProgressResultView) rootLayout;
        }
    }
}
