/*
 * Wraps getNextPointer as a one-argument Kotlin function, shared through the static instance.
 * invoke advances a queue pointer by one position while it is before the last slot, and returns
 * null at or past the end. With count 3, position 1 gives a pointer at 2 and position 2 gives
 * null; a count of 0 makes last -1, so any non-negative position gives null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NextPointerGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final NextPointerGetter instance = new NextPointerGetter(1, RadioStreamQueue.class, "getNextPointer", "getNextPointer(Lcom/yandex/music/shared/radio/stream/queue/domain/queue/pointer/RadioStreamQueuePointer;)Lcom/yandex/music/shared/radio/stream/queue/domain/queue/pointer/RadioStreamQueuePointer;", 1);

    public NextPointerGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        RadioStreamQueuePointer pointer = (RadioStreamQueuePointer) o;
        int position = pointer.position;
        int last = pointer.count - 1;
        if (position < last) {
            if (position < last) {
                position++;
                return pointer.withPosition(position);
            }
            Checks.fail();
        }
        return null;
    }
}
