/*
 * Default-argument helper that writes callback, factory and extra into a TextInputWidget. Mask bit
 * 1 nulls the callback, bit 4 nulls the extra, and factory is always taken as passed; for example,
 * mask 5 leaves only factory set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface FieldInitializer {
    static void initFields$default(TextInputWidget textInputWidget, SyncCallback syncCallback, Function0 function0, Extra extra, int i) {
        Extra extra2;
        TextInputWidget widget = textInputWidget;
        SyncCallback callback2 = syncCallback;
        Function0 factory = function0;
        if ((i & 1) != 0) {
            callback2 = null;
        }
        if ((i & 4) != 0) {
            extra2 = null;
        } else {
            extra2 = extra;
        }
        widget.callback = callback2;
        widget.factory = factory;
        widget.extra = extra2;
    }
}
