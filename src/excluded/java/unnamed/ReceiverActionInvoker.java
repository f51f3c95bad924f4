/*
 * Runs one zero-argument action on the bound receiver, chosen by kind. Values 0 to 28 each have a
 * case, and any other value falls to the correction-items default. Most cases call one method on
 * the receiver and return Unit. Case 8 returns a Boolean permission check, and cases 13 and 14
 * wrap the result of fillAndPost. Several kinds share identical bodies (0 and 2, 1 and 3, 6 and 7,
 * 10 and 11, 13 and 14, 16 to 18, 22 and 23). Each case casts the receiver, so pairing a kind with
 * a receiver of another type throws ClassCastException.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;

import androidx.collection.ArrayMapKt;
import androidx.lifecycle.LiveData;

import com.yandex.browser.alice.quark.speechmode.QuarkSpeechmodeActivity;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** Bound function reference whose target is chosen by {@code kind}. */
public final class ReceiverActionInvoker extends mtm implements Function0 {
    /**
     * Fixed at construction; selects the case that invoke runs.
     */
    public final byte kind;

    /**
     * Arity, receiver, class, both names and the int flag go to mtm unchanged; only kind is kept
     * here.
     */
    public ReceiverActionInvoker(final int arity, final Object o, final Class cl, final String name, final String name2, final int n, final byte kind) {
        super(arity, o, cl, name, name2, n);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // i serves as the false result in case 8 and as the loop index in case 19; fh is used only
        // in case 19.
        int i = 0;
        BankListState fh = null;
        switch (kind) {
            case 0: {
                ((ConnectionStateMachine) this.receiver).reset();
                return Unit.INSTANCE;
            }
            case 1: {
                ((ConnectionStateMachine) this.receiver).dispose();
                return Unit.INSTANCE;
            }
            case 2: {
                ((ConnectionStateMachine) this.receiver).reset();
                return Unit.INSTANCE;
            }
            case 3: {
                ((ConnectionStateMachine) this.receiver).dispose();
                return Unit.INSTANCE;
            }
            case 4: {
                final PeriodBinder receiver = (PeriodBinder) this.receiver;
                final int mode = PeriodBinder.defaultMode;
                final Period period = receiver.period;
                // Without a period nothing is bound or refreshed; when there is one, bind with the
                // receiver's config runs before refresh.
                if (period != null) {
                    receiver.bind(period, receiver.config);
                    receiver.refresh();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((QuarkSpeechmodeActivity) this.receiver).finish();
                return Unit.INSTANCE;
            }
            case 6: {
                final ResultSession value = (ResultSession) this.receiver;
                final ResultHandler callback = value.callback;
                SessionResult p551 = value.result;
                // With no result yet, the callback still gets one: a SessionResult built from the
                // source with SOMETHING_WENT_WRONG and no payload.
                if (p551 == null) {
                    p551 = new SessionResult(value.source.source, null, SessionError.SOMETHING_WENT_WRONG);
                }
                callback.invoke(p551);
                return Unit.INSTANCE;
            }
            case 7: {
                final ResultSession value2 = (ResultSession) this.receiver;
                final ResultHandler callback2 = value2.callback;
                SessionResult p552 = value2.result;
                if (p552 == null) {
                    p552 = new SessionResult(value2.source.source, null, SessionError.SOMETHING_WENT_WRONG);
                }
                callback2.invoke(p552);
                return Unit.INSTANCE;
            }
            case 8: {
                final VoiceActivationHost receiver2 = (VoiceActivationHost) this.receiver;
                final Context context = receiver2.context;
                // True only when the keyguard check passes for the keyguardFlag value and, where
                // FeatureSupport reports support, record-audio permission is granted. Otherwise i,
                // still 0, makes the result false.
                return KeyguardChecks.isDeviceUnlockedOrAllowed(context.getSystemService(KeyguardManager.class),
                        ((Boolean) receiver2.config.keyguardFlag.d()).booleanValue())
                        && (!FeatureSupport.isSupported() || PermissionChecks.isRecordAudioGranted(context)) ? true : i != 0;
            }
            case 9: {
                final VoiceActivationHost callback3 = ((VoiceCloudPresenter) this.receiver).host;
                final Intent data = new Intent();
                // The host receives an Intent whose only extra marks the voice activation cloud as
                // shown.
                data.putExtra("Alice.VOICE_ACTIVATION_CLOUD_SHOWN", true);
                callback3.accept(data);
                return Unit.INSTANCE;
            }
            case 10: {
                ((AudioPlayer) this.receiver).stopPlaying();
                return Unit.INSTANCE;
            }
            case 11: {
                ((AudioPlayer) this.receiver).stopPlaying();
                return Unit.INSTANCE;
            }
            case 12: {
                final AudioPlayer owner = ((PlayerHost) this.receiver).owner;
                final ProgressHandler progressHandler = owner.progressHandler;
                ((Handler) progressHandler.handler).removeCallbacks((ProgressRunnable) progressHandler.callback);
                owner.stopPlaying();
                return Unit.INSTANCE;
            }
            case 13: {
                // Unlike most cases, this returns the fillAndPost result wrapped by
                // ResultWrapper.of.
                return ResultWrapper.of(((WebViewActionPoster) this.receiver).fillAndPost());
            }
            case 14: {
                return ResultWrapper.of(((WebViewActionPoster) this.receiver).fillAndPost());
            }
            case 15: {
                ((PlaybackStateHolder) this.receiver).updateState();
                return Unit.INSTANCE;
            }
            case 16: {
                final ErrorStabilizer stabilizer = (ErrorStabilizer) this.receiver;
                final PendingError throwable = stabilizer.pending;
                // The callback runs only while an error is pending, with that error and the
                // stabilizer's token.
                if (throwable != null) {
                    stabilizer.callback.apply(throwable, stabilizer.token);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final ErrorStabilizer stabilizer2 = (ErrorStabilizer) this.receiver;
                final PendingError throwable2 = stabilizer2.pending;
                if (throwable2 != null) {
                    stabilizer2.callback.apply(throwable2, stabilizer2.token);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final ErrorStabilizer stabilizer3 = (ErrorStabilizer) this.receiver;
                final PendingError throwable3 = stabilizer3.pending;
                if (throwable3 != null) {
                    stabilizer3.callback.apply(throwable3, stabilizer3.token);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final BankListViewModel receiver8 = (BankListViewModel) this.receiver;
                final LiveData state = receiver8.state;
                final AnalyticsSink analytics = receiver8.analytics;
                // The same name list feeds both the description text and the bank_list JSON array.
                final ArrayList list = BankListViewModel.bankNames(receiver8.banks);
                String selected = receiver8.selectedBank;
                // A null selection is reported as an empty string in both the description and
                // selected_bank.
                if (selected == null) {
                    selected = "";
                }
                // The description is a fixed prefix, then the names joined with ", ", then a fixed
                // separator and the selected bank. For example, banks A and B with no selection
                // give "A, B", the separator, and nothing after it.
                final String description = "\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c \u043d\u0430\u0436\u0430\u043b \u043d\u0430 \u043a\u043d\u043e\u043f\u043a\u0443 \u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0434\u0440\u0443\u0433\u043e\u0439: "
                        .concat(CollectionsKt.Z(list, ", ", null, null, null, 62))
                        + "; \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0431\u0430\u043d\u043a: " + selected;
                final LinkedHashMap map = new LinkedHashMap<>();
                final JsonType integer = JsonType.integer;
                final JsonArray bankList = new JsonArray();
                final int size = list.size();
                // Copies each name into the JSON array in list order; i is still 0 here from the
                // start of the method.
                while (i < size) {
                    final Object o = list.get(i);
                    i++;
                    final String bankName = (String) o;
                    bankList.add(new JsonString(bankName));
                }
                map.put("bank_list", bankList);
                map.put("selected_bank", new JsonString(selected));
                final EventParams params = EventBuilders.withDescription(description, map, "description", map);
                final Counter counter = EventCounters.counter;
                // The shared counter is updated through EventBuilders.add with 1, and the new
                // value is appended to EventIds.prefix() to form eventus_id.
                counter.value = EventBuilders.add(1, counter.value);
                params.put(EventIds.prefix() + counter.value, "eventus_id");
                // The same event name is set on params and passed to AnalyticsEvent.
                params.setName("sbp_installed_bank_list-select_other-tapped");
                final AnalyticsEvent event = new AnalyticsEvent("sbp_installed_bank_list-select_other-tapped", params);
                ((AnalyticsReporter) analytics).report(event);
                final Object current = state.d();
                // fh stays null unless the LiveData currently holds a BankListState.
                if (current instanceof BankListState) {
                    fh = (BankListState) current;
                }
                // The full list opens only when the current state allows it. Any other state,
                // including null, is logged and replaced with an ErrorState carrying an internal
                // error with the same message.
                if (fh != null && fh.canShowFullList) {
                    receiver8.showFullList();
                } else {
                    final LinkedHashMap entries = ErrorRegistry.entries;
                    ErrorLog.report("Show full nspk list in wrong state");
                    final Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                    final PaymentKitError error = PaymentErrors.internal("Show full nspk list in wrong state");
                    state.m(new ErrorState(error));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ((TouchStateHolder) this.receiver).clearIfInTouchedState();
                return Unit.INSTANCE;
            }
            case 21: {
                final VoiceControl voiceControl = (VoiceControl) this.receiver;
                final i590 flow = voiceControl.flow;
                final Unit unit = Unit.INSTANCE;
                // callback gets -1 only when the flow's result for Unit is an n29 instance; either
                // way Unit is returned.
                if (flow.e(unit) instanceof n29) {
                    voiceControl.callback.apply(-1);
                }
                return unit;
            }
            case 22: {
                ((VoiceflowController) this.receiver).stopVoiceflowWrapper();
                return Unit.INSTANCE;
            }
            case 23: {
                ((VoiceflowController) this.receiver).stopVoiceflowWrapper();
                return Unit.INSTANCE;
            }
            case 24: {
                final CommandController commandController = (CommandController) this.receiver;
                commandController.listener.notify(null);
                return Unit.INSTANCE;
            }
            case 25: {
                final CommandController commandController2 = (CommandController) this.receiver;
                final SyncScreen value3 = (SyncScreen) commandController2.holder.value;
                // Logs a sync event with sync=cancel_delete on the SyncScreen currently held by
                // the controller's holder.
                value3.config.log("sync", CapacityMath.mapOf(new Pair<String, String>("sync", "cancel_delete")));
                return Unit.INSTANCE;
            }
            case 26: {
                final SettingsHub hub = (SettingsHub) this.receiver;
                hub.analytics.log("settings_root", ArrayMapKt.arrayMapOf(new Pair<String, String>("action", "settings_search_started")));
                return Unit.INSTANCE;
            }
            case 27: {
                final ghc0 shownState = ((CommandController) this.receiver).shownState;
                final Boolean b5 = Boolean.FALSE;
                // Passes null and FALSE to shownState; case 28 does the same with SearchMode.NONE
                // on searchMode.
                shownState.l(null, b5);
                return Unit.INSTANCE;
            }
            case 28: {
                final ghc0 searchMode = ((SettingsHub) this.receiver).searchMode;
                final SearchMode none = SearchMode.NONE;
                searchMode.l(null, none);
                return Unit.INSTANCE;
            }
            default: {
                // Kinds above 28, and negative bytes, land here. The order is: log dialog_closed
                // with confirm, pass FALSE to the secondary holder, then report TRUE to onResult.
                final CorrectionItems correctionItems = (CorrectionItems) this.receiver;
                final ConfigHolder29 holder = correctionItems.holder;
                ((DialogLogger) holder.primary).log("dialog_closed", "confirm");
                ((ghc0) holder.secondary).l(null, Boolean.FALSE);
                correctionItems.onResult.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
