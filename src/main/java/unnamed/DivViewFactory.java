/*
 * Builds a new Div2View on each call from the shared environment, and passes it the layout result
 * with a DivDataKey made from the data source id.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

public final class DivViewFactory implements ViewFactory6 {
    public DivEnvironment divContext;

    @Override // unnamed.ViewFactory6
    public final View createView(DivLayoutResult div, String dataSourceId) {
        Div2View view = new Div2View(this.divContext, null, 0, 6, null);
        view.S(div, new DivDataKey(dataSourceId));
        return view;
    }
}
