/*
 * Handles inset callbacks for a SearchView and returns the insets unchanged. One callback pads the
 * SearchView's f view with its initial padding plus the left and right insets taken from the
 * system insets. The other callback passes the insets to the SearchView's h method.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements InsetsPaddingListener, WindowInsetsListener {
    public SearchView searchView;

    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insets, RelativePadding initialPadding) {
        SearchView searchView = this.searchView;
        int i = SearchView.E;
        View view2 = searchView.f;
        boolean isRtl = UiUtils2.isRtl(view2);
        // In right-to-left layouts start and end swap, so i2 is always the physical left padding
        // and i3 the right one before the insets are added.
        int i2 = isRtl ? initialPadding.end : initialPadding.start;
        int i3 = isRtl ? initialPadding.start : initialPadding.end;
        InsetValues systemInsets = insets.impl.getInsets(647);
        view2.setPadding(i2 + systemInsets.left, initialPadding.top, i3 + systemInsets.right, initialPadding.bottom);
        return insets;
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        SearchView searchView = this.searchView;
        int i = SearchView.E;
        searchView.h(insets);
        return insets;
    }
}
