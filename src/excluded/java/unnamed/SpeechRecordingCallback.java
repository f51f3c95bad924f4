/*
 * On each recording configuration change, logs the configurations joined with commas, then
 * launches a coroutine in the owner's scope with the same list, so the callback returns without
 * waiting for that work.
 */
package unnamed;

import android.media.AudioManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SpeechRecordingCallback extends AudioManager.AudioRecordingCallback {
    public final PreviewViews owner;

    public SpeechRecordingCallback(PreviewViews owner) {
        this.owner = owner;
    }

    @Override
    public final void onRecordingConfigChanged(List configs) {
        PreviewViews owner = this.owner;
        owner.logger.log("SpeechModeViewModel", "onRecordingConfigChanged: " + CollectionsKt.Z(configs, ",", null, null, new SimStorageFunction((byte) 24), 30));
        kotlinx.coroutines.BuildersKt.launch$default(owner.scope, null, null, new CoroutineAction(owner, configs, null, (byte) 9), 3, null);
    }
}
