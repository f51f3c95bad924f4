/*
 * Builds one of three decoration objects from the shared holder, chosen by the byte type given at
 * construction. Types 0 and 1 both build a ViewOverlay over the holder's view and image keys, with
 * the overlay's own byte inverted (type 0 gives overlay 1, type 1 gives overlay 0). Any other type
 * builds a PathDrawer with a ViewportWrapper linked to it. The holder must be assigned before
 * invoke is called, because every branch reads holder.view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DecorationFactory implements Function0 {
    public final byte type;
    public DecorationParams holder;

    public DecorationFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        DecorationParams holder = this.holder;
        switch (type) {
            case 0: {
                View view = holder.view;
                ImageKeys imageKeys = holder.keys;
                ViewOverlay result = new ViewOverlay((byte) 1);
                result.view = view;
                result.keys = imageKeys;
                InitHook.afterInit();
                return result;
            }
            case 1: {
                View view = holder.view;
                ImageKeys imageKeys = holder.keys;
                ViewOverlay result = new ViewOverlay((byte) 0);
                result.view = view;
                result.keys = imageKeys;
                InitHook.afterInit();
                return result;
            }
            default: {
                // Only the view's context is kept here, not the view itself. A new Path and Paint
                // are made on each call, so every drawer owns its drawing state.
                Context context = holder.view.getContext();
                ImageKeys imageKeys = holder.keys;
                PathDrawer drawer = new PathDrawer();
                drawer.context = context;
                drawer.keys = imageKeys;
                drawer.path = new Path();
                drawer.paint = new Paint();
                // The wrapper points at the drawer and the drawer points back at the wrapper.
                // InitHook.afterInit runs after each of the two objects is fully set up.
                ViewportWrapper viewport = new ViewportWrapper(0);
                viewport.target = drawer;
                InitHook.afterInit();
                drawer.viewport = viewport;
                InitHook.afterInit();
                return drawer;
            }
        }
    }
}
