/*
 * Builds views by inflating one fixed layout resource, using the inflater of the parent's context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InflatedLayoutProvider extends ViewProvider {
    public final int layoutId;

    public InflatedLayoutProvider(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        // False leaves the view unattached; the parent only supplies layout params.
        return LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
    }
}
