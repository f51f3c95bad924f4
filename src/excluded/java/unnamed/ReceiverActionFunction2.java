/*
 * Runs one of many operations on a bound receiver, chosen by actionId, when invoked as a
 * no-argument function. The constructor passes the receiver and reference metadata to
 * FunctionReferenceImpl, and invoke casts this.receiver to the type the chosen case expects, so a
 * receiver of another type fails with ClassCastException. Most cases call one method on the
 * receiver and return Unit. A few return data instead: a BookLink, a CaptureRequestSet, a Boolean
 * or a nullable Integer. Any actionId without its own case, negative bytes included, runs the
 * swipe-curve dump in the default branch.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.net.Uri;

import com.yandex.quark.cloudy2.internal.input.CloudInputView;
import com.yandex.quark.utils.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.ByWordsResultViewImpl;

public final class ReceiverActionFunction2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Set once at construction and never changed, so an instance always runs the same case on
     * every invoke.
     */
    public final byte actionId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps obj as the
     * receiver that invoke reads.
     */
    public ReceiverActionFunction2(int i, Object obj, Class cls,
                                   String str, String str2, int i2, byte actionId) {
        super(i, obj, cls, str, str2, i2);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {

        switch (this.actionId) {

            case 0:
                BleConnectionState connectionState = (BleConnectionState) this.receiver;

                // getClass() throws NullPointerException on a null receiver before the error field
                // is written.
                connectionState.getClass();

                connectionState.error = ConnectionError.BLE_CONNECTIVITY_ERROR;

                return Unit.INSTANCE;

            case 1:

                TabFragmentHolder tabFragmentHolder = (TabFragmentHolder) ((ValueHolder) this.receiver).value.get();

                TurboAppRequest leadingSlot = tabFragmentHolder.pageState.leadingSlot;

                // The leading slot's URI wins; the trailing slot's URL is used only when there is
                // no leading slot or it carries no URI.
                Uri uri = leadingSlot != null ? leadingSlot.uri : null;

                String valueOf = uri != null ? uri.toString() : null;

                if (valueOf == null) {

                    valueOf = tabFragmentHolder.pageState.trailingSlot.getUrl();

                }

                Uri uriParse = Uri.parse(valueOf);

                Set set = BookUrlParams.NAMES;

                // Each query parameter is read on its own, and a missing one leaves null for
                // BookLink.of; e.g. a URL carrying only book_path gives a null id, a null URI and
                // that path string.
                String queryParameter = uriParse.getQueryParameter("book_id");

                Long book = queryParameter != null ? StringsKt.B0(10, queryParameter) : null;

                String queryParameter2 = uriParse.getQueryParameter("book_uri");

                // book_uri holds a nested URI, which is parsed again here.
                Uri uri2 = queryParameter2 != null ? Uri.parse(queryParameter2) : null;

                String queryParameter3 = uriParse.getQueryParameter("book_path");

                return BookLink.of(book, uri2, queryParameter3);

            case 2:

                ((ByWordsResultViewImpl) this.receiver).invalidate();

                return Unit.INSTANCE;

            case 3:

                // Builds a new object on every invoke rather than reusing one.
                return new CaptureRequestSet((VkHolder) this.receiver);

            // Cases 4 and 5 pick the primary or the secondary action of the same receiver type.
            case 4:

                ((DualActionTarget) this.receiver).primaryAction();

                return Unit.INSTANCE;

            case 5:

                ((DualActionTarget) this.receiver).secondaryAction();

                return Unit.INSTANCE;

            case 6:

                ((Disposable) this.receiver).dispose();

                return Unit.INSTANCE;

            case 7:

                ((Trigger) this.receiver).fire();

                return Unit.INSTANCE;

            case 8:

                PlayerController redPlayerController = (PlayerController) this.receiver;

                int i = PlayerController.DEFAULT_ID;

                redPlayerController.reload();

                return Unit.INSTANCE;

            // Cases 9 and 11 both step forward, and cases 10 and 12 both step back, on a
            // StepController.
            case 9:

                ((StepController) this.receiver).stepForward();

                return Unit.INSTANCE;

            case 10:

                ((StepController) this.receiver).stepBack();

                return Unit.INSTANCE;

            case 11:

                ((StepController) this.receiver).stepForward();

                return Unit.INSTANCE;

            case 12:

                ((StepController) this.receiver).stepBack();

                return Unit.INSTANCE;

            // Cases 13 and 14 both dismiss the receiver.
            case 13:

                ((Dismissible) this.receiver).dismiss();

                return Unit.INSTANCE;

            case 14:

                ((Dismissible) this.receiver).dismiss();

                return Unit.INSTANCE;

            case 15:

                ClearFocusHandler clearFocusHandler = (ClearFocusHandler) this.receiver;

                OkHttpConfig okHttpConfig = clearFocusHandler.registry;

                // With no binding in the registry, this case only reports an error and neither
                // clears focus nor hides a keyboard.
                List bindings = CollectionsKt.G0((LinkedHashSet) okHttpConfig.bindings);

                if (bindings.isEmpty()) {

                    clearFocusHandler.reporter.getClass();

                    ErrorReporter2.report("No focus manager is bound for clear_focus action");

                } else {

                    // The prior clearing flag is saved and restored in finally, so it returns to
                    // its old value even if clearFocus throws, and a call made while clearing was
                    // already true leaves it true.
                    boolean wasClearing = okHttpConfig.clearing;

                    okHttpConfig.clearing = true;

                    try {

                        Iterable<FocusBinding> iterable = (Iterable) bindings;

                        ArrayList arrayList = new ArrayList<>();

                        // Only active bindings that carry a non-null target get their focus
                        // cleared.
                        for (Object obj : iterable) {

                            if (((FocusBinding) obj).active) {

                                arrayList.add(obj);

                            }

                        }

                        ArrayList arrayList2 = new ArrayList<>();

                        int size = arrayList.size();

                        for (int i2 = 0; i2 < size; i2++) {

                            FocusTarget focusTarget = ((FocusBinding) arrayList.get(i2)).target;

                            if (focusTarget != null) {

                                arrayList2.add(focusTarget);

                            }

                        }

                        Set targets = CollectionsKt.K0(arrayList2);

                        Iterator it = targets.iterator();

                        while (it.hasNext()) {

                            ((FocusTargetNode) ((FocusTarget) it.next())).clearFocus(8, true, true);

                        }

                    } finally {

                        okHttpConfig.clearing = wasClearing;

                    }

                        // Keyboard hiding runs after the flag is restored and covers every
                        // binding, active or not, whose keyboard is non-null.
                        Iterable<FocusBinding> iterable2 = (Iterable) bindings;

                        ArrayList arrayList3 = new ArrayList<>();

                        for (FocusBinding binding : iterable2) {

                            KeyboardController keyboard = binding.keyboard;

                            if (keyboard != null) {

                                arrayList3.add(keyboard);

                            }

                        }

                        Set keyboards = CollectionsKt.K0(arrayList3);

                        Iterator it2 = keyboards.iterator();

                        while (it2.hasNext()) {

                            ((KeyboardControllerImpl) ((KeyboardController) it2.next())).hide();

                        }
                }
                    return Unit.INSTANCE;

            case 16:

                SubscriptionHolder holder = (SubscriptionHolder) this.receiver;

                // Unsubscribes only when a subscription exists, then always nulls the field, so a
                // second invoke calls nothing further.
                Subscription subscription = holder.subscription;

                if (subscription != null) {

                    holder.source.unsubscribe(subscription);

                }

                holder.subscription = null;

                return Unit.INSTANCE;

            case 17:

                ((CloudInputView) this.receiver).invalidate();

                return Unit.INSTANCE;

            case 18:

                // Returns a boxed Boolean that is true once usage.total reaches 128000.0 or more.
                return ((UsageTracker) this.receiver).usage.total >= 128000.0;

            case 19:

                HostCallbackRunner runner = (HostCallbackRunner) this.receiver;

                // When hostRef.get() yields null, the callback is skipped and the case does
                // nothing.
                CallbackHost host = (CallbackHost) runner.hostRef.get();

                if (host != null) {

                    Function1 function1 = runner.callback;

                    // The callback receives a fresh LazyActionRunner whose target is the host just
                    // read.
                    LazyActionRunner action = new LazyActionRunner((byte)25);

                    action.target = host;

                    Logger6.checkpoint();

                    function1.invoke(action);

                }

                return Unit.INSTANCE;

            case 20:

                ((Refresher) this.receiver).refresh();

                return Unit.INSTANCE;

            case 21:

                RetryScheduler scheduler = (RetryScheduler) this.receiver;

                // A retry is launched only when there is no job or the last one has stopped, so
                // two retries never run at once.
                Job job = scheduler.job;

                // Retries are capped at three, each with its own delay from DELAYS.
                if (job == null || !job.isActive()) {

                    int attempt = scheduler.attempts;

                    // attempts indexes DELAYS and is raised before launching; e.g. attempts 0 uses
                    // DELAYS[0] and becomes 1, and once it reaches 3 this case launches nothing
                    // more.
                    if (attempt < 3) {

                        scheduler.attempts = attempt + 1;

                        long j = RetryScheduler.DELAYS[attempt];

                        // The job is stored so the next invoke can tell whether it is still
                        // running.
                        scheduler.job = kotlinx.coroutines.BuildersKt.launch$default(scheduler.scope, null, null, new DelayedRetryBlock(j, scheduler, null, (byte)5), 3, null);

                    }

                }

                return Unit.INSTANCE;

            case 22:

                ((ServiceHolder) this.receiver).provider.get().restart();

                return Unit.INSTANCE;

            case 23:

                ((Resettable) this.receiver).reset();

                return Unit.INSTANCE;

            case 24:

                // Cases 24 and 26 run the same steps: emit a message state, refresh, then re-emit
                // any pending request last.
                RequestViewModel requestViewModel = (RequestViewModel) this.receiver;

                requestViewModel.analytics.getClass();

                requestViewModel.emit(new MessageState(2132091845, false, null));

                requestViewModel.refreshState();

                IntentRequest intentRequest = requestViewModel.pendingRequest;

                if (intentRequest != null) {

                    requestViewModel.emit(intentRequest);

                }

                return Unit.INSTANCE;

            case 25:

                RequestViewModel requestViewModel2 = (RequestViewModel) this.receiver;

                CancelHandle cancelHandle = requestViewModel2.cancelHandle;

                // onCancel runs before armed is cleared; a finished model then only emits
                // FinishedState, otherwise ProgressState is emitted and a coroutine is launched in
                // the view-model scope.
                cancelHandle.onCancel.invoke();

                cancelHandle.armed = false;

                if (requestViewModel2.finished) {

                    requestViewModel2.emit(FinishedState.INSTANCE);

                } else {

                    requestViewModel2.emit(ProgressState.INSTANCE);

                    kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(requestViewModel2), null, null, new ReceiverBlock(requestViewModel2, null, (byte) 9), 3, null);

                }

                return Unit.INSTANCE;

            case 26:

                RequestViewModel requestViewModel3 = (RequestViewModel) this.receiver;

                requestViewModel3.analytics.getClass();

                requestViewModel3.emit(new MessageState(2132091845, false, null));

                requestViewModel3.refreshState();

                IntentRequest intentRequest2 = requestViewModel3.pendingRequest;

                if (intentRequest2 != null) {

                    requestViewModel3.emit(intentRequest2);

                }

                return Unit.INSTANCE;

            case 27:

                SelectionModel selection = (SelectionModel) this.receiver;

                // indexOf gives -1 when selected is absent, which becomes null; e.g. items [a, b,
                // c] with b selected gives 1, and a value not in items gives null.
                int iIndexOf = selection.items.indexOf(selection.selected);

                Integer numValueOf = iIndexOf != -1 ? iIndexOf : null;

                return numValueOf;

            case 28:

                DebugActionsModel debugModel = (DebugActionsModel) this.receiver;

                MusicSdk musicSdk = (MusicSdk) debugModel.sdkRef.value;

                // sdkRef.value must be the engine implementation, or this cast throws
                // ClassCastException.
                MusicSdkEngine musicSdkEngine = (MusicSdkEngine) musicSdk;

                    // Launches on the engine's own scope, with its config acting as the
                    // dispatcher.
                    kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) musicSdkEngine.scope, (kotlinx.coroutines.CoroutineDispatcher) musicSdkEngine.config, null, new ReceiverBlock(musicSdkEngine, null, (byte) 16), 2, null);

                debugModel.tracker.getClass();

                return Unit.INSTANCE;

            default:

                DebugActionsModel debugModel2 = (DebugActionsModel) this.receiver;

                debugModel2.clipboard.getClass();

                String dump = Request3.dumpSwipeCurve();

                // Only a non-empty dump is copied and reported.
                if (dump.length() > 0) {

                    debugModel2.copyAndReport(dump);

                    debugModel2.metrica.getClass();

                }

                // The notice text follows the same emptiness test; e.g. an empty dump shows
                // "Nothing to dump." under the title "Swipe curve dump".
                String string = dump.length() == 0 ? "Nothing to dump." : "Copied to clipboard and sent to metrica.";

                Notifier notifier = debugModel2.notifier;

                Pair message = new Pair("Swipe curve dump", string);

                notifier.getClass();

                notifier.show(null, message);

                return Unit.INSTANCE;
        }
    }
}
