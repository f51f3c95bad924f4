/*
 * Looks up one of five views under a host view. The byte index fixed at construction chooses which
 * view id invoke() looks for and which view type the result is cast to.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import com.yandex.smartcam.view.ScalableLayout;
import com.yandex.smartcam.view.TouchHelperLayout;

import kotlin.jvm.functions.Function0;

public final class CameraViewLookup implements Function0 {
    /**
     * Must be assigned before invoke() runs, because invoke() reads host.view without a null
     * check.
     */
    public ViewHost host;
    public final byte index;

    public CameraViewLookup(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte index = this.index;
        ViewHost host = this.host;
        // Indices 0 to 3 each pick one view, and any other value, negative ones included, falls to
        // the ComposeView lookup. A missing view gives null, and a view of another type throws
        // ClassCastException at the cast.
        switch (index) {
            case 0:
                return (FrameLayout) host.view.findViewById(2131432447);
            case 1:
                return (ScalableLayout) host.view.findViewById(2131430366);
            case 2:
                return (TouchHelperLayout) host.view.findViewById(2131430369);
            case 3:
                return (ImageView) host.view.findViewById(2131430367);
            default:
                return (ComposeView) host.view.findViewById(2131427671);
        }
    }
}
