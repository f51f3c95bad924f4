/*
 * Custom view adapter that supports no custom type: it reports every type as unsupported and does
 * nothing on bind or release.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

public final class UnsupportedCustomView implements CustomViewAdapter {
    @Override // unnamed.CustomViewAdapter
    public final void bindView(View view, ViewData viewModel, Div2View view2, ImageKeys resolver, NavigationPath subscriptionHolder) {
    }

    /**
     * Creation always throws, so callers must check isCustomTypeSupported before calling it.
     */
    @Override // unnamed.CustomViewAdapter
    public final View createView(ViewData viewModel, Div2View view, ImageKeys expressionResolver, NavigationPath path) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CustomViewAdapter
    public final boolean isCustomTypeSupported(String customType) {
        return false;
    }

    /**
     * Returns the shared empty preload result without using the callback.
     */
    @Override // unnamed.CustomViewAdapter
    public final PreloadResult preload(ViewData div, PreloadParams callBack) {
        return MonotonicClock.emptyPreload;
    }

    @Override // unnamed.CustomViewAdapter
    public final void release(View view, ViewData div) {
    }
}
