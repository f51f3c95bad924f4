/*
 * Runs one of two steps against a shared SessionInfo2 counter. Mode 0 finishes the session with
 * the stored value only if nothing is pending. Any other mode first decrements pending and
 * finishes when it reaches zero.
 */
package unnamed;

public final class CountdownRunnable implements Runnable {
   public final byte mode;
   public SessionInfo2 owner;
   public Object value;

   public CountdownRunnable(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         {
            SessionInfo2 session = this.owner;
            Object result = this.value;
            if (session.pending == 0) {
               session.finish(result);
            }

            return;
         }
      default:
         {
            SessionInfo2 session = this.owner;
            Object result = this.value;
            // The decrement comes before the test: pending 1 becomes 0 and finishes the session,
            // while pending 3 becomes 2 and waits.
            if (--session.pending == 0) {
               session.finish(result);
            }
         }
      }

   }
}
