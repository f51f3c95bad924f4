/*
 * Routes lifecycle pause and resume to one of six behaviours, picked by the type byte given at
 * construction. Each case casts the untyped target to the class it expects, so target must be set
 * to a matching object before the first callback or the cast throws. Type 0 syncs on both events;
 * 1 removes or adds a hook listener; 2 finishes or re-arms a result receiver; 3 pauses or plays
 * media found for a view; 4 pauses or resumes a task. Any other value pauses or resumes a
 * controller timer.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.yandex.div.core.view2.Div2View;

import java.util.Set;

public final class LifecycleCallbackAdapter implements PauseResumeObserver {
    public Object target;
    /**
     * Fixed at construction; values 0 to 4 choose a named case and every other value falls to
     * default.
     */
    public final byte type;

    public LifecycleCallbackAdapter(byte b) {
        this.type = b;
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        switch (this.type) {
            case 0:
                ((LifecycleSyncable) this.target).sync();
                break;
            case 1:
                CameraHolder2 cameraHolder2 = (CameraHolder2) this.target;
                ((LifecycleHook) cameraHolder2.hook).removeListener((HookListener) cameraHolder2.listener);
                break;
            case 2:
                // Marks the receiver not resumed, finishes its activity if one is held, then
                // forgets it.
                ResultReceiver2 resultReceiver2 = (ResultReceiver2) this.target;
                resultReceiver2.resumed = false;
                Activity activity = resultReceiver2.activity;
                if (activity != null) {
                    activity.finish();
                }
                resultReceiver2.activity = null;
                break;
            case 3:
                MediaPlayback playback = DivPlayers.find((Div2View) this.target);
                if (playback != null) {
                    playback.pause();
                }
                break;
            case 4:
                ((PausableTask) this.target).pause();
                break;
            default:
                ((ControllerHolder2) this.target).pauseTimer();
                break;
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        switch (this.type) {
            case 0:
                ((LifecycleSyncable) this.target).sync();
                break;
            case 1:
                CameraHolder2 cameraHolder2 = (CameraHolder2) this.target;
                LifecycleHook lifecycleHook = (LifecycleHook) cameraHolder2.hook;
                lifecycleHook.addListener((HookListener) cameraHolder2.listener);
                // The card is shown only while the hook's active keys lack the assist card key.
                cameraHolder2.setCardVisible(!((Set) lifecycleHook.getActiveKeys()).contains("assist_api_common_card"));
                break;
            case 2:
                // Marks the receiver resumed and puts a one-shot callback on the host window's
                // decor view. requestLayout then asks for a new layout pass.
                ResultReceiver2 resultReceiver2 = (ResultReceiver2) this.target;
                resultReceiver2.resumed = true;
                View decorView = resultReceiver2.host.getWindow().getWindow().getDecorView();
                DecorViewCallback callback = new DecorViewCallback((byte) 24);
                callback.view = decorView;
                callback.receiver = resultReceiver2;
                Logger6.trace();
                ViewCallbacks.addOneShot(decorView, callback);
                decorView.requestLayout();
                break;
            case 3:
                MediaPlayback playback = DivPlayers.find((Div2View) this.target);
                if (playback != null) {
                    playback.play();
                }
                break;
            case 4:
                ((PausableTask) this.target).resume();
                break;
            default:
                ((ControllerHolder2) this.target).resumeTimer();
                break;
        }
    }
}
