/*
 * Adapts Compose state to single-argument callbacks: the kind chosen at construction picks which
 * of the 29 numbered cases, or the default case, runs on each invoke, and all of them work against
 * one MutableState target. Some cases read the target instead of writing it: they run a callback
 * it holds, forward the argument to a function it holds, or use its Boolean as a flag. The return
 * value is Unit except in the touch, forwarding-with-result and task-building cases.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.androidkeyboard.base.view.KeyboardEditText;

public final class StateUpdater implements Function1 {

    /**
     * Fixed at construction; values 0 to 28 select a case, and any other value falls to the
     * default case.
     */
    public final byte kind;
    /**
     * Null when the kind-only constructor is used; case 8 checks for that, and case 16 only hands
     * the target on.
     */
    public MutableState target;

    public StateUpdater(byte kind) {
        this.kind = kind;
    }

    public StateUpdater(MutableState target, byte kind) {
        this.kind = kind;
        this.target = target;
    }


    // Each kind handles one callback shape; most of them store the argument in the target state.
    @Override
    public final Object invoke(Object object) {
        boolean handled = false;
        MutableState holder = this.target;
        switch (this.kind) {
            case 0:
                // Runs the callback held in the target's ScreenState2 when one is present; the
                // TimeValue argument is not used.
                TimeValue time = (TimeValue) object;
                TaskRunner6 task = ((ScreenState2) holder.getValue()).callback;
                if (task != null) {
                    task.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                PackedIntSize size = (PackedIntSize) object;
                // Stores a fresh box of the packed value rather than the incoming object.
                holder.setValue(PackedIntSize.box(size.packed));
                return Unit.INSTANCE;
            case 2:
                Boolean b = (Boolean) object;
                b.booleanValue();
                holder.setValue(b);
                return Unit.INSTANCE;
            case 3:
                Integer number = (Integer) object;
                // The Integer is forwarded to the function held in the target; getClass fails fast
                // on a null argument.
                number.getClass();
                ((Function1) holder.getValue()).invoke(number);
                return Unit.INSTANCE;
            case 4:
                MotionEvent event = (MotionEvent) object;
                // Only action code 0, MotionEvent.ACTION_DOWN, is handled; any other action
                // returns false.
                if (event.getAction() == 0) {
                    View editText = (KeyboardEditText) holder.getValue();
                    if (editText != null) {
                        editText.requestFocus();
                        MainThreadPoster2 runnable = new MainThreadPoster2((byte) 25);
                        runnable.target = editText;
                        Logger6.mark();
                        // Focus is requested at once, and a MainThreadPoster2 is also posted to
                        // the view to run later on its thread.
                        editText.post(runnable);
                    }
                    // True is returned for a down event even when the target holds no edit text.
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 5:
                Wrapper3 messenger = (Wrapper3) object;
                holder.setValue(messenger);
                return Unit.INSTANCE;
            case 6:
                Wrapper3 messenger2 = (Wrapper3) object;
                holder.setValue(messenger2);
                return Unit.INSTANCE;
            case 7:
                ChoiceHolder choiceHolder = (ChoiceHolder) object;
                // Picks second when useSecond is set, otherwise first.
                holder.setValue(choiceHolder.useSecond ? choiceHolder.second : choiceHolder.first);
                return Unit.INSTANCE;
            case 8:
                List list = (List) object;
                // The only store that checks for a null target, so this case also works on an
                // instance built without one.
                if (holder != null) {
                    holder.setValue(list);
                }
                return Unit.INSTANCE;
            case 9:
                Wrapper3 messenger3 = (Wrapper3) object;
                // Stores the result of mapToRoot(0L) on the wrapper, boxed as a TimeValue, rather
                // than the wrapper itself.
                holder.setValue(TimeValue.box(messenger3.mapToRoot(0L)));
                return Unit.INSTANCE;
            case 10:
                Boolean b2 = (Boolean) object;
                b2.booleanValue();
                holder.setValue(b2);
                return Unit.INSTANCE;
            case 11:
                String str = (String) object;
                holder.setValue(str);
                return Unit.INSTANCE;
            case 12:
                OptionalValue optionalValue = (OptionalValue) object;
                // Unwraps the optional and stores its value rather than the holder.
                holder.setValue(optionalValue.value());
                return Unit.INSTANCE;
            case 13:
                Boolean b3 = (Boolean) object;
                b3.getClass();
                holder.setValue(b3);
                return Unit.INSTANCE;
            case 14:
                StateChange change = (StateChange) object;
                holder.setValue(change);
                return Unit.INSTANCE;
            case 15:
                Float f = (Float) object;
                f.getClass();
                ((Function1) holder.getValue()).invoke(f);
                return Unit.INSTANCE;
            case 16:
                ChangeEvent event3 = (ChangeEvent) object;
                ActionTask5 task3 = new ActionTask5((byte) 14);
                task3.target = holder;
                Logger6.mark();
                // Returns a new ActionTask5 bound to the target instead of Unit; the event
                // argument is not read, and the state is not changed here.
                return task3;
            case 17:
                StateChange change2 = (StateChange) object;
                holder.setValue(change2);
                return Unit.INSTANCE;
            case 18:
                Boolean b4 = (Boolean) object;
                b4.booleanValue();
                holder.setValue(b4);
                return Unit.INSTANCE;
            case 19:
                TextInputState value = (TextInputState) object;
                holder.setValue(value);
                return Unit.INSTANCE;
            case 20:
                ActionSignal signal = (ActionSignal) object;
                // The target's Boolean is applied to the signal as its flag; case 21 does the same
                // and then completes the signal.
                ActionSignalHandler.setFlag(signal, (Boolean) holder.getValue());
                return Unit.INSTANCE;
            case 21:
                ActionSignal signal2 = (ActionSignal) object;
                ActionSignalHandler.setFlag(signal2, (Boolean) holder.getValue());
                ActionSignalHandler.complete(signal2);
                return Unit.INSTANCE;
            case 22:
                Wrapper3 messenger4 = (Wrapper3) object;
                holder.setValue(messenger4);
                return Unit.INSTANCE;
            case 23:
                Wrapper3 messenger5 = (Wrapper3) object;
                holder.setValue(messenger5);
                return Unit.INSTANCE;
            case 24:
                Boolean b5 = (Boolean) object;
                b5.getClass();
                holder.setValue(b5);
                return Unit.INSTANCE;
            case 25:
                Float f2 = (Float) object;
                f2.getClass();
                // Unlike case 15, the function's result is returned, unboxed through Number and
                // boxed again as a Float.
                float result = ((Number) ((Function1) holder.getValue()).invoke(f2)).floatValue();
                return Float.valueOf(result);
            case 26:
                DragState dragState = (DragState) object;
                holder.setValue(dragState);
                return Unit.INSTANCE;
            case 27:
                Wrapper3 wrapper = (Wrapper3) object;
                // Stores the wrapper's size boxed as a PackedIntSize.
                holder.setValue(PackedIntSize.box(wrapper.size()));
                return Unit.INSTANCE;
            case 28:
                String str2 = (String) object;
                holder.setValue(str2);
                return Unit.INSTANCE;
            default:
                PackedIntSize size2 = (PackedIntSize) object;
                long packed = size2.packed;
                // Each 32-bit half of the packed value is read as an int, widened to a float, and
                // its float bits are stored back in the same half. Example: halves 3 and 4 become
                // the bits of 3.0f and 4.0f.
                long converted = ((((long) Float.floatToRawIntBits((int) (packed >> 32))) & 4294967295L) << 32) | (((long) Float.floatToRawIntBits((int) (packed & 4294967295L))) & 4294967295L);
                holder.setValue(SizeConverter.box(converted));
                return Unit.INSTANCE;
        }
    }


}
