/*
 * Single-method factory that builds a View for a given Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewFactory3 {
	View createView(Context context);
}
