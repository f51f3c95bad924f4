/*
 * Drives a multi-step typing exercise. handleEvent takes each UI event, writes the next GymUiState
 * into the shared state holder, and logs analytics tagged with the current mode. Every write reads
 * the current value, builds a copy from it and retries compareAndSet until no other writer got in
 * between. One-shot effects such as close, share or a step error are not emitted separately:
 * sendEffect stores them in the state, and EffectConsumedEvent clears them again. Task screens run
 * through the first, second, third and final step, then the result screen, which also launches the
 * timer's completeSession job.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Locale;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class GymScreenViewModel extends BaseActivityState {
    /**
     * Supplies the target texts for the second, third and final steps.
     */
    public GymConfig config;
    public EventTracker analytics;
    public EducationState timer;
    /**
     * Tags every analytics event sent from this class; it is set to REPEAT once the user repeats
     * the exercise.
     */
    public SourceInfo mode;
    /**
     * Holds the current GymUiState; it is read with getValue and written only through
     * compareAndSet loops in this class.
     */
    public ErrorNotifier state;
    public ReadOnlyStateFlow effects;

    // Non-breaking spaces count as plain spaces and case is ignored when comparing typed text
    public static String normalize(String text) { return text.replace('\u00A0', ' ').toLowerCase(Locale.ROOT);}

    /**
     * Dispatches on the event type, and events that match no branch reach noWhenBranchMatched.
     * Input events are acted on only while the matching screen is shown, so text arriving after
     * the screen changed is dropped.
     */
    public final void handleEvent(GymEvent event) {
        GymConfig config = this.config;
        ErrorNotifier state = this.state;
        EventTracker analytics = this.analytics;
        if (event instanceof InputChangedEvent) {
            String text = ((InputChangedEvent) event).text;
            GymScreen screen = ((GymUiState) state.getValue()).screen;
            if (screen instanceof TaskScreen) {
                GymScreen current = ((GymUiState) state.getValue()).screen;
                TaskScreen task;
                if (current instanceof TaskScreen) {
                    task = (TaskScreen) current;
                } else {
                    task = null;
                }
                if (task != null) {
                    // Both sides are normalized, so a full match ignores case and non-breaking
                    // spaces. The step is then handed to a job launched in the view model scope
                    // with the task and text, and no typed-text update happens here.
                    if (normalize(task.getTargetText()).equals(normalize(text))) {
                        kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(this), null, null, new SuspendInvoke2(this, task, text, null, (byte) 5), 3, null);
                        return;
                    }
                    // When the full match fails but this check on the normalized strings passes,
                    // the text is stored as progress with the error flag off.
                    if (kotlin.text.b.s(normalize(task.getTargetText()), normalize(text), false)) {
                        updateTypedText(task, text, false);
                        return;
                    }
                    Pair[] pairs = new Pair[3];
                    // The part of the input past what was already accepted is logged as the wrong
                    // word: typed "hel" and input "helx" give "x". If the input is shorter than
                    // the typed text, the word is empty.
                    String word = text.substring(Math.min(task.getTypedText().length(), text.length()));
                    SourceInfo mode = this.mode;
                    byte step = task.stepIndex;
                    pairs[0] = new Pair<>("screen", "task");
                    Integer stepNumber = (int) step;
                    pairs[1] = new Pair<>("step", stepNumber);
                    pairs[2] = new Pair<>("word", word);
                    analytics.logEvent("gym_step_error", mode, MapUtils.mapOf(pairs));
                    // The state's typed text is not touched on an error, so the screen keeps its
                    // last accepted text.
                    sendEffect(StepErrorEffect.INSTANCE);
                    return;
                }
            } else if (screen instanceof FeedbackInputScreen) {
                GymScreen current = ((GymUiState) state.getValue()).screen;
                // Feedback input only replaces the screen with a new one holding the latest text.
                if ((current instanceof FeedbackInputScreen ? (FeedbackInputScreen) current : null) != null) {
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), GymUiState.copy((GymUiState) value, new FeedbackInputScreen(text), 0, null, 6))) {}
                }
            }
        } else if (event.equals(EffectConsumedEvent.INSTANCE)) {
            Object value;
            // Writes a null effect the same way sendEffect writes one, clearing the effect the UI
            // reports as handled.
            while (!state.compareAndSet(value = state.getValue(), GymUiState.copy((GymUiState) value, null, 0, null, 3))) {}
        } else {
            // Back, close, finish and exit all send the same CloseEffect.
            boolean isBack = event.equals(BackPressedEvent.INSTANCE);
            CloseEffect close = CloseEffect.INSTANCE;
            if (isBack) {
                sendEffect(close);
                return;
            }
            if (event.equals(FeedbackOpenedEvent.INSTANCE)) {
                SourceInfo mode = this.mode;
                analytics.logEvent("gym_feedback_screen_opened", mode, EmptyMapHolder.INSTANCE);
                Object value;
                while (!state.compareAndSet(value = state.getValue(), GymUiState.copy((GymUiState) value, FeedbackScreen.INSTANCE, 0, null, 6))) {}
            } else if (event.equals(RepeatClickedEvent.INSTANCE)) {
                // Repeating skips the first three steps and reopens a fresh final step, logged as
                // step 4. The mode change makes later events log as REPEAT.
                this.mode = SourceInfo.REPEAT;
                FinalStepScreen finalStep = new FinalStepScreen(config.finalStepText);
                analytics.logGymStepOpened(this.mode, 4);
                Object value;
                while (!state.compareAndSet(value = state.getValue(), GymUiState.copy((GymUiState) value, finalStep, 0, null, 4))) {}
            } else {
                if (event.equals(CloseClickedEvent.INSTANCE)) {
                    sendEffect(close);
                    return;
                }
                if (event.equals(ShareClickedEvent.INSTANCE)) {
                    SourceInfo mode = this.mode;
                    analytics.logEvent("gym_share_clicked", mode, EmptyMapHolder.INSTANCE);
                    sendEffect(ShareEffect.INSTANCE);
                    return;
                }
                if (event.equals(FinishClickedEvent.INSTANCE)) {
                    sendEffect(close);
                    return;
                }
                boolean isDislike = event.equals(DislikeClickedEvent.INSTANCE);
                String noFeedback = "";
                if (isDislike) {
                    SourceInfo mode = this.mode;
                    Boolean liked = Boolean.FALSE;
                    analytics.logEvent("gym_feedback_screen_voted", mode, SingletonMaps.mapOf(new Pair<>("is_liked", liked)));
                    Object value;
                    // A dislike opens an empty feedback input, while a like goes straight to
                    // LikedScreen with no input.
                    while (!state.compareAndSet(value = state.getValue(), GymUiState.copy((GymUiState) value, new FeedbackInputScreen(""), 0, null, 6))) {}
                } else if (event.equals(LikeClickedEvent.INSTANCE)) {
                    SourceInfo mode = this.mode;
                    Boolean liked = Boolean.TRUE;
                    analytics.logEvent("gym_feedback_screen_voted", mode, SingletonMaps.mapOf(new Pair<>("is_liked", liked)));
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), GymUiState.copy((GymUiState) value, LikedScreen.INSTANCE, 0, null, 6))) {}
                } else {
                    if (event.equals(ExitClickedEvent.INSTANCE)) {
                        sendEffect(close);
                        return;
                    }
                    if (event.equals(SendFeedbackClickedEvent.INSTANCE)) {
                        GymScreen current = ((GymUiState) state.getValue()).screen;
                        FeedbackInputScreen feedbackInput;
                        if (current instanceof FeedbackInputScreen) {
                            feedbackInput = (FeedbackInputScreen) current;
                        } else {
                            feedbackInput = null;
                        }
                        // Falls back to the empty string when the screen is no longer a feedback
                        // input, so the event is still logged.
                        String feedback = feedbackInput != null ? feedbackInput.text : noFeedback;
                        SourceInfo mode = this.mode;
                        analytics.logEvent("gym_feedback_sent", mode, SingletonMaps.mapOf(new Pair<>("feedback", feedback)));
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(), GymUiState.copy((GymUiState) value, FeedbackSentScreen.INSTANCE, 0, null, 6))) {}
                    } else {
                        if (!event.equals(NextStepEvent.INSTANCE)) {
                            // Opening the start screen only logs and records step 1 as opened; the
                            // state stays as it is.
                            if (event.equals(StartScreenOpenedEvent.INSTANCE)) {
                                SourceInfo mode = this.mode;
                                analytics.logEvent("gym_start_screen_opened", mode, EmptyMapHolder.INSTANCE);
                                analytics.logGymStepOpened(this.mode, 1);
                                return;
                            }
                            ErrorReporter3.noWhenBranchMatched();
                            return;
                        }
                        GymScreen current = ((GymUiState) state.getValue()).screen;
                        TaskScreen task;
                        if (current instanceof TaskScreen) {
                            task = (TaskScreen) current;
                        } else {
                            task = null;
                        }
                        // NextStep does nothing unless a task screen is showing.
                        if (task != null) {
                            Object expected;
                            GymUiState uiState;
                            GymScreen next;
                            int charsPerMinute;
                            // next depends only on the task read above and on config, so each
                            // retry rebuilds the same screen and only refreshes the rest of the
                            // state.
                            do {
                                Object value;
                                expected = value = state.getValue();
                                uiState = (GymUiState) value;
                                if (task instanceof FirstStepScreen) {
                                    // Each new step starts with empty typed text and the error
                                    // flag off.
                                    next = new SecondStepScreen("", config.secondStepText, false);
                                    charsPerMinute = 0;
                                } else if (task instanceof SecondStepScreen) {
                                    next = new ThirdStepScreen("", config.thirdStepText, false);
                                    charsPerMinute = 0;
                                } else if (!(task instanceof ThirdStepScreen)) {
                                    if (!(task instanceof FinalStepScreen)) {
                                        ErrorReporter3.noWhenBranchMatched();
                                        return;
                                    }
                                    // Only the move out of the final step carries its
                                    // chars-per-minute into the state; the other steps store 0.
                                    charsPerMinute = ((FinalStepScreen) task).charsPerMinute;
                                    next = ResultScreen.INSTANCE;
                                } else {
                                    next = new FinalStepScreen(config.finalStepText);
                                    charsPerMinute = 0;
                                }
                                // Task screens log their own stepIndex as opened. The result
                                // screen instead launches the timer's completeSession job on the
                                // io dispatcher and logs that the result screen opened.
                                if (next instanceof TaskScreen) {
                                    analytics.logGymStepOpened(this.mode, ((TaskScreen) next).stepIndex);
                                } else {
                                    EducationState timer = this.timer;
                                    AppCoroutineScope scope = timer.scope;
                                    DefaultCoroutineContext context = DefaultCoroutineContext.INSTANCE;
                                    kotlinx.coroutines.BuildersKt.launch$default(scope, AppDispatchers.io, null, new EducationState$completeSession$1(timer, null, (byte) 0), 2, null);
                                    SourceInfo mode = this.mode;
                                    analytics.logEvent("gym_result_screen_opened", mode, EmptyMapHolder.INSTANCE);
                                }
                            } while (!state.compareAndSet(expected, GymUiState.copy(uiState, next, charsPerMinute, null, 4)));
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the effect in the state for the UI to pick up and keeps the current screen;
     * EffectConsumedEvent later clears it.
     */
    public final void sendEffect(GymEffect effect) {
        ErrorNotifier state = this.state;
        while (true) {
            Object stateValue = state.getValue();
            GymUiState stateValue2 = (GymUiState) stateValue;
            GymUiState newValue = GymUiState.copy(stateValue2, null, 0, effect, 3);

            if (state.compareAndSet(stateValue, newValue)) {
                break;
            }
        }
    }

    /**
     * Rebuilds the same kind of step screen with the accepted text and error flag, then puts it in
     * the state. For the final step it also keeps or sets the start time and recomputes the typing
     * speed.
     */
    public final void updateTypedText(TaskScreen task, String text, boolean hasError) {
        ErrorNotifier state = this.state;
        while (true) {
            Object stateValue = state.getValue();

            // The stored text comes from the target, not the input, cut to the input's length:
            // target "Hello" and input "hel" store "Hel". The input must be no longer than the
            // target, or substring throws.
            String prefix = task.getTargetText().substring(0, text.length());

            GymUiState stateValue2 = (GymUiState) stateValue;
            TaskScreen newValue;
            if (task instanceof FirstStepScreen) {
                newValue = new FirstStepScreen(prefix, ((FirstStepScreen) task).target, hasError);
            } else if (task instanceof SecondStepScreen) {
                newValue = new SecondStepScreen(prefix, ((SecondStepScreen) task).target, hasError);
            } else if (task instanceof ThirdStepScreen) {
                newValue = new ThirdStepScreen(prefix, ((ThirdStepScreen) task).target, hasError);
            } else {
                if (!(task instanceof FinalStepScreen)) {
                    ErrorReporter3.noWhenBranchMatched();
                    return;
                }
                FinalStepScreen finalStep = (FinalStepScreen) task;
                // typed is the screen's text before this update.
                String typed = finalStep.typedText;
                long startTime;
                // The timer starts with the first typed character
                if (StringsKt.a0(typed)) {
                    kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(this), null, null, new ViewModelJobs(this, null, (byte) 29), 3, null);
                    startTime = kotlin.time.DurationKt.toDuration(SystemClock.uptimeMillis(), DurationScale.MILLISECONDS);
                } else {
                    // Later updates reuse the saved start, so elapsed time spans the whole step.
                    startTime = finalStep.startTime;
                }
                // Speed is the previous typed length divided by the minutes since start, truncated
                // by the int cast: 120 characters after 0.5 minutes give 240.
                newValue = FinalStepScreen.copy(finalStep, prefix, hasError,
                        (int) (typed.length()
                        / DurationMath.toDouble(DurationMath.minus(kotlin.time.DurationKt.toDuration(SystemClock.uptimeMillis(), DurationScale.MILLISECONDS), startTime), DurationScale.MINUTES)), startTime, 2);
            }

            // On a failed compareAndSet the whole screen is rebuilt, including a fresh clock read
            // for the speed.
            if (state.compareAndSet(stateValue, GymUiState.copy(
                stateValue2, newValue, 0, null, 6))) {
                break;
            }
        }
    }
}
