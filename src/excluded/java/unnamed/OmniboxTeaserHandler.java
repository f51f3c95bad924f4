/*
 * Decides whether to start the omnibox scrolling teaser animation, based on two feature flags, a
 * stored preference and the layout's animation state. When it does start, it passes a fresh
 * counter and an end action bound to the controller.
 */
package unnamed;

import com.yandex.browser.omnibar.bars.address.view.OmniboxScrollingLayout;

public final class OmniboxTeaserHandler implements TeaserTrigger {
    public OmniboxScrollingController controller;

    @Override
    public final void trigger() {
        OmniboxScrollingController controller = this.controller;
        OmniboxScrollingLayout layout = controller.layout;
        BooleanFlag teaserFeature = OmniboxTeaserConfig.feature;

        boolean shouldShow;
        // The debug flag takes precedence over the normal one and ignores the shown preference, so
        // the teaser can play repeatedly.
        if (AppUtils2.getBooleanWithDefault(teaserFeature, "debugAlwaysShowTeaser", false)) {
            // Show if not in animation
            shouldShow = !layout.getInTeaserAnimation();
        } else if (AppUtils2.getBooleanWithDefault(teaserFeature, "teaser", false)) {
            // This only reads the preference; nothing in this method writes it.
            boolean alreadyShown = Prefs.getBoolPref("omnibox_scrolling_teaser_shown", false);
            shouldShow = !alreadyShown && !layout.getInTeaserAnimation();
        } else {
            shouldShow = false;
        }

        if (shouldShow) {
            // Each animation gets its own counter, starting at 0.
            IntState state = new IntState(0);
            layout.startTeaserAnimation(new TeaserStepAction(state, (byte) 3), new TeaserEndAction(controller));
        }
    }
}
