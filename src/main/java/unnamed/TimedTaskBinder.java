/*
 * Passes its id, interval and unit to an IntervalTaskScheduler. Type 0 schedules a single run and
 * any other type schedules a repeating run.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedTaskBinder extends IntervalTask {
  public final byte type;

  public TimedTaskBinder(String id, long interval, TimeUnit unit, byte type) {
    super(id, interval, unit);
    this.type = type;
  }

  @Override
  public void applyTo(IntervalTaskScheduler taskScheduler) {
    byte type = this.type;
    TimeUnit timeUnit = this.unit;
    long interval = this.interval;
    String id = this.id;
    switch (type) {
      case 0:
        taskScheduler.scheduleOnce(id, interval, timeUnit);
        return;
      default:
        taskScheduler.schedulePeriodic(id, interval, timeUnit);
        return;
    }
  }
}
