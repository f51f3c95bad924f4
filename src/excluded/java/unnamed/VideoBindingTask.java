/*
 * Runs one of two deferred video-binding jobs, chosen by kind and fixed by the constructor used.
 * Kind 0 binds the player handle to the view's binding controller under the id, then sets a
 * VideoAttachTask carrying the same inputs as the view's pending task. Kind 1 clears the view's
 * player, settles the sources and the playback config, and hands everything to
 * DivVideoBinder.applyVideo.
 */
package unnamed;

import com.yandex.div.core.view2.Div2View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoBindingTask implements Function0 {
    public final DivVideoBinder controller;
    public final List items;
    public final NavigationPath layout;
    public final VideoHostView binding;
    public final VideoDiv item;
    public final ImageKeys sink;
    public final Div2View view;
    public final byte kind;
    /**
     * Holds a VideoPlayerHandle for kind 0 and a PlaybackConfig for kind 1; invoke casts it
     * accordingly.
     */
    public final Object value;
    public final String id;

    /**
     * Builds the kind 0 task; the handle is stored in value.
     */
    public VideoBindingTask(VideoHostView binding, String id, VideoPlayerHandle value, DivVideoBinder controller, VideoDiv item, ImageKeys sink, List items, Div2View view, NavigationPath layout) {
        this.kind = 0;
        this.binding = binding;
        this.id = id;
        this.value = value;
        this.controller = controller;
        this.item = item;
        this.sink = sink;
        this.items = items;
        this.view = view;
        this.layout = layout;
    }

    /**
     * Builds the kind 1 task; it takes the same inputs in another order, with a PlaybackConfig as
     * value.
     */
    public VideoBindingTask(VideoHostView binding, DivVideoBinder controller, VideoDiv item, ImageKeys sink, List items, Div2View view, NavigationPath layout, PlaybackConfig value, String id) {
        this.kind = 1;
        this.binding = binding;
        this.controller = controller;
        this.item = item;
        this.sink = sink;
        this.items = items;
        this.view = view;
        this.layout = layout;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        byte tag = kind;
        VideoHostView binding = this.binding;
        Object value = this.value;
        switch (tag) {
            case 0: {
                binding.getVideoBindingController$div().bind(id, (VideoPlayerHandle) value);
                VideoPlayerHandle videoClip = (VideoPlayerHandle) value;
                VideoHostView currentBinding = this.binding;
                DivVideoBinder videoBinder = controller;
                VideoDiv video = item;
                ImageKeys expressionResolver = sink;
                List videoSources = items;
                Div2View divView = view;
                NavigationPath path = layout;
                String videoId = id;
                // The attach task gets the handle, sources and context captured here, so it works
                // on this task's inputs.
                currentBinding.setPendingTask(new VideoAttachTask(currentBinding, videoBinder, video, expressionResolver, videoSources, divView, path, videoId, videoClip, null));
                return Unit.INSTANCE;
            }
            default: {
                binding.clearPlayer();
                VideoDiv video = item;
                boolean hasExistingControls = DivVideoBinder.hasExpressionSettings(video);
                ImageKeys expressionResolver = sink;
                // When the video has expression settings, the sources are resolved again from it
                // with the resolver; otherwise the list captured at construction is used.
                List resolvedSources = hasExistingControls ? ImageUrlList.resolveSources(video, expressionResolver) : items;
                List videoSources = resolvedSources;
                boolean isEmpty = resolvedSources.isEmpty();
                Div2View divView = view;
                // A missing source is reported only when there is no source and also no preview; a
                // preview alone skips the report.
                if (isEmpty && video.preview == null) {
                    DivVideoBinder.reportMissingSource(divView, video);
                }
                DivVideoBinder videoBinder = controller;
                PlayerViews bindingContext = videoBinder.obtainPlayerViews(binding);
                String videoId = id;
                // The playback state is rebuilt from the current expressions when the video has
                // any; otherwise the captured config is used.
                PlaybackConfig controlsState = DivVideoBinder.hasExpressions(video)
                        ? DivVideoBinder.createPlaybackState(video, expressionResolver, layout, divView)
                        : (PlaybackConfig) value;
                videoBinder.applyVideo(this.binding, video, this.sink, this.layout, this.view, videoSources, controlsState, videoId, bindingContext);
                return Unit.INSTANCE;
            }
        }
    }
}
