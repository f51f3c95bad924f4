/*
 * Runnable that adjusts the view held in a texture view's c field: mode 0 clears its background
 * resource, and any other mode moves it to child index 0.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import org.chromium.components.embedder_support.view.ContentViewTextureView;

public final class TextureViewUpdater implements Runnable {

    public final byte mode;
    /**
     * Must be assigned before run, since both branches dereference it.
     */
    public ContentViewTextureView textureView;

    public TextureViewUpdater(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        ContentViewTextureView textureView = this.textureView;
        switch (mode) {
            case 0: {
                textureView.c.setBackgroundResource(0);
                return;
            }
            default: {
                View content = textureView.c;
                textureView.removeView(content);
                // Removing the view first is required, because adding a view that already has a
                // parent throws; it is re-added at index 0, filling the parent in both dimensions.
                textureView.addView(content, 0, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return;
            }
        }
    }
}
