/*
 * Holds the views of one inflated layout: a scrollable area with an icon, title and subtitle text
 * and a shimmer binding, plus a divider and an overlay. getRoot returns the root FrameLayout for
 * the holder contract, and it returns null until root is assigned.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class ViewHolder implements ViewHolderContract {
    public FrameLayout root;
    public NestedScrollView scrollView;
    public ImageView icon;
    public AiCongratulateBinding shimmer;
    public TextView titleView;
    public TextView subtitleView;
    public View divider;
    public ConstraintLayout container;
    public View overlay;

    @Override
    public final View getRoot() {
        return root;
    }
}
