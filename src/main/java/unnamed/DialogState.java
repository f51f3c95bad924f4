package unnamed;

/**
 * The type that ConfigHolder8 names: ConfigHolder8 holds one. A deferred-task controller shows,
 * checks and dismisses it.
 */
public interface DialogState {
    void show();

    boolean isShowing();

    void dismiss();
}
