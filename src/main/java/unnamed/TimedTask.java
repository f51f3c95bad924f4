/*
 * Base task with start and stop hooks, a duration in milliseconds and a paused flag.
 */
package unnamed;

public abstract class TimedTask extends TaskBase {
   public long durationMillis;
   public boolean paused;

   public abstract void onStart();

   public abstract void onStop();

   public TimedTask(byte id) {
      super(id);
   }
}
