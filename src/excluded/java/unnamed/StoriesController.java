/*
 * Builds story views and forwards story actions to a StoryHost. Every method does nothing or
 * returns null when storyHost is null. createView binds the content's layout into a new Div2View
 * built on the host's div context. onSwipeEducation runs the swipe-education action, and openStory
 * opens a URI with a callback. Both then send StoryOpenedEvent through the host's event sink.
 * bindActivity attaches an activity to the host for system destinations.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.yandex.div.core.view2.Div2View;

public final class StoriesController implements StoriesDelegate {
    public ErrorNotifier heroProvider;
    public LazyValue1 lazyValue;
    public StoryHost storyHost;
    public LifecycleOwner lifecycleOwner;
    public AnalyticsSink viewFactory;

    @Override
    public final Flow2 getHeroProvider() {
        return this.heroProvider;
    }

    @Override
    public final View createView(StoryViewParams params) {
        StoryHost storyHost = this.storyHost;
        if (storyHost == null) {
            return null;
        }
        StoryDivContext divContext = storyHost.getDivContext();
        // A host without a div context produces no view.
        if (divContext != null) {
            Div2View div2View = new Div2View(divContext, null, 0, 6, null);
            DivLayoutResult divLayoutResult = params.content.layout;
            // The layout is bound together with a StoryDataTag made from its own tagValue.
            div2View.S(divLayoutResult, new StoryDataTag(divLayoutResult.tagValue));
            return div2View;
        }
        return null;
    }

    @Override
    public final void onSwipeEducation() {
        StoryHost storyHost = this.storyHost;
        if (storyHost == null) {
            return;
        }
        // The first SwipeEducationKind constant has ordinal 0, so case 0 is the branch taken.
        switch (SwipeEducationKind.values()[0].ordinal()) {
            case 0:
                StoryHost.runAction(storyHost, "show_story_education_swipe", null, 6);
                ((StoryEventSink) storyHost.dependencies.eventSinkProvider.get()).send(StoryOpenedEvent.INSTANCE);
                return;
            default:
                WhenBranches.noMatch();
                return;
        }
    }

    @Override
    public final void openStory(Uri uri) {
        StoryHost storyHost = this.storyHost;
        if (storyHost == null) {
            return;
        }
        // The callback carries this controller and the URI being opened.
        ActionLambda callback = new ActionLambda((byte) 23, false);
        callback.receiver = this;
        callback.argument = uri;
        CallSiteMarker.mark();
        StoryHost.openUri(storyHost, uri, callback, 2);
        ((StoryEventSink) storyHost.dependencies.eventSinkProvider.get()).send(StoryOpenedEvent.INSTANCE);
    }

    @Override
    public final void bindActivity(ComponentActivity activity) {
        StoryHost storyHost = this.storyHost;
        if (storyHost != null) {
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            DestinationType destinationType = DestinationType.SYSTEM;
            StoryActivityCallback callback = new StoryActivityCallback();
            callback.controller = this;
            callback.activity = activity;
            CallSiteMarker.mark();
            // The attach uses the controller's own lifecycleOwner, not the activity passed in,
            // along with a callback that holds both this controller and the activity.
            storyHost.attach(activity, new DestinationRequest(callback, destinationType, null, null), lifecycleOwner);
        }
    }
}
