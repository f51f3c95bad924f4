/*
 * Creates or reuses a tagged full-width container at the top of the host view that holds a single
 * Div2View, and records that Div2View in divView. The host view comes from the view factory's
 * provider. The tag lookup lets repeated createView calls return the existing container instead of
 * adding another one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.div.core.view2.Div2View;

import kotlin.sequences.SequencesKt;

public final class CollapsedContainerFactory extends ViewController {
    public Div2View divView;
    public final ViewContext context;
    public final InstanceProvider divConfigProvider;
    public final ViewFactory viewFactory;

    public CollapsedContainerFactory(HostViewContext viewContext, InstanceProvider provider, ViewFactory viewFactory) {
        this.context = viewContext;
        this.divConfigProvider = provider;
        this.viewFactory = viewFactory;
    }

    @Override
    public final View createView() {
        Div2View newDivView;
        ViewGroup viewGroup = (ViewGroup) ((ViewController) (ViewOwner) this.viewFactory.provider.get()).getView();
        ViewGroup viewGroup2 = (ViewGroup) viewGroup.findViewWithTag("sovetnik_collapsed_container");
        if (viewGroup2 != null) {
            // Reuse the container added earlier; its first child is the Div2View.
            this.divView = (Div2View) SequencesKt.first(new ViewGroupSequence(viewGroup2));
            return viewGroup2;
        }
        // A new container is full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT),
        // and is tagged so that later calls find it.
        ViewGroup frameLayout = new FrameLayout(this.context.getViewGroup().getContext());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        frameLayout.setTag("sovetnik_collapsed_container");
        newDivView = new Div2View((DivHostContext) ((AdvisorDialogFactory) this.divConfigProvider.get()).divContext.getValue(), null, 0, 6, null);
        newDivView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        this.divView = newDivView;
        frameLayout.addView(newDivView);
        // Index 0 places the container before the host's existing children.
        viewGroup.addView(frameLayout, 0);
        return frameLayout;
    }
}
