package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {

    public final byte kind;

    public MutationInterruptedException(byte i, String str) {
        super(str);
        this.kind = i;
    }

    /**
     * The no-argument form always uses kind 2.
     */
    public MutationInterruptedException() {
        super("Mutation interrupted");
        this.kind = (byte) 2;
    }

    @Override
    public Throwable fillInStackTrace() {
        byte kind = this.kind;
        switch (kind) {
            case 2: {
                setStackTrace(AppUtils6.EMPTY_STACK_TRACE);
                return this;
            }
            default: {
                return super.fillInStackTrace();
            }
        }
    }
}
