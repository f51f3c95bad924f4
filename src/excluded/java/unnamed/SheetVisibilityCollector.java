/*
 * Suspend lambda that reacts to a Boolean emitted for a bottom-sheet host, with two behaviors
 * picked by mode. invoke builds a fresh instance through create, stores the Boolean in visible,
 * and runs invokeSuspend at once with Unit. Mode 0 expands the sheet when the value is true; any
 * other mode passes the value and owner.visibility to TextUtils2.applyVisibility. Neither branch
 * suspends, so each call completes synchronously and returns Unit.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetVisibilityCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public boolean visible;
    public final byte mode;
    public final BottomSheetHost owner;

    public SheetVisibilityCollector(final BottomSheetHost owner, final kotlin.coroutines.Continuation continuation2, final byte mode) {
        super(2, continuation2);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation2) {
        switch (this.mode) {
            default: {
                // Every non-zero mode is rebuilt as mode 1, which invokeSuspend treats the same as
                // any other non-zero mode.
                final SheetVisibilityCollector continuation3 = new SheetVisibilityCollector(this.owner, continuation2, (byte) 1);
                continuation3.visible = (Boolean) o;
                return continuation3;
            }
            case 0: {
                final SheetVisibilityCollector continuation4 = new SheetVisibilityCollector(this.owner, continuation2, (byte) 0);
                continuation4.visible = (Boolean) o;
                return continuation4;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                return ((SheetVisibilityCollector)this.create(o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((SheetVisibilityCollector)this.create(o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        switch (this.mode) {
            default: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                final boolean visible = this.visible;
                final BottomSheetHost owner = this.owner;
                // Rethrows when the coroutine was resumed with a failure, before any side effect
                // runs.
                kotlin.ResultKt.throwOnFailure(obj);
                TextUtils2.applyVisibility(visible, owner.visibility, null);
                return Unit.INSTANCE;
            }
            case 0: {
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                final boolean visible2 = this.visible;
                final BottomSheetHost owner2 = this.owner;
                kotlin.ResultKt.throwOnFailure(obj);
                if (visible2) {
                    final BottomSheetBehavior behavior = owner2.behaviorHolder.behavior();
                    // A sheet in STATE_HIDDEN (5) stays hidden; any other state is moved to
                    // STATE_EXPANDED (3), and a false value changes nothing.
                    if (behavior.getState() != 5) {
                        behavior.setState(3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
