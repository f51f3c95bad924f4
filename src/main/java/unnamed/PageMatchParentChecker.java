package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs its check when a page is attached and ignores recycled pages.
 */
public final class PageMatchParentChecker implements RecyclerView.OnChildAttachStateChangeListener {

    @Override
    public final void onChildViewDetachedFromWindow(View page) {

    }

    // Every page must use match_parent for both width and height.
    @Override
    public final void onChildViewAttachedToWindow(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // wrap_content or a fixed size in either dimension fails.
        if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT
                || layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            StateChecks.fail("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }
}
