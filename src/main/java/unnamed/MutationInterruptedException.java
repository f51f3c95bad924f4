/*
 * CancellationException whose kind decides the stack trace. Kind 2 gets an empty trace, which
 * keeps creating and throwing it cheap. Any other kind captures the normal trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {

    public final byte kind;

    public MutationInterruptedException(byte i, String str) {
        super(str);
        this.kind = i;
        // Throwable's constructor filled the trace before kind was set: fill it again for this kind.
        fillInStackTrace();
    }

    public MutationInterruptedException() {
        super("Mutation interrupted");
        // The no-argument form is always kind 2, so it never carries a trace.
        this.kind = (byte) 2;
        fillInStackTrace();
    }

    @Override
    public Throwable fillInStackTrace() {
        // When Throwable's constructor calls this method, kind is still 0, so the default branch
        // runs at that point.
        byte kind = this.kind;
        switch (kind) {
            case 2: {
                setStackTrace(AppUtils9.EMPTY_STACK_TRACE);
                return this;
            }
            default: {
                return super.fillInStackTrace();
            }
        }
    }
}
