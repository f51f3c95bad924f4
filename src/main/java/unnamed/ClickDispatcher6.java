/*
 * A click listener that invokes the host's callback. Both branches of the switch do the same, and
 * this$0 must be assigned before the first click.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher6 implements View.OnClickListener
{
    public final byte classId;
    public ClickActionHost this$0;

    public ClickDispatcher6(byte classId) {
        this.classId = classId;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.classId) {
            case 0: {
                this.this$0.callback.invoke();
                return;
            }
            default: {
                this.this$0.callback.invoke();
                return;
            }
        }
    }
}
