/*
 * Sends analytics events when a div view holding a smart camera feature is tapped or becomes
 * visible. Both handlers evaluate the action's payload against the given keys to get a state
 * string. They report it with the view's log id, the feature tags and a dark-background flag.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import java.util.Optional;

public final class SmartCameraFeatureTracker implements ImageProviderBase {

    public SettingsSource eventHost;
    public Optional<FeatureInfo> featureInfo;
    public String[] featureTags;

    @Override
    public final void onTap(final Div2View view, final ImageKeys value, final View targetView, final ActionData action) {
        final String state = (String) action.payload.evaluate(value);
        final String logId = view.getLogId();
        final SettingsSource eventHost = this.eventHost;
        final FeatureInfo info = featureInfo.orElse(null);
        // An absent featureInfo counts as a light background, so darkTheme is false.
        final boolean isDarkBg = info != null ? info.darkBackground : false;
        final String[] tags = featureTags;
        final EventReporter reporter = eventHost.reporter;
        final FeedEventParams tapParams = new FeedEventParams((byte) 3);
        tapParams.darkTheme = isDarkBg;
        tapParams.tags = tags;
        tapParams.logId = logId;
        tapParams.state = state;
        Logger8.touch();
        reporter.report("SMARTCAMERA_FEATURES_FEED_DIVPRO_tap", tapParams);

        // Calling equals on state means the payload must evaluate to a non-null String here.
        if (state.equals("click_on_widget")) {
            final EventReporter clickReporter = eventHost.reporter;
            final ActionInvoker2 clickParams = new ActionInvoker2((byte) 27);
            clickParams.cardId = logId;
            Logger8.touch();
            clickReporter.report("IMAGE_SEARCH_SMART_FEATURES_FEED_ITEM_CLICKED", clickParams);
        }
    }

    @Override
    public final void onVisible(final Div2View view, final ImageKeys value, final View targetView, final MediaRequestSpec request) {
        final SettingsSource eventHost = this.eventHost;
        final FeatureInfo info = featureInfo.orElse(null);
        final boolean isDarkBg = info != null ? info.darkBackground : false;
        final String[] tags = featureTags;

        final String logId = view.getLogId();

        final String state = (String) request.payload.evaluate(value);

        final EventReporter reporter = eventHost.reporter;
        final FeedEventParams visibilityParams = new FeedEventParams((byte) 2);
        visibilityParams.darkTheme = isDarkBg;
        visibilityParams.tags = tags;
        visibilityParams.logId = logId;
        visibilityParams.state = state;
        Logger8.touch();
        reporter.report("SMARTCAMERA_FEATURES_FEED_DIVPRO_visibility", visibilityParams);
    }
}
