/*
 * Base for controllers that show a dialog and hold back queued work until they finish. Runnables
 * passed to post wait in a list. finish moves the state to 2, notifies the listener, then runs
 * every queued runnable. A listener set after the state has left 0 is told the current state
 * immediately.
 */
package unnamed;

public abstract class DeferredTaskController extends BaseController implements DeferredTaskHost {
    public DialogState dialog;
    public TaskListener listener;
    public ItemList6 pendingTasks;
    /**
     * 0 until markFinished sets it to 2, which is the only change made here.
     */
    public byte state;

    public DeferredTaskController(DialogHost host, FeatureState feature, DialogConfig config) {
        super(host, feature, config);
        this.pendingTasks = new ItemList6();
        this.state = 0;
    }

    public final void notifyListener() {
        TaskListener listener = this.listener;
        if (listener != null) {
            listener.onState(this.state);
        }
    }

    @Override
    public final void post(Runnable r) {
        this.pendingTasks.add(r);
    }

    @Override
    public final void setListener(TaskListener host) {
        this.listener = host;
        // A listener that arrives late still learns a non-zero state, such as 2 after finish,
        // without waiting for the next change.
        if (this.state != 0) {
            notifyListener();
        }
    }

    @Override
    public final void clearListener() {
        this.listener = null;
    }

    @Override
    public void dismiss(String item) {
        DialogState dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final boolean isShowing() {
        DialogState dialog = this.dialog;
        return dialog != null && dialog.isShowing();
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public void show() {
        // Each call creates a new dialog and replaces the stored reference. show is only called
        // when that new dialog is not already showing.
        DialogState dialog = createDialog();
        this.dialog = dialog;
        if (dialog.isShowing()) {
            return;
        }
        this.dialog.show();
    }

    @Override
    public void finish(int resultCode, String sessionId) {
        // The state is updated and reported before the queued runnables run, so they already see
        // state 2.
        markFinished();
        ItemList6 events = this.pendingTasks;
        ItemIterator iterator = StringFormat.iterate(events, events);
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
    }

    public final void markFinished() {
        this.state = 2;
        notifyListener();
    }

    public DeferredTaskController(DialogHost host, FeatureState feature, DialogOptions options) {
        super(host, feature, options);
        // This constructor leaves state at its default of 0, the same starting value as the other
        // constructor.
        this.pendingTasks = new ItemList6();
    }
}
