/*
 * Applies one focus-navigation link to a view, with classId choosing the direction: 0 forward, 1
 * left, 2 right, 3 up and any other value down. Each call resolves the given string to an id
 * through idResolver.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusIdBinder implements Function1 {
    public final byte classId;
    public View view;
    public IdResolver idResolver;

    public FocusIdBinder(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                // Forward focus and accessibility traversal both point at the same id, resolved
                // twice, so the two orders stay in step.
                String p = (String) p1;
                View view = this.view;
                IdResolver idResolver = this.idResolver;
                view.setNextFocusForwardId(idResolver.resolveId(p));
                view.setAccessibilityTraversalBefore(idResolver.resolveId(p));
                return Unit.INSTANCE;
            case 1:
                String p2 = (String) p1;
                this.view.setNextFocusLeftId(this.idResolver.resolveId(p2));
                return Unit.INSTANCE;
            case 2:
                String p3 = (String) p1;
                this.view.setNextFocusRightId(this.idResolver.resolveId(p3));
                return Unit.INSTANCE;
            case 3:
                String p4 = (String) p1;
                this.view.setNextFocusUpId(this.idResolver.resolveId(p4));
                return Unit.INSTANCE;
            // Any classId above 3 lands here.
            default:
                String p5 = (String) p1;
                this.view.setNextFocusDownId(this.idResolver.resolveId(p5));
                return Unit.INSTANCE;
        }
    }
}
