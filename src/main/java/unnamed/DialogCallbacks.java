package unnamed;

/**
 * Callbacks a dialog fires on confirm, on dismiss and on submission of the entered text.
 */
public interface DialogCallbacks {
    void onConfirm();

    void onDismiss();

    void onSubmit(String input);
}
