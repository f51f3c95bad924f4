/*
 * Implements the call service. It is not bindable and acts as its own LifecycleOwner, passing
 * ON_CREATE, ON_START and ON_DESTROY events to lifecycleRegistry itself. On creation it builds a
 * flow from the default profile and a function reference naming onDefaultProfile, then launches it
 * in a scope held by startupObserver. callManager is null unless assigned elsewhere. When it is
 * present, the decline and end-call actions hang it up, and onDestroy releases its subscriptions,
 * ringtone, vibration, audio focus and sound pool.
 */
package com.yandex.messaging.calls

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.SoundPool
import android.os.IBinder
import android.os.Vibrator

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import unnamed.CallServiceHost
import unnamed.CallSoundController
import unnamed.CoroutineLaunchers
import unnamed.ErrorReporter3
import unnamed.FlowTransform
import unnamed.FunctionReferenceAdapter
import unnamed.LifecycleCancelObserver
import unnamed.LifecycleEvent
import unnamed.LifecycleScopeHolder
import unnamed.MessengerComponentProvider
import unnamed.MessengerStartup
import unnamed.PlayingSound
import unnamed.ScopeCancellation
import unnamed.ScopeJob
import unnamed.ServiceCallbacks
import unnamed.ThreadAsserts

class MessengerCallService : Service(), CallServiceHost, LifecycleOwner {

    /**
     * Receives no events on its own. Each state change comes from the event calls in onCreate,
     * onStartCommand and onDestroy.
     */
    val lifecycleRegistry = LifecycleRegistry(this)
    val startupObserver = LifecycleScopeHolder(this, 12)
    val callbacks = ServiceCallbacks(this, 16)

    var notificationManager: NotificationManager? = null
    var callManager: CallSoundController? = null

    public override fun onBind(intent: Intent?): IBinder? = null

    override val lifecycle: LifecycleRegistry = lifecycleRegistry

    public override fun onCreate() {
        MessengerStartup.ensureInitialized()
        super.onCreate()
        lifecycleRegistry.c(LifecycleEvent.ON_CREATE)
        notificationManager = getSystemService("notification") as NotificationManager
        val defaultProfile = MessengerComponentProvider.instance.from(this).profileComponents().defaultProfile()
        val profileReference = FunctionReferenceAdapter(
            2,
            this,
            MessengerCallService::class.java,
            "onDefaultProfile",
            "onDefaultProfile(Lcom/yandex/messaging/profile/MessengerProfileComponent;)V",
            4,
            16
        )
        val profileFlow = FlowTransform(2, defaultProfile, profileReference)
        val holder = startupObserver
        val ownerLifecycle = (holder.owner as MessengerCallService).lifecycle
        // Reuses the scope already held by startupObserver, so a new scope is made only when none
        // is stored.
        var scope = holder.scope as ScopeJob?
        if (scope == null) {
            scope = ScopeJob(1)
            // The scope is kept only while the lifecycle has not been destroyed yet.
            if (ownerLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                holder.scope = scope
                ownerLifecycle.addObserver(LifecycleCancelObserver(holder, 3))
            } else {
                // Otherwise the failure is reported and the new scope is cancelled at once. The
                // flow below is then launched into an already cancelled scope.
                ErrorReporter3.report()
                ScopeCancellation.cancel(scope, null)
            }
        }
        CoroutineLaunchers.launchIn(profileFlow, scope)
    }

    public override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.c(LifecycleEvent.ON_DESTROY)
        // Reads the field into a local once, so the null check covers the whole teardown.
        val callManager = this.callManager
        if (callManager != null) {
            val audioManager = callManager.audioManager
            // The teardown steps below are guarded by main-thread assertions, so onDestroy must
            // run on the main thread.
            ThreadAsserts.assertMainThread()
            ThreadAsserts.assertMainThread()
            val callSubscription = callManager.callSubscription
            // Each subscription is closed and then set to null, so a repeated teardown does not
            // close it a second time.
            if (callSubscription != null) {
                callSubscription.close()
                callManager.callSubscription = null
            }
            ThreadAsserts.assertMainThread()
            val deviceSubscription = callManager.deviceSubscription
            if (deviceSubscription != null) {
                deviceSubscription.close()
                callManager.deviceSubscription = null
            }
            ThreadAsserts.assertMainThread()
            val routeDisposable = callManager.routeDisposable
            if (routeDisposable != null) {
                routeDisposable.close()
                callManager.routeDisposable = null
            }
            callManager.ringtone?.stop()
            val vibratorHolder = callManager.vibratorHolder
            val vibrator = vibratorHolder.vibrator as Vibrator?
            if (vibrator != null &&
                ContextCompat.checkSelfPermission(vibratorHolder.context as Context, "android.permission.VIBRATE") == 0
            ) {
                vibrator.cancel()
            }
            callManager.currentTone = null
            // audioManager was read at the start of the teardown. When it is null, audio focus and
            // audio mode are left unchanged.
            if (audioManager != null) {
                // callManager itself is passed as the focus listener, so it must be the same
                // listener that requested focus.
                audioManager.abandonAudioFocus(callManager)
                // Restore the audio mode that was active before the call.
                if (audioManager.mode == 3) {
                    // If the mode has changed to something other than 3 since the call started, it
                    // is left as it is.
                    audioManager.mode = callManager.previousAudioMode
                }
            }
            val soundPlayer = callManager.soundPlayer
            val soundPool = soundPlayer.soundPool as SoundPool
            ThreadAsserts.assertMainThread()
            ThreadAsserts.assertMainThread()
            val playingSound = soundPlayer.playingSound as PlayingSound?
            if (playingSound != null) {
                // Any playing stream is stopped and cleared before the pool is released.
                soundPool.stop(playingSound.streamId)
                soundPlayer.playingSound = null
            }
            // Release runs even when nothing is playing. The pool cannot be used after this.
            soundPool.release()
        }
    }

    public override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.c(LifecycleEvent.ON_START)
        // A null intent gives a null action, which matches neither branch, so only the lifecycle
        // event is sent.
        val action = intent?.action

        // The decline and end-call actions take the same path: both hang up callManager, and both
        // do nothing when it is null.
        if ("action_decline" == action) {
            val callManager = this.callManager
            if (callManager != null) {
                ThreadAsserts.assertMainThread()
                callManager.hangUp()
            }
        } else if ("action_end_call" == action) {
            val callManager = this.callManager
            if (callManager != null) {
                ThreadAsserts.assertMainThread()
                callManager.hangUp()
            }
        }
        // The system will not recreate the service after killing it unless start intents are still
        // pending.
        return Service.START_NOT_STICKY
    }
}
