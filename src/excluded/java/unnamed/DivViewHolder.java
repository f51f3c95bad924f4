/*
 * Holds the pieces tied to one Div2View binding and owns an optional resource that closing
 * releases at most once.
 */
package unnamed;

import com.yandex.div.core.view2.Div2View;

public final class DivViewHolder implements ResourceHandle {

    public DivBindings bindings;

    public Div2View divView;

    public DivDataHolder divData;

    public TextGradientSource gradientSource;

    public ImageKeys imageKeys;

    public DivResource resource;

    /**
     * The field is cleared before close runs, so a second call, even one reached from inside
     * resource.close, finds null and does nothing.
     */
    public final void closeResource() {
        DivResource resource = this.resource;
        if (resource == null) {
            return;
        }
        this.resource = null;
        resource.close();
    }

    @Override
    public final void close() {
        closeResource();
    }
}
