/*
 * Runs one of three tasks on the space model's view, chosen by the kind byte. Kinds 0 and 1 return
 * the regular or the full right padding of the mirrors list in pixels. Any other kind hides the
 * view.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DimensionTask implements Function0 {
    public SpaceModel host;
    public final byte kind;

    public DimensionTask(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SpaceModel host = this.host;
        switch (kind) {
            case (byte) 0:
                return Integer.valueOf(host.view.getResources().getDimensionPixelSize(R.dimen.hub_main_mirrors_list_right_padding));
            case (byte) 1:
                return Integer.valueOf(host.view.getResources().getDimensionPixelSize(R.dimen.hub_main_mirrors_list_right_padding_full));
            default:
                // The view also stops taking layout space.
                host.view.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
