/*
 * Forwards a click to the video-translation bridge. Both modes read the current translation state
 * from the owner and notify the host with its target. They then pass the parameter index, the
 * bridge's native handle, the time in milliseconds and the bridge itself to N.VIJJO, and differ
 * only in the leading code.
 */
package unnamed;

import J.N;

import android.view.View;

import com.yandex.browser.videotranslate.VideoTranslationControllerBridge;

public final class VideoTranslationClickListener implements View.OnClickListener {

    public final byte mode;
    /**
     * Assigned after construction and read on every click, so it must be set before the view can
     * be clicked.
     */
    public VideoTranslationHost owner;

    public VideoTranslationClickListener(byte b) {
        this.mode = b;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        VideoTranslationHost owner = this.owner;
        // Mode 0 passes code 6; every other mode value passes 5.
        switch (b) {
            case 0:
                BridgeHolder parent = ((TranslationState) owner.holder.getValue()).state;
                TranslationInfo info = parent.info;
                VideoTranslationHost.notifyHost(parent.target);
                TranslationController controller = parent.bridgeHolder;
                TranslationParams params = parent.params;
                VideoTranslationControllerBridge bridge = controller.bridge;
                long timeMs = params.timeMs;
                N.VIJJO(6, params.index, bridge.nativeHandle, timeMs, bridge);
                break;
            default:
                BridgeHolder parent2 = ((TranslationState) owner.holder.getValue()).state;
                TranslationInfo info2 = parent2.info;
                VideoTranslationHost.notifyHost(parent2.target);
                TranslationController controller2 = parent2.bridgeHolder;
                TranslationParams params2 = parent2.params;
                VideoTranslationControllerBridge bridge2 = controller2.bridge;
                long timeMs2 = params2.timeMs;
                N.VIJJO(5, params2.index, bridge2.nativeHandle, timeMs2, bridge2);
                break;
        }
    }
}
