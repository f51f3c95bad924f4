/*
 * Backs a video translation screen by querying the session's controller and its native bridge
 * about the session's current video. computeState merges feature flags and two native status
 * queries into one UI state, and the language getters turn native arrays into lists. Every method
 * reads the state session, so it must be set before any call.
 */
package unnamed;

import J.N;

import com.yandex.browser.videotranslate.VideoTranslateLanguageData;
import com.yandex.browser.videotranslate.VideoTranslationControllerBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class VideoTranslateViewModel extends BaseActivityState {
    public ChannelEvent availability;
    public ChannelEvent errorState;
    public ChannelEvent playbackState;
    public ValueHolder9 sourceLanguages;
    public VideoTranslateSession state;
    public ValueHolder9 targetLanguages;
    public ChannelEvent translateProgressFlag;
    public ValueHolder9 translateError;
    public ValueHolder9 translateProgress;

    /**
     * The kill switch comes before everything else: when it is on, DEFAULT is returned without
     * touching the controller or the bridge.
     */
    public final VideoTranslateUiState computeState() {
        VideoTranslateSession session = this.state;
        VideoTranslateController videoTranslateController = session.controller;
        if (VideoTranslateKillSwitch.flag.isEnabled()) {
            return VideoTranslateUiState.DEFAULT;
        }
        boolean o = VideoTranslationFlags.videoTranslationFlag.isEnabled();
        // The global flag alone makes this true; otherwise the controller decides for the current
        // video.
        boolean z2 = o || videoTranslateController.isEnabledFor(session.videoInfo);
        VideoInfo videoInfo = session.videoInfo;
        VideoTranslationControllerBridge videoTranslationControllerBridge = videoTranslateController.bridge;
        // Selector 0 here and 1 below are the same selectors the source and target language
        // getters pass. Each query counts only when it returns 2.
        boolean sourceReady = N.IIIJJO(videoInfo.secondaryId, 0, videoTranslationControllerBridge.nativePointer, videoInfo.primaryId, videoTranslationControllerBridge) == 2;
        VideoInfo videoInfo2 = session.videoInfo;
        VideoTranslationControllerBridge videoTranslationControllerBridge2 = videoTranslateController.bridge;
        boolean targetReady = N.IIIJJO(videoInfo2.secondaryId, 1, videoTranslationControllerBridge2.nativePointer, videoInfo2.primaryId, videoTranslationControllerBridge2) == 2;
        // The last argument is true if either query returned 2, e.g. results 2 and 0 give true and
        // 0 and 0 give false.
        return new VideoTranslateUiState(z2, o, o, o, sourceReady || targetReady);
    }

    @Override
    public final void onCleared() {
        // Clearing the listener stops the session from calling back into a model that has been
        // cleared.
        this.state.listener = null;
    }

    public final List getSourceLanguages() {
        VideoTranslateSession session = this.state;
        VideoTranslateController videoTranslateController = session.controller;
        VideoInfo videoInfo = session.videoInfo;
        VideoTranslationControllerBridge videoTranslationControllerBridge = videoTranslateController.bridge;
        // The native array is wrapped and then copied into a new ArrayList. An element that is not
        // language data throws ClassCastException in the loop.
        Collection collection = Arrays.asList((Object[]) N.OIJJO(0, videoInfo.secondaryId, videoTranslationControllerBridge.nativePointer, videoInfo.primaryId, videoTranslationControllerBridge));
        ArrayList list = new ArrayList(collection.size());
        for (VideoTranslateLanguageData data : (Collection<VideoTranslateLanguageData>) collection) {
            list.add(data);
        }
        return list;
    }

    public final List getTargetLanguages() {
        VideoTranslateSession session = this.state;
        VideoTranslateController videoTranslateController = session.controller;
        VideoInfo videoInfo = session.videoInfo;
        VideoTranslationControllerBridge videoTranslationControllerBridge = videoTranslateController.bridge;
        // Same steps as getSourceLanguages, but with selector 1.
        Collection collection = Arrays.asList((Object[]) N.OIJJO(1, videoInfo.secondaryId, videoTranslationControllerBridge.nativePointer, videoInfo.primaryId, videoTranslationControllerBridge));
        ArrayList list = new ArrayList(collection.size());
        for (VideoTranslateLanguageData data : (Collection<VideoTranslateLanguageData>) collection) {
            list.add(data);
        }
        return list;
    }
}
