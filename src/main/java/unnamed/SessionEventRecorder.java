/*
 * Task that passes its tag and three time values to the native method N.VJJJO when executed.
 */
package unnamed;

import J.N;

public final class SessionEventRecorder extends NativeTask {
    public String tag;
    public long startTime;
    public long endTime;
    public long elapsed;

    @Override
    public final void execute() {
        String tag = this.tag;
        N.VJJJO(0, startTime, endTime, elapsed, tag);
    }
}
