/*
 * Forwards each write to AppUtils.postDelayedWithPriority with the mutable kind byte, which
 * defaults to 0, the ref and the long argument.
 */
package unnamed;

public final class RecordSink implements RecordTarget {
    public byte kind;

    @Override
    public final void write(ReleasableRef releasableRef, long j) {
        AppUtils.postDelayedWithPriority(this.kind, releasableRef, j);
    }
}
