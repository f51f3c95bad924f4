/*
 * Shows a list item's div payload in a DivView inside a view holder and sizes the holder's caseId
 * view from the payload's layout width. bind stores divData before sizing, because
 * applyPlaceholderWidth reads it. refreshLayout repeats only the sizing, and unbind drops the
 * bound item.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.yandex.div.legacy.view.DivView;

public class DivViewHolder2
        extends BaseViewHolder
        implements RefreshableHolder {

    public final DivView divView;
    public final FillRouter actionHandler;
    public DivContent divData;

    public DivViewHolder2(View itemView, FillRouter dispatcher) {
        super(itemView);
        this.divView = (DivView) AppUtils7.findViewOrThrow(R.id.general_div_view, itemView);
        this.actionHandler = dispatcher;
    }

    @Override
    public final boolean bind(DialogItem item, UniversalAdapter adapter) {
        // An item without a div payload makes bind return false even when the base bind succeeded.
        boolean result = super.bind(item, adapter);
        if (result) {
            TaggedPayload payloadWrapper = item.content.divPayload;
            if (payloadWrapper == null) {
                return false;
            }
            this.divData = (DivContent) payloadWrapper.value;
            applyPlaceholderWidth(this.caseId);
            DivBindingContext context = item.getKey();
            DivView view = this.divView;
            view.d(this.divData, context);
            ItemAction action = new ItemAction(item, null);
            this.actionHandler.attach(action, view);
        }
        return result;
    }

    @Override
    public final void refreshLayout() {
        applyPlaceholderWidth(this.caseId);
    }

    @Override
    public final void unbind() {
        this.boundItem = null;
        this.divView.b();
    }

    public void applyPlaceholderWidth(View view) {
        Resources resources = view.getResources();
        int defaultWidth = resources.getDimensionPixelSize(R.dimen.general_div_view_width_placeholder);
        DivContent payload = this.divData;
        SizeSpec width = null;
        if (payload != null) {
            SizeSpec rawWidth = payload.layout.getWidth();
            width = rawWidth;
        }
        // Only a width whose value is exactly "wrap_content" gives -2 (WRAP_CONTENT); missing data
        // or any other width uses the placeholder dimension.
        if (width != null && "wrap_content".equals(width.value)) {
            AppUtils7.setViewWidth(-2, view);
        } else {
            AppUtils7.setViewWidth(defaultWidth, view);
        }
        TaggedRunnable action = new TaggedRunnable((byte) 4);
        action.target = view;
        Logger6.mark();
        view.post(action);
    }
}
