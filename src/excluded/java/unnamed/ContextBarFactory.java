/*
 * A bottom sheet whose content is always a ContextBarContent built from this sheet and the given
 * context; the constructor passes false to the base.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ContextBarFactory extends BottomSheet {
    public ContextBarFactory(Activity activity, BottomSheetHost bottomSheetHost, ContextHolder8 contextHolder) {
        super(activity, bottomSheetHost, contextHolder, false);
    }

    @Override
    public final BottomSheetContent createContent(Context context) {
        return new ContextBarContent(this, context);
    }
}
