package unnamed;

import android.graphics.RectF;

/**
 * Works out how a page indicator draws each page's item while the pager moves: the item's size,
 * colours and stroke width, from the weights that page selection and scrolling give each page.
 */
public interface PagerInterpolator {
    UiHelpers4 interpolate(int page);

    void selectPage(int page);

    void onPageScrolled(int page, float offset);

    void setPageCount(int pageCount);

    int getColor(int page);

    int getBackgroundColor(int page);

    float getScale(int page);

    RectF getBounds(float left, float top, float right, boolean z);
}
