/*
 * A ReleasableComponent whose only member is a ko30Holder field.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;


public final class TitleSizeTracker implements ReleasableComponent {
    public ko30Holder placeholderNeverUsed;
}
