/*
 * Builds or reuses a tagged wrapper inside the omnibox container and records the Div2View it
 * holds. createView finds the container by a fixed id. If a child tagged
 * "sovetnik_custom_tab_container" already exists, createView returns it. Otherwise it builds a
 * FrameLayout around a new Div2View and inserts it into the container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.div.core.view2.Div2View;

import kotlin.sequences.SequencesKt;

public final class OmniboxCustomTabView extends ViewHolderBase {
    public Div2View div2View;
    public SwitchingProvider2 provider;
    public OmniboxController controller;

    @Override
    public final View createView() {
        OmniboxViewProvider omnibox = this.controller;
        ViewGroup omniboxLayout = omnibox.getViewGroup();
        View parent = omniboxLayout.findViewById(2131428691);

        // Without the container, an error is reported and null is returned, leaving div2View
        // unchanged.
        if (parent == null) {
            Logger3.reportError("Unable to find omnibox container!");
            return null;
        }

        ViewGroup containerView = (ViewGroup) parent;

        // Because of this tag check, repeated calls reuse one wrapper instead of stacking new
        // ones.
        View existingContainer = containerView.findViewWithTag("sovetnik_custom_tab_container");
        if (existingContainer != null) {
            this.div2View = (Div2View) SequencesKt.first(new ViewGroupSequence((ViewGroup) existingContainer));
            return existingContainer;
        }

        FrameLayout wrapperView = new FrameLayout(omnibox.getViewGroup().getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
        wrapperView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        wrapperView.setTag("sovetnik_custom_tab_container");

        DivComponentHolder divHolder = (DivComponentHolder) this.provider.get();
        DivViewContext divContext = (DivViewContext) divHolder.contextLazy.getValue();
        Div2View div2ViewToShow = new Div2View(divContext, null, 0, 6, null);
        div2ViewToShow.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        this.div2View = div2ViewToShow;

        wrapperView.addView(div2ViewToShow);
        // Index 0 puts the wrapper ahead of the container's other children.
        containerView.addView(wrapperView, 0);

        return wrapperView;
    }
}
