/*
 * Wraps a ViewPager page-change listener so that positions reach the delegate mirrored from the
 * end of the page list. This happens only while the RtlViewPager is laid out right to left and has
 * a base adapter; otherwise values pass through unchanged. Scroll-state changes are stored in the
 * pager's scrollState field before they are forwarded.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class RtlPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ViewPager.OnPageChangeListener delegate;
    public final RtlViewPager viewPager;

    public RtlPageChangeListener(RtlViewPager viewPager, ViewPager.OnPageChangeListener delegate) {
        this.viewPager = viewPager;
        this.delegate = delegate;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPx) {
        RtlViewPager viewPager = this.viewPager;
        PagerAdapter adapter = RtlViewPager.getBaseAdapter(viewPager);
        boolean isRtl = androidx.appcompat.widget.ViewUtils.isLayoutRtl(viewPager);
        if (isRtl && adapter != null) {
            int count = adapter.getCount();
            int remaining = (int) (viewPager.getWidth() * 0.0F) + offsetPx;
            // Consume the scroll offset page by page, then mirror the position for RTL.
            for (; position < count && remaining > 0; position++, remaining -= (int) (viewPager.getWidth() * 1.0F)) {}
            // For example, with 5 pages, a width of 100, position 1 and offsetPx 30, the loop
            // advances once to position 2 with 70 left over. The delegate then gets position 5 - 2
            // - 1 = 2, offsetPx 70 and offset 0.7.
            position = count - position - 1;
            offsetPx = -remaining;
            offset = offsetPx / (viewPager.getWidth() * 1.0F);
        }
        this.delegate.onPageScrolled(position, offset, offsetPx);
    }

    @Override
    public final void onPageSelected(int position) {
        int mappedPosition = position;
        RtlViewPager viewPager = this.viewPager;
        PagerAdapter adapter = RtlViewPager.getBaseAdapter(viewPager);
        boolean isRtl = androidx.appcompat.widget.ViewUtils.isLayoutRtl(viewPager);
        // Mirrors the selected index; for example, page 0 of 5 becomes 4.
        if (isRtl && adapter != null) {
            mappedPosition = adapter.getCount() - mappedPosition - 1;
        }
        this.delegate.onPageSelected(mappedPosition);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The pager's scrollState is set before the delegate runs, so the delegate can already
        // read the new state from the pager.
        this.viewPager.scrollState = state;
        this.delegate.onPageScrollStateChanged(state);
    }
}
