/*
 * Posts a task carrying a reason string to a private EventQueue whenever the city or city
 * detection changes. The two methods differ only in that string, and each task holds a reference
 * back to this notifier.
 */
package unnamed;

public final class CityChangeNotifier {
    public final LazyValueHolder cityStore;
    public final DetectorHolder detector;
    public final EventQueue eventQueue;

    public CityChangeNotifier(LazyValueHolder cityStore, DetectorHolder detector) {
        this.cityStore = cityStore;
        this.detector = detector;
        this.eventQueue = new EventQueue(7, 42L);
    }

    public final void notifyCityChanged() {
        TaskRunnable2 task = new TaskRunnable2((byte)4);
        task.target = this;
        task.argument = "city changed";
        Logger6.log();
        this.eventQueue.post(task);
    }
    public final void notifyCityDetectionChanged () {
        TaskRunnable2 task = new TaskRunnable2((byte)4);
        task.target = this;
        task.argument = "city detection changed";
        Logger6.log();
        eventQueue.post(task);
     }
}
