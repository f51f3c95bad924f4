/*
 * Creates the view by calling JsonListReader.inflate with a fixed layout resource, passing the
 * parent twice and false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater implements ViewFactory2 {
    @Override
    public final View createView(ViewGroup parent) {
        return JsonListReader.inflate(parent, 2131624674, parent, false);
    }
}
