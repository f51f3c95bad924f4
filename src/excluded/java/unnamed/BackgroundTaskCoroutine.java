/*
 * Runs one of seven short coroutine bodies on the target object using the stored long. The kind
 * byte, fixed at construction, picks the body. invoke makes a fresh instance through create and
 * then runs its invokeSuspend with Unit. create copies kind, target and position into the new
 * instance, except that kind 0 takes the long from invoke's first argument. Each body first checks
 * the incoming result for failure, then does its work at once and returns without the suspended
 * marker.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.yandex.androidkeyboard.schedule.PeriodicJobService;

// Suspend lambda shared by several call sites; kind selects the body.
public final class BackgroundTaskCoroutine extends SuspendLambdaWithArity implements Function2 {

    /**
     * Kinds 0 to 5 each have their own body, and any other value uses the default body; create
     * turns every kind above 5 into 6.
     */
    public final byte kind;
    /**
     * Its runtime type must match the kind: AccountSession for 0, BitmapLoader for 1, Context for
     * 2, PlayerImpl for 3, ThemeEditorViewModel for 4, ScheduleController for 5 and
     * SessionController3 otherwise, or the casts throw ClassCastException.
     */
    public final Object target;
    /**
     * This is the long that the body works on. For kind 0 it is filled in by create from the
     * invoke argument, not by a constructor.
     */
    public long position;

    /**
     * This kind 0 constructor leaves position at zero, so an instance only carries a real time
     * after create sets it.
     */
    public BackgroundTaskCoroutine(AccountSession host, Continuation completion) {
        super(2, completion);
        kind = 0;
        target = host;
    }

    /**
     * create uses this general constructor for kinds 1, 2, 3, 5 and 6, passing the kind on
     * explicitly.
     */
    public BackgroundTaskCoroutine(Object target, long position, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    public BackgroundTaskCoroutine(long position, ThemeEditorViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.kind = 4;
        this.position = position;
        this.target = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Kind 0 reads the long from value, which must be a Number. Every other kind ignores value
        // and copies this instance's position.
        switch (kind) {
            case 0: {
                BackgroundTaskCoroutine created = new BackgroundTaskCoroutine((AccountSession) target, completion);
                // For example, invoke(5000L, cont) yields a new instance whose position is 5000,
                // whatever the template held.
                created.position = ((Number) value).longValue();
                return created;
            }
            case 1: {
                return new BackgroundTaskCoroutine((BitmapLoader) target, position, completion, (byte) 1);
            }
            case 2: {
                return new BackgroundTaskCoroutine((Context) target, position, completion, (byte) 2);
            }
            case 3: {
                return new BackgroundTaskCoroutine((PlayerImpl) target, position, completion, (byte) 3);
            }
            case 4: {
                return new BackgroundTaskCoroutine(position, (ThemeEditorViewModel) target, completion);
            }
            case 5: {
                return new BackgroundTaskCoroutine((ScheduleController) target, position, completion, (byte) 5);
            }
            // A kind outside 0 to 5 is rebuilt as kind 6, which still runs the default body.
            default: {
                return new BackgroundTaskCoroutine((SessionController3) target, position, completion, (byte) 6);
            }
        }
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        // Each branch runs a new instance, so this object acts as a reusable template. For kinds 1
        // to 6 the first argument must be a CoroutineScope or the cast throws.
        switch (kind) {
            case 0: {
                long time = ((Number) value).longValue();
                Continuation cont = (Continuation) completion;
                // The long is boxed again because create casts its value to Number.
                BackgroundTaskCoroutine coroutine = (BackgroundTaskCoroutine) create(Long.valueOf(time), cont);
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                BackgroundTaskCoroutine coroutine = (BackgroundTaskCoroutine) create((CoroutineScope) value, (Continuation) completion);
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                BackgroundTaskCoroutine coroutine = (BackgroundTaskCoroutine) create((CoroutineScope) value, (Continuation) completion);
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                BackgroundTaskCoroutine coroutine = (BackgroundTaskCoroutine) create((CoroutineScope) value, (Continuation) completion);
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((BackgroundTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((BackgroundTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((BackgroundTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This rethrows the stored exception if the resume result carries a failure,
                // before any work is done.
                ResultKt.throwOnFailure(result);
                long value = position;
                ((AccountSession) target).Y = value;
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                long albumId = position;
                // The id is turned into a file path through c.G. A null path gives a null result
                // instead of an error, and decodeFile also returns null for a file it cannot
                // decode.
                String path = ((BitmapLoader) target).c.G(albumId);
                Bitmap bmp = null;
                if (path != null) {
                    bmp = BitmapFactory.decodeFile(path);
                }
                return bmp;
            }
            case 2: {
                CoroutineSingletons coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Context context = (Context) target;
                long delay = position;
                // getSystemService may return null, and that case is handled below.
                Object svcObj = context.getSystemService(JobScheduler.class);
                if (svcObj != null) {
                    JobScheduler scheduler = (JobScheduler) svcObj;
                    // The job id is fixed at 100, so JobScheduler replaces any pending job with
                    // that id rather than queueing a second one. The job waits at least position
                    // milliseconds before it runs.
                    JobInfo.Builder builder = new JobInfo.Builder(100, new ComponentName(context, PeriodicJobService.class))
                            .setMinimumLatency(delay)
                            .setRequiredNetworkType(1);
                    scheduler.schedule(builder.build());
                    return Unit.INSTANCE;
                } else {
                    // When no scheduler is available the problem is reported, and the body returns
                    // null instead of Unit.
                    ErrorReporter3.w("Required value was null.");
                }
                return null;
            }
            case 3: {
                CoroutineSingletons coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                PlayerImpl p = (PlayerImpl) target;
                // The flag t.a is set to true before the seek is logged and passed to a.p.
                p.t.a = true;
                long pos = position;
                Logs.log(3, "SharedPlayerImpl", null, Strings.p(pos, "seekTo(", ")"));
                p.a.p(pos);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                long time = position;
                ThemeEditorViewModel vm = (ThemeEditorViewModel) target;
                // The error is reported only if the stored time still equals vm.v. For example,
                // position 7 with v equal to 9 does nothing, so a superseded request stays silent.
                if (time == vm.v) {
                    ImageSaveStatus st = ImageSaveStatus.IMAGE_SAVE_ERROR;
                    ErrorNotifier notifier = vm.isEditing;
                    // getClass() throws NullPointerException here if isEditing is null, before l
                    // is called.
                    notifier.getClass();
                    notifier.l(null, st);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ScheduleController vm = (ScheduleController) target;
                // h is assigned before z() is called, so z sees the new value.
                vm.h = position;
                vm.z();
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SessionController3 controller = (SessionController3) target;
                long position = this.position;
                SyncMode mode = controller.z().c();
                // Only in PASSIVE sync mode is the position forwarded to A().d. Every other mode
                // ignores it.
                if (mode == SyncMode.PASSIVE) {
                    controller.A().d(position);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
