/*
 * Int callback that runs one of two tasks stored in target, picked by kind; the position argument
 * is ignored.
 */
package unnamed;

public final class DispatchingCallback implements IntCallback2 {
    public Object target;
    public final byte kind;

    public DispatchingCallback(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(int position) {
        int i = this.kind & 0xFF;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((FirstTask) obj).execute();
                return;
            // Any kind other than 0 treats target as a SecondTask.
            default:
                ((SecondTask) obj).execute();
                return;
        }
    }
}
