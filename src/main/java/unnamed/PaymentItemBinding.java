/*
 * Binds a payment item layout by looking up its required child views and keeping five of them for
 * later use. bind checks the required ids in a fixed order and stops at the first missing view, so
 * the failure message names exactly that view. getRoot returns the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaymentItemBinding implements ViewHolderContract {

    public ConstraintLayout rootLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView amountView;

    public static PaymentItemBinding bind(View view) {
        // i always holds the id currently being looked up, so it names the missing view when the
        // chain breaks. For example, if the title lookup returns null, i still holds the title id.
        int i = 2131428178;
        ImageView icon = (ImageView) ViewBindingUtils.find(2131428178, view);
        if (icon != null) {
            i = 2131429540;
            TextView title = (TextView) ViewBindingUtils.find(2131429540, view);
            if (title != null) {
                // The passed view itself is the root, so it must be a ConstraintLayout or this
                // cast throws.
                ConstraintLayout layout = (ConstraintLayout) view;
                i = 2131430072;
                // This view and the next two are required to exist but are not stored in the
                // binding.
                if ((LinearLayout) ViewBindingUtils.find(2131430072, view) != null) {
                    i = 2131430484;
                    if ((FrameLayout) ViewBindingUtils.find(2131430484, view) != null) {
                        i = 2131430505;
                        TextView subtitle = (TextView) ViewBindingUtils.find(2131430505, view);
                        if (subtitle != null) {
                            i = 2131430553;
                            if ((ImageView) ViewBindingUtils.find(2131430553, view) != null) {
                                i = 2131433742;
                                TextView amount = (TextView) ViewBindingUtils.find(2131433742, view);
                                if (amount != null) {
                                    PaymentItemBinding binding = new PaymentItemBinding();
                                    binding.rootLayout = layout;
                                    binding.iconView = icon;
                                    binding.titleView = title;
                                    binding.subtitleView = subtitle;
                                    binding.amountView = amount;
                                    Logger6.log();
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id held in i into
        // a readable name for the message.
        ErrorReporter3.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
