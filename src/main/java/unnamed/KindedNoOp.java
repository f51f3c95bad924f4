/*
 * run reads kind and does nothing else, whatever its value; both private helpers are empty as
 * well.
 */
package unnamed;

public final class KindedNoOp implements Action3
{
    public final byte kind;

    public KindedNoOp(byte kind) {
        this.kind = kind;
    }

    private void skip() {

    }

    private void ignore() {

    }

    @Override
    public final void run() {
        byte kind = this.kind;
    }
}
