package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runs its check when a page is attached and ignores recycled pages.
 */
public final class PageMatchParentChecker implements PageLifecycleListener {

    @Override
    public final void onPageRecycled(View page) {

    }

    // Every page must use match_parent for both width and height.
    @Override
    public final void onPageAttached(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerViewLayoutParams) view.getLayoutParams();
        // -1 is MATCH_PARENT. wrap_content (-2) or a fixed size in either dimension fails.
        if (layoutParams.width != -1 || layoutParams.height != -1) {
            StateChecks.fail("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }
}
