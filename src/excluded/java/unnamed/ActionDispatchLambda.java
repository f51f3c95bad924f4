/*
 * A two-argument Kotlin function reference whose behaviour is chosen by the kind byte set at
 * construction. Each branch casts the bound receiver and both arguments to the types that branch
 * needs. The branches report survey events, reduce a recognizing state against a recognizer event
 * into a new state plus effects, and resume a stored continuation. Others decide whether a welcome
 * is disabled, report an entity mismatch, or pass two ints to a RecyclerView. If kind and receiver
 * type disagree, the cast throws ClassCastException before any work is done.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Kinds 0 to 6 each have their own branch; any other kind value falls into the default scrollBy
 * branch.
 */
public final class ActionDispatchLambda extends FunctionReferenceImpl implements Function2 {
    /**
     * Read only by the switch in invoke; since it is final, one instance always performs the same
     * action.
     */
    public final byte kind;

    /**
     * The arg value becomes the bound receiver that every branch reads back as this.receiver.
     */
    public ActionDispatchLambda(int variableArity, Object arg, Class owner, String name, String signature, int flags, byte kindValue) {
        super(variableArity, arg, owner, name, signature, flags);
        this.kind = kindValue;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                String reasonId = (String) arg0;
                Boolean selected = (Boolean) arg1;
                // These getClass calls act as null checks: a null selected flag or receiver throws
                // NullPointerException before anything is reported.
                selected.getClass();
                SurveyAnalytics receiver = (SurveyAnalytics) this.receiver;
                receiver.getClass();
                // Sends one survey-scoped "reason tap" event carrying the reason id and its new
                // selected flag.
                receiver.report("reason tap", EventScope.SURVEY, new Pair[]{new Pair("reason id", reasonId), new Pair("selected", selected)});
                return Unit.INSTANCE;
            case 1:
                List selectedReasons = (List) arg0;
                String otherText = (String) arg1;
                SurveyAnalytics receiver2 = (SurveyAnalytics) this.receiver;
                receiver2.getClass();
                // The selected reasons are joined with a "," separator into a single parameter
                // that always comes first.
                List<Pair> params = Preconditions4.arrayListOf(new Pair[]{new Pair("selected reasons", CollectionsKt.Z(selectedReasons, ",", null, null, null, 62))});
                // The other-text pair is appended only when StringsKt.a0 rejects otherText, so the
                // event carries either one pair or two.
                if (!StringsKt.a0(otherText)) {
                    // Before being added, the text passes through TextLimits.truncate with a limit
                    // of 2000.
                    Strings.addPair("other text", TextLimits.truncate(2000, otherText), params);
                }
                // The list is turned into an array and copied so it can be spread into the report
                // call's Pair varargs.
                Pair[] pairArr = (Pair[]) params.toArray(new Pair[0]);
                receiver2.report("send", EventScope.SURVEY, (Pair[]) Arrays.copyOf(pairArr, pairArr.length));
                return Unit.INSTANCE;
            case 2:
                RecognizingState state = (RecognizingState) arg0;
                RecognizerEvent event = (RecognizerEvent) arg1;
                RecognitionReducer receiver3 = (RecognitionReducer) this.receiver;
                receiver3.getClass();
                // Init emits the START effect plus a wrapped continuation step built with code 19,
                // while leaving the state as given.
                if (event.equals(InitEvent.INSTANCE)) {
                    Effect e = RequestParser.effectOf(RecognitionEffectKey.START);
                    ContinuationStep continuationStep = new ContinuationStep(2, null, (byte) 19);
                    return FlowHelper.startWith(state, new Effect[]{e, new Effect(AppUtils3.wrap(continuationStep))});
                } else if (event.equals(StartEvent.INSTANCE)) {
                    // Start launches an effect under the RECOGNITION key with flag true, built
                    // from a lambda that holds the reducer.
                    return RequestParser.withLaunch(state, RecognitionEffectKey.RECOGNITION, true, new RecognitionStartLambda(receiver3, null, (byte) 0));
                } else {
                    if (event instanceof RecognitionUpdate) {
                        RecognitionEvent ev = ((RecognitionUpdate) event).result;
                        // A ready result records the event in the state and emits two effects: one
                        // built over the RECOGNITION key and a continuation step with code 20.
                        if (ev.equals(ReadyEvent.INSTANCE)) {
                            return FlowHelper.updateWith(RecognizingState.copy(state, ev, (String) null, 2), new Effect[]{new Effect(AppUtils3.wrap(new EffectKeysLambda(new Object[]{RecognitionEffectKey.RECOGNITION}, null, (byte) 0))), new Effect(AppUtils3.wrap(new ContinuationStep(2, null, (byte) 20)))});
                        } else if (ev instanceof ResultEvent) {
                            // A final result first copies the state with an empty text and then
                            // with ev recorded, followed by the RECOGNITION-key effect and an
                            // effect carrying ev.
                            return FlowHelper.updateWith(RecognizingState.copy(RecognizingState.copy(state, (RecognitionEvent) null, "", 1), ev, (String) null, 2), new Effect[]{new Effect(AppUtils3.wrap(new EffectKeysLambda(new Object[]{RecognitionEffectKey.RECOGNITION}, null, (byte) 0))), new Effect(AppUtils3.wrap(new RecognitionEventLambda(ev, null, (byte) 0)))});
                        } else if (ev instanceof IgnoredEvent) {
                            // Ignored results return the state unchanged and add no effect.
                            return FlowHelper.stay(state);
                        } else {
                            // Silence and the defaults instance only record ev in the state and
                            // emit no effects.
                            if (ev.equals(SilenceEvent.INSTANCE) ? true : ev.equals(RecognitionEventDefaults.INSTANCE)) {
                                return FlowHelper.stay(RecognizingState.copy(state, ev, (String) null, 2));
                            } else if (ev instanceof TextEvent) {
                                // Partial text is copied into the state before ev is recorded,
                                // then an UPDATE_TEXT effect is launched with flag false.
                                RecognizingState updatedState = RecognizingState.copy(RecognizingState.copy(state, (RecognitionEvent) null, ((TextEvent) ev).text, 1), ev, (String) null, 2);
                                return RequestParser.withLaunch(updatedState, RecognitionEffectKey.UPDATE_TEXT, false, new RecognitionEventLambda(ev, null, (byte) 1));
                            } else {
                                // Reached only for a RecognitionEvent subtype that none of the
                                // checks above handles.
                                WhenChecks.noBranchMatched();
                                return null;
                            }
                        }
                    } else if (event instanceof RecognitionWrapperError) {
                        // A wrapper error keeps the state and attaches one effect that carries the
                        // error event.
                        return FlowHelper.withEffect(state, new SuspendLambdaSwitch(event, null, (byte) 4));
                    } else {
                        // Idle events change nothing.
                        if (event instanceof IdleEvent) {
                            return FlowHelper.stay(state);
                        }
                        WhenChecks.noBranchMatched();
                        return null;
                    }
                }
            case 3:
                String str = (String) arg0;
                String str2 = (String) arg1;
                ContinuationPair captured = ((ResumeHolder) this.receiver).pending;
                // With no pending pair this call does nothing; otherwise the pair's continuation
                // is resumed with Unit and the pending field of the holder stored in the pair is
                // cleared, so a second call becomes a no-op.
                if (captured == null) {
                    return Unit.INSTANCE;
                }
                ((PendingContinuation) captured.first).resumeWith(Results.success(Unit.INSTANCE));
                ((ResumeHolder) captured.second).pending = null;
                return Unit.INSTANCE;
            // Returns null when the welcome may proceed, or a message string when it is disabled.
            case 4:
                str = (String) arg0;
                StartSource startSource = (StartSource) arg1;
                WelcomeFilter receiver4 = (WelcomeFilter) this.receiver;
                receiver4.getClass();
                String message = null;
                // Only the WELCOME_SCREEN source is filtered; every other source returns null
                // straight away.
                if (startSource == StartSource.WELCOME_SCREEN) {
                    Iterable entries = (Iterable) receiver4.entries;
                    boolean matches = false;
                    // An empty collection skips the scan entirely, so matches stays false and the
                    // disabled message is returned.
                    if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            String entry = (String) iterator.next();
                            // Entries that pass the a0 check are skipped, and the first entry for
                            // which StringsKt.R holds ends the scan.
                            if (!StringsKt.a0(entry) && StringsKt.R(str, entry, false)) {
                                matches = true;
                                break;
                            }
                        }
                    }
                    // Only a non-blank matching entry keeps the welcome enabled
                    if (!matches) {
                        message = "Welcomes are disabled by feature!";
                    }
                }
                return message;
            case 5:
                EntityKind entityType = (EntityKind) arg0;
                Collection<String> playableTypes = (Collection) arg1;
                PlaybackEventReporter receiver5 = (PlaybackEventReporter) this.receiver;
                receiver5.getClass();
                String str3 = "unspecified";
                // Ordinals 0 to 4 map to fixed labels; ordinal 5 keeps "unspecified"; any higher
                // ordinal goes to noBranchMatched.
                switch (entityType.ordinal()) {
                    case 0:
                        str3 = "wave";
                        break;
                    case 1:
                        str3 = "generative";
                        break;
                    case 2:
                        str3 = "fm";
                        break;
                    case 3:
                        str3 = "video-wave";
                        break;
                    case 4:
                        str3 = "local_tracks";
                        break;
                    case 5:
                        break;
                    default:
                        WhenChecks.noBranchMatched();
                        return null;
                }
                Pair entityPair = new Pair("entity_type", str3);
                // This formatter, which holds the reporter, renders each playable type for the
                // join; the joined text is then wrapped in brackets, for example "[a,b]".
                ActionCallback5 formatter = new ActionCallback5((byte) 25);
                formatter.owner = receiver5;
                Logger6.sync();
                receiver5.report("YNISON_ERROR_ENTITY_MISMATCH", MapUtils.mapOf(new Pair[]{entityPair, new Pair("playable_types", Strings.concat("[", CollectionsKt.Z(playableTypes, null, null, null, formatter, 31), "]"))}));
                return Unit.INSTANCE;
            case 6:
                // The two numbers are unboxed to int and passed in order to the bound
                // RecyclerView's S0.
                int intValue = ((Number) arg0).intValue();
                int intValue2 = ((Number) arg1).intValue();
                ((RecyclerView) this.receiver).S0(intValue, intValue2);
                return Unit.INSTANCE;
            // Kind 7, or any other unlisted kind, scrolls the bound RecyclerView by the two
            // unboxed offsets.
            default:
                int intValue3 = ((Number) arg0).intValue();
                int intValue4 = ((Number) arg1).intValue();
                ((RecyclerView) this.receiver).scrollBy(intValue3, intValue4);
                return Unit.INSTANCE;
        }
    }
}
