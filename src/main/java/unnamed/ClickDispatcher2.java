/*
 * A click listener that forwards each click to one of two callbacks on its target, chosen by
 * variant. Variant 0 passes only the payload's key to onKeyClick, and any other value passes the
 * whole payload to onPayloadClick.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * target and payload must be set before the first click, or onClick throws
     * NullPointerException.
     */
    public ClickTarget target;

    public ClickPayload payload;

    public final byte variant;

    public ClickDispatcher2(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ClickTarget clickTarget = this.target;
                ClickPayload clickPayload = this.payload;
                clickTarget.onKeyClick.invoke(clickPayload.key);
                return;
            default:
                ClickTarget clickTarget2 = this.target;
                ClickPayload clickPayload2 = this.payload;
                clickTarget2.onPayloadClick.invoke(clickPayload2);
                return;
        }
    }
}
