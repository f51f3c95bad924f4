/*
 * Handles one kind of event for a JavaScript-style bridge, chosen by kind, and answers through the
 * given Reply, often from a launched coroutine. Kind 0 opens a paywall, allowing at most one
 * running at a time. Kind 1 records a login timing mark before launching its task, and other kinds
 * just launch a task. onError turns failures into a kind-specific fallback result.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * kind selects the behaviour. activeJob holds a Job for kind 0 and a TimingLog for kind 1.
 */
public final class LoginFlowHandler extends BaseCallback {

    public final byte kind;
    public Object activeJob;
    /**
     * The coroutine scope in which each event's task is launched.
     */
    public LaunchScope scope;
    public Object pendingResult;

    public LoginFlowHandler(TypeArg inputType1, PlaybackStatusProvider outputType1, PlaybackStatusProvider outputType2, byte kind) {
        super(inputType1, outputType1, outputType2);
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object inputType, Reply reply) {
        switch (this.kind) {
            case 0 : {
                var request = (PaywallRequest) inputType;
                var captorJob = (Job) this.activeJob;
                // A new paywall task starts only when there is no earlier Job or it has ended.
                // Otherwise the caller gets an error result at once, and the running Job is kept.
                if (captorJob == null || !captorJob.isActive()) {
                    this.activeJob = kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new DeferredSuspendTask(request, this, reply, null, (byte) 21), 3, null);
                } else {
                    var result = new PaywallResult(ResultStatus.ERROR, "Div Paywall is already up and running");
                    reply.send(new ResultWrapper(result));
                }
                break;
            }
            case 1 : {
                var notUsed = (Unit) inputType;
                var timingLog = (TimingLog) this.activeJob;
                long realtimeNow = SystemClock.elapsedRealtime();
                // Adds the time elapsed since startedAt to baseTime. Example: with baseTime 500,
                // startedAt 10000 and now 10250, the result is 750.
                long realTaskDuration = timingLog.baseTime - timingLog.startedAt + realtimeNow;

                ArrayList auditMessages = timingLog.marks;
                var mark = new TimingMark();
                mark.name = "login_js_start";
                mark.time = realTaskDuration;
                Logger6.touch();
                // The mark is recorded before the task is launched, so it comes earlier in marks
                // than anything that task adds.
                auditMessages.add(mark);
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new ScopedSuspendTask(this, reply, null, (byte) 24), 3, null);
                break;
            }
            default : {
                var unused = (Unit) inputType;
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new SuspendLambdaTask2(this, reply, null, (byte) 25), 3, null);
            }
        }
    }

    @Override
    public final Object onError(Throwable throwable) {
        // Kind 0 returns an error PaywallResult carrying the throwable's message, kind 1 returns
        // PARSE_ERROR, and other kinds return an empty string.
        switch (this.kind) {
            case 0 : {
                return new PaywallResult(ResultStatus.ERROR, throwable.getMessage());
            }
            case 1 : {
                return ParseError.PARSE_ERROR;
            }
            default : {
                return "";
            }
        }
    }
}
