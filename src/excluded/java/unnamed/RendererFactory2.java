/*
 * Creates the renderer for a page element, choosing by the kind byte: 0 gives a TextRenderer, 1 a
 * ShapeRenderer, and any other value an ImageRenderer, the only renderer given the Context.
 * element is cast to the matching type, so a mismatched kind throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class RendererFactory2 implements RendererCreator {
    public final byte kind;

    public RendererFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Renderer create(@NonNull Context context, @NonNull ElementKey elementKey, @NonNull Identifiable element, @NonNull Callbacks callbacks) {
        switch (kind) {
            case 0:
                return new TextRenderer(elementKey, (TextElement) element, callbacks);
            case 1:
                return new ShapeRenderer(elementKey, (ShapeElement) element, callbacks);
            default:
                return new ImageRenderer(context, elementKey, (ImageElement) element, callbacks);
        }
    }
}
