package unnamed;

import android.view.View;

/**
 * Binds a given Android View; extends ContextProvider3 with that one operation.
 */
public interface ViewBinder4 extends ContextProvider3
{

    void bindView(View view);
}
