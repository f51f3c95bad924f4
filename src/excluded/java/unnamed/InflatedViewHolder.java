/*
 * Base view holder whose constructor inflates layout resource i with viewGroup as parent but not
 * attached, then passes the view and controller holder to BaseViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class InflatedViewHolder extends BaseViewHolder {
    public InflatedViewHolder(LayoutInflater layoutInflater, int i, ViewGroup viewGroup, ControllerHolder2 controllerHolder2) {
        super(layoutInflater.inflate(i, viewGroup, false), controllerHolder2);
    }
}
