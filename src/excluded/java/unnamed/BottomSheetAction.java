/*
 * A one-argument function whose behaviour depends on the mode byte. Mode 0 shows the sheet and
 * returns a new ActionTask5 bound to that sheet. Any other mode calls the sheet's onDismiss
 * callback when its config is enabled, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomSheetAction extends Lambda implements Function1 {
    public final byte mode;
    public final BottomSheetController sheet;

    public BottomSheetAction(BottomSheetController sheet, byte mode) {
        super(1);
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        BottomSheetController sheet = this.sheet;
        switch (mode) {
            case 0:
                {
                    // The cast throws ClassCastException if mode 0 receives anything other than a
                    // ChangeEvent, even though the event itself is never read afterwards.
                    ChangeEvent event = (ChangeEvent) o;
                    sheet.show();
                    ActionTask5 task = new ActionTask5((byte) 1);
                    task.sheet = sheet;
                    Logger6.trace();
                    return task;
                }
            default:
                {
                    SheetEvent state = (SheetEvent) o;
                    // When the config is disabled, dismissal is skipped, but Unit is still
                    // returned.
                    if (sheet.config.enabled) {
                        sheet.onDismiss.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
