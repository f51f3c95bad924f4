/*
 * Runs one of many one-argument callbacks, chosen by the byte given at construction. The second
 * operand sits in argument, passed to the two-argument constructor or assigned later, and p02 is
 * the value passed to invoke. Each case casts both values to its own types, so a type and argument
 * that don't match fail with ClassCastException. Most cases return Unit. The predicate cases 9,
 * 10, 16 and 19 return a Boolean, cases 6, 7, 17 and 26 return a built object, and case 8 returns
 * null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.yandex.alice.model.VinsDirective;
import com.yandex.android.common.logger.Log;
import com.yandex.div.core.view2.Div2View;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteDispatchFunction1 implements Function1 {
    /**
     * Cases 0 to 28 are listed; any other value runs the default, which updates a ViewHolderState
     * from a LoadResult.
     */
    public final byte type;
    /**
     * Its required type depends on type. Case 14 is the only case that checks it for null; every
     * other case dereferences it or passes it on as it is.
     */
    public Object argument;

    public ByteDispatchFunction1(byte b) {
        this.type = b;
    }

    public ByteDispatchFunction1(byte b, Object binding) {
        this.type = b;
        this.argument = binding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p02) {
        byte b = this.type;
        Object abstractSafeParcelable = this.argument;
        Unit result = null;
        boolean z = false;
        switch (b) {
            case 0:
                PlayerFacade player = (PlayerFacade) p02;
                TrackListener listener = (TrackListener) abstractSafeParcelable;
                player.setTrackListener(listener);
                result = Unit.INSTANCE;
                break;
            case 1:
                Throwable th = (Throwable) p02;
                DeferredPlayer2 player2 = (DeferredPlayer2) abstractSafeParcelable;
                Handler handler = player2.handler;
                // Hands the outcome to the player's handler instead of acting on this thread. A
                // non-null throwable is posted in a type-10 task; otherwise the value from
                // requireValue is posted in a type-11 task.
                if (th != null) {
                    DelayedRunnable errorTask = new DelayedRunnable((byte) 10);
                    errorTask.owner = (DeferredPlayer2) abstractSafeParcelable;
                    errorTask.payload = th;
                    Logger8.trace();
                    handler.post(errorTask);
                } else {
                    PlayerFacade readyPlayer = (PlayerFacade) player2.stateHolder.requireValue();
                    DelayedRunnable readyTask = new DelayedRunnable((byte) 11);
                    readyTask.owner = (DeferredPlayer2) abstractSafeParcelable;
                    readyTask.payload = readyPlayer;
                    Logger8.trace();
                    handler.post(readyTask);
                }
                result = Unit.INSTANCE;
                break;
            case 2:
                PlayerFacade player3 = (PlayerFacade) p02;
                PositionInfo listener2 = (PositionInfo) abstractSafeParcelable;
                player3.setPositionListener(listener2);
                result = Unit.INSTANCE;
                break;
            case 3:
                PlayerFacade player4 = (PlayerFacade) p02;
                RepeatMode repeatMode = (RepeatMode) abstractSafeParcelable;
                player4.setRepeatMode(repeatMode);
                result = Unit.INSTANCE;
                break;
            case 4:
                PlayerFacade applyAudioTrackTo = (PlayerFacade) p02;
                AudioTrackInfo audioTrackInfo = (AudioTrackInfo) abstractSafeParcelable;
                applyAudioTrackTo.getFallbackTrackInfo().update(audioTrackInfo);
                result = Unit.INSTANCE;
                break;
            case 5:
                Boolean isVisible = (Boolean) p02;
                NtpSession session = (NtpSession) abstractSafeParcelable;
                session.getClass();
                // The reason is "ntp opened" for true and "ntp closed" for false. Any pending task
                // is disposed and its field nulled before the tracker restarts with the session
                // interval, then the report is sent.
                String reason = isVisible.booleanValue() ? "ntp opened" : "ntp closed";
                CancelableTask pendingTask = session.pendingTask;
                if (pendingTask != null) {
                    pendingTask.dispose();
                    session.pendingTask = null;
                }
                session.tracker.restart(session.interval);
                session.report(reason);
                result = Unit.INSTANCE;
                break;
            case 6:
                AsyncResult asFlow = (AsyncResult) p02;
                ResultTransform mapResult = (ResultTransform) abstractSafeParcelable;
                // Cases 6 and 7 differ only in where the ResultMapper goes: the second parameter
                // for a result transform, the third for a success transform, with the other slot
                // null.
                return AppUiUtils.collectOrDefault(asFlow, new ResultMapper(mapResult), null, 6);
            case 7:
                AsyncResult asFlow2 = (AsyncResult) p02;
                SuccessTransform mapSuccess = (SuccessTransform) abstractSafeParcelable;
                return AppUiUtils.collectOrDefault(asFlow2, null, new ResultMapper(mapSuccess), 3);
            case 8:
                ActionEvent it = (ActionEvent) p02;
                PopupController this$0 = (PopupController) abstractSafeParcelable;
                // Removes the controller's callback from its host before dismissing. The event is
                // not read, and this case returns null rather than Unit.
                this$0.host.removeCallback(this$0.callback);
                this$0.dismiss();
                result = null;
                break;
            case 9:
                boolean z3 = true;
                VinsDirective it2 = (VinsDirective) p02;
                DirectiveNameFilter negate = (DirectiveNameFilter) abstractSafeParcelable;
                // Returns false only when the directive has a non-empty name that differs from the
                // filter name. With filter "play", the name "stop" gives false, while "play", ""
                // or null gives true.
                String name = it2.c();
                if (name == null || name.length() == 0) {
                    z3 = false;
                }
                if (z3 && !negate.name.equals(name)) {
                    z = true;
                }
                if (z && Log.a()) {
                    String expectedName = negate.name;
                    it2.c();
                    it2.toString();
                }
                return Boolean.valueOf(!z);
            case 10:
                VinsDirective it3 = (VinsDirective) p02;
                DispatchingFunction7 predicate = (DispatchingFunction7) abstractSafeParcelable;
                // Negates the wrapped predicate's Boolean; a null result would fail on unboxing.
                return Boolean.valueOf(!((Boolean) predicate.invoke(it3)).booleanValue());
            case 11:
                IOException it4 = (IOException) p02;
                ResponseReader this$02 = (ResponseReader) abstractSafeParcelable;
                byte[] bArr = ListUtils.sharedBytes;
                // Cases 11 and 12 only set the failed flag on the reader or writer; the exception
                // itself is not kept.
                this$02.failed = true;
                result = Unit.INSTANCE;
                break;
            case 12:
                IOException it5 = (IOException) p02;
                RequestWriter this$03 = (RequestWriter) abstractSafeParcelable;
                this$03.failed = true;
                result = Unit.INSTANCE;
                break;
            case 13:
                LifecycleBoundTarget target = (LifecycleBoundTarget) abstractSafeParcelable;
                Lifecycle lifecycle = ((LifecycleOwner) p02).getLifecycle();
                // Binds a new type-5 observer to the target and registers it on the lifecycle of
                // the owner passed in.
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter((byte) 5);
                observer.target = target;
                Logger8.trace();
                lifecycle.a(observer);
                result = Unit.INSTANCE;
                break;
            case 14:
                int i = Div2View.B2;
                Throwable it6 = (Throwable) p02;
                ErrorCallback callback = (ErrorCallback) abstractSafeParcelable;
                // Any throwable reports completion as false; when no callback was supplied,
                // nothing happens.
                if (callback != null) {
                    callback.onComplete(false);
                }
                result = Unit.INSTANCE;
                break;
            case 15:
                ErrorReporter this_runCatching = (ErrorReporter) abstractSafeParcelable;
                // The string becomes the message of a new RuntimeException, so the reporter
                // receives a throwable.
                this_runCatching.report(new RuntimeException((String) p02));
                result = Unit.INSTANCE;
                break;
            case 16:
                FormEvent node = (FormEvent) abstractSafeParcelable;
                TagMatcher it7 = (TagMatcher) p02;
                // True when the matcher accepts the name of the node's source.
                return Boolean.valueOf(it7.matches(node.source.getName()));
            case 17:
                SelectionRanges this$04 = (SelectionRanges) abstractSafeParcelable;
                ChangeEvent it8 = (ChangeEvent) p02;
                ActionTask5 actionTask5 = new ActionTask5((byte) 9);
                actionTask5.target = this$04;
                Logger8.trace();
                return actionTask5;
            case 18:
                boolean isEnabled = ((Boolean) p02).booleanValue();
                EditorTextView this_also = (EditorTextView) abstractSafeParcelable;
                // The keyboard is hidden only when a focused field is being disabled; the enabled
                // state is applied in every case.
                if (!isEnabled && this_also.isFocused()) {
                    KeyboardUtils.hideKeyboard(this_also);
                }
                this_also.setEnabled$div(isEnabled);
                result = Unit.INSTANCE;
                break;
            case 19:
                TaggedKey this$05 = (TaggedKey) abstractSafeParcelable;
                Map.Entry entry = (Map.Entry) p02;
                // Compares the ids of the entry's key and the argument, not the objects, so two
                // distinct TaggedKey instances with the same id match.
                if (((TaggedKey) entry.getKey()).id == this$05.id) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 20:
                InterceptingLayout layout = (InterceptingLayout) abstractSafeParcelable;
                Boolean shouldIntercept = (Boolean) p02;
                // True installs the shared ioHandler as intercept listener; false removes it by
                // passing null.
                layout.setOnInterceptTouchEventListener(shouldIntercept.booleanValue() ? DpiDetector.ioHandler : null);
                result = Unit.INSTANCE;
                break;
            case 21:
                PageScrollController pageScrollController = (PageScrollController) abstractSafeParcelable;
                pageScrollController.setPendingPosition((Integer) p02);
                result = Unit.INSTANCE;
                break;
            case 22:
                Boolean bool = (Boolean) p02;
                PromoShowListener promo = (PromoShowListener) abstractSafeParcelable;
                // Counts one more popup show per promo. For promo id 7 and popup kind key K, the
                // key is div_promo_show_count_7_K: a stored 3 becomes 4, and a missing value reads
                // as 0 and becomes 1. In putIntPref the value comes before the key.
                if (bool.booleanValue()) {
                    Object[] args = new Object[2];
                    PromoState promoState = promo.state;
                    PromoCounter counter = promoState.counter;
                    args[0] = ((PromoInfo) promoState.current.getValue()).id;
                    PromoKind promoKind = PromoKind.POPUP;
                    counter.getClass();
                    args[1] = EnumUtils.toKey(promoKind);
                    String format = String.format("div_promo_show_count_%s_%s", Arrays.copyOf(args, 2));
                    counter.prefs.getClass();
                    Prefs.putIntPref(Prefs.getIntPref(format, 0) + 1, format);
                }
                result = Unit.INSTANCE;
                break;
            case 23:
                TaggedInvoker taggedInvoker = (TaggedInvoker) abstractSafeParcelable;
                // Invokes only on true; false does nothing.
                if (((Boolean) p02).booleanValue()) {
                    taggedInvoker.invoke();
                }
                result = Unit.INSTANCE;
                break;
            case 24:
                ((MailLabelView) abstractSafeParcelable).setInteractive((Boolean) p02);
                result = Unit.INSTANCE;
                break;
            case 25:
                ((ComputedProperty) abstractSafeParcelable).setValue((String) p02);
                result = Unit.INSTANCE;
                break;
            case 26:
                DivViewContext this$06 = (DivViewContext) abstractSafeParcelable;
                Context it9 = (Context) p02;
                // The Context passed in is not used; the view is built from the DivViewContext
                // held in argument.
                return new Div2View(this$06, null, 0, 6, null);
            case 27:
                Boolean it10 = (Boolean) p02;
                AutofillScreen this_apply = (AutofillScreen) abstractSafeParcelable;
                // The flag is inverted before it reaches updatePlaybackState, so true passes false
                // and false passes true.
                this_apply.updatePlaybackState(!it10.booleanValue(), false);
                result = Unit.INSTANCE;
                break;
            case 28:
                StopReason reason2 = (StopReason) p02;
                PlaybackController this_run = (PlaybackController) abstractSafeParcelable;
                // The stop message names the enum constant: a constant named X gives "by internal
                // logic (X)".
                this_run.stop("by internal logic (" + reason2.name() + ")", false);
                result = Unit.INSTANCE;
                break;
            default:
                // Reads the current ViewHolderState from the owner's provider on each call and
                // merges in the load result.
                LoadResult result2 = (LoadResult) p02;
                StateHolderOwner this$07 = (StateHolderOwner) abstractSafeParcelable;
                ViewHolderState.update((ViewHolderState) this$07.stateProvider.get(), result2);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
