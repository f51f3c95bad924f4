/*
 * Deferred layout update wrapped as a no-argument function: the constructor stores every
 * parameter, and invoke later resolves the child container and forwards them all to the renderer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutAction extends BaseLambda implements Function0 {
    public final boolean animated;
    public final LayoutContainer container;
    public final long duration;
    public final int mode;
    public final NodeRenderer renderer;
    public final float scale;
    public final SizeSource size;
    public final UpdateHandler updater;

    public LayoutAction(NodeRenderer nodeRenderer, LayoutContainer layoutContainer, SizeSource sizeSource, long j, UpdateHandler updateHandler, int i, boolean z, float f) {
        super(0);
        this.renderer = nodeRenderer;
        this.container = layoutContainer;
        this.size = sizeSource;
        this.duration = j;
        this.updater = updateHandler;
        this.mode = i;
        this.animated = z;
        this.scale = f;
    }

    @Override
    public final Object invoke() {
        // The size source is read when invoke runs, not at construction, so the child index
        // reflects its current value; the final false argument is the same for every call.
        int i = this.size.value();
        LayoutContainer y = LayoutUtils.childAt(this.container, i);
        float f = this.scale;
        this.renderer.dispatchUpdate(y, this.size, this.duration, this.updater, this.mode, this.animated, f, false);
        return Unit.INSTANCE;
    }
}
