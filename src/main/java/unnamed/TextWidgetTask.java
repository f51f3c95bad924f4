/*
 * Runnable whose kind selects which TextWidget static helper runs. Kind 0 calls b and any other
 * kind calls c, each with the widget, flag and view fields. Those fields must be set before run is
 * called.
 */
package unnamed;

import org.fbreader.text.view.View;
import org.fbreader.text.widget.TextWidget;

public final class TextWidgetTask implements Runnable {
    public final byte kind;

    public TextWidget widget;
    public boolean flag;
    public View view;

    public TextWidgetTask(byte b) {
        kind = b;
    }

    @Override
    public final void run() {
        byte b = kind;
        switch (b) {
            case 0: {
                TextWidget.b(widget, flag, view);
                break;
            }
            default: {
                TextWidget.c(widget, flag, view);
                break;
            }
        }
    }

}
