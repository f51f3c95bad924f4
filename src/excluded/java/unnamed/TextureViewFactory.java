/*
 * Creates an object from source, and kind decides how source is read. Kind 0 wraps a
 * ResultViewHost's TextureView, and kind 1 wraps the TextureView reached through a
 * TranslateCameraViewFunctionAdapter's view host. Any other kind builds a BatchProcessor over a
 * Resolver, with an empty ArrayMap cache and a MemoryLimit. A source of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class TextureViewFactory implements ObjectFactory {
    public Object source;
    public final byte kind;

    public TextureViewFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        Object source = this.source;
        switch(kind) {
            case 0:
                var owner = (ResultViewHost) source;
                return new TextureViewWrapper(owner.getTextureView());
            case 1:
                var screen = (TranslateCameraViewFunctionAdapter) source;
                return new TextureViewWrapper(screen.view.getViewHost().getTextureView());
            default:
                var provider = (Resolver) source;
                var second = new BatchProcessor((byte) 12);
                second.source = provider;
                second.cache = new ArrayMap(0);
                second.limit = new MemoryLimit((byte) 4, 0x1C00);
                Logger6.store();
                return second;
        }
    }
}
