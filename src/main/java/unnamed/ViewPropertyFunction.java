/*
 * Packs several small zero-argument callbacks on an `OverlayView` into one class, chosen by
 * `kind`. Depending on the kind, `invoke` returns the view's controller or renderer, or schedules
 * a redraw with `postInvalidate` and returns `Unit`. Kinds 0, 4 and every other value not listed
 * return the controller.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewPropertyFunction implements Function0 {
    public final byte kind;
    /**
     * Not set by the constructor; it must be assigned before `invoke` runs, since every case reads
     * it.
     */
    public OverlayView view;

    public ViewPropertyFunction(byte kind){
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        OverlayView view = this.view;


        switch (kind) {
            case 0:
                return view.controller;

            case 1: {
                Set set = OverlayView.INSTANCES;
                // `postInvalidate` schedules the redraw rather than drawing at once, so this case
                // can run off the UI thread.
                view.postInvalidate();
                return Unit.INSTANCE;
            }

            case 2:
                return view.renderer;

            case 3: {
                Set set = OverlayView.INSTANCES;
                view.postInvalidate();
                return Unit.INSTANCE;
            }

            case 4:
                return view.controller;

            default:
                return view.controller;
        }

    }
}
