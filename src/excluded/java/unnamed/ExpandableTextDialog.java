/*
 * Configures a dialog in three ways. It cuts the title and subtitle to two lines with an end
 * ellipsis when either text is longer. It sizes the dialog width to the smaller of the display's
 * width and height after margins. It reports content bounds spanning the full screen width and a
 * fraction of the screen height. bindViews decides from TextView line counts, which are 0 before
 * layout, so an early call takes the early return.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public final class ExpandableTextDialog extends BaseDialog {
    /**
     * Fraction of the screen height used by getContentBounds. It defaults to 0, which gives a
     * zero-height rectangle.
     */
    public double aspectRatio;
    /**
     * 0 means not yet computed. createDialog fills it on first use and reuses it afterwards.
     */
    public int dialogWidth;

    public ExpandableTextDialog(Activity activity, PassportUiWrapper wrapper) {
        super(activity, wrapper);
    }

    @Override
    public final void bindViews(View root) {
        this.titleView = (TextView) root.findViewById(R.id.title);
        this.subtitleView = (TextView) root.findViewById(R.id.subtitle);

        // A missing view counts as zero lines. If both texts have at most one line, nothing is
        // changed and earlier max-lines settings stay.
        boolean bothShort = ((this.titleView != null ? this.titleView.getLineCount() : 0) < 2)
                && ((this.subtitleView != null ? this.subtitleView.getLineCount() : 0) < 2);
        if (bothShort) {
            return;
        }

        // For example, a title of 3 lines with a subtitle of 1 clamps both to two lines. A title
        // and subtitle of exactly 2 lines each take the else branch, which removes any limit.
        boolean needsReduce = ((this.titleView != null ? this.titleView.getLineCount() : 0) > 2)
                || ((this.subtitleView != null ? this.subtitleView.getLineCount() : 0) > 2);

        // Texts longer than two lines are cut to two lines, otherwise they are shown in full.
        if (needsReduce) {
            TextUtils.TruncateAt ellipsis = TextUtils.TruncateAt.END;

            TextView titleView = this.titleView;
            if (titleView != null) {
                titleView.setMaxLines(2);
                titleView.setEllipsize(ellipsis);
            }
            TextView subtitleView = this.subtitleView;
            if (subtitleView != null) {
                subtitleView.setMaxLines(2);
                subtitleView.setEllipsize(ellipsis);
            }
        } else {
            TextView titleView = this.titleView;
            if (titleView != null) {
                titleView.setMaxLines(Integer.MAX_VALUE);
                titleView.setEllipsize(null);
            }
            TextView subtitleView = this.subtitleView;
            if (subtitleView != null) {
                subtitleView.setMaxLines(Integer.MAX_VALUE);
                subtitleView.setEllipsize(null);
            }
        }
    }

    @Override
    public final Rect getContentBounds() {
        Point size = this.wrapper.getScreenSize();
        // A 1080x2400 screen with aspectRatio 0.5 gives Rect(0, 0, 1080, 1200); the int cast
        // truncates any fraction.
        return new Rect(0, 0, size.x, (int) (aspectRatio * size.y));
    }

    @Override
    public final Dialog createDialog() {
        if (this.dialogWidth == 0) {
            PassportUiWrapper wrapper = this.wrapper;
            Point displaySize = wrapper.getDisplaySize();
            // Both margins are subtracted from each dimension. With a 1080x2400 display and
            // margins 16 and 24, the width is 1040 and the height 2360, so dialogWidth becomes
            // 1040; in landscape the height is the bound.
            int visibleWidth = new Rect(0, 0, displaySize.x, displaySize.y).width() - (this.marginHorizontal + this.marginVertical);

            Point displaySize2 = wrapper.getDisplaySize();
            this.dialogWidth = Math.min(visibleWidth,
                    new Rect(0, 0, displaySize2.x, displaySize2.y).height() - (this.marginHorizontal + this.marginVertical));
        }

        View contentView = getContentView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = this.dialogWidth;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the content fills the window height.
        params.height = -1;
        contentView.setClipToOutline(true);

        getDialog().setContentView(getContentView(), getContentView().getLayoutParams());

        Dialog dialog = getDialog();
        dialog.setOnCancelListener(this.cancelListener);
        dialog.setOnDismissListener(this.dismissListener);

        Window window = dialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the clipped content view is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        Dialog result = getDialog();
        // setupDialog runs last, after the content and both listeners are attached.
        setupDialog(result);
        return result;
    }
}
