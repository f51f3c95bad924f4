/*
 * A single class that implements many single-method callback interfaces. Each instance carries a
 * kind byte and two untyped slots, first and second, and every callback method casts those slots
 * to the types it expects. Methods shared by several uses, such as start, onEvent, release and
 * invoke(Object), switch on kind to pick a branch, while the other methods assume one fixed
 * pairing. The creator has to match the kind and the slot contents to the interface the instance
 * is handed out as, or the casts fail at run time.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.auth.browser.api.account.PassportAccountInfo;
import com.yandex.div.core.view2.Div2View;
import com.yandex.io.JniDirectiveObservable;
import com.yandex.quark.auth.impl.JniAuthenticatorObservable;

import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import ru.yandex.chromium.kit.HistoryService;
import ru.yandex.quasar.protobuf.Directive;

public final class TaggedCallback3 implements ItemsProvider, ValueSupplier, TaskCallback, StateGetter, Releasable, StatusListener, ActionListener, ResultProvider, Binder, EventListener, ComponentFactory, Suspendable, Interceptor, HistoryService.QueryHistoryDeletionCallback, ViewClickListener, ResultListener5, LogAction, BooleanConsumer {
    public final byte kind;
    public Object first;
    public Object second;

    public TaggedCallback3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public String invoke() {
        JniDirectiveObservable observable = (JniDirectiveObservable) this.first;
        Directive directive = (Directive) this.second;
        return JniDirectiveObservable.describeAddedDirective(observable, directive);
    }

    /**
     * Sets kind 13 and stores the Div source and the wrapper view that getItems later reads.
     */
    public TaggedCallback3(DivBinder binder, DivSource source, DivWrapperView view) {
        this.kind = (byte) 13;
        this.first = source;
        this.second = view;
    }

    @Override
    public Object start(ResultCompleter callback) {
        switch (this.kind) {
            case 8: {
                GlRenderer renderer = (GlRenderer) this.first;
                GlTarget target = (GlTarget) this.second;
                DispatchRunnable2 runnable = new DispatchRunnable2((byte) 2);
                runnable.first = renderer;
                runnable.second = target;
                runnable.third = callback;
                Logger8.init();
                renderer.execute(runnable, new ActionRunnable((byte) 10));
                return "Init GlRenderer";
            }
            case 15: {
                GlLayer layer = (GlLayer) this.first;
                GlTarget target = (GlTarget) this.second;
                DispatchRunnable2 runnable2 = new DispatchRunnable2((byte) 15);
                runnable2.first = layer;
                runnable2.second = target;
                runnable2.third = callback;
                Logger8.init();
                layer.execute(runnable2, new ActionRunnable((byte) 10));
                return "Init GlRenderer";
            }
            default: {
                MeteringHolder holder = (MeteringHolder) this.first;
                Request3 request = (Request3) this.second;
                CameraExecutor executor = holder.executor;
                DispatchRunnable2 runnable3 = new DispatchRunnable2((byte) 26);
                runnable3.first = holder;
                // In this branch the completer goes into second and the request into third, the
                // reverse of the slot order used by the GL branches.
                runnable3.second = callback;
                runnable3.third = request;
                Logger8.init();
                executor.execute(runnable3);
                return "startFocusAndMetering";
            }
        }
    }

    @Override
    public void onEvent(AuthEvent event) {
        byte b = this.kind;
        switch (b) {
            case 17: {
                ConfigSource source = (ConfigSource) this.first;
                AccountUid uid = (AccountUid) this.second;
                // For kind 17, only code 1 does anything; all other codes return without effect.
                if (event.code == 1) {
                    LazyRef accountRef = (LazyRef) source.accountRef;
                    // This value and the cast below both come from the same lazy reference, and
                    // getClass only forces a null check.
                    AccountSettings settings = (AccountSettings) accountRef.get();
                    ((AccountSyncCoordinator) (AccountSettings) accountRef.get()).getClass();
                    // Copies the syncable set, so removing a type below leaves the shared static
                    // set unchanged.
                    Set types = EnumSet.copyOf((Collection) AccountSyncCoordinator.syncableTypes);
                    if (!FeatureFlagsHolder.instance.isNeuroEditEnabled()) {
                        types.remove(SyncType.NEUROEDIT_DATA);
                    }
                    ((AccountSyncCoordinator) settings).applySyncTypes(types);
                    ExperimentHolder.instance().getClass();
                    // The account update is posted to the tabs sink only when the experiment is
                    // not active.
                    if (!ExperimentHolder.isActive()) {
                        TabsEventSink sink = (TabsEventSink) ((LazyRef) source.sinkRef).get();
                        AccountUpdate accountUpdate = new AccountUpdate();
                        accountUpdate.accountUid = uid;
                        Logger8.init();
                        ((EventBus) sink).post(accountUpdate);
                    }
                }
                return;
            }
            default:
                ResultSink sink = (ResultSink) this.first;
                PassportAccountInfo accountInfo = (PassportAccountInfo) this.second;
                // Code 0 emits FAILED, code 1 emits a LoginResult built from the account info,
                // code 2 emits DISMISSED, and any other code emits nothing.
                byte code = event.code;
                if (code != 0) {
                    if (code != 1) {
                        if (code == 2) {
                            sink.emit(AuthOutcome.DISMISSED);
                            return;
                        }
                        return;
                    }
                    AccountDisplay display = FilterInput.toDisplayModel(accountInfo);
                    LoginResult loginResult = new LoginResult();
                    loginResult.account = display;
                    Logger8.init();
                    sink.emit(loginResult);
                    return;
                }
                sink.emit(AuthOutcome.FAILED);
        }
    }

    @Override
    public List getItems() {
        // Reads the source and view stored by the kind-13 constructor.
        return DivBinder.createItems((DivSource) this.first, (DivWrapperView) this.second);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Component component = (Component) this.first;
        ComponentCallback callback = (ComponentCallback) this.second;
        Object result = component.factory.create(componentContainer);
        callback.accept(componentContainer, result);
        return result;
    }

    @Override
    public void release() {
        byte b = this.kind;
        switch (b) {
            case 9: {
                TransitionHolder holder = (TransitionHolder) this.first;
                Releasable releasable = (Releasable) this.second;
                // A new flag for each kind-9 release means each scheduled callback can release
                // once; a repeated run of the same callback only logs a warning.
                AtomicBoolean released = new AtomicBoolean(false);
                TaggedCallback3 callback = new TaggedCallback3((byte) 10);
                callback.first = released;
                callback.second = releasable;
                Logger8.init();
                holder.schedule(callback);
                return;
            }
            default:
                AtomicBoolean released2 = (AtomicBoolean) this.first;
                Releasable releasable2 = (Releasable) this.second;
                // compareAndSet lets only one run release, even if the callback is run twice or
                // from two threads.
                if (released2.compareAndSet(false, true)) {
                    releasable2.release();
                    return;
                } else {
                    Logger3.warn("SurfaceTransition was performed more than once for a single proceed() call");
                    return;
                }
        }
    }

    @Override
    public TabData createView(Context context, Lifecycle lifecycle) {
        TabFactory factory = (TabFactory) this.first;
        ComponentSource source = (ComponentSource) this.second;
        TabData data = factory.createTab(context, lifecycle);
        ((ComponentBuilder) data.builder).tracker = source.receiver;
        return data;
    }

    @Override
    public void onStatusChanged(int statusCode, String statusLevel) {
        ProgressHolder holder = (ProgressHolder) this.first;
        ProgressSink sink = (ProgressSink) this.second;
        sink.report(statusCode, statusLevel, true);
        holder.status.clear();
    }

    @Override
    public void onStateChanged(FrameParams frameParams) {
        GlRenderer renderer = (GlRenderer) this.first;
        ColorFormat colorFormat = ((Chain) this.second).gate.check() && frameParams.highQuality ? ColorFormat.YUV : ColorFormat.DEFAULT;
        RenderState state = renderer.state;
        // The flag is set and the thread is checked on every call, before the format comparison.
        Threads.setAtomic((AtomicBoolean) state.flag, true);
        Threads.checkThread((Thread) state.thread);
        if (((ColorFormat) state.colorFormat) != colorFormat) {
            state.colorFormat = colorFormat;
            state.refresh(state.surface);
        }
    }

    @Override
    public void onPermissionsChanged(LinkedHashMap permissions) {
        GrantState state = (GrantState) this.first;
        NotesFeature notes = (NotesFeature) this.second;
        Map currentGranted = (Map) state.granted;
        if (currentGranted != null) {
            LinkedHashMap newGrants = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) permissions.entrySet()) {
                RequiredPermission key = (RequiredPermission) entry.getKey();
                GrantValue value = (GrantValue) entry.getValue();
                // A granted value equal to the stored one is skipped, so a permission already
                // granted last time does not trigger again.
                if (value.granted && !value.equals(currentGranted.get(key))) {
                    newGrants.put(entry.getKey(), entry.getValue());
                }
            }
            Set keys = newGrants.keySet();
            if (!keys.isEmpty()) {
                notes.getClass();
                String names = CollectionsKt.Z((Iterable) keys, null, null, null, new SwitchingLambda3((byte) 21), 31);
                notes.logger.info("DefaultNotesFeature", "Rescheduling local notes after permission grant: ".concat(names));
                // A running reschedule job is cancelled before a new one is launched and stored,
                // so notes.job holds only the latest job.
                JobHandle existingJob = notes.job;
                if (existingJob != null) {
                    existingJob.cancel(null);
                }
                notes.job = CoroutineLauncher.launch(notes.scope, "reschedule-local-notes", null, new InitialLaunchCoroutine(notes, null, (byte) 9), 6);
                notes.scheduleLocalNotes();
            }
        }
        // The map is stored on every call, so the next call compares against it even when nothing
        // was rescheduled.
        state.granted = permissions;
    }

    @Override
    public Object get() {
        FocusHolder focusHolder = (FocusHolder) this.first;
        EditText editText = (EditText) this.second;
        return Boolean.valueOf(editText.hasFocus() && ((SoftKeyboardController) (KeyboardController) focusHolder.keyboardRef.get()).isKeyboardShown());
    }

    @Override
    public void performHaptic() {
        HapticHost haptic = (HapticHost) this.first;
        Callback6 callback = (Callback6) this.second;
        // Requests feedback constant 0 on the view group, with flag 3 below API 33 and flag 1 from
        // API 33 on. The callback runs after the feedback request.
        haptic.view.getViewGroup().performHapticFeedback(0, Build.VERSION.SDK_INT < 33 ? 3 : 1);
        callback.run();
    }

    /**
     * Reports the tap with the item's title, the page URL, the action, the subtitle and the
     * height. It then calls updateVisibility(0, true) only when the item is enabled.
     */
    public void logEvent(ListItemView listItemView) {
        MenuState state = (MenuState) this.first;
        MenuAction action = (MenuAction) this.second;
        PageMenuAnalytics analytics = state.analytics;
        String title = listItemView.getTitle();
        String url = state.source.getUrl();
        String subtitle = listItemView.getSubtitle();
        int height = listItemView.getHeight();
        analytics.getClass();
        PageMenuAnalytics.reportPageMenuTap(title, url, action, subtitle, height);
        if (listItemView.isEnabled()) {
            state.updateVisibility(0, true);
        }
    }

    @Override
    public void invoke(Object listener) {
        byte b = this.kind;
        switch (b) {
            case 0: {
                ImageRequest request = (ImageRequest) this.first;
                ImageMeta imageMeta = (ImageMeta) this.second;
                ((OverlayDrawable) listener).onImageLoaded(request, imageMeta);
                return;
            }
            case 1: {
                ImageRequest request2 = (ImageRequest) this.first;
                VideoSize originalSize = (VideoSize) this.second;
                ((OverlayDrawable) listener).onImageSet(request2, originalSize);
                int i = originalSize.width;
                return;
            }
            case 2: {
                ImageRequest request3 = (ImageRequest) this.first;
                ImageResult result = (ImageResult) this.second;
                ((OverlayDrawable) listener).onSuccess(request3, result);
                return;
            }
            case 3: {
                ImageRequest request4 = (ImageRequest) this.first;
                Exception error = (Exception) this.second;
                ((OverlayDrawable) listener).onFailure(request4, error);
                return;
            }
            default: {
                ImageRequest request5 = (ImageRequest) this.first;
                Object result2 = this.second;
                ((OverlayDrawable) listener).onRequestDone(request5, result2);
                return;
            }
        }
    }

    public void attachView() {
        // Expects a DivBinder in first, unlike getItems, which expects a DivSource there.
        DivBinder binder = (DivBinder) this.first;
        Div2View view = (Div2View) this.second;
        binder.helper.bindView(view);
    }

    @Override
    public void onToggle(boolean checked) {
        BooleanConsumer observer = (BooleanConsumer) this.first;
        Consumer consumer = (Consumer) this.second;
        if (observer != null) {
            observer.onToggle(checked);
        }
        consumer.accept(Boolean.valueOf(checked));
    }

    @Override
    public void onResult(TokenSubscription tokenSubscription) {
        JniAuthenticatorObservable.handleDropAuthResult((ResultListener5) this.first, (JniAuthenticatorObservable) this.second, tokenSubscription);
    }

    @Override
    public void onQueryHistoryDeleted(boolean success, String value, String otherValue) {
        HistoryService.QueryHistoryDeletionCallback callback = (HistoryService.QueryHistoryDeletionCallback) this.first;
        String storedValue = (String) this.second;
        if (callback != null) {
            callback.onQueryHistoryDeleted(success, value, storedValue);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        ((ClickAction) this.first).invoke(((ViewHolderWithCallback) this.second).state);
        return true;
    }

    /**
     * Leaves both slots null, and callers fill them before the callback is used, as release does
     * for kind 10.
     */
    public TaggedCallback3(byte b) {
        this.kind = b;
    }
}
