package unnamed;

/** Handles a dialog's events in the state that the dialog is in. */
public interface EffectSet {
    void handle(DialogState state, DialogEvent event);
}
