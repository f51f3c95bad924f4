/*
 * Continuation frame that holds the working fields of StatementOps.execute and re-enters it when
 * resumed.
 */
package unnamed;

public final class SuspendingCallback extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public ConnectionConfig firstStatement;
  public ConnectionConfig secondStatement;
  public int index;
  public int total;
  public int step;
  public int count;
  public int position;
  public Object result;
  public int flags;

  public SuspendingCallback(kotlin.coroutines.Continuation owner) {
    super(owner);
  }

  @Override
  public Object invokeSuspend(Object value) {
    this.result = value;
    // The top bit of flags is set on each resume, before control re-enters StatementOps.execute
    // with this frame and null arguments.
    this.flags = this.flags | 0x80000000;
    return StatementOps.execute(null, null, this);
  }
}
