/*
 * Runs one small deferred action chosen by a byte tag: each case casts target to its receiver and
 * argument to its input, as that tag expects. The single-argument constructor leaves target and
 * argument null, so the caller fills them before run. The three-argument constructor sets all
 * three fields at once. run switches once on the tag and returns after its case, so a tag paired
 * with the wrong payload types fails with a ClassCastException when run. Tags 0 to 28 have their
 * own cases; any other byte goes to the default case.
 */
package unnamed;

import J.N;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.view.Surface;
import android.view.inputmethod.CorrectionInfo;

import androidx.core.util.Consumer;
import androidx.preference.Preference;

import com.yandex.android.common.logger.Log;
import com.yandex.app.lib.preferences.views.MultilinePreference;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.SuggestHelper;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.sync.invalidations.SyncInvalidationsService;
import org.chromium.content.browser.input.ImeAdapterImpl;
import org.fbreader.text.TextProvider;
import org.fbreader.text.widget.TextWidget;
import org.fbreader.util.PageIndex;

import ru.yandex.video.m3.data.loadcontrol.LoadControlState;
import ru.yandex.video.m3.player.PlaybackException;

public final class DispatchTask4 implements Runnable {
    /**
     * Picks the case in run; it is final, so what a task does is fixed when it is constructed.
     */
    public final byte tag;
    /**
     * Receiver of the action, cast differently per tag, so it must be of the type that tag's case
     * expects.
     */
    public Object target;
    /**
     * Input passed to the receiver; tags 3 and 9 check it for null, while other cases use it
     * directly.
     */
    public Object argument;

    /**
     * Leaves target and argument null; they must be set before run, or cases that dereference them
     * throw NullPointerException.
     */
    public DispatchTask4(byte tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        byte b = this.tag;
        // Stays null unless tag 3 finds a stored EGLConfig, in which case onSurfaceCreated
        // receives that config.
        EGLConfig config = null;
        // Stays null when getParameters throws, which makes tag 0 skip both the consumer and the
        // write-back.
        Camera.Parameters parameters = null;
        switch (b) {
            case (byte) 0:
                // Reads the camera's parameters, lets the consumer edit them, then writes them
                // back through CameraHelper; any exception from getParameters is swallowed and the
                // update is skipped.
                Camera camera = (Camera) this.target;
                ParametersConsumer parametersConsumer = (ParametersConsumer) this.argument;
                List entries = CameraHelper.entries;
                try {
                    parameters = camera.getParameters();
                } catch (Exception e) {
                }
                if (parameters != null) {
                    parametersConsumer.accept(parameters);
                    // Runs after accept so the consumer's edits are what reach the camera.
                    CameraHelper.applyParameters(camera, parameters);
                }
                return;
            case (byte) 1:
                ((ValueConsumer) this.target).accept((ValueResult) this.argument);
                return;
            case (byte) 2:
                ((ValueConsumer) this.target).accept((OpenRequest) this.argument);
                return;
            case (byte) 3:
                // Rebuilds the EGL window surface for a new SurfaceTexture from the stored
                // display, config and context, then tells the renderer the surface exists.
                AutofillScreen autofillScreen = (AutofillScreen) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // Runs before the null check, so a null texture just tears down the current
                // surface.
                autofillScreen.releaseEglSurface();
                if (surfaceTexture != null) {
                    EGLSurface eglCreateWindowSurface;
                    try {
                        EGL10 egl = (EGL10) autofillScreen.containerBuilder;
                        if (egl == null) {
                            egl = null;
                        }
                        EGLDisplay display = (EGLDisplay) autofillScreen.taskHandle;
                        if (display == null) {
                            display = null;
                        }
                        EGLConfig eglConfig = (EGLConfig) autofillScreen.pendingState;
                        if (eglConfig == null) {
                            eglConfig = null;
                        }
                        eglCreateWindowSurface = egl.eglCreateWindowSurface(display, eglConfig, surfaceTexture, null);
                        autofillScreen.viewPool = eglCreateWindowSurface;
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // EGL reports this failure by returning EGL_NO_SURFACE rather than by
                    // throwing, so viewPool is cleared here by hand.
                    if (eglCreateWindowSurface == EGL10.EGL_NO_SURFACE) {
                        autofillScreen.viewPool = null;
                        return;
                    }
                    EGL10 egl = (EGL10) autofillScreen.containerBuilder;
                    if (egl == null) {
                        egl = null;
                    }
                    EGLDisplay display = (EGLDisplay) autofillScreen.taskHandle;
                    if (display == null) {
                        display = null;
                    }
                    EGLContext eglContext = (EGLContext) autofillScreen.viewRegistry;
                    if (eglContext == null) {
                        eglContext = null;
                    }
                    // onSurfaceCreated is called only when eglMakeCurrent succeeds; if it fails,
                    // the new surface is released again.
                    if (egl.eglMakeCurrent(display, eglCreateWindowSurface, eglCreateWindowSurface, eglContext)) {
                        GlRenderer glRenderer = (GlRenderer) autofillScreen.activity;
                        GL10 gl = (GL10) autofillScreen.themedContext;
                        if (gl == null) {
                            gl = null;
                        }
                        EGLConfig rendererConfig = (EGLConfig) autofillScreen.pendingState;
                        if (rendererConfig != null) {
                            config = rendererConfig;
                        }
                        glRenderer.onSurfaceCreated(gl, config);
                        return;
                    }
                    autofillScreen.releaseEglSurface();
                    return;
                }
                return;
            case (byte) 4:
                // Swaps in a new SurfaceTexture: it wraps the texture in a Surface, stores both on
                // the holder and gives the new Surface to each listener's owner. Only after that
                // does it release the previous texture and surface.
                TextureHolder textureHolder = (TextureHolder) this.target;
                SurfaceTexture newTexture = (SurfaceTexture) this.argument;
                int sequence = TextureHolder.sequence;
                SurfaceTexture oldTexture = textureHolder.texture;
                Surface oldSurface = textureHolder.surface;
                Surface newSurface = new Surface(newTexture);
                textureHolder.texture = newTexture;
                textureHolder.surface = newSurface;
                // Iteration over a CopyOnWriteArrayList uses a snapshot, so listeners added or
                // removed during setSurface do not disturb this loop.
                for (TextureListener textureListener : (CopyOnWriteArrayList<TextureListener>) textureHolder.listeners) {
                    textureListener.owner.setSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case (byte) 5:
                // Publishes the settings event to the host's bus unchanged.
                SettingsEventHandler settingsEventHandler = (SettingsEventHandler) this.target;
                SettingsEvent settingsEvent = (SettingsEvent) this.argument;
                settingsEventHandler.host.bus.publish(settingsEvent);
                return;
            case (byte) 6:
                // Routes a suggest by kind: one matching PredicateHelper.isSpecial or
                // SuggestHelper.e submits its field d as an id, and one matching SuggestHelper.g
                // submits its field a as text.
                SuggestHandler suggestHandler = (SuggestHandler) this.target;
                BaseSuggest baseSuggest = (IntentSuggest) this.argument;
                SuggestSink suggestSink = suggestHandler.sink;
                // isSpecial and e are tested before g, so a suggest that matches both paths
                // submits an id, not text.
                if (PredicateHelper.isSpecial(baseSuggest) || SuggestHelper.e(baseSuggest)) {
                    int position = baseSuggest.d;
                    suggestSink.getChannel().submitId(position);
                    return;
                } else if (SuggestHelper.g(baseSuggest)) {
                    String text = baseSuggest.a;
                    suggestSink.getChannel().submitText(text);
                    return;
                } else {
                    baseSuggest.toString();
                    return;
                }
            case (byte) 7:
                ((TextFieldProvider) this.target).apply(this.argument);
                return;
            case (byte) 8:
                // Reports a stall error through the session's state holder; with no metadata or no
                // holder, the load-control state is dropped.
                Session session = (Session) this.target;
                LoadControlState loadControlState = (LoadControlState) this.argument;
                Metadata2 metadata2 = session.metadata;
                StateHolder25 stateHolder;
                if (metadata2 != null && (stateHolder = (StateHolder25) metadata2.value) != null) {
                    try {
                        Logger6 logger = stateHolder.value.logger;
                        // The log line depends on DebugFlags.ENABLED; the error is reported either
                        // way.
                        if (DebugFlags.ENABLED) {
                            logger.log("MediaCodecVideoRenderer", "onRecoveryRequested", "resetAndRestartCodec");
                        }
                        // The load-control state becomes both the RuntimeException message and a
                        // field of ErrorStalledStuck, so it appears in traces and stays readable
                        // as data.
                        stateHolder.value.reportError(new PlaybackException.ErrorStalledStuck(new RuntimeException(String.valueOf(loadControlState)), loadControlState));
                        return;
                    } catch (Throwable throwable) {
                        stateHolder.value.logger.error("MediaCodecVideoRenderer", "onRecoveryRequested", "error", throwable);
                        return;
                    }
                }
                return;
            case (byte) 9:
                // Marks the overlay hidden before running the optional callback, so the callback
                // already sees isShowing as false.
                ProgressOverlayPresenter progressOverlayPresenter = (ProgressOverlayPresenter) this.target;
                Runnable runnable = (Runnable) this.argument;
                progressOverlayPresenter.isShowing = false;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case (byte) 10:
                // Opens the URI by routing an ACTION_VIEW intent, wrapped in PlatformHelper,
                // through the handler's router.
                UriHandler uriHandler = (UriHandler) this.target;
                Uri uri = (Uri) this.argument;
                if (Log.a()) {
                    Objects.toString(uri);
                }
                uriHandler.router.dispatch(new PlatformHelper(new Intent("android.intent.action.VIEW").setData(uri)));
                return;
            case (byte) 11:
                // Launches the query with a new AppDataHelper built from the launcher and its
                // host, and a last argument of 1.
                SearchLauncher searchLauncher = (SearchLauncher) this.target;
                String query = (String) this.argument;
                searchLauncher.launch(query, new AppDataHelper(searchLauncher, searchLauncher.host), 1);
                return;
            case (byte) 12:
                // Reads the consumer from the AtomicReference when the task runs, so whichever
                // consumer is stored at that moment gets the new event; an empty reference makes
                // accept throw NullPointerException.
                ResultHandler resultHandler = (ResultHandler) this.target;
                AtomicReference atomicReference = (AtomicReference) this.argument;
                // getClass works as a null check here: a null handler fails before the event is
                // built.
                resultHandler.getClass();
                Consumer consumer = (Consumer) atomicReference.get();
                SurfaceOutputEvent event = new SurfaceOutputEvent();
                event.handler = resultHandler;
                Probe.hit();
                consumer.accept(event);
                return;
            case (byte) 13:
                // Resolves the coordinator from the payload factory and null-checks it. It then
                // passes the string to the native call together with field a of the
                // SyncInvalidationsService for the current profile.
                PushActionHandler pushActionHandler = (PushActionHandler) this.target;
                String data = (String) this.argument;
                ((AccountSyncCoordinator) ((ComponentLambdaFactory) pushActionHandler.payload).get()).getClass();
                N.VJO(199, ((SyncInvalidationsService) N.OO(31, ProfileManager.a())).a, data);
                return;
            case (byte) 14:
                // Delivers two results in order: REQUEST_FAILED first, then the given code.
                RequestListener requestListener = (RequestListener) this.target;
                ResultCode resultCode = (ResultCode) this.argument;
                requestListener.onResult(ResultCode.REQUEST_FAILED);
                requestListener.onResult(resultCode);
                return;
            case (byte) 15:
                // Clears the pending slot before running the task, so a task that schedules a new
                // pending one is not wiped afterwards.
                TaskQueue taskQueue = (TaskQueue) this.target;
                TaskRunnable9 taskRunnable9 = (TaskRunnable9) this.argument;
                taskQueue.pendingTask = null;
                taskRunnable9.run();
                return;
            case (byte) 16:
                // Notifies the strip's tab listener with the scope's id cast to UUID; if no
                // listener is set, nothing happens.
                TabEventListener3 tabEventListener3 = (TabEventListener3) this.target;
                TabScope tabScope = (TabScope) this.argument;
                TabSelectionListener tabSelectionListener = ((TabStripController) tabEventListener3.target).tabListener;
                if (tabSelectionListener != null) {
                    tabSelectionListener.notifyTab((UUID) tabScope.info.id);
                    return;
                }
                return;
            case (byte) 17:
                // Posts the task to the provider's handler only while the holder is not marked
                // posted; this case never sets posted itself.
                PostHolder postHolder = (PostHolder) this.target;
                PostTask postTask = (PostTask) this.argument;
                if (!postHolder.posted) {
                    ((HandlerProvider) postTask.provider).getHandler().post((TaskRunnable9) postTask.task);
                    return;
                }
                return;
            case (byte) 18:
                // Notifies each observer returned by selectState for the event item's group id.
                DeferredActionQueue deferredActionQueue = (DeferredActionQueue) this.target;
                GroupEvent groupEvent = (GroupEvent) this.argument;
                ItemIterator groupIterator = deferredActionQueue.selectState(groupEvent.item.getGroupId());
                while (groupIterator.hasNext()) {
                    ((TabObserver3) groupIterator.next()).onGroupChanged(groupEvent);
                }
                return;
            case (byte) 19:
                // The primaryState iterator is a stored field, so it is rewound with reset before
                // each walk over the observers.
                DeferredActionQueue actionQueue = (DeferredActionQueue) this.target;
                List list = (List) this.argument;
                ItemIterator itemIterator = actionQueue.primaryState;
                itemIterator.reset();
                while (itemIterator.hasNext()) {
                    ((TabObserver3) itemIterator.next()).onTabsUpdated(list);
                }
                return;
            case (byte) 20:
                // Copies the model's selection state into the preference's X1 before calling l on
                // it.
                PreferenceHost preferenceHost = (SelectablePreferenceHost) this.target;
                MultilinePreference multilinePreference = (MultilinePreference) ((Preference) this.argument);
                multilinePreference.X1 = preferenceHost.model.isSelected();
                multilinePreference.l();
                return;
            case (byte) 21:
                // Drops the flags object from the registry's items.
                AdRegistry adRegistry = (AdRegistry) this.target;
                PreviewFlags previewFlags = (PreviewFlags) this.argument;
                adRegistry.items.remove(previewFlags);
                return;
            case (byte) 22:
                TextProvider.a((TextProvider) this.target, (String) this.argument);
                return;
            case (byte) 23:
                TextWidget.a((TextWidget) this.target, (PageIndex) this.argument);
                return;
            case (byte) 24:
                // Clears current and pending only when the finished chain is still the active one,
                // compared by identity; any cancelable is cancelled and cleared either way.
                ActiveSession activeSession = (ActiveSession) this.target;
                Chain chain = (Chain) this.argument;
                Chain activeChain = activeSession.current;
                if (activeChain != null && activeChain == chain) {
                    activeSession.current = null;
                    activeSession.pending = null;
                }
                Cancelable cancelable = activeSession.cancelable;
                if (cancelable != null) {
                    cancelable.cancel();
                    activeSession.cancelable = null;
                    return;
                }
                return;
            case (byte) 25:
                // Acts only when the adapter reports l() and holds a composing state. Any pending
                // count is zeroed and flushed to native code first; then mode 0 stores the
                // correction for later, mode 1 applies it now, and other modes drop it.
                InputController inputController = (InputController) this.target;
                CorrectionInfo correctionInfo = (CorrectionInfo) this.argument;
                ImeAdapterImpl adapter = inputController.imeAdapter;
                if (adapter.l()) {
                    ComposingState composingState = adapter.B;
                    if (composingState != null) {
                        // pendingCount is reset to zero even when the owner adapter fails its
                        // checks and no native call is made.
                        if (composingState.pendingCount > 0) {
                            composingState.pendingCount = 0;
                            ImeAdapterImpl ownerAdapter = (ImeAdapterImpl) composingState.adapter;
                            if (ownerAdapter.l() && ownerAdapter.B != null) {
                                N.VJ(250, ownerAdapter.a);
                            }
                        }
                        int mode = composingState.mode;
                        if (mode != 0) {
                            if (mode == 1) {
                                composingState.apply(correctionInfo);
                                return;
                            }
                            return;
                        }
                        composingState.pendingInfo = correctionInfo;
                        return;
                    }
                }
                return;
            case (byte) 26:
                // Hands the payload to the adapter, then sends it serialized with -1 through a
                // ContextHost that is created on first use and cached in the adapter's w field.
                InputController controller = (InputController) this.target;
                final Payload payload = (Payload) this.argument;
                ImeAdapterImpl imeAdapterImpl = controller.imeAdapter;
                imeAdapterImpl.a(payload);
                ContextHost contextHost = imeAdapterImpl.w;
                if (contextHost == null) {
                    contextHost = new ContextHost(imeAdapterImpl);
                    imeAdapterImpl.w = contextHost;
                }
                contextHost.sendSerialized(-1, payload);
                return;
            case (byte) 27:
                // countDown sits in finally so threads waiting on the latch are released even when
                // the runnable throws.
                TaggedRunnable2 taggedRunnable2 = (TaggedRunnable2) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    taggedRunnable2.run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case (byte) 28:
                // Sends the message through the feature host's store with a second argument of 3.
                FeatureHost featureHost = (FeatureHost) this.target;
                MessageData messageData = (MessageData) this.argument;
                ((ActionHandler10) featureHost.store).sendMessage(messageData, 3);
                return;
            default:
                // Any tag not matched above ends here: it resolves the source reference, takes the
                // held sink and stores the string in it.
                Pending pending = (Pending) this.target;
                String value = (String) this.argument;
                ((StringSink) ((ReferenceHolder) pending.source.ref.resolve()).get()).store(value);
                return;
        }
    }

    /**
     * Sets all three fields, so the task is ready to run without further setup.
     */
    public DispatchTask4(Object target, Object argument, byte tag) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }
}
